/*
 * Enumerates 22 pixel formats spanning YUV, RGB, raw Bayer, depth and disparity layouts plus
 * UNKNOWN and PRIVATE, each with an explicit Int value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class PixelFormat(val value: Int) {
  /**
   * Values run without gaps from 0 for UNKNOWN to 21 for PRIVATE, matching each entry's ordinal.
   * Inserting an entry mid-list keeps that match only if every later value is bumped by one.
   */
  @DoNotStrip
  @Keep
  UNKNOWN(0),
  @DoNotStrip
  @Keep
  YUV_420_8_BIT_VIDEO(1),
  @DoNotStrip
  @Keep
  YUV_420_8_BIT_FULL(2),
  @DoNotStrip
  @Keep
  YUV_420_10_BIT_VIDEO(3),
  @DoNotStrip
  @Keep
  YUV_420_10_BIT_FULL(4),
  @DoNotStrip
  @Keep
  YUV_422_8_BIT_VIDEO(5),
  @DoNotStrip
  @Keep
  YUV_422_8_BIT_FULL(6),
  @DoNotStrip
  @Keep
  YUV_422_10_BIT_VIDEO(7),
  @DoNotStrip
  @Keep
  YUV_422_10_BIT_FULL(8),
  @DoNotStrip
  @Keep
  YUV_444_8_BIT_VIDEO(9),
  @DoNotStrip
  @Keep
  YUV_444_8_BIT_FULL(10),
  @DoNotStrip
  @Keep
  RGB_BGRA_8_BIT(11),
  @DoNotStrip
  @Keep
  RGB_RGBA_8_BIT(12),
  @DoNotStrip
  @Keep
  RGB_RGB_8_BIT(13),
  @DoNotStrip
  @Keep
  RAW_BAYER_PACKED96_12_BIT(14),
  @DoNotStrip
  @Keep
  RAW_BAYER_UNPACKED_16_BIT(15),
  @DoNotStrip
  @Keep
  DEPTH_16_BIT(16),
  @DoNotStrip
  @Keep
  DEPTH_32_BIT(17),
  @DoNotStrip
  @Keep
  DEPTH_POINT_CLOUD_32_BIT(18),
  @DoNotStrip
  @Keep
  DISPARITY_16_BIT(19),
  @DoNotStrip
  @Keep
  DISPARITY_32_BIT(20),
  @DoNotStrip
  @Keep
  PRIVATE(21);

  @DoNotStrip
  @Keep
  companion object
}
