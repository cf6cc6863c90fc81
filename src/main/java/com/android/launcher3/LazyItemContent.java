/*
 * Has the same shape as IndexedItemContent, but tags each written line as a lazy item.
 */
package com.android.launcher3;

public final class LazyItemContent implements ItemContentSource {
    /** Writes the item at index with its value. */
    public void renderItem(int index, Object value, RenderContext context, int flags) {
        context.write("lazy item", index, value, flags);
    }
}
