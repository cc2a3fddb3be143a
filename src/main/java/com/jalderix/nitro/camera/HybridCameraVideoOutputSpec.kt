/*
 * Declares an abstract video output on top of HybridCameraOutputSpec. It lists its supported video
 * codecs, creates recorders from RecorderSettings and applies VideoOutputSettings, and both
 * operations resolve through a Promise.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * An output that streams videos.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraVideoOutputSpec: HybridCameraOutputSpec() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraVideoOutput]"
  }

  open class CxxPart(javaPart: HybridCameraVideoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraVideoOutputSpec"
  }


  // Properties
  abstract val supportedVideoCodecs: Array<VideoCodec>


  // Methods
  abstract fun createRecorder(settings: RecorderSettings): Promise<HybridRecorderSpec>

  /**
   * Resolves with Unit, so completion is the only result of applying the settings.
   */
  abstract fun setOutputSettings(settings: VideoOutputSettings): Promise<Unit>
}
