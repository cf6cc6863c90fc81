/*
 * Both constants refer to the same VoidResult.INSTANCE, so they are identical to each other.
 */
package com.android.launcher3;

public final class CoroutineState {
    public static final VoidResult completed = VoidResult.INSTANCE;
    public static final VoidResult UNDECIDED = VoidResult.INSTANCE;

    private CoroutineState() {
    }
}
