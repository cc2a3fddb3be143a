/*
 * Wraps a single photoHDR flag as a constraint value whose equality and hash follow the flag
 * alone.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class PhotoHDRConstraint
@DoNotStrip
@Keep
constructor(
  val photoHDR: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoHDRConstraint) return false
    return Objects.deepEquals(photoHDR, other.photoHDR)
  }

  override fun hashCode(): Int {
    // A one-element array hashes as 31 plus the element's hash, so true gives 31 + 1231 = 1262 and
    // false gives 31 + 1237 = 1268.
    return arrayOf<Any?>(photoHDR).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(photoHDR: Boolean): PhotoHDRConstraint {
      return PhotoHDRConstraint(photoHDR)
    }
  }
}
