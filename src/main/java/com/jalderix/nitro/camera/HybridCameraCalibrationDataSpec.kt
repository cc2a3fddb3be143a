package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `CameraCalibrationData` Hybrid Object: the calibration of the camera that captured a depth map or photo.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridCameraCalibrationDataSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridCameraCalibrationDataSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridCameraCalibrationDataSpec): HybridObject.CxxPart(javaPart) {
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
   * The camera's 3x3 intrinsic matrix, row by row.
   */
  abstract val intrinsicMatrix: DoubleArray

  @get:DoNotStrip
  @get:Keep
  /**
   * The image dimensions that [intrinsicMatrix] refers to.
   */
  abstract val intrinsicMatrixReferenceDimensions: Size

  @get:DoNotStrip
  @get:Keep
  /**
   * The camera's 4x3 extrinsic matrix (rotation and translation), row by row.
   */
  abstract val extrinsicMatrix: DoubleArray

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject CameraCalibrationData]"
  }
}
