/*
 * Routes many callback, parser, driver and cache operations through one object whose behaviour
 * depends on what sits in its single value field. The int constructor picks that object by a kind
 * code, and the other constructor takes it directly. Each method then casts value to the type it
 * needs, so a method only works on a hub whose value has that type. The cache methods treat value
 * as a HashMap of references and guard it with the hub's own monitor. They close references
 * outside that lock wherever they can.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Path
import android.graphics.RectF
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Any interface method can be reached through this one class, but only the ones whose cast matches
 * value can succeed.
 */
class ComponentHub() : ErrorCallback, RequestHandler, SuccessListener, ResultCallback, Callback, ContentParser,
	DatabaseDriver, StatusListener {
	/**
	 * The only state in the class. Every method reads it with a cast, and getPreferences may
	 * replace a null value.
	 */
	@JvmField
    var value: Any? = null

	/**
	 * Builds the backing object for a kind code. Any code not matched here, for example 0 or 8,
	 * falls to the else branch and gets a node provider bound to this hub.
	 */
	constructor(kind: Int) : this() {
		when (kind) {
			// computeBounds reads indices 0 to 11 of this array, so it needs InsetEdge to have at
			// least twelve constants. Every slot starts as null.
			5 -> value = arrayOfNulls<Float>(InsetEdge.values().size)
			6 -> value = emptyMap<Any, Any>()
			7 -> value = ArrayList<Any>()
			9 -> value = Any()
			19 -> value = MultiFactory(25)
			21 -> {
				// The quirk lookup runs once, here, and its result is kept as the hub's value.
				value = QuirkRegistry.current().find(ExtraCroppingQuirk::class.java)
			}
			22 -> {
				value = IndexedTable(21)
			}
			23 -> {
				// parseDocument builds a fresh parser from this factory on each call.
				try {
					value = XmlPullParserFactory.newInstance()
				} catch (e: XmlPullParserException) {
					FatalErrors.raise("Couldn't create XmlPullParserFactory instance", e)
					// Thrown after reporting so the constructor never finishes with the factory
					// missing.
					throw NullPointerException()
				}
			}
			25 -> value = TaskState()
			26 -> value = SparseIntArray()
			else -> {
				// Android O (API 26) and later get the modern provider. Both variants receive this
				// hub.
				value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NodeProviderModern(this)
				} else {
					NodeProviderLegacy(this)
				}
			}
		}
	}

	/**
	 * Used for the roles the kind codes don't build, such as the Context that createGraph needs or
	 * the TaskState-free holders used by handleError and onActivityResult.
	 */
	constructor(initial: Any?) : this() {
        value = initial
    }

	companion object {
		@JvmField
		val shared = ComponentHub()

		@JvmStatic
		fun create(source: InputSpec): SpecResult {
			MultiFactory(2)
			HashMap<Any, Any>()
			throw NullPointerException()
		}
	}

	/**
	 * Codec failures are reported with code 1 and every other throwable with code 0. The message
	 * passed on may be null.
	 */
	override fun handleError(e: Throwable) {
        val reporter = (this.value as ErrorHolder).reporter as ErrorReporter
        if (e is MediaCodec.CodecException) {
            reporter.report(1, e.message, e)
        } else {
            reporter.report(0, e.message, e)
        }
    }

	/**
	 * Returns the same default for every request and never inspects it.
	 */
	override fun handle(request: HandlerRequest): HandlerResult {
		return HandlerResult.DEFAULT
	}

	/**
	 * Walks the trim segments from last to first and skips null or hidden ones. Start and end are
	 * divided by 100 and the offset by 360. For example, start 25, end 75 and offset 90 reach
	 * PathTrimmer as 0.25, 0.75 and 0.25.
	 */
	fun transformPath(path: Path) {
        val segments = value as ArrayList<*>
        for (index in segments.size - 1 downTo 0) {
            val segment = segments[index] as TrimSegment?
            if (segment != null && !segment.hidden) {
                PathTrimmer.trim(
                    path,
                    segment.start.currentValue() / 100.0f,
                    segment.end.currentValue() / 100.0f,
                    segment.offset.currentValue() / 360.0f
                )
            }
        }
    }

	@Throws(IOException::class)
	override fun parseDocument(uri: Uri, stream: SourceStream): Any? {
        try {
            val xpp = (value as XmlPullParserFactory).newPullParser()
            // Passing a null encoding lets the parser detect the input encoding itself.
            xpp.setInput(stream, null)
            return DocumentParser(uri.toString()).parse(xpp) as ParsedDocument
        } catch (e: XmlPullParserException) {
            // Only XML syntax errors are converted here. An IOException from the stream passes
            // through unchanged.
            throw ContentParseException.malformed(null, e)
        }
    }

	/**
	 * A helper with no database name is in-memory only, and then only ":memory:" is accepted. A
	 * named helper accepts a path equal to its name, either whole or after the last '/'.
	 */
	override fun openDatabase(path: String): DatabaseConnection? {
        val helper = value as DatabaseHelper
        val databaseName = helper.databaseName
        if (databaseName == null) {
            if (path != ":memory:") {
                Requirements.failArgument(
                    "This driver is configured to open an in-memory database but a file-based named '$path' was requested."
                )
                // Reached only if failArgument returns without throwing.
                return null
            }
        } else if (databaseName != path && databaseName.substringAfterLast('/') != path.substringAfterLast('/')) {
            throw IllegalArgumentException("This driver is configured to open a database named '${helper.databaseName}' but '$path' was requested.")
        }
        // Reached for ":memory:" on an unnamed helper or for a matching path; for example, the
        // name "dbs/app.db" and the path "/x/app.db" match on their last segment.
        return HelperConnection(helper.sqlDriver)
    }

    /**
     * Wires a component graph around the stored Context. Each factory is built only after the
     * providers it reads have been set on the graph. For example, storeProvider needs
     * primaryFactory and secondaryProvider, and runtimeProvider needs everything before it.
     */
    fun createGraph(): ServiceComponent {
        val context = value as Context?
        if (context == null) {
            // Fails fast before any provider is built, so a missing context leaves no half-wired
            // graph behind.
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val graph = ServiceComponent()
        graph.sharedProvider = CachingProvider.wrap(AppGlobals.defaultFactory)
        val contextProvider = InstanceProvider(context)
        graph.contextProvider = contextProvider
        val contextFactory = ContextFactory(contextProvider, 8)
        graph.registryProvider = CachingProvider.wrap(MultiFactory(contextProvider, contextFactory))
        // Reading the property back gives the same InstanceProvider that was just assigned.
        val boundContext = graph.contextProvider
        graph.primaryFactory = SwitchingFactory(boundContext, 1)
        val secondaryProvider = CachingProvider.wrap(SwitchingFactory(boundContext, 0))
        graph.secondaryProvider = secondaryProvider
        val primaryFactory = graph.primaryFactory
        val storeProvider = CachingProvider.wrap(StoreFactory(0, primaryFactory, secondaryProvider))
        graph.storeProvider = storeProvider
        val configFactory = ConfigFactory(20)
        val schedulerContext = graph.contextProvider
        val schedulerConfig = CompositeFactory(schedulerContext, storeProvider, configFactory, 18)
        val sharedProvider = graph.sharedProvider
        val registryProvider = graph.registryProvider
        // The same storeProvider fills two parameters here, and WorkerFactory below also gets it
        // twice.
        val serviceFactory = ServiceFactory(
            sharedProvider,
            registryProvider,
            schedulerConfig,
            storeProvider,
            storeProvider,
            7
        )
        // This factory receives its dependencies by field assignment rather than through a
        // constructor. All seven fields are set before it joins the composite below.
        val schedulerFactory = SchedulerFactory()
        schedulerFactory.contextProvider = schedulerContext
        schedulerFactory.registryProvider = registryProvider
        schedulerFactory.storeProvider = storeProvider
        schedulerFactory.configFactory = schedulerConfig
        schedulerFactory.sharedProvider = sharedProvider
        schedulerFactory.guardProvider = storeProvider
        schedulerFactory.cleanupStoreProvider = storeProvider
        val workerFactory = WorkerFactory(1, sharedProvider, storeProvider, schedulerConfig, storeProvider)
        // Built last because it combines the service, scheduler and worker factories.
        graph.runtimeProvider = CachingProvider.wrap(
            CompositeFactory(serviceFactory, schedulerFactory, workerFactory, 28)
        )
        return graph
    }

	/**
	 * Copies and clears the map while holding the lock, then closes each reference after the lock
	 * is released. Null entries are skipped.
	 */
	fun closeAll() {
        var refs: ArrayList<SharedReference?>
        synchronized(this){
            refs = ArrayList((value as HashMap<Any, SharedReference?>).values)
            (value as HashMap<Any, SharedReference?>).clear()
        }
        for (i in refs.indices) {
            refs[i]?.close()
        }
    }

	/**
	 * The compare-and-set only succeeds while the future still holds null. Whichever of onResponse
	 * and onFailure runs first completes the future, and the later call changes nothing.
	 */
	override fun onResponse(call: Call, response: Response) {
        val delegate = value as ResponseFuture
        if (BaseFuture.atomics.compareAndSetValue(delegate, null, response)) BaseFuture.complete(delegate)
    }

	/**
	 * Returns null for every id.
	 */
	fun getAnimation(id: Int): NodeInfoWrapper? {
        return null
    }

	/**
	 * Wraps the IOException so it can race onResponse through the same null-expecting
	 * compare-and-set.
	 */
	override fun onFailure(call: Call, e: IOException) {
        val delegate = value as ResponseFuture
        val result = FutureFailure(e)
        if (BaseFuture.atomics.compareAndSetValue(delegate, null, result)) BaseFuture.complete(delegate)
    }

	/**
	 * Returns null for every id.
	 */
	fun getExitAnimation(id: Int): NodeInfoWrapper? {
        return null
    }

	/**
	 * Takes the hub lock and then the reference's lock, in that order. A valid entry is returned
	 * as a copy. A closed entry is removed, traced and answered with null. A missing key returns
	 * the null lookup result.
	 */
	fun acquire(key: CacheKey): SharedReference? {
        synchronized(this){
            val reference = (value as HashMap<Any, SharedReference?>).get(key)
            if (reference != null) {
                synchronized(reference){
                    if (SharedReference.isValid(reference)) {
                        return SharedReference.copyOf(reference)
                    } else {
                        (value as HashMap<Any, SharedReference?>).remove(key)
                        val args = arrayOf<Any?>(
                            System.identityHashCode(
                                reference
                            ), key.name, System.identityHashCode(key)
                        )
                        // The arguments are the reference's identity hash, the key's name and the
                        // key's identity hash.
                        val message = "Found closed reference %d for key %s (%d)"
                        DebugLog.trace(ComponentHub::class.java, message, args)
                    }
                }
                return null
            } else {
                return reference
            }
        }
    }

	/**
	 * Fills a null value with the app's private preferences on first call. Any other non-null
	 * value must already be SharedPreferences, or the cast throws.
	 */
	fun getPreferences(): SharedPreferences? {
        if (value == null) {
            value = AppGlobals.appContext.getSharedPreferences("io.invertase.firebase", Context.MODE_PRIVATE)
        }
        return (value as SharedPreferences?)
    }

	@Synchronized
    fun logCount() {
        DebugLog.traceCount("Count = %d", (value as HashMap<Any, SharedReference?>).size, ComponentHub::class.java)
    }

	/**
	 * A retained listener is never removed. Removal locks the registry's listener list, not the
	 * hub.
	 */
	fun unregister(listener: RegisteredListener) {
        if (!listener.retained) {
            val registry = value as ListenerRegistry
            synchronized(registry.listeners) {
                registry.listeners.remove(listener)
            }
        }
    }

	override fun onActivityResult(result: Any?) {
        result as Map<*, *>
        (value as FragmentHost).run {
            // Keys and values are paired by index in the map's iteration order. A granted value of
            // true maps to PERMISSION_GRANTED (0), and false to PERMISSION_DENIED (-1).
            val permissions = (result.keys as Set<String>).toTypedArray()
            val grants = ArrayList<Any?>(result.values)
            val grantResults = IntArray(grants.size)
            var index = 0
            while (index < grantResults.size) {
                grantResults[index] = if (grants[index] as Boolean) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                index++
            }

            // Pending requests are taken from the front, so each result consumes the oldest
            // outstanding request.
            val permissionRequest = pendingPermissionRequests.pollFirst() as PermissionRequest?
            if (permissionRequest == null) {
                // With no pending request, the result is logged and dropped.
                Log.w("FragmentManager", "No permissions were requested for ${this@ComponentHub}")
            } else {
                val who = permissionRequest.who
                val fragment = fragmentStore.findActive(who)
                // If no active fragment matches the request's who, the result is only logged.
                if (fragment == null) {
                    LogHelper.warn("Permission request result delivered for unknown Fragment ",
                        who,
                        "FragmentManager"
                    )
                } else {
                    fragment.onRequestPermissionsResult(permissionRequest.requestCode, permissions, grantResults)
                }
            }
        }
    }

	/**
	 * Ignores every value.
	 */
	override fun onSuccess(value: Any?) {}

	/**
	 * Returns false for every command.
	 */
	fun onCommand(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

	/**
	 * Removes the entry under the lock and then detaches and closes it outside the lock. The
	 * finally block closes it even if detach throws. A missing key does nothing.
	 */
	fun evict(key: StagingKey) {
        val result = synchronized(this) { (value as HashMap<Any, SharedReference?>).remove(key) }
        if (result == null) {
            return
        } else {
            try {
                result.detach()
            } finally {
                result.close()
            }
            return
        }
    }

	@Synchronized
    fun put(key: StagingKey, reference: SharedReference) {
        // The incoming reference must be valid.
        Assertions.check(SharedReference.isValid(reference))
        // Acts only when the key already has an entry and returns at once otherwise. The incoming
        // reference is never stored in the map.
        val oldRef = (value as HashMap<Any, SharedReference?>)[key] ?: return
        val oldValue = PooledBuffer.of(oldRef.target)
        val newValue = PooledBuffer.of(reference.target)
        if (oldValue != null && newValue != null) {
            try {
                // If both entries wrap the same buffer identity, the old entry is removed and both
                // buffers and the old reference are closed.
                if (oldValue.identity() === newValue.identity()) {
                    (value as HashMap<Any, SharedReference?>).remove(key)
                    newValue.close()
                    oldValue.close()
                    oldRef.close()
                    logCount()
                    return
                }
            } catch (e: Throwable) {
                // If comparing throws, all three are closed before the error is rethrown.
                newValue.close()
                oldValue.close()
                oldRef.close()
                throw e
            }
        }
        // Reached when the identities differ or either buffer wrapper is null. The entry stays in
        // the map, but the old reference is still closed.
        PooledBuffer.closeQuietly(newValue)
        PooledBuffer.closeQuietly(oldValue)
        oldRef.close()
    }

	override fun handleEvent(event: StatusEvent) {
        // Any other StatusEvent subtype fails this cast.
        val detailed = event as DetailedStatusEvent
        (value as StatusSink).deliver(detailed)
    }

	fun removeItemAt(i: Int) {
        val recyclerView = value as RecyclerView
        // getChildAt returns null for an index with no child. The view cleanup is then skipped,
        // but removeViewAt is still called.
        val view = recyclerView.getChildAt(i)
        if (view != null) {
            RecyclerView.F(view)
            // Stops any running animation before the view is removed.
            view.clearAnimation()
        }
        recyclerView.removeViewAt(i)
    }

	/**
	 * Resolves each side from a chain of array slots, taking the first non-null and 0 if all are
	 * null. Top always tries 9, 3, 11, 8, 0 and bottom 10, 4, 11, 8, 0. For example, in LTR with
	 * only slot 0 = 4 and slot 7 = 2, left and right become 2, and top and bottom become 4.
	 */
	fun computeBounds(context: Context, layoutDirection: Int): RectF? {
        val insets = value as Array<Float?>
        val left: Float
        val top: Float
        val right: Float
        val bottom: Float
        // Only LTR and RTL are accepted. RTL reads the flip preference, which counts as true when
        // unset.
        if (layoutDirection != View.LAYOUT_DIRECTION_LTR) {
            if (layoutDirection != View.LAYOUT_DIRECTION_RTL) {
                Requirements.failState("Expected resolved layout direction")
                // Reached only if failState returns without throwing.
                return null
            } else if (context.getSharedPreferences(
                    "com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE
                ).getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)
            ) {
                // With flipping on, left starts from 6 then 2 and right from 5 then 1, the reverse
                // of LTR.
                left = insets[6] ?: (insets[2] ?: (insets[7] ?: (insets[0] ?: 0f)))
                top = insets.get(9) ?: (insets.get(3) ?: (insets.get(11) ?: (insets.get(8) ?: (insets.get(0) ?: 0f))))
                right = insets.get(5) ?: (insets.get(1) ?: (insets.get(7) ?: (insets.get(0) ?: 0f)))
                bottom = insets.get(10) ?: (insets.get(4) ?: (insets.get(11) ?: (insets.get(8) ?: (insets.get(0) ?: 0f))))
            } else {
                // With flipping off, left uses 6 then 1 and right uses 5 then 2.
                left = insets.get(6) ?: (insets.get(1) ?: (insets.get(7) ?: (insets.get(0) ?: 0f)))
                top = insets.get(9) ?: (insets.get(3) ?: (insets.get(11) ?: (insets.get(8) ?: (insets.get(0) ?: 0f))))
                right = insets.get(5) ?: (insets.get(2) ?: (insets.get(7) ?: (insets.get(0) ?: 0f)))
                bottom = insets.get(10) ?: (insets.get(4) ?: (insets.get(11) ?: (insets.get(8) ?: (insets.get(0) ?: 0f))))
            }
        } else {
            // LTR uses left 5, 1, 7, 0 and right 6, 2, 7, 0.
            left = insets.get(5) ?: (insets.get(1) ?: (insets.get(7) ?: (insets.get(0) ?: 0f)))
            top = insets.get(9) ?: (insets.get(3) ?: (insets.get(11) ?: (insets.get(8) ?: (insets.get(0) ?: 0f))))
            right = insets.get(6) ?: (insets.get(2) ?: (insets.get(7) ?: (insets.get(0) ?: 0f)))
            bottom = insets.get(10) ?: (insets.get(4) ?: (insets.get(11) ?: (insets.get(8) ?: (insets.get(0) ?: 0f))))
        }

        return RectF(left, top, right, bottom)
    }

	fun ensureNotCompleted() {
        // Cancels through tryCancel, and only a false result raises the error.
        if (!(value as TaskState).tryCancel()) {
            // Either the task has successfully completed or failed. In either case, we can't cancel it.
            FatalErrors.raiseState("Cannot cancel a completed task.")
        }
    }

	/**
	 * Returns true every time.
	 */
	override fun canRetry(): Boolean {
        return true
    }

	fun setException(e: Exception) {
        val task = value as TaskState
        synchronized(task.lock) {
            // The check and the set happen under the task's lock, so only one completion can win.
            // notifyAll wakes waiting threads and is legal only while holding that monitor.
            // Listeners are also notified inside the lock.
            if (!task.complete) {
                task.complete = true
                task.exception = e
                (task.lock as java.lang.Object).notifyAll()
                task.notifyListeners()
                return
            }
        }
        // The task is already complete, so the error can't be set.
        FatalErrors.raiseState("Cannot set the error on a completed task.")
    }

	fun setResult(result: Any?) {
        // The completion check and the set happen inside trySetResult.
        if (!(value as TaskState).trySetResult(result)) {
            // If the task has just completed and we can't set the result, then the task must already
            // be completed. We can complain.
            FatalErrors.raiseState("Cannot set the result of a completed task.")
        }
    }

	override fun onError(errorId: String) {
        // Turns the string code into a status before handing it to the sink's fail path.
        val error = StatusCodes.fromCode(errorId)
        (value as StatusSink).fail(error)
    }
}
