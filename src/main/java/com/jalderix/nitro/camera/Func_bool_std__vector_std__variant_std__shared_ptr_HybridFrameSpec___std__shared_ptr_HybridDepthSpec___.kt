/*
 * Kept function wrapper over an array of Variant_HybridFrameSpec_HybridDepthSpec values; invoke
 * passes the same array reference to the wrapped function and returns its Boolean.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___
@DoNotStrip
@Keep
constructor(private val function: (Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean) : (Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    return function(frames)
  }
}
