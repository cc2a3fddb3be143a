package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * One constraint for resolving a camera session configuration: a [PhotoHDRConstraint] ([First]),
 * a [PixelFormatConstraint] ([Second]) or a [PreviewStabilizationModeConstraint] ([Third]).
 */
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
