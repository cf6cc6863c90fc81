/*
 * Implementers write only asBody. Both apply and accept forward to it, so one body serves either
 * calling convention.
 */
package com.android.launcher3;

/**
 * One call that takes a value and gives a result; apply and accept are the same call.
 */
public interface ResultConsumer {
    Object asBody(Object value);

    default Object apply(Object value) {
        return asBody(value);
    }

    default Object accept(Object value) {
        return asBody(value);
    }
}
