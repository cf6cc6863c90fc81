/*
 * A single-method float callback whose implementations return the progress value they acted on.
 */
package com.android.launcher3;

/**
 * Told of progress; returns the progress it handled.
 */
public interface ProgressListener {
    float onProgress(float progress);
}
