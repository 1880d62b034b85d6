// Stand-in for the Facebook SDK (com.facebook.FacebookSdk): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    /**
     * One thread, in order; the SDK defaults to AsyncTask's pool.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static volatile boolean codelessSetupEnabled;

    private FacebookSdk() {
    }

    public static boolean getCodelessSetupEnabled() {
        return codelessSetupEnabled;
    }

    public static void setCodelessSetupEnabled(boolean enabled) {
        codelessSetupEnabled = enabled;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
