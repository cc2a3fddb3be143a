/*
 * Wraps one TargetStabilizationMode as a preview stabilization constraint, with equality and
 * hashing based solely on that field.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class PreviewStabilizationModeConstraint
@DoNotStrip
@Keep
constructor(
  val previewStabilizationMode: TargetStabilizationMode
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreviewStabilizationModeConstraint) return false
    return Objects.deepEquals(previewStabilizationMode, other.previewStabilizationMode)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(previewStabilizationMode).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(previewStabilizationMode: TargetStabilizationMode): PreviewStabilizationModeConstraint {
      return PreviewStabilizationModeConstraint(previewStabilizationMode)
    }
  }
}
