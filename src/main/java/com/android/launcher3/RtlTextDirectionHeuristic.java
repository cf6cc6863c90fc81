/*
 * Text direction heuristic that defers to TextDirectionUtils.isRtlText and passes false to its
 * base class.
 */
package com.android.launcher3;

public final class RtlTextDirectionHeuristic extends BaseTextDirectionHeuristic {
    @Override
    public final boolean isRtl(CharSequence text) {
        return TextDirectionUtils.isRtlText(text);
    }

    public RtlTextDirectionHeuristic() {
        super(false);
    }
}
