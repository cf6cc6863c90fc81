/*
 * A single-method handler that takes a progress value as Object and returns an Object.
 */
package com.android.launcher3;

/**
 * Handles a progress value; handed in by the caller.
 */
public interface ProgressFunction {
    Object apply(Object progress);
}
