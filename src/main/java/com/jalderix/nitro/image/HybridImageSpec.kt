package com.jalderix.nitro.image

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the Image HybridObject.
 * Implement this abstract class to create Kotlin-based instances of Image.
 */
abstract class HybridImageSpec: HybridObject() {

  /**
   * Bound to the Kotlin Image passed in. It is open so subclasses can extend it.
   */
  open class CxxPart(javaPart: HybridImageSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject Image]"
  }

  /**
   * Get the current width of the `Image` instance.
   */
  abstract val width: Double

  /**
   * Get the current height of the `Image` instance.
   */
  abstract val height: Double

  /**
   * Encode this image data to `RawPixelData`.
   */
  abstract fun toRawPixelData(allowGpu: Boolean?): RawPixelData

  /**
   * Each Async form takes the same arguments as its blocking form and delivers the result through
   * a Promise instead of returning it.
   */
  abstract fun toRawPixelDataAsync(allowGpu: Boolean?): Promise<RawPixelData>

  /**
   * Encode this image as EncodedImageData.
   * @param [format]: The format to encode data with
   * @param [quality]: The quality of the image.
   */
  abstract fun toEncodedImageData(format: ImageFormat, quality: Double?): EncodedImageData

  /**
   * quality is nullable, so implementations must handle calls that leave it out.
   */
  abstract fun toEncodedImageDataAsync(format: ImageFormat, quality: Double?): Promise<EncodedImageData>

  /**
   * Resize this image to the target size, and create a new `Image` instance for it.
   */
  abstract fun resize(width: Double, height: Double): HybridImageSpec

  abstract fun resizeAsync(width: Double, height: Double): Promise<HybridImageSpec>

  /**
   * Rotate this image by the given amount of degrees.
   * @param [degrees]: The amount of degrees to rotate by.
   * @param [allowFastFlagRotation]: Whether the resulting `Image` is allowed to be lazily rotated.
   */
  abstract fun rotate(degrees: Double, allowFastFlagRotation: Boolean?): HybridImageSpec

  /**
   * allowFastFlagRotation is nullable like the other optional flags, so null must be handled as
   * well as true and false.
   */
  abstract fun rotateAsync(degrees: Double, allowFastFlagRotation: Boolean?): Promise<HybridImageSpec>

  /**
   * Horizontally mirror this image.
   */
  abstract fun mirrorHorizontally(): HybridImageSpec

  abstract fun mirrorHorizontallyAsync(): Promise<HybridImageSpec>

  /**
   * Crop this image to the given coordinates.
   */
  abstract fun crop(startX: Double, startY: Double, endX: Double, endY: Double): HybridImageSpec

  /**
   * This takes two corner points rather than an origin and a size, unlike renderInto, which takes
   * x, y, width and height.
   */
  abstract fun cropAsync(startX: Double, startY: Double, endX: Double, endY: Double): Promise<HybridImageSpec>

  /**
   * Encode this image as a ThumbHash.
   */
  abstract fun toThumbHash(): ArrayBuffer

  /**
   * ThumbHash encoding is offered in both forms, unlike the two save methods below, which have no
   * blocking form.
   */
  abstract fun toThumbHashAsync(): Promise<ArrayBuffer>

  /**
   * Save this image to a temporary file.
   */
  abstract fun saveToTemporaryFileAsync(format: ImageFormat, quality: Double?): Promise<String>

  /**
   * Save this image to the file at the given path.
   */
  abstract fun saveToFileAsync(path: String, format: ImageFormat, quality: Double?): Promise<Unit>

  /**
   * Copy or draw this image into a given `Image`.
   */
  abstract fun renderInto(image: HybridImageSpec, x: Double, y: Double, width: Double, height: Double): HybridImageSpec

  abstract fun renderIntoAsync(image: HybridImageSpec, x: Double, y: Double, width: Double, height: Double): Promise<HybridImageSpec>

  companion object {
    protected const val TAG = "HybridImageSpec"
  }
}
