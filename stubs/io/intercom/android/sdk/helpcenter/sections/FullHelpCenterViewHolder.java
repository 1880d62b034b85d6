// Stand-in for the Intercom SDK (io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder): a plain replacement for the support-chat service,
// which can't be had here; only the members the app calls.
package io.intercom.android.sdk.helpcenter.sections;

import android.view.View;

import io.intercom.android.sdk.Intercom;

/** A help-center section row: a click opens the messenger. */
public class FullHelpCenterViewHolder {
    public static void a(FullHelpCenterViewHolder holder, View view) {
        Intercom.client().displayMessenger();
    }
}
