/*
 * Holds two optional no-argument callbacks, compared and hashed through the function objects' own
 * equals and hashCode.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class CapturePhotoCallbacks
@DoNotStrip
@Keep
constructor(
  val onWillCapturePhoto: (() -> Unit)?,
  val onDidCapturePhoto: (() -> Unit)?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapturePhotoCallbacks) return false
    // Func_void does not override equals, so two separately created Func_void wrappers never
    // compare equal, even when they wrap the same function.
    return Objects.deepEquals(onWillCapturePhoto, other.onWillCapturePhoto) &&
      Objects.deepEquals(onDidCapturePhoto, other.onDidCapturePhoto)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(onWillCapturePhoto, onDidCapturePhoto).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    /**
     * Func_void implements () -> Unit, so each argument, or null, is stored as it is.
     */
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(onWillCapturePhoto: Func_void?, onDidCapturePhoto: Func_void?): CapturePhotoCallbacks {
      return CapturePhotoCallbacks(onWillCapturePhoto, onDidCapturePhoto)
    }
  }
}
