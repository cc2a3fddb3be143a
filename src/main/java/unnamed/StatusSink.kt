package unnamed

/** Keeps the last status event delivered to it and the status it was failed with. */
class StatusSink {
    @JvmField var delivered: DetailedStatusEvent? = null
    @JvmField var failure: StatusCodes? = null

    fun deliver(event: DetailedStatusEvent) {
        delivered = event
    }

    fun fail(code: StatusCodes) {
        failure = code
    }
}

/** A status event. */
open class StatusEvent

/** A status event with a detail message. */
class DetailedStatusEvent(@JvmField val detail: String?) : StatusEvent()

/** Canonical status codes. */
enum class StatusCodes {
    OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
    PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
    UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED;

    companion object {
        /** The code named by [id] ("not-found" or "NOT_FOUND"); UNKNOWN for any other id. */
        @JvmStatic
        fun fromCode(id: String): StatusCodes {
            val name = id.uppercase().replace('-', '_')
            return entries.firstOrNull { it.name == name } ?: UNKNOWN
        }
    }
}
