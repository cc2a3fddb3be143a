/*
 * An ArrayBuffer with a width and height given as Doubles; the constructor checks nothing about
 * them. equals compares the three fields with Objects.deepEquals, and hashCode hashes them in the
 * same order; the kept static fromCpp only calls the constructor.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import java.util.Objects

@DoNotStrip
@Keep
data class RawPixelData
@DoNotStrip
@Keep
constructor(
  val buffer: ArrayBuffer,
  val width: Double,
  val height: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RawPixelData) return false
    return Objects.deepEquals(buffer, other.buffer) &&
      Objects.deepEquals(width, other.width) &&
      Objects.deepEquals(height, other.height)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(buffer, width, height).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(buffer: ArrayBuffer, width: Double, height: Double): RawPixelData {
      return RawPixelData(buffer, width, height)
    }
  }
}
