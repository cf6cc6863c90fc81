/*
 * Checks a value with ArgumentChecks.checkNotNull and returns the same reference, so it can be
 * used inside an expression.
 */
package com.android.launcher3;

public final class Requirements {
    private Requirements() {
    }

    public static Object requireNotNull(Object value) {
        ArgumentChecks.checkNotNull(value);
        return value;
    }
}
