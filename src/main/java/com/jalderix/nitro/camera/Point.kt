/*
 * Value type of two Double coordinates, compared and hashed per component, with a kept static
 * factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class Point
@DoNotStrip
@Keep
constructor(
  val x: Double,
  val y: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Point) return false
    // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, so Point(0.0, 1.0)
    // and Point(-0.0, 1.0) are unequal.
    return Objects.deepEquals(x, other.x) &&
      Objects.deepEquals(y, other.y)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(x, y).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(x: Double, y: Double): Point {
      return Point(x, y)
    }
  }
}
