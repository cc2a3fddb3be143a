package unnamed

/** A request that a [RequestHandler] answers. */
class HandlerRequest

/** What a [RequestHandler] answers. */
enum class HandlerResult {
    DEFAULT
}
