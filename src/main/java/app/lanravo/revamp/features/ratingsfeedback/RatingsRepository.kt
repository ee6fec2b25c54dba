/*
 * Uploads a star rating to the feedback endpoint and reports the outcome to the user with toasts.
 * Each toast is posted to the main looper, so it shows on the main thread whichever thread resumes
 * the call. The Boolean result lets RatingsVM decide whether to record that feedback was given.
 */
package app.lanravo.revamp.features.ratingsfeedback

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.utils.NetUtil
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import obfuscated.PrefsUtil
import obfuscated.ToastRunnable2

class RatingsRepository {
    
    /**
     * Created once per repository from the shared ApiClient.
     */
    private val apiService = ApiClient.getClient().create(RatingsFeedbackApi::class.java)

    companion object {
        private const val TAG = "RatingsRepository"
    }

    /**
     * Returns true only for a successful response. Any thrown exception returns false and, unless the
     * call was cancelled, shows the same connectivity-dependent toast as a failed response.
     */
    suspend fun publishFeedback(rating: Int): Boolean {

        // Sent as a plain-text body, e.g. rating 4 becomes "4".
        val ratingBody = rating.toString().toRequestBody("text/plain".toMediaType())
        // publish feedback on backend
        return try {
            val response = apiService.publishFeedback(
                starRating = ratingBody
            )

            if (response.isSuccessful) {
                // Show the thanks-message
                val message = Selravo.getContext().getString(R.string.thanks_for_submitting_your_feedback)
                // A blank resource string shows no toast.
                if (message.isNotBlank()) {
                    Handler(Looper.getMainLooper()).post(ToastRunnable2(Selravo.getContext(), message))
                }

                // Mark the feedback as given
                PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_FEEDBACK_DIALOG", true)
                true
            } else {
                // The toast for a failed response depends on connectivity: with no network it
                // shows the no-internet message, and otherwise the publish-error message.
                if (!NetUtil.isNetworkAvailable(Selravo.getContext())) {
                    val message = Selravo.getContext().getString(R.string.no_internet_connection)
                    if (message.isNotBlank()) Handler(Looper.getMainLooper()).post(ToastRunnable2(Selravo.getContext(), message))
                } else {
                    val message = Selravo.getContext().getString(R.string.error_publishing_feedback)
                    if (message.isNotBlank()) Handler(Looper.getMainLooper()).post(ToastRunnable2(Selravo.getContext(), message))
                }
                false
            }
        } catch (e: Exception) {
            e.message
            // Cancellation, e.g. when viewModelScope is cleared, shows no toast but still yields
            // false.
            if (e !is CancellationException) {
                val message = Selravo.getContext().getString(if (!NetUtil.isNetworkAvailable(Selravo.getContext())) R.string.no_internet_connection else R.string.error_publishing_feedback)
                if (message.isNotBlank()) Handler(Looper.getMainLooper()).post(ToastRunnable2(Selravo.getContext(), message))
            }
            false
        }
    }
}
