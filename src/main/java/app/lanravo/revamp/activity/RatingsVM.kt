/*
 * Holds the ratings screen's state for recording, playback and feedback publishing, mostly as
 * observable fields for data binding. Other classes write into it directly: the permission handler
 * creates the recorder and sets fileName and file, and initMediaPlayer stops that recorder and
 * prepares a player on the same path. Progress and completion listeners update playbackPosition
 * and isPlaying. publishFeedback sends the rating, device details and either the recorded file or
 * the audio URL as one multipart request, with a blocking progress dialog that its callbacks
 * dismiss.
 */
package app.lanravo.revamp.activity

import android.app.Dialog
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RatingBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.lanravo.R
import app.lanravo.revamp.fragment.RatingsFragment
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.utils.deviceinfo.Device
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo
import app.lanravo.ui.widgets.ProgressDialog
import app.lanravo.util.tooltip.Tooltip
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.wordpress.android.util.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RatingsVM : ViewModel() {
    /**
     * Must be assigned before publishFeedback or either dismiss method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: RatingsFragment
    var recorder: MediaRecorder? = null
    var isRecording: ObservableBoolean = ObservableBoolean(false)
    var canRecord: ObservableBoolean = ObservableBoolean(true)
    /**
     * Set by the permission handler when recording starts; initMediaPlayer reads it as the
     * player's data source.
     */
    lateinit var fileName: String
    var isPublishing: ObservableBoolean = ObservableBoolean(false)
    var isSubmitted: ObservableBoolean = ObservableBoolean(false)
    var isPlayerVisible: ObservableBoolean = ObservableBoolean(false)
    var isFeedbackEnabled: ObservableBoolean = ObservableBoolean(false)
    var isAudioAttached: ObservableBoolean = ObservableBoolean(false)
    var durationText: String = ""
    var statusText: ObservableField<String> = ObservableField("")
    var buttonLabel: ObservableField<String> = ObservableField("Start")
    var feedbackDialog: Dialog? = null
    lateinit var player: MediaPlayer
    var isPlaying: ObservableBoolean = ObservableBoolean(false)
    var audioUrl: ObservableField<String> = ObservableField("")
    var playbackPosition: ObservableInt = ObservableInt(0)
    lateinit var file: File
    var tooltip: Tooltip? = null
    /**
     * The no-argument Handler binds to the Looper of the creating thread, so progress updates
     * posted to it run on that thread.
     */
    val handler = Handler()

    /**
     * Error paths pass true, which clears fragment.userInteracted; the success path passes false
     * and leaves it unchanged.
     */
    fun dismissPublishDialog(v: View, openTooltip: Boolean) {
        if (openTooltip) {
            fragment.userInteracted = false
        }
        if (feedbackDialog != null && feedbackDialog != null) {
            if (feedbackDialog!!.isShowing) {
                feedbackDialog!!.dismiss()
            }
        }
    }

    fun dismissFragmentDialog() {
        fragment.dialog?.dismiss()
    }

    @Suppress("DEPRECATION_ERROR")
    fun publishFeedback(v: View) {
        val progressDialog = ProgressDialog.createProgressDialog(v.context, "Publishing feedback...")

        // Stored in feedbackDialog so the callbacks can dismiss it; marking it non-cancelable
        // keeps the user from closing it while the request is in flight.
        feedbackDialog = progressDialog
        feedbackDialog?.setCancelable(false)
        feedbackDialog?.show()

        val appVersion = RequestBody.create(MediaType.parse("text/plain"),
                Utils.getVersionName(v.context))
        val apiInterface = ApiClient.getClient("https://backend.example/").create(ApiInterface::class.java)

        val deviceName = RequestBody.create(MediaType.parse("text/plain"),
                DeviceInfo.getDeviceProperty(v.context, Device.DEVICE_HARDWARE_MODEL))
        val deviceManufacture = RequestBody.create(MediaType.parse("text/plain"),
                DeviceInfo.getDeviceProperty(v.context, Device.DEVICE_MANUFACTURE))
        val deviceOs = RequestBody.create(MediaType.parse("text/plain"),
                DeviceInfo.getDeviceProperty(v.context, Device.DEVICE_SYSTEM_NAME))
        val deviceOsVersion = RequestBody.create(MediaType.parse("text/plain"),
                DeviceInfo.getDeviceProperty(v.context, Device.DEVICE_ANDROID_VERSION))

        // The bar's float rating is sent as its string form, for example 3.5 becomes "3.5".
        val ratingValue = RequestBody.create(MediaType.parse("text/plain"), (fragment.requireView().findViewById<RatingBar>(R.id.ratingBar)).rating.toString())
        var reqFile: MultipartBody.Part? = null
        // The recorded file is attached only when audioUrl holds an empty string; this reads the
        // lateinit file, which must already be set.
        if (audioUrl.get() == "") {
            reqFile = MultipartBody.Part.createFormData(
                    "feedback",
                    file.name,
                    RequestBody.create(MediaType.parse("audio/*"), file))
        }

        val userId = RequestBody.create(MediaType.parse("text/plain"), SPUtils.getUserId())
        // Sent in every request; the !! throws if the field was set to null.
        val audioUrl = RequestBody.create(MediaType.parse("text/plain"), this.audioUrl.get()!!)

        val addEventCall = apiInterface.publishFeedback(reqFile, userId, audioUrl,
                appVersion, deviceName, deviceManufacture, deviceOs, deviceOsVersion, ratingValue)

        addEventCall.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("1234", "Error publishing feedback: ${t.message}")
                if (!NetUtil.isConnected(v.context))
                    ToastUtils.showToast(v.context, "No Internet Connection")
                else
                    ToastUtils.showToast(v.context, "Error publishing feedback")

                dismissPublishDialog(v, true)
            }

            // Retrofit calls onResponse for any HTTP status, so error responses are handled here
            // the same way as failures.
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!response.isSuccessful) {
                    Log.d("1234", "Error publishing feedback: ${response.code()}")
                    ToastUtils.showToast(v.context, "Error publishing feedback")
                    dismissPublishDialog(v, true)
                    return
                }
                Log.d("1234", "Success publishing feedback: ${response.body()}")
                dismissPublishDialog(v, false)
                ToastUtils.showToast(v.context, "Thanks for submitting feedback!")
                dismissFragmentDialog()
                // Only a successful response stores KEY_FEEDBACK_DIALOG as true; failures leave
                // the preference untouched.
                AppPreference.putPreference(v.context, "KEY_FEEDBACK_DIALOG", true)
            }
        })
    }

    fun initMediaPlayer() {
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, so it
            // is caught to let reset run.
            recorder?.stop()
        } catch (stopException: RuntimeException) {
            stopException.printStackTrace()
        }
        recorder?.reset()
        try {
            // Releasing the previous player frees its native resources before the field is
            // replaced.
            if (::player.isInitialized) player.release()
            player = MediaPlayer()
            player.setOnCompletionListener { }
            player.setDataSource(fileName)
            player.prepare()
        } catch (e: Exception) {
            Log.e("file", "prepare() failed: ${e.message}")
            // On failure durationText keeps its previous value and the new, unprepared player
            // stays in the field.
            return
        }
        // Hours are dropped. For 125000 ms, 125000 % 3600000 = 125000 and / 60000 gives 2 minutes;
        // 125000 % 60000 = 5000 and / 1000 gives 5 seconds, formatted below as "02:05".
        val minutes = player.duration % (1000 * 60 * 60) / (1000 * 60)
        val seconds = player.duration % (1000 * 60 * 60) % (1000 * 60) / 1000

        durationText = (if (minutes < 10) "0$minutes" else "$minutes") + ":" + (if (seconds < 10) "0$seconds" else "$seconds")
    }

}
