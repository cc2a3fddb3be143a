/*
 * Exercises ComponentHub's constructor overloads, each of which stores a different kind of value,
 * and the operations that read that value. These are path trimming over TrimSegment lists, XML
 * parsing, opening a database through DatabaseHelper, building the provider graph from a context,
 * and a staging cache of SharedReference entries. Each test builds its own hub around its own
 * value, so the tests share only the Robolectric application and its log.
 */
package unnamed

import android.graphics.Path
import android.graphics.PathMeasure
import android.net.Uri
import android.util.SparseIntArray
import java.io.IOException
import java.io.InputStream
import java.io.SequenceInputStream
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

@RunWith(RobolectricTestRunner::class)
class ComponentHubStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachKindGetsItsValue() {
        assertEquals(emptyMap<Any, Any>(), ComponentHub(6).value)
        assertTrue(ComponentHub(7).value is ArrayList<*>)
        assertEquals(Any::class.java, ComponentHub(9).value!!.javaClass)
        assertEquals(25, (ComponentHub(19).value as MultiFactory).kind)
        assertNull(ComponentHub(21).value)
        assertEquals(21, (ComponentHub(22).value as IndexedTable).slots.size)
        assertTrue(ComponentHub(23).value is XmlPullParserFactory)
        assertTrue(ComponentHub(25).value is TaskState)
        assertTrue(ComponentHub(26).value is SparseIntArray)
        // The kind 40 value keeps a reference to the hub that made it.
        val hub = ComponentHub(40)
        assertSame(hub, (hub.value as NodeProviderModern).hub)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun transformPathTrimsLastSegmentFirst() {
        fun seg(start: Float, end: Float, offset: Float, hidden: Boolean = false) = TrimSegment(
            TrimSegment.Value(start), TrimSegment.Value(end), TrimSegment.Value(offset), hidden)
        fun line() = Path().apply { moveTo(0f, 0f); lineTo(100f, 0f) }
        fun startAndLength(path: Path): Pair<Float, Float> {
            val measure = PathMeasure(path, false)
            val pos = FloatArray(2)
            measure.getPosTan(0f, pos, null)
            var length = measure.length
            while (measure.nextContour()) length += measure.length
            return pos[0] to length
        }
        val path = line()
        // Null entries and hidden segments are skipped, and the last visible segment applies
        // first. So 50..100 keeps x 50 to 100, then 0..50 keeps the first half of that, x 50 to
        // 75, giving start 50 and length 25.
        ComponentHub(arrayListOf(seg(0f, 50f, 0f), null, seg(50f, 100f, 0f), seg(0f, 10f, 0f, hidden = true)))
            .transformPath(path)
        assertEquals(50f to 25f, startAndLength(path))
        val wrapped = line()
        // Start and end act as percentages of the total length, and an offset of 90 moves the
        // window a quarter of the way round. So 50..100 becomes 75..125, which wraps into 75..100
        // plus 0..25, giving start 75 and length 50.
        ComponentHub(arrayListOf(seg(50f, 100f, 90f))).transformPath(wrapped)
        assertEquals(75f to 50f, startAndLength(wrapped))
        val twoLines = line().apply { moveTo(0f, 10f); lineTo(100f, 10f) }
        // Percentages count over all contours together. The two 100-long lines make 200, and 0..50
        // keeps the first 100, which is the whole first line.
        ComponentHub(arrayListOf(seg(0f, 50f, 0f))).transformPath(twoLines)
        assertEquals(0f to 100f, startAndLength(twoLines))
        val wrappedTwice = line()
        // The wrapped window from above, 75..100 plus 0..25, is trimmed again to its first half.
        // That leaves 75..100: start 75, length 25.
        ComponentHub(arrayListOf(seg(0f, 50f, 0f), seg(50f, 100f, 90f))).transformPath(wrappedTwice)
        assertEquals(75f to 25f, startAndLength(wrappedTwice))
    }

