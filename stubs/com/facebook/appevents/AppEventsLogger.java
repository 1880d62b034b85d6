// Stand-in for the Facebook SDK (com.facebook.appevents.AppEventsLogger): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

/** Records events into the app-event queue; nothing is sent anywhere. */
public final class AppEventsLogger {
    private final AccessTokenAppIdPair pair;

    private AppEventsLogger(Context context) {
        // The SDK pairs the access token with the manifest's app ID, not the package name.
        pair = new AccessTokenAppIdPair(context.getPackageName());
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putString("_eventName", eventName);
        AppEventQueue.appEventCollection.add(pair, event);
    }
}
