/*
 * Names two preview implementation modes, PERFORMANCE and COMPATIBLE, with fixed Int values 0 and
 * 1.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class PreviewImplementationMode(val value: Int) {
  @DoNotStrip
  @Keep
  PERFORMANCE(0),
  @DoNotStrip
  @Keep
  COMPATIBLE(1);

  @DoNotStrip
  @Keep
  companion object
}
