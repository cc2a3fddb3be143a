package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build

/**
 * A notification builder: the caller sets the fields, then [b] builds the notification.
 * [w] holds the small icon and the flags set through [d].
 */
class dx2(private val context: Context, private val channelId: String) {
    @JvmField val w = Notification()
    /** The title. */
    @JvmField var e: CharSequence? = null
    /** The text. */
    @JvmField var f: CharSequence? = null
    /** Opened when the notification is tapped. */
    @JvmField var g: PendingIntent? = null
    /** Shows the time elapsed since the notification was posted, as a running call does. */
    @JvmField var m = false
    /** The category, such as "call". */
    @JvmField var p: String? = null

    /** Sets or clears [flag] in the built notification's flags. */
    fun d(flag: Int, on: Boolean) {
        w.flags = if (on) w.flags or flag else w.flags and flag.inv()
    }

    @Suppress("DEPRECATION") // Notification.Builder(Context) is the only form below API 26.
    fun b(): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, channelId)
        } else {
            Notification.Builder(context)
        }
        val notification = builder.setSmallIcon(w.icon)
            .setContentTitle(e)
            .setContentText(f)
            .setCategory(p)
            .setUsesChronometer(m)
            .setShowWhen(true)
            .setContentIntent(g)
            .build()
        notification.flags = notification.flags or w.flags
        return notification
    }

    companion object {
        private const val MAX_LENGTH = 5 * 1024

        /** [text] cut to the longest length that a notification keeps. */
        @JvmStatic
        fun c(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}
