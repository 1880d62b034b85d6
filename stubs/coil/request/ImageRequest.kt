// Stand-in for coil (coil.request.ImageRequest): the real coil-base holds coil.request.ImageResult too, which the app
// defines itself; only the types that class names.
package coil.request

/** What to load. */
class ImageRequest(val data: Any)
