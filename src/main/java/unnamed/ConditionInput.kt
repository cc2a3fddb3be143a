package unnamed

/** The input of an AsyncCondition. */
interface ConditionInput
