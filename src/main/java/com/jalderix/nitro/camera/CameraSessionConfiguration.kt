/*
 * Single-flag session setting held as a value type, compared and hashed by that flag alone, with a
 * kept static factory that wraps the flag.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class CameraSessionConfiguration
@DoNotStrip
@Keep
constructor(
  val allowBackgroundAudioPlayback: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraSessionConfiguration) return false
    return Objects.deepEquals(allowBackgroundAudioPlayback, other.allowBackgroundAudioPlayback)
  }

  override fun hashCode(): Int {
    // A one-element array hashes to 31 plus the Boolean hash: 1262 for true and 1268 for false.
    return arrayOf<Any?>(allowBackgroundAudioPlayback).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(allowBackgroundAudioPlayback: Boolean): CameraSessionConfiguration {
      return CameraSessionConfiguration(allowBackgroundAudioPlayback)
    }
  }
}
