package unnamed

/** A task that is not running; [DEFAULT] is the idle state a task starts in. */
class TaskStateIdle : TaskState() {
    companion object {
        @JvmField val DEFAULT = TaskStateIdle()
    }
}
