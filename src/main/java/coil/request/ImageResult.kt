package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * Sealed, so a when over its subclasses needs no else branch.
 */
sealed class ImageResult {
    abstract val request: ImageRequest
    /**
     * May be null, so callers must handle a result without a drawable.
     */
    abstract val drawable: Drawable?

    /**
     * Additional information about the result of the image request.
     */
    data class Metadata internal constructor(
        /**
         * The [MemoryCache.Key] for the value in the memory cache, if available.
         */
        val memoryCacheKey: MemoryCache.Key?,

        /**
         * Indicates whether or not the image was sampled.
         */
        val isSampled: Boolean,

        /**
         * The [DataSource] that loaded the image.
         */
        val dataSource: DataSource,

        /**
         * Indicates whether a placeholder memory cache key was present.
         */
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
