package com.android.launcher3;

/** What TargetRenderer and ListRunner render; only a type to its callers. */
public interface Target {
}
