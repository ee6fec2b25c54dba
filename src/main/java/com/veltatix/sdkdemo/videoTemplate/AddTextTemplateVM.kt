/*
 * Passes done and back taps to the fragment as LiveData; each call replaces the last value, and
 * only the latest action is delivered.
 */
package com.veltatix.sdkdemo.videoTemplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddTextTemplateVM : ViewModel()  {

    private val _clickActions = MutableLiveData<ClickActions>()
    val clickActions : LiveData<ClickActions>
    get() = _clickActions

    fun fragmentDoneClicked() {
        _clickActions.value = ClickActions.DONE_PRESSED
    }
    fun fragmentBackClicked() {
        _clickActions.value = ClickActions.BACK_PRESSED
    }

}
