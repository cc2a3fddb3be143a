/*
 * Wraps a single Long in a value type with a kept static factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class NativeBuffer
@DoNotStrip
@Keep
constructor(
  val pointer: Long
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NativeBuffer) return false
    // Only the number is compared: NativeBuffer(42) equals NativeBuffer(42) regardless of anything
    // the number may refer to.
    return Objects.deepEquals(pointer, other.pointer)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(pointer).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(pointer: Long): NativeBuffer {
      return NativeBuffer(pointer)
    }
  }
}
