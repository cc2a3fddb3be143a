/*
 * Declares a closeable runner that runs a block inside a read-only or writable transaction, taking
 * an explicit continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

interface TransactionRunner : AutoCloseable {

	fun withTransaction(
		readOnly: Boolean,
		block: Function2<*, *, *>,
		continuation: ContinuationImpl
	): Any?
}
