/*
 * Value type made of a target Size, a pixel format and a Boolean switch. It is compared and hashed
 * field by field, with a kept static factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class FrameOutputOptions
@DoNotStrip
@Keep
constructor(
  val targetResolution: Size,
  val pixelFormat: PixelFormat,
  val enableCameraMatrixDelivery: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FrameOutputOptions) return false
    // Size is itself a value type here, so two options with separately built but equal sizes still
    // match; the doubles inside compare with Double.equals.
    return Objects.deepEquals(targetResolution, other.targetResolution) &&
      Objects.deepEquals(pixelFormat, other.pixelFormat) &&
      Objects.deepEquals(enableCameraMatrixDelivery, other.enableCameraMatrixDelivery)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(targetResolution, pixelFormat, enableCameraMatrixDelivery).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(targetResolution: Size, pixelFormat: PixelFormat, enableCameraMatrixDelivery: Boolean): FrameOutputOptions {
      // Nothing is validated, so a zero or negative size passes through.
      return FrameOutputOptions(targetResolution, pixelFormat, enableCameraMatrixDelivery)
    }
  }
}
