package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A callback taking a [FrameDroppedReason], handed over by native code.
 * Usable wherever a `(FrameDroppedReason) -> Unit` is expected; [invoke] runs the wrapped function.
 */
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
