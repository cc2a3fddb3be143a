package com.jalderix.nitro.camera.utils

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * An [Executor] with its own single thread, named and identified by [id]. Tasks run on that thread
 * one after another, in the order they were given.
 */
class IdentifiableExecutor(val id: String) : Executor {
  // Daemon, so an idle executor does not keep the process alive.
  private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, id).apply { isDaemon = true }
  }

  /** Queues [command] to run on this executor's thread. */
  override fun execute(command: Runnable) {
    executor.execute(command)
  }
}
