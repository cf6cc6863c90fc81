package com.android.launcher3;

/**
 * Marks a list that can be changed.
 */
public interface MutableListMarker {
}
