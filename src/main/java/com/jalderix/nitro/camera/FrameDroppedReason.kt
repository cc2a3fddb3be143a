package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Why an output dropped a frame.
 */
@DoNotStrip
@Keep
enum class FrameDroppedReason(val value: Int) {
  @DoNotStrip
  @Keep
  UNKNOWN(0),
  @DoNotStrip
  @Keep
  FRAME_WAS_LATE(1),
  @DoNotStrip
  @Keep
  OUT_OF_BUFFERS(2),
  @DoNotStrip
  @Keep
  DISCONTINUITY(3);

  @DoNotStrip
  @Keep
  companion object
}
