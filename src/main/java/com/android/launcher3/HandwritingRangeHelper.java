/*
 * Finds the character range of a text layout that a gesture rectangle covers. For GRANULARITY_WORD
 * the text is split into word segments; any other granularity uses grapheme clusters. Each segment
 * is then filtered by the caller's inclusion check before the platform computes the range.
 */
package com.android.launcher3;

import android.graphics.RectF;
import android.text.SegmentFinder;
import android.view.inputmethod.HandwritingGesture;

public final class HandwritingRangeHelper {
    public static final HandwritingRangeHelper INSTANCE = new HandwritingRangeHelper();

    public final int[] getRangesForRect(TextViewInfo textViewInfo, RectF area, int granularity, ContinuationFunction inclusionCheck) {
        SegmentFinder segmentFinder;
        // Any value other than word, including character granularity, falls through to the
        // grapheme-cluster branch.
        if (granularity == HandwritingGesture.GRANULARITY_WORD) {
            segmentFinder = SegmentFinderFactory.INSTANCE.createSegmentFinder(new TextSegmentFinder(textViewInfo.layout.getText(), 16, textViewInfo.getLocale()));
        } else {
            HandwritingGestures.warmUp();
            segmentFinder = HandwritingGestures.asSegmentFinder(HandwritingGestures.newGraphemeClusterSegmentFinder(textViewInfo.layout.getText(), textViewInfo.paint));
        }
        // inclusionCheck is wrapped in a RectRangeCallback so the platform can call it. The result
        // is a two-element offset array, or null if no segment passes.
        return HandwritingGestures.getRangeForRect(textViewInfo.layout, area, segmentFinder, new RectRangeCallback(inclusionCheck));
    }
}
