/*
 * Holds the cut screen's play state as an observable flag for data binding and logs the cut page
 * landing event. setPlaybackState and togglePlayIcon both only set that flag, and the activity
 * reads it through isPlaying() to decide whether a tap stops or starts playback.
 */
package com.veltatix.sdkdemo.edit.cut

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.TrimPathTypeHelper
import androidx.lifecycle.ViewModel
class CutVM : ViewModel() {

    /**
     * Starts false, so the first tap on the preview takes the start branch of the activity's
     * togglePlayback.
     */
    private val isPlaying = ObservableBoolean(false)

    fun triggerCutLandingEvent(){
        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.PAGE_LANDING, Bundle().apply {
                putString(AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(46))
            }, ClickTrigger.auto
        )
    }

    fun isPlaying(): ObservableBoolean {
        return isPlaying
    }

    fun setPlaybackState(playing: Boolean) {
        isPlaying.set(playing)
    }

    fun togglePlayIcon(playing: Boolean) {
        isPlaying.set(playing)
    }
}
