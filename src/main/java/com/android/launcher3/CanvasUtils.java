/*
 * Stateless singleton that asks a Canvas whether a rectangle or path lies wholly outside its clip,
 * so drawing can be skipped; rectangle checks go through QuickRejectHelper and path checks go
 * straight to Canvas.quickReject.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public final class CanvasUtils {
    public static final CanvasUtils INSTANCE = new CanvasUtils();

    public final boolean isRectOutside(Canvas canvas, float left, float top, float right, float bottom) {
        return QuickRejectHelper.rejectBounds(canvas, left, top, right, bottom);
    }

    public final boolean isPathRejected(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public final boolean isRectRejected(Canvas canvas, RectF rectF) {
        return QuickRejectHelper.rejectRect(canvas, rectF);
    }
}
