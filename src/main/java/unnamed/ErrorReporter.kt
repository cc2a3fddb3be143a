package unnamed

import android.util.Log

/** Hands each reported error on to [listener]. */
class ErrorReporter(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onError(code: Int, message: String?, error: Throwable)
    }

    fun report(code: Int, message: String?, error: Throwable) {
        listener.onError(code, message, error)
    }

    companion object {
        /** Logs that [subject] lacks a part that the caller looked for; the caller goes on. */
        @JvmStatic
        fun reportMissing(subject: Any?, message: String) {
            Log.e("ErrorReporter", message + subject)
        }
    }
}
