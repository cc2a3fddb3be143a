package unnamed

/** Stops the caller with an exception. */
object FatalErrors {
    @JvmStatic
    fun raise(message: String, cause: Throwable?) {
        throw RuntimeException(message, cause)
    }

    @JvmStatic
    fun raiseState(message: String) {
        throw IllegalStateException(message)
    }
}

/** Stops the caller when a requirement does not hold. */
object Requirements {
    @JvmStatic
    fun failArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun failState(message: String) {
        throw IllegalStateException(message)
    }
}

/** Checks a condition that the caller relies on. */
object Assertions {
    @JvmStatic
    fun check(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }
}
