/*
 * Shared constants: accepted image MIME types and a Paint with anti-aliasing and bitmap filtering.
 */
package obfuscated

import android.graphics.Paint

object ImageDefaults {

    val IMAGE_MIME_TYPES = arrayOf("image/jpeg", "image/webp", "image/heic", "image/heif")

    val DEFAULT_PAINT: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
