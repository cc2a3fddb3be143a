package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The kind of a vendor camera extension.
 */
@DoNotStrip
@Keep
enum class CameraExtensionType(val value: Int) {
  @DoNotStrip
  @Keep
  AUTO(0),
  @DoNotStrip
  @Keep
  BOKEH(1),
  @DoNotStrip
  @Keep
  HDR(2),
  @DoNotStrip
  @Keep
  NIGHT(3),
  @DoNotStrip
  @Keep
  FACE_RETOUCH(4);

  @DoNotStrip
  @Keep
  companion object
}
