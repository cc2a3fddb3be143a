/*
 * Enum of three autofocus kinds, kept from shrinking by @Keep and @DoNotStrip, each with a fixed
 * Int code equal to its ordinal.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class AutoFocusSystem(val value: Int) {
  @DoNotStrip
  @Keep
  NONE(0),
  @DoNotStrip
  @Keep
  CONTRAST_DETECTION(1),
  @DoNotStrip
  @Keep
  PHASE_DETECTION(2);

  @DoNotStrip
  @Keep
  companion object
}
