package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * How the exposure is set: automatically, locked at its current values, or locked at given values.
 */
@DoNotStrip
@Keep
enum class ExposureMode(val value: Int) {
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
