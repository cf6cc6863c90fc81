/*
 * One method, resume, hands in a value and returns an Object result.
 */
package com.android.launcher3;

/**
 * Something that waits for a result and goes on when it is resumed with it.
 */
public interface CoroutineContinuation {
    Object resume(Object value);
}
