package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A generic camera output.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraOutputSpec: HybridObject() {
  /**
   * Base class for every output type. Subclasses override this with their own CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraOutput]"
  }

  /**
   * Open because each output subclass extends it with its own nested CxxPart.
   */
  open class CxxPart(javaPart: HybridCameraOutputSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraOutputSpec"
  }


  // Properties
  /**
   * Gets the type of this output.
   */
  abstract val mediaType: MediaType

  /**
   * Get the resolution which is being streamed while this Output is running.
   */
  abstract val currentResolution: Size

  /**
   * Gets or sets the output orientation for this Output.
   */
  abstract var outputOrientation: CameraOrientation
}
