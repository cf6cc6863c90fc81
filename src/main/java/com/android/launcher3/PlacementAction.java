/*
 * Carries only data: the measured layout to place, and an int variant that the caller chooses.
 */
package com.android.launcher3;

/**
 * Places a measured child in its parent.
 */
public final class PlacementAction {
    public final MeasuredLayout measured;
    public final int variant;

    public PlacementAction(MeasuredLayout measured, int variant) {
        this.measured = measured;
        this.variant = variant;
    }
}
