/*
 * Wraps a ready TransitionData as an EnterTransition; the internal constructor limits creation to
 * this module.
 */
package app.transition

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData
import androidx.compose.runtime.Immutable

@Immutable
class EnterTransitionData internal constructor(
    override val data: TransitionData
) : EnterTransition()
