/*
 * Draws a text, a second string and a decoration as one "text" call, then renders the content
 * after it.
 */
package com.android.launcher3;

public final class TextRenderer {
    private TextRenderer() {
    }

    /** Draws the text, then runs the content inside it. */
    public static void render(String text, String second, Decoration decoration, ContentBlock content,
            Continuation continuation, int flags) {
        continuation.draw("text", text, second, decoration, flags);
        content.render(continuation);
    }
}
