/*
 * Temperature and tint as Doubles. Each is compared by Objects.deepEquals through Double.equals,
 * so NaN equals NaN but 0.0 and -0.0 differ. hashCode hashes both fields in order to stay
 * consistent, and the kept static fromCpp only calls the constructor.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class WhiteBalanceTemperatureAndTint
@DoNotStrip
@Keep
constructor(
  val temperature: Double,
  val tint: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WhiteBalanceTemperatureAndTint) return false
    return Objects.deepEquals(temperature, other.temperature) &&
      Objects.deepEquals(tint, other.tint)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(temperature, tint).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(temperature: Double, tint: Double): WhiteBalanceTemperatureAndTint {
      return WhiteBalanceTemperatureAndTint(temperature, tint)
    }
  }
}
