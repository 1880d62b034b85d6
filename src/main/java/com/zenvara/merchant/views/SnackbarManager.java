/*
 * Holds the banner on screen in a static field; show replaces it, and Snackbar.dismiss calls
 * dismissed to clear it.
 */
package com.zenvara.merchant.views;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Shows one snackbar at a time: a new one replaces the one on screen. */
public final class SnackbarManager {
    private static Snackbar current;

    private SnackbarManager() {
    }

    public static void show(Snackbar snackbar, Activity activity) {
        // The old banner's dismiss runs dismissed while it is still current, so current is null
        // before the new one is stored.
        if (current != null) current.dismiss();
        current = snackbar;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(snackbar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, snackbar.gravity));
        if (snackbar.duration > 0) snackbar.postDelayed(snackbar.dismissTask, snackbar.duration);
    }

    public static Snackbar getCurrent() {
        return current;
    }

    static void dismissed(Snackbar snackbar) {
        // The identity check stops a late dismiss of a replaced banner from clearing the new one.
        if (current == snackbar) current = null;
    }
}
