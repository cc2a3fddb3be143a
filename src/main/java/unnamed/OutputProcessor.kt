/*
 * Hand-writes a suspend function as a state machine: state 0 stores name and transform in a
 * ResultContinuation and starts source, and state 1 reads the result stored on that continuation;
 * either way the stored transform is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Processes the values that [source] gives. */
class OutputProcessor(@JvmField val source: suspend () -> Any?) {

    /**
     * suspend fun process(name, transform): awaits the next value from source and gives the
     * transform named name applied to it.
     */
    fun process(name: String?, transform: ((Any?) -> Any?)?, continuation: ContinuationImpl): Any? {
        // A ResultContinuation with the sign bit set in state is being resumed; clearing the bit
        // restores the state to branch on.
        val cont = if (continuation is ResultContinuation && (continuation.state and Int.MIN_VALUE) != 0) {
            continuation.state -= Int.MIN_VALUE
            continuation
        } else {
            ResultContinuation(this, continuation)
        }
        val value = when (cont.state) {
            0 -> {
                cont.name = name
                cont.transform = transform
                cont.state = 1
                val value = source.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
                // If source suspends, the marker goes up to the caller; the transform waits for
                // state 1.
                if (value === COROUTINE_SUSPENDED) return value
                value
            }
            1 -> (cont.value as Result<Any?>).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return cont.transform!!(value)
    }
}
