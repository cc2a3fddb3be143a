package unnamed

/** Copies a range out of a byte array. */
interface ByteSlicer {
    fun copyRange(offset: Int, length: Int, source: ByteArray): ByteArray
}
