/*
 * Collects incoming pages into one list per section, creating the list the first time a section is
 * seen.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the pages of each section in the order they arrive.
 */
public class PageController extends BasePageController {
    public final Map<Source, List<Object>> pages = new HashMap<>();

    public PageController(Runner runner) {
        super(runner);
    }

    @Override
    public void onPage(Source section, Object page) {
        // Sections are keyed by Source equality; a repeated page is appended again, not merged.
        pages.computeIfAbsent(section, s -> new ArrayList<>()).add(page);
    }
}
