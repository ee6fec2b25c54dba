/*
 * Base class for upload jobs. It requires the upload model to carry a source file at construction
 * time and forwards each callback event to every registered listener.
 */
package obfuscated

import android.content.Context
import co.selravo.video.model.UploadModel

abstract class UploadJob(protected val context: Context, protected val uploadModel: UploadModel) {
    /**
     * Construction throws IllegalStateException when the file is null.
     */
    protected val sourceFile = uploadModel.lanraVo.file ?: error("Source file is not set")
    private val listeners = mutableSetOf<UploadListener>()

    abstract fun startUpload()
    /**
     * Subclasses report through this callback, and each event is forwarded to every listener in
     * the set.
     */
    protected val callback = object : UploadListener {
        override fun onStart() = listeners.forEach(UploadListener::onStart)
        override fun onProgress(progress: Double) = listeners.forEach { it.onProgress(progress) }
        override fun onSuccess(uploadModel: UploadModel) = listeners.forEach { it.onSuccess(uploadModel) }
        override fun onError(exception: Exception?) = listeners.forEach { it.onError(exception) }
    }
}
