/*
 * Measures one child at a size whose width divided by height equals scale. resolveSize tries up to
 * eight candidate sizes built by the four scaled* helpers: first each must satisfy the incoming
 * constraints, then the same four are retried without that check. The first non-zero packed size
 * becomes exact constraints for measuring the child, which is then laid out at whatever size it
 * reports. The scale*Length and scale*Extent overrides derive one side from the other for
 * intrinsic queries. A packed value of 0 means no candidate throughout.
 */
package com.android.launcher3;

/**
 * Measures the child so that its width and height keep the ratio given by {@link #scale}.
 */
public final class ScaledSizeResolver extends InstanceExtractor implements SizeMeasuringNode {
    /** Ratio of width to height. */
    public float scale;
    /** When set, the height constraints are tried before the width constraints. */
    public boolean reverseOrder;

    @Override
    public final MeasureOutcome resolveSize(MeasureContext receiver, MeasurableChild measurable, long constraints) {
        long spec;
        // Reverse order fixes maxHeight, then maxWidth, then minHeight, then minWidth. Example
        // with scale 2, width 0..300, height 0..200: scaledUpHeight gives (400, 200), which
        // exceeds the width bound and yields 0, so scaledDownHeight's (300, 150) is taken.
        if (reverseOrder) {
            spec = scaledUpHeight(true, constraints);
            if (Checks.areEqual(spec, 0L)) {
                spec = scaledDownHeight(true, constraints);
                if (Checks.areEqual(spec, 0L)) {
                    spec = scaledUpWidth(true, constraints);
                    if (Checks.areEqual(spec, 0L)) {
                        spec = scaledDownWidth(true, constraints);
                        if (Checks.areEqual(spec, 0L)) {
                            spec = scaledUpHeight(false, constraints);
                            if (Checks.areEqual(spec, 0L)) {
                                spec = scaledDownHeight(false, constraints);
                                if (Checks.areEqual(spec, 0L)) {
                                    spec = scaledUpWidth(false, constraints);
                                    if (Checks.areEqual(spec, 0L)) {
                                        spec = scaledDownWidth(false, constraints);
                                        if (Checks.areEqual(spec, 0L)) {
                                            spec = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Default order fixes maxWidth, then maxHeight, then minWidth, then minHeight. With
            // the same constraints, scaledDownHeight yields (300, 150) at once.
            spec = scaledDownHeight(true, constraints);
            if (Checks.areEqual(spec, 0L)) {
                spec = scaledUpHeight(true, constraints);
                if (Checks.areEqual(spec, 0L)) {
                    spec = scaledDownWidth(true, constraints);
                    if (Checks.areEqual(spec, 0L)) {
                        spec = scaledUpWidth(true, constraints);
                        if (Checks.areEqual(spec, 0L)) {
                            // Second pass repeats the four candidates without checking
                            // constraints, so a size outside the bounds can still be used when
                            // none fits.
                            spec = scaledDownHeight(false, constraints);
                            if (Checks.areEqual(spec, 0L)) {
                                spec = scaledUpHeight(false, constraints);
                                if (Checks.areEqual(spec, 0L)) {
                                    spec = scaledDownWidth(false, constraints);
                                    if (Checks.areEqual(spec, 0L)) {
                                        spec = scaledUpWidth(false, constraints);
                                        if (Checks.areEqual(spec, 0L)) {
                                            spec = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If every candidate was 0, the child gets the original constraints unchanged.
        if (!Checks.areEqual(spec, 0L)) {
            // Width comes from the high 32 bits and height from the low 32 bits.
            int width = (int) (spec >> 32);
            int height = (int) (spec & 4294967295L);
            if (width < 0 || height < 0) {
                ErrorReporter.throwIllegalArgument("width(" + width + ") and height(" + height + ") must be >= 0");
                throw null;
            }
            // Equal minimum and maximum on each axis force the child to exactly this size.
            constraints = ConstraintFactory.create(width, width, height, height);
        }

        final MeasuredLayout originalMeasure = measurable.measure(constraints);
        final int measuredWidth = originalMeasure.width;
        final int measuredHeight = originalMeasure.height;

        return receiver.layout(
            measuredWidth,
            measuredHeight,
            AlignmentDefaults.EMPTY,
            new PlacementAction(originalMeasure, 2)
        );
    }

    @Override
    public final int scaleUpLength(IntrinsicScope scope, MeasurableChild measurable, int length) {
        // An unbounded length is not scaled; the child's fallback answers instead.
        if (length == Integer.MAX_VALUE) {
            return measurable.fallbackLengthUp(length);
        }
        // Example: length 100 with scale 1.5 gives 150.
        return Math.round(length * scale);
    }

    @Override
    public final int scaleDownLength(IntrinsicScope scope, MeasurableChild measurable, int length) {
        if (length == Integer.MAX_VALUE) {
            return measurable.fallbackLengthDown(length);
        }
        // Example: length 100 with scale 1.5 gives round(66.67) = 67.
        return Math.round(length / scale);
    }

    @Override
    public final int scaleUpExtent(IntrinsicScope scope, MeasurableChild measurable, int length) {
        if (length == Integer.MAX_VALUE) {
            return measurable.fallbackExtentUp(length);
        }
        return Math.round(length * scale);
    }

    @Override
    public final int scaleDownExtent(IntrinsicScope scope, MeasurableChild measurable, int length) {
        if (length == Integer.MAX_VALUE) {
            return measurable.fallbackExtentDown(length);
        }
        return Math.round(length / scale);
    }

    /**
     * Returns a packed size, or 0 in two cases: the scaled side rounds to zero or less, or
     * enforceConstraints is set and the constraints reject the result.
     */
    public final long scaledUpWidth(boolean enforceConstraints, long constraints) {
        int minHeight = ConstraintBounds.minHeight(constraints);
        // With a minimum height of 0 the width rounds to 0, so unbounded-below constraints give no
        // candidate here.
        int scaledWidth = Math.round(minHeight * scale);
        if (scaledWidth > 0) {
            long spec = SizePacker.pack(scaledWidth, minHeight);
            // Without enforcement the size is returned even when it breaks the constraints, which
            // the relaxed pass in resolveSize relies on.
            if (enforceConstraints && !ConstraintFactory.isSatisfiedBy(constraints, spec)) {
                return 0L;
            } else {
                return spec;
            }
        }
        return 0L;
    }

    public final long scaledDownWidth(boolean enforceConstraints, long constraints) {
        int minWidth = ConstraintBounds.minWidth(constraints);
        // Example: minWidth 90 with scale 2 gives height 45, packed as (90, 45).
        int scaledHeight = Math.round(minWidth / scale);
        if (scaledHeight > 0) {
            long spec = SizePacker.pack(minWidth, scaledHeight);
            if (enforceConstraints && !ConstraintFactory.isSatisfiedBy(constraints, spec)) {
                return 0L;
            } else {
                return spec;
            }
        }
        return 0L;
    }

    public final long scaledUpHeight(boolean enforceConstraints, long constraints) {
        int maxHeight = ConstraintBounds.maxHeight(constraints);
        // An unbounded maximum height cannot yield a finite width, so no candidate is made.
        if (maxHeight == Integer.MAX_VALUE) {
            return 0L;
        } else {
            int scaledWidth = Math.round(maxHeight * scale);
            if (scaledWidth > 0) {
                long spec = SizePacker.pack(scaledWidth, maxHeight);
                if (enforceConstraints && !ConstraintFactory.isSatisfiedBy(constraints, spec)) {
                    return 0L;
                }
                return spec;
            }
            return 0L;
        }
    }

    public final long scaledDownHeight(boolean enforceConstraints, long constraints) {
        int maxWidth = ConstraintBounds.maxWidth(constraints);
        // An unbounded maximum width gives no candidate, for the same reason as in scaledUpHeight.
        if (maxWidth == Integer.MAX_VALUE) {
            return 0L;
        } else {
            // Example: maxWidth 300 with scale 2 gives (300, 150); a scaled height that rounds to
            // 0 or less gives 0.
            int scaledHeight = Math.round(maxWidth / scale);
            if (scaledHeight > 0) {
                long spec = SizePacker.pack(maxWidth, scaledHeight);
                if (enforceConstraints && !ConstraintFactory.isSatisfiedBy(constraints, spec)) {
                    return 0L;
                }
                return spec;
            }
            return 0L;
        }
    }
}
