package unnamed

import java.security.GeneralSecurityException

/** Security failures of the key and primitive code. */
object SecurityErrors {
    /** Stops the caller with a GeneralSecurityException carrying [message]. */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun fail(message: String) {
        throw GeneralSecurityException(message)
    }
}
