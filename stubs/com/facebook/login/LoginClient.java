// Stand-in for the Facebook SDK (com.facebook.login.LoginClient): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.login;

public final class LoginClient {
    public static final class Request {
        private final String applicationId;

        public Request(String applicationId) {
            this.applicationId = applicationId;
        }

        public String getApplicationId() {
            return applicationId;
        }
    }
}
