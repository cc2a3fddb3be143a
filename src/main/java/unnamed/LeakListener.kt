package unnamed

/** Told when a reference is finalized without having been closed. */
interface LeakListener {
    fun onLeak(ref: ReferenceHandle, throwable: Throwable)
}
