// Stand-in for Jetpack Compose (androidx.compose.ui.unit.IntSize): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.ui.unit

/** A size in whole pixels. */
data class IntSize(val width: Int, val height: Int)
