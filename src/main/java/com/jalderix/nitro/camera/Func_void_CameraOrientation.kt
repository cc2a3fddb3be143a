package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A callback taking a [CameraOrientation], handed over by native code.
 * Usable wherever a `(CameraOrientation) -> Unit` is expected; [invoke] runs the wrapped function.
 */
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
