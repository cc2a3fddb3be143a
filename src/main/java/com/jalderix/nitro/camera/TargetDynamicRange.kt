/*
 * Kept enum with SDR coded 0 and HDR coded 1, as explicit Int values.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class TargetDynamicRange(val value: Int) {
  @DoNotStrip
  @Keep
  SDR(0),
  @DoNotStrip
  @Keep
  HDR(1);

  @DoNotStrip
  @Keep
  companion object
}
