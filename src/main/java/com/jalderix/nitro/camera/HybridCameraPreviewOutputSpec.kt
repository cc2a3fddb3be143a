/*
 * Declares a preview output that adds nothing to HybridCameraOutputSpec beyond its own native
 * part: createCxxPart builds a CxxPart whose initHybrid is native, and toString gives a fixed
 * label.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * An output that streams a preview from the camera.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraPreviewOutputSpec: HybridCameraOutputSpec() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraPreviewOutput]"
  }

  open class CxxPart(javaPart: HybridCameraPreviewOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraPreviewOutputSpec"
  }
}
