package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

import dalvik.annotation.optimization.FastNative

/**
 * A Camera Controller, responsible for exposing native camera controls for various hardware and software functions.
 */
@DoNotStrip
@Keep
@Suppress("PropertyName")
abstract class HybridCameraControllerSpec: HybridObject() {
  // Properties
   /**
    * Gets the [HybridCameraDeviceSpec] that this controller controls
    */
    @get:DoNotStrip
    @get:Keep
    abstract val device: HybridCameraDeviceSpec
   /**
    * Gets the minimum zoom factor supported by the camera device
    */
    @get:DoNotStrip
    @get:Keep
    abstract val minZoom: Double
   /**
    * Gets the maximum zoom factor supported by the camera device
    */
    @get:DoNotStrip
    @get:Keep
    abstract val maxZoom: Double
   /**
    * Gets the current zoom factor of the camera device
    */
    @get:DoNotStrip
    @get:Keep
    abstract val zoom: Double
   /**
    * Gets the current zoom factor of the camera device for displaying to the user, compensating for physical device differences.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val displayableZoomFactor: Double
   /**
    * Gets the [FocusMode] currently used by the Camera Controller
    */
    @get:DoNotStrip
    @get:Keep
    abstract val focusMode: FocusMode
   /**
    * Gets the current lens position in a range of `0.0` to `1.0`.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val lensPosition: Double
   /**
    * Gets the current exposure bias, in EV units.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val exposureBias: Double
   /**
    * Gets the [TorchMode] currently used by the Camera Controller.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val torchMode: TorchMode
   /**
    * Gets the 0..1 strength that the torch LED is currently being set to. If the torch is set to off, this value is 0.
    *
    * To get whether the torch is currently on or off, get the [torchMode].
    */
    @get:DoNotStrip
    @get:Keep
    abstract val torchStrength: Double
   /**
    * Gets the [ExposureMode] currently used by the Camera Controller
    */
    @get:DoNotStrip
    @get:Keep
    abstract val exposureMode: ExposureMode
   /**
    * Get the current ISO value being used by the camera sensor. This value may change as the exposure changes or if your exposure is locked.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val iso: Double
   /**
    * Get the current exposure duration in nanoseconds being used by the camera sensor. This value may change as the exposure changes or if your exposure is locked.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val exposureDuration: Double
   /**
    * Get the camera sensor's minimum ISO value that is supported by the current format, given the set value of [exposureMode].
    */
    @get:DoNotStrip
    @get:Keep
    abstract val minISO: Double
   /**
    * Get the camera sensor's maximum ISO value that is supported by the current format, given the set value of [exposureMode].
    */
    @get:DoNotStrip
    @get:Keep
    abstract val maxISO: Double
   /**
    * Get the camera sensor's maximum possible exposure duration in nanoseconds.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val maxExposureDuration: Double
   /**
    * Get the camera sensor's minimum possible exposure duration in nanoseconds.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val minExposureDuration: Double
   /**
    * Gets the current white balance gains for the Red, Green, and Blue channels
    */
    @get:DoNotStrip
    @get:Keep
    abstract val whiteBalanceGains: WhiteBalanceGains
   /**
    * Gets the [WhiteBalanceMode] currently used by the Camera Controller
    */
    @get:DoNotStrip
    @get:Keep
    abstract val whiteBalanceMode: WhiteBalanceMode
   /**
    * Gets a boolean value that determines whether the smooth auto focus feature is enabled.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val isSmoothAutoFocusEnabled: Boolean
   /**
    * Returns a boolean value that determines whether distortion correction is enabled.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val isDistortionCorrectionEnabled: Boolean
   /**
    * Returns a boolean value that determines whether low light boosting is enabled for this camera device.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val isLowLightBoostEnabled: Boolean
   /**
    * Returns a boolean value that determines if this hybrid object is currently connected to a running [HybridCameraSessionSpec].
    */
    @get:DoNotStrip
    @get:Keep
    abstract val isConnected: Boolean
   /**
    * Returns a boolean value that determines if this [HybridCameraControllerSpec] is currently suspended (paused).
    *
    * When the Camera Session is suspended, the camera device is not active.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val isSuspended: Boolean
   /**
    * Returns a boolean value that determines if this [HybridCameraControllerSpec] is currently used by another app in the system.
    *
    * When the camera is being used by another app, this camera device is not usable and cannot be used in a Camera Session.
    */
    @get:DoNotStrip
    @get:Keep
    abstract val isUsedByAnotherApp: Boolean

