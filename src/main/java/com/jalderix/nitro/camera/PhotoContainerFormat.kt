/*
 * Lists six photo container formats with fixed Int values 0 to 5, where UNKNOWN takes 0 ahead of
 * the concrete formats.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class PhotoContainerFormat(val value: Int) {
  @DoNotStrip
  @Keep
  UNKNOWN(0),
  @DoNotStrip
  @Keep
  JPEG(1),
  @DoNotStrip
  @Keep
  HEIC(2),
  @DoNotStrip
  @Keep
  DNG(3),
  @DoNotStrip
  @Keep
  TIFF(4),
  @DoNotStrip
  @Keep
  DCM(5);

  @DoNotStrip
  @Keep
  companion object
}
