package obfuscated

import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.ViewModel

class UploadViewModel : ViewModel() {

    val message = MutableLiveData<String>()

    val progress = MutableLiveData<Boolean>()

    val progressInt = MutableLiveData<Int>()

    val progressString = MutableLiveData<String>()

    val uploadStatus = MutableLiveData<Int>()

    val error = MutableLiveData<Boolean>()

    val paused = MutableLiveData<Boolean>()

    val uploadComplete = MutableLiveData<Boolean>()

    val uploadFailed = MutableLiveData<Boolean>()

    val uploadQueued = MutableLiveData<Boolean>()

    var failedMessage = ""

    var successMessage = ""

    var queuedMessage = ""

    /**
     * Every field except progressString and uploadComplete gets a value here, so those two stay
     * null until first set.
     */
    init {
        val spareFlag = MutableLiveData<Boolean>()
        val spareCount = MutableLiveData<Int>()
        spareCount.l(0)
        message.l("")
        failedMessage = "Upload failed. Tap to try again."
        queuedMessage = "Poor network. Will auto-post whenever possible"
        successMessage = "Successfully uploaded"
        progressInt.l(0)
        // The initial state is paused, with failure, queue and error flags all false.
        paused.l(true)
        uploadFailed.l(false)
        uploadQueued.l(false)
        spareFlag.l(false)
        progress.l(false)
        uploadStatus.l(0)
        error.l(false)
    }

    /**
     * Percent is not range-checked.
     */
    fun setProgress(percent: Int) {
        progressInt.l(percent)
        // Adds a space before the sign, e.g. 42 becomes "42 %".
        progressString.l("$percent %")
    }

    fun setUploadComplete(complete: Boolean) {
        uploadComplete.l(complete)
    }

    fun setUploadFailed(failed: Boolean) {
        uploadFailed.l(failed)
    }

    fun setUploadQueued(queued: Boolean) {
        uploadQueued.l(queued)
    }

    fun setUploadStatus(status: Int) {
        uploadStatus.l(status)
    }

    fun setErrorVisible(visible: Boolean) {
        error.l(visible)
    }

    fun setPaused(visible: Boolean) {
        paused.l(visible)
    }

}
