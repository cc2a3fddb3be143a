/*
 * Runs a suspending block and signals a CompletionSignal once the block has ended, whether it
 * returns or throws. The first pass stores done and block in a ProcessContinuation and invokes the
 * block. A resumed pass, marked by the Int.MIN_VALUE bit in label, unwraps the stored result
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

object CoroutineHelpers {

    /**
     * suspend fun runGuarded(done, block): awaits block (a suspend () -> Any?) and gives its
     * result; done is signalled when block ends, also when it fails.
     */
    @JvmStatic
    fun runGuarded(done: CompletionSignal?, block: SuspendLambda?, continuation: Continuation<Any?>): Any? {
        val cont = if (continuation is ProcessContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            ProcessContinuation(continuation)
        }
        val value = try {
            when (cont.label) {
                0 -> {
                    cont.done = done
                    cont.block = block
                    cont.label = 1
                    val value = (block as (Continuation<Any?>) -> Any?).invoke(cont)
                    // Returning here leaves the try without reaching the signal, so a suspended
                    // block does not count as ended until it resumes.
                    if (value === COROUTINE_SUSPENDED) return value
                    value
                }
                1 -> (cont.result as Result<Any?>).getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } catch (e: Throwable) {
            cont.done?.signal()
            throw e
        }
        cont.done?.signal()
        return value
    }
}
