/*
 * Stabilization modes, each holding a fixed Int value from 0 to 3; the annotations keep them
 * through code shrinking.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class TargetStabilizationMode(val value: Int) {
  @DoNotStrip
  @Keep
  OFF(0),
  @DoNotStrip
  @Keep
  AUTO(1),
  @DoNotStrip
  @Keep
  STANDARD(2),
  @DoNotStrip
  @Keep
  CINEMATIC(3);

  @DoNotStrip
  @Keep
  companion object
}
