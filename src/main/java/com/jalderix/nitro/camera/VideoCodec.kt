/*
 * Two codecs with Int values 0 and 1, kept through code shrinking by the annotations.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class VideoCodec(val value: Int) {
  @DoNotStrip
  @Keep
  H264(0),
  @DoNotStrip
  @Keep
  H265(1);

  @DoNotStrip
  @Keep
  companion object
}
