// Stand-in for Jetpack Compose (androidx.compose.ui.modifier.ModifierLocalReadScope): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.ui.modifier

/** Reads the values that modifiers provide, by key. */
interface ModifierLocalReadScope {
    /**
     * Compose reads ModifierLocal<T>.current, not strings.
     */
    fun read(key: String): Any?
}
