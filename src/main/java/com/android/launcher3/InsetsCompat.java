/*
 * Immutable insets for the four edges that convert to the platform Insets type on request.
 */
package com.android.launcher3;

import android.graphics.Insets;

/**
 * Insets from the left, top, right and bottom edges.
 */
public final class InsetsCompat {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets toPlatform() {
        // Builds platform Insets from the four fields each time it is called.
        return Insets.of(left, top, right, bottom);
    }
}
