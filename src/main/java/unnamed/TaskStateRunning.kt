package unnamed

/** A task that is running. */
class TaskStateRunning : TaskState()
