/*
 * Names the two preview resize modes, COVER and CONTAIN, carrying fixed Int values 0 and 1.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class PreviewResizeMode(val value: Int) {
  @DoNotStrip
  @Keep
  COVER(0),
  @DoNotStrip
  @Keep
  CONTAIN(1);

  @DoNotStrip
  @Keep
  companion object
}
