package unnamed

import java.io.Closeable

/**
 * A counted handle on [target]. Copies share the count; closing a handle drops its count once, and
 * the last close releases the target (closing it when it is [Closeable]).
 */
class SharedReference private constructor(private val shared: Shared) : Closeable {
    private class Shared(var target: Any?, var count: Int)

    private var closed = false
    private var detached = false

    constructor(target: Any?) : this(Shared(target, 1))

    /** The target, or null once this handle is closed or detached. */
    val target: Any?
        get() = synchronized(this) { if (closed || detached) null else shared.target }

    /** Ends this handle's view of the target; the count stays until [close]. */
    fun detach() {
        synchronized(this) { detached = true }
    }

    override fun close() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        val released = synchronized(shared) {
            if (--shared.count > 0) return
            shared.target.also { shared.target = null }
        }
        (released as? Closeable)?.close()
    }

    companion object {
        @JvmStatic
        fun isValid(reference: SharedReference): Boolean = synchronized(reference) { !reference.closed }

        /** A new handle on the target of [reference]. */
        @JvmStatic
        fun copyOf(reference: SharedReference): SharedReference {
            synchronized(reference.shared) { reference.shared.count++ }
            return SharedReference(reference.shared)
        }
    }
}
