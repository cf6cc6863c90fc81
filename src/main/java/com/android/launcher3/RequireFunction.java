/*
 * Built-in "require" function for the interpreter. It takes exactly one argument, resolves it to a
 * module name and returns the value built by that name's factory in the registry, or UNDEFINED
 * when no factory is registered.
 */
package com.android.launcher3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    public final HashMap<String, Value> cache = new HashMap<>();
    public final ModuleRegistry factories;

    public RequireFunction(ModuleRegistry factories) {
        super("require");
        this.factories = factories;
    }

    @Override // com.android.launcher3.NativeFunction
    public final Value call(Interpreter interpreter, List args) {
        Value value;
        ArgChecker.checkArgCount("require", 1, args);
        String name = interpreter.environment.resolve(interpreter, (Value) args.get(0)).asString();
        // Only NativeFunction results are ever cached, so any other module value is rebuilt by its
        // factory on each call.
        if (this.cache.containsKey(name)) {
            return this.cache.get(name);
        }
        Map<String, Callable<Value>> modules = this.factories.modules;
        if (modules.containsKey(name)) {
            Callable<Value> factory = modules.get(name);
            try {
                value = factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(StringConcat.concat("Failed to create API implementation: ", name));
            }
        } else {
            // An unknown name is not an error and yields UNDEFINED, which is not cached.
            value = Value.UNDEFINED;
        }
        if (value instanceof NativeFunction) {
            this.cache.put(name, value);
        }
        return value;
    }
}
