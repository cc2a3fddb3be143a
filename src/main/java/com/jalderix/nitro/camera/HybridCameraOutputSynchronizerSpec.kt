package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Allows synchronized streaming from different outputs.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraOutputSynchronizerSpec: HybridObject() {
  /**
   * Combines several source outputs and delivers their frames together on a single thread.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraOutputSynchronizer]"
  }

  open class CxxPart(javaPart: HybridCameraOutputSynchronizerSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraOutputSynchronizerSpec"
  }


  // Methods
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_MediaType_FrameDroppedReason?) {
    // Forwarded unchanged. The callback receives the MediaType of the output that dropped a frame,
    // plus the reason. Null removes it.
    setOnFrameDroppedCallback(onFrameDropped)
  }

  private fun setOnFramesCallback_cxx(onFrames: Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___?) {
    // Each call delivers an array in which every element is either a frame or depth data, and the
    // callback must return a Boolean. Null removes it.
    setOnFramesCallback(onFrames)
  }


  // Properties
  /**
   * Gets the source outputs of this CameraOutputSynchronizer.
   */
  abstract val outputs: Array<HybridCameraOutputSpec>

  /**
   * Gets the thread that outputs are being synchronized on.
   */
  abstract val thread: HybridNativeThreadSpec


  // Methods
  /**
   * Set or remove the callback that will be called whenever a frame was dropped on a particular output.
   */
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((MediaType, FrameDroppedReason) -> Unit)?)

  /**
   * Set or remove a callback that will be called for every new synchronized frame.
   */
  abstract fun setOnFramesCallback(onFrames: ((Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)?)
}
