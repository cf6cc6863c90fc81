/*
 * A mutable HashMap of bindings with a lookup that follows one step only.
 */
package com.android.launcher3;

import java.util.HashMap;
import java.util.Map;

/**
 * The bindings a script sees: a bound value resolves to what it is bound to, any other to itself.
 */
public final class Environment {
    public final Map<Value, Value> bindings = new HashMap<>();

    public Value resolve(Interpreter interpreter, Value value) {
        // The lookup uses Value's equals and hashCode; a bound value's own binding is not followed
        // further.
        Value bound = bindings.get(value);
        return bound != null ? bound : value;
    }
}
