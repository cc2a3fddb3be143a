package unnamed

/** A reference to [value]; null when it refers to nothing. */
class ReferenceHandle(private val value: Any?) {
    fun get(): Any? = value
}
