/*
 * A two-argument function returning an Object, used by the renderers and by ActionDefaults.
 */
package com.android.launcher3;

public interface ContinuationFunction {
    Object invoke(Object first, Object second);
}
