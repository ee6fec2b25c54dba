/*
 * Holds the dialog's progress state for data binding and runs the feedback upload. publishFeedback
 * shows progress, waits for RatingsRepository, records a success, hides progress and then
 * dismisses the dialog through the fragment reference that RatingsFragment sets.
 */
package app.lanravo.revamp.features.ratingsfeedback

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.MediaFileStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import obfuscated.PrefsUtil

@HiltViewModel
class RatingsVM @Inject constructor(val fileOperationsHelper : MediaFileStore)
    : ViewModel() {
    private val repository: RatingsRepository = RatingsRepository()
    /**
     * Must be set before closeDialog runs; RatingsFragment assigns it in onActivityCreated.
     */
    lateinit var fragment: RatingsFragment
    var isProgressBarVisible = ObservableBoolean(false)
    val progressText = ObservableField<String>("")

    fun publishFeedback(feedback: Int) {
        progressText.set(Selravo.getContext().getString(R.string.submitting_your_feedback))
        isProgressBarVisible.set(true)
        // The launch is bound to viewModelScope, so it is cancelled if the view model is cleared
        // first; otherwise the dialog closes whether or not the upload succeeded.
        viewModelScope.launch {
            val wasFeedbackPublishedSuccessfully = repository.publishFeedback(feedback)
            saveFeedbackTaken(wasFeedbackPublishedSuccessfully)
            isProgressBarVisible.set(false)
            closeDialog()
        }
    }

    /**
     * Nothing here hides the progress again, because openPlayStore dismisses the dialog right
     * after this call.
     */
    fun showProgressForPlaystoreRedirection(){
        progressText.set(Selravo.getContext().getString(R.string.redirecting_you_to_playstore))
        isProgressBarVisible.set(true)
    }

    /**
     * Only a true result writes the flag; a failure leaves it as it was.
     */
    private fun saveFeedbackTaken(wasFeedbackPublishedSuccessfully: Boolean) {
        if (wasFeedbackPublishedSuccessfully) {
            PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_FEEDBACK_DIALOG", true)
        }
    }

    fun closeDialog() {
        // When the fragment has no dialog, this does nothing.
        fragment.dialog?.dismiss()
    }

}
