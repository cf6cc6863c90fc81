/*
 * The single no-result object. The private constructor prevents other instances, so it can be
 * compared by identity.
 */
package com.android.launcher3;

/**
 * The "no result" value. UnitValue and CoroutineState name the same instance.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "VoidResult";
    }
}
