/*
 * Creates an ImageView that is centre-cropped, fully opaque and sized from the vlog cover frame
 * dimens. Its weight of 1 lets several frames share a LinearLayout row evenly.
 */
package app.lanravo.util

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import app.lanravo.R

class ThumbnailView(context: Context, attrs: AttributeSet? = null) : ImageView(context, null) {


    init {
        scaleType = ScaleType.CENTER_CROP
        alpha = 1f
        val height = resources.getDimensionPixelSize(R.dimen.vlog_cover_frames_video_height)
        val width = resources.getDimensionPixelSize(R.dimen.vlog_cover_frames_video_width)
        layoutParams = LinearLayout.LayoutParams(width, height).apply {
            weight = 1f
        }
    }


}
