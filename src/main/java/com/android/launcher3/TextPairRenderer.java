/*
 * Draws two texts in order, each followed at once by its own content. The resulting order is first
 * text, first content, second text, second content.
 */
package com.android.launcher3;

public final class TextPairRenderer {
    private TextPairRenderer() {
    }

    /** Draws each text with its content run right after it. */
    public static void render(String first, String second, ContentBlock firstContent, ContentBlock secondContent,
            Continuation continuation, int flags) {
        continuation.draw("text", first, flags);
        firstContent.render(continuation);
        continuation.draw("text", second, flags);
        secondContent.render(continuation);
    }
}
