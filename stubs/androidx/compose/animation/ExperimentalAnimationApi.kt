// Stand-in for Jetpack Compose (androidx.compose.animation.ExperimentalAnimationApi): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.animation

/**
 * Unlike Compose's, demands no opt-in.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalAnimationApi
