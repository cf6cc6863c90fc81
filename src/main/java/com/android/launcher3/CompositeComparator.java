/*
 * Orders objects by a list of key functions, applying each ResultConsumer to both objects and
 * comparing the two values as Comparables through ArgumentChecks.compareValues.
 */
package com.android.launcher3;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final ResultConsumer[] comparators;

    public CompositeComparator(ResultConsumer[] comparators) {
        this.comparators = comparators;
    }

    // Compares by each key in turn; the first non-equal result decides.
    @Override
    public final int compare(Object first, Object second) {
        // Stays 0 for an empty key array, so every pair then compares as equal.
        int result = 0;
        for (ResultConsumer key : this.comparators) {
            // A key value that isn't Comparable throws ClassCastException here.
            result = ArgumentChecks.compareValues((Comparable) key.apply(first), (Comparable) key.apply(second));
            if (result != 0) {
                break;
            }
        }
        return result;
    }
}
