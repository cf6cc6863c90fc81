/*
 * Session factory that holds a fixed set of collaborator references, each set once in the
 * constructor, plus a mutable enabled flag.
 */
package com.android.launcher3;

public final class StateHolder implements SessionFactory {
    public boolean enabled;
    public final HolderContext context;
    public final HolderCallback callback;
    public final HolderView primaryView;
    public final HolderPart handler;
    public final HolderView secondaryView;
    public final HolderPart wrapper;
    public final HolderPart factory;
    public final HolderPart resolver;
    public final HolderPart loader;

    /**
     * Delegates to the full constructor with every argument null, so each final reference field
     * ends up null and callers must not assume any is present.
     */
    public StateHolder() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public StateHolder(HolderContext contextRef,
                       HolderCallback callbackRef,
                       HolderView primaryViewRef,
                       HolderPart handlerRef,
                       HolderView secondaryViewRef,
                       HolderPart wrapperRef,
                       HolderPart factoryRef,
                       HolderPart resolverRef,
                       HolderPart loaderRef) {
        // Starts false for both constructors; it is the only field that can change after
        // construction.
        enabled = false;
        context = contextRef;
        callback = callbackRef;
        primaryView = primaryViewRef;
        handler = handlerRef;
        secondaryView = secondaryViewRef;
        wrapper = wrapperRef;
        factory = factoryRef;
        resolver = resolverRef;
        loader = loaderRef;
    }

    @Override
    public final Session createSession(
            SessionRequest request,
            SessionOptions options,
            SessionCallback callback) {
        return null;
    }
}
