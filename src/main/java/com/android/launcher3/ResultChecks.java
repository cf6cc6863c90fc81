/*
 * A static forward to ResultUtils.throwOnFailure, so callers can check continuation results
 * through this class as well.
 */
package com.android.launcher3;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** The same check as {@link ResultUtils#throwOnFailure}. */
    public static void throwIfFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
