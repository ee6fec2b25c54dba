/*
 * Rebuilds a rating bar's progress drawable so that each star image becomes a horizontally
 * repeating bitmap in a rounded shape. At construction, toStarShapeDrawable walks the drawable
 * tree: wrappers get a converted child, layers are rebuilt with their ids, and bitmaps become
 * shader-filled shapes, clipped from the left for the progress layers. Other drawables are first
 * rendered to a bitmap. The first bitmap seen sets the measured width.
 */
package app.lanravo.revamp.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRatingBar
import app.lanravo.R
import obfuscated.WrapperDrawable

class RatingBarSvg @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.ratingBarStyle,
) :
    AppCompatRatingBar(
        context, attrs, defStyleAttr
    ) {
    
    var mSourceBitmap: Bitmap? = null
    private val drawableShape: Shape
        get() {
            // Radius 5 on each corner, given as x,y pairs; a new shape is built on every read.
            val outerR = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
            
            return RoundRectShape(outerR, null, null)
        }
    
    init {
        val d = progressDrawable
        progressDrawable = toStarShapeDrawable(d, false) as LayerDrawable
    }
    
    @SuppressLint("RestrictedApi")
    fun toStarShapeDrawable(d: Drawable, clip: Boolean): Drawable {
        when (d) {
            is WrapperDrawable -> {
                val dw = d
                val wrappedDrawable = dw.wrapped
                if (wrappedDrawable != null) {
                    val wd = toStarShapeDrawable(wrappedDrawable, clip)
                    // Detaching the old child and setting the wrapper as the new child's callback
                    // routes the new child's invalidations to the wrapper.
                    dw.wrapped?.callback = null
                    dw.wrapped = wd
                    wd.callback = dw
                }
                return d
            }
            is LayerDrawable -> {
                val n = d.numberOfLayers
                val ds = Array<Drawable>(n) { i: Int ->
                    val id = d.getId(i)
                    val drawable = d.getDrawable(i)
                    toStarShapeDrawable(drawable,
                        id == android.R.id.progress || id == android.R.id.secondaryProgress)
                }
                val layerDrawable = LayerDrawable(ds)
                (0 until n).forEach { i ->
                    layerDrawable.setId(i, d.getId(i))
                }
                return layerDrawable
            }
            is BitmapDrawable -> {
                val bitmap = d.bitmap
                if (mSourceBitmap == null) {
                    mSourceBitmap = bitmap
                }
                val bitmapShader =
                    BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                val shapeDrawable: ShapeDrawable = ShapeDrawable(drawableShape)
                shapeDrawable.paint.shader = bitmapShader
                shapeDrawable.paint.colorFilter = d.paint.colorFilter
                // The progress bar sets the clip level, so only the left part that matches the
                // rating shows.
                return (if (clip) ClipDrawable(shapeDrawable,
                    Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) else shapeDrawable) as Drawable
            }
            else -> {
                // Two extra pixels leave a transparent gap between tiled stars: a 24x24 drawable
                // becomes a 26x24 bitmap.
                val bitmap = Bitmap.createBitmap(d.intrinsicWidth + 2, d.intrinsicHeight,
                    Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                d.draw(canvas)
                return toStarShapeDrawable(BitmapDrawable(resources, bitmap), clip)
            }
        }
    }
    
    @Synchronized
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val bitmap = mSourceBitmap
        if (bitmap != null) {
            // One source image per star: a 26 px image across 5 stars requests 130 px, resolved
            // against the width spec, while the height is kept.
            val w = bitmap.width * numStars
            setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0),
                measuredHeight)
        }
    }
}
