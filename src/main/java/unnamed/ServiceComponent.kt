package unnamed

/** The providers of the service graph that ComponentHub.createGraph wires. */
class ServiceComponent {
    lateinit var sharedProvider: CachingProvider
    lateinit var contextProvider: InstanceProvider
    lateinit var registryProvider: CachingProvider
    lateinit var primaryFactory: SwitchingFactory
    lateinit var secondaryProvider: CachingProvider
    lateinit var storeProvider: CachingProvider
    lateinit var runtimeProvider: CachingProvider
}
