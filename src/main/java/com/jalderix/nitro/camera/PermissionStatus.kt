/*
 * Enumerates four permission states, NOT_DETERMINED through RESTRICTED, carrying fixed Int values
 * 0 to 3 in declaration order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class PermissionStatus(val value: Int) {
  @DoNotStrip
  @Keep
  NOT_DETERMINED(0),
  @DoNotStrip
  @Keep
  AUTHORIZED(1),
  @DoNotStrip
  @Keep
  DENIED(2),
  @DoNotStrip
  @Keep
  RESTRICTED(3);

  @DoNotStrip
  @Keep
  companion object
}
