/*
 * Resumes with two objects, a float and the frame being resumed, and returns that resumption's
 * result.
 */
package com.android.launcher3;

public interface ResumeTarget {
    Object resume(Object first, float value, Object second, SuspendFrame frame);
}
