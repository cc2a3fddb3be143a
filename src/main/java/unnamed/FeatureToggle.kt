package unnamed

/** Whether a feature is on and ready. */
interface FeatureToggle {
    fun isEnabled(): Boolean

    fun isReady(): Boolean
}
