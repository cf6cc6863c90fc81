/*
 * A mutable map from name to factory; each Callable yields the module's Value when it is called.
 */
package com.android.launcher3;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The factory of each module, by name.
 */
public final class ModuleRegistry {
    public final Map<String, Callable<Value>> modules = new HashMap<>();
}
