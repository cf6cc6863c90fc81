package com.android.launcher3;

import android.graphics.drawable.Drawable;

/**
 * A two-argument suspend block that hands the icon to the consumer and then stores the entry's
 * value under key.
 */
public final class IconStoreContinuation extends SuspendBlock implements BinaryCallable {

    public final ResultConsumer consumer;

    public final Drawable icon;

    public final Storage target;

    public final String key;

    public final StateEntry entry;

    public IconStoreContinuation(ResultConsumer resultConsumer, Drawable drawable, Storage storage, String str, StateEntry stateEntry, Completion completion) {
        super(2, completion);
        this.consumer = resultConsumer;
        this.icon = drawable;
        this.target = storage;
        this.key = str;
        this.entry = stateEntry;
    }

    @Override
    public final Completion copy(Completion completion, Object obj) {
        return new IconStoreContinuation(this.consumer, this.icon, this.target, this.key, this.entry, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        IconStoreContinuation continuation = (IconStoreContinuation) copy((Completion) obj2, scope);
        VoidResult result = VoidResult.INSTANCE;
        continuation.resume(result);
        return result;
    }

    @Override
    public final Object resume(Object obj) {
        // A failed earlier result throws here before any side effect.
        ResultChecks.throwIfFailure(obj);
        this.consumer.accept(this.icon);
        StateEntry entry = this.entry;
        String value = (String) entry.getValue();
        // The entry must hold a value, and it is cleared after storing, so a second resume fails
        // this check.
        ArgumentChecks.checkNotNull(value);
        this.target.put(null, this.key, value);
        entry.setValue(null);
        return VoidResult.INSTANCE;
    }
}
