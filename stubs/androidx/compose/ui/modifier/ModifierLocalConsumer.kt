// Stand-in for Jetpack Compose (androidx.compose.ui.modifier.ModifierLocalConsumer): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.ui.modifier

/** A modifier told when the values it reads change. */
interface ModifierLocalConsumer {
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
}
