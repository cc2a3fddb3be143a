/*
 * Kept two-entry enum: RELATIVE is code 0 and ABSOLUTE is code 1, each stored as an explicit Int.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class DepthDataAccuracy(val value: Int) {
  @DoNotStrip
  @Keep
  RELATIVE(0),
  @DoNotStrip
  @Keep
  ABSOLUTE(1);

  @DoNotStrip
  @Keep
  companion object
}
