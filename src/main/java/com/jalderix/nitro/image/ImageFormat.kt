/*
 * Three image formats with Int values 0, 1 and 2, kept through code shrinking.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class ImageFormat(val value: Int) {
  @DoNotStrip
  @Keep
  JPG(0),
  @DoNotStrip
  @Keep
  PNG(1),
  @DoNotStrip
  @Keep
  HEIC(2);

  @DoNotStrip
  @Keep
  companion object
}
