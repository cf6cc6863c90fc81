/*
 * Collects rendered output as text lines that can be read back later.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/**
 * What the renderers draw into: each call appends one line, its parts joined by spaces, in the
 * order drawn, so that the caller can read back what was rendered.
 */
public final class Continuation {
    public final List<String> lines = new ArrayList<>();

    public void draw(Object... parts) {
        // RenderContext.join joins the parts; every call appends exactly one entry.
        lines.add(RenderContext.join(parts));
    }
}
