/*
 * Kept no-argument callback wrapper whose invoke just calls the wrapped function.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
class Func_void
@DoNotStrip
@Keep
constructor(private val function: () -> Unit) : () -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(): Unit {
    return function()
  }
}
