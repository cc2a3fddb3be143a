package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

object CallChannelFactory {
    /** A new ongoing-call channel shown as [name]. */
    @JvmStatic
    fun create(name: CharSequence): NotificationChannel =
        NotificationChannel(CallChannel.CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
