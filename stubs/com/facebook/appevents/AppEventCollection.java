// Stand-in for the Facebook SDK (com.facebook.appevents.AppEventCollection): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Events waiting to be sent, by application. */
public final class AppEventCollection {
    /**
     * Plain Bundles per key here; the SDK keeps AppEvent objects in a SessionEventsState per key.
     */
    private final Map<AccessTokenAppIdPair, List<Bundle>> events = new LinkedHashMap<>();

    public synchronized void add(AccessTokenAppIdPair pair, Bundle event) {
        List<Bundle> list = events.get(pair);
        if (list == null) {
            list = new ArrayList<>();
            events.put(pair, list);
        }
        list.add(event);
    }

    public synchronized Set<AccessTokenAppIdPair> keySet() {
        return events.keySet();
    }

    public synchronized int getEventCount() {
        int count = 0;
        for (List<Bundle> list : events.values()) count += list.size();
        return count;
    }
}
