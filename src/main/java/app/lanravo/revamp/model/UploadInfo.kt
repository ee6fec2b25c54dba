package app.lanravo.revamp.model

import co.selravo.video.model.UploadModel
import obfuscated.ObservableValue

class UploadInfo {
    var userName: ObservableValue<String> = ObservableValue("")

    var trailName: ObservableValue<String> = ObservableValue("")

    var imageUri: String? = null

    /**
     * Assigning progress also pushes it to uploadProgressObservable. The initial 0.0 bypasses the
     * setter, so it is never pushed.
     */
    var uploadProgress = 0.0
        set(progress) {
            field = progress
            uploadProgressObservable.set(progress)
        }
    var uploadStatus: UploadStatus? = null
        set(status) {
            field = status
            uploadStatusObservable.set(status)
        }
    val uploadProgressObservable = ObservableValue(0.0)
    /**
     * Observers see IN_PROGRESS until uploadStatus is first assigned, though uploadStatus itself
     * starts null.
     */
    val uploadStatusObservable = ObservableValue<UploadStatus>(UploadStatus.IN_PROGRESS)
    var uploadModelForRetry: UploadModel? = null
    var uploadId: String? = null

    enum class UploadStatus {
        QUEUED,
        IN_PROGRESS,
        UPLOADED,
        ERROR,
        POOR_NETWORK
    }
}
