/*
 * Holds the spilled locals of a suspended CallExecutor.execute call, four objects and an int,
 * together with its state and result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(val owner: CallExecutor, continuation: Continuation<Any?>?)
	: ContinuationImpl(continuation) {

	var spilledFirst: Any? = null
	var spilledInt: Int = 0
	var spilledSecond: Any? = null
	var spilledThird: Any? = null
	var spilledFourth: Any? = null
	var state: Int = 0

	var result: Any? = null
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The sign bit tells execute that it is resuming, so it restores the spilled fields
		// instead of starting over.
		state = this.state or Int.MIN_VALUE
		return owner.execute(null, this)
	}
}
