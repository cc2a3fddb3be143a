package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `MeteringPoint` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridMeteringPointSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridMeteringPointSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridMeteringPointSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The C++ part is built from this instance; initHybrid is native.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  /**
   * The x-coordinate of the metering point in normalized device coordinates (0.0 to 1.0).
   */
  abstract val normalizedX: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The y-coordinate of the metering point in normalized device coordinates (0.0 to 1.0).
   */
  abstract val normalizedY: Double

  /**
   * Relative coordinates span -1.0 to 1.0, twice the width of the normalized 0.0 to 1.0 range, so
   * the two pairs are not interchangeable.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The x-coordinate of the metering point in relative coordinates (-1.0 to 1.0).
   */
  abstract val relativeX: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The y-coordinate of the metering point in relative coordinates (-1.0 to 1.0).
   */
  abstract val relativeY: Double

  /**
   * Nullable, unlike normalizedSize, so callers must handle a point with no relative size.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The relative size of the metering point, if any.
   */
  abstract val relativeSize: Double?

  @get:DoNotStrip
  @get:Keep
  /**
   * The size of the metering point in normalized device coordinates (0.0 to 1.0).
   */
  abstract val normalizedSize: Double

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    // Fixed text without coordinates.
    return "[HybridObject MeteringPoint]"
  }
}
