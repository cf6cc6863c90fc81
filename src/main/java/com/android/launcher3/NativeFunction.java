/*
 * Subclasses implement call, which receives the running Interpreter and an untyped argument list
 * and returns a Value.
 */
package com.android.launcher3;

import java.util.List;

/**
 * A function value written in Java; its text is its name.
 */
public abstract class NativeFunction extends Value {
    public final String name;

    public NativeFunction(String name) {
        super(name);
        this.name = name;
    }

    public abstract Value call(Interpreter interpreter, List args);
}
