/*
 * Kept wrapper implementing (InterruptionReason) -> Unit; invoke forwards the reason to the
 * wrapped function, and any exception it throws propagates.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_void_InterruptionReason
@DoNotStrip
@Keep
constructor(private val function: (InterruptionReason) -> Unit) : (InterruptionReason) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(reason: InterruptionReason): Unit {
    return function(reason)
  }
}
