/*
 * Supplies lines one at a time, each read bounded by a character limit.
 */
package com.android.launcher3;

public interface LineSource {
    /** The next line, without its terminator, read within limit characters. */
    String readLine(long limit);
}
