package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `Recorder` Hybrid Object: records a video output to a file.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridRecorderSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridRecorderSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridRecorderSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this recorder is currently recording.
   */
  abstract val isRecording: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * Whether this recorder's recording is paused.
   */
  abstract val isPaused: Boolean

  @get:DoNotStrip
  @get:Keep
  /**
   * The duration recorded so far, in seconds.
   */
  abstract val recordedDuration: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The path of the file this recorder writes.
   */
  abstract val filePath: String

  // Methods
  @DoNotStrip
  @Keep
  /**
   * Starts recording.
   */
  abstract fun startRecording(): Promise<Unit>

  @DoNotStrip
  @Keep
  /**
   * Stops recording; resolves with the path of the written file.
   */
  abstract fun stopRecording(): Promise<String>

  @DoNotStrip
  @Keep
  /**
   * Pauses the recording.
   */
  abstract fun pauseRecording(): Promise<Unit>

  @DoNotStrip
  @Keep
  /**
   * Resumes a paused recording.
   */
  abstract fun resumeRecording(): Promise<Unit>

  @DoNotStrip
  @Keep
  /**
   * Stops recording and deletes the file.
   */
  abstract fun cancelRecording(): Promise<Unit>

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject Recorder]"
  }
}
