/*
 * Static forwards to Canvas.quickReject, for bounds given as four floats or as a RectF. They let
 * callers skip drawing anything that cannot appear on screen.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The canvas' quickReject: true when the rectangle, under the current matrix, lies wholly outside
 * the clip.
 */
public final class QuickRejectHelper {
    public static boolean rejectBounds(Canvas canvas, float left, float top, float right,
            float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean rejectRect(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }
}
