package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `Depth` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridDepthSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridDepthSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridDepthSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The C++ part is built around this instance; its native state comes from initHybrid, which is
   * declared external in CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  /**
   * The depth map data buffer.
   */
  abstract val depthData: ArrayBuffer

  /**
   * This is a Double, so convert it to an integer before using it as a pixel index or loop bound.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The width of this frame in pixels.
   */
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The height of this frame in pixels.
   */
  abstract val height: Double

  /**
   * Row y starts y * bytesPerRow bytes into depthData. If each depth value takes 2 bytes and width
   * is 640, this is at least 1280, and padded rows make it larger.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The bytes-per-row of this depth map.
   */
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * Native platform resource for this depth map.
   */
  abstract val nativeBuffer: NativeBuffer

  @get:DoNotStrip
  @get:Keep
  /**
   * The pixel format of this depth map.
   */
  abstract val pixelFormat: DepthPixelFormat

  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this depth map is valid or not.
   */
  abstract val isValid: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * The orientation of this frame.
   */
  abstract val orientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this depth map is mirrored or not.
   */
  abstract val isMirrored: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * The timestamp of this frame.
   */
  abstract val timestamp: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * Get the depth data's accuracy.
   */
  abstract val depthDataAccuracy: DepthDataAccuracy


  @get:DoNotStrip
  @get:Keep
  /**
   * Get the depth data's quality level.
   */
  abstract val depthDataQuality: DepthDataQuality

  @get:DoNotStrip
  @get:Keep
  /**
   * Get a value indicating whether the depth data has been filtered to fill in any holes.
   */
  abstract val isDepthDataFiltered: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * The camera calibration data attached to the depth map.
   */
  abstract val cameraCalibrationData: HybridCameraCalibrationDataSpec

  @get:DoNotStrip
  @get:Keep
  /**
   * All available depth pixel formats.
   */
  abstract val availableDepthPixelFormats: Array<DepthPixelFormat>


  // Methods
  @DoNotStrip
  @Keep
  abstract fun rotate(orientation: CameraOrientation, isMirrored: Boolean): HybridDepthSpec

  /**
   * Async counterpart of rotate: it takes the same arguments, and the resulting depth map arrives
   * through the Promise instead of being returned directly.
   */
  @DoNotStrip
  @Keep
  abstract fun rotateAsync(orientation: CameraOrientation, isMirrored: Boolean): Promise<HybridDepthSpec>

  @DoNotStrip
  @Keep
  abstract fun convert(pixelFormat: DepthPixelFormat): HybridDepthSpec

  /**
   * Async counterpart of convert; the result arrives through the Promise.
   */
  @DoNotStrip
  @Keep
  abstract fun convertAsync(pixelFormat: DepthPixelFormat): Promise<HybridDepthSpec>

  @DoNotStrip
  @Keep
  abstract fun toFrame(): HybridFrameSpec

  /**
   * Async counterpart of toFrame; the resulting frame arrives through the Promise.
   */
  @DoNotStrip
  @Keep
  abstract fun toFrameAsync(): Promise<HybridFrameSpec>

  @DoNotStrip
  @Keep
  /**
   * Convert a coordinate from the depth map coordinate space to the camera coordinate space.
   *
   * @param depthPoint Point in depth map coordinate space
   * @return Point in camera coordinate space
   */
  abstract fun convertDepthPointToCameraPoint(depthPoint: Point): Point

  @DoNotStrip
  @Keep
  /**
   * Convert a coordinate from the camera coordinate space to the depth map coordinate space.
   *
   * @param cameraPoint Point in camera coordinate space
   * @return Point in depth map coordinate space
   */
  abstract fun convertCameraPointToDepthPoint(cameraPoint: Point): Point

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // Fixed text with no size or format, so log lines cannot tell depth maps apart.
    return "[HybridObject Depth]"
  }
}
