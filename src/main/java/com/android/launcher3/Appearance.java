package com.android.launcher3;

/** The appearance of styled text; only a type to its callers. */
public interface Appearance {
}
