/*
 * Kept wrapper implementing (CameraOrientation) -> Unit; invoke forwards the orientation to the
 * wrapped function, and any exception it throws propagates.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_void_CameraOrientation
@DoNotStrip
@Keep
constructor(private val function: (CameraOrientation) -> Unit) : (CameraOrientation) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation): Unit {
    return function(orientation)
  }
}
