// Stand-in for the native bridge host's HybridObject base class (its runtime is not served as a
// package). Only what the specs use: createCxxPart and the nested CxxPart with initHybrid.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

/**
 * Base of every hybrid object. Building one does not touch native code; the host calls
 * [createCxxPart] and then [CxxPart.initHybrid] when it binds the object.
 */
abstract class HybridObject {
  /** Builds the part that the host binds to this object's native half. */
  open fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /** The JNI part of a hybrid object, holding the Kotlin object it belongs to. */
  open class CxxPart(val javaPart: HybridObject) {
    /** Creates the native half; implemented by the host's native library. */
    open external fun initHybrid(): HybridData
  }
}
