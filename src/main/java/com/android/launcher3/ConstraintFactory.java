/*
 * Packs four size bounds into one long and tests a packed size against them, decoding the bounds
 * through ConstraintBounds.
 */
package com.android.launcher3;

/**
 * Packs size constraints into one long: min width, max width, min height and max height take 16
 * bits each, from the high bits down. {@link Integer#MAX_VALUE} (unbounded) is stored as
 * {@link #UNBOUNDED}, so finite bounds must stay below it.
 */
public final class ConstraintFactory {
    static final int UNBOUNDED = 0xFFFF;

    private ConstraintFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Example: create(0, 100, 0, Integer.MAX_VALUE) puts 100 in bits 32 to 47 and 0xFFFF in
        // the low 16 bits.
        return encode(minWidth) << 48 | encode(maxWidth) << 32 | encode(minHeight) << 16
                | encode(maxHeight);
    }

    /** Whether the size, packed as by {@link SizePacker#pack}, lies within the constraints. */
    public static boolean isSatisfiedBy(long constraints, long size) {
        // The size holds the width in its high 32 bits and the height in its low 32 bits.
        int width = (int) (size >> 32);
        int height = (int) size;
        return width >= ConstraintBounds.minWidth(constraints)
                && width <= ConstraintBounds.maxWidth(constraints)
                && height >= ConstraintBounds.minHeight(constraints)
                && height <= ConstraintBounds.maxHeight(constraints);
    }

    private static long encode(int bound) {
        // A finite value keeps only its low 16 bits, so 70000 would be stored as 4464.
        return bound == Integer.MAX_VALUE ? UNBOUNDED : bound & UNBOUNDED;
    }
}
