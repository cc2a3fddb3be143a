package unnamed

object d2 {
    /** Called before a notification channel is built; the platform needs nothing done then. */
    @JvmStatic
    fun r() {
    }
}
