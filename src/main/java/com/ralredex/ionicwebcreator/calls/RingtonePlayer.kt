package com.ralredex.ionicwebcreator.calls

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log

/**
 * Plays the incoming-call ringtone and continuous vibration for the lifetime of one ringing call.
 *
 * The ring loops until [stop] is called, never for a fixed number of rings. The periodic vibration
 * is a single repeating waveform (VIBRATION_PATTERN, looping from the start).
 *
 * A [ringingCallId] lifecycle guard makes starting the same call twice a no-op, and a safety
 * [MAX_RING_MS] timeout bounds the loop so the alert can never ring forever if no stop ever arrives.
 */
internal object RingtonePlayer {
    private const val TAG = "SampleAppRingtone"

    /** Upper bound on how long the ringtone may loop on its own, as a runaway guard. */
    private const val MAX_RING_MS = 45_000L

    /**
     * Vibration pattern for one ring: immediate start, 800 ms on, 1200 ms off. Passed to the system
     * as a repeating waveform.
     */
    val VIBRATION_PATTERN = longArrayOf(0L, 800L, 1_200L)

    /**
     * The main looper makes the timeout run on the main thread whatever thread called start().
     */
    private val handler = Handler(Looper.getMainLooper())

    private var player: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    /**
     * The call id whose ring is active, or null when idle. Written under `synchronized(this)`;
     * `@Volatile` allows cheap reads outside the lock.
     */
    @Volatile
    var ringingCallId: String? = null
        private set

    // Stops the loop when no stop ever arrives — bounds the ringtone so it can't ring forever.
    private val timeout = Runnable { stop() }

    /**
     * If the fixed resource id does not resolve in this package, setDataSource fails. start() then
     * logs the error and skips audio.
     */
    fun ringtoneUri(context: Context): Uri =
        Uri.parse("android.resource://${context.packageName}/2131820548")

    /** AudioAttributes for the ringtone: notification-ringtone usage, sonification content. */
    val ringtoneAttributes: AudioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()

    /**
     * Starts the ring for [callId]. No-op if a ring for the same call is already active. [stopAtMs]
     * is an absolute time (epoch millis); when it lies in the future, the safety timeout is clamped to
     * the time remaining. It is still capped at [MAX_RING_MS]. A non-positive/past value falls back
     * to the cap.
     */
    @Synchronized
    fun start(context: Context, callId: String, stopAtMs: Long = 0L) {
        if (ringingCallId == callId) return // lifecycle guard: the same call is already ringing
        stop() // clear any prior (different-call) ring before starting the new one
        ringingCallId = callId
        val nowMs = System.currentTimeMillis()
        // Examples: stopAtMs 20 s ahead gives 20_000, 90 s ahead is capped to 45_000, and 0 or a
        // past time gives 45_000.
        val remainingMs = if (stopAtMs > nowMs) (stopAtMs - nowMs) else MAX_RING_MS
        handler.postDelayed(timeout, minOf(remainingMs, MAX_RING_MS))

        val ctx = context.applicationContext
        val audio = ctx.getSystemService(AudioManager::class.java)
        // A null mode, when AudioManager is unavailable, plays no tone but still vibrates.
        val mode = audio?.ringerMode

        // Ringtone audio — only in RINGER_MODE_NORMAL.
        if (mode == AudioManager.RINGER_MODE_NORMAL) {
            player = try {
                MediaPlayer().apply {
                    setAudioAttributes(ringtoneAttributes)
                    setDataSource(ctx, ringtoneUri(ctx))
                    isLooping = true // loop the tone until stop()
                    // prepare() is synchronous and blocks the calling thread while the tone loads.
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                Log.w(TAG, "Could not play the ringtone", e)
                null
            }
        }

        // Vibration runs in every ringer mode except silent.
        if (mode != AudioManager.RINGER_MODE_SILENT) {
            // The vibrator is kept only so stop() can cancel it. It stays null when no vibrator
            // service exists.
            vibrator = vibratorOf(ctx)?.also { vibrate(it) }
        }
    }

    /**
     * Stops the ring and releases all resources, only if [callId] is null or is the call being rung
     * (a stop for a different call must not stop the current ring).
     */
    @Synchronized
    fun stop(callId: String?) {
        // A null id always stops. A stale id for an earlier call is ignored.
        if (callId != null && callId != ringingCallId) return
        stop()
    }

    /** Unconditionally stops the ring and releases all resources. Idempotent. */
    @Synchronized
    fun stop() {
        handler.removeCallbacks(timeout)
        // Inside apply the unqualified stop() resolves to MediaPlayer.stop(), not this object's
        // stop(). It can throw when the player is not in a stoppable state, and release() still
        // runs.
        player?.apply { try { stop() } catch (e: IllegalStateException) {} ; release() }
        player = null
        vibrator?.cancel()
        vibrator = null
        ringingCallId = null
    }

    @Suppress("DEPRECATION") // VibratorManager only exists on API 31+; we fall back for ≤30.
    private fun vibratorOf(ctx: Context): Vibrator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ctx.getSystemService(VibratorManager::class.java)?.defaultVibrator
        } else {
            ctx.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }

    /** Issues the repeating ring-cadence waveform (loops from index 0 until cancelled). */
    @Suppress("DEPRECATION") // vibrate(long[], int) is deprecated; it is only used below API 26.
    private fun vibrate(v: Vibrator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeat index 0 replays the waveform from the first entry until cancel().
            v.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0))
        } else {
            v.vibrate(VIBRATION_PATTERN, 0)
        }
    }
}
