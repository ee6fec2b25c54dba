/*
 * An ImageView that clips its drawing to a rounded rectangle covering the whole view, with a fixed
 * corner radius of 18 pixels.
 */
package app.lanravo.revamp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

class RoundImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {
    private val cornerRadius = 18f
    private var clipPath: Path? = Path()
    private var bounds: RectF? = null

    override fun onDraw(canvas: Canvas) {
        // The bounds are rebuilt on every draw so the clip follows size changes. Clipping before
        // super.onDraw rounds the image content.
        bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipPath!!.reset()
        clipPath!!.addRoundRect(bounds!!, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(clipPath!!)
        super.onDraw(canvas)
    }
}
