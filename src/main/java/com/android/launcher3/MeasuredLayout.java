/*
 * An abstract base that fixes a measured child's width and height at construction.
 */
package com.android.launcher3;

/**
 * A measured child and its size; handed in by the caller.
 */
public abstract class MeasuredLayout {
    public final int width;
    public final int height;

    protected MeasuredLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
