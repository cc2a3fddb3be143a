package unnamed

/** Segments of a semaphore's slots. */
object SemaphoreSupport {
    /** A new segment numbered [id] after [prev]. */
    @JvmStatic
    fun createSegment(id: Long, prev: SemaphoreSlotSegment?): SemaphoreSlotSegment = SemaphoreSlotSegment(id, prev, 0)
}
