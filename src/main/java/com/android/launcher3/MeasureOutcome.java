/*
 * An immutable record of a measure pass; every field is set once, in the constructor.
 */
package com.android.launcher3;

/**
 * The result of a measure pass: the size and how the measured child is placed.
 */
public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final AlignmentDefaults alignment;
    /**
     * The placement is kept here for later and is not run.
     */
    public final PlacementAction placement;

    public MeasureOutcome(int width, int height, AlignmentDefaults alignment,
            PlacementAction placement) {
        this.width = width;
        this.height = height;
        this.alignment = alignment;
        this.placement = placement;
    }
}
