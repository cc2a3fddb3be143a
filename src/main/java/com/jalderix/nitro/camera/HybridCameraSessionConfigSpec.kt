package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Represents a resolved camera session configuration for a given
 * device + output list and a set of constraints.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraSessionConfigSpec: HybridObject() {
  /**
   * A read-only result of constraint resolution. Values describe what was chosen, and selectedFPS
   * can be null.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraSessionConfig]"
  }

  /**
   * Passes this config instance to HybridObject.CxxPart.
   */
  open class CxxPart(javaPart: HybridCameraSessionConfigSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraSessionConfigSpec"
  }


  // Properties
  /**
   * Whether the device is binning pixels.
   */
  abstract val isBinned: Boolean

  /**
   * The native pixel format used in this configuration.
   */
  abstract val nativePixelFormat: PixelFormat

  /**
   * The FPS that were selected for this configuration, or `null`.
   */
  abstract val selectedFPS: Double?

  /**
   * The selected dynamic range for videos.
   */
  abstract val selectedVideoDynamicRange: TargetDynamicRange

  /**
   * The selected video stabilization mode for this configuration.
   */
  abstract val selectedVideoStabilizationMode: TargetStabilizationMode

  /**
   * The selected preview stabilization mode for this configuration.
   */
  abstract val selectedPreviewStabilizationMode: TargetStabilizationMode

  /**
   * Whether Photo HDR is enabled.
   */
  abstract val isPhotoHDREnabled: Boolean

  /**
   * Specifies which autofocus system to use.
   *
   * For more information, see `AutoFocusSystem`.
   */
  abstract val autoFocusSystem: AutoFocusSystem
}
