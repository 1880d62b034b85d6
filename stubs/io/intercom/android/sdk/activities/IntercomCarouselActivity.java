// Stand-in for the Intercom SDK (io.intercom.android.sdk.activities.IntercomCarouselActivity): a plain replacement for the support-chat service,
// which can't be had here; only the members the app calls.
package io.intercom.android.sdk.activities;

import android.app.Activity;
import android.view.View;

/** The onboarding carousel: its close button finishes it. */
public class IntercomCarouselActivity extends Activity {
    public static void g(IntercomCarouselActivity activity, View view) {
        activity.finish();
    }
}
