package com.android.launcher3;

/** What ContentRenderer renders content for; only a type to its callers. */
public interface RenderTarget {
}
