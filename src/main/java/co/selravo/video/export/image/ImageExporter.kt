/*
 * Saves a scaled copy of the source picture as a shared image under a timestamp id, stores a file
 * on the upload model's lanraVo and reports completion. The listener sees onStart, progress 0.5,
 * sometimes 1.0, then onComplete with the upload model.
 */
package co.selravo.video.export.image

import android.content.Context
import co.selravo.video.export.Exporter
import app.lanravo.revamp.utils.Utils as AppUtils
import co.selravo.video.export.Utils
import co.selravo.video.model.MediaSourceData
import co.selravo.video.model.UploadModel

class ImageExporter(context: Context, source: UploadModel) : Exporter(context, source) {

  override fun start() {
    listener.onStart()

    val lanraVoId = System.currentTimeMillis().toString()

    val bitmap = Utils.loadScaledBitmap(sourcePath, 1080)
    listener.onProgress(0.5)

    val savedImage = AppUtils.saveSharedImage(bitmap, lanraVoId)

    val compressed = MediaSourceData.isCompressed(mediaSourceData, false)
    // When the media source data is not marked compressed, compressImage's result is stored in
    // place of the saved image.
    if (!compressed) {
      listener.onProgress(1.0)
      val cachedImage = AppUtils.compressImage(savedImage)
      uploadModel.lanraVo.file = cachedImage
    } else {
      uploadModel.lanraVo.file = savedImage
    }

    listener.onComplete(uploadModel)
  }

  companion object {
    fun create(context: Context, source: UploadModel) = ImageExporter(context, source)
  }
}
