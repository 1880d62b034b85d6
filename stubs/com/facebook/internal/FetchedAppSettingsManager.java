// Stand-in for the Facebook SDK (com.facebook.internal.FetchedAppSettingsManager): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

/** Settings by application id; with no server, an application gets the defaults once asked. */
public final class FetchedAppSettingsManager {
    private static final Map<String, FetchedAppSettings> settings = new HashMap<>();

    private FetchedAppSettingsManager() {
    }

    public static synchronized FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        FetchedAppSettings current = settings.get(applicationId);
        if (current == null || forceRequery) {
            // Unlike the Facebook SDK, no request is made: settings with codeless events off are
            // created and cached.
            current = new FetchedAppSettings(false);
            settings.put(applicationId, current);
        }
        return current;
    }

    public static synchronized FetchedAppSettings getAppSettingsWithoutQuery(String applicationId) {
        return settings.get(applicationId);
    }
}
