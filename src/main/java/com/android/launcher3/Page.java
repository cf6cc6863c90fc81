/*
 * An immutable page whose only state is its index.
 */
package com.android.launcher3;

/**
 * A loaded page of a list, at its index.
 */
public class Page {
    public final int index;

    public Page(int index) {
        this.index = index;
    }
}
