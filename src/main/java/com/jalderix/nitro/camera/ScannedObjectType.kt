/*
 * Kept enum with QR_CODE coded 0 and FACE coded 1, as explicit Int values.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class ScannedObjectType(val value: Int) {
  @DoNotStrip
  @Keep
  QR_CODE(0),
  @DoNotStrip
  @Keep
  FACE(1);

  @DoNotStrip
  @Keep
  companion object
}
