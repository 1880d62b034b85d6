// Stand-in for the Facebook SDK (com.facebook.internal.FetchedAppSettings): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.internal;

public final class FetchedAppSettings {
    private final boolean codelessEventsEnabled;

    public FetchedAppSettings(boolean codelessEventsEnabled) {
        this.codelessEventsEnabled = codelessEventsEnabled;
    }

    public boolean getCodelessEventsEnabled() {
        return codelessEventsEnabled;
    }
}
