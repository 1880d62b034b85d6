// Stand-in for Jetpack Compose (androidx.compose.runtime.Immutable): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.runtime

/**
 * Lacks Compose's StableMarker meta-annotation.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Immutable
