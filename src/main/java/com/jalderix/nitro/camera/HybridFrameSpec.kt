package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `Frame` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridFrameSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridFrameSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridFrameSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this Frame is valid or not.
   */
  abstract val isValid: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * The raw pixel data buffer of this frame.
   */
  abstract val pixelBuffer: ArrayBuffer

  /**
   * This is a Double rather than an Int, so convert it before using it as an index or loop bound.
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
   * Row y of pixelBuffer starts at y * bytesPerRow. For width 1920 at 4 bytes per pixel this is at
   * least 7680, and more if rows are padded.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The bytes-per-row of this frame.
   */
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * Native platform resource for this Frame.
   */
  abstract val nativeBuffer: NativeBuffer

  @get:DoNotStrip
  @get:Keep
  /**
   * The pixel format of this Frame.
   */
  abstract val pixelFormat: PixelFormat

  @get:DoNotStrip
  @get:Keep
  /**
   * The orientation of this frame.
   */
  abstract val orientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this Frame is mirrored or not.
   */
  abstract val isMirrored: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * The timestamp of this frame.
   */
  abstract val timestamp: Double

  /**
   * Lets callers learn whether a pixelBuffer is present before reading it.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this Frame has a `pixelBuffer` or not.
   */
  abstract val hasPixelBuffer: Boolean

  /**
   * Same check for nativeBuffer.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this Frame contains a `NativeBuffer` or not.
   */
  abstract val hasNativeBuffer: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this Frame is planar or not.
   */
  abstract val isPlanar: Boolean

  /**
   * Each plane carries its own width, height and bytesPerRow. Index a plane's buffer with those
   * values, not the frame's.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The individual Plane(s) this Frame pixel data contains.
   */
  abstract val planes: Array<HybridFramePlaneSpec>

  /**
   * Nullable, so callers must handle a frame that has no intrinsic matrix.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The camera's intrinsic matrix.
   */
  abstract val cameraIntrinsicMatrix: DoubleArray?

  // Methods
  @DoNotStrip
  @Keep
  /**
   * Convert a coordinate from the camera coordinate space to the frame coordinate space.
   *
   * @param cameraPoint Point in camera coordinate space
   * @return Point in frame coordinate space
   */
  abstract fun convertCameraPointToFramePoint(cameraPoint: Point): Point

  /**
   * Opposite direction of convertCameraPointToFramePoint.
   */
  @DoNotStrip
  @Keep
  /**
   * Convert a coordinate from the frame coordinate space to the camera coordinate space.
   *
   * @param framePoint Point in frame coordinate space
   * @return Point in camera coordinate space
   */
  abstract fun convertFramePointToCameraPoint(framePoint: Point): Point

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject Frame]"
  }
}
