package unnamed

import java.io.IOException

/** Loaded content could not be parsed; [contentIsMalformed] when its syntax is wrong. */
class ContentParseException(
    message: String?,
    cause: Throwable?,
    @JvmField val contentIsMalformed: Boolean,
) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun malformed(message: String?, cause: Throwable?) = ContentParseException(message, cause, true)
    }
}
