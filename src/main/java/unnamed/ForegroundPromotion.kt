package unnamed

import android.app.Notification
import android.app.Service
import com.ralredex.ionicwebcreator.calls.OngoingCallService

/** Promotes a service to the foreground with its ongoing-call notification. */
object ForegroundPromotion {
    /** The API 29 form: the service types are given with the notification. */
    @JvmStatic
    fun promoteApi29(service: Service, notification: Notification, types: Int) {
        service.startForeground(OngoingCallService.NOTIFICATION_ID, notification, types)
    }

    /** The API 34 form: the same call, whose types must be declared in the manifest. */
    @JvmStatic
    fun promoteApi34(service: Service, notification: Notification, types: Int) {
        promoteApi29(service, notification, types)
    }
}
