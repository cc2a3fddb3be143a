package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `GestureController` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridGestureControllerSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridGestureControllerSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridGestureControllerSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The C++ part is built from this instance; native setup happens in the external initHybrid.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  /**
   * The controller that this `GestureController` controls gestures of.
   */
  abstract var controller: HybridCameraControllerSpec

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // Fixed text that does not include the current controller.
    return "[HybridObject GestureController]"
  }
}
