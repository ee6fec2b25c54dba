package co.selravo.video.model

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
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
    val rotatedSize
        get() = if (rotation == 90 || rotation == 270) {
            // For example, a 1920x1080 source with rotation 90 reports 1080x1920.
            Size(height, width)
        } else {
            // Rotation 0, 180 or any other value keeps the stored order.
            Size(width, height)
        }

    companion object {
        /**
         * Reads a video's duration, size, rotation and bitrate from its metadata; an image gives its
         * size only. Values the file does not hold are 0.
         */
        fun read(path: String, type: String): MediaSourceData {
            if (!type.startsWith("video/")) {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, bounds)
                return MediaSourceData(path, 0, maxOf(bounds.outWidth, 0), maxOf(bounds.outHeight, 0), 0, 0)
            }
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                fun value(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
                return MediaSourceData(
                    path,
                    value(MediaMetadataRetriever.METADATA_KEY_DURATION),
                    value(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
                    value(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(),
                    value(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt(),
                    value(MediaMetadataRetriever.METADATA_KEY_BITRATE).toInt()
                )
            } finally {
                retriever.release()
            }
        }

        /**
         * Whether the source already meets the export's targets, so it needs no re-encoding: a
         * video at most 640 wide (as shown) and at most 800,000 bit/s, an image at most 1080 wide.
         */
        fun isCompressed(data: MediaSourceData, isVideo: Boolean): Boolean =
            if (isVideo) data.rotatedSize.a <= 640 && data.bitrate <= 800_000
            else data.rotatedSize.a in 1..1080
    }
}
