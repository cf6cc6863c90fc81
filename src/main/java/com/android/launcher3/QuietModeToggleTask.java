/*
 * Sets quiet mode on every user profile except the calling process's own, in the background, with
 * the work mode switch disabled while the requests run. The background step returns whether any
 * request failed, and only a failure re-enables the switch.
 */
package com.android.launcher3;

import android.os.AsyncTask;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.allapps.WorkModeSwitch;
import com.android.launcher3.compat.UserManagerCompat;

public final class QuietModeToggleTask extends AsyncTask<Void, Void, Boolean> {
    public final WorkModeSwitch workModeSwitch;
    public final boolean quietModeEnabled;

    public QuietModeToggleTask(WorkModeSwitch workModeSwitch, boolean quietModeEnabled) {
        this.workModeSwitch = workModeSwitch;
        this.quietModeEnabled = quietModeEnabled;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Disabling first keeps the user from starting another toggle while this one is still
        // running.
        this.workModeSwitch.setEnabled(false);
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        boolean anyFailed = false;
        UserManagerCompat userManager = UserManagerCompat.getInstance(this.workModeSwitch.getContext());
        for (UserHandle userHandle : userManager.getUserProfiles()) {
            // The current user is skipped, so only the other profiles are switched.
            if (!Process.myUserHandle().equals(userHandle)) {
                // Remember whether any profile failed to switch quiet mode
                anyFailed |= !userManager.requestQuietModeEnabled(this.quietModeEnabled, userHandle);
            }
        }
        return anyFailed;
    }

    @Override
    public final void onPostExecute(Boolean anyFailed) {
        // When every request succeeds, the switch is left disabled here.
        if (anyFailed) {
            this.workModeSwitch.setEnabled(true);
        }
    }
}
