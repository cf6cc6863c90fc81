/*
 * Continuation frame that stores the value it is resumed with and passes itself back into its
 * outer target's resume method.
 */
package com.android.launcher3;

public final class ResumeContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final ResumeTarget outer;

    public ResumeContinuation(ResumeTarget outer, SuspendFrame frame) {
        super(frame);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stored before re-entry so the target can read the delivered value from this frame.
        result = value;
        // Flag the frame as resumed before re-entering the target.
        label |= Integer.MIN_VALUE;
        // Passing this frame as the last argument gives the target access to result and label.
        return outer.resume(null, 0.0f, null, this);
    }
}
