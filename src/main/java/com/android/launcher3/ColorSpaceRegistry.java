/*
 * Holds a radix check that rejects values outside Character.MIN_RADIX to Character.MAX_RADIX.
 */
package com.android.launcher3;

public final class ColorSpaceRegistry {
    /**
     * Throws IllegalArgumentException unless radix is a radix that number parsing takes (2 to 36).
     */
    public static void validateRadix(int radix) {
        // Both ends are inclusive: 2 and 36 pass, while 1 and 37 throw.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
    }
}
