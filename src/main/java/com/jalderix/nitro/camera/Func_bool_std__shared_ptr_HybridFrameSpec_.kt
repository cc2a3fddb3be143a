package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A callback taking a frame and returning a Boolean, handed over by native code.
 * Usable wherever a `(HybridFrameSpec) -> Boolean` is expected; [invoke] runs the wrapped function.
 */
@DoNotStrip
@Keep
class Func_bool_std__shared_ptr_HybridFrameSpec_
@DoNotStrip
@Keep
constructor(private val function: (HybridFrameSpec) -> Boolean) : (HybridFrameSpec) -> Boolean {
  @DoNotStrip
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean {
    return function(frame)
  }
}
