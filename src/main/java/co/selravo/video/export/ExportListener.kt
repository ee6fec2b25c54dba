/*
 * Callbacks an export reports through: start, progress, error and the finished model.
 */
package co.selravo.video.export

import co.selravo.video.model.UploadModel

interface ExportListener {
    fun onProgress(progress: Double)
    fun onError(error: Exception?)
    fun onComplete(result: UploadModel)
    fun onStart()
}
