package unnamed

/** What a request sends. */
data class RequestData(@JvmField val body: String)
