/*
 * Produces a copy of a bitmap clipped to a rounded rectangle, with a separate radius for each
 * corner. process works out the output size from the FrameSize, centres the source in it through a
 * translated BitmapShader, and fills a rounded-rect path with that shader on a cleared canvas.
 * equals, hashCode and the cache key depend only on the four radii, so instances with equal radii
 * are interchangeable for caching.
 */
package obfuscated

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.Px

/** Round the corners of the decoded [Bitmap]. */
@Suppress("MemberVisibilityCanBePrivate")
class RoundedCornersTransformation(
    @Px @JvmField val topLeft: Float = 0f,
    @Px @JvmField val topRight: Float = 0f,
    @Px @JvmField val bottomLeft: Float = 0f,
    @Px @JvmField val bottomRight: Float = 0f,
) : BitmapProcessor {

    /**
     * For example, radii 8, 8, 0, 0 give a key that ends in "-8.0,8.0,0.0,0.0".
     */
    @JvmField
    val cacheKey = "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    init {
        // Negative radii are rejected at construction; a radius of zero leaves that corner square.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override fun process(bitmap: Bitmap, size: FrameSize): Bitmap {
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        // A dimension that is not given in pixels falls back to the source bitmap's size.
        val targetWidth = (size.width as? Dimension2.Pixels)?.px ?: bitmap.width
        val targetHeight = (size.height as? Dimension2.Pixels)?.px ?: bitmap.height

        val scale = ImageScale.computeScale(
            oldWidth = bitmap.width,
            oldHeight = bitmap.height,
            targetWidth = targetWidth,
            targetHeight = targetHeight,
            scale = 1
        )

        // Dividing the target size by scale maps it back into source pixels, so the source is
        // drawn unscaled. For example, scale 2 and a target width of 200 give an output 100 wide.
        val intrinsicWidth = (targetWidth / scale).roundDoubleToInt()
        val intrinsicHeight = (targetHeight / scale).roundDoubleToInt()

        // Falls back to ARGB_8888 when the source bitmap reports no config.
        val output = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            bitmap.config ?: Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        // Clearing to transparent keeps the area outside the rounded path see-through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Centres the source. For example, an output 100 wide with a source 120 wide gives left
        // -10, which crops 10 px from each side.
        val left = (intrinsicWidth - bitmap.width) / 2f
        val top = (intrinsicHeight - bitmap.height) / 2f
        val matrix = Matrix().apply { setTranslate(left, top) }

        // CLAMP repeats the edge pixels wherever the output extends beyond the source.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        // The radii go in clockwise order from the top-left as x,y pairs, so each corner's value
        // appears twice to make a circular corner.
        val radii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        val roundRect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path()
        path.addRoundRect(roundRect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
            topLeft == other.topLeft &&
            topRight == other.topRight &&
            bottomLeft == other.bottomLeft &&
            bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        // Hashes the raw bits of the same four radii that equals compares.
        var result = java.lang.Float.floatToIntBits(topLeft)
        result = 31 * result + java.lang.Float.floatToIntBits(topRight)
        result = 31 * result + java.lang.Float.floatToIntBits(bottomLeft)
        result = 31 * result + java.lang.Float.floatToIntBits(bottomRight)
        return result
    }

    override fun key(): String = cacheKey
}
