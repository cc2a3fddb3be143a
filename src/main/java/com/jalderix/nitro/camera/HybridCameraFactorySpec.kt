/*
 * Declares the abstract root factory of the camera module. It reports camera and microphone
 * permission state and multi-camera support, requests permissions, and creates sessions, outputs,
 * gesture controllers and other helpers. Permission requests, device-factory and session creation
 * and constraint resolution return a Promise, while outputs and helpers are returned directly.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraFactorySpec: HybridObject() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraFactory]"
  }

  open class CxxPart(javaPart: HybridCameraFactorySpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraFactorySpec"
  }


  // Properties
  abstract val cameraPermissionStatus: PermissionStatus

  abstract val microphonePermissionStatus: PermissionStatus

  abstract val supportsMultiCamSessions: Boolean


  // Methods
  abstract fun requestCameraPermission(): Promise<Boolean>

  /**
   * Resolves to a Boolean, like requestCameraPermission.
   */
  abstract fun requestMicrophonePermission(): Promise<Boolean>

  abstract fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec>

  /**
   * enableMultiCam is chosen per session, and supportsMultiCamSessions above is the property that
   * reports multi-camera support.
   */
  abstract fun createCameraSession(enableMultiCam: Boolean): Promise<HybridCameraSessionSpec>

  abstract fun createPhotoOutput(options: PhotoOutputOptions): HybridCameraPhotoOutputSpec

  abstract fun createVideoOutput(options: VideoOutputOptions): HybridCameraVideoOutputSpec

  abstract fun createFrameOutput(options: FrameOutputOptions): HybridCameraFrameOutputSpec

  abstract fun createDepthFrameOutput(options: DepthFrameOutputOptions): HybridCameraDepthFrameOutputSpec

  abstract fun createObjectOutput(options: ObjectOutputOptions): HybridCameraObjectOutputSpec

  abstract fun createPreviewOutput(): HybridCameraPreviewOutputSpec

  /**
   * Takes outputs that already exist, such as those from the create*Output methods, and returns a
   * synchronizer over them.
   */
  abstract fun createOutputSynchronizer(outputs: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec

  abstract fun createFrameRenderer(): HybridFrameRendererSpec

  /**
   * size is nullable, so callers may give only the x and y coordinates.
   */
  abstract fun createNormalizedMeteringPoint(x: Double, y: Double, size: Double?): HybridMeteringPointSpec

  abstract fun createOrientationManager(orientationSource: OrientationSource): HybridOrientationManagerSpec

  abstract fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec

  abstract fun createZoomGestureController(): HybridZoomGestureControllerSpec

  /**
   * The resolved HybridCameraSessionConfigSpec can be checked with
   * HybridCameraDeviceSpec.isSessionConfigSupported, and requiresMultiCam is nullable, so it may
   * be left unset.
   */
  abstract fun resolveConstraints(device: HybridCameraDeviceSpec, outputConfigurations: Array<CameraOutputConfiguration>, constraints: Array<Constraint>, requiresMultiCam: Boolean?): Promise<HybridCameraSessionConfigSpec>
}
