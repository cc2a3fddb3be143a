/*
 * Kept class that implements a one-argument Boolean function type by forwarding every invoke call
 * to the wrapped function and returning its result.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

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
