package unnamed

/** A condition evaluated in a coroutine. */
interface AsyncCondition {
    suspend fun evaluate(input: ConditionInput): Any
}
