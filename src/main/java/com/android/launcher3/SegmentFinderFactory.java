/*
 * One shared factory that turns a TextSegmentFinder's text and locale into the platform's
 * WordSegmentFinder.
 */
package com.android.launcher3;

import android.icu.util.ULocale;
import android.text.SegmentFinder;
import android.text.WordSegmentFinder;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

    private SegmentFinderFactory() {
    }

    /**
     * A finder over the words of the text in its locale.
     */
    public SegmentFinder createSegmentFinder(TextSegmentFinder source) {
        // The Java Locale is converted to an ICU ULocale because that is the type
        // WordSegmentFinder takes.
        return new WordSegmentFinder(source.text, ULocale.forLocale(source.locale));
    }
}
