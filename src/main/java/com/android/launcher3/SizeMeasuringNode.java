/*
 * A layout node that measures its one child under constraints packed into a long and returns the
 * outcome. Four int methods each take an IntrinsicScope, the child and a length, and return a
 * length for the child.
 */
package com.android.launcher3;

/**
 * A node that measures its child and answers the child's intrinsic sizes.
 */
public interface SizeMeasuringNode {
    /** Measures the child within the packed constraints and returns the laid out result. */
    MeasureOutcome resolveSize(MeasureContext receiver, MeasurableChild measurable, long constraints);

    int scaleUpLength(IntrinsicScope scope, MeasurableChild measurable, int length);

    int scaleDownLength(IntrinsicScope scope, MeasurableChild measurable, int length);

    int scaleUpExtent(IntrinsicScope scope, MeasurableChild measurable, int length);

    int scaleDownExtent(IntrinsicScope scope, MeasurableChild measurable, int length);
}
