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

    /** Name of the post being uploaded (UploadFragment's card title). */
    val postName = MutableLiveData<String>()

    /** UploadFragment's card state: retry taps allowed, upload cancelled/ended, more uploads queued. */
    val enabled = MutableLiveData<Boolean>()

    val cancelled = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    /** Uploads still waiting behind the current one. */
    val attempts = MutableLiveData<Int>()

    /** The post-upload reward bar's state (RewardBarTouchListener, RewardBarDismissRunnable). */
    @JvmField
    val rewardFlags = RewardFlags()

    class RewardFlags {
        var isBrowserOpened = false
        var isRewardBarShown = false
        var isRewardBarExpanded = false
    }

    /**
     * Every field except progressString and uploadComplete gets a value here, so those two stay
     * null until first set.
     */
    init {
        val spareFlag = MutableLiveData<Boolean>()
        val spareCount = MutableLiveData<Int>()
        spareCount.value = 0
        message.value = ""
        failedMessage = "Upload failed. Tap to try again."
        queuedMessage = "Poor network. Will auto-post whenever possible"
        successMessage = "Successfully uploaded"
        progressInt.value = 0
        // The initial state is paused, with failure, queue and error flags all false.
        paused.value = true
        uploadFailed.value = false
        uploadQueued.value = false
        spareFlag.value = false
        progress.value = false
        uploadStatus.value = 0
        error.value = false
    }

    /**
     * Percent is not range-checked.
     */
    fun setProgress(percent: Int) {
        progressInt.value = percent
        // Adds a space before the sign, e.g. 42 becomes "42 %".
        progressString.value = "$percent %"
    }

    fun setUploadComplete(complete: Boolean) {
        uploadComplete.value = complete
    }

    fun setUploadFailed(failed: Boolean) {
        uploadFailed.value = failed
    }

    fun setUploadQueued(queued: Boolean) {
        uploadQueued.value = queued
    }

    fun setUploadStatus(status: Int) {
        uploadStatus.value = status
    }

    fun setErrorVisible(visible: Boolean) {
        error.value = visible
    }

    fun setPaused(visible: Boolean) {
        paused.value = visible
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
    }

    fun setCancelled(cancelled: Boolean) {
        this.cancelled.value = cancelled
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun setAttempts(count: Int) {
        attempts.value = count
    }

}
