package unnamed

/** Told when a stage starts and ends. */
interface StageObserver {
    fun onStageStarted(start: StageStart)

    fun onStageEnded(end: StageEnd)
}
