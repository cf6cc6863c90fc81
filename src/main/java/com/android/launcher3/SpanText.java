/*
 * A CharSequence over a String that also carries a raw list of spans. length, charAt and toString
 * come straight from the string.
 */
package com.android.launcher3;

import java.util.List;

/**
 * Text with its spans. A sub-sequence keeps the spans that fall inside it, shifted to its start.
 */
public final class SpanText implements CharSequence {
    public final String text;
    public final List spans;

    /**
     * The int is the caller's defaults mask.
     */
    public SpanText(int mask, String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // The substring and the sliced spans use the same start and end, so they stay aligned. An
        // out-of-range start or end throws from substring before sliceSpans runs, because
        // arguments are evaluated left to right.
        return new SpanText(0, text.substring(start, end), SpanUtils.sliceSpans(this, start, end));
    }

    @Override
    public String toString() {
        return text;
    }
}
