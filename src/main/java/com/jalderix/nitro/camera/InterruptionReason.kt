package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Why a running camera session was interrupted.
 */
@DoNotStrip
@Keep
enum class InterruptionReason(val value: Int) {
  @DoNotStrip
  @Keep
  UNKNOWN(0),
  @DoNotStrip
  @Keep
  APP_IN_BACKGROUND(1),
  @DoNotStrip
  @Keep
  CAMERA_IN_USE_BY_ANOTHER_APP(2),
  @DoNotStrip
  @Keep
  AUDIO_IN_USE_BY_ANOTHER_APP(3),
  @DoNotStrip
  @Keep
  SYSTEM_PRESSURE(4);

  @DoNotStrip
  @Keep
  companion object
}
