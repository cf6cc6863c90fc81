package com.android.launcher3;

/** The settings handed to a renderer; only a type to its callers. */
public interface Settings {
}
