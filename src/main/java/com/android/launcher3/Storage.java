/*
 * Stores a string value under a key on behalf of an owner.
 */
package com.android.launcher3;

public interface Storage {
    void put(Object owner, String key, String value);
}
