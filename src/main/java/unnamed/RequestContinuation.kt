/*
 * Keeps the working values of RequestClient.perform while that call is suspended. On resume,
 * invokeSuspend stores the outcome in result, sets the sign bit of state, and calls perform again
 * with placeholder arguments and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestContinuation(@JvmField val owner: RequestClient, c: ContinuationImpl?) : ContinuationImpl(c) {

    @JvmField var tag: String? = null
    @JvmField var request: RequestData? = null
    @JvmField var config: RequestConfig? = null
    @JvmField var index: Int = 0
    @JvmField var timestamp: Long = 0
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Integer.MIN_VALUE
        return owner.perform(null, 0, 0L, null, null, this)
    }
}
