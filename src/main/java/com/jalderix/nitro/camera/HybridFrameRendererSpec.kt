package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `FrameRenderer` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridFrameRendererSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridFrameRendererSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridFrameRendererSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The C++ part is built from this instance; its native state comes from the external initHybrid.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun renderFrame(frame: HybridFrameSpec)

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // Fixed text, identical for every renderer instance.
    return "[HybridObject FrameRenderer]"
  }
}
