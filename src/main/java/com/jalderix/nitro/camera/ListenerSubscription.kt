/*
 * Holds one no-argument function as a value type, with equality and hashing based on that function
 * object.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class ListenerSubscription
@DoNotStrip
@Keep
constructor(
  val remove: () -> Unit
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListenerSubscription) return false
    // When built through fromCpp, the function is a Func_void, which keeps identity equality, so
    // only the same instance matches.
    return Objects.deepEquals(remove, other.remove)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(remove).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(remove: Func_void): ListenerSubscription {
      return ListenerSubscription(remove)
    }
  }
}
