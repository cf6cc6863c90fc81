package com.android.launcher3;

/**
 * Renders a target and then its content lambda, both into the same RenderContext.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    /** Writes the target, then runs the content inside it with the context and the flags. */
    public static void render(RenderTarget target, ContinuationFunction content, RenderContext context,
            int flags, int defaults) {
        // The write comes first, so the target's line comes before anything the content writes.
        context.write("content", target, flags, defaults);
        content.invoke(context, flags);
    }
}
