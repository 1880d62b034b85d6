// Stand-in for the Facebook SDK (com.facebook.appevents.codeless.CodelessMatcher): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents.codeless;

import android.app.Activity;
import android.view.View;

import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;

import java.lang.ref.WeakReference;

/** Counts the clickable views of the tracked activity on each matching pass. */
public final class CodelessMatcher {
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private int lastMatchCount;

    /**
     * Replaces the tracked activity; the SDK's matcher keeps a set of all added activities.
     */
    public void add(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void a() {
        Activity current = activity.get();
        View root = current == null || current.getWindow() == null ? null : current.getWindow().getDecorView();
        lastMatchCount = root == null ? 0 : SuggestedEventViewHierarchy.getAllClickableViews(root).size();
    }

    public int getLastMatchCount() {
        return lastMatchCount;
    }
}
