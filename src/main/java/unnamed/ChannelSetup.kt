package unnamed

object ChannelSetup {
    /** Called before a notification channel is built; the platform needs nothing done then. */
    @JvmStatic
    fun beforeCreate() {
    }
}
