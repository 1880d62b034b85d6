// Stand-in for the Facebook SDK (com.facebook.appevents.suggestedevents.ViewObserver): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents.suggestedevents;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ViewObserver {
    public final WeakReference<Activity> a;

    public ViewObserver(Activity activity) {
        a = new WeakReference<>(activity);
    }
}
