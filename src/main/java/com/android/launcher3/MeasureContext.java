/*
 * Turns a chosen size, alignment and placement into a MeasureOutcome, storing them exactly as
 * given without checks.
 */
package com.android.launcher3;

/**
 * Where a measured child is laid out.
 */
public class MeasureContext {
    /** Returns the outcome of a layout of the given size that places its child by placement. */
    public MeasureOutcome layout(int width, int height, AlignmentDefaults alignment,
            PlacementAction placement) {
        return new MeasureOutcome(width, height, alignment, placement);
    }
}
