/*
 * Kept enum with WIDE_ANGLE coded 0 and TELEPHOTO coded 1, as explicit Int values.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class DeviceType(val value: Int) {
  @DoNotStrip
  @Keep
  WIDE_ANGLE(0),
  @DoNotStrip
  @Keep
  TELEPHOTO(1);

  @DoNotStrip
  @Keep
  companion object
}
