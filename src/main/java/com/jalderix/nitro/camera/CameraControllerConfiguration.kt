/*
 * Immutable value holding three controller flags. Equality and hashing work field by field, and a
 * kept static factory builds an instance from the three flags in declaration order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class CameraControllerConfiguration
@DoNotStrip
@Keep
constructor(
  val enableSmoothAutoFocus: Boolean,
  val enableDistortionCorrection: Boolean,
  val enableLowLightBoost: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraControllerConfiguration) return false
    // Each Boolean is boxed and compared with equals, so the result matches a plain field-by-field
    // comparison and stops at the first flag that differs.
    return Objects.deepEquals(enableSmoothAutoFocus, other.enableSmoothAutoFocus) &&
      Objects.deepEquals(enableDistortionCorrection, other.enableDistortionCorrection) &&
      Objects.deepEquals(enableLowLightBoost, other.enableLowLightBoost)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(enableSmoothAutoFocus, enableDistortionCorrection, enableLowLightBoost).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(enableSmoothAutoFocus: Boolean, enableDistortionCorrection: Boolean, enableLowLightBoost: Boolean): CameraControllerConfiguration {
      // Arguments are passed through unchanged, in declaration order.
      return CameraControllerConfiguration(enableSmoothAutoFocus, enableDistortionCorrection, enableLowLightBoost)
    }
  }
}
