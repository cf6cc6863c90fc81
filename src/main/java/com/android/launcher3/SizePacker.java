/*
 * Keeps two ints in a single long, so a size is passed as one primitive.
 */
package com.android.launcher3;

/**
 * Packs a size into one long: width in the high 32 bits, height in the low 32 bits.
 */
public final class SizePacker {
    private SizePacker() {
    }

    public static long pack(int width, int height) {
        // Masking height stops its sign bits from spreading into width: pack(1, -1) is
        // 0x1FFFFFFFF.
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }
}
