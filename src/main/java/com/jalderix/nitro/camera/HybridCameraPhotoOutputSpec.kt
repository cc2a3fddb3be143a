/*
 * Declares an abstract photo output on top of HybridCameraOutputSpec. It reports whether
 * calibration data and depth data can be delivered, and it captures photos either into a
 * HybridPhotoSpec or straight to a PhotoFile. Both capture methods take the same settings and
 * callbacks and resolve through a Promise.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * An output that streams photos.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraPhotoOutputSpec: HybridCameraOutputSpec() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraPhotoOutput]"
  }

  open class CxxPart(javaPart: HybridCameraPhotoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraPhotoOutputSpec"
  }


  // Properties
  abstract val supportsCameraCalibrationDataDelivery: Boolean

  abstract val supportsDepthDataDelivery: Boolean


  // Methods
  abstract fun capturePhoto(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<HybridPhotoSpec>

  abstract fun capturePhotoToFile(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<PhotoFile>

  /**
   * Takes several CapturePhotoSettings at once and resolves with Unit, so completion is its only
   * result.
   */
  abstract fun prepareSettings(settings: Array<CapturePhotoSettings>): Promise<Unit>
}
