/*
 * Three white-balance modes with Int values 0, 1 and 2, kept through code shrinking.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class WhiteBalanceMode(val value: Int) {
  @DoNotStrip
  @Keep
  AUTO(0),
  @DoNotStrip
  @Keep
  LOCKED(1),
  @DoNotStrip
  @Keep
  CUSTOM(2);

  @DoNotStrip
  @Keep
  companion object
}
