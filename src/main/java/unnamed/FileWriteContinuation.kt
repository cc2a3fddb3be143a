/*
 * Keeps the state of a suspended FileSaver.save call: its label, its result and two output streams
 * held across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import java.io.FileOutputStream
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FileWriteContinuation(val owner: FileSaver, impl: ContinuationImpl?)
	: ContinuationImpl(impl) {

	var label: Int = 0

	var result: Any? = null
	var primaryStream: FileOutputStream? = null
	var secondaryStream: FileOutputStream? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Setting the sign bit tells save that this is a resumption, not a fresh call.
		label = this.label or Int.MIN_VALUE
		return owner.save(null, this)
	}
}
