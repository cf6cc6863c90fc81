/*
 * Runs one section of a page through the owner controller's runner as a resumable two-state step.
 * invoke builds a fresh copy that carries the scope, then invokeSuspend either starts the run or
 * finishes after being resumed.
 */
package com.android.launcher3

class PageSuspendLambda(
    @JvmField val owner: PageController,
    @JvmField val section: Source,
    completion: CoroutineContinuation?
) : SuspendLambda(2, completion), ContinuationFunction {
    /**
     * 0 means not yet started and 1 means the runner was already called. Any other value throws.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        // Each invocation gets its own instance, so its label starts at 0.
        val lambda = PageSuspendLambda(owner, section, completion)
        lambda.result = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val typedScope = scope as Scope
        return (create(completion as CoroutineContinuation?, typedScope) as PageSuspendLambda)
            .invokeSuspend(CoroutineState.UNDECIDED)
    }

    // State 0 starts the runner; state 1 resumes after it suspended.
    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(value)
        } else {
            ResultUtils.throwOnFailure(value)
            val scope = result as Scope
            val holder = IntHolder(0)
            val controller: BasePageController = owner
            val runner = controller.runner
            val action = PageRunAction(holder, scope, controller, section, 0)
            // The label is set before run is called, so a later resume enters state 1 instead of
            // starting the run again.
            label = 1
            // A suspended return is passed straight back so the caller waits. Otherwise, execution
            // falls through to return UNDECIDED.
            if (runner.run(action, this) === suspended) {
                return suspended
            }
        }
        return CoroutineState.UNDECIDED
    }
}
