/*
 * Checks how IncomingCallPayload reads a Bundle and copies itself back into one, using
 * MainActivityTest's callExtras as the complete envelope and varying single fields from there.
 */
package com.ralredex.ionicwebcreator.calls

import com.ralredex.ionicwebcreator.MainActivityTest.Companion.callExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncomingCallPayloadTest {
    @Test
    fun completeEnvelopeIsCaptured() {
        val call = IncomingCallPayload.fromBundle(callExtras().apply { putString("callback", "true"); putString("extra", "x") })!!
        assertEquals("call-7", call.callId)
        // 2030-01-02T03:04:05.678Z works out to 1893456000 s for 2030-01-01, plus 86400 for one
        // day, plus 11045 for 03:04:05. That gives 1893553445 s, and the 678 ms follow.
        assertEquals(1893553445678L, call.expiresAtMs)
        assertTrue(call.isVideo)
        assertTrue(call.isCallback)
        val copy = call.toBundle()
        assertEquals("INCOMING_CALL", copy.getString("type"))
        // No callerAvatar was supplied, yet the copy carries an empty string rather than null,
        // while the unknown "extra" key is not copied at all.
        assertEquals("", copy.getString("callerAvatar"))
        assertEquals("token-1", copy.getString("token"))
        assertNull(copy.getString("extra"))
    }

    @Test
    fun incompleteEnvelopesAreRejectedAndLooseValuesReadAsFalseOrZero() {
        assertNull(IncomingCallPayload.fromBundle(null))
        assertNull(IncomingCallPayload.fromBundle(callExtras().apply { putString("uid", "") }))
        val loose = IncomingCallPayload.fromBundle(callExtras().apply {
            // Lowercase "video" and a timestamp without milliseconds do not reject the payload.
            // They read as not video and as a zero expiry, and callback is absent, so it reads
            // false.
            putString("callType", "video"); putString("expiresAt", "2030-01-02T03:04:05Z")
        })!!
        assertFalse(loose.isVideo)
        assertFalse(loose.isCallback)
        assertEquals(0L, loose.expiresAtMs)
    }
}
