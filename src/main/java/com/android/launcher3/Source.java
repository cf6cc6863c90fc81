package com.android.launcher3;

/**
 * A section whose pages a {@link PageController} collects.
 */
public interface Source {
}
