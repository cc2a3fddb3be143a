package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The type of a camera device, physical or virtual.
 */
@DoNotStrip
@Keep
enum class DeviceType(val value: Int) {
  @DoNotStrip
  @Keep
  UNKNOWN(0),
  @DoNotStrip
  @Keep
  WIDE_ANGLE(1),
  @DoNotStrip
  @Keep
  ULTRA_WIDE_ANGLE(2),
  @DoNotStrip
  @Keep
  TELEPHOTO(3),
  @DoNotStrip
  @Keep
  DUAL(4),
  @DoNotStrip
  @Keep
  DUAL_WIDE(5),
  @DoNotStrip
  @Keep
  TRIPLE(6),
  @DoNotStrip
  @Keep
  TRUE_DEPTH(7),
  @DoNotStrip
  @Keep
  LIDAR_DEPTH(8),
  @DoNotStrip
  @Keep
  CONTINUITY(9),
  @DoNotStrip
  @Keep
  DESK_VIEW(10),
  @DoNotStrip
  @Keep
  EXTERNAL(11);

  @DoNotStrip
  @Keep
  companion object
}
