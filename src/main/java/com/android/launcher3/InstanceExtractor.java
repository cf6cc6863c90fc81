package com.android.launcher3;

/**
 * Base class of the nodes that take part in measuring a child.
 */
public abstract class InstanceExtractor {
}
