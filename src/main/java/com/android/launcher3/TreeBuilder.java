/*
 * Collects name/value pairs in the order they are added and freezes them into a Tree.
 */
package com.android.launcher3;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TreeBuilder {
    public final int flags;

    private final List<Map.Entry<String, String>> pairs = new ArrayList<>();

    public TreeBuilder(int flags) {
        this.flags = flags;
    }

    /**
     * Adds a pair; the value is kept without the blanks around it, the name as it is.
     */
    public void add(String name, String value) {
        // trim strips leading and trailing characters up to and including space, so " a \n" is
        // stored as "a". A null value throws here.
        pairs.add(new AbstractMap.SimpleImmutableEntry<>(name, value.trim()));
    }

    public Tree build() {
        // List.copyOf makes an unmodifiable snapshot, so pairs added after build never reach a
        // Tree that was already built.
        return new Tree(List.copyOf(pairs));
    }
}
