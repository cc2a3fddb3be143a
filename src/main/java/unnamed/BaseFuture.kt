package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A future whose outcome is set once into [value]; [get] waits for it. */
open class BaseFuture {
    @Volatile
    @JvmField
    var value: Any? = null

    /** Waits for the outcome; gives the value, or throws a [FutureFailure]'s exception. */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun get(): Any? {
        synchronized(this) {
            while (value == null) (this as Object).wait()
        }
        val outcome = value
        if (outcome is FutureFailure) throw ExecutionException(outcome.exception)
        return outcome
    }

    /** Swaps [BaseFuture.value] atomically. */
    class AtomicHelper {
        private val updater =
            AtomicReferenceFieldUpdater.newUpdater(BaseFuture::class.java, Any::class.java, "value")

        fun compareAndSetValue(future: BaseFuture, expect: Any?, update: Any?): Boolean =
            updater.compareAndSet(future, expect, update)
    }

    companion object {
        @JvmField
        val atomics = AtomicHelper()

        /** Wakes the threads waiting in [get]. */
        @JvmStatic
        fun complete(future: BaseFuture) {
            synchronized(future) { (future as Object).notifyAll() }
        }
    }
}

/** The future of an HTTP response. */
class ResponseFuture : BaseFuture()

/** The outcome of a future that failed with [exception]. */
class FutureFailure(@JvmField val exception: Throwable)
