package unnamed

/** One trim of a path: [start] and [end] in percent of its length, [offset] in degrees. */
class TrimSegment(
    @JvmField val start: Value,
    @JvmField val end: Value,
    @JvmField val offset: Value,
    @JvmField val hidden: Boolean = false,
) {
    /** A value that may change over time; [currentValue] reads it now. */
    class Value(@JvmField var value: Float) {
        fun currentValue(): Float = value
    }
}
