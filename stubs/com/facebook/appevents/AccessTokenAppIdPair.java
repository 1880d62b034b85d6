// Stand-in for the Facebook SDK (com.facebook.appevents.AccessTokenAppIdPair): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents;

public final class AccessTokenAppIdPair {
    private final String applicationId;

    public AccessTokenAppIdPair(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by app ID alone; the SDK also compares the access token.
        return o instanceof AccessTokenAppIdPair && ((AccessTokenAppIdPair) o).applicationId.equals(applicationId);
    }

    @Override
    public int hashCode() {
        return applicationId.hashCode();
    }
}
