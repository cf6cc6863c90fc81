/*
 * Checks how many arguments a named call received, and fails with a message that names the call.
 */
package com.android.launcher3;

import java.util.List;

public final class ArgChecker {
    private ArgChecker() {
    }

    /** Throws IllegalArgumentException unless args holds exactly count values. */
    public static void checkArgCount(String name, int count, List args) {
        // The match must be exact, so too few and too many both throw.
        if (args.size() != count) {
            throw new IllegalArgumentException(
                    name + " takes " + count + " argument(s), got " + args.size());
        }
    }
}
