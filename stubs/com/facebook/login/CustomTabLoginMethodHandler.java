// Stand-in for the Facebook SDK (com.facebook.login.CustomTabLoginMethodHandler): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

/** Finishes a browser sign-in: the code in the extras is exchanged for the result. */
public class CustomTabLoginMethodHandler {
    public Bundle lastResult;
    public FacebookException lastError;

    public Bundle processCodeExchange(LoginClient.Request request, Bundle extras) {
        String code = extras.getString("code");
        if (code == null) {
            throw new FacebookException("No code to exchange for " + request.getApplicationId());
        }
        Bundle result = new Bundle(extras);
        result.remove("code");
        // No request is sent: the code itself becomes access_token, unlike the Facebook SDK's
        // server exchange.
        result.putString("access_token", code);
        return result;
    }

    public void onComplete(LoginClient.Request request, Bundle values, FacebookException error) {
        lastResult = values;
        lastError = error;
    }
}
