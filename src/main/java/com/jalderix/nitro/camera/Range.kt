/*
 * Min/max pair of Doubles held as a value type with a kept static factory; nothing checks that min
 * is not above max.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class Range
@DoNotStrip
@Keep
constructor(
  val min: Double,
  val max: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Range) return false
    // Comparison uses Double.equals, so Range(NaN, 1.0) equals another Range(NaN, 1.0).
    return Objects.deepEquals(min, other.min) &&
      Objects.deepEquals(max, other.max)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(min, max).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(min: Double, max: Double): Range {
      return Range(min, max)
    }
  }
}
