/*
 * Tests two long values for equality, compared as primitives.
 */
package com.android.launcher3;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
