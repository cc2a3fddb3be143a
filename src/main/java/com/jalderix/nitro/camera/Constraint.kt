/*
 * Sealed union of three constraint kinds; a when over Constraint that covers First, Second and
 * Third is exhaustive, and each case compares by its wrapped value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
sealed class Constraint {
  @DoNotStrip
  @Keep
  data class First(@DoNotStrip val value: PhotoHDRConstraint) : Constraint()

  @DoNotStrip
  @Keep
  data class Second(@DoNotStrip val value: PixelFormatConstraint) : Constraint()

  @DoNotStrip
  @Keep
  data class Third(@DoNotStrip val value: PreviewStabilizationModeConstraint) : Constraint()
}
