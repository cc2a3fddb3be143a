/*
 * Stores resumption state for CoroutineHelpers.runGuarded, keeping a completion signal and a
 * suspend block across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

class ProcessContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

	var done: CompletionSignal? = null
	var block: SuspendLambda? = null

	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The sign bit marks a resumed call, so runGuarded reads this object's state instead of
		// its null arguments.
		label = this.label or Int.MIN_VALUE
		return CoroutineHelpers.runGuarded(null, null, this)
	}
}
