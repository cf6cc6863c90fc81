/*
 * adjustFlags forwards to ChangedFlags.update, which returns the bits unchanged.
 */
package com.android.launcher3;

public final class FlagUtils {
    private FlagUtils() {
    }

    /** The flags a renderer gets: the bits the caller gives, bit 0 already set by it. */
    public static int adjustFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
