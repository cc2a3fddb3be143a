package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin spec of the `Location` Hybrid Object.
 */
@DoNotStrip
@Keep
@Suppress("unused", "REDUNDANT_MODIFIER")
abstract class HybridLocationSpec: HybridObject() {
  // Tag for logging
  companion object {
    protected const val TAG = "HybridLocationSpec"
  }

  /**
   * The JNI C++ part of this Hybrid Object.
   */
  @Suppress("KotlinJniMissingFunction", "RedundantSuppression")
  @DoNotStrip
  open class CxxPart(javaPart: HybridLocationSpec): HybridObject.CxxPart(javaPart) {
    // Creates the native C++ part through JNI
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * The C++ part is built from this instance through the external initHybrid.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  /**
   * The latitude in degrees (between -90.0 and 90.0).
   */
  abstract val latitude: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The longitude in degrees (between -180.0 and 180.0).
   */
  abstract val longitude: Double

  /**
   * Measured in meters, unlike latitude and longitude, which are in degrees.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The altitude in meters.
   */
  abstract val altitude: Double

  /**
   * Meters of uncertainty, so a larger value means a less precise position.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The radius of uncertainty, measured in meters.
   */
  abstract val horizontalAccuracy: Double

  /**
   * Same meaning as horizontalAccuracy, but for altitude; also in meters.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * The accuracy of the altitude value, measured in meters.
   */
  abstract val verticalAccuracy: Double

  @get:DoNotStrip
  @get:Keep
  /**
   * The timestamp at which this location was determined.
   */
  abstract val timestamp: Double

  /**
   * True when the data came from a mock provider, so callers can use it to reject fake positions.
   */
  @get:DoNotStrip
  @get:Keep
  /**
   * Whether or not this location data came from a mock location source, rather than a real GPS provider.
   */
  abstract val isMock: Boolean

  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject Location]"
  }
}
