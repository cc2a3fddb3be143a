package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `FramePlane` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridFramePlaneSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridFramePlaneSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridFramePlaneSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The C++ part wraps this instance; initHybrid is implemented natively.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  /**
   * The data buffer for this plane.
   */
  abstract val pixelBuffer: ArrayBuffer

  /**
   * Use this plane's own width and height, not the frame's, when walking pixelBuffer.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The width of this plane in pixels.
   */
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The height of this plane in pixels.
   */
  abstract val height: Double

  /**
   * Row stride for pixelBuffer: row y starts at y * bytesPerRow. This can exceed width times bytes
   * per pixel when rows are padded.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The bytes-per-row of this plane.
   */
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this plane is valid or not.
   */
  abstract val isValid: Boolean

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject FramePlane]"
  }
}
