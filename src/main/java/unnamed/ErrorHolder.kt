package unnamed

/** Holds the reporter that errors go to. */
class ErrorHolder(@JvmField val reporter: Any?)
