/*
 * Base for checks of text direction: subclasses implement isRtl and can read the stored default
 * flag.
 */
package com.android.launcher3;

/**
 * Decides whether a text reads right to left.
 */
public abstract class BaseTextDirectionHeuristic {
    /** The value given by the subclass; it does not change isRtl. */
    protected final boolean defaultIsRtl;

    protected BaseTextDirectionHeuristic(boolean defaultIsRtl) {
        this.defaultIsRtl = defaultIsRtl;
    }

    /**
     * Decided for each text by the subclass.
     */
    public abstract boolean isRtl(CharSequence text);
}
