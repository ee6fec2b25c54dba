/*
 * Reacts to the ad player's events by updating the ad overlay views and the adapter's shared ad
 * state. Long buffering shows a spinner. Readiness hides it and consumes the ad from the saved ad
 * list. The end of playback fires trackers and schedules the skip message. Errors are reported to
 * analytics and Crashlytics, flag the player helper and queue the skip at once. Both the error and
 * ended paths dispose and clear the adapter's pendingDisposable before touching adSkipHandler.
 */
package app.lanravo.revamp.watch.adapter

import android.os.Bundle
import android.os.Handler
import android.util.Log

import app.lanravo.databinding.AdWatchBodyBinding
import app.lanravo.revamp.ads.AD_STATUS
import app.lanravo.revamp.ads.AdsHelper
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.GsonUtils
import app.lanravo.revamp.watch.vm.AdItemVm
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AdVideoPlayerListener(val adapter: TrailAdapter, val position: Int, val binding: AdWatchBodyBinding, val vm: AdItemVm) : Player.EventListener {
    /**
     * Guards onCacheVideos so it runs at most once per listener, whichever comes first: loading
     * stopping, or the first ready state with playWhenReady.
     */
    var loadInvoked: Boolean = false

    override fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading && !this.loadInvoked) {
            this.loadInvoked = true
            this.adapter.onCacheVideos()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
        var message: String? = null
        var logAnalyticsEvent: String? = null
        var throwable: Throwable? = null
        // Any pending disposable is disposed and cleared before the error is classified; the same
        // step repeats further down, where it finds null and does nothing.
        var handler = this.adapter.pendingDisposable
        if (handler != null) {
            handler.dispose()
            this.adapter.pendingDisposable = null
        }
        // A null error gives a null type and falls to the else branch, so the !! calls below only
        // run on a non-null error; types 0 and 1 also rebind the ad video through
        // TrailAdapter.bindAdVideo.
        val type = error?.type
        when (type) {
            0 -> {
                Log.e("FilterAd", "TYPE_SOURCE: " + error!!.sourceException.message)
                throwable = error.sourceException
                logAnalyticsEvent = error.sourceException.message
                message = "exoplayer_source_error"
                TrailAdapter.bindAdVideo(this.adapter, this.position, this.binding, this.vm)
            }
            1 -> {
                Log.e("FilterAd", "TYPE_RENDERER: " + error!!.rendererException.message)
                throwable = error.rendererException
                logAnalyticsEvent = error.rendererException.message
                message = "exoplayer_renderer_error"
                TrailAdapter.bindAdVideo(this.adapter, this.position, this.binding, this.vm)
            }
            2 -> {
                throwable = error!!.unexpectedException
                logAnalyticsEvent = error.unexpectedException.message
                Log.e("FilterAd", "TYPE_UNEXPECTED: " + error.unexpectedException.message)
                message = "exoplayer_unexpected_error"
            }
            3 -> {
                logAnalyticsEvent = error!!.message
                message = "exoplayer_remove_error"
            }
            4 -> {
                throwable = error!!.outOfMemoryError
                logAnalyticsEvent = error.outOfMemoryError.message
                message = "exoplayer_oom_error"
            }
            else -> {
                message = "exoplayer_play_error"
            }
        }
        // The event always carries the generic type exoplayer_error, the branch's value, the
        // exception message as metadata and the ad's video URL.
        val bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.error_type.name, "exoplayer_error")
        bundle.putString(FireBaseAnalyticsParamKey.error_value.name, message)
        bundle.putString(FireBaseAnalyticsParamKey.error_metadata.name, logAnalyticsEvent)
        bundle.putString(FireBaseAnalyticsParamKey.trail_url.name, this.vm.adItem.get().videoUrl)
        FireBaseAnalytics.logEvent(FireBaseAnalyticsCustomEventName.APP_ERROR, bundle, EventTriggerType.auto)
        // Only types 0, 1, 2 and 4 set a throwable, so only they reach Crashlytics.
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
        // Marks the shared player helper as failed and records the position reached, then shows
        // the end holder (visibility 0 is VISIBLE).
        val playerHelper = this.adapter.playerHelper
        playerHelper.hasError = true
        playerHelper.savedPosition = playerHelper.player.currentPosition
        this.binding.endholder.visibility = 0
        var pendingDisposable = this.adapter.pendingDisposable
        if (pendingDisposable != null) {
            pendingDisposable.dispose()
            this.adapter.pendingDisposable = null
        }
        this.adapter.adSkipHandler.removeMessages(this.adapter.skipAdMessage)
        // Any earlier skip message is removed first so only one is pending, and the zero delay
        // sends the new one as soon as the handler's looper gets to it.
        this.adapter.adSkipHandler.sendEmptyMessageDelayed(this.adapter.skipAdMessage, 0L)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            2 -> {
                // Handler() binds to the calling thread's looper. The check after 2000 ms shows
                // the spinner and placeholder only if the player is still buffering (state 2), so
                // short stalls stay invisible.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        if (adapter.playerHelper.player.playbackState == 2) {
                            binding.progressBar.visibility = 0
                            binding.placeholder.visibility = 0
                        }
                    }
                }, 2000)
                return
            }
            // State 3 is ready: the overlays are hidden (8 is GONE), and the player view fades in
            // over 250 ms when playback is set to run.
            3 -> {
                this.binding.placeholder.visibility = 8
                this.binding.progressBar.visibility = 8
                if (playWhenReady) {
                    this.binding.playerView.animate().alpha(1.0f).setDuration(250)
                }
                var adItem = this.vm.adItem.get()
                if (adItem != null) {
                    var adStatuses = AdsHelper.adStatuses
                    // The ad is marked USED and dropped from AdsHelper.ads. The remaining list is
                    // saved as JSON under SAVED_ADS, and the status entry is then removed.
                    adStatuses.put(adItem.adId, AD_STATUS.USED)
                    var ads = AdsHelper.ads
                    if (ads.contains(adItem)) {
                        ads.remove(adItem)
                    }
                    AppPreference.putPreference(Selravo.appContext, "SAVED_ADS", GsonUtils.toJson(ads))
                    adStatuses.remove(adItem.adId)
                }
                if (playWhenReady && !this.loadInvoked) {
                    this.loadInvoked = true
                    this.adapter.onCacheVideos()
                }
                return
            }
            // State 4 is ended: the end holder is shown and the trackers stored under key -1L are
            // sent, with null passed when the binding has no item.
            4 -> {
                this.binding.endholder.visibility = 0
                AdsHelper.sendTrackers(this.binding.vm?.adItem?.get()?.videoTrackers?.get(-1L))
                if (this.adapter.adAnimRunning) {
                    this.adapter.animationHandler.removeCallbacks(this.adapter.adAnimRunnable)
                }
                var pendingDisposable = this.adapter.pendingDisposable
                if (pendingDisposable != null) {
                    pendingDisposable.dispose()
                    this.adapter.pendingDisposable = null
                }
                var skipTime = this.vm.adItem.get().skipTime
                // A missing skipTime becomes -1 and skips scheduling; otherwise it counts seconds,
                // so 5 queues the skip message after 5000 ms.
                var skipTime2 = skipTime ?: -1L
                if (skipTime2 < 0) {
                    return
                }
                this.adapter.adSkipHandler.removeMessages(this.adapter.skipAdMessage)
                this.adapter.adSkipHandler.sendEmptyMessageDelayed(this.adapter.skipAdMessage, skipTime2 * 1000)
            }
        }
    }
}
