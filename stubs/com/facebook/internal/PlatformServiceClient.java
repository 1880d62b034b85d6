// Stand-in for the Facebook SDK (com.facebook.internal.PlatformServiceClient): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.internal;

import android.os.Bundle;

public final class PlatformServiceClient {
    public interface CompletedListener {
        void completed(Bundle result);
    }
}
