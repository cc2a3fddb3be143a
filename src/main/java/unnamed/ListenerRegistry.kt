package unnamed

/** The listeners registered with a sensor source; changes lock on [listeners]. */
class ListenerRegistry {
    @JvmField
    val listeners: MutableList<RegisteredListener> = ArrayList()
}

/** A registered listener; a [retained] one stays registered. */
class RegisteredListener(@JvmField val retained: Boolean)
