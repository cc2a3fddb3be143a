package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.HybridImageSpec
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `FrameConverter` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridFrameConverterSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridFrameConverterSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridFrameConverterSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * Hands this instance to the C++ part; initHybrid there is external and sets up the native side.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  /**
   * Convert the given frame to a `HybridImageSpec`.
   * @param frame The `HybridFrameSpec` to convert
   * @return The converted image
   */
  abstract fun convertFrameToImage(frame: HybridFrameSpec): HybridImageSpec

  /**
   * Same conversion as convertFrameToImage, but the image arrives through the Promise instead of
   * as the return value.
   */
  @DoNotStrip
  @Keep
  /**
   * Convert the given frame to a `HybridImageSpec`.
   * @param frame The `HybridFrameSpec` to convert
   * @return A `Promise` that will get resolved once the `frame` has been converted.
   */
  abstract fun convertFrameToImageAsync(frame: HybridFrameSpec): Promise<HybridImageSpec>

  /**
   * Takes a depth map rather than a frame; use convertFrameToImage for HybridFrameSpec input.
   */
  @DoNotStrip
  @Keep
  /**
   * Convert the given depth map to a `HybridImageSpec`.
   * @param depth The `HybridDepthSpec` to convert
   * @return The converted image
   */
  abstract fun convertDepthToImage(depth: HybridDepthSpec): HybridImageSpec

  /**
   * Same conversion as convertDepthToImage, with the image delivered through the Promise.
   */
  @DoNotStrip
  @Keep
  /**
   * Convert the given depth map to a `HybridImageSpec`.
   * @param depth The `HybridDepthSpec` to convert
   * @return A `Promise` that will get resolved once the `depth` has been converted.
   */
  abstract fun convertDepthToImageAsync(depth: HybridDepthSpec): Promise<HybridImageSpec>

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // Fixed text that does not vary per instance.
    return "[HybridObject FrameConverter]"
  }
}
