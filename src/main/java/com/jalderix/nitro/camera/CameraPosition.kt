/*
 * Kept enum of four camera positions, FRONT, BACK, EXTERNAL and UNSPECIFIED, coded 0 to 3.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class CameraPosition(val value: Int) {
  @DoNotStrip
  @Keep
  FRONT(0),
  @DoNotStrip
  @Keep
  BACK(1),
  @DoNotStrip
  @Keep
  EXTERNAL(2),
  @DoNotStrip
  @Keep
  UNSPECIFIED(3);

  @DoNotStrip
  @Keep
  companion object
}
