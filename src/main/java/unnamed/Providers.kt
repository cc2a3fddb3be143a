package unnamed

/** Wraps [delegate] so that its instance is made once and then reused. */
class CachingProvider private constructor(@JvmField val delegate: Any) {
    companion object {
        @JvmStatic
        fun wrap(delegate: Any) = CachingProvider(delegate)
    }
}

/** Provides the one [instance] it was given. */
class InstanceProvider(@JvmField val instance: Any)
