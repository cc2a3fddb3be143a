/*
 * Tests suspend operations that take their continuation as a plain argument, by calling each from
 * inside a coroutine and handing it the caller's ContinuationImpl. Every test block yields first,
 * so each operation must return COROUTINE_SUSPENDED before it resumes the caller with its value or
 * its exception. The file-level suppression is what lets the tests name ContinuationImpl and
 * SuspendLambda. runBlocking drives every test, and failure turns a thrown exception into its
 * message for comparison.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.Files
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SuspendOperationsTest {
    /** Awaits an owner's operation from a coroutine, checking that it suspended first. */
    private suspend fun await(call: (ContinuationImpl) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        call(c as ContinuationImpl).also { assertSame(COROUTINE_SUSPENDED, it) }
    }

    /**
     * Gives the message of the exception the operation resumed with, or null when it completed
     * normally.
     */
    private suspend fun failure(call: (ContinuationImpl) -> Any?) = runCatching { await(call) }.exceptionOrNull()?.message

    @Test
    fun saveWritesBothFiles(): Unit = runBlocking {
        val dir = Files.createTempDirectory("save").toFile()
        val saver = FileSaver(File(dir, "a"), File(dir, "b"))
        // The block yields before giving its bytes, so save gets its data only after suspending,
        // and then both files hold it.
        assertEquals(Unit, await { saver.save({ yield(); "data".toByteArray() }, it) })
        assertEquals("data", saver.primary.readText())
        assertEquals("data", saver.secondary.readText())
        // The IOException thrown inside the data block reaches the caller with its message
        // unchanged.
        assertEquals("gone", failure { saver.save({ yield(); throw IOException("gone") }, it) })
    }

    @Test
    fun runGuardedSignalsWhenTheBlockEnds(): Unit = runBlocking {
        val done = CompletionSignal()
        // The assertion inside the block checks that the signal is still unset while the block
        // runs, not only after it.
        val block: suspend () -> Any? = { yield(); assertFalse(done.signaled); 7 }
        assertEquals(7, await { CoroutineHelpers.runGuarded(done, block as SuspendLambda, it) })
        assertTrue(done.signaled)
        val failed = CompletionSignal()
        val bad: suspend () -> Any? = { yield(); error("boom") }
        assertEquals("boom", failure { CoroutineHelpers.runGuarded(failed, bad as SuspendLambda, it) })
        // The signal is set even when the block fails.
        assertTrue(failed.signaled)
    }

    @Test
    fun performGivesTheResponseAndLogsTheAttempt(): Unit = runBlocking {
        // The reply joins the request body and the config timeout, so both arguments can be
        // checked as having reached the client: "ping" and 500 give "ping/500".
        val client = RequestClient { request, config -> yield(); "${request.body}/${config.timeoutMillis}" }
        val sent = System.currentTimeMillis()
        assertEquals("ping/500", await { client.perform("Req", 2, sent, RequestData("ping"), RequestConfig(500), it) })
        // Exactly one message is logged under the given tag, and it starts with the attempt number
        // and the request's string form.
        assertTrue(ShadowLog.getLogsForTag("Req").single().msg.startsWith("attempt 2 of RequestData(body=ping)"))
    }

    @Test
    fun processTransformsTheAwaitedValue(): Unit = runBlocking {
        val processor = OutputProcessor { yield(); 20 }
        // The awaited 20 goes through the transform, giving 21.
        assertEquals(21, await { processor.process("inc", { v -> (v as Int) + 1 }, it) })
    }

    @Test
    fun executeGivesTheCallsResult(): Unit = runBlocking {
        assertEquals("done", await { CallExecutor().execute({ yield(); "done" }, it) })
    }
}
