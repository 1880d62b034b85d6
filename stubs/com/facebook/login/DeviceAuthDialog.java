// Stand-in for the Facebook SDK (com.facebook.login.DeviceAuthDialog): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.login;

public class DeviceAuthDialog {
    private boolean canceled;

    public void onCancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
