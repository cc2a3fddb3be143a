package com.jalderix.nitro.image

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the ImageLoaderFactory HybridObject.
 * Implement this abstract class to create Kotlin-based instances of ImageLoaderFactory.
 */
abstract class HybridImageLoaderFactorySpec: HybridObject() {

  /**
   * Each CxxPart wraps the Kotlin object passed in. It is open so subclasses can add to it.
   */
  open class CxxPart(javaPart: HybridImageLoaderFactorySpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * This narrows the return type, and every call builds a new part bound to this instance.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject ImageLoaderFactory]"
  }

  /**
   * Create a Loader for the given symbol name.
   */
  abstract fun createSymbolImageLoader(symbolName: String): HybridImageLoaderSpec

  /**
   * Create a Loader for the given resource name.
   */
  abstract fun createResourceImageLoader(name: String): HybridImageLoaderSpec

  /**
   * Create a Loader for the given file path.
   */
  abstract fun createFileImageLoader(filePath: String): HybridImageLoaderSpec

  /**
   * Create a Loader for the given encoded image data buffer.
   */
  abstract fun createEncodedImageDataImageLoader(data: EncodedImageData): HybridImageLoaderSpec

  /**
   * Create a Loader for the given raw pixel data buffer.
   */
  abstract fun createRawPixelDataImageLoader(data: RawPixelData): HybridImageLoaderSpec

  /**
   * TAG is protected, so only subclasses can use it, for example as a log tag.
   */
  companion object {
    protected const val TAG = "HybridImageLoaderFactorySpec"
  }
}
