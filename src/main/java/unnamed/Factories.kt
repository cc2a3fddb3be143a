package unnamed

/** Builds the creation context of [kind] from [contextProvider]. */
class ContextFactory(@JvmField val contextProvider: Any, @JvmField val kind: Int)

/** Builds the part that [kind] selects from [contextProvider]. */
class SwitchingFactory(@JvmField val contextProvider: Any, @JvmField val kind: Int)

/** Builds the store of [kind] from the [primary] and [secondary] providers. */
class StoreFactory(@JvmField val kind: Int, @JvmField val primary: Any, @JvmField val secondary: Any)

/** Builds the configuration of [kind]. */
class ConfigFactory(@JvmField val kind: Int)

/** Builds the part of [kind] from three providers. */
class CompositeFactory(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val kind: Int,
)

/** Builds the service of [kind] from its providers. */
class ServiceFactory(
    @JvmField val sharedProvider: Any,
    @JvmField val registryProvider: Any,
    @JvmField val configFactory: Any,
    @JvmField val storeProvider: Any,
    @JvmField val guardProvider: Any,
    @JvmField val kind: Int,
)

/** Builds the scheduler from the providers set on it. */
class SchedulerFactory {
    @JvmField var contextProvider: Any? = null
    @JvmField var registryProvider: Any? = null
    @JvmField var storeProvider: Any? = null
    @JvmField var configFactory: Any? = null
    @JvmField var sharedProvider: Any? = null
    @JvmField var guardProvider: Any? = null
    @JvmField var cleanupStoreProvider: Any? = null
}

/** Builds the worker of [kind] from its providers. */
class WorkerFactory(
    @JvmField val kind: Int,
    @JvmField val sharedProvider: Any,
    @JvmField val storeProvider: Any,
    @JvmField val configFactory: Any,
    @JvmField val guardProvider: Any,
)
