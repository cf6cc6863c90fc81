/*
 * The base for a suspend block that holds its argument count and the completion it finishes into.
 * Subclasses implement copy to return a running instance bound to a new completion and value.
 */
package com.android.launcher3;

/**
 * A suspend block taking arity arguments; {@link #copy} makes the running copy that finishes into
 * the given completion.
 */
public abstract class SuspendBlock implements Completion {
    public final int arity;

    public final Completion completion;

    public SuspendBlock(int arity, Completion completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Completion copy(Completion completion, Object value);
}