    @Test
    fun parseDocumentReadsXmlAndWrapsOnlySyntaxErrors() {
        // Kind 23 holds the XmlPullParserFactory that parseDocument parses with.
        val hub = ComponentHub(23)
        val uri = Uri.parse("https://example.test/doc.xml")
        fun parse(input: InputStream) = hub.parseDocument(uri, SourceStream(input))
        val doc = parse("<a k='v'><b>hi</b></a>".byteInputStream()) as ParsedDocument
        assertEquals("https://example.test/doc.xml", doc.baseUri)
        val root = doc.root!!
        assertEquals("a" to mapOf("k" to "v"), root.name to root.attributes)
        assertEquals("b" to "hi", root.children.single().name to root.children.single().text.toString())
        // Unbalanced tags raise a ContentParseException flagged as malformed content, with the
        // parser's XmlPullParserException as its cause.
        val bad = assertThrows(ContentParseException::class.java) { parse("<a><b></a>".byteInputStream()) }
        assertTrue(bad.contentIsMalformed && bad.cause is XmlPullParserException)
        val readError = IOException("disk")
        val failing = object : InputStream() { override fun read(): Int = throw readError }
        val thrown = assertThrows(IOException::class.java) {
            // The 10000-character prefix is read before the stream fails, so the error arrives
            // partway through the document. parseDocument rethrows that same IOException, not
            // wrapped as syntax errors are.
            parse(SequenceInputStream("<a>".padEnd(10000, 'x').byteInputStream(), failing))
        }
        assertSame(readError, thrown)
    }

    @Test
    fun openDatabaseJoinsTheHelpersDatabase() {
        // A DatabaseHelper with a null name is an in-memory database, opened here under the name
        // ":memory:".
        val memory = DatabaseHelper(app, null)
        val connection = ComponentHub(memory).openDatabase(":memory:") as HelperConnection
        connection.database.execSQL("CREATE TABLE t(x)")
        connection.database.execSQL("INSERT INTO t VALUES (?)", arrayOf(7))
        // The row written through the connection is read back through the helper, which shows both
        // use one database.
        memory.readableDatabase.rawQuery("SELECT x FROM t", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(7, it.getInt(0))
        }
        // An in-memory helper refuses any other name.
        assertThrows(IllegalArgumentException::class.java) { ComponentHub(memory).openDatabase("file.db") }
        val named = ComponentHub(DatabaseHelper(app, "app.db"))
        assertNotNull(named.openDatabase("app.db"))
        // A full path is accepted when its file name matches the helper's name.
        assertNotNull(named.openDatabase("/data/data/x/databases/app.db"))
        val wrong = assertThrows(IllegalArgumentException::class.java) { named.openDatabase("other.db") }
        assertEquals("This driver is configured to open a database named 'app.db' but 'other.db' was requested.", wrong.message)
    }

    @Test
    fun createGraphWiresTheProviders() {
        // createGraph builds one provider per piece and shares them. The same store provider
        // serves as store, guard and cleanup store, and one config factory is used by the service
        // and scheduler factories alike.
        val g = ComponentHub(app as Any).createGraph()
        val context = g.contextProvider
        assertSame(app, context.instance)
        assertSame(AppGlobals.defaultFactory, g.sharedProvider.delegate)
        val registry = g.registryProvider.delegate as MultiFactory
        val contextFactory = registry.second as ContextFactory
        assertEquals(listOf(context, context, 8), listOf(registry.first, contextFactory.contextProvider, contextFactory.kind))
        assertEquals(listOf(context, 1), listOf(g.primaryFactory.contextProvider, g.primaryFactory.kind))
        val secondary = g.secondaryProvider.delegate as SwitchingFactory
        assertEquals(listOf(context, 0), listOf(secondary.contextProvider, secondary.kind))
        val store = g.storeProvider.delegate as StoreFactory
        assertEquals(listOf(0, g.primaryFactory, g.secondaryProvider), listOf(store.kind, store.primary, store.secondary))
        val runtime = g.runtimeProvider.delegate as CompositeFactory
        assertEquals(28, runtime.kind)
        val service = runtime.first as ServiceFactory
        val config = service.configFactory as CompositeFactory
        assertEquals(listOf(context, g.storeProvider, 20, 18),
            listOf(config.first, config.second, (config.third as ConfigFactory).kind, config.kind))
        val sp = g.storeProvider
        assertEquals(listOf(g.sharedProvider, g.registryProvider, config, sp, sp, 7), service.run {
            listOf(sharedProvider, registryProvider, configFactory, storeProvider, guardProvider, kind) })
        val scheduler = runtime.second as SchedulerFactory
        assertEquals(listOf(context, g.registryProvider, sp, config, g.sharedProvider, sp, sp), scheduler.run {
            listOf(contextProvider, registryProvider, storeProvider, configFactory, sharedProvider, guardProvider, cleanupStoreProvider) })
        val worker = runtime.third as WorkerFactory
        assertEquals(listOf(1, g.sharedProvider, sp, config, sp), worker.run {
            listOf(kind, sharedProvider, storeProvider, configFactory, guardProvider) })
        // A hub built without a context fails createGraph with this IllegalStateException message.
        assertEquals("android.content.Context must be set",
            assertThrows(IllegalStateException::class.java) { ComponentHub().createGraph() }.message)
    }

