/*
 * Draws owner lines into a Continuation, either once for a single owner or once for each list
 * item.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class OwnerRenderer {
    private OwnerRenderer() {
    }

    public static void render(Owner owner, Settings settings, Listener listener, Decoration decoration,
            Continuation continuation, int flags) {
        // The single form writes one line tagged owner that includes the decoration.
        continuation.draw("owner", owner, settings, listener, decoration, flags);
    }

    /** One line for each item of the list, in order. */
    public static void renderList(ArrayList list, Owner owner, Settings settings, Listener listener,
            Continuation continuation, int flags) {
        // The list form leaves out the decoration; an empty list draws nothing.
        for (Object item : list) {
            continuation.draw("owner", owner, "item", item, settings, listener, flags);
        }
    }
}
