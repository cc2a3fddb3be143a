/*
 * Optional file path and optional location object held as a value type, compared and hashed by
 * both, with a kept static factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class RecorderSettings
@DoNotStrip
@Keep
constructor(
  val filePath: String?,
  val location: HybridLocationSpec?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecorderSettings) return false
    // Null fields are allowed: two settings with both fields null are equal, and each null adds 0
    // to the hash.
    return Objects.deepEquals(filePath, other.filePath) &&
      Objects.deepEquals(location, other.location)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(filePath, location).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(filePath: String?, location: HybridLocationSpec?): RecorderSettings {
      return RecorderSettings(filePath, location)
    }
  }
}