  // Methods
   /**
    * Create a [Promise] that configures the [HybridCameraControllerSpec] for use within a [HybridCameraSessionSpec].
    *
    * The given [config] will be assigned once the promise resolves.
    */
    @DoNotStrip
    @Keep
    abstract fun configure(config: CameraControllerConfiguration): Promise<Unit>
   /**
    * Create a [Promise] that sets the camera's zoom factor to the given value.
    *
    * If this method is called while another [setZoom] or [startZoomAnimation] call
    * is in progress, the current zoom operation will be continued and the new
    * [zoom] factor will be set once the current operation is completed. To cancel
    * an ongoing zoom operation, call [cancelZoomAnimation].
    *
    * Note that the [zoom] is clamped to the closed range of [minZoom] ... [maxZoom].
    */
    @DoNotStrip
    @Keep
    abstract fun setZoom(zoom: Double): Promise<Unit>
   /**
    * Set the [exposureBias] to the given value, measured in EV.
    */
    @DoNotStrip
    @Keep
    abstract fun setExposureBias(exposure: Double): Promise<Unit>
   /**
    * Set the [TorchMode] to the given [mode].
    */
    @DoNotStrip
    @Keep
    abstract fun setTorchMode(mode: TorchMode): Promise<Unit>
   /**
    * Enable the Torch (Flash LED) with the given [strength].
    *
    * Note that this can only be called if the Torch is supported by the physical device
    * (see [HybridCameraDeviceSpec.supportsTorch]), and the Torch's strength is in a range
    * of 0.0 (off) ... 1.0 (full strength).
    *
    * See [HybridCameraDeviceSpec.torchLevels] for supported levels.
    */
    @DoNotStrip
    @Keep
    abstract fun enableTorchWithStrength(strength: Double): Promise<Unit>
   /**
    * Sets the exposure mode to locked, keeping the current exposure values steady.
    */
    @DoNotStrip
    @Keep
    abstract fun lockCurrentExposure(): Promise<Unit>
   /**
    * Locks the exposure at the given [duration] and [iso].
    */
    @DoNotStrip
    @Keep
    abstract fun setExposureLocked(duration: Double, iso: Double): Promise<Unit>
   /**
    * Locks the white balance with the gains at their current values.
    */
    @DoNotStrip
    @Keep
    abstract fun lockCurrentWhiteBalance(): Promise<Unit>
   /**
    * Locks the white balance at the given [whiteBalanceGains].
    */
    @DoNotStrip
    @Keep
    abstract fun setWhiteBalanceLocked(whiteBalanceGains: WhiteBalanceGains): Promise<Unit>
   /**
    * Animates the camera's zoom ramp to a specified [zoom] factor by a specified [rate].
    *
    * If this method is called while another [setZoom] or [startZoomAnimation] call
    * is in progress, the current zoom operation will be continued and the new
    * [zoom] factor will be set once the current operation is completed. To cancel
    * an ongoing zoom operation, call [cancelZoomAnimation].
    */
    @DoNotStrip
    @Keep
    abstract fun startZoomAnimation(zoom: Double, rate: Double): Promise<Unit>
   /**
    * Cancels the current zoom ramp, leaving the camera device at the current zoom factor.
    */
    @DoNotStrip
    @Keep
    abstract fun cancelZoomAnimation(): Promise<Unit>
   /**
    * Starts a focus operation on the given [point], using the given [options].
    *
    * Focusing involves modifying the camera's [lensPosition] such that the specified area in the scene is brought into focus.
    */
    @DoNotStrip
    @Keep
    abstract fun focusTo(point: HybridMeteringPointSpec, options: FocusOptions): Promise<Unit>
   /**
    * Locks the focus at its current lens position, allowing you to compose your scene while maintaining the current focus.
    */
    @DoNotStrip
    @Keep
    abstract fun lockCurrentFocus(): Promise<Unit>
   /**
    * Locks the focus at the given [lensPosition]. When locking focus at a lens position other than the current position, do note that when fully extended (a lens position of 1.0), the camera can focus as close as it is physically able, while a lens position of 0.0 sets the focus at infinity.
    */
    @DoNotStrip
    @Keep
    abstract fun setFocusLocked(lensPosition: Double): Promise<Unit>
   /**
    * Cancels the current locked focus and starts a new scanning focus.
    */
    @DoNotStrip
    @Keep
    abstract fun resetFocus(): Promise<Unit>
   /**
    * Adds a callback for when the area of interest for the device has changed.
    *
    * Note that the call to add a listener is not mutually exclusive with locked focus modes.
    */
    @DoNotStrip
    @Keep
    private fun addSubjectAreaChangedListener_cxx(onSubjectAreaChanged: Func_void): ListenerSubscription {
      // Native code calls this private bridge, and @DoNotStrip with @Keep keep its name intact for
      // that lookup. Func_void is accepted where `() -> Unit` is expected, so it is handed to the
      // implementation as is, with no wrapping.
      val __result = addSubjectAreaChangedListener(onSubjectAreaChanged)
      // The implementation's ListenerSubscription goes back to the caller untouched, and this
      // class keeps no record of added listeners.
      return __result
    }

    /**
     * Implementations override this Kotlin-typed overload, not the private bridge above, which
     * cannot be overridden.
     */
    @DoNotStrip
    @Keep
    abstract fun addSubjectAreaChangedListener(onSubjectAreaChanged: () -> Unit): ListenerSubscription
   /**
    * Converts the given set of [WhiteBalanceTemperatureAndTint] to the raw [WhiteBalanceGains] needed to apply the white balance to the camera device.
    */
    @DoNotStrip
    @Keep
    abstract fun convertWhiteBalanceTemperatureAndTintValues(whiteBalanceTemperatureAndTint: WhiteBalanceTemperatureAndTint): WhiteBalanceGains

  open class CxxPart(javaPart: HybridCameraControllerSpec): HybridObject.CxxPart(javaPart) {
      @DoNotStrip
      @Keep
      @FastNative
      override external fun initHybrid(): HybridData
  }
  /**
   * Protected inside a protected companion, so only this class and its subclasses see it. Each
   * spec declares its own TAG holding its class name.
   */
  protected companion object {
    protected const val TAG = "HybridCameraControllerSpec"
  }

  /**
   * Returns the same fixed text for every instance and reads no properties, so printing a
   * controller never touches the camera device or its state.
   */
  override fun toString(): String {
    return "[HybridObject CameraController]"
  }

  /**
   * Each spec builds its own CxxPart so that the native initHybrid registered for this class runs,
   * not the one of HybridObject.CxxPart. Subclasses can override this again because an override
   * stays open in Kotlin.
   */
  override fun createCxxPart(): HybridCameraControllerSpec.CxxPart {
      return HybridCameraControllerSpec.CxxPart(this)
  }
}
