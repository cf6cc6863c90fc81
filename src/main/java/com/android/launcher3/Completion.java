package com.android.launcher3;

/**
 * The continuation that a {@link SuspendBlock} finishes into.
 */
public interface Completion extends CoroutineContinuation {
}
