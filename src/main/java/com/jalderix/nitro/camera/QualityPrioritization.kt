/*
 * Ranks three quality priorities, SPEED, BALANCED and QUALITY, as Int values 0, 1 and 2 in that
 * order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class QualityPrioritization(val value: Int) {
  @DoNotStrip
  @Keep
  SPEED(0),
  @DoNotStrip
  @Keep
  BALANCED(1),
  @DoNotStrip
  @Keep
  QUALITY(2);

  @DoNotStrip
  @Keep
  companion object
}
