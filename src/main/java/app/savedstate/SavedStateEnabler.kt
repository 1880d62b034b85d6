/*
 * A lifecycle observer that opens and closes a saved-state registry's saving window; it only acts
 * once added to an owner's lifecycle, and events other than start and stop leave the flag as it
 * is.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateEnabler(val registry: SavedStateRegistry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The registry flag is on only between ON_START and ON_STOP.
        if (event == Lifecycle.Event.ON_START) {
            registry.allowingSavingState = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.allowingSavingState = false
        }
    }
}
