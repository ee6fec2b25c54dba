/*
 * Parses an input stream into an SVG and, when the caller asked for a concrete target size,
 * overrides the document width and height with it. Every stream is accepted without being
 * inspected, and parse failures are rethrown as IOException, the exception type the decode
 * signature declares.
 */
package ch.altetor.glide.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Decode a SVG stream into a SVG.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    override fun handles(
        source: InputStream,
        options: Options
    ): Boolean {
        // TODO: check if this is a svg
        return true
    }

    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<SVG>? {

        try {
            val svg = SVG.getFromInputStream(source)
            // SIZE_ORIGINAL keeps the file's own dimension, which the bitmap transcoder later
            // reads back to size its output.
            if (width != Target.SIZE_ORIGINAL) svg.setDocumentWidth(width.toFloat())
            if (height != Target.SIZE_ORIGINAL) svg.setDocumentHeight(height.toFloat())
            return SimpleResource(svg)
        } catch (ex: SVGParseException) {
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
