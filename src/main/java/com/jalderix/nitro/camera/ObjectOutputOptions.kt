/*
 * Wraps an array of scanned object types with content-based equality and hashing, so separately
 * built instances holding the same entries match.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class ObjectOutputOptions
@DoNotStrip
@Keep
constructor(
  val enabledObjectTypes: Array<ScannedObjectType>
) {
  // Compares array contents rather than array identity
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObjectOutputOptions) return false
    return Objects.deepEquals(enabledObjectTypes, other.enabledObjectTypes)
  }

  override fun hashCode(): Int {
    // Wrapping the array lets contentDeepHashCode hash its elements, which keeps hashCode
    // consistent with equals. Order still counts, so [A, B] and [B, A] differ.
    return arrayOf<Any?>(enabledObjectTypes).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(enabledObjectTypes: Array<ScannedObjectType>): ObjectOutputOptions {
      return ObjectOutputOptions(enabledObjectTypes)
    }
  }
}
