package unnamed

import android.util.Log

/** Log calls that the helper classes share, all through android.util.Log. */
object LogHelper {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(message: String, subject: Any?, tag: String) {
        Log.w(tag, message + subject)
    }

    /** Logs String.format(format, args) under the simple name of [owner]. */
    @JvmStatic
    fun logWithClass(owner: Class<*>, format: String, vararg args: Any?) {
        Log.w(owner.simpleName, String.format(format, *args))
    }
}
