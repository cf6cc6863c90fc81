/*
 * A static helper that walks a raw List and reports each item to a Continuation.
 */
package com.android.launcher3;

import java.util.List;

public final class ListRunner {
    private ListRunner() {
    }

    /** Runs the target over each item of the list, one line an item. */
    public static void runTarget(List list, Target target, Owner owner, Listener listener,
            Continuation continuation, int flags) {
        // An empty list draws no lines; items follow the list's iteration order.
        for (Object item : list) {
            continuation.draw("run", target, "item", item, owner, listener, flags);
        }
    }
}
