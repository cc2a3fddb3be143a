package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/** The ongoing-call notification channel. */
object CallChannel {
    const val CHANNEL_ID = "ongoing_calls"

    /** The existing channel, or null when it was never created. */
    @JvmStatic
    fun find(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(CHANNEL_ID)

    /** Keeps the channel quiet: the ring and its vibration come from RingtonePlayer. */
    @JvmStatic
    fun silence(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.enableVibration(false)
    }
}
