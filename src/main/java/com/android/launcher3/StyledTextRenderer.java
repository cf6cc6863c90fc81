/*
 * Draws a styled text entry through the continuation and then renders the nested content, so the
 * content is always drawn after the text.
 */
package com.android.launcher3;

public final class StyledTextRenderer {
    private StyledTextRenderer() {
    }

    /** Draws the text in its appearance, then runs the content inside it. */
    public static void render(String text, String second, Appearance appearance, ContentBlock content,
            Continuation continuation, int flags) {
        continuation.draw("styled", text, second, appearance, flags);
        content.render(continuation);
    }
}
