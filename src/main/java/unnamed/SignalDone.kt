package unnamed

/** A signal that is done. */
class SignalDone : Signal()
