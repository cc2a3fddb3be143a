package unnamed

/** A signal; [SignalDone] is one that is done. */
open class Signal
