// Stand-in for Jetpack Compose (androidx.compose.ui.platform.InspectorInfo): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.ui.platform

/** What the layout inspector shows of a modifier. */
class InspectorInfo {
    var name: String? = null
    /**
     * Compose keeps a ValueElementSequence here instead.
     */
    val properties = LinkedHashMap<String, Any?>()
}
