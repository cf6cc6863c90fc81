/*
 * Renders a label as one Continuation line holding the owner, both labels, the decoration and the
 * flags.
 */
package com.android.launcher3;

public final class LabelRenderer {
    private LabelRenderer() {
    }

    public static void render(Owner owner, String label, String secondLabel, Decoration decoration,
            Continuation continuation, int flags) {
        continuation.draw("label", owner, label, secondLabel, decoration, flags);
    }
}
