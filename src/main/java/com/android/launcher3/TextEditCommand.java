/*
 * A single edit that applies itself to a command target when it is executed.
 */
package com.android.launcher3;

/**
 * An edit that is applied to an editing buffer.
 */
public interface TextEditCommand {
    void execute(CommandTarget target);
}
