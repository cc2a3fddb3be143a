@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Runs requests through [transport], which sends a request under a config and gives the response. */
class RequestClient(@JvmField val transport: suspend (RequestData, RequestConfig) -> Any?) {

    /**
     * suspend fun perform(tag, index, timestamp, request, config): awaits the response of request
     * under config, logs under tag how long attempt index took since timestamp, and gives the
     * response.
     */
    fun perform(tag: String?, index: Int, timestamp: Long, request: RequestData?, config: RequestConfig?, continuation: ContinuationImpl): Any? {
        val cont = if (continuation is RequestContinuation && (continuation.state and Int.MIN_VALUE) != 0) {
            continuation.state -= Int.MIN_VALUE
            continuation
        } else {
            RequestContinuation(this, continuation)
        }
        val response = when (cont.state) {
            0 -> {
                cont.tag = tag
                cont.index = index
                cont.timestamp = timestamp
                cont.request = request
                cont.config = config
                cont.state = 1
                val value = (transport as (RequestData?, RequestConfig?, Continuation<Any?>) -> Any?).invoke(request, config, cont)
                if (value === COROUTINE_SUSPENDED) return value
                value
            }
            1 -> (cont.result as Result<Any?>).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        LogHelper.log(cont.tag!!, "attempt ${cont.index} of ${cont.request} under ${cont.config}: ${System.currentTimeMillis() - cont.timestamp} ms")
        return response
    }
}
