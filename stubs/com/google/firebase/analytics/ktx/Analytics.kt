// Stand-in for Firebase (com.google.firebase.analytics.ktx): the ktx artifact is not served; only
// the member the app calls.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The app's analytics instance (the stand-in keeps one per process). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
