/*
 * Renders the items of an indexed source by writing one RenderContext line for each call.
 */
package com.android.launcher3;

public final class IndexedItemContent implements ItemContentSource {
    /** Writes the item at index with its value. */
    public void renderItem(int index, Object value, RenderContext context, int flags) {
        context.write("indexed item", index, value, flags);
    }
}
