/*
 * Draws a target with its label, both decorations and flags as one "target" call on the
 * continuation.
 */
package com.android.launcher3;

public final class TargetRenderer {
    private TargetRenderer() {
    }

    public static void render(Target target, String label, Decoration decoration, Decoration second,
            Continuation continuation, int flags) {
        continuation.draw("target", target, label, decoration, second, flags);
    }
}
