/*
 * Starts and tracks an on-demand install of the "meishesdk" module through Play Core's split
 * install API and reports its lifecycle to analytics. startPrefetch creates the manager, starts
 * the install and registers a listener that routes each session state to onDownloadProgress. That
 * handler sends one-time progress milestones and samples download speed; on install, failure or
 * cancel it calls reportDownloadEnd, which logs the end event with outcome, cause, bytes and
 * average speed. All state sits in this singleton's mutable fields and is shared across calls.
 * prefetchState goes 1 to 2 on start, 2 to 3 on install, to 1 on failure and 2 to 4 on cancel;
 * only 1 or 4 lets a new install begin.
 */
package obfuscated

import android.content.Context
import android.os.Bundle
import app.lanravo.revamp.application.Selravo
import com.google.android.play.core.splitinstall.SplitInstallManager as ModuleInstaller
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState as UploadState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener as StateListener
import java.util.concurrent.TimeUnit
import obfuscated.AnalyticsLogger3 as Analytics2

object PrefetchManager {
    /**
     * The code compares prefetchState with the literals 1, 3 and 4 rather than with these
     * constants, and it uses 4 for the state after a cancel.
     */
    const val PREFETCH_INIT = 1
    const val MASTER_INSTALLED = 3
    const val INSTALL_FAILED = 4

    var prefetchState = 1
    /**
     * Replaced on every startPrefetch call; the previous listener is unregistered only when a new
     * install is about to start.
     */
    lateinit var listener: StateListener

    /**
     * A new manager is created for each install start; because it is lateinit, startPrefetch
     * checks isInitialized before unregistering from it.
     */
    lateinit var manager: ModuleInstaller

    /**
     * Set by a cancel update and cleared by each startPrefetch; reportDownloadEnd checks it before
     * looking at success or failureCode.
     */
    var cancelled = false

    var lastStatus = -1

    /**
     * Error code of the most recent failed session, which reportDownloadEnd maps to a
     * failure_cause string; it stays 0 until a failure arrives.
     */
    var failureCode = 0

    /**
     * Byte count at failure or cancel, kept as a decimal string for the
     * unsuccessful_bytes_downloaded parameter.
     */
    var downloadedBytes = ""

    /**
     * lastTime and lastBytes hold the previous progress sample; the next update measures its speed
     * against them, and each install start resets both.
     */
    var lastTime = System.currentTimeMillis()

    var lastBytes = 0L

    var speed = 0.0

    public var callbackListener: StateListener? = null

    /**
     * One entry per progress update, with 0.0 where the speed was NaN or infinite; it is cleared
     * when an install starts and averaged into network_quality at the end.
     */
    val speedSamples = ArrayList<Double>()

    /**
     * Each reportedNN flag starts true and is cleared the first time progress falls in its band,
     * so each milestone goes out at most once; nothing here sets them back to true.
     */
    var reported90 = true

    var reported75 = true

    var reported50 = true

    var reported25 = true

