package com.jalderix.nitro.image

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the ImageFactory HybridObject.
 * Implement this abstract class to create Kotlin-based instances of ImageFactory.
 */
abstract class HybridImageFactorySpec: HybridObject() {

  /**
   * Native half of this object. It is bound to the Kotlin object passed in and stays open so
   * subclasses can extend it.
   */
  open class CxxPart(javaPart: HybridImageFactorySpec): HybridObject.CxxPart(javaPart) {
    /**
     * With FastNative, garbage collection cannot suspend the thread during the call, so the native
     * initHybrid must return without blocking.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject ImageFactory]"
  }

  /**
   * Loads an image from resources.
   */
  abstract fun loadFromResources(name: String): HybridImageSpec

  abstract fun loadFromResourcesAsync(name: String): Promise<HybridImageSpec>

  /**
   * Loads an image from the symbol with the given name.
   */
  abstract fun loadFromSymbol(symbolName: String): HybridImageSpec

  /**
   * Loads an image from a file on disk.
   */
  abstract fun loadFromFile(filePath: String): HybridImageSpec

  abstract fun loadFromFileAsync(filePath: String): Promise<HybridImageSpec>

  /**
   * Load an image from encoded image data.
   */
  abstract fun loadFromEncodedImageData(data: EncodedImageData): HybridImageSpec

  abstract fun loadFromEncodedImageDataAsync(data: EncodedImageData): Promise<HybridImageSpec>

  /**
   * Load an image from raw pixel data.
   */
  abstract fun loadFromRawPixelData(data: RawPixelData, allowGpu: Boolean?): HybridImageSpec

  /**
   * allowGpu is nullable, so implementations must handle null as well as true and false. This
   * takes the same arguments as the blocking form.
   */
  abstract fun loadFromRawPixelDataAsync(data: RawPixelData, allowGpu: Boolean?): Promise<HybridImageSpec>

  /**
   * Load an image from a given ThumbHash.
   */
  abstract fun loadFromThumbHash(thumbhash: ArrayBuffer): HybridImageSpec

  abstract fun loadFromThumbHashAsync(thumbhash: ArrayBuffer): Promise<HybridImageSpec>

  /**
   * Create a new, blank `Image` of the given size.
   */
  abstract fun createBlankImage(width: Double, height: Double, enableAlpha: Boolean, fill: Color): HybridImageSpec

  abstract fun createBlankImageAsync(width: Double, height: Double, enableAlpha: Boolean, fill: Color): Promise<HybridImageSpec>

  companion object {
    protected const val TAG = "HybridImageFactorySpec"
  }
}
