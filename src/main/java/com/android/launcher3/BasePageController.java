/*
 * Pairs a Runner that produces pages with the subclass hook onPage, which receives each page
 * together with its section.
 */
package com.android.launcher3;

/**
 * Receives the pages its runner produces.
 */
public abstract class BasePageController {
    /** Produces pages by calling the action it is run with. */
    public interface Runner {
        Object run(PageRunAction action, CoroutineContinuation continuation);
    }

    public final Runner runner;

    protected BasePageController(Runner runner) {
        this.runner = runner;
    }

    public abstract void onPage(Source section, Object page);
}
