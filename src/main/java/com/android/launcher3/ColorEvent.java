/*
 * Carries a packed long colour and has helpers that rebuild or read such colours through
 * android.graphics.Color.
 */
package com.android.launcher3;

import android.graphics.Color;
import android.graphics.ColorSpace;

/**
 * A colour, as a long colour of android.graphics.Color, sent to a colour field's callback.
 */
public final class ColorEvent {
    public final long color;

    public ColorEvent(long color) {
        this.color = color;
    }

    /**
     * Copies color with the given channels in its colour space; a set mask bit (1 alpha, 2 red,
     * 4 green, 8 blue) keeps that channel of color instead. A given channel is kept within its
     * colour space's range, and alpha within 0..1.
     */
    public static long of(long color, float a, float r, float g, float b, int mask) {
        // The channel ranges come from the source colour's own space, so the result stays in that
        // space.
        ColorSpace space = Color.colorSpace(color);
        // Example: mask 1 with a = 0.5 keeps color's alpha and ignores a, while red, green and
        // blue become r, g and b clamped to the space's component ranges.
        return Color.pack(
                (mask & 2) != 0 ? Color.red(color)
                        : MathUtils.clamp(r, space.getMinValue(0), space.getMaxValue(0)),
                (mask & 4) != 0 ? Color.green(color)
                        : MathUtils.clamp(g, space.getMinValue(1), space.getMaxValue(1)),
                (mask & 8) != 0 ? Color.blue(color)
                        : MathUtils.clamp(b, space.getMinValue(2), space.getMaxValue(2)),
                (mask & 1) != 0 ? Color.alpha(color) : MathUtils.clamp(a, 0f, 1f),
                space);
    }

    public static float getAlpha(long color) {
        // Reads the alpha component of the packed colour as a float.
        return Color.alpha(color);
    }
}
