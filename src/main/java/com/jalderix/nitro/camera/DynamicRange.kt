package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A video dynamic range that a camera device supports.
 */
@DoNotStrip
@Keep
enum class DynamicRange(val value: Int) {
  @DoNotStrip
  @Keep
  SDR(0),
  @DoNotStrip
  @Keep
  HLG(1),
  @DoNotStrip
  @Keep
  HDR10(2),
  @DoNotStrip
  @Keep
  HDR10_PLUS(3),
  @DoNotStrip
  @Keep
  DOLBY_VISION(4);

  @DoNotStrip
  @Keep
  companion object
}
