/*
 * Kept enum of five media kinds, VIDEO, AUDIO, DEPTH, METADATA and OTHER, coded 0 to 4.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class MediaType(val value: Int) {
  @DoNotStrip
  @Keep
  VIDEO(0),
  @DoNotStrip
  @Keep
  AUDIO(1),
  @DoNotStrip
  @Keep
  DEPTH(2),
  @DoNotStrip
  @Keep
  METADATA(3),
  @DoNotStrip
  @Keep
  OTHER(4);

  @DoNotStrip
  @Keep
  companion object
}
