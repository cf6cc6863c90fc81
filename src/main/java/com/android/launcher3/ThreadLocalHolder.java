/*
 * Holds one Long per thread; each thread reads null until it sets its own value.
 */
package com.android.launcher3;

/**
 * A host that keeps a value per thread.
 */
public final class ThreadLocalHolder implements Host {
    public final ThreadLocal<Long> value = new ThreadLocal<>();
}
