/*
 * Bundles a text Layout with the TextPaint it was measured with, and reads the text's locale from
 * that paint.
 */
package com.android.launcher3;

import android.text.Layout;
import android.text.TextPaint;

import java.util.Locale;

/**
 * A laid-out text with the paint it was measured with.
 */
public final class TextViewInfo {
    public final Layout layout;
    public final TextPaint paint;

    public TextViewInfo(Layout layout, TextPaint paint) {
        this.layout = layout;
        this.paint = paint;
    }

    /**
     * The locale of the text, as the paint holds it.
     */
    public Locale getLocale() {
        // The locale comes from the paint, not the layout, so changing the paint's locale after
        // layout changes this answer.
        return paint.getTextLocale();
    }
}
