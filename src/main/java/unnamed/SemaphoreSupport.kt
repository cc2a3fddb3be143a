package unnamed

/** Segments of a semaphore's slots, [segmentSize] slots each. */
object SemaphoreSupport {
    @JvmField val segmentSize = 16

    /** A new segment numbered [id] after [prev]. */
    @JvmStatic
    fun createSegment(id: Long, prev: SemaphoreSlotSegment?): SemaphoreSlotSegment = SemaphoreSlotSegment(id, prev, 0)
}
