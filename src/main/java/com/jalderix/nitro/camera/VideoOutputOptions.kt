/*
 * Immutable pair of a target resolution and an audio flag. equals compares each field with
 * Objects.deepEquals, and hashCode hashes the same fields in the same order, so equal options hash
 * alike; the kept private static fromCpp only forwards to the constructor.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class VideoOutputOptions
@DoNotStrip
@Keep
constructor(
  val targetResolution: Size,
  val enableAudio: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoOutputOptions) return false
    return Objects.deepEquals(targetResolution, other.targetResolution) &&
      Objects.deepEquals(enableAudio, other.enableAudio)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(targetResolution, enableAudio).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(targetResolution: Size, enableAudio: Boolean): VideoOutputOptions {
      return VideoOutputOptions(targetResolution, enableAudio)
    }
  }
}
