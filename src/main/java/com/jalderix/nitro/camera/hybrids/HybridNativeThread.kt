package com.jalderix.nitro.camera.hybrids

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.camera.HybridNativeThreadSpec
import com.jalderix.nitro.camera.utils.IdentifiableExecutor

/**
 * A [HybridNativeThreadSpec] that runs its tasks on the thread of the given [executor].
 */
@DoNotStrip
@Keep
class HybridNativeThread(private val executor: IdentifiableExecutor) : HybridNativeThreadSpec() {
  override val id: String
    get() = executor.id

  override fun runOnThread(task: () -> Unit) {
    executor.execute(task)
  }
}
