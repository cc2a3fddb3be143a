/*
 * Wraps one PixelFormat entry as a constraint value with equality and hash following that entry.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class PixelFormatConstraint
@DoNotStrip
@Keep
constructor(
  val pixelFormat: PixelFormat
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PixelFormatConstraint) return false
    return Objects.deepEquals(pixelFormat, other.pixelFormat)
  }

  override fun hashCode(): Int {
    // Enum entries compare by identity, and their hashCode is identity-based, so the hash is
    // stable within one process but not across runs.
    return arrayOf<Any?>(pixelFormat).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(pixelFormat: PixelFormat): PixelFormatConstraint {
      return PixelFormatConstraint(pixelFormat)
    }
  }
}
