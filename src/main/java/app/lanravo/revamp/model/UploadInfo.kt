/*
 * Holds the state of one upload for data-bound views. The progress and status setters copy each
 * new value into their matching observable field, so bound UI refreshes whenever code assigns
 * either property.
 */
package app.lanravo.revamp.model

import androidx.databinding.ObservableField
import co.selravo.video.model.UploadModel

class UploadInfo {
    var userName: ObservableField<String> = ObservableField("")

    var trailName: ObservableField<String> = ObservableField("")

    var imageUri: String? = null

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
    val uploadProgressObservable = ObservableField(0.0)
    /**
     * Until uploadStatus is first assigned, this observable reads IN_PROGRESS while the property
     * itself is still null.
     */
    val uploadStatusObservable = ObservableField<UploadStatus>(UploadStatus.IN_PROGRESS)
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
