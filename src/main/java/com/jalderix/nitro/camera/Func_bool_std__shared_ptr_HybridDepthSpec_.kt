package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A callback taking a depth map and returning a Boolean, handed over by native code.
 * Usable wherever a `(HybridDepthSpec) -> Boolean` is expected; [invoke] runs the wrapped function.
 */
@DoNotStrip
@Keep
class Func_bool_std__shared_ptr_HybridDepthSpec_
@DoNotStrip
@Keep
constructor(private val function: (HybridDepthSpec) -> Boolean) : (HybridDepthSpec) -> Boolean {
  @DoNotStrip
  @Keep
  override fun invoke(depth: HybridDepthSpec): Boolean {
    return function(depth)
  }
}
