/*
 * Declares the abstract contract for a camera device factory backed by native code. It reports the
 * available cameras and supported multi-camera groupings, holds a settable preferred camera, looks
 * cameras up by id or target position (null when none matches), resolves supported extensions
 * asynchronously, and registers change listeners. Subclasses supply the data, and createCxxPart
 * pairs each instance with a CxxPart whose external initHybrid binds it natively.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
@Suppress("PropertyName")
abstract class HybridCameraDeviceFactorySpec: HybridObject() {
  // Properties
    @get:DoNotStrip
    @get:Keep
    abstract val supportedMultiCamDeviceCombinations: Array<Array<HybridCameraDeviceSpec>>
    @get:DoNotStrip
    @get:Keep
    abstract val cameraDevices: Array<HybridCameraDeviceSpec>
    @get:DoNotStrip
    @get:Keep
    @set:DoNotStrip
    @set:Keep
    abstract var userPreferredCamera: HybridCameraDeviceSpec

  // Methods
    @DoNotStrip
    @Keep
    abstract fun getCameraForId(id: String): HybridCameraDeviceSpec?
    @DoNotStrip
    @Keep
    abstract fun getDefaultCamera(position: TargetCameraPosition): HybridCameraDeviceSpec?
    @DoNotStrip
    @Keep
    abstract fun getSupportedExtensions(camera: HybridCameraDeviceSpec): Promise<Array<HybridCameraExtensionSpec>>
    /**
     * Private entry point, kept from stripping by its annotations, that forwards the callback
     * object to the abstract Kotlin method and returns that method's subscription as is.
     */
    @DoNotStrip
    @Keep
    private fun addOnCameraDevicesChangedListener_cxx(listener: Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__): ListenerSubscription {
      val __result = addOnCameraDevicesChangedListener(listener)
      return __result
    }

    @DoNotStrip
    @Keep
    abstract fun addOnCameraDevicesChangedListener(listener: (Array<HybridCameraDeviceSpec>) -> Unit): ListenerSubscription

  open class CxxPart(javaPart: HybridCameraDeviceFactorySpec): HybridObject.CxxPart(javaPart) {
      @DoNotStrip
      @Keep
      @FastNative
      override external fun initHybrid(): HybridData
  }
  protected companion object {
    protected const val TAG = "HybridCameraDeviceFactorySpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraDeviceFactory]"
  }

  /**
   * Builds a new CxxPart around this instance on every call.
   */
  override fun createCxxPart(): HybridCameraDeviceFactorySpec.CxxPart {
      return HybridCameraDeviceFactorySpec.CxxPart(this)
  }
}
