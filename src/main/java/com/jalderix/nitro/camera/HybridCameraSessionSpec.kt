/*
 * Declares an abstract camera session. Listeners are registered for start, stop, interruption and
 * error events, and each add*Listener call returns a ListenerSubscription. configure resolves to
 * an array of camera controllers built from connections and a configuration. start and stop run
 * asynchronously, and isRunning reports the current state.
 */
package com.jalderix.nitro.camera

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * A configured camera session.
 */
@Suppress("KotlinJniMissingFunction")
abstract class HybridCameraSessionSpec: HybridObject() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraSession]"
  }

  open class CxxPart(javaPart: HybridCameraSessionSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraSessionSpec"
  }


  /**
   * Each private _cxx method only forwards its argument to the matching public add*Listener method
   * and returns that method's ListenerSubscription unchanged. The Func_void types are passed
   * wherever the Kotlin function types are expected.
   */
  private fun addOnStartedListener_cxx(onStarted: Func_void): ListenerSubscription {
    return addOnStartedListener(onStarted)
  }

  private fun addOnStoppedListener_cxx(onStopped: Func_void): ListenerSubscription {
    return addOnStoppedListener(onStopped)
  }

  private fun addOnInterruptionStartedListener_cxx(onInterruptionStarted: Func_void_InterruptionReason): ListenerSubscription {
    return addOnInterruptionStartedListener(onInterruptionStarted)
  }

  private fun addOnInterruptionEndedListener_cxx(onInterruptionEnded: Func_void): ListenerSubscription {
    return addOnInterruptionEndedListener(onInterruptionEnded)
  }

  /**
   * The error callback arrives as Func_void_std__exception_ptr and is handed on as a (Throwable)
   * -> Unit listener.
   */
  private fun addOnErrorListener_cxx(onError: Func_void_std__exception_ptr): ListenerSubscription {
    return addOnErrorListener(onError)
  }


  // Properties
  /**
   * Whether the session is currently running.
   */
  abstract val isRunning: Boolean


  // Methods
  abstract fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription

  abstract fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription

  /**
   * Interruption-start listeners receive an InterruptionReason, while the matching
   * interruption-end listener receives no argument.
   */
  abstract fun addOnInterruptionStartedListener(onInterruptionStarted: (InterruptionReason) -> Unit): ListenerSubscription

  abstract fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription

  abstract fun addOnErrorListener(onError: (Throwable) -> Unit): ListenerSubscription

  /**
   * Configure the session with the given connections and configuration.
   */
  abstract fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration): Promise<Array<HybridCameraControllerSpec>>

  /**
   * Starts the session.
   */
  abstract fun start(): Promise<Unit>

  /**
   * Stops the session
   */
  abstract fun stop(): Promise<Unit>
}
