/*
 * Content that draws itself into a Continuation when a renderer runs it.
 */
package com.android.launcher3;

/** A block of content that a renderer runs inside what it renders. */
public interface ContentBlock extends Element {
    void render(Continuation continuation);
}
