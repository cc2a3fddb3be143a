/*
 * Drives the RingtonePlayer object against Robolectric's shadow media player, audio manager and
 * vibrator. It checks what the player does in each ringer mode, that only the ringing call's own
 * id stops it, and how long it rings before stopping itself. The create listener collects every
 * MediaPlayer built, so the number of players shows whether sound was started.
 */
package com.ralredex.ionicwebcreator.calls

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.VibratorManager
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class RingtonePlayerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(AudioManager::class.java)!!
    private val vibrator = shadowOf(app.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
    private val players = ArrayList<MediaPlayer>()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Registers 600 ms of media for the ringtone URI, because the shadow player needs media
        // info registered for a data source before it can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtonePlayer.ringtoneUri(app)), ShadowMediaPlayer.MediaInfo(600, 0))
    }

    @After
    fun tearDown() = RingtonePlayer.stop()

    @Test
    fun normalModeLoopsTheRawToneAndVibratesUntilItsOwnStop() {
        // Checks that the fixed resource id used here names the raw/ringtone resource.
        assertEquals("raw/ringtone", app.resources.getResourceName(2131820548).substringAfter(':'))
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        RingtonePlayer.start(app, "a")
        // Starting the same call id twice leaves one player, not two.
        RingtonePlayer.start(app, "a")
        val player = players.single()
        assertTrue(player.isPlaying && player.isLooping)
        assertTrue(vibrator.isVibrating)
        // A repeat index of 0 makes the vibration pattern loop from its start until it is
        // canceled.
        assertEquals(0, vibrator.repeat)
        // A stop naming another call is ignored, and the ring for "a" keeps playing.
        RingtonePlayer.stop("b")
        assertTrue(player.isPlaying)
        RingtonePlayer.stop("a")
        assertFalse(vibrator.isVibrating)
        assertNull(RingtonePlayer.ringingCallId)
    }

    @Test
    fun vibrateModeOnlyVibratesAndSilentModeDoesNothing() {
        audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        RingtonePlayer.start(app, "a")
        // Vibrate mode builds no player at all and only vibrates.
        assertTrue(players.isEmpty())
        assertTrue(vibrator.isVibrating)
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        RingtonePlayer.start(app, "b")
        // Silent mode still records "b" as the ringing call, and no vibration is left over from
        // "a".
        assertEquals("b", RingtonePlayer.ringingCallId)
        assertTrue(players.isEmpty())
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun timeoutIsClampedToStopAtAndCappedAt45Seconds() {
        audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        // A stop time 20 s ahead ends the ring after 20000 ms of main-looper time: it is still
        // ringing at 19900 and gone 100 ms later.
        RingtonePlayer.start(app, "a", System.currentTimeMillis() + 20_000)
        ShadowLooper.idleMainLooper(19_900, MILLISECONDS)
        assertEquals("a", RingtonePlayer.ringingCallId)
        ShadowLooper.idleMainLooper(100, MILLISECONDS)
        assertNull(RingtonePlayer.ringingCallId)
        // A stop time 90 s ahead is capped, so the ring ends at 45000 ms and is still present at
        // 44999.
        RingtonePlayer.start(app, "b", System.currentTimeMillis() + 90_000)
        ShadowLooper.idleMainLooper(44_999, MILLISECONDS)
        assertEquals("b", RingtonePlayer.ringingCallId)
        ShadowLooper.idleMainLooper(1, MILLISECONDS)
        assertNull(RingtonePlayer.ringingCallId)
    }
}
