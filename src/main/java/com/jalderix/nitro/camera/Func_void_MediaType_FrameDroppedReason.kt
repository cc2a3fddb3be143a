/*
 * Kept two-argument callback wrapper; invoke hands the media type and the reason, in that order,
 * to the wrapped function and returns nothing.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_void_MediaType_FrameDroppedReason
@DoNotStrip
@Keep
constructor(private val function: (MediaType, FrameDroppedReason) -> Unit) : (MediaType, FrameDroppedReason) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(mediaType: MediaType, reason: FrameDroppedReason): Unit {
    return function(mediaType, reason)
  }
}
