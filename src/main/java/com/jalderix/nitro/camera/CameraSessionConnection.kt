/*
 * Bundles one input device, an array of output configurations and an optional config object into a
 * value type that is compared by content.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class CameraSessionConnection
@DoNotStrip
@Keep
constructor(
  val input: HybridCameraDeviceSpec,
  val outputs: Array<CameraOutputConfiguration>,
  val config: HybridCameraSessionConfigSpec?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraSessionConnection) return false
    // deepEquals walks the outputs arrays element by element, so two connections built with
    // different but equal arrays match, and a null config equals only a null config.
    return Objects.deepEquals(input, other.input) &&
      Objects.deepEquals(outputs, other.outputs) &&
      Objects.deepEquals(config, other.config)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(input, outputs, config).contentDeepHashCode()
  }

  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(input: HybridCameraDeviceSpec, outputs: Array<CameraOutputConfiguration>, config: HybridCameraSessionConfigSpec?): CameraSessionConnection {
      return CameraSessionConnection(input, outputs, config)
    }
  }
}
