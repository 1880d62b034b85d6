// Stand-in for Firebase (com.google.firebase.ktx.Firebase): the real class sits in artifacts whose other classes clash with
// the app's stand-ins, or has another shape; only the members the app calls.
package com.google.firebase.ktx

/** The entry point the Kotlin extensions hang on. */
object Firebase
