package com.android.launcher3;

/** The listener handed to a renderer; only a type to its callers. */
public interface Listener {
}
