/*
 * Static string helpers for finding a character, optionally ignoring case, for cutting a prefix,
 * and for testing whether a character is present.
 */
package com.android.launcher3;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The index of ch in text at or after from, or -1. The mask is the caller's defaults mask.
     */
    public static int indexOf(String text, char ch, int from, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            return text.indexOf(ch, from);
        }
        // When ignoring case, each position is compared one character at a time with
        // regionMatches, which folds case; the mask plays no part in this.
        String needle = String.valueOf(ch);
        // A negative from starts at 0, as String.indexOf does, and a from past the end returns -1.
        for (int i = Math.max(from, 0); i < text.length(); i++) {
            if (text.regionMatches(true, i, needle, 0, 1)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first n characters of text, or all of it when it is shorter.
     */
    public static String truncate(int n, String text) {
        // An n larger than the text keeps the whole text, while a negative n throws from
        // substring.
        return text.substring(0, Math.min(n, text.length()));
    }

    public static boolean containsChar(String text, char ch) {
        return text.indexOf(ch) >= 0;
    }
}
