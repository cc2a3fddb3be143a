/*
 * Starts OngoingCallService through Robolectric and checks three things: the foreground
 * notification it posts, the ongoing_calls channel, and the foreground service type it picks from
 * the call kind and the granted permissions. Permissions granted through the shadow application
 * persist for the rest of a test, so the second test grants them in steps and starts the service
 * again after each step.
 */
package com.ralredex.ionicwebcreator.calls

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import com.ralredex.ionicwebcreator.MainActivity
import com.ralredex.ionicwebcreator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OngoingCallServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    /**
     * Builds the service with create and then one start command (flags 0, start id 1), so
     * onStartCommand has run before the notification is read. A null title leaves the extra out
     * entirely rather than storing null.
     */
    private fun runService(title: String?, isVideo: Boolean): OngoingCallService {
        val intent = Intent(app, OngoingCallService::class.java).putExtra("isVideo", isVideo)
        if (title != null) intent.putExtra("title", title)
        return Robolectric.buildService(OngoingCallService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun videoCallPostsOngoingNotificationInTheForeground() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val service = runService("Ann", isVideo = true)
        val n = shadowOf(service).lastForegroundNotification
        // The channel id is "ongoing_calls" and its user-visible name is "Ongoing calls".
        assertEquals("Ongoing calls", manager.getNotificationChannel("ongoing_calls").name)
        assertEquals("ongoing_calls", n.channelId)
        assertEquals(R.drawable.ic_stat_call, n.smallIcon.resId)
        assertEquals("Ann", n.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.call_ongoing_text), n.extras.getCharSequence(Notification.EXTRA_TEXT))
        assertEquals(Notification.CATEGORY_CALL, n.category)
        assertEquals(Notification.FLAG_ONGOING_EVENT, n.flags and Notification.FLAG_ONGOING_EVENT)
        // The notification's content intent opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        // A video call with both RECORD_AUDIO and CAMERA granted gets the microphone and camera
        // types combined.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA,
            service.foregroundServiceType)
    }

    @Test
    fun typesFollowGrantsAndAnExistingChannelIsKept() {
        // A channel created beforehand under the name "Old" is still named "Old" after the service
        // runs.
        manager.createNotificationChannel(NotificationChannel("ongoing_calls", "Old", NotificationManager.IMPORTANCE_LOW))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val audioCall = runService(null, isVideo = false)
        assertEquals("Old", manager.getNotificationChannel("ongoing_calls").name)
        // With no title extra, the notification title falls back to the app_name string.
        assertEquals(app.getString(R.string.app_name),
            shadowOf(audioCall).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE))
        // Camera is granted, but the call is audio only and microphone is not yet granted, so no
        // type is set at all: 0.
        assertEquals(0, audioCall.foregroundServiceType)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Once RECORD_AUDIO is granted, an audio call gets the microphone type alone.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE, runService("Bo", isVideo = false).foregroundServiceType)
    }
}
