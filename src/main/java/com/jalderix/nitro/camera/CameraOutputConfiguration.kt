/*
 * Wraps a single output object in a value type whose equality and hash defer to that object, with
 * a kept static factory for building it outside Kotlin.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class CameraOutputConfiguration
@DoNotStrip
@Keep
constructor(
  val output: HybridCameraOutputSpec
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraOutputConfiguration) return false
    // Two wrappers are equal whenever their outputs' own equals agrees.
    return Objects.deepEquals(output, other.output)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(output).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(output: HybridCameraOutputSpec): CameraOutputConfiguration {
      return CameraOutputConfiguration(output)
    }
  }
}
