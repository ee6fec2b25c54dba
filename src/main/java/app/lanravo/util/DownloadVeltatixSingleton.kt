/*
 * Holds the download's rate-tracking fields, one-shot progress flags and outcome fields, and turns
 * them into the DOWNLOAD_END analytics event. The listener updates lastUpdateTime,
 * lastBytesDownloaded and speeds on each DOWNLOADING update. At the end it writes flag, errorCode,
 * userCancelled or downloadedBytesText before calling logDownloadEnd, which reads them; reversing
 * that order would log stale values. showToast is an unrelated helper that shows a centred custom
 * toast.
 */
package app.lanravo.util

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.util.analytics.AssetType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode

/**
 * Process-wide state for the on-demand module download, shared with DownloadVeltatixListener, which
 * writes these fields and triggers the end event.
 */
object DownloadVeltatixSingleton {

    var manager: SplitInstallManager? = null
    var listener: SplitInstallStateUpdatedListener? = null

    /**
     * Only the listener's end branches change it here: INSTALLED on success, NOT_INSTALLED on
     * failure or cancel.
     */
    var flag = VeltatixFlag.NOT_INSTALLED

    /**
     * When true, logDownloadEnd reports a cancel regardless of the success argument.
     */
    var userCancelled = false

    /**
     * Holds a SplitInstallErrorCode value; the initial 0 matches none of the failure_cause
     * branches.
     */
    var errorCode = 0
    var downloadedBytesText = ""

    /**
     * Set when the object is first initialised, so the first speed sample covers the time since
     * then.
     */
    var lastUpdateTime = System.currentTimeMillis()
    var lastBytesDownloaded: Long = 0
    var lastSpeed: Double = 0.0

    /**
     * Receives every state update before DownloadVeltatixListener processes it.
     */
    var externalListener: SplitInstallStateUpdatedListener? = null

    enum class VeltatixFlag {
        NOT_INSTALLED,
        DOWNLOADING,
        INSTALLED,
    }

    /**
     * Uses the application context from Selravo. The custom layout replaces the default toast view,
     * is centred and gets a transparent background.
     */
    fun showToast(message: String) {
        val toast = Toast.makeText(Selravo.getContext(), message, Toast.LENGTH_LONG)
        val li = LayoutInflater.from(Selravo.getContext())
        // Inflated with no parent, then set as the toast's whole view so its TextView shows the
        // message.
        var layout = li.inflate(R.layout.custom_toast, null)
        val text = layout.findViewById<TextView>(R.id.customToastTextView) as TextView
        text.text = message
        toast.setView(layout)
        toast.setGravity(Gravity.CENTER, 0, 0)
        // Applied after setView, so the background goes on the custom layout.
        toast.getView().setBackgroundColor(Selravo.getContext().resources.getColor(R.color.transparentBackgroundColor))
        toast.show()
    }


    /**
     * One sample per DOWNLOADING update. average() of an empty list is NaN, so network_quality is
     * left out when there are no samples.
     */
    val speeds =  mutableListOf<Double>()


    /**
     * Start true; the listener sets each one false after logging its bucket, so each bucket is
     * logged at most once while it stays false.
     */
    var progress90Sent = true
    var progress75Sent = true
    var progress50Sent = true
    var progress25Sent = true
    var progress10Sent = true

    /**
     * Logs a single DOWNLOAD_END event. success is 1 when installed and 0 when failed or
     * cancelled, as DownloadVeltatixListener calls it.
     */
    fun logDownloadEnd(success: Int) {
        val params = Bundle()
        params.putString(FireBaseAnalyticsParamKey.asset_category.name, AssetType.veltatix_sdk_assets.name)
        params.putString(FireBaseAnalyticsParamKey.asset_url.name, "")
        // Example: samples of 100,000.0 and 300,000.0 bytes per second give a network_quality of
        // 200,000.0; 0.0 samples from zero-length intervals pull the average down.
        if (speeds.isNotEmpty()) params.putDouble(FireBaseAnalyticsParamKey.network_quality.name, speeds.average() )
            // Cancellation takes precedence: the passed success value is still recorded, but
            // failure_cause is always USER_NOTI_CANCEL.
            if (userCancelled) {
                params.putInt(FireBaseAnalyticsParamKey.success.name, success)
                params.putString("failure_cause", "USER_NOTI_CANCEL")
                try {
                    params.putString("unsuccessful_bytes_downloaded",downloadedBytesText)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Success events carry only the success flag, with no failure_cause or byte count.
                if (success == 1){
                    params.putInt(FireBaseAnalyticsParamKey.success.name, success)
                } else {
                            params.putInt(FireBaseAnalyticsParamKey.success.name, success)
                    // Maps the stored errorCode to its constant's name, e.g. a FAILED update with
                    // NETWORK_ERROR gives failure_cause "NETWORK_ERROR"; unlisted codes add no
                    // failure_cause, but bytes are still recorded.
                    when (errorCode){
                        SplitInstallErrorCode.MODULE_UNAVAILABLE -> {
                            params.putString("failure_cause", "MODULE_UNAVAILABLE")
                        }
                        SplitInstallErrorCode.NETWORK_ERROR -> {
                            params.putString("failure_cause", "NETWORK_ERROR")
                        }
                        SplitInstallErrorCode.INTERNAL_ERROR -> {
                            params.putString("failure_cause", "INTERNAL_ERROR")
                        }
                        SplitInstallErrorCode.ACCESS_DENIED -> {
                            params.putString("failure_cause", "ACCESS_DENIED")
                        }
                        SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED -> {
                            params.putString("failure_cause", "ACTIVE_SESSIONS_LIMIT_EXCEEDED")
                        }
                        SplitInstallErrorCode.API_NOT_AVAILABLE -> {
                            params.putString("failure_cause", "API_NOT_AVAILABLE")
                        }
                        SplitInstallErrorCode.INVALID_REQUEST -> {
                            params.putString("failure_cause", "INVALID_REQUEST")
                        }
                        SplitInstallErrorCode.PLAY_STORE_NOT_FOUND -> {
                            params.putString("failure_cause", "PLAY_STORE_NOT_FOUND")
                        }
                        SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR -> {
                            params.putString("failure_cause", "SPLITCOMPAT_COPY_ERROR")
                            }
                            SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR -> {
                                params.putString("failure_cause", "SPLITCOMPAT_EMULATION_ERROR")
                            }
                            SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR -> {
                                params.putString("failure_cause", "SPLITCOMPAT_VERIFICATION_ERROR")
                            }
                            SplitInstallErrorCode.SESSION_NOT_FOUND -> {
                                params.putString("failure_cause", "SESSION_NOT_FOUND")
                            }
                            SplitInstallErrorCode.INCOMPATIBLE_WITH_EXISTING_SESSION -> {
                                params.putString("failure_cause", "INCOMPATIBLE_WITH_EXISTING_SESSION")
                            }
                            SplitInstallErrorCode.INSUFFICIENT_STORAGE -> {
                                params.putString("failure_cause", "INSUFFICIENT_STORAGE")
                            }
                            else -> {
                            }
                        }
                        // Every non-cancelled failure records the byte count captured by the
                        // FAILED branch.
                        try {
                            params.putString("unsuccessful_bytes_downloaded", downloadedBytesText)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }



        // Sent once per call, whatever branch ran above.
        FireBaseAnalytics.instance.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.DOWNLOAD_END, params)
    }


}
