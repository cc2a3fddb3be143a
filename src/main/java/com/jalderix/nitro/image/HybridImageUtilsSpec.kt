package com.jalderix.nitro.image

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * A Kotlin class representing the ImageUtils HybridObject.
 * Implement this abstract class to create Kotlin-based instances of ImageUtils.
 */
abstract class HybridImageUtilsSpec: HybridObject() {

  open class CxxPart(javaPart: HybridImageUtilsSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Garbage collection cannot suspend a FastNative call, so the native initHybrid must return
     * without blocking.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }

  /**
   * A new CxxPart is built on every call, and each one wraps this instance.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * Only the type name is printed. The support flags are not part of it.
   */
  override fun toString(): String {
    return "[HybridObject ImageUtils]"
  }

  /**
   * Get whether the platform supports HEIC/AVIF image reading/loading.
   */
  abstract val supportsHeicLoading: Boolean

  /**
   * Get whether the platform supports HEIC/AVIF image writing/encoding.
   */
  abstract val supportsHeicWriting: Boolean

  /**
   * Convert a ThumbHash as a base64-string to an `ArrayBuffer`.
   * 
   * While an `ArrayBuffer` can be directly passed to `loadFromThumbHash(...)`,
   * a base64 string can not be.
   */
  abstract fun thumbhashFromBase64String(thumbhashBase64: String): ArrayBuffer

  /**
   * Convert a `ThumbHash` as `ArrayBuffer` to a base64-string.
   */
  abstract fun thumbHashToBase64String(thumbhash: ArrayBuffer): String

  companion object {
    protected const val TAG = "HybridImageUtilsSpec"
  }
}
