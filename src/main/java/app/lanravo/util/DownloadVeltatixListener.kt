/*
 * Reacts to Play Core split-install updates for an on-demand module. Each DOWNLOADING update
 * yields at most one progress-bucket event and one speed sample. Both rely on rate-tracking fields
 * and one-shot flags shared through DownloadVeltatixSingleton. On INSTALLED, FAILED or CANCELED it
 * stores the outcome fields first and then calls logDownloadEnd, which reads those same fields to
 * build a single end event. On install inside HomeGenericActivity it also shows a tooltip balloon
 * and reloads the create icon. Any externalListener receives every update before this class
 * handles it.
 */
package app.lanravo.util

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.activity.HomeGenericActivityCallback
import app.lanravo.revamp.utils.activity.ActivityUtils
import app.lanravo.util.DownloadVeltatixSingleton.VeltatixFlag
import app.lanravo.util.DownloadVeltatixSingleton.downloadedBytesText
import app.lanravo.util.DownloadVeltatixSingleton.errorCode
import app.lanravo.util.DownloadVeltatixSingleton.externalListener
import app.lanravo.util.DownloadVeltatixSingleton.flag
import app.lanravo.util.DownloadVeltatixSingleton.lastBytesDownloaded
import app.lanravo.util.DownloadVeltatixSingleton.lastSpeed
import app.lanravo.util.DownloadVeltatixSingleton.lastUpdateTime
import app.lanravo.util.DownloadVeltatixSingleton.logDownloadEnd
import app.lanravo.util.DownloadVeltatixSingleton.progress10Sent
import app.lanravo.util.DownloadVeltatixSingleton.progress25Sent
import app.lanravo.util.DownloadVeltatixSingleton.progress50Sent
import app.lanravo.util.DownloadVeltatixSingleton.progress75Sent
import app.lanravo.util.DownloadVeltatixSingleton.progress90Sent
import app.lanravo.util.DownloadVeltatixSingleton.speeds
import app.lanravo.util.DownloadVeltatixSingleton.userCancelled
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import java.util.concurrent.TimeUnit

import obsfuctaed.TooltipCancelListener

/**
 * Play Core state listener for the module download. It mirrors status into DownloadVeltatixSingleton
 * and logs analytics.
 */
class DownloadVeltatixListener(val context: Context) : SplitInstallStateUpdatedListener {


