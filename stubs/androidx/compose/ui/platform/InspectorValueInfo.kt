// Stand-in for Jetpack Compose (androidx.compose.ui.platform.InspectorValueInfo): in every served version these types are sealed or
// internal to their module; only the members the app's library pieces use.
package androidx.compose.ui.platform

/** A modifier that describes itself to the layout inspector. */
open class InspectorValueInfo(private val info: InspectorInfo.() -> Unit) {
    /**
     * Rebuilt on each read; Compose builds it once.
     */
    val inspectorInfo: InspectorInfo
        get() = InspectorInfo().apply(info)
}
