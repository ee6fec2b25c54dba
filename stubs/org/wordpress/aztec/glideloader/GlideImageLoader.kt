// Stand-in for the Aztec editor's Glide image getter (org.wordpress.aztec.glideloader, JitPack only): the
// drawable for an <img src> of loaded HTML; Glide loads the source into it and the drawable then shows it.
package org.wordpress.aztec.glideloader

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageLoader(private val context: Context) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LoadedDrawable()
        if (!source.isNullOrEmpty()) {
            Glide.with(context).load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    holder.image = resource
                    resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                    holder.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                    holder.invalidateSelf()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.image = null
                }
            })
        }
        return holder
    }

    /** Draws the image once Glide has delivered it, nothing before. */
    class LoadedDrawable : Drawable() {
        var image: Drawable? = null

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            image?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            image?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
