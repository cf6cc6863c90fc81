/*
 * Base class that records, at construction, how many arguments its lambda takes.
 */
package com.android.launcher3;

/** Base of a content lambda that takes arity arguments. */
public abstract class ContinuationLambda {
    public final int arity;

    protected ContinuationLambda(int arity) {
        this.arity = arity;
    }
}
