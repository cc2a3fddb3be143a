/*
 * Kept enum of depth pixel layouts: UNKNOWN at code 0, then five formats coded 1 to 5, each code
 * matching its ordinal.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class DepthPixelFormat(val value: Int) {
  @DoNotStrip
  @Keep
  UNKNOWN(0),
  @DoNotStrip
  @Keep
  DEPTH_16_BIT(1),
  @DoNotStrip
  @Keep
  DEPTH_32_BIT(2),
  @DoNotStrip
  @Keep
  DEPTH_POINT_CLOUD_32_BIT(3),
  @DoNotStrip
  @Keep
  DISPARITY_16_BIT(4),
  @DoNotStrip
  @Keep
  DISPARITY_32_BIT(5);

  @DoNotStrip
  @Keep
  companion object
}
