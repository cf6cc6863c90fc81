package com.android.launcher3;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    public final HashMap<String, Value> cache = new HashMap<>();
    public final ModuleRegistry factories;

    public RequireFunction(ModuleRegistry moduleRegistry) {
        super("require");
        this.factories = moduleRegistry;
    }

    @Override // com.android.launcher3.NativeFunction
    public final Value call(Interpreter interpreter, List list) {
        Value value;
        ArgChecker.checkArgCount("require", 1, list);
        Value value2 = (Value) list.get(0);
        String asString = ((Environment) interpreter.environment).resolve(interpreter, value2).asString();
        HashMap<String, Value> hashMap = this.cache;
        // A cached value skips the factory, so repeat calls return the same instance.
        if (hashMap.containsKey(asString)) {
            return hashMap.get(asString);
        }
        HashMap modules = (HashMap) this.factories.modules;
        if (modules.containsKey(asString)) {
            Callable provideCallable = (Callable) modules.get(asString);
            try {
                value = (Value) provideCallable.call();
            } catch (Exception unused) {
                // The factory's exception is replaced, and only the name is kept.
                throw new IllegalStateException(StringConcat.concat("Failed to create API implementation: ", asString));
            }
        } else {
            // Unknown names give UNDEFINED, which is never cached.
            value = Value.UNDEFINED;
        }
        // Only NativeFunction results are cached, and other values are rebuilt on every call.
        if (value instanceof NativeFunction) {
            hashMap.put(asString, (NativeFunction) value);
        }
        return value;
    }
}
