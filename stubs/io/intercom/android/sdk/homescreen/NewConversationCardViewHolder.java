// Stand-in for the Intercom SDK (io.intercom.android.sdk.homescreen.NewConversationCardViewHolder): a plain replacement for the support-chat service,
// which can't be had here; only the members the app calls.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import io.intercom.android.sdk.Intercom;

/** The "new conversation" card of the chat home: both of its buttons open the messenger. */
public class NewConversationCardViewHolder {
    public static void a(NewConversationCardViewHolder holder, View view) {
        Intercom.client().displayMessenger();
    }

    public static void b(NewConversationCardViewHolder holder, View view) {
        Intercom.client().displayMessenger();
    }
}
