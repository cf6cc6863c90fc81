package com.android.launcher3;

/**
 * A call with two arguments, the same call as {@link ContinuationFunction#invoke}.
 */
public interface BinaryCallable extends ContinuationFunction {
}
