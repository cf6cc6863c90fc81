/*
 * Holds the text, an int and the locale that SegmentFinderFactory turns into a word segment
 * finder; it does no finding itself.
 */
package com.android.launcher3;

import java.util.Locale;

/**
 * What a word segment finder is made from: the text, the caller's int and the text's locale.
 */
public final class TextSegmentFinder {
    public final CharSequence text;
    public final int flags;
    public final Locale locale;

    public TextSegmentFinder(CharSequence text, int flags, Locale locale) {
        this.text = text;
        this.flags = flags;
        this.locale = locale;
    }
}
