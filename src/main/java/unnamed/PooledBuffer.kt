package unnamed

import java.io.Closeable

/** A counted handle on a pooled byte buffer; the buffer goes back to [pool] when the last handle closes. */
class PooledBuffer private constructor(private val shared: Shared) : Closeable {
    private class Shared(val bytes: ByteArray, val pool: MutableList<ByteArray>?, var count: Int)

    private var closed = false

    constructor(bytes: ByteArray, pool: MutableList<ByteArray>? = null) : this(Shared(bytes, pool, 1))

    /** The buffer itself, the same for every handle on it. */
    fun identity(): Any = shared.bytes

    override fun close() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        synchronized(shared) {
            if (--shared.count == 0) shared.pool?.add(shared.bytes)
        }
    }

    companion object {
        /** A new handle on the buffer that [target] holds, or null when it holds none. */
        @JvmStatic
        fun of(target: Any?): PooledBuffer? {
            val buffer = target as? PooledBuffer ?: return null
            synchronized(buffer) { if (buffer.closed) return null }
            synchronized(buffer.shared) { buffer.shared.count++ }
            return PooledBuffer(buffer.shared)
        }

        @JvmStatic
        fun closeQuietly(buffer: PooledBuffer?) {
            buffer?.close()
        }
    }
}
