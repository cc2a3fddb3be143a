package unnamed

/** The messaging client's request state. */
object RpcClient {
    /** Counts the requests sent. */
    @JvmStatic
    var requestCounter = 0
}
