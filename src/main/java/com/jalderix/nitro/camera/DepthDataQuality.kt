/*
 * Kept two-entry enum: LOW has code 0 and HIGH has code 1.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class DepthDataQuality(val value: Int) {
  @DoNotStrip
  @Keep
  LOW(0),
  @DoNotStrip
  @Keep
  HIGH(1);

  @DoNotStrip
  @Keep
  companion object
}
