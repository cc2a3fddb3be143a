/*
 * Names the two orientation sources, INTERFACE and DEVICE, each tagged with an explicit Int value
 * of 0 or 1.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class OrientationSource(val value: Int) {
  @DoNotStrip
  @Keep
  INTERFACE(0),
  @DoNotStrip
  @Keep
  DEVICE(1);

  @DoNotStrip
  @Keep
  companion object
}
