/*
 * forClass returns its argument, so identical classes yield identical references.
 */
package com.android.launcher3;

public final class ClassRefs {
    private ClassRefs() {
    }

    /**
     * The same reference for every call with the same class.
     */
    public static Class forClass(Class type) {
        return type;
    }
}
