/*
 * Keeps the values OutputProcessor.process holds across a suspension. On resume, invokeSuspend
 * puts the outcome in value, sets the sign bit of state and calls process again with null
 * arguments and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(@JvmField val owner: OutputProcessor, c: ContinuationImpl?) : ContinuationImpl(c) {

    @JvmField var name: String? = null
    @JvmField var transform: ((Any?) -> Any?)? = null
    @JvmField var value: Any? = null
    @JvmField var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        this.state = this.state or Integer.MIN_VALUE
        return owner.process(null, null, this)
    }
}
