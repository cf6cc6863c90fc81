package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public final class CanvasUtils {
    public static final CanvasUtils INSTANCE = new CanvasUtils();

    public final boolean isRectOutside(Canvas canvas, float f, float f2, float f3, float f4) {
        return QuickRejectHelper.rejectBounds(canvas, f, f2, f3, f4);
    }

    /**
     * True when the path, under the current matrix, lies wholly outside the clip.
     */
    public final boolean isPathRejected(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public final boolean isRectRejected(Canvas canvas, RectF rectF) {
        return QuickRejectHelper.rejectRect(canvas, rectF);
    }
}
