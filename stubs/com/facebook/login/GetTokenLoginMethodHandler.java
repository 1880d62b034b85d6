// Stand-in for the Facebook SDK (com.facebook.login.GetTokenLoginMethodHandler): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.login;

import android.os.Bundle;

public class GetTokenLoginMethodHandler {
    public Bundle lastResult;

    public void getTokenCompleted(LoginClient.Request request, Bundle result) {
        lastResult = result;
    }
}
