package unnamed

/** The start of a stage, given to StageObserver. */
interface StageStart
