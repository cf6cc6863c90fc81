/*
 * Decides whether text reads right to left from its first strongly directional character.
 */
package com.android.launcher3;

public final class TextDirectionUtils {
    private TextDirectionUtils() {
    }

    /**
     * The first strong directional character decides; text without one is not RTL.
     */
    public static boolean isRtlText(CharSequence text) {
        // The loop steps by code point rather than by char, so a supplementary character is
        // classified whole. "א" returns true. "1a" skips the weak digit and returns false on 'a'.
        // Empty text returns false.
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            switch (Character.getDirectionality(codePoint)) {
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return true;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return false;
                default:
                    i += Character.charCount(codePoint);
            }
        }
        return false;
    }
}
