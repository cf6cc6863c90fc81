package com.android.launcher3;

/** A decoration drawn with what a renderer renders. */
public interface Decoration extends Element {
}
