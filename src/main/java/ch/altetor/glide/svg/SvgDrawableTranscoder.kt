/*
 * Wraps the bitmap produced by SvgBitmapTranscoder in a BitmapDrawable bound to the context's
 * resources, so SVG loads can target Drawable as well as Bitmap.
 */
package ch.altetor.glide.svg

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/**
 * Transcodes a SVG instance into a [BitmapDrawable]
 */
class SvgDrawableTranscoder(
    private val context: Context
) : ResourceTranscoder<SVG, Drawable> {

    private val bitmapTranscoder = SvgBitmapTranscoder()

    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<Drawable> {
        val bitmap = bitmapTranscoder.transcode(toTranscode, options)
        // Passing resources lets the drawable take its density from the display instead of
        // treating the bitmap as unscaled.
        return SimpleResource(BitmapDrawable(context.resources, bitmap.get()))
    }
}
