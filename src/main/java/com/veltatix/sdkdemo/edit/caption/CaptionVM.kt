/*
 * Holds the caption editor's screen state as data-binding observables, plus LiveData for the font
 * list, the animation list, the background style and the last tool tapped. Font and animation
 * lists are read from the database on an IO coroutine and published with postValue, so observers
 * receive them on the main thread. When the database has no fonts, the list is built from a
 * bundled JSON asset instead. The remaining methods are small setters and toggles that the screen
 * calls as the user plays, drags, aligns or styles captions.
 */
package com.veltatix.sdkdemo.edit.caption

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.CaptionAnimationInfo
import app.lanravo.revamp.db.entities.FontInfo
import com.veltatix.sdkdemo.douvideo.capture.FontsJsonResponse
import com.veltatix.sdkdemo.edit.data.ParseJsonFile
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT
import com.veltatix.sdkdemo.thumbnail.AnimationButtonState
import com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickTrigger
import obfuscated.TrimPathTypeHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
class CaptionVM : ViewModel() {

    val isAddTextFragmentVisible = ObservableBoolean(false)
    val isNoCaptionsAdded = ObservableBoolean(true)
    val isDraggingObserver = ObservableBoolean(false)
    val isPlaying = ObservableBoolean(false)
    val isPlayingForAnimation = ObservableBoolean(false)
    /**
     * Both setPlaybackState and setTextFragmentVisibilityState write this flag, so whichever of
     * them runs last decides its value.
     */
    val isPlayBtnVisible = ObservableBoolean(false)
    // -2 marks an animation point that has not been set
    val animationInPointObserver = ObservableLong(-2L)
    val animationOutPointObserver = ObservableLong(-2L)
    private val _fontData = MutableLiveData<List<FontInfo>>()
    val fontData: LiveData<List<FontInfo>> = _fontData
    private val _animationData = MutableLiveData<List<CaptionAnimationInfo>>()
    val animationData: LiveData<List<CaptionAnimationInfo>> = _animationData
    /**
     * backgroundClicked keeps this within 0 to 2, but setBgToggle can store any integer.
     */
    private val _bgToggle = MutableLiveData(0)
    val bgToggle: LiveData<Int> = _bgToggle
    val styleClick = ObservableBoolean(false)
    val alignmentObserver = ObservableField(ALIGNMENT.CENTRE)
    val animBtnIconObservable = ObservableField(AnimationButtonState.UNSELECTED)
    val animBtnClickedObservable = ObservableField(false)
    /**
     * Starts at DONE_PRESSED, and colorClicked or fontClicked replace it; because LiveData keeps
     * its latest value, a newly attached observer gets the last action straight away.
     */
    private val _fragmentClickActions = MutableLiveData(ThumbnailTextClickAction.DONE_PRESSED)
    val fragmentClickActions: LiveData<ThumbnailTextClickAction> = _fragmentClickActions

    // Cycles the alignment: centre -> right -> left -> centre
    fun alignmentClicked() {
        alignmentObserver.set(when (alignmentObserver.get()) {
            ALIGNMENT.CENTRE -> ALIGNMENT.RIGHT
            ALIGNMENT.RIGHT -> ALIGNMENT.LEFT
            ALIGNMENT.LEFT -> ALIGNMENT.CENTRE
            else -> return
        })
    }

    // Cycles the background style through 0, 1 and 2
    fun backgroundClicked() {
        styleClick.set(true)
        // setValue is used here, so this must run on the main thread; for example 1 becomes 2 and
        // 2 becomes 0, while a null value stays null through the safe call.
        _bgToggle.value = if (_bgToggle.value == 2) 0 else _bgToggle.value?.plus(1)
    }

    fun fetchAnimationsDataFromDB(context: Context) {
        // The query runs on the IO dispatcher, and postValue hands the list to the main thread
        // because setValue is not allowed off it.
        CoroutineScope(Dispatchers.IO).launch {
            _animationData.postValue(
                AppDatabase.provider.getDatabase(context).selravoDao().getAll()
            )
        }
    }

