/*
 * Throws IllegalArgumentException with the given message, so the call never returns normally.
 */
package com.android.launcher3;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
