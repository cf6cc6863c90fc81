/*
 * Keeps at most one TouchCancelRunnable scheduled on the view at a time: post replaces any pending
 * one, and clearPending unschedules it.
 */
package com.android.launcher3;

import android.view.View;

/**
 * Detects a long press on a view by posting a {@link TouchCancelRunnable}.
 */
public class LongPressHelper {
    public final View view;
    /** Set once a long press has started. */
    public boolean hasTriggered;
    private TouchCancelRunnable pending;

    public LongPressHelper(View view) {
        this.view = view;
    }

    /**
     * Posts the runnable of the given mode (0: the parent stops intercepting, else: long press)
     * after delayMillis, in place of a pending one.
     */
    public void post(int mode, long delayMillis) {
        // Cancels the earlier runnable first, so two never stay scheduled for one press.
        clearPending();
        // Reset so that a new press starts out not triggered.
        hasTriggered = false;
        pending = new TouchCancelRunnable(this, mode);
        view.postDelayed(pending, delayMillis);
    }

    /** Removes what {@link #post} left pending. */
    public void clearPending() {
        view.removeCallbacks(pending);
        // Dropping the reference means a second clearPending has nothing left to remove.
        pending = null;
    }

    /** A long press can start only while the view has a parent. */
    public boolean canStartLongPress() {
        return view.getParent() != null;
    }
}
