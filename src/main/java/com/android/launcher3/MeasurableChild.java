/*
 * Lets a caller measure a child within a packed constraints long, and offers four fallback queries
 * that each map one int to another.
 */
package com.android.launcher3;

/**
 * A child that can be measured; handed in by the caller.
 */
public interface MeasurableChild {
    /** Measures the child within the packed constraints. */
    MeasuredLayout measure(long constraints);

    int fallbackLengthUp(int length);

    int fallbackLengthDown(int length);

    int fallbackExtentUp(int length);

    int fallbackExtentDown(int length);
}
