/*
 * A thin wrapper over the platform UserManager for listing profiles and requesting quiet mode.
 * getInstance builds a new wrapper on every call and caches nothing.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/**
 * The user profiles and their quiet mode, through {@link UserManager}.
 */
public class UserManagerCompat {
    private final UserManager userManager;

    private UserManagerCompat(UserManager userManager) {
        this.userManager = userManager;
    }

    public static UserManagerCompat getInstance(Context context) {
        return new UserManagerCompat(context.getSystemService(UserManager.class));
    }

    public List<UserHandle> getUserProfiles() {
        // The platform list includes the calling user itself along with its profiles.
        return userManager.getUserProfiles();
    }

    /** Returns whether the profile is, or is being put, in the requested quiet mode. */
    public boolean requestQuietModeEnabled(boolean enableQuietMode, UserHandle user) {
        return userManager.requestQuietModeEnabled(enableQuietMode, user);
    }
}
