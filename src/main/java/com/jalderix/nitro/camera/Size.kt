/*
 * Width and height Doubles held as a value type with a kept static factory; no range checks are
 * made.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class Size
@DoNotStrip
@Keep
constructor(
  val width: Double,
  val height: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Size) return false
    return Objects.deepEquals(width, other.width) &&
      Objects.deepEquals(height, other.height)
  }

  override fun hashCode(): Int {
    // Each Double hashes from its bits, consistently with Double.equals, so Size(0.0, 0.0) and
    // Size(-0.0, 0.0) get different hashes.
    return arrayOf<Any?>(width, height).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(width: Double, height: Double): Size {
      return Size(width, height)
    }
  }
}
