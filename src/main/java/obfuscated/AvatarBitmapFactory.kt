/*
 * Cuts a bitmap into one region of a square avatar, so several pictures can share one tile.
 * cropToAvatar picks a region by slot number and scales the bitmap with createThumbnail. It
 * returns the scaled bitmap together with the rect that region covers inside a square of edge
 * pixels. The shared PAINT is meant for drawing those pieces. The object holds no state between
 * calls, so it can be called in any order.
 */
package obfuscated

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.ThumbnailUtils
import androidx.annotation.Px
import kotlin.NoWhenBranchMatchedException

/**
 * Cuts bitmaps into the pieces of a square avatar.
 */
object AvatarBitmapFactory {

    /**
     * ThumbnailUtils.extractThumbnail scales the source and centre-crops it to exactly width by
     * height, so the aspect ratio is kept and the overflow is trimmed.
     */
    fun createThumbnail(bitmap: Bitmap, @Px width: Int, @Px height: Int): Bitmap =
        ThumbnailUtils.extractThumbnail(bitmap, width, height)

    /**
     * Scales [bitmap] for the avatar slot [type] (1 to 8) and gives the rect it takes
     * inside a square of [edge] pixels; 0 means no slot.
     */
    fun cropToAvatar(bitmap: Bitmap, type: Int, @Px edge: Int): AvatarBitmapFactory.AvatarItem = when (type) {
        // Slot 0 throws NullPointerException, and any number outside 0 to 8 reaches the else
        // branch and throws NoWhenBranchMatchedException, so callers must pass 1 to 8.
        0 -> throw NullPointerException()
        1 -> AvatarItem(
            createThumbnail(bitmap, edge, edge),
            Rect(0, 0, edge, edge)
        )
        // Slots 2 and 3 are the left and right halves. With edge 100, slot 2 is a 50 by 100
        // thumbnail at (0,0,50,100).
        2 -> AvatarItem(
            createThumbnail(bitmap, edge / 2, edge),
            Rect(0, 0, edge / 2, edge)
        )
        3 -> {
            // Integer division drops the remainder, so a half edge of 100 is 50.
            val sEdge = edge / 2
            AvatarItem(
                createThumbnail(bitmap, sEdge, edge), Rect(
                    sEdge,
                    0,
                    edge,
                    edge
                )
            )
        }
        // This is the bottom half. With edge 100 it is a 100 by 50 thumbnail at (0,50,100,100).
        4 -> {
            val sEdge = edge / 2
            AvatarItem(
                createThumbnail(bitmap, edge, sEdge), Rect(
                    0,
                    sEdge,
                    edge,
                    edge
                )
            )
        }
        // Slots 5 to 8 are the four quarters in reading order. Each one keeps a full edge by edge
        // thumbnail but gets a quarter rect. With edge 100, slot 8 is (50,50,100,100).
        5 -> {
            val sEdge = edge / 2
            AvatarItem(
                createThumbnail(bitmap, edge, edge), Rect(
                    0,
                    0,
                    sEdge,
                    sEdge
                )
            )
        }
        6 -> {
            val sEdge = edge / 2
            AvatarItem(
                createThumbnail(bitmap, edge, edge), Rect(
                    sEdge,
                    0,
                    edge,
                    sEdge
                )
            )
        }
        7 -> {
            val sEdge = edge / 2
            AvatarItem(
                createThumbnail(bitmap, edge, edge), Rect(
                    0,
                    sEdge,
                    sEdge,
                    edge
                )
            )
        }
        8 -> {
            val sEdge = edge / 2
            AvatarItem(
                createThumbnail(bitmap, edge, edge), Rect(
                    sEdge,
                    sEdge,
                    edge,
                    edge
                )
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * A scaled [bitmap] and the [position] it takes inside the avatar.
     */
    data class AvatarItem(val bitmap: Bitmap, val position: Rect)

    /**
     * [PAINT] anti-aliased, filtered and dithered paint
     */
    val PAINT = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        /**
         * Bitmap filtering smooths the pieces when they are scaled into their rects while drawing
         * with this paint.
         */
        isFilterBitmap = true
        isDither = true
    }
}
