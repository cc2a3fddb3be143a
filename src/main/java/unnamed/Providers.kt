package unnamed

/** Wraps the factory or provider [delegate] as one provider of the graph. */
class CachingProvider private constructor(@JvmField val delegate: Any) {
    companion object {
        @JvmStatic
        fun wrap(delegate: Any) = CachingProvider(delegate)
    }
}

/** Provides the one [instance] it was given. */
class InstanceProvider(@JvmField val instance: Any)
