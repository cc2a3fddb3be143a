/*
 * Codec and bit rate, either of which may be null. equals matches the fields with
 * Objects.deepEquals, so two nulls count as equal, and hashCode hashes the same fields; the kept
 * static fromCpp just calls the constructor.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class VideoOutputSettings
@DoNotStrip
@Keep
constructor(
  val codec: VideoCodec?,
  val bitRate: Double?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoOutputSettings) return false
    return Objects.deepEquals(codec, other.codec) &&
      Objects.deepEquals(bitRate, other.bitRate)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(codec, bitRate).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(codec: VideoCodec?, bitRate: Double?): VideoOutputSettings {
      return VideoOutputSettings(codec, bitRate)
    }
  }
}
