/*
 * Text edit command that clears all of a target's content; instances are stateless, so every one
 * is interchangeable.
 */
package com.android.launcher3;

public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    /**
     * All instances share one hash derived from the class reference, which matches equals treating
     * any two instances as equal.
     */
    @Override
    public final int hashCode() {
        return ClassRefs.forClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final void execute(CommandTarget target) {
        // Replace the whole content with an empty string.
        int length = target.content.length();
        target.replace("", 0, length);
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
