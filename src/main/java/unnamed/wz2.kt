package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

object wz2 {
    /** A new ongoing-call channel shown as [name]. */
    @JvmStatic
    fun b(name: CharSequence): NotificationChannel =
        NotificationChannel(i72.CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
