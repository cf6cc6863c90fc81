/*
 * A resumable frame: resume runs the subclass's invokeSuspend and passes any finished result on to
 * the completion.
 */
package com.android.launcher3;

/**
 * A resumable frame: resuming runs {@link #invokeSuspend}, and a result that is not
 * {@link CoroutineSingletons#COROUTINE_SUSPENDED} goes on to the completion.
 */
public abstract class SuspendFrame implements CoroutineContinuation {
    public final CoroutineContinuation completion;

    public SuspendFrame(CoroutineContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object value);

    @Override
    public Object resume(Object value) {
        Object outcome = invokeSuspend(value);
        // This is a reference comparison. Only the COROUTINE_SUSPENDED marker holds the result
        // back; any other outcome, null included, goes to the completion. The caller receives the
        // outcome either way.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resume(outcome);
        }
        return outcome;
    }
}
