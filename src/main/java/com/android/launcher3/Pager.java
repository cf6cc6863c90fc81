/*
 * A read-only view of a paged list's size and scroll position, with one call that tells its
 * listener the list changed.
 */
package com.android.launcher3;

/**
 * A view of a paged list.
 */
public interface Pager {
    /** Items scrolled past. */
    int remaining();

    boolean hasItems();

    /** Index of the last item shown. */
    int lastIndex();

    /** Tells the listener that the list changed. */
    void notifyChanged();

    /** Number of items in the list. */
    int size();
}
