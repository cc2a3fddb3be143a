/*
 * Kept wrapper implementing (FrameDroppedReason) -> Unit; invoke forwards the reason to the
 * wrapped function, and any exception it throws propagates.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_void_FrameDroppedReason
@DoNotStrip
@Keep
constructor(private val function: (FrameDroppedReason) -> Unit) : (FrameDroppedReason) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(reason: FrameDroppedReason): Unit {
    return function(reason)
  }
}
