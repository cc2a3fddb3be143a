/*
 * Kept callback wrapper taking an array of device objects; invoke forwards that array, possibly
 * empty, to the wrapped function unchanged.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__
@DoNotStrip
@Keep
constructor(private val function: (Array<HybridCameraDeviceSpec>) -> Unit) : (Array<HybridCameraDeviceSpec>) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(devices: Array<HybridCameraDeviceSpec>): Unit {
    return function(devices)
  }
}
