/*
 * Adapts a plain lambda to Compose's modifier-local consumer interface: each update's read scope
 * is passed straight to the lambda, and inspector info is carried for tooling.
 */
package app.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

@Stable
class ModifierLocalConsumerElement(
    val consumer: (ModifierLocalReadScope) -> Unit,
    debugInspectorInfo: InspectorInfo.() -> Unit
) : ModifierLocalConsumer,
    InspectorValueInfo(debugInspectorInfo) {
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        consumer(scope)
    }

    /**
     * Equality and hash rest on the consumer lambda alone and ignore the inspector block, so two
     * elements that wrap one lambda instance compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ModifierLocalConsumerElement &&
                other.consumer == consumer
    }

    override fun hashCode(): Int {
        return consumer.hashCode()
    }
}
