/*
 * Forwards every page a runner delivers to the controller under one fixed section, and counts it
 * in the shared holder. The continuation argument plays no part in the work, and every call
 * returns UnitValue.INSTANCE.
 */
package com.android.launcher3;

/**
 * The action a page runner calls with each page (and its continuation): the page goes to the
 * controller under the section, and holder counts the pages handed on.
 */
public final class PageRunAction implements ContinuationFunction {
    public final IntHolder holder;

    public final Scope scope;

    public final BasePageController controller;

    public final Source section;

    public final int flags;

    public PageRunAction(IntHolder holder, Scope scope, BasePageController controller,
            Source section, int flags) {
        this.holder = holder;
        this.scope = scope;
        this.controller = controller;
        this.section = section;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object page, Object continuation) {
        // The count goes up before the controller runs, so a page whose onPage throws has still
        // been counted.
        holder.value++;
        controller.onPage(section, page);
        return UnitValue.INSTANCE;
    }
}
