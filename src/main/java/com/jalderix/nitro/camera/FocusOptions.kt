/*
 * Two metering switches held as a value type, compared and hashed by both Booleans, with a kept
 * static factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class FocusOptions
@DoNotStrip
@Keep
constructor(
  val meterExposure: Boolean,
  val meterWhiteBalance: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FocusOptions) return false
    return Objects.deepEquals(meterExposure, other.meterExposure) &&
      Objects.deepEquals(meterWhiteBalance, other.meterWhiteBalance)
  }

  override fun hashCode(): Int {
    // Worked hash for (true, false): 31*1+1231 = 1262, then 31*1262+1237 = 40359.
    return arrayOf<Any?>(meterExposure, meterWhiteBalance).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(meterExposure: Boolean, meterWhiteBalance: Boolean): FocusOptions {
      // Arguments are passed straight through, in declaration order.
      return FocusOptions(meterExposure, meterWhiteBalance)
    }
  }
}
