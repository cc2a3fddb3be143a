/*
 * Kept wrapper implementing (Throwable) -> Unit that forwards the error object unchanged to the
 * wrapped function.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_void_std__exception_ptr
@DoNotStrip
@Keep
constructor(private val function: (Throwable) -> Unit) : (Throwable) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(error: Throwable): Unit {
    return function(error)
  }
}
