/*
 * Base for media exporters that take an UploadModel's source file and report through
 * ExportListener callbacks. Construction reads the source path and its media data, and it throws
 * if the path is missing. Subclasses implement start, and create picks the subclass from the media
 * type.
 */
package co.selravo.video.export

import android.content.Context
import co.selravo.video.export.image.ImageExporter
import co.selravo.video.export.video.Mp4ConverterVideoExporter
import co.selravo.video.model.MediaSourceData
import co.selravo.video.model.UploadModel

abstract class Exporter(protected val context: Context, protected val uploadModel: UploadModel) {

    val sourcePath: String = uploadModel.lanraVo.file ?: throw IllegalStateException("Source file is not set")

    /** The source's size, rotation and bitrate, read from the file when the exporter is built. */
    val mediaSourceData = MediaSourceData.read(sourcePath, uploadModel.lanraVo.type ?: "")

    /**
     * A set, so adding the same listener twice registers it once; mutableSetOf keeps insertion
     * order, so callbacks fire in the order listeners were added.
     */
    val listeners: MutableSet<ExportListener> = mutableSetOf()
    /**
     * The one listener to hand out; each callback is forwarded to every listener registered at
     * that moment.
     */
    val listener = object : ExportListener {
        override fun onProgress(progress: Double) {
            listeners.forEach { it.onProgress(progress) }
        }

        override fun onError(error: Exception?) {
            listeners.forEach { it.onError(error) }
        }

        override fun onComplete(result: UploadModel) {
            listeners.forEach { it.onComplete(result) }
        }

        override fun onStart() {
            listeners.forEach { it.onStart() }
        }
    }
    abstract fun start()

    companion object {
        fun create(context: Context, source: UploadModel): Exporter{
            // Example: "video/mp4" picks the Mp4 converter, while any other type such as
            // "image/jpeg" gets the image exporter; a null type throws. The application context is
            // passed, so the exporter does not keep the caller's context.
            val type = source.lanraVo.type ?: throw IllegalStateException("Media type unknown")

            if (type.startsWith("video/")) {
                return Mp4ConverterVideoExporter(context.applicationContext, source)
            } else {
                return ImageExporter(context.applicationContext, source)
            }
        }
    }
}
