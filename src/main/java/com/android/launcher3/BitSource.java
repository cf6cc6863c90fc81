/*
 * A sink that is handed an exception through storeFailure.
 */
package com.android.launcher3;

public interface BitSource {
    void storeFailure(Exception failure);
}
