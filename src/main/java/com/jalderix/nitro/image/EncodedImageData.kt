/*
 * Pairs an ArrayBuffer with the ImageFormat it is encoded in. Objects.deepEquals on a non-array
 * buffer falls back to that buffer's own equals, so buffer matching rests on ArrayBuffer. hashCode
 * hashes both fields, and the kept static fromCpp only calls the constructor.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import java.util.Objects

@DoNotStrip
@Keep
data class EncodedImageData
@DoNotStrip
@Keep
constructor(
  val buffer: ArrayBuffer,
  val imageFormat: ImageFormat
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EncodedImageData) return false
    return Objects.deepEquals(buffer, other.buffer) &&
      Objects.deepEquals(imageFormat, other.imageFormat)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(buffer, imageFormat).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(buffer: ArrayBuffer, imageFormat: ImageFormat): EncodedImageData {
      return EncodedImageData(buffer, imageFormat)
    }
  }
}
