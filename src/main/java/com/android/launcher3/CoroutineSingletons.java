package com.android.launcher3;

/**
 * Markers a suspending call returns in place of a result.
 */
public enum CoroutineSingletons {
    /** Returned by a block that has suspended and will be resumed later. */
    COROUTINE_SUSPENDED
}
