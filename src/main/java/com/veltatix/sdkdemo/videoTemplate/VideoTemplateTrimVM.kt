package com.veltatix.sdkdemo.videoTemplate

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Written from its callers (the template trim screen and its binding): whether the clip plays, and the screen's
 * button presses as TrimClickActions, as TemplateViewModel does for the template screen.
 */
class VideoTemplateTrimVM : ViewModel() {
    private val _clickActions = MutableLiveData<TrimClickActions>()
    val clickActions: LiveData<TrimClickActions> get() = _clickActions
    val isPlaying = ObservableBoolean(false)

    fun onBackClick() {
        _clickActions.postValue(TrimClickActions.BACK_PRESSED)
    }

    fun onDoneClick() {
        _clickActions.postValue(TrimClickActions.DONE_PRESSED)
    }

    fun onReplaceClick() {
        _clickActions.postValue(TrimClickActions.REPLACE_PRESSED)
    }

    fun onZoomInClick() {
        _clickActions.postValue(TrimClickActions.ZOOM_IN_PRESSED)
    }

    fun onZoomOutClick() {
        _clickActions.postValue(TrimClickActions.ZOOM_OUT_PRESSED)
    }

    /** The play button shows pause while playing. */
    fun togglePlayIcon(playing: Boolean) {
        isPlaying.set(playing)
    }
}
