/*
 * Supplies a SizeTransform whose clip flag is fixed at construction and whose animation spec is
 * picked for each change by calling the given lambda with the start and target sizes.
 */
package app.transition

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

@ExperimentalAnimationApi
class AnimatedSizeTransform(
    override val clip: Boolean,
    val sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>
) : SizeTransform {
    override fun createAnimationSpec(fromSize: IntSize, toSize: IntSize) =
        sizeAnimationSpec(fromSize, toSize)
}