    var reported10 = true
    /**
     * Always resets cancelled and builds a new listener bound to prefetchStage. Only when
     * prefetchState is 1 or 4 does it unregister the old listener, create a manager, reset speed
     * sampling, start the install, register the listener, move to state 2 and log DOWNLOAD_START.
     */
    public fun startPrefetch(prefetchStage: String) {

        cancelled = false

        // Both isInitialized checks are needed because on the first call neither lateinit field is
        // set, and reading one would throw UninitializedPropertyAccessException.
        if ((prefetchState == 1 || prefetchState == 4) && ::listener.isInitialized && ::manager.isInitialized) {
            manager.unregisterListener(listener)
        }
        listener = StateListener {
           onDownloadProgress(prefetchStage, it)
        }
        if (prefetchState == 1 || prefetchState == 4) {


            manager = SplitInstallManagerFactory.create(Selravo.context)

            val request =
                SplitInstallRequest.newBuilder().addModule("meishesdk")
                    .build()
            // Reset before the install starts, so the first sample is measured from now and the
            // average leaves out any earlier install.
            lastBytes = 0L
            lastTime = System.currentTimeMillis()
            speedSamples.clear()
            manager.startInstall(request)
            manager.registerListener(listener)

            prefetchState = 2

            val params = Bundle()
            params.putString(
                AnalyticsKey.asset_category.name, AnalyticsEnumNames.assetCategoryName(
                    2
                )
            )
            params.putString(
                AnalyticsKey.asset_url.name,
                ""
            )

            // "L2" maps to stage 2, "Onboarding" to 1 and any other string to 3; reportDownloadEnd
            // uses the same mapping for its type argument.
            val mixpanelEventName = when (prefetchStage) {
                "L2" -> AnalyticsEnumNames.prefetchStageName(2)
                "Onboarding" -> AnalyticsEnumNames.prefetchStageName(1)
                else -> AnalyticsEnumNames.prefetchStageName(3)
            }
            params.putString(AnalyticsKey.sdk_prefetch.name, mixpanelEventName)
            Analytics2.logEvent(AnalyticsEvent.DOWNLOAD_START, params)
        }
    }
    /**
     * onDownloadProgress passes success as 1 for installed and 0 for failed or cancelled. When
     * cancelled is set, the cause is always USER_NOTI_CANCEL. Otherwise, a success other than 1
     * adds a cause taken from failureCode and the bytes downloaded so far.
     */
    fun reportDownloadEnd(success: Int, type: String) {
        val params = Bundle()
        params.putString(
            AnalyticsKey.asset_category.name, AnalyticsEnumNames.assetCategoryName(
                2
            )
        )
        params.putString(
            AnalyticsKey.asset_url.name,

            ""
        )
        // average() of an empty list is NaN, so network_quality is left out if no progress update
        // was sampled.
        val avgSpeed = speedSamples.average()
        if (speedSamples.isNotEmpty()) params.putDouble(AnalyticsKey.network_quality.name, avgSpeed)

        if (!cancelled) {
            if (success == 1) {
                params.putInt(AnalyticsKey.success.name, success)
            } else {
                params.putInt(AnalyticsKey.success.name, success)

                // Each listed code is turned into its split install error name; any other value,
                // including the initial 0, becomes UNKNOWN_CODE- followed by the number, e.g.
                // UNKNOWN_CODE-0.
                when (failureCode) {
                    -10 -> {
                        params.putString("failure_cause", "INSUFFICIENT_STORAGE")
                    }

                    -12 -> {
                        params.putString("failure_cause", "SPLITCOMPAT_EMULATION_ERROR")
                    }

                    -11 -> {
                        params.putString("failure_cause", "SPLITCOMPAT_VERIFICATION_ERROR")
                    }

                    -8 -> {
                        params.putString("failure_cause", "INCOMPATIBLE_WITH_EXISTING_SESSION")
                    }

                    -5 -> {
                        params.putString("failure_cause", "API_NOT_AVAILABLE")

                    }

                    -1 -> {
                        params.putString("failure_cause", "ACTIVE_SESSIONS_LIMIT_EXCEEDED")
                    }

                    -2 -> {
                        params.putString("failure_cause", "MODULE_UNAVAILABLE")
                    }

                    -3 -> {
                        params.putString("failure_cause", "INVALID_REQUEST")

                    }

                    -4 -> {
                        params.putString("failure_cause", "SESSION_NOT_FOUND")
                    }

                    -7 -> {
                        params.putString("failure_cause", "ACCESS_DENIED")
                    }

                    -6 -> {
                        params.putString("failure_cause", "NETWORK_ERROR")

                    }

                    -100 -> {
                        params.putString("failure_cause", "INTERNAL_ERROR")
                    }

                    -14 -> {
                        params.putString("failure_cause", "PLAY_STORE_NOT_FOUND")
                    }

                    -13 -> {
                        params.putString("failure_cause", "SPLITCOMPAT_COPY_ERROR")
                    }

                    else -> {
                        params.putString("failure_cause", "UNKNOWN_CODE-$failureCode")
                    }
                }
                try {
                    params.putString("unsuccessful_bytes_downloaded", downloadedBytes)
                } catch (e: Exception) {
                    e.message
                }
            }
        } else {
            params.putInt(AnalyticsKey.success.name, success)

            params.putString("failure_cause", "USER_NOTI_CANCEL")

            try {
                params.putString("unsuccessful_bytes_downloaded", downloadedBytes)
            } catch (e: Exception) {
                e.message
            }
        }

        val mixpanelEventName = when (type) {
            "L2" -> AnalyticsEnumNames.prefetchStageName(2)
            "Onboarding" -> AnalyticsEnumNames.prefetchStageName(1)
            else -> AnalyticsEnumNames.prefetchStageName(3)
        }
        params.putString(AnalyticsKey.sdk_prefetch.name, mixpanelEventName)

        Analytics2.logEvent(AnalyticsEvent.DOWNLOAD_END, params)
    }
    /**
     * Forwards every state to callbackListener first, then acts on SplitInstallSessionStatus
     * values: 2 downloading, 5 installed, 6 failed, 7 canceled. Other statuses only reach
     * callbackListener.
     */
    private fun onDownloadProgress(prefetchStage: String, state: UploadState) {
        callbackListener?.onStateUpdate(state)
        when (state.status()) {
            // Progress update: reports percentage milestones and samples the download speed
            2 -> {
                val now = System.currentTimeMillis()
                // Fractional seconds. For example, 3,000,000 bytes over 2,500 ms gives timeDiff 2.5
                // and a speed of 1,200,000 bytes/s. Only updates in the same millisecond give
                // timeDiff 0.
                val timeDiff = (now - lastTime) / TimeUnit.SECONDS.toMillis(1).toDouble()
                // Measured from the previous sample, or from 0 for the first update after an
                // install starts.
                val bytesDiff = state.bytesDownloaded() - lastBytes

                lastStatus = state.status()
                val params = Bundle()
                // Without a known total no percentage is computed, and no progress event is sent.
                if (state.totalBytesToDownload() > 0) {
                    val downloaded = state.bytesDownloaded()
                    val total = state.totalBytesToDownload()
                    // Multiplying before dividing keeps integer precision: 45,000,000 of
                    // 60,000,000 bytes gives 4,500,000,000 / 60,000,000 = 75.
                    val percentage = (downloaded * 100 / total).toInt()
                    // Each band sends its own milestone, so a jump from 20 to 80 percent sends 10
                    // and then 75 and never sends 25 or 50; a percentage above 100 matches no
                    // band.
                    when (percentage) {
                        in 90..100 -> {
                            if (reported90) {
                                params.putInt("progress_percent", 90)
                            }
                            reported90 = false
                        }

                        in 75..89 -> {
                            if (reported75) {
                                params.putInt("progress_percent", 75)
                            }
                            reported75 = false
                        }

                        in 50..74 -> {
                            if (reported50) {
                                params.putInt("progress_percent", 50)
                            }
                            reported50 = false
                        }

                        in 25..49 -> {
                            if (reported25) {
                                params.putInt("progress_percent", 25)
                            }
                            reported25 = false
                        }

                        in 0..24 -> {
                            if (reported10) {
                                params.putInt("progress_percent", 10)
                            }
                            reported10 = false
                        }
                    }
                }
                // Sent only on the first update in each band, when progress_percent is set.
                if (!params.isEmpty) Analytics2.launchCreationEvent(AnalyticsEvent.DOWNLOAD_PROGRESS, params, ClickTrigger.auto)

                // Both diffs at 0 give NaN, and timeDiff alone at 0 gives infinity; such samples
                // are stored as 0.0 so that average() stays finite.
                speed = bytesDiff.toDouble() / timeDiff
                if (speed.isNaN() || speed.isInfinite()) {
                    speedSamples.add(0.0)
                } else {
                    speedSamples.add(speed)
                }
                // Updated after sampling so that the next update measures only its own interval.
                lastBytes = state.bytesDownloaded()
                lastTime = now
            }

            5 -> {
                // Completion, failure and cancel all pass the real stage.
                reportDownloadEnd(1, prefetchStage)
                // Writes a flag to the "share_date" preferences saying the module was downloaded;
                // apply() writes it asynchronously.
                val sharedPreference = Selravo.context.getSharedPreferences(
                    "share_date",
                    Context.MODE_PRIVATE
                )
                val sharedEditor = sharedPreference.edit()
                sharedEditor.putBoolean("miesheDownloadedCheck", true)
                sharedEditor.apply()
                prefetchState = 3
            }

            // The error code and bytes are stored before reporting because reportDownloadEnd reads
            // them; state 1 then allows startPrefetch to try again.
            6 -> {
                failureCode = state.errorCode()
                downloadedBytes = state.bytesDownloaded().toString()
                prefetchState = 1
                reportDownloadEnd(0, prefetchStage)
            }

            // The end event is logged only while prefetchState is 2, so repeated cancel updates
            // produce a single event; the new state 4 allows a restart.
            7 -> {
                cancelled = true
                downloadedBytes = state.bytesDownloaded().toString()
                if (prefetchState == 2) {
                    prefetchState = 4
                    reportDownloadEnd(0, prefetchStage)
                }
            }

        }
    }

}
