/*
 * Writes one byte array to two files while a suspending source produces it. The first pass opens
 * both FileOutputStreams, stores them in a FileWriteContinuation and starts the source. If the
 * source suspends, the streams stay open in the continuation until a resumed pass, marked by the
 * Int.MIN_VALUE bit in label, writes and closes them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Saves the same bytes to a [primary] and a [secondary] file. */
class FileSaver(@JvmField val primary: File, @JvmField val secondary: File) {

    /**
     * suspend fun save(source): opens both streams, awaits the bytes from source, writes them
     * through both and closes both, also when source fails.
     */
    fun save(source: (suspend () -> ByteArray)?, continuation: ContinuationImpl): Any? {
        val cont = if (continuation is FileWriteContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            FileWriteContinuation(this, continuation)
        }
        // Set only when returning COROUTINE_SUSPENDED, so the finally keeps the streams open for
        // the resumed pass.
        var suspended = false
        try {
            val bytes = when (cont.label) {
                0 -> {
                    cont.primaryStream = FileOutputStream(primary)
                    // If this open fails, the primary stream is already stored and the finally
                    // closes it.
                    cont.secondaryStream = FileOutputStream(secondary)
                    cont.label = 1
                    val value = source!!.startCoroutineUninterceptedOrReturn(cont as Continuation<ByteArray>)
                    if (value === COROUTINE_SUSPENDED) {
                        suspended = true
                        return value
                    }
                    value as ByteArray
                }
                1 -> (cont.result as Result<ByteArray>).getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On a resumed pass these are the streams the first pass opened and stored in cont.
            cont.primaryStream!!.write(bytes)
            cont.secondaryStream!!.write(bytes)
            return Unit
        } finally {
            if (!suspended) {
                cont.primaryStream?.close()
                cont.secondaryStream?.close()
            }
        }
    }
}
