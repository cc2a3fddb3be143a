package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `NativeThreadFactory` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridNativeThreadFactorySpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridNativeThreadFactorySpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridNativeThreadFactorySpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * Built from this instance; the native half is created by the external initHybrid.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  /**
   * Creates a new native thread with the given [name], wrapped in a Hybrid Object.
   */
  abstract fun createNativeThread(name: String): HybridNativeThreadSpec

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // Fixed text for every factory instance.
    return "[HybridObject NativeThreadFactory]"
  }
}
