package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build

/**
 * A notification builder: the caller sets the fields, then [build] builds the notification.
 * [notification] holds the small icon and the flags set through [setFlag].
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    @JvmField val notification = Notification()
    /** The title. */
    @JvmField var contentTitle: CharSequence? = null
    /** The text. */
    @JvmField var contentText: CharSequence? = null
    /** Opened when the notification is tapped. */
    @JvmField var contentIntent: PendingIntent? = null
    /** Shows the time elapsed since the notification was posted, as a running call does. */
    @JvmField var usesChronometer = false
    /** The category, such as "call". */
    @JvmField var category: String? = null

    /** Sets or clears [flag] in the built notification's flags. */
    fun setFlag(flag: Int, on: Boolean) {
        notification.flags = if (on) notification.flags or flag else notification.flags and flag.inv()
    }

    @Suppress("DEPRECATION") // Notification.Builder(Context) is the only form below API 26.
    fun build(): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, channelId)
        } else {
            Notification.Builder(context)
        }
        val built = builder.setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setCategory(category)
            .setUsesChronometer(usesChronometer)
            .setShowWhen(true)
            .setContentIntent(contentIntent)
            .build()
        built.flags = built.flags or notification.flags
        return built
    }

    companion object {
        private const val MAX_LENGTH = 5 * 1024

        /** [text] cut to the longest length that a notification keeps. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}
