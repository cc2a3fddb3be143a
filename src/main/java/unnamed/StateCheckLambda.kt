/*
 * One suspend-lambda class holds six boolean checks on state objects and picks one by caseIndex.
 * invoke makes a fresh copy that keeps the argument in receiver, then runs invokeSuspend at once.
 * invokeSuspend never suspends and returns that check's boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StateCheckLambda(arity: Int, completion: Continuation<Any?>?, @JvmField val caseIndex: Int) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * Copies this lambda's case into a new instance bound to value. Any caseIndex outside 0 to 4
     * becomes 5, and invokeSuspend sends such values to the same else branch, so the copy always
     * runs the same check as the original.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> StateCheckLambda(2, continuation, 0).apply { receiver = value }
            1 -> StateCheckLambda(2, continuation, 1).apply { receiver = value }
            2 -> StateCheckLambda(2, continuation, 2).apply { receiver = value }
            3 -> StateCheckLambda(2, continuation, 3).apply { receiver = value }
            4 -> StateCheckLambda(2, continuation, 4).apply { receiver = value }
            else -> StateCheckLambda(2, continuation, 5).apply { receiver = value }
        } as Continuation<Unit>
    }

    /**
     * p1 must be a Signal for case 3, a LaunchStage for case 5 or any index outside 0 to 4, and a
     * TaskState for the others; any other type throws ClassCastException before the check runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> return (create(p1 as TaskState, p2 as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1 as TaskState, p2 as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
            2 -> return (create(p1 as TaskState, p2 as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
            3 -> return (create(p1 as Signal, p2 as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
            4 -> return (create(p1 as TaskState, p2 as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as LaunchStage, p2 as Continuation<*>) as StateCheckLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                val state = receiver as TaskState
                state is TaskStateQueued || state is TaskStateRunning
            }
            1 -> receiver as TaskState is TaskStateRunning
            // Case 2 tests the type, so every TaskStateIdle fails it. Case 4 compares with
            // TaskStateIdle.DEFAULT by equals, so an idle value that is not equal to DEFAULT
            // passes case 4 but fails case 2.
            2 -> receiver as TaskState !is TaskStateIdle
            3 -> receiver as Signal !is SignalDone
            4 -> receiver as TaskState != TaskStateIdle.DEFAULT
            else -> receiver as LaunchStage != LaunchStage.START
        }
    }

    /**
     * create sets this before invokeSuspend runs, and invokeSuspend casts it with no null check.
     */
    @JvmField var receiver: Any? = null
}
