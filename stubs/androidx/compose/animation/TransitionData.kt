// Stand-in for Jetpack Compose (androidx.compose.animation.TransitionData): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.animation

/** The parts of an enter or exit transition. */
data class TransitionData(
    val fadeAlpha: Float? = null,
    val slideOffsetX: Int? = null,
    val scale: Float? = null
)
