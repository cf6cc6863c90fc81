/*
 * Rethrows a Throwable result exactly as it is, checked exceptions included, without wrapping it
 * or declaring it.
 */
package com.android.launcher3;

/**
 * A result handed to a continuation is a failure when it is a Throwable.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure a result holds, unchanged; any other result passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Throwable) {
            ResultUtils.<RuntimeException>rethrow((Throwable) result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        // The cast to T is unchecked and erases to Throwable, so a checked exception leaves this
        // method without a throws clause and without a wrapper.
        throw (T) failure;
    }
}
