/*
 * Runs StateCheckLambda as a suspend function with each case number against task-state and signal
 * objects. It also checks that SegmentCreator.CREATOR builds a SemaphoreSlotSegment linked to the
 * one before it.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class StateCheckLambdaTest {
    /**
     * The instance is cast to a one-argument suspend function and invoked inside runBlocking, and
     * the case argument selects which check runs on the receiver.
     */
    private fun check(case: Int, receiver: Any?): Any? =
        runBlocking { (StateCheckLambda(2, null, case) as suspend (Any?) -> Any?)(receiver) }

    @Test
    fun predicatesAnswerForTheirReceiver() {
        val queued = TaskStateQueued()
        val running = TaskStateRunning()
        val idle = TaskStateIdle()
        assertEquals(listOf(true, true, false), listOf(queued, running, idle).map { check(0, it) })
        assertEquals(listOf(false, true), listOf(queued, running).map { check(1, it) })
        assertEquals(listOf(true, false), listOf(TaskState(), idle).map { check(2, it) })
        assertEquals(listOf(true, false), listOf(Signal(), SignalDone()).map { check(3, it) })
        assertEquals(listOf(true, false, true), listOf(idle, TaskStateIdle.DEFAULT, running).map { check(4, it) })
        assertEquals(listOf(false, true), LaunchStage.values().map { check(5, it) })
        // Case 3 casts its receiver, so a receiver that isn't a Signal fails with
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { check(3, running) }
    }

    @Test
    fun creatorMakesTheNextSegment() {
        val first = SemaphoreSlotSegment(0, null, 0)
        val next = SegmentCreator.CREATOR(1L, first) as SemaphoreSlotSegment
        assertEquals(1L, next.id)
        assertSame(first, next.prev)
        // CREATOR casts its second argument to a segment, so anything else throws.
        assertThrows(ClassCastException::class.java) { SegmentCreator.CREATOR(2L, "not a segment") }
    }
}
