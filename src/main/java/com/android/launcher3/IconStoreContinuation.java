/*
 * Suspendable step that hands the icon to the consumer, then stores the entry's string under the
 * key in the target and clears the entry. invoke makes a fresh copy bound to the given completion
 * and resumes it at once, and copy keeps every captured field but discards the value argument.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class IconStoreContinuation extends SuspendBlock implements BinaryCallable {

    public final ResultConsumer consumer;

    public final Drawable icon;

    public final Storage target;

    public final String key;

    public final StateEntry entry;

    public IconStoreContinuation(ResultConsumer consumer, Drawable icon, Storage target, String key, StateEntry entry, Completion completion) {
        super(2, completion);
        this.consumer = consumer;
        this.icon = icon;
        this.target = target;
        this.key = key;
        this.entry = entry;
    }

    @Override
    public final Completion copy(Completion completion, Object value) {
        return new IconStoreContinuation(this.consumer, this.icon, this.target, this.key, this.entry, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        IconStoreContinuation continuation = (IconStoreContinuation) copy((Completion) completion, (Scope) scope);
        continuation.resume(VoidResult.INSTANCE);
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object resume(Object result) {
        // A failure result is rethrown here, before the consumer or the storage is touched.
        ResultChecks.throwIfFailure(result);
        this.consumer.accept(this.icon);
        String value = (String) this.entry.getValue();
        ArgumentChecks.checkNotNull(value);
        this.target.put(null, this.key, value);
        // Once the entry is cleared, a second resume would stop at the null check above.
        this.entry.setValue(null);
        return VoidResult.INSTANCE;
    }
}
