/*
 * Carries a single Environment, fixed when the interpreter is built.
 */
package com.android.launcher3;

public final class Interpreter {
    public final Environment environment;

    public Interpreter(Environment environment) {
        this.environment = environment;
    }
}
