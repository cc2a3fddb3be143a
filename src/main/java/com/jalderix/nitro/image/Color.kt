/*
 * Color from four Double channels r, g, b and a, and the constructor checks no range. equals
 * compares the channels one by one with Objects.deepEquals, and hashCode hashes them in the same
 * order; the kept static fromCpp only calls the constructor.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class Color
@DoNotStrip
@Keep
constructor(
  val r: Double,
  val g: Double,
  val b: Double,
  val a: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Color) return false
    return Objects.deepEquals(r, other.r) &&
      Objects.deepEquals(g, other.g) &&
      Objects.deepEquals(b, other.b) &&
      Objects.deepEquals(a, other.a)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(r, g, b, a).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(r: Double, g: Double, b: Double, a: Double): Color {
      return Color(r, g, b, a)
    }
  }
}
