package unnamed

/** A factory whose [kind] selects what it builds, or which joins the [first] and [second] providers. */
class MultiFactory(@JvmField val kind: Int) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    constructor(first: Any, second: Any) : this(0) {
        this.first = first
        this.second = second
    }
}
