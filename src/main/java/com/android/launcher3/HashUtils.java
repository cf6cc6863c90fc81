/*
 * Mixes a float into a running hash.
 */
package com.android.launcher3;

public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Adds the value's bits to hash, then multiplies by multiplier.
     */
    public static int combine(float value, int hash, int multiplier) {
        // floatToIntBits gives all NaNs one value and tells 0.0f apart from -0.0f; int overflow
        // wraps.
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
