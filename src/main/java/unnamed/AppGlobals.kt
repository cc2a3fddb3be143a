package unnamed

import android.content.Context

/** Values that the app's start sets for the helper classes. */
object AppGlobals {
    /** The application context, set by MainActivity. */
    @JvmStatic
    lateinit var appContext: Context

    /** The factory that service graphs share. */
    @JvmField
    val defaultFactory = MultiFactory(0)
}