    @Test
    fun stagingCacheCopiesEvictsAndReleases() {
        val pool = ArrayList<ByteArray>()
        val map = HashMap<Any, SharedReference?>()
        val hub = ComponentHub(map)
        val a = StagingKey("a")
        // A PooledBuffer given a pool adds its array to the pool when released, so the pool's
        // sizes show which buffers were released and in what order.
        val entry = SharedReference(PooledBuffer(ByteArray(1), pool))
        map[a] = entry
        ShadowLog.clear()
        assertNull(hub.acquire(StagingKey("none")))
        // acquire hands back a new reference to the same target. Closing that copy leaves the
        // entry open and returns nothing to the pool.
        val copy = hub.acquire(a)!!
        assertSame(entry.target, copy.target)
        copy.close()
        assertTrue(SharedReference.isValid(entry) && pool.isEmpty())
        val closed = SharedReference("x").also { it.close() }
        val c = StagingKey("c")
        map[c] = closed
        // A closed reference found in the map is logged, removed, and reported as absent.
        assertNull(hub.acquire(c))
        assertFalse(map.containsKey(c))
        hub.evict(a)
        // The second evict finds nothing and does nothing. The first one closed the entry, cleared
        // its target and released the 1-byte buffer.
        hub.evict(a)
        assertTrue(map.isEmpty() && !SharedReference.isValid(entry) && entry.target == null)
        assertEquals(listOf(1), pool.map { it.size })

        map[a] = SharedReference(PooledBuffer(ByteArray(2)))
        // Putting a reference to a different buffer leaves the stored entry in place.
        hub.put(a, SharedReference(PooledBuffer(ByteArray(3))))
        assertTrue(map.containsKey(a))
        val buffer = PooledBuffer(ByteArray(5), pool)
        map[a] = SharedReference(buffer)
        val same = SharedReference(PooledBuffer.of(buffer))
        // A reference wrapping the same buffer as the stored one removes that entry, and a key
        // that isn't present is ignored. The 5-byte buffer returns to the pool only when the last
        // reference, same, closes.
        hub.put(a, same)
        hub.put(StagingKey("missing"), same)
        assertFalse(map.containsKey(a))
        same.close()
        assertEquals(listOf(1, 5), pool.map { it.size })
        // put rejects a reference that is already closed.
        assertThrows(IllegalStateException::class.java) { hub.put(a, closed) }

        val kept = SharedReference(PooledBuffer(ByteArray(4), pool))
        map[a] = kept
        hub.logCount()
        // closeAll closes and removes every entry, releasing the 4-byte buffer.
        hub.closeAll()
        assertTrue(map.isEmpty() && !SharedReference.isValid(kept))
        assertEquals(listOf(1, 5, 4), pool.map { it.size })
        // The tag's messages from every call since the log was cleared must appear in exactly this
        // order.
        assertEquals(listOf("Found closed reference ${System.identityHashCode(closed)} for key c " +
            "(${System.identityHashCode(c)})", "Count = 0", "Count = 1"),
            ShadowLog.getLogsForTag("ComponentHub").map { it.msg })
    }
}
