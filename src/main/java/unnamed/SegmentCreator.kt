/*
 * Exposes createSegment as a two-argument function reference, and the shared CREATOR instance
 * builds a new SemaphoreSlotSegment from an id and the previous segment. The first argument must
 * be a Number, which is widened to Long, and the second must be a non-null SemaphoreSlotSegment,
 * or the casts throw ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val CREATOR = SegmentCreator(2, SemaphoreSupport::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val longValue = (p1 as Number).toLong()
        val segment = p2 as SemaphoreSlotSegment
        // The new segment takes only the id and the previous segment.
        return SemaphoreSlotSegment(longValue, segment, 0)
    }
}
