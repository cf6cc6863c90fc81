package com.android.launcher3;

/** What MapContentRenderer renders a map for; only a type to its callers. */
public interface MapRenderTarget {
}
