/*
 * Collects rendered output as text lines that the caller reads back from lines.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/**
 * What the content calls write into: each call appends one line, its parts joined by spaces, in
 * the order written, so that the caller can read back what was rendered.
 */
public final class RenderContext {
    public final List<String> lines = new ArrayList<>();

    public void write(Object... parts) {
        lines.add(join(parts));
    }

    static String join(Object[] parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            // A space goes in only when the builder already has text, so write("a", 1) gives "a
            // 1". A first part that prints as "" leaves the builder empty, so the part after it
            // gets no leading space.
            line.append(line.length() == 0 ? "" : " ").append(part);
        }
        return line.toString();
    }
}
