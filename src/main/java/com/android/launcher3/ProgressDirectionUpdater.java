package com.android.launcher3;

/**
 * Passes progress to the state's handler and records whether it moved forward or backward.
 */
public final class ProgressDirectionUpdater implements ProgressListener {
    public final ProgressState state;

    public ProgressDirectionUpdater(ProgressState state) {
        this.state = state;
    }

    @Override
    public final float onProgress(float progress) {
        // NaN skips the handler and leaves both direction flags as they were.
        if (Float.isNaN(progress)) {
            return 0.0f;
        }

        float handled = ((Number) state.handler.apply(progress)).floatValue();

        // A result of exactly zero clears both flags, so neither direction is reported.
        state.forwardState.setValue(0.0f < handled);
        state.backwardState.setValue(handled < 0.0f);

        return handled;
    }
}
