/*
 * Decodes each 16-bit bound from a packed constraints long by shifting its field down to the low
 * bits.
 */
package com.android.launcher3;

/**
 * Reads the bounds of constraints packed by {@link ConstraintFactory#create}.
 */
public final class ConstraintBounds {
    private ConstraintBounds() {
    }

    public static int minWidth(long constraints) {
        return decode(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return decode(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return decode(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return decode(constraints, 0);
    }

    private static int decode(long constraints, int shift) {
        // The unsigned shift followed by the mask keeps exactly 16 bits, so the sign of the long
        // cannot leak in.
        int bound = (int) (constraints >>> shift) & ConstraintFactory.UNBOUNDED;
        // An all-ones field maps back to Integer.MAX_VALUE; for example, 0xFFFF in bits 32 to 47
        // gives an unbounded max width.
        return bound == ConstraintFactory.UNBOUNDED ? Integer.MAX_VALUE : bound;
    }
}
