package com.android.launcher3;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final ResultConsumer[] comparators;

    public CompositeComparator(ResultConsumer[] comparatorArr) {
        this.comparators = comparatorArr;
    }

    // Compares by each key in turn; the first non-equal result decides.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Stays 0 when there are no keys, so every pair then compares equal.
        int i = 0;
        for (ResultConsumer resultConsumer : this.comparators) {
            i = ArgumentChecks.compareValues((Comparable) resultConsumer.apply(obj), (Comparable) resultConsumer.apply(obj2));
            if (i != 0) {
                break;
            }
        }
        return i;
    }
}
