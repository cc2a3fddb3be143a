/*
 * Bundles the settings for a photo output: target resolution, container format, quality, quality
 * prioritization and an optional preview image size. Equality compares all five fields, and the
 * hash mixes them in the same order, so the two stay consistent.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class PhotoOutputOptions
@DoNotStrip
@Keep
constructor(
  val targetResolution: Size,
  val containerFormat: TargetPhotoContainerFormat,
  val quality: Double,
  val qualityPrioritization: QualityPrioritization,
  val previewImageTargetSize: Size?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoOutputOptions) return false
    // quality is compared as a boxed Double, so NaN matches NaN while 0.0 and -0.0 differ. A null
    // previewImageTargetSize matches only another null.
    return Objects.deepEquals(targetResolution, other.targetResolution) &&
      Objects.deepEquals(containerFormat, other.containerFormat) &&
      Objects.deepEquals(quality, other.quality) &&
      Objects.deepEquals(qualityPrioritization, other.qualityPrioritization) &&
      Objects.deepEquals(previewImageTargetSize, other.previewImageTargetSize)
  }

  override fun hashCode(): Int {
    // A null previewImageTargetSize adds 0 at its position in the hash.
    return arrayOf<Any?>(targetResolution, containerFormat, quality, qualityPrioritization, previewImageTargetSize).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(targetResolution: Size, containerFormat: TargetPhotoContainerFormat, quality: Double, qualityPrioritization: QualityPrioritization, previewImageTargetSize: Size?): PhotoOutputOptions {
      return PhotoOutputOptions(targetResolution, containerFormat, quality, qualityPrioritization, previewImageTargetSize)
    }
  }
}
