package unnamed

/**
 * A task that completes once: with a result, an exception or a cancellation. [complete] is read
 * and written under [lock]; completing wakes the threads waiting on [lock], then runs [listeners].
 * Subclasses name the phases of a task.
 */
open class TaskState {
    @JvmField val lock = Any()
    @JvmField var complete = false
    @JvmField var canceled = false
    @JvmField var result: Any? = null
    @JvmField var exception: Exception? = null
    @JvmField val listeners = ArrayList<Runnable>()

    fun trySetResult(value: Any?): Boolean = tryComplete { result = value }

    fun tryCancel(): Boolean = tryComplete { canceled = true }

    private inline fun tryComplete(outcome: () -> Unit): Boolean {
        synchronized(lock) {
            if (complete) return false
            complete = true
            outcome()
            (lock as Object).notifyAll()
        }
        notifyListeners()
        return true
    }

    /** Runs each listener once, in the order added. */
    fun notifyListeners() {
        val pending = synchronized(lock) { ArrayList(listeners).also { listeners.clear() } }
        for (listener in pending) listener.run()
    }
}
