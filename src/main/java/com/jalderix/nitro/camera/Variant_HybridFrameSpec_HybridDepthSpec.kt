/*
 * Holds exactly one of two values: First wraps a HybridFrameSpec and Second a HybridDepthSpec, so
 * a when on it needs just these two branches.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Either a frame ([First]) or a depth map ([Second]).
 */
@DoNotStrip
@Keep
sealed class Variant_HybridFrameSpec_HybridDepthSpec {
  @DoNotStrip
  @Keep
  data class First(@DoNotStrip val value: HybridFrameSpec) : Variant_HybridFrameSpec_HybridDepthSpec()

  @DoNotStrip
  @Keep
  data class Second(@DoNotStrip val value: HybridDepthSpec) : Variant_HybridFrameSpec_HybridDepthSpec()
}
