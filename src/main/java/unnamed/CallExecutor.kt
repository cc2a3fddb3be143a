/*
 * Runs a suspending call in continuation-passing form. On a first pass, execute stores the call,
 * moves to state 1 and starts it, returning its result or COROUTINE_SUSPENDED. A
 * SuspendCallContinuation whose state carries the Int.MIN_VALUE bit counts as a resumption and
 * yields the stored result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Executes suspending calls. */
class CallExecutor {

    /** suspend fun execute(call): awaits call and gives its result. */
    fun execute(call: (suspend () -> Any?)?, continuation: Continuation<Any?>): Any? {
        val cont = if (continuation is SuspendCallContinuation && (continuation.state and Int.MIN_VALUE) != 0) {
            continuation.state -= Int.MIN_VALUE
            continuation
        } else {
            SuspendCallContinuation(this, continuation)
        }
        return when (cont.state) {
            0 -> {
                cont.spilledFirst = call
                cont.state = 1
                call!!.startCoroutineUninterceptedOrReturn(cont)
            }
            // getOrThrow rethrows here any failure of the call.
            1 -> (cont.result as Result<Any?>).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
