// Stand-in for the Facebook SDK (com.facebook.appevents.AppEventStore): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

/** Keeps persisted collections in memory; nothing leaves the device. */
public final class AppEventStore {
    private static final List<AppEventCollection> persisted = new ArrayList<>();

    private AppEventStore() {
    }

    public static synchronized void persistEvents(AppEventCollection collection) {
        // Lost with the process; the SDK writes them to a file.
        persisted.add(collection);
    }

    public static synchronized List<AppEventCollection> getPersisted() {
        return new ArrayList<>(persisted);
    }
}
