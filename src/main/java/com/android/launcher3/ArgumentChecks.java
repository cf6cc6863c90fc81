/*
 * Static guards that throw NullPointerException on null, with messages that name the parameter,
 * plus a comparison that accepts nulls.
 */
package com.android.launcher3;

/**
 * Null checks that name what was null, and a null-first comparison.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /**
     * Orders null before any value.
     */
    public static int compareValues(Comparable a, Comparable b) {
        // The same reference counts as equal, including two nulls, before any compareTo call.
        if (a == b) {
            return 0;
        }
        // Only a is null here, so it sorts first.
        if (a == null) {
            return -1;
        }
        // Only b is null here, so a sorts after it.
        if (b == null) {
            return 1;
        }
        // Both are non-null, so a's natural order decides; raw Comparables of unlike types may
        // throw ClassCastException.
        return a.compareTo(b);
    }
}
