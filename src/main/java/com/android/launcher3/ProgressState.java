/*
 * Keeps a progress handler together with two mutable entries, one for forward and one for backward
 * movement.
 */
package com.android.launcher3;

/**
 * The handler of progress and whether the last progress moved forward or backward.
 */
public class ProgressState {
    public final ProgressFunction handler;
    /**
     * Both entries start at Boolean false, and callers flip them through setValue.
     */
    public final StateEntry forwardState = new StateEntry(false);
    public final StateEntry backwardState = new StateEntry(false);

    public ProgressState(ProgressFunction handler) {
        this.handler = handler;
    }
}
