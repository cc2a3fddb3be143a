/*
 * Kept enum of four orientations, UP, RIGHT, DOWN and LEFT, coded 0 to 3 in that order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class CameraOrientation(val value: Int) {
  @DoNotStrip
  @Keep
  UP(0),
  @DoNotStrip
  @Keep
  RIGHT(1),
  @DoNotStrip
  @Keep
  DOWN(2),
  @DoNotStrip
  @Keep
  LEFT(3);

  @DoNotStrip
  @Keep
  companion object
}
