/*
 * Kept enum of three container formats, JPEG, HEIC and DNG, coded 0, 1 and 2.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class TargetPhotoContainerFormat(val value: Int) {
  @DoNotStrip
  @Keep
  JPEG(0),
  @DoNotStrip
  @Keep
  HEIC(1),
  @DoNotStrip
  @Keep
  DNG(2);

  @DoNotStrip
  @Keep
  companion object
}
