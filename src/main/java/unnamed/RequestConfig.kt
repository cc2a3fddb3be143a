package unnamed

/** The settings a request runs under. */
data class RequestConfig(@JvmField val timeoutMillis: Long)
