/*
 * Internal image-loading helpers: quiet closing, MIME lookup from a URL's extension, a per-view
 * RequestManager kept in a view tag, SDK-dependent bitmap configs, an asset-URI check, empty
 * headers and per-side pixel sizes.
 */
package obfuscated

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap

import coil.base.R

import java.io.Closeable

/** Close this [Closeable], rethrowing [RuntimeException]s and ignoring any other [Exception]. */
internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (e: Exception) {
        // Do nothing.
    }
}

/** Resolve the MIME type from the file extension of [url]. */
internal inline fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null

    // URLs might have these characters after the extension which we need to remove.
    val lastPathSegment = url.substringBeforeLast('#').substringBeforeLast('?').substringAfterLast('/')

    // Example: a URL ending in /img/b.png?w=1#top yields the segment b.png and the extension png,
    // while a segment without a dot yields an empty extension.
    val specifiedExtension = lastPathSegment.substringAfterLast('.', missingDelimiterValue = "")
    return getMimeTypeFromExtension(specifiedExtension)
}

internal inline val View.requestManager: RequestManager
    get() {
        // The tag is read without a lock, then read again inside synchronized(this), so two
        // threads cannot both create and register a manager for one view.
        var requestManager = getTag(R.id.coil_request_manager) as? RequestManager
        if (requestManager == null) {
            synchronized(this) {
                requestManager = getTag(R.id.coil_request_manager) as? RequestManager
                if (requestManager == null) {
                    requestManager = RequestManager(this)
                    addOnAttachStateChangeListener(requestManager)
                    setTag(R.id.coil_request_manager, requestManager)
                }
            }
        }
        return requestManager!!
    }

/**
 * HARDWARE bitmaps need API 26 (O), so older devices fall back to ARGB_8888.
 */
internal val defaultConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    Bitmap.Config.HARDWARE
} else {
    Bitmap.Config.ARGB_8888
}

internal val validConfigs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
} else {
    arrayOf(Bitmap.Config.ARGB_8888)
}

internal fun isAndroidAsset(uri: Uri): Boolean {
    return uri.scheme == ContentResolver.SCHEME_FILE &&
        uri.pathSegments.firstOrNull() == "android_asset"
}

/**
 * A capacity of 20 adds no entries, so the headers array is empty.
 */
internal val EMPTY_HEADERS = NameValueList(ArrayList<String>(20).toTypedArray())

internal inline fun SizeDimension.getPixelSize(side: DimensionSide): Int {
    return if (this is SizeDimension.Exact) {
        px
    } else {
        when (side) {
            DimensionSide.WIDTH -> Int.MIN_VALUE
            DimensionSide.HEIGHT -> Int.MAX_VALUE
        }
    }
}
