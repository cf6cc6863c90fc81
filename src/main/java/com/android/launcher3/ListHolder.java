/*
 * Groups a list's scroll position, a replaceable change listener, and a fixed State of loaded
 * pages with the total count.
 */
package com.android.launcher3;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a paged list: its scroll position, its state and who is told of changes.
 */
public class ListHolder {
    /**
     * Final, so the same position object lasts as long as the holder; only its index changes.
     */
    public final ScrollPosition scrollPosition = new ScrollPosition();
    /** Told of changes; may be null. */
    public ChangeListener listener;
    private final State state;

    public ListHolder(State state) {
        this.state = state;
    }

    public State state() {
        return state;
    }

    /** The scroll position: the index of the first item shown. */
    public static final class ScrollPosition {
        /**
         * An AtomicInteger lets the index be read and updated from several threads without
         * locking.
         */
        public final AtomicInteger index = new AtomicInteger();
    }

    /** The loaded pages and the number of items in the whole list. */
    public static final class State {
        public final List<Page> items;
        /**
         * May exceed the number of loaded pages, since it counts the whole list.
         */
        public final int count;

        public State(List<Page> items, int count) {
            this.items = items;
            this.count = count;
        }
    }
}
