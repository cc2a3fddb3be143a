package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `TapToFocusGestureController` Hybrid Object: a gesture controller that focuses where the view is tapped.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridTapToFocusGestureControllerSpec: HybridGestureControllerSpec() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridTapToFocusGestureControllerSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridTapToFocusGestureControllerSpec): HybridGestureControllerSpec.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject TapToFocusGestureController]"
  }
}
