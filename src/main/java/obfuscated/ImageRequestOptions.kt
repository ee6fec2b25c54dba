/*
 * Holds the default settings of an image request. These are the dispatchers for the main,
 * transformation, decoding and fetching stages, the precision, scale and bitmap format, the
 * placeholder, error and fallback drawables, and the memory, disk and network cache policies,
 * which are all enabled by default.
 */
package obfuscated

import kotlinx.coroutines.Dispatchers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

data class ImageRequestOptions(
    val dispatcher: Dispatcher = MainDispatcherLoader.mainDispatcher.immediate,
    val transformationDispatcher: Dispatcher = Dispatchers.DEFAULT_DISPATCHER,
    val decoderDispatcher: Dispatcher = Dispatchers.DEFAULT_DISPATCHER,
    val fetcherDispatcher: Dispatcher = Dispatchers.DEFAULT_DISPATCHER,
    val precision: Precision.Factory = Precision.Factory.EXACT,
    val scale: Scale = Scale.FILL,
    val bitmapConfig: Bitmap.Config = CoilUtils.DEFAULT_CONFIG,
    val allowHardware: Boolean = true,
    val allowRgb565: Boolean = false,
    val placeholder: Drawable? = null,
    val error: Drawable? = null,
    val fallback: Drawable? = null,
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val networkCachePolicy: CachePolicy = CachePolicy.ENABLED
)
