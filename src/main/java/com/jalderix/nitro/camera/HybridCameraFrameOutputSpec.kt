package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative

/**
 * An output that streams the camera sensor's video-frames.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraFrameOutputSpec: HybridCameraOutputSpec() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraFrameOutput]"
  }

  /**
   * Passes this frame-output instance up to HybridCameraOutputSpec.CxxPart.
   */
  open class CxxPart(javaPart: HybridCameraFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraFrameOutputSpec"
  }


  // Methods
  private fun setOnFrameCallback_cxx(onFrame: Func_bool_std__shared_ptr_HybridFrameSpec_?) {
    // Native code calls this private bridge with its own function type. The value is forwarded
    // unchanged, so null removes the current callback.
    setOnFrameCallback(onFrame)
  }

  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_FrameDroppedReason?) {
    // Forwarded unchanged like the frame callback, so null stops the dropped-frame notifications.
    setOnFrameDroppedCallback(onFrameDropped)
  }


  // Properties
  abstract val thread: HybridNativeThreadSpec


  // Methods
  /**
   * Set or remove the callback that will be called whenever a new frame is available.
   */
  abstract fun setOnFrameCallback(onFrame: ((HybridFrameSpec) -> Boolean)?)

  /**
   * Listen to dropped frames.
   */
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((FrameDroppedReason) -> Unit)?)
}
