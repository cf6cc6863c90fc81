/*
 * Creates a session from a request, options and a callback, each of them an opaque marker type.
 */
package com.android.launcher3;

public interface SessionFactory {
    Session createSession(SessionRequest request, SessionOptions options, SessionCallback callback);
}
