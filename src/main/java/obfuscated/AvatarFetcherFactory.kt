/*
 * Builds an AvatarFetcher for an AvatarItem from the app resources and a pixel size taken from the
 * load options.
 */
package obfuscated

import android.content.res.Resources

/**
 * A class that can create a [SuspendFetcher].
 */
public class AvatarFetcherFactory : SuspendFetcher.Factory<AvatarItem> {
    override fun create(data: AvatarItem, options: BitmapLoadOptions, imageLoader: ImageLoaderService): SuspendFetcher {
        val dimension: Dimension2 = options.memoryCachePolicy.dimension
        // A pixel dimension yields its px value; any other Dimension2 variant falls back to 0.
        val size: Int = (dimension as? Dimension2.Pixels)?.px ?: 0
        val resources: Resources = options.context.getResources()
        return AvatarFetcher(resources, data, size)
    }
}
