package unnamed

/** String building shared by the helper classes. */
object StringBuilders {
    /** A builder holding [prefix], [first], [middle], [second] and [suffix], in that order. */
    @JvmStatic
    fun concat(prefix: String, first: Int, second: Int, middle: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }
}
