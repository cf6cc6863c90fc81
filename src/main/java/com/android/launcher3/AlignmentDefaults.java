/*
 * Offers one shared EMPTY instance; the private constructor stops any other from being made
 * outside the class.
 */
package com.android.launcher3;

/**
 * Alignment lines of a layout; {@link #EMPTY} holds none.
 */
public final class AlignmentDefaults {
    public static final AlignmentDefaults EMPTY = new AlignmentDefaults();

    private AlignmentDefaults() {
    }
}
