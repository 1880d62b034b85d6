// Stand-in for the Facebook SDK (com.facebook.FacebookException): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
