package com.android.launcher3;

import android.graphics.Color;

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
     * 4 green, 8 blue) keeps that channel of color instead.
     */
    public static long of(long color, float a, float r, float g, float b, int mask) {
        return Color.pack(
                (mask & 2) != 0 ? Color.red(color) : r,
                (mask & 4) != 0 ? Color.green(color) : g,
                (mask & 8) != 0 ? Color.blue(color) : b,
                (mask & 1) != 0 ? Color.alpha(color) : a,
                Color.colorSpace(color));
    }

    public static float getAlpha(long color) {
        return Color.alpha(color);
    }
}
