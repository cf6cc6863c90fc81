/*
 * Holds name/value pairs with duplicates kept in order. It stores the list it is given without
 * copying it.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;

/**
 * Name/value pairs in the order they were read.
 */
public final class Tree {
    public final List<Map.Entry<String, String>> pairs;

    public Tree(List<Map.Entry<String, String>> pairs) {
        this.pairs = pairs;
    }
}
