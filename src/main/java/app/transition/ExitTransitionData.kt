/*
 * Wraps a ready TransitionData as an ExitTransition; the internal constructor limits creation to
 * this module.
 */
package app.transition

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData
import androidx.compose.runtime.Immutable

@Immutable
class ExitTransitionData internal constructor(
    override val data: TransitionData
) : ExitTransition()
