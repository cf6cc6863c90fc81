/*
 * Adapts a two-argument function to Layout.TextInclusionStrategy, which text layout asks about
 * each segment when it picks out the text inside an area.
 */
package com.android.launcher3;

import android.graphics.RectF;
import android.text.Layout;

/**
 * Decides whether a text segment counts as inside an area by asking its function, which is given
 * (segment bounds, area) and returns a Boolean.
 */
public final class RectRangeCallback implements Layout.TextInclusionStrategy {
    private final ContinuationFunction function;

    public RectRangeCallback(ContinuationFunction function) {
        this.function = function;
    }

    @Override
    public boolean isSegmentInside(RectF segmentBounds, RectF area) {
        // The cast unboxes the function's result, so a null or non-Boolean return throws right
        // here.
        return (Boolean) function.invoke(segmentBounds, area);
    }
}
