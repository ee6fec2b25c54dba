/*
 * Gives an image view rounded corners by rendering it offscreen and then erasing the corners. Each
 * draw renders the view into a new bitmap, draws the corner mask over it with a CLEAR paint, and
 * copies the result to the real canvas. The alpha-only mask is cached until the size changes.
 */
package app.lanravo.revamp.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.lanravo.R

class RoundedCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0,
) : AppCompatImageView(
    context, attrs, defStyle
) {
    var cornerRadius: Float = 0f
    private var mask: Bitmap? = null
    /**
     * This is built from the size and cornerRadius at a full draw, and built again when the view
     * is drawn at another size. A later cornerRadius change alone does not rebuild it.
     */
    private val maskBitmap: Bitmap get() {
        return mask?.takeIf { it.width == width && it.height == height } ?: Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8).also {
            mask = it
            val canvas = Canvas(it)
            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
            }
            
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
            // Clear the rounded area so only the corners remain in the mask
            fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadius,
                cornerRadius,
                fillPaint)
        }
    }
    private val paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val maskPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }
    
    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView).also {
                // Index 0 is the first attribute of the styleable; without attributes the radius
                // stays 0, so nothing is cut.
                cornerRadius = it.getDimension(0, 0f)
            }.recycle()
        }
        // Drawing the alpha-only mask with this paint clears the offscreen pixels it covers, which
        // are the corners.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        setWillNotDraw(false)
    }
    
    override fun draw(canvas: Canvas) {
        // createBitmap rejects zero dimensions, so a zero-size view draws directly without a mask.
        if (width == 0 || height == 0) {
            super.draw(canvas)
            return
        }
        
        // A new bitmap is allocated on every draw, because the corners can only be cut after the
        // whole view, background included, has been rendered into it.
        val offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val offscreenCanvas = Canvas(offscreenBitmap)
        
        val offscreenDrawable = offscreenCanvas
        super.draw(offscreenDrawable)
        offscreenDrawable.drawBitmap(maskBitmap, 0f, 0f, maskPaint)
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint)
    }
}
