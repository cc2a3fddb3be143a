package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

import dalvik.annotation.optimization.FastNative

/**
 * An output that captures a stream of depth data information from the [HybridCameraSessionSpec].
 *
 * Use this [HybridCameraOutputSpec] to process every depth frame from the [HybridCameraSessionSpec].
 */
@DoNotStrip
@Keep
@Suppress("PropertyName")
abstract class HybridCameraDepthFrameOutputSpec: HybridCameraOutputSpec() {
  // Properties
   /**
    * A [HybridNativeThreadSpec] that the [HybridCameraDepthFrameOutputSpec] is using to setup the real-time capture.
    *
    * When a frame is received or an error occurred, the [setOnDepthFrameCallback] callback is called on this thread.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val thread: HybridNativeThreadSpec

  // Methods
   /**
    * Adds the specified callback to notify you about new frames received from the [HybridCameraSessionSpec].
    */
    @DoNotStrip
    @Keep
    private fun setOnDepthFrameCallback_cxx(onDepthFrame: Func_bool_std__shared_ptr_HybridDepthSpec_?) {
      // Null is forwarded unchanged, so the implementation decides whether null clears an earlier
      // callback.
      setOnDepthFrameCallback(onDepthFrame)
    }

    /**
     * Overridden by implementations. The bridge above only adapts the native function type to this
     * Kotlin one.
     */
    @DoNotStrip
    @Keep
    abstract fun setOnDepthFrameCallback(onDepthFrame: ((HybridDepthSpec) -> Boolean)?)
   /**
    * Set a callback that is invoked if a frame was dropped.
    */
    @DoNotStrip
    @Keep
    private fun setOnDepthFrameDroppedCallback_cxx(onDepthFrameDropped: Func_void_FrameDroppedReason?) {
      // Same bridging as for the depth callback, and null also passes through unchanged.
      setOnDepthFrameDroppedCallback(onDepthFrameDropped)
    }

    @DoNotStrip
    @Keep
    abstract fun setOnDepthFrameDroppedCallback(onDepthFrameDropped: ((FrameDroppedReason) -> Unit)?)

  /**
   * Extends the output's CxxPart, not HybridObject's, so the native part keeps
   * HybridCameraOutputSpec as its base.
   */
  open class CxxPart(javaPart: HybridCameraDepthFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
      @DoNotStrip
      @Keep
      @FastNative
      override external fun initHybrid(): HybridData
  }
  protected companion object {
    protected const val TAG = "HybridCameraDepthFrameOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraDepthFrameOutput]"
  }

  override fun createCxxPart(): HybridCameraDepthFrameOutputSpec.CxxPart {
      return HybridCameraDepthFrameOutputSpec.CxxPart(this)
  }
}
