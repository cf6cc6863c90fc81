package com.android.launcher3;

/** The owner a TaskLambda renders for; only a type to its callers. */
public interface Owner {
}
