/*
 * Renders a map as one RenderContext line for each entry.
 */
package com.android.launcher3;

import java.util.Map;

public final class MapContentRenderer {
    private MapContentRenderer() {
    }

    /** Writes one line for each entry of the map, in the map's order. */
    public static void render(MapRenderTarget target, Map map, RenderContext context, int flags, int defaults) {
        // The order is whatever the map iterates in, for example unspecified for a HashMap; an
        // empty map writes nothing.
        for (Object entry : map.entrySet()) {
            context.write("map", target, entry, flags, defaults);
        }
    }
}
