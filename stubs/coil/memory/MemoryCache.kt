// Stand-in for coil (coil.memory.MemoryCache): the real coil-base holds coil.request.ImageResult too, which the app
// defines itself; only the types that class names.
package coil.memory

/** A cache of decoded images. */
interface MemoryCache {
    /** A cache key. */
    data class Key(val key: String)
}
