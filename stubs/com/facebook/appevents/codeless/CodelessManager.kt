// Stand-in for the Facebook SDK (com.facebook.appevents.codeless.CodelessManager): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents.codeless

object CodelessManager {
    /** Whether a codeless session check is already under way. */
    @JvmField
    var g: Boolean = false
}
