package unnamed

/** The end of a stage, given to StageObserver. */
interface StageEnd
