/*
 * An immutable record of one span value with its start, end and flags.
 */
package com.android.launcher3;

/**
 * A span's value over start..end of a text.
 */
public final class SpanRange {
    public final Object value;
    public final int start;
    public final int end;
    public final int flags;

    public SpanRange(Object value, int start, int end, int flags) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    /**
     * This shorter constructor puts the value last and sets flags to 0.
     */
    public SpanRange(int start, int end, Object value) {
        this(value, start, end, 0);
    }
}
