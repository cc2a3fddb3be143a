/*
 * Kept callback wrapper taking an array of scanned objects; invoke forwards that array, possibly
 * empty, to the wrapped function unchanged.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__
@DoNotStrip
@Keep
constructor(private val function: (Array<HybridScannedObjectSpec>) -> Unit) : (Array<HybridScannedObjectSpec>) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(objects: Array<HybridScannedObjectSpec>): Unit {
    return function(objects)
  }
}
