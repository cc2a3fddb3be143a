/*
 * Declares an abstract camera extension that reports whether it supports frame streaming and which
 * CameraExtensionType it is. createCxxPart pairs each instance with a CxxPart whose initHybrid is
 * implemented in native code, and toString returns a fixed label.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraExtensionSpec: HybridObject() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraExtension]"
  }

  open class CxxPart(javaPart: HybridCameraExtensionSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraExtensionSpec"
  }


  // Properties
  abstract val supportsFrameStreaming: Boolean

  abstract val type: CameraExtensionType
}
