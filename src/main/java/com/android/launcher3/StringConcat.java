/*
 * Static string helpers: plain concatenation, and appending an int and a suffix to a builder.
 */
package com.android.launcher3;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        // The builder is changed in place, so whatever it already held comes first in the returned
        // string.
        return builder.append(value).append(suffix).toString();
    }
}
