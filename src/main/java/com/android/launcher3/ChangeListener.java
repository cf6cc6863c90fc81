/*
 * One callback with no arguments; the listener learns nothing about what changed.
 */
package com.android.launcher3;

/**
 * Told when a list changes; handed in by the caller.
 */
public interface ChangeListener {
    void onChanged();
}
