// Stand-in for the Facebook SDK (com.facebook.login.widget.ToolTipPopup): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.login.widget;

public class ToolTipPopup {
    private boolean showing = true;

    public void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
