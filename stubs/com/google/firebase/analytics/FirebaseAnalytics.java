// Stand-in for Firebase (com.google.firebase.analytics.FirebaseAnalytics): the real class sits in artifacts whose other classes clash with
// the app's stand-ins, or has another shape; only the members the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the logged events on the device; nothing is sent. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Events are only kept in this list; the real FirebaseAnalytics sends them to Google
     * Analytics.
     */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(params == null ? name : name + " " + params);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
