// Stand-in for the Facebook SDK (com.facebook.internal.WebDialog): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }
}
