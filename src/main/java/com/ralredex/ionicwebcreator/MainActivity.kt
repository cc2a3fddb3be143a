package com.ralredex.ionicwebcreator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralredex.ionicwebcreator.calls.IncomingCallPayload
import com.ralredex.ionicwebcreator.calls.OngoingCallService
import com.ralredex.ionicwebcreator.calls.RingtonePlayer
import unnamed.AppGlobals

/**
 * The app's start. Opened with an incoming call's fields as extras it rings for that call; an
 * [ACTION_ACCEPT_CALL] intent with the same extras stops the ring and starts the ongoing-call
 * service; an [ACTION_END_CALL] intent stops that service.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppGlobals.appContext = applicationContext
        handleCall(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleCall(intent)
    }

    private fun handleCall(intent: Intent) {
        if (intent.action == ACTION_END_CALL) {
            OngoingCallService.stop(this)
            return
        }
        val call = IncomingCallPayload.fromBundle(intent.extras) ?: return
        if (intent.action == ACTION_ACCEPT_CALL) {
            RingtonePlayer.stop(call.callId)
            OngoingCallService.start(this, call.callerName, call.isVideo)
        } else {
            RingtonePlayer.start(this, call.callId, call.expiresAtMs)
        }
    }

    companion object {
        const val ACTION_ACCEPT_CALL = "com.ralredex.ionicwebcreator.ACCEPT_CALL"
        const val ACTION_END_CALL = "com.ralredex.ionicwebcreator.END_CALL"
    }
}
