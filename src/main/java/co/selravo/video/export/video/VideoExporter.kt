/*
 * Base class for video exports. At construction it turns the upload model and media source data
 * into ExportSettings. start() then runs the subclass's suspending convert on Dispatchers.Default
 * and blocks the calling thread until that finishes. The output path is in the temp directory and
 * named after the source file with a modified_ prefix. create() always returns an
 * Mp4ConverterVideoExporter.
 */
package co.selravo.video.export.video

import android.content.Context
import android.util.Log
import co.selravo.video.export.Exporter
import app.lanravo.revamp.utils.Utils as AppUtils
import co.selravo.video.filters.Filter
import co.selravo.video.model.ExportSettings
import co.selravo.video.model.UploadModel
import com.daasuu.gpuv.Size
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

abstract class VideoExporter(context: Context, source: UploadModel) :
  Exporter(context, source) {

  var settings =
    ExportSettings(
      output =
      File(
        AppUtils.getTempDirectory(),
        "modified_" + sourcePath.substring(sourcePath.lastIndexOf("/") + 1)
      ).absolutePath,
      filter = Filter.valueOf(source.privacy.name),
      trimRanges = listOf(),
      targetRotation = 0,
      targetSize = Size(0, 0),
      targetBitrate = 0
    )

  init {
    val lanraVo = uploadModel.lanraVo
    Log.d("VideoExporter", "getChatItem.selectRanges = " + lanraVo.selectRanges)
    Log.d("VideoExporter", "Needs trimming: " + lanraVo.needsTrimming())
    // Use the selected ranges of the geo chat as trim ranges, if any
    settings =
      settings.copy(
        trimRanges =
          if (lanraVo.selectRanges != null) lanraVo.selectRanges else listOf()
      )

    // The size is scaled down to a width of 640 only when the rotated size's first value is above
    // 640. For example, 1280 by 720 gives 640 by 640*720/1280 = 360. A source 480 wide stays 0 by
    // 0.
    val maxSize = if (mediaSourceData.rotatedSize.a > COMPRESSED_HEIGHT_WIDTH_SIZE) COMPRESSED_HEIGHT_WIDTH_SIZE else 0
    val width = maxSize
    var height = 0

    if (width > 0) {
      height = (width * mediaSourceData.rotatedSize.b) / mediaSourceData.rotatedSize.a
    }

    // Sources under 1,200,000 keep their own bitrate. All others are capped at 800,000.
    val bitRate = if (1_200_000 > mediaSourceData.bitrate) mediaSourceData.bitrate else COMPRESSED_BIT_RATE

    // An odd height is rounded up to even. For example, 1000 by 333 gives 640*333/1000 = 213,
    // which becomes 214.
    if (height % 2 == 1) {
      height += 1
    }

    // The rotation is stored as 360 minus the source rotation, so 90 becomes 270 and 0 becomes
    // 360.
    settings = settings.copy(
      targetRotation = 360 - mediaSourceData.rotation,
      targetSize = Size(width, height),
      targetBitrate = bitRate
    )
  }

  companion object {

    const val COMPRESSED_BIT_RATE = 800_000
    const val COMPRESSED_HEIGHT_WIDTH_SIZE = 640

    fun create(context: Context, source: UploadModel) =
      Mp4ConverterVideoExporter(context, source)
  }

  override fun start() {
    listener.onStart()

    Log.d("VideoExporter", "Source: $sourcePath, Export settings: $settings")

    // blocks until the conversion has run on a background dispatcher
    runBlocking {
      withContext(Dispatchers.Default) {
        convert(sourcePath, settings)
      }
    }

    listener.onComplete(uploadModel)
  }

  abstract suspend fun convert(sourcePath: String, settings: ExportSettings)
}
