package com.android.launcher3;

/** The item contents a SwitchingContinuation renders items of, by its ids 0 to 2. */
public interface ItemContentSource {
}
