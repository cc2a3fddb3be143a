/*
 * Value type pairing a depth pixel format with a filtering switch. It is compared and hashed by
 * both fields, with a kept static factory that takes them in order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class DepthFrameOutputOptions
@DoNotStrip
@Keep
constructor(
  val pixelFormat: DepthPixelFormat,
  val enableFiltering: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepthFrameOutputOptions) return false
    // The enum entry compares by identity through equals, and then the Boolean compares by value.
    return Objects.deepEquals(pixelFormat, other.pixelFormat) &&
      Objects.deepEquals(enableFiltering, other.enableFiltering)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(pixelFormat, enableFiltering).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(pixelFormat: DepthPixelFormat, enableFiltering: Boolean): DepthFrameOutputOptions {
      // No checks are made, so any enum entry and flag are accepted.
      return DepthFrameOutputOptions(pixelFormat, enableFiltering)
    }
  }
}
