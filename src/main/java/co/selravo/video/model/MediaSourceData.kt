package co.selravo.video.model

import com.daasuu.gpuv.Size

data class MediaSourceData(
        val path: String,
        val duration: Long,
        val width: Int,
        val height: Int,
        val rotation: Int,
        val bitrate: Int
) {

    // Width and height are swapped when the source is rotated by a quarter turn
    val displaySize
        get() = if (rotation == 90 || rotation == 270) {
            // For example, a 1920x1080 source with rotation 90 reports 1080x1920.
            Size(height, width)
        } else {
            // Rotation 0, 180 or any other value keeps the stored order.
            Size(width, height)
        }

    companion object
}
