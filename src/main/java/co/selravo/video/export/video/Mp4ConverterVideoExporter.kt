/*
 * Runs the export through a GPUMp4Composer that reads the source path and writes to
 * settings.output, and suspends until the composer reports back. A CompletableDeferred connects
 * the composer's callbacks to this coroutine. onCompleted completes it. The exception callback
 * first forwards the error to the exporter listener and then completes the deferred exceptionally,
 * so await() either resumes or throws.
 */
package co.selravo.video.export.video

import android.content.Context
import android.util.Log
import co.selravo.video.filters.Filter
import co.selravo.video.model.ExportSettings
import co.selravo.video.model.UploadModel
import com.daasuu.gpuv.Size
import com.daasuu.gpuv.composer.FillMode
import com.daasuu.gpuv.composer.GPUMp4Composer
import com.daasuu.gpuv.composer.`GPUMp4Composer$1`
import com.daasuu.gpuv.composer.TrimRange
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred

class Mp4ConverterVideoExporter(context: Context, source: UploadModel) :
  VideoExporter(context, source) {

  /**
   * Returns once composition has written the output; a failure, after going to onError, is
   * thrown from here, so start() reports no completion for it.
   */
  override suspend fun convert(sourcePath: String, settings: ExportSettings) {
    Log.i(TAG, "export: $settings")
    val composer = GPUMp4Composer(sourcePath, settings.output)

    settings.targetSize?.also { size ->
      if (size.b > 0 && size.a > 0) {
        composer.d = Size(size.a, size.b)
        composer.e = settings.targetBitrate
        composer.i = FillMode.PRESERVE_ASPECT_CROP
      }
    }

    if (settings.trimRanges.isNotEmpty()) {
      composer.n = settings.trimRanges.map { TrimRange(it.first, it.second) }
    }

    composer.c = Filter.filter(context, settings.filter)
    val composed = CompletableDeferred<Unit>()
    composer.h =
      object : GPUMp4Composer.Listener {
        override fun a(exception: Exception) {
          listener.onError(exception)
          composed.completeExceptionally(exception)
        }

        override fun onCompleted() {
          composed.complete(Unit)
        }
      }

    // run the composition on the composer's single-thread executor
    if (composer.o == null) {
      composer.o = Executors.newSingleThreadExecutor()
    }
    composer.o.execute(`GPUMp4Composer$1`(composer))

    listener.onStart()
    // Suspends here until one of the two callbacks above has completed the deferred.
    composed.await()
  }

  companion object {
    private const val TAG = "Mp4ConverterExporter"
  }
}
