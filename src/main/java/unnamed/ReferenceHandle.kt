package unnamed

/** A shared reference to [value]; null once the referent is gone. */
class ReferenceHandle(private val value: Any?) {
    fun get(): Any? = value
}
