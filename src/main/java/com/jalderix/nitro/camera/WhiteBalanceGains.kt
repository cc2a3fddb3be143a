/*
 * Red, green and blue gains held as Doubles. equals boxes each gain for Objects.deepEquals, which
 * uses Double.equals: two NaN gains match, while 0.0 and -0.0 do not. hashCode follows the same
 * rule, and the kept static fromCpp only calls the constructor.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class WhiteBalanceGains
@DoNotStrip
@Keep
constructor(
  val redGain: Double,
  val greenGain: Double,
  val blueGain: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WhiteBalanceGains) return false
    return Objects.deepEquals(redGain, other.redGain) &&
      Objects.deepEquals(greenGain, other.greenGain) &&
      Objects.deepEquals(blueGain, other.blueGain)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(redGain, greenGain, blueGain).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(redGain: Double, greenGain: Double, blueGain: Double): WhiteBalanceGains {
      return WhiteBalanceGains(redGain, greenGain, blueGain)
    }
  }
}
