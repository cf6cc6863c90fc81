/*
 * Runnable bound to a long-press helper that does one of two jobs, chosen by the mode given at
 * construction. Mode 0 only stops the view's parent from intercepting touches. Any other mode
 * clears the helper's pending state and, when the view and helper allow it, cancels the view's
 * current touch and marks the long press as triggered.
 */
package com.android.launcher3;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchCancelRunnable implements Runnable {
    public final int mode;
    public final LongPressHelper owner;

    public TouchCancelRunnable(LongPressHelper owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        LongPressHelper longPressHelper = this.owner;
        // Only 0 is checked explicitly; every other mode value takes the cancel path.
        switch (this.mode) {
            case 0:
                ViewParent parent = longPressHelper.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                // Cleared first, whether or not the cancel below goes ahead.
                longPressHelper.clearPending();
                View view = longPressHelper.view;
                // All three must hold: enabled, not long-clickable, and the helper permits a long
                // press.
                if (view.isEnabled() && !view.isLongClickable() && longPressHelper.canStartLongPress()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Send ACTION_CANCEL so the view drops its pressed state.
                    MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancel);
                    // The obtained event comes from a pool and is returned once the view has
                    // consumed it.
                    cancel.recycle();
                    // Set only after the cancel is delivered, so it stays unchanged when the
                    // conditions above fail.
                    longPressHelper.hasTriggered = true;
                    return;
                }
                return;
        }
    }
}
