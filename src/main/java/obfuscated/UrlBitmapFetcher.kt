package obfuscated

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/**
 * Fetches a [Bitmap] from the given URL with the image loader obtained from the context.
 *
 * Returns null when the URL is blank or the loaded drawable is not a [BitmapDrawable].
 *
 * @param url [String] - The URL to fetch
 * @param context [Context]
 * @param transformation [ImageRequestTools.ImageTransformation] - The transformation applied to the image request.
 */
class UrlBitmapFetcher(
    private val url: String,
    private val context: Context,
    private val transformation: ImageRequestTools.ImageTransformation,
) {

    suspend operator fun invoke(): Bitmap? {
        val bitmapUrl = url.takeUnless { StringUtils3.isBlank(it) } ?: return null

        val imageLoader = Coil.imageLoader(context)
        val builder = DataSource3.ImageRequestBuilder(context)
        // Options are rebuilt from an empty map, so only the defaults are set before the
        // transformation runs.
        builder.options = ImageOptions.ImageOptionsDefaults.create(MapUtils.emptyMap())
            .build()
        builder.url = bitmapUrl
        // The transformation is applied last, so it sees the URL and options already set.
        val request = RequestTransformations.applyTransformation(builder, transformation).build()

        // as? also turns a null drawable into null instead of throwing.
        return (imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
    }
}
