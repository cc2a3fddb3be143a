package com.ralredex.ionicwebcreator.calls

import android.os.Bundle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A parsed incoming-call payload.
 *
 * Accepts ONLY a complete call envelope — every required field present and non-empty — and yields
 * null otherwise.
 *
 * The `expiresAt` ISO-8601 string is parsed with the single `yyyy-MM-dd'T'HH:mm:ss.SSS'Z'` (UTC)
 * format, with no lenient fallback. A malformed timestamp therefore parses to 0.
 */
data class IncomingCallPayload(
    val callId: String,
    val callerName: String,
    val callType: String,
    val ratePerMin: String,
    val expiresAt: String,
    /** The required and optional fields of the payload, plus the `type` marker. */
    private val extras: Bundle,
) {
    /** Expiry in epoch millis parsed from [expiresAt]; 0 when unparsable. */
    val expiresAtMs: Long get() = parseIsoMillis(expiresAt)

    /**
     * The match is exact and case-sensitive, so "video" or "Video" yields false.
     */
    val isVideo: Boolean get() = callType == "VIDEO"

    /** True for a call-back invite (`callback=true`). */
    val isCallback: Boolean get() = extras.getString("callback") == "true"

    /** A copy of the captured payload. */
    fun toBundle(): Bundle = Bundle(extras)

    companion object {
        /** Fields that must be present and non-empty. The call is skipped if any is missing. */
        private val REQUIRED = listOf("callId", "channelName", "token", "uid", "appId", "callerId", "callerName", "callType", "ratePerMin", "expiresAt")

        /** Optional fields, captured as empty strings when absent. */
        private val OPTIONAL = listOf("callerAvatar", "callback", "creatorSharePercent")

        /** Single `yyyy-MM-dd'T'HH:mm:ss.SSS'Z'` (UTC) parser, no fallback. */
        private fun parseIsoMillis(iso: String): Long = try {
            // A fresh formatter is built on each call because SimpleDateFormat is not thread-safe.
            // Locale.US keeps the parsing of digits independent of the device locale.
            val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
            // Characters after a valid match are ignored by DateFormat.parse(String). A value
            // lacking the ".SSS" millisecond part fails to parse and yields 0.
            fmt.parse(iso)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }

        /** Parses `data` into a payload, or null when the call should not be shown. */
        fun fromBundle(data: Bundle?): IncomingCallPayload? {
            // A null bundle is treated like one missing every required field.
            if (data == null) return null
            // Only the REQUIRED and OPTIONAL keys are captured; a missing REQUIRED field skips the call.
            for (key in REQUIRED) {
                val v = data.getString(key)
                // An empty string counts as missing, the same as an absent key.
                if (v.isNullOrEmpty()) return null
            }
            val captured = Bundle().apply {
                // Absent optional keys are stored as "", so the copy from toBundle() always holds
                // every listed key.
                for (key in REQUIRED + OPTIONAL) putString(key, data.getString(key) ?: "")
                putString("type", "INCOMING_CALL")
            }
            // The loop above already rejected null or empty values for these keys, so these reads
            // are non-null.
            return IncomingCallPayload(
                callId = data.getString("callId")!!,
                callerName = data.getString("callerName")!!,
                callType = data.getString("callType")!!,
                ratePerMin = data.getString("ratePerMin")!!,
                expiresAt = data.getString("expiresAt")!!,
                extras = captured,
            )
        }
    }
}
