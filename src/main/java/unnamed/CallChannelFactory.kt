/*
 * Makes the ongoing-call channel under OngoingCallService.CHANNEL_ID at default importance; it
 * takes effect once registered with a NotificationManager.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import com.ralredex.ionicwebcreator.calls.OngoingCallService

object CallChannelFactory {
    /** A new ongoing-call channel shown as [name]. */
    @JvmStatic
    fun create(name: CharSequence): NotificationChannel =
        NotificationChannel(OngoingCallService.CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
