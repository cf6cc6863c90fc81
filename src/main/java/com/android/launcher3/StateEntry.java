/*
 * A one-slot mutable holder. Reads and writes are plain field accesses with no synchronisation.
 */
package com.android.launcher3;

/**
 * A mutable value.
 */
public class StateEntry {
    private Object value;

    public StateEntry(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
