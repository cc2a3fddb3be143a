package unnamed

/** A segment of a semaphore's slots: [id] numbers it, [prev] is the one before it. */
class SemaphoreSlotSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSlotSegment?, @JvmField val pointers: Int)
