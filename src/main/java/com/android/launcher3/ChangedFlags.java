/*
 * Passes content-call flags through: update returns exactly the bits it receives.
 */
package com.android.launcher3;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The flags a content call gets: the bits the caller gives, bit 0 already set by it. */
    public static int update(int bits) {
        return bits;
    }
}
