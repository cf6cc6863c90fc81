/*
 * Base list whose size() and remove(int) forward to the abstract getCount and removeAt; both
 * bridges are final, so subclasses implement only those two.
 */
package com.android.launcher3;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList extends AbstractList implements List, MutableListMarker {
    public abstract int getCount();

    public abstract Object removeAt(int i);

    @Override
    public final int size() {
        return getCount();
    }

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }
}
