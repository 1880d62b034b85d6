// Stand-in for Jetpack Compose (androidx.compose.animation.ExitTransition): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.animation

/** How content disappears. */
abstract class ExitTransition {
    /**
     * Public here; Compose keeps this property internal.
     */
    abstract val data: TransitionData

    override fun equals(other: Any?) = other is ExitTransition && other.data == data

    override fun hashCode() = data.hashCode()
}
