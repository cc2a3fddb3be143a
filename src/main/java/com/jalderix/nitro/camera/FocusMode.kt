package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * How the focus is set: automatically, locked at the current lens position, or locked at a given one.
 */
@DoNotStrip
@Keep
enum class FocusMode(val value: Int) {
  @DoNotStrip
  @Keep
  AUTO(0),
  @DoNotStrip
  @Keep
  LOCKED(1),
  @DoNotStrip
  @Keep
  CUSTOM(2);

  @DoNotStrip
  @Keep
  companion object
}
