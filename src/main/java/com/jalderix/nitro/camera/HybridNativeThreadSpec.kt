package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `NativeThread` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridNativeThreadSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridNativeThreadSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridNativeThreadSpec): HybridObject.CxxPart(javaPart) {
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
   * The unique identifier of this Thread.
   */
  abstract val id: String

  // Methods
  @DoNotStrip
  @Keep
  /**
   * Execute the given [task] on this thread.
   */
  abstract fun runOnThread(task: () -> Unit)

  /**
   * Private, so Kotlin callers cannot reach it. DoNotStrip and Keep stop shrinking from removing
   * or renaming it, because native code looks it up by name.
   */
  @DoNotStrip
  @Keep
  @Suppress("unused")
  /**
   * Entry point for native code, forwards the [task] to [runOnThread].
   */
  private fun runOnThread_cxx(task: Func_void) {
    // Func_void is passed where () -> Unit is expected, so it must be usable as that function
    // type.
    return runOnThread(task)
  }

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject NativeThread]"
  }
}
