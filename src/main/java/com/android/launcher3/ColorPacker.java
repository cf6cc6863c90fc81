package com.android.launcher3;

import android.graphics.Color;

/**
 * Converts ARGB int colours into packed long colours in the sRGB space.
 */
public final class ColorPacker {
    /**
     * An ARGB int colour as an sRGB long colour.
     */
    public static long toColorInt(int color) {
        return Color.pack(color);
    }
}
