/*
 * Covers the ComponentHub operations that hand work to the object the hub wraps. These are error
 * reporting, status events, task completion, HTTP futures, preferences, listener removal,
 * permission results, RecyclerView child removal and resolving insets into a rectangle. Each test
 * constructs the hub around the one collaborator it needs and checks what that collaborator
 * received.
 */
package unnamed

import android.media.MediaCodec
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.util.concurrent.ExecutionException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ComponentHubTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun codecErrorsReportCodeOneOthersZero() {
        val got = ArrayList<String>()
        val hub = ComponentHub(ErrorHolder(ErrorReporter { code, message, _ -> got.add("$code $message") }))
        // CodecException has no public constructor, so reflection builds one with a message.
        val codec = MediaCodec.CodecException::class.java
            .getDeclaredConstructor(Int::class.java, Int::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(-1, 0, "codec broke")
        hub.handleError(codec)
        hub.handleError(IOException("io broke"))
        // A codec exception is reported with code 1 and anything else with code 0, each with its
        // message.
        assertEquals(listOf("1 codec broke", "0 io broke"), got)
    }

    @Test
    fun statusEventsReachTheSinkAndIdsFailIt() {
        val sink = StatusSink()
        val hub = ComponentHub(sink)
        val event = DetailedStatusEvent("ready")
        hub.handleEvent(event)
        // "not-found" maps to NOT_FOUND, and any other id falls back to UNKNOWN.
        hub.onError("not-found")
        assertSame(event, sink.delivered)
        assertEquals(StatusCodes.NOT_FOUND, sink.failure)
        hub.onError("no such id")
        assertEquals(StatusCodes.UNKNOWN, sink.failure)
        // handleEvent needs a DetailedStatusEvent, so a plain StatusEvent fails the cast.
        assertThrows(ClassCastException::class.java) { hub.handleEvent(StatusEvent()) }
    }

    @Test
    fun taskCompletesOnceAndWakesWaitersAndListeners() {
        val hub = ComponentHub(25)
        val task = hub.value as TaskState
        var seen: Any? = null
        val waiter = Thread {
            synchronized(task.lock) { while (!task.complete) (task.lock as Object).wait() }
            seen = task.result
        }.apply { start() }
        // Spins until the waiter is blocked in wait, so setResult has to wake it rather than find
        // it not yet waiting.
        while (waiter.state != Thread.State.WAITING) Thread.sleep(1)
        val ran = ArrayList<String>()
        task.listeners.add(Runnable { ran.add("done") })
        hub.setResult("r")
        waiter.join(5000)
        assertEquals("r", seen)
        assertEquals(listOf("done"), ran)
        // A completed task refuses to be completed or canceled again, each refusal with its own
        // message.
        val messages = listOf({ hub.setResult("s") }, { hub.setException(Exception()) }, { hub.ensureNotCompleted() })
            .map { assertThrows(IllegalStateException::class.java, it).message }
        assertEquals(listOf("Cannot set the result of a completed task.", "Cannot set the error on a completed task.",
            "Cannot cancel a completed task."), messages)

        val failed = ComponentHub(25)
        val error = Exception("e")
        (failed.value as TaskState).listeners.add(Runnable { ran.add("failed") })
        failed.setException(error)
        assertSame(error, (failed.value as TaskState).exception)
        assertEquals("failed", ran.last())
        val fresh = ComponentHub(25)
        // Canceling a task that has not completed marks it canceled instead of throwing.
        fresh.ensureNotCompleted()
        assertTrue((fresh.value as TaskState).canceled)
    }

    @Test
    fun firstHttpOutcomeCompletesTheFuture() {
        val request = Request.Builder().url("http://example.test/").build()
        val call = OkHttpClient().newCall(request)
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        val future = ResponseFuture()
        var got: Any? = null
        val waiter = Thread { got = future.get() }.apply { start() }
        // get must already be blocking before the outcome arrives, so completing the future has to
        // wake it.
        while (waiter.state != Thread.State.WAITING) Thread.sleep(1)
        val hub = ComponentHub(future)
        hub.onResponse(call, response)
        // The later failure is ignored, because the first outcome decides the future.
        hub.onFailure(call, IOException("late"))
        waiter.join(5000)
        assertSame(response, got)

        val failed = ResponseFuture()
        val error = IOException("down")
        ComponentHub(failed).apply { onFailure(call, error); onResponse(call, response) }
        // When the failure comes first, get throws an ExecutionException wrapping that
        // IOException, and the later response changes nothing.
        assertSame(error, assertThrows(ExecutionException::class.java) { failed.get() }.cause)
    }

    @Test
    fun preferencesOpenOnceFromTheAppContext() {
        AppGlobals.appContext = app
        val hub = ComponentHub()
        val prefs = hub.getPreferences()!!
        // The preferences are opened from AppGlobals.appContext under the "io.invertase.firebase"
        // file and cached as the hub's value.
        assertSame(prefs, hub.value)
        prefs.edit().putString("k", "v").commit()
        assertEquals("v", app.getSharedPreferences("io.invertase.firebase", 0).getString("k", null))
    }

    @Test
    fun unregisterKeepsRetainedListeners() {
        val registry = ListenerRegistry()
        val kept = RegisteredListener(true)
        val dropped = RegisteredListener(false)
        registry.listeners.addAll(listOf(kept, dropped))
        val hub = ComponentHub(registry)
        hub.unregister(kept)
        hub.unregister(dropped)
        // Listeners marked true stay registered, while those marked false are removed.
        assertEquals(listOf(kept), registry.listeners)
    }

    @Test
    fun permissionResultsMatchTheOldestRequest() {
        val host = FragmentHost()
        val hub = ComponentHub(host)
        ShadowLog.clear()
        // With no request pending, a result only logs a warning.
        hub.onActivityResult(mapOf("android.permission.CAMERA" to true))
        host.pendingPermissionRequests.add(PermissionRequest("gone", 1))
        host.pendingPermissionRequests.add(PermissionRequest("here", 2))
        val delivered = ArrayList<String>()
        host.fragmentStore.active["here"] = object : android.app.Fragment() {
            override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, results: IntArray) {
                delivered += "$code ${permissions.toList()} ${results.toList()}"
            }
        }
        // Each result consumes the oldest pending request. "gone" has no active fragment, so its
        // result is dropped with a warning.
        hub.onActivityResult(mapOf("android.permission.CAMERA" to false))
        hub.onActivityResult(mapOf("android.permission.CAMERA" to true, "android.permission.RECORD_AUDIO" to false))
        // "here" receives its request code 2, the permissions in the map's order, and results of 0
        // for granted and -1 for denied.
        assertEquals(listOf("2 [android.permission.CAMERA, android.permission.RECORD_AUDIO] [0, -1]"), delivered)
        val warnings = ShadowLog.getLogsForTag("FragmentManager").map { it.msg }
        assertEquals(listOf("No permissions were requested for $hub",
            "Permission request result delivered for unknown Fragment gone"), warnings)
        assertTrue(host.pendingPermissionRequests.isEmpty())
    }

    @Test
    fun removeItemAtClearsTheChildsAnimation() {
        val list = RecyclerView(app)
        val first = View(app).apply { animation = AlphaAnimation(0f, 1f) }
        val second = View(app)
        list.addView(first)
        list.addView(second)
        // The removed child's animation is cleared as well.
        ComponentHub(list).removeItemAt(0)
        assertNull(first.animation)
        assertEquals(1, list.childCount)
        assertSame(second, list.getChildAt(0))
    }

    @Test
    fun computeBoundsResolvesEdgesByDirection() {
        val hub = ComponentHub(5)
        @Suppress("UNCHECKED_CAST")
        val insets = hub.value as Array<Float?>
        assertEquals(12, insets.size)
        // Indexes follow InsetEdge ordinals, and ALL supplies any edge left unset, here the
        // bottom.
        insets[InsetEdge.ALL.ordinal] = 4f
        insets[InsetEdge.START.ordinal] = 1f
        insets[InsetEdge.RIGHT.ordinal] = 2f
        insets[InsetEdge.TOP.ordinal] = 3f
        // Direction 0: START fills the left and RIGHT fills the right.
        assertEquals(android.graphics.RectF(1f, 3f, 2f, 4f), hub.computeBounds(app, 0))
        // Direction 1, with the flip preference unset: START goes to the right and RIGHT is
        // mirrored to the left.
        assertEquals(android.graphics.RectF(2f, 3f, 1f, 4f), hub.computeBounds(app, 1))
        app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit()
            .putBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", false).commit()
        // With flipping turned off in the I18nUtil preferences, START still takes the right. RIGHT
        // no longer applies to the left, so the left falls back to ALL.
        assertEquals(android.graphics.RectF(4f, 3f, 1f, 4f), hub.computeBounds(app, 1))
        // Direction 2 is neither resolved value and throws.
        assertEquals("Expected resolved layout direction",
            assertThrows(IllegalStateException::class.java) { hub.computeBounds(app, 2) }.message)
    }
}