    fun fetchFontsDataFromDB(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val dataFromDB = AppDatabase.provider.getDatabase(context).locationDao().getAllFonts()
            // A null or empty query result falls through to the asset parser, which then runs on
            // this same IO coroutine.
            if (!dataFromDB.isNullOrEmpty()) _fontData.postValue(dataFromDB)
            else loadFontsDataFromLocalAssets(context)
        }
    }

    fun loadFontsDataFromLocalAssets(context: Context) {
        // If parsing returns null, the safe-call apply skips the whole block and fontData keeps
        // its earlier value.
        ParseJsonFile.fromJson(
            ParseJsonFile.readAssetJsonFile(
                context,
                "local_fonts_info.json"
            ),
            FontsJsonResponse::class.java
        )?.apply {
            val fontDataList = arrayListOf<FontInfo>()
            data.font?.forEach {
                fontDataList.add(
                    FontInfo(
                        it.fontName ?: return@forEach,
                        it.fontFile,
                        it.fontSelected,
                        it.fontUnselected,
                        it.backgroundType,
                        it.radius,
                        it.opacity,
                        it.lightBackground,
                        it.darkBackground
                    )
                )
            }
            // An empty result is not posted, so observers keep any list they already had.
            if (fontDataList.isNotEmpty())
                _fontData.postValue(fontDataList)
        }
    }

    fun resetAnimInPoint() {
        // Puts the point back to the unset marker.
        animationInPointObserver.set(-2L)
    }

    fun resetAnimOutPoint() {
        animationOutPointObserver.set(-2L)
    }

    fun setBgToggle(value: Int) {
        _bgToggle.value = value
    }

    fun setIsCurrentlyDragging(value: Boolean) {
        isDraggingObserver.set(value)
    }

    fun setIsNoCaptionsAdded(value: Boolean) {
        isNoCaptionsAdded.set(value)
    }

    fun setAnimationInPoint(inPoint: Long) {
        animationInPointObserver.set(inPoint)
    }

    fun setAnimationOutPoint(outPoint: Long) {
        animationOutPointObserver.set(outPoint)
    }

    fun setPlaybackForAnimationAState(value: Boolean) {
        isPlayingForAnimation.set(value)
    }

    fun setPlaybackState(state: Boolean) {
        isPlaying.set(state)
        // Playback state also drives the play button flag, and the binding adapter below turns a
        // true value into a hidden view.
        isPlayBtnVisible.set(state)
    }

    fun setTextFragmentVisibilityState(state: Boolean) {
        isAddTextFragmentVisible.set(state)
        isPlayBtnVisible.set(state)
    }

    /**
     * Logs a page-landing analytics event, marked as automatically triggered, with the current
     * page name under the current_page key.
     */
    fun triggerCaptionLandingEvent() {
        val params = Bundle()
        params.putString(
            AnalyticsKey.current_page.name,
            TrimPathTypeHelper.trackingName(47)
        )
        AnalyticsLogger3
            .launchCreationEvent(AnalyticsEvent.PAGE_LANDING, params, ClickTrigger.auto)
    }

    fun animationButtonClicked() {
        // Flips the flag; if the field holds null, the safe call stores null rather than a
        // Boolean.
        animBtnClickedObservable.set(animBtnClickedObservable.get()?.not())
    }

    fun colorClicked() {
        _fragmentClickActions.value = ThumbnailTextClickAction.COLOR
    }

    fun fontClicked() {
        _fragmentClickActions.value = ThumbnailTextClickAction.FONT
    }

    companion object {
        @BindingAdapter("isPlaying")
        @JvmStatic
        fun setPlayBtnVisible(view: View, hide: Boolean) {
            // Bound through the "isPlaying" attribute: true sets the view to GONE and false makes
            // it VISIBLE.
            view.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }
}
