package unnamed

/** The executors that image work runs on. */
interface WorkExecutors
