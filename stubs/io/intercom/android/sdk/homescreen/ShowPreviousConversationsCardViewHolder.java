// Stand-in for the Intercom SDK (io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder): a plain replacement for the support-chat service,
// which can't be had here; only the members the app calls.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import io.intercom.android.sdk.Intercom;

/** The "previous conversations" card of the chat home: a click opens the messenger. */
public class ShowPreviousConversationsCardViewHolder {
    public static void a(ShowPreviousConversationsCardViewHolder holder, View view) {
        Intercom.client().displayMessenger();
    }
}
