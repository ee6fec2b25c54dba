/*
 * Holds the UI state of the compound caption screen. Three panel flags (add-text panel, style
 * list, dragging) are changed together: each setter writes its own flag and clears the other two.
 * The font list comes from the local database and, when that table is empty, from a bundled JSON
 * asset, and is delivered with postValue because loading runs on an IO coroutine. The class also
 * sends the screen's page-landing analytics event.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.FontInfo
import com.veltatix.sdkdemo.douvideo.capture.FontsJsonResponse
import com.veltatix.sdkdemo.edit.data.ParseJsonFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.AnalyticsLogger3
import obfuscated.TrimPathTypeHelper

class ComcaptionVM : ViewModel() {
    private val _isAddTextFragmentVisible = MutableLiveData<Boolean>(false)
    val isAddTextFragmentVisible: LiveData<Boolean> get() = _isAddTextFragmentVisible
    private val _isDragging = MutableLiveData<Boolean>(false)
    val isDragging: LiveData<Boolean> get() = _isDragging
    private val _isComcaptionRecyclerVisible = MutableLiveData<Boolean>(false)
    val isComcaptionRecyclerVisible: LiveData<Boolean> get() = _isComcaptionRecyclerVisible

    private val _fontData = MutableLiveData<List<FontInfo>>()
    val fontData: LiveData<List<FontInfo>> = _fontData

    /**
     * Runs in its own IO CoroutineScope, not one tied to the ViewModel's lifecycle. An empty font
     * table falls back to the bundled asset on the same IO thread.
     */
    fun fetchFontsDataFromDB(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val dao = AppDatabase.provider.getDatabase(context).locationDao()
            val fontInfo = dao.getAllFonts()
            if (fontInfo.isNotEmpty()) {
                // postValue is used because this code runs off the main thread.
                _fontData.postValue(fontInfo)
            } else
                loadFontsDataFromLocalAssets(context)
        }
    }

    /**
     * Reads and parses local_fonts_info.json on the calling thread, so when called from
     * fetchFontsDataFromDB it stays on the IO thread. A null parse result posts nothing.
     */
    fun loadFontsDataFromLocalAssets(context: Context) {
        val jsonString =
            ParseJsonFile.readAssetJsonFile(context, "local_fonts_info.json")
        ParseJsonFile.fromJson(
            jsonString, FontsJsonResponse::class.java
        )
            .let { jsonData ->
                if (jsonData != null) {
                    val fontDataItems: MutableList<FontInfo> = mutableListOf()
                    // A null font array gives no items, and entries with a null fontName are
                    // skipped.
                    jsonData.data.font?.forEach { fonts ->
                        fonts.fontName?.let { fontName ->
                            fontDataItems.add(
                                FontInfo(
                                    fontName,
                                    fonts.fontFile,
                                    fonts.fontSelected,
                                    fonts.fontUnselected,
                                    fonts.backgroundType,
                                    fonts.radius,
                                    fonts.opacity,
                                    fonts.lightBackground,
                                    fonts.darkBackground
                                )
                            )
                        }
                    }
                    // With no usable entries nothing is posted, so observers keep whatever value
                    // they already had.
                    if (fontDataItems.isNotEmpty()) {
                        _fontData.postValue(fontDataItems)
                    }
                }
            }
    }

    /**
     * The three setters keep at most one panel flag true: each writes its own flag and clears the
     * other two, so passing false leaves all three false. They write through .value and so must be
     * called on the main thread.
     */
    fun setIsAddTextFragmentVisibility(isAddTextFragmentVisibility: Boolean) {
        this._isAddTextFragmentVisible.value = isAddTextFragmentVisibility
        this._isDragging.value = false
        this._isComcaptionRecyclerVisible.value = false
    }

    fun setIsComcaptionRecyclerVisibility(isComcaptionRecyclerVisibility: Boolean) {
        this._isComcaptionRecyclerVisible.value = isComcaptionRecyclerVisibility
        this._isAddTextFragmentVisible.value = false
        this._isDragging.value = false
    }

    fun setIsDragging(isDragging: Boolean) {
        this._isDragging.value = isDragging
        this._isAddTextFragmentVisible.value = false
        this._isComcaptionRecyclerVisible.value = false
    }

    /**
     * Logs an automatically triggered page-landing event, with the current page name supplied by
     * TrimPathTypeHelper.
     */
    fun triggerComcaptionLandingEvent() {
        val bundle = Bundle()
        bundle.putString(
            AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(48)
        )

        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.PAGE_LANDING,
            bundle,
            ClickTrigger.auto
        )
    }
}
