package unnamed

/** Set once by [signal], when the work it guards has ended. */
class CompletionSignal {
    @Volatile @JvmField var signaled = false

    fun signal() {
        signaled = true
    }
}
