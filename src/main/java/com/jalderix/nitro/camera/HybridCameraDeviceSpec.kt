package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A camera device (like a back wide-angle camera, a telephoto camera, etc.)
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraDeviceSpec: HybridObject() {
  /**
   * Creates the native counterpart for this object. The CxxPart holds this Kotlin instance, so
   * native calls reach the abstract members declared below.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * Returns a fixed label with no per-device data such as id, so two different devices print the
   * same.
   */
  override fun toString(): String {
    return "[HybridObject CameraDevice]"
  }

  /**
   * Open so that subclass specs can pass their own Kotlin object up to HybridObject.CxxPart.
   */
  open class CxxPart(javaPart: HybridCameraDeviceSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  /**
   * Protected, so subclasses can reuse it as a log tag.
   */
  companion object {
    protected const val TAG = "HybridCameraDeviceSpec"
  }


  // Properties
  /**
   * Gets the unique identifier of this device.
   */
  abstract val id: String

  /**
   * Gets the physical position of this camera device.
   */
  abstract val position: CameraPosition

  /**
   * All media types that can be produced by this device.
   */
  abstract val mediaTypes: Array<MediaType>

  /**
   * Gets the type of this camera device.
   */
  abstract val type: DeviceType

  /**
   * Gets the physical devices that make up this virtual device.
   */
  abstract val physicalDevices: Array<HybridCameraDeviceSpec>

  /**
   * All native pixel formats this device supports.
   */
  abstract val supportedPixelFormats: Array<PixelFormat>

  /**
   * Whether this camera device has a built-in flash.
   */
  abstract val hasFlash: Boolean

  /**
   * Whether this camera device has a built-in torch.
   */
  abstract val hasTorch: Boolean

  /**
   * Gets whether this camera is a Continuity Camera.
   */
  abstract val isContinuityCamera: Boolean

  /**
   * Gets the focal length of this camera device in millimeters (mm).
   */
  abstract val focalLength: Double?

  /**
   * Gets the manufacturer of this camera device.
   */
  abstract val manufacturer: String

  /**
   * Gets the aperture value of this camera.
   */
  abstract val lensAperture: Double

  /**
   * Gets the minimum zoom factor supported by this camera device.
   */
  abstract val minZoom: Double

  /**
   * Gets the maximum zoom factor supported by this camera device.
   */
  abstract val maxZoom: Double

  /**
   * Gets the maximum white balance gain value.
   */
  abstract val maxWhiteBalanceGain: Double

  /**
   * Gets the maximum exposure bias value (EV) this device supports.
   */
  abstract val maxExposureBias: Double

  /**
   * Gets the minimum exposure bias value (EV) this device supports.
   */
  abstract val minExposureBias: Double

  /**
   * Whether this `Device` supports speed/quality prioritization.
   */
  abstract val supportsSpeedQualityPrioritization: Boolean

  /**
   * Whether this `Device` supports photo High Dynamic Range (HDR).
   */
  abstract val supportsPhotoHDR: Boolean

  /**
   * Whether this `Device` supports capturing still previews while capturing photo.
   */
  abstract val supportsPreviewImage: Boolean

  /**
   * Whether this `Device` supports low-light boost.
   */
  abstract val supportsLowLightBoost: Boolean

  /**
   * Whether this `Device` supports focus locking.
   */
  abstract val supportsFocusLocking: Boolean

  /**
   * Whether this `Device` supports focus metering.
   */
  abstract val supportsFocusMetering: Boolean

  /**
   * Whether this device supports smooth auto-focus.
   */
  abstract val supportsSmoothAutoFocus: Boolean

  /**
   * Whether this device supports distortion correction.
   */
  abstract val supportsDistortionCorrection: Boolean

  /**
   * Whether this `Device` supports exposure locking.
   */
  abstract val supportsExposureLocking: Boolean

  /**
   * Whether this `Device` supports exposure metering.
   */
  abstract val supportsExposureMetering: Boolean

  /**
   * Whether this `Device` supports white-balance locking.
   */
  abstract val supportsWhiteBalanceLocking: Boolean

  /**
   * Whether this `Device` supports white-balance metering.
   */
  abstract val supportsWhiteBalanceMetering: Boolean

  /**
   * Whether this device supports manually setting the exposure bias value.
   */
  abstract val supportsExposureBias: Boolean

  /**
   * Whether this device supports manually setting the torch strength value.
   */
  abstract val supportsTorchStrength: Boolean

  /**
   * The minimum torch strength of this device.
   */
  abstract val minTorchStrength: Double

  /**
   * The maximum torch strength of this device.
   */
  abstract val maxTorchStrength: Double

  /**
   * Gets the model ID of this camera device.
   */
  abstract val modelID: String

  /**
   * Gets the human presentable name of this camera device.
   */
  abstract val localizedName: String

  /**
   * Gets whether this device is a virtual device.
   */
  abstract val isVirtualDevice: Boolean

  /**
   * Gets the zoom factors at which this virtual device switches over to another
   * physical device.
   */
  abstract val zoomLensSwitchFactors: DoubleArray

  /**
   * Gets the supported FPS ranges of this device.
   */
  abstract val supportedFPSRanges: Array<Range>

  /**
   * Gets the supported video dynamic ranges of this device.
   */
  abstract val supportedVideoDynamicRanges: Array<DynamicRange>

  /**
   * Gets the companion Desk View camera of this device.
   */
  abstract val companionDeskViewCamera: HybridCameraDeviceSpec


  // Methods
  abstract fun supportsFPS(fps: Double): Boolean

  /**
   * Preview and video stabilization use separate queries that take the same enum. Ask each query
   * for its own stream.
   */
  abstract fun supportsPreviewStabilizationMode(previewStabilizationMode: TargetStabilizationMode): Boolean

  abstract fun supportsVideoStabilizationMode(videoStabilizationMode: TargetStabilizationMode): Boolean

  /**
   * Results apply only to the given OutputStreamType. A size listed for one stream type says
   * nothing about another.
   */
  abstract fun getSupportedResolutions(outputStreamType: OutputStreamType): Array<Size>

  /**
   * Takes a resolved config object, such as the one returned by resolveConstraints in
   * HybridCameraFactorySpec.
   */
  abstract fun isSessionConfigSupported(config: HybridCameraSessionConfigSpec): Boolean

  /**
   * Accepts any HybridCameraOutputSpec subclass, such as photo, video, frame or preview.
   */
  abstract fun supportsOutput(output: HybridCameraOutputSpec): Boolean
}
