// Stand-in for Jetpack Compose (androidx.compose.animation.core.FiniteAnimationSpec): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.animation.core

/** An animation that ends: it lasts durationMillis. */
interface FiniteAnimationSpec<T> {
    /**
     * Compose's FiniteAnimationSpec has no such property.
     */
    val durationMillis: Int
}
