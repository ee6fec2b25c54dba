/*
 * Renders a parsed SVG into an ARGB_8888 bitmap whose size comes from the document's width and
 * height. The SVG is first recorded into a Picture at that size, then replayed onto a canvas
 * backed by the new bitmap.
 */
package ch.altetor.glide.svg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/**
 * Transcodes a SVG instance to a [Bitmap]
 */
class SvgBitmapTranscoder : ResourceTranscoder<SVG, Bitmap> {

    override fun transcode(
        toTranscode: Resource<SVG>,
        options: Options
    ): Resource<Bitmap> {
        val svg = toTranscode.get()

        // A non-positive document dimension falls back to the view box span; for example, a view
        // box with left 10 and right 110 gives a width of 100. toInt truncates fractions.
        val width = svg.documentWidth.toInt().takeIf { it > 0 }
            ?: (svg.documentViewBox.right - svg.documentViewBox.left).toInt()
        val height = svg.documentHeight.toInt().takeIf { it > 0 }
            ?: (svg.documentViewBox.bottom - svg.documentViewBox.top).toInt()

        val picture = svg.renderToPicture(width, height)
        val drawable = PictureDrawable(picture)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawPicture(drawable.picture)
        return SimpleResource(bitmap)
    }
}
