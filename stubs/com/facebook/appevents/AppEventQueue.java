// Stand-in for the Facebook SDK (com.facebook.appevents.AppEventQueue): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents;

import java.util.Set;

public final class AppEventQueue {
    /**
     * Public here; the SDK keeps this field private.
     */
    public static volatile AppEventCollection appEventCollection = new AppEventCollection();

    private AppEventQueue() {
    }

    public static Set<AccessTokenAppIdPair> getKeySet() {
        return appEventCollection.keySet();
    }
}
