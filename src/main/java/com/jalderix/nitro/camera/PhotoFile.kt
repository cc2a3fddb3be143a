/*
 * Carries a photo file's path as one string, with equality and hashing based on that string.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class PhotoFile
@DoNotStrip
@Keep
constructor(
  val filePath: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoFile) return false
    // For a String, deepEquals falls back to equals, so two paths match only when their characters
    // match exactly, case included.
    return Objects.deepEquals(filePath, other.filePath)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(filePath).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(filePath: String): PhotoFile {
      return PhotoFile(filePath)
    }
  }
}
