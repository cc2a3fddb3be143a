package com.jalderix.nitro.camera

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class HybridNativeThreadFactoryTest {
  @Test
  fun createdThreadRunsTasksInOrderOnItsOwnExecutor() {
    val factory = HybridNativeThreadFactory()
    val thread = factory.createNativeThread("frames")
    assertEquals("frames", thread.id)

    // Even tasks through runOnThread, odd ones through the native bridge, as native code calls it.
    val bridge = HybridNativeThreadSpec::class.java
      .getDeclaredMethod("runOnThread_cxx", Func_void::class.java).apply { isAccessible = true }
    val order = Collections.synchronizedList(mutableListOf<Int>())
    val threads = Collections.synchronizedSet(mutableSetOf<Thread>())
    for (i in 0 until 40) {
      val task = { order += i; threads += Thread.currentThread(); Unit }
      if (i % 2 == 0) thread.runOnThread(task) else bridge.invoke(thread, Func_void(task))
    }
    val done = CountDownLatch(1)
    thread.runOnThread { done.countDown() }
    assertTrue(done.await(5, SECONDS))
    assertEquals((0 until 40).toList(), order)
    assertNotSame(Thread.currentThread(), threads.single())

    // A second thread of the same name runs while the first one is blocked: separate executors.
    val gate = CountDownLatch(1)
    val otherRan = CountDownLatch(1)
    thread.runOnThread { gate.await() }
    factory.createNativeThread("frames").runOnThread { otherRan.countDown() }
    assertTrue(otherRan.await(5, SECONDS))
    gate.countDown()
  }
}
