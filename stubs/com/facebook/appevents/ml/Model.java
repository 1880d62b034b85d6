// Stand-in for the Facebook SDK (com.facebook.appevents.ml.Model): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents.ml;

public final class Model {
}
