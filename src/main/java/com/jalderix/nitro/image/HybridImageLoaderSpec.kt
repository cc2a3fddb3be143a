package com.jalderix.nitro.image

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the ImageLoader HybridObject.
 * Implement this abstract class to create Kotlin-based instances of ImageLoader.
 */
abstract class HybridImageLoaderSpec: HybridObject() {

  open class CxxPart(javaPart: HybridImageLoaderSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Garbage collection cannot suspend a FastNative call, so initHybrid must not block.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * This fixed text names only the type and carries none of this loader's state.
   */
  override fun toString(): String {
    return "[HybridObject ImageLoader]"
  }

  /**
   * Load the `Image` using this `ImageLoader`.
   */
  abstract fun loadImage(): Promise<HybridImageSpec>

  /**
   * Request to load a new image for the given `NitroImageView`.
   */
  abstract fun requestImage(forView: HybridNitroImageViewSpec)

  /**
   * Request to drop the image for the given `NitroImageView`.
   */
  abstract fun dropImage(forView: HybridNitroImageViewSpec)

  /**
   * This is kept equal to the class name.
   */
  companion object {
    protected const val TAG = "HybridImageLoaderSpec"
  }
}
