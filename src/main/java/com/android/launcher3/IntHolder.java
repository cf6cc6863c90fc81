/*
 * A plain mutable field, not volatile, so it gives no visibility across threads.
 */
package com.android.launcher3;

/**
 * A mutable int shared between a block and the actions it creates.
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
