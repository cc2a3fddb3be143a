package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * An output that streams scanned objects (QR Codes, faces, etc.)
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraObjectOutputSpec: HybridCameraOutputSpec() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraObjectOutput]"
  }

  /**
   * Passes this object-output instance up to HybridCameraOutputSpec.CxxPart.
   */
  open class CxxPart(javaPart: HybridCameraObjectOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraObjectOutputSpec"
  }


  // Methods
  private fun setOnObjectsScannedCallback_cxx(onObjectsScanned: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__?) {
    // Native bridge that forwards as-is. Each call delivers an array of scanned objects, and null
    // removes the callback.
    setOnObjectsScannedCallback(onObjectsScanned)
  }


  // Methods
  /**
   * Set or remove the callback that will be called whenever camera objects were recognized.
   */
  abstract fun setOnObjectsScannedCallback(onObjectsScanned: ((Array<HybridScannedObjectSpec>) -> Unit)?)
}
