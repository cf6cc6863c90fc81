/*
 * Adds an argument count to SuspendFrame. Subclasses implement create to return a continuation
 * that finishes into the given completion, built from the block's argument.
 */
package com.android.launcher3;

/**
 * A suspend block taking arity arguments; {@link #create} makes the running copy that finishes
 * into the given completion.
 */
public abstract class SuspendLambda extends SuspendFrame {
    public final int arity;

    public SuspendLambda(int arity, CoroutineContinuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract CoroutineContinuation create(CoroutineContinuation completion, Object value);
}
