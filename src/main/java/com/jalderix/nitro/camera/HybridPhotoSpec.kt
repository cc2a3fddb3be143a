package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `Photo` Hybrid Object: a captured photo.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridPhotoSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridPhotoSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridPhotoSpec): HybridObject.CxxPart(javaPart) {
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
   * The width of this photo in pixels.
   */
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The height of this photo in pixels.
   */
  abstract val height: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The container format this photo is encoded in.
   */
  abstract val containerFormat: PhotoContainerFormat

  @get:DoNotStrip
  @get:Keep
  /**
   * The orientation of this photo.
   */
  abstract val orientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this photo is mirrored or not.
   */
  abstract val isMirrored: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * The depth map captured with this photo, if depth data was enabled.
   */
  abstract val depth: HybridDepthSpec?

  @get:DoNotStrip
  @get:Keep
  /**
   * The calibration data captured with this photo, if its delivery was enabled.
   */
  abstract val cameraCalibrationData: HybridCameraCalibrationDataSpec?

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject Photo]"
  }
}
