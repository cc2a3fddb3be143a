/*
 * Two torch states with Int values 0 and 1; the annotations keep them through code shrinking.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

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
