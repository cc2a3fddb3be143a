/*
 * Lists five output stream kinds, each paired with a fixed Int value from 0 to 4 that follows
 * declaration order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class OutputStreamType(val value: Int) {
  @DoNotStrip
  @Keep
  VIDEO(0),
  @DoNotStrip
  @Keep
  PHOTO(1),
  @DoNotStrip
  @Keep
  STREAM(2),
  @DoNotStrip
  @Keep
  DEPTH_PHOTO(3),
  @DoNotStrip
  @Keep
  DEPTH_STREAM(4);

  @DoNotStrip
  @Keep
  companion object
}
