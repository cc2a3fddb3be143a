package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import com.ralredex.ionicwebcreator.calls.OngoingCallService

/** The ongoing-call notification channel. */
object CallChannel {
    /** The existing channel, or null when it was never created. */
    @JvmStatic
    fun find(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(OngoingCallService.CHANNEL_ID)

    /** Keeps the channel quiet: the ring and its vibration come from RingtonePlayer. */
    @JvmStatic
    fun silence(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.enableVibration(false)
    }
}
