/*
 * Keeps one shared do-nothing ContinuationFunction in a class that cannot be instantiated.
 */
package com.android.launcher3;

public final class ActionDefaults {
    /** Leaves its first argument as it is. */
    public static final ContinuationFunction NO_OP = (first, second) -> first;

    private ActionDefaults() {
    }
}
