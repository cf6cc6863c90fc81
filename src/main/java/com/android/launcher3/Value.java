/*
 * Wraps one script value. asString gives its text form, and gives "null" when the content is null.
 */
package com.android.launcher3;

/**
 * A value of the script interpreter.
 */
public class Value {
    public static final Value UNDEFINED = new Value("undefined");

    public final Object content;

    public Value(Object content) {
        this.content = content;
    }

    public String asString() {
        return String.valueOf(content);
    }
}