    /**
     * Statuses other than DOWNLOADING, INSTALLED, FAILED and CANCELED are only forwarded to
     * externalListener and otherwise ignored.
     */
    override fun onStateUpdate(state: SplitInstallSessionState) {
        externalListener?.onStateUpdate(state)
        if (state.status() == SplitInstallSessionStatus.DOWNLOADING) {
            val currentTime = System.currentTimeMillis()
            // Fractional seconds; only updates in the same millisecond give 0 and make the
            // speed below NaN or infinite.
            val elapsedTimeSeconds = (currentTime - lastUpdateTime) / TimeUnit.SECONDS.toMillis(1).toDouble()

            // Bytes since the previous update, e.g. 6,000,000 reported after 4,000,000 gives
            // 2,000,000; the first update counts from lastBytesDownloaded's starting value of 0.
            val bytesDownloaded = state.bytesDownloaded() - lastBytesDownloaded

            val totalBytes = state.i()


            // Gets at most one progress_percent entry per update; stays empty when the matching
            // bucket was already sent.
            val params = Bundle()

            // Multiplying before the integer division keeps precision: 30,000,000 of 120,000,000
            // bytes gives 3,000,000,000 / 120,000,000 = 25, which falls in 25..49 and logs 25. The
            // 0..24 bucket reports 10, and a value outside 0..100 matches no bucket.
            val progressPercentage = ((state.bytesDownloaded() * 100) / state.totalBytesToDownload()).toInt()


            // Check ranges for each percentage
            when (progressPercentage) {
                in 90..100 -> if (progress90Sent) params.putInt(
                    "progress_percent",
                    90
                ).also { progress90Sent = false }

                in 75..89 -> if (progress75Sent) params.putInt(
                    "progress_percent",
                    75
                ).also { progress75Sent = false }

                in 50..74 -> if (progress50Sent) params.putInt(
                    "progress_percent",
                    50
                ).also { progress50Sent = false }

                in 25..49 -> if (progress25Sent) params.putInt(
                    "progress_percent",
                    25
                ).also { progress25Sent = false }

                in 0..24 -> if (progress10Sent) params.putInt(
                    "progress_percent",
                    10
                ).also { progress10Sent = false }
            }

            // Sent only when a new bucket has been recorded in params.
            if (!params.isEmpty) FireBaseAnalytics.getInstance()
                .logCreationEvents(FireBaseAnalyticsCustomEventName.DOWNLOAD_PROGRESS, params, EventTriggerType.auto)
            // Bytes per second for this interval, e.g. 2,000,000 bytes over 0.5 s gives 4,000,000.
            lastSpeed = bytesDownloaded.toDouble() / elapsedTimeSeconds
            // A NaN or infinite rate is stored in speeds as 0.0 so speeds.average() stays finite,
            // while lastSpeed keeps the raw value.
            if (lastSpeed.isNaN() || lastSpeed.isInfinite()) {
                speeds.add(0.0)
            } else {
                speeds.add(lastSpeed)
            }
            // Updated after the sample so the next update measures its byte and time deltas from
            // this one.
            lastBytesDownloaded = state.bytesDownloaded()
            lastUpdateTime = currentTime
        } else if (state.status() == SplitInstallSessionStatus.INSTALLED) {
            // Called before flag changes; logDownloadEnd still reports USER_NOTI_CANCEL if
            // userCancelled was already true.
            logDownloadEnd(1)



            flag = VeltatixFlag.INSTALLED


            // UI work happens only for HomeGenericActivity; any other context gets just the
            // analytics and the flag.
            if (context is HomeGenericActivity) {
                // Both the active fragment and its tag must be non-null, or neither the tooltip
                // nor the icon reload runs.
                if (context.activeFragment != null && context.activeFragment.tag != null) {
                    // True for every tag except "WatchFragment": for that tag the first test is
                    // false and the second is false too, so the tooltip is skipped.
                    if ("WatchFragment" != context.activeFragment.tag || "ShopifyFragment" == context.activeFragment.tag) {
                        val builder = Balloon.Builder(context)
                        builder.A = R.layout.layout_tooltip
                        builder.e(100)
                        builder.h = false
                        builder.c(false)
                        builder.o = ContextCompat.getColor(
                            context,
                            R.color.colorTranslucent
                        )
                        builder.d(0)
                        builder.E = 3000L
                        builder.g(0)
                        // The tooltip fades in.
                        builder.setBalloonAnimation(BalloonAnimation.FADE)
                        // Stored on the activity, replacing any balloon it held before;
                        // TooltipCancelListener gets the activity so it can reach this balloon.
                        context.tooltipBalloon = builder.build()
                        context.tooltipBalloon.m().findViewById<View>(R.id.tooltip_cancel).setOnClickListener(
                            TooltipCancelListener(context)
                        )

                        val textView = context.tooltipBalloon.m().findViewById<View>(R.id.create_video) as TextView
                        // The gradient runs horizontally across the measured width of the
                        // create_video string and vertically over the text size, from
                        // create_grad_two to create_grad_one with even stops; CLAMP repeats the
                        // end colours beyond that span.
                        val textShader: Shader = LinearGradient(
                            0f,
                            0f,
                            textView.paint.measureText(context.getString(R.string.create_video)),
                            textView.textSize,
                            intArrayOf(
                                ContextCompat.getColor(context, R.color.create_grad_two),
                                ContextCompat.getColor(context, R.color.create_grad_one)
                            ),
                            null,
                            Shader.TileMode.CLAMP
                        )
                        textView.getPaint().setShader(textShader)
                        // Anchored below the activity's creationLayout.
                        context.tooltipBalloon.showAlignBottom(context.creationLayout)
                    }


                    // Guards the image load, since Glide.with rejects a destroyed activity.
                    if (ActivityUtils.isContextAlive(context)) {

                        // Swaps createImageView to the downloaded camera icon at high priority,
                        // with HomeGenericActivityCallback attached to the request.
                        Glide.with(context)
                            .load(R.drawable.ic_creation_camera_downloaded)
                            .apply(RequestOptions().H(false).priority(Priority.HIGH))
                            .W(HomeGenericActivityCallback(context))
                            .into(context.createImageView)

                    }
                }
            }


        } else if (state.status() == SplitInstallSessionStatus.FAILED) {
            // The error code and byte count are stored before logDownloadEnd, which reads them to
            // pick failure_cause and fill unsuccessful_bytes_downloaded.
            errorCode = state.errorCode()
            downloadedBytesText = state.bytesDownloaded().toString()
            flag = VeltatixFlag.NOT_INSTALLED
            logDownloadEnd(0)

        } else if (state.status() == SplitInstallSessionStatus.CANCELED) {
            // Must be set before logDownloadEnd so the end event reports USER_NOTI_CANCEL;
            // errorCode is left unchanged here.
            userCancelled = true
            downloadedBytesText = state.bytesDownloaded().toString()
            flag = VeltatixFlag.NOT_INSTALLED
            logDownloadEnd(0)

        }
    }


}
