/*
 * Value type made of an optional location object plus three Boolean switches. It is compared field
 * by field and comes with a kept static factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class CapturePhotoSettings
@DoNotStrip
@Keep
constructor(
  val location: HybridLocationSpec?,
  val enableShutterSound: Boolean,
  val enableDepthData: Boolean,
  val enableCameraCalibrationDataDelivery: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapturePhotoSettings) return false
    // Location uses its own equals, and a null location matches only another null. The && chain
    // stops at the first field that differs.
    return Objects.deepEquals(location, other.location) &&
      Objects.deepEquals(enableShutterSound, other.enableShutterSound) &&
      Objects.deepEquals(enableDepthData, other.enableDepthData) &&
      Objects.deepEquals(enableCameraCalibrationDataDelivery, other.enableCameraCalibrationDataDelivery)
  }

  override fun hashCode(): Int {
    // A null location adds 0 to the hash, which keeps hashing consistent with the null-equals-null
    // rule in equals.
    return arrayOf<Any?>(location, enableShutterSound, enableDepthData, enableCameraCalibrationDataDelivery).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(location: HybridLocationSpec?, enableShutterSound: Boolean, enableDepthData: Boolean, enableCameraCalibrationDataDelivery: Boolean): CapturePhotoSettings {
      return CapturePhotoSettings(location, enableShutterSound, enableDepthData, enableCameraCalibrationDataDelivery)
    }
  }
}
