package unnamed

/** A table of [capacity] slots addressed by index. */
class IndexedTable(capacity: Int) {
    @JvmField
    val slots = arrayOfNulls<Any>(capacity)
}
