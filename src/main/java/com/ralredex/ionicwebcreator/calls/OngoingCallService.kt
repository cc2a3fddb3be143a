package com.ralredex.ionicwebcreator.calls

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.ralredex.ionicwebcreator.MainActivity
import com.ralredex.ionicwebcreator.R
import unnamed.CallChannel
import unnamed.CallChannelFactory
import unnamed.ChannelSetup
import unnamed.ForegroundPromotion
import unnamed.ForegroundServices
import unnamed.NotificationBuilder
import unnamed.Permissions

/**
 * A minimal foreground service that shows the ongoing-call notification while a call is active.
 *
 * It declares the microphone and, for video calls, the camera foreground-service types when those
 * permissions are granted.
 */
class OngoingCallService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With no title extra, or a null intent after a restart, the app name is shown.
        val title = intent?.getStringExtra(EXTRA_TITLE) ?: getString(R.string.app_name)
        val isVideo = intent?.getBooleanExtra(EXTRA_VIDEO, false) ?: false
        // On API 26+ the channel must exist before the notification is posted.
        ensureChannel()

        // Tapping the notification returns to the app.
        val openApp = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val builder = NotificationBuilder(this, CHANNEL_ID)
        builder.notification.icon = R.drawable.ic_stat_call
        builder.contentTitle = NotificationBuilder.limitLength(title)
        builder.contentText = NotificationBuilder.limitLength(getString(R.string.call_ongoing_text))
        builder.category = "call"
        // Marks the notification as ongoing.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        builder.usesChronometer = true
        builder.contentIntent = openApp
        val notification = builder.build()

        // Mic + (video) camera are the capture work of the call — declare exactly those FGS types
        // for the permissions that are granted.
        var types = 0
        // Below API 30 types stays 0 and no foreground-service type is declared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (granted(Manifest.permission.RECORD_AUDIO)) {
                types = types or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            }
            // Camera is declared only for video calls whose camera permission is granted. An audio
            // call never claims it.
            if (isVideo && granted(Manifest.permission.CAMERA)) {
                types = types or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            }
        }

        // If we can't promote to a foreground service, don't crash the process — log and stop.
        try {
            // Below API 29 the untyped startForeground is used and the computed types are not
            // passed.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                    ForegroundPromotion.promoteApi34(this, notification, types)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                    ForegroundPromotion.promoteApi29(this, notification, types)
                else -> startForeground(NOTIFICATION_ID, notification)
            }
        } catch (e: RuntimeException) {
            Log.w("SampleAppCall", "Could not start the ongoing call service", e)
            // The service stops instead of running without a foreground notification.
            stopSelf()
        }
        // The system will not recreate the service after killing it. A later call must start it
        // again through start().
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported. The service is driven only through start() and stop().
     */
    override fun onBind(intent: Intent?): IBinder? = null

    private fun granted(permission: String): Boolean =
        Permissions.check(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun ensureChannel() {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Without a NotificationManager no channel is created and the method returns quietly.
        val nm = getSystemService(NotificationManager::class.java) ?: return
        if (CallChannel.find(nm) != null) return
        ChannelSetup.beforeCreate()
        val channel = CallChannelFactory.create(getString(R.string.call_ongoing_channel_name))
        CallChannel.silence(channel)
        nm.createNotificationChannel(channel)
    }

    companion object {
        internal const val NOTIFICATION_ID = 4202
        /**
         * Channel settings persist per id. A new id would create a new channel and leave the old
         * one behind.
         */
        internal const val CHANNEL_ID = "ongoing_calls"
        /**
         * These keys are shared by start() and onStartCommand() and must stay in sync.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_VIDEO = "isVideo"

        /** Starts the service for an ongoing call. `isVideo` gates the camera FGS type. */
        fun start(context: Context, title: String, isVideo: Boolean) {
            val intent = Intent(context, OngoingCallService::class.java)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_VIDEO, isVideo)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ForegroundServices.start(context, intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: IllegalStateException) {
                Log.w("SampleAppCall", "Could not start the ongoing call service", e)
            }
        }

        /** Stops the service. */
        fun stop(context: Context) {
            // Calling this when the service is not running has no effect.
            context.stopService(Intent(context, OngoingCallService::class.java))
        }
    }
}
