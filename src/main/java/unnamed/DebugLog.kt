package unnamed

import android.util.Log

/** Verbose traces through android.util.Log, tagged with the simple name of the owner class. */
object DebugLog {
    @JvmStatic
    fun trace(owner: Class<*>, format: String, args: Array<Any?>) {
        Log.v(owner.simpleName, String.format(format, *args))
    }

    @JvmStatic
    fun traceCount(format: String, count: Int, owner: Class<*>) {
        Log.v(owner.simpleName, String.format(format, count))
    }
}
