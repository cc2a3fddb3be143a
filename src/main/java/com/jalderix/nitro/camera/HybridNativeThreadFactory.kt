/*
 * Each createNativeThread call builds a new IdentifiableExecutor from the given name and wraps it
 * in a new HybridNativeThread, which is returned through the spec's return type.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.camera.hybrids.HybridNativeThread
import com.jalderix.nitro.camera.utils.IdentifiableExecutor

@DoNotStrip()
@Keep()
/**
 * Creates [HybridNativeThread]s backed by an [IdentifiableExecutor].
 */
class HybridNativeThreadFactory : HybridNativeThreadFactorySpec() {
  @DoNotStrip()
  @Keep()
  override fun createNativeThread(name: String): HybridNativeThreadSpec {
    // Nothing is cached, so repeated calls with the same name still yield distinct executor and
    // thread objects.
    val executor = IdentifiableExecutor(name)
    return HybridNativeThread(executor)
  }
}
