/*
 * Holds the state of an upload screen as LiveData. The init block gives each field a default: not
 * uploading, failed, cancelled or completed, retryable, progress 0, and an empty status message.
 * The setters write values with LiveData's value setter, which must run on the main thread.
 */
package app.lanravo.revamp.watch.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UploadVM : ViewModel() {
    val statusMessage: MutableLiveData<String?>
    val completed: MutableLiveData<Boolean>
    val uploadingState: LiveData<Boolean>
    val uploading: MutableLiveData<Boolean>
    val progress: MutableLiveData<Int?>
    val progressText: MutableLiveData<String?>

    val statusIcon = MutableLiveData<Int>()
    val retryable: MutableLiveData<Boolean>
    val failed: MutableLiveData<Boolean>
    val cancelled: MutableLiveData<Boolean>
    /**
     * Filled with default texts in init and kept as plain strings.
     */
    var failureMessage: String = ""
    var successMessage: String = ""

    init {
        statusIcon.value = 0
        statusMessage = MutableLiveData()
        statusMessage.value = ""
        uploading = MutableLiveData()
        // Same object as uploading, exposed as read-only LiveData.
        uploadingState = uploading
        failureMessage = "Upload failed. Tap to try again."
        successMessage = "Successfully uploaded"
        progress = MutableLiveData()
        progress.value = 0
        // Stays null until setProgress is first called.
        progressText = MutableLiveData()
        retryable = MutableLiveData()
        retryable.value = true
        failed = MutableLiveData()
        cancelled = MutableLiveData()
        completed = MutableLiveData()
        uploading.value = false
        failed.value = false
        cancelled.value = false
        completed.value = false
    }

    fun setFailed(failed: Boolean) {
        this.failed.value = failed
    }

    fun setCancelled(cancelled: Boolean) {
        this.cancelled.value = cancelled
    }

    fun setRetryable(retryable: Boolean) {
        this.retryable.value = retryable
    }

    fun setProgress(progress: Int) {
        this.progress.value = progress
        // Example: setProgress(42) sets progress to 42 and the text to "42 %".
        progressText.value = "$progress %"
    }
}
