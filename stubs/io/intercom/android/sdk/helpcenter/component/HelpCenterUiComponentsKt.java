// Stand-in for the Intercom SDK (io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt): a plain replacement for the support-chat service,
// which can't be had here; only the members the app calls.
package io.intercom.android.sdk.helpcenter.component;

import android.app.Activity;
import android.view.View;

/** The help center's back button: it finishes the screen. */
public final class HelpCenterUiComponentsKt {
    private HelpCenterUiComponentsKt() {
    }

    public static void c(Activity activity, View view) {
        activity.finish();
    }
}
