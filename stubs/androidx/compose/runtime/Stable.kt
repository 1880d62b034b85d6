// Stand-in for Jetpack Compose (androidx.compose.runtime.Stable): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.runtime

/**
 * Lacks StableMarker and the PROPERTY_GETTER target.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class Stable
