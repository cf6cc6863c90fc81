/*
 * Pager view over a ListHolder shifted by a fixed offset. Each answer is read live from the
 * holder's current state and scroll index, so nothing is cached here.
 */
package com.android.launcher3;

public final class ListCursor implements Pager {
    public final ListHolder list;
    public final int offset;

    public ListCursor(ListHolder list, int offset) {
        this.list = list;
        this.offset = offset;
    }

    @Override // com.android.launcher3.Pager
    public final int remaining() {
        // Clamps at zero; for example, scroll index 3 with offset 5 gives 0 rather than -2.
        return Math.max(0, this.list.scrollPosition.index.get() - this.offset);
    }

    @Override // com.android.launcher3.Pager
    public final boolean hasItems() {
        return !this.list.state().items.isEmpty();
    }

    @Override // com.android.launcher3.Pager
    public final int lastIndex() {
        // The last page's index plus the offset, capped at size - 1. For example, a last index of
        // 8 with offset 4 and count 10 gives 9.
        return Math.min(size() - 1, ((Page) ListUtils.last(this.list.state().items)).index + this.offset);
    }

    @Override // com.android.launcher3.Pager
    public final void notifyChanged() {
        ChangeListener listener = this.list.listener;
        if (listener != null) {
            listener.onChanged();
        }
    }

    @Override // com.android.launcher3.Pager
    public final int size() {
        return this.list.state().count;
    }
}
