package unnamed

import android.content.Context
import android.content.Intent

object h9 {
    /** Starts the service that [intent] names as a foreground service (API 26 and up). */
    @JvmStatic
    fun t(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
