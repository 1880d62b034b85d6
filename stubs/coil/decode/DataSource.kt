// Stand-in for coil (coil.decode.DataSource): the real coil-base holds coil.request.ImageResult too, which the app
// defines itself; only the types that class names.
package coil.decode

/** Where an image came from. */
enum class DataSource {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
