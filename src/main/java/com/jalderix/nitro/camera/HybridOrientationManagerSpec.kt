package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `OrientationManager` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridOrientationManagerSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridOrientationManagerSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridOrientationManagerSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The C++ part is built from this instance via the external initHybrid.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  /**
   * The source of the current orientation.
   */
  abstract val source: OrientationSource

  // Methods
  @DoNotStrip
  @Keep
  /**
   * Get the current orientation of the device.
   */
  abstract fun getCurrentOrientation(): CameraOrientation

  /**
   * The callback receives each new orientation; use getCurrentOrientation for a one-off read.
   */
  @DoNotStrip
  @Keep
  /**
   * Starts listening for orientation updates.
   *
   * The `onChanged` callback is called whenever the orientation changes.
   */
  abstract fun startOrientationUpdates(onChanged: (orientation: CameraOrientation) -> Unit)

  /**
   * Private native entry point; DoNotStrip and Keep keep it present under this name for JNI
   * lookup.
   */
  @DoNotStrip
  @Keep
  @Suppress("unused")
  /**
   * Entry point for native code, forwards [onChanged] to [startOrientationUpdates].
   */
  private fun startOrientationUpdates_cxx(onChanged: Func_void_CameraOrientation) {
    // Func_void_CameraOrientation is passed straight through, so it must be usable as
    // (CameraOrientation) -> Unit.
    return startOrientationUpdates(onChanged)
  }

  /**
   * Ends the updates begun by startOrientationUpdates.
   */
  @DoNotStrip
  @Keep
  /**
   * Stop orientation updates.
   */
  abstract fun stopOrientationUpdates()

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject OrientationManager]"
  }
}
