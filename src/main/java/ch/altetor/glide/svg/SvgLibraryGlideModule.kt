/*
 * Registers the SVG pipeline with Glide. SvgDecoder turns an InputStream into an SVG, and the two
 * transcoders turn that SVG into a Drawable or a Bitmap. append places the decoder after any
 * decoders already registered for the same source type.
 */
package ch.altetor.glide.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.LibraryGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * Prepares Glide to be able to use the SVG image module if loaded
 */
class SvgLibraryGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry
            .register(SVG::class.java, Drawable::class.java, SvgDrawableTranscoder(context))
            .register(SVG::class.java, Bitmap::class.java, SvgBitmapTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
