/*
 * Kept enum with a single UNKNOWN entry whose fixed Int code is 0.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class CameraExtensionType(val value: Int) {
  @DoNotStrip
  @Keep
  UNKNOWN(0);

  @DoNotStrip
  @Keep
  companion object
}
