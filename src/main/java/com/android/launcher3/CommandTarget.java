/*
 * Wraps an editable copy of the starting text, which commands change in place.
 */
package com.android.launcher3;

/**
 * The editing buffer that a TextEditCommand works on.
 */
public class CommandTarget {
    public final StringBuilder content;

    public CommandTarget(CharSequence content) {
        this.content = new StringBuilder(content);
    }

    /**
     * Replaces the characters from start to end with the given text.
     */
    public void replace(String text, int start, int end) {
        // StringBuilder.replace throws if start is negative, past the length, or greater than end.
        content.replace(start, end, text);
    }
}
