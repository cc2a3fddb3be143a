/*
 * Kept enum of three target positions, FRONT, BACK and EXTERNAL, coded 0, 1 and 2.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class TargetCameraPosition(val value: Int) {
  @DoNotStrip
  @Keep
  FRONT(0),
  @DoNotStrip
  @Keep
  BACK(1),
  @DoNotStrip
  @Keep
  EXTERNAL(2);

  @DoNotStrip
  @Keep
  companion object
}
