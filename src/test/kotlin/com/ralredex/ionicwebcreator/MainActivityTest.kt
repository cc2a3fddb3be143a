/*
 * Drives MainActivity under Robolectric the way the launcher and incoming-call intents do. It
 * checks the shared RingtonePlayer state and the OngoingCallService start and stop requests
 * recorded by the shadow application. RingtonePlayer is a process-wide object, so each test stops
 * it afterwards to keep one test's ring from leaking into the next. The companion's callExtras
 * bundle is also reused by IncomingCallPayloadTest.
 */
package com.ralredex.ionicwebcreator

import android.content.Intent
import android.os.Bundle
import com.ralredex.ionicwebcreator.calls.OngoingCallService
import com.ralredex.ionicwebcreator.calls.RingtonePlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGlobals

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, passing or failing, so ringingCallId starts out null in the next one.
     */
    @After
    fun tearDown() = RingtonePlayer.stop()

    /** The start command: launches the app as the launcher does and prints what it did. */
    @Test
    fun launcherStartsMainActivity() {
        // The !! fails the test at once if the package declares no launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Launching the activity is enough to set AppGlobals.appContext to the Robolectric
        // application.
        assertSame(app, AppGlobals.appContext)
        assertNull(RingtonePlayer.ringingCallId)
        println("Launched ${activity.javaClass.name} for ${launch.action} ${launch.categories}; " +
            "finishing=${activity.isFinishing}, ringing call: ${RingtonePlayer.ringingCallId}")
    }

    @Test
    fun incomingCallRingsAcceptStartsServiceAndEndStopsIt() {
        // Extras alone, with no action, are what make the activity start ringing for callId
        // "call-7".
        val ring = Intent(app, MainActivity::class.java).putExtras(callExtras())
        val controller = Robolectric.buildActivity(MainActivity::class.java, ring).setup()
        assertEquals("call-7", RingtonePlayer.ringingCallId)

        // newIntent reuses the running activity instead of building another, so the accept and end
        // actions reach the same instance that started ringing.
        controller.newIntent(Intent(ring).setAction(MainActivity.ACTION_ACCEPT_CALL))
        assertNull(RingtonePlayer.ringingCallId)
        // nextStartedService pops the oldest recorded start, so this reads the service started by
        // the accept.
        val started = shadowOf(app).nextStartedService
        assertEquals(OngoingCallService::class.java.name, started.component!!.className)
        assertEquals("Ann", started.getStringExtra("title"))
        // callType "VIDEO" in the extras is what turns isVideo on.
        assertTrue(started.getBooleanExtra("isVideo", false))

        controller.newIntent(Intent(MainActivity.ACTION_END_CALL))
        assertEquals(OngoingCallService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun rejectedExtrasStartNoRing() {
        // Only the token is blanked and every other field stays valid, so the absence of a ring
        // shows that an empty token alone rejects the payload.
        val extras = callExtras().apply { putString("token", "") }
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtras(extras)).setup()
        assertNull(RingtonePlayer.ringingCallId)
    }

    companion object {
        fun callExtras() = Bundle().apply {
            // Each listed key gets "<key>-1" as its value, so token becomes "token-1".
            for (key in listOf("channelName", "token", "uid", "appId", "callerId")) putString(key, "$key-1")
            putString("callId", "call-7")
            putString("callerName", "Ann")
            putString("callType", "VIDEO")
            putString("ratePerMin", "2.5")
            putString("expiresAt", "2030-01-02T03:04:05.678Z")
        }
    }
}
