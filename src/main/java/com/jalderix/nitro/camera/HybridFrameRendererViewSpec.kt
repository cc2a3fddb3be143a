package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.views.HybridView
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `FrameRendererView` Hybrid View.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridFrameRendererViewSpec: HybridView() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridFrameRendererViewSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridFrameRendererViewSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * Although this is a view, its C++ part still extends HybridObject.CxxPart and is built from
   * this instance.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  /**
   * The renderer of this `FrameRendererView`.
   */
  abstract var renderer: HybridFrameRendererSpec

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // Fixed text that does not include the current renderer.
    return "[HybridObject FrameRendererView]"
  }
}
