package com.android.launcher3;

public final class Requirements {
    private Requirements() {
    }

    public static Object requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
