package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Whether the torch (flash LED) is off or on.
 */
@DoNotStrip
@Keep
enum class TorchMode(val value: Int) {
  @DoNotStrip
  @Keep
  OFF(0),
  @DoNotStrip
  @Keep
  ON(1);

  @DoNotStrip
  @Keep
  companion object
}
