// Stand-in for Jetpack Compose (androidx.compose.animation.SizeTransform): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

/** How content size changes animate. */
interface SizeTransform {
    val clip: Boolean

    /**
     * Compose names these parameters initialSize and targetSize.
     */
    fun createAnimationSpec(fromSize: IntSize, toSize: IntSize): FiniteAnimationSpec<IntSize>
}
