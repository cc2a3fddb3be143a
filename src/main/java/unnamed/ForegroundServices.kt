package unnamed

import android.content.Context
import android.content.Intent

object ForegroundServices {
    /** Starts the service that [intent] names as a foreground service (API 26 and up). */
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
