package unnamed

/** A task waiting for its turn. */
class TaskStateQueued : TaskState()
