/*
 * Loads a sticker catalogue, either from the network through SelravoStickerRepo or from a JSON
 * copy kept in preferences, and publishes it through _stickerApiResponse. It then makes sure each
 * listed sticker file exists on disk. downloadAllStickers reads the current LiveData value, so a
 * response must already be published, and setDefaultFilesDir must be called first because every
 * sticker path is built from that directory. Stickers that are ready are posted to
 * stickerToInstall, and those fetched in the background are also posted to stickerToAdd. The
 * remaining observable fields hold playback, drag and animation in/out point state for data-bound
 * views.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.application.Selravo
import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.Util
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AssetCategoryHelper
import obfuscated.ClickTrigger
import obfuscated.HandshakeConfig
import obfuscated.JsonEncoder
import obfuscated.PrefsUtil
import obfuscated.trackOnboardingCompleted
import obfuscated.trackOnboardingGeneralParams
import obfuscated.TrimPathTypeHelper

class StickerVM : ViewModel() {
    private var defaultFilesDir = ""
    val isPlaying = ObservableBoolean(false)
    val isPlayBtnVisible = ObservableBoolean(false)
    val isDraggingObserver = ObservableBoolean(false)
    val isPlayingForAnimation = ObservableBoolean(false)
    /**
     * -2 marks an unset point, and resetAnimInPoint and resetAnimOutPoint restore it.
     */
    val animationInPointObserver = ObservableLong(-2L)
    val animationOutPointObserver = ObservableLong(-2L)
    internal val _stickerApiResponse = MutableLiveData<Resource<StickerApiResponse>>()
    private val _stickerToInstall = MutableLiveData<StickerItem>()
    private val _stickerToAdd = MutableLiveData<StickerItem>()
    val stickerToAdd : LiveData<StickerItem> = _stickerToAdd
    val stickerToInstall : LiveData<StickerItem> = _stickerToInstall
    /**
     * Only stickers already complete on disk when downloadAllStickers runs are added here;
     * background downloads are not.
     */
    val installedStickerFiles = arrayListOf<StickerItem>()
    val stickerRepo = SelravoStickerRepo()
    /**
     * Names accumulate across calls to downloadAllStickers because nothing here clears the list,
     * and deleteStickerFilesNotPresentInApi keeps any file whose name appears in it.
     */
    val storedStickerFileNames = arrayListOf<String>()
    /**
     * Lets only one downloadAsset call in this ViewModel run at a time.
     */
    private val mutex = Mutex()

    /**
     * This function fetches complete updated sticker data from the API or from local Sp
     */
    fun fetchStickerData() {
        // A fresh network fetch is made only when Util.shouldMakeApiCall approves; otherwise the
        // cached copy is used.
        if (Util.shouldMakeApiCall(107)) {
            fetchStickerDataFromApi()
        } else {
            val stickerData = getCachedStickerData()
            // A null result means getCachedStickerData has already started a network fetch, so
            // nothing is posted from this branch.
            stickerData?.let {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        withContext(Dispatchers.Main) {
                            _stickerApiResponse.value = Resource.success(it)
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            // An exception without a message publishes nothing, so observers get
                            // no error state.
                            e.message?.let { error ->
                                _stickerApiResponse.value = Resource.error(null, error)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun fetchStickerDataFromApi() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val remoteStickerData = stickerRepo.fetchStickerData()
                withContext(Dispatchers.Main) {
                    // The cache is written on the main thread before the response is published, so
                    // later cache reads see this data.
                    saveStickerApiResponseToSp(remoteStickerData)
                    _stickerApiResponse.value = Resource.success(remoteStickerData)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    e.message?.let { error ->
                        _stickerApiResponse.value = Resource.error(null, error)
                    }
                }
            }
        }
    }


    /**
     * Has a side effect when the cache is missing or empty: it starts a network fetch and returns
     * null, and that fetch publishes the result itself.
     */
    private fun getCachedStickerData(): StickerApiResponse? {
        val storedResponse =
            PrefsUtil.getValue(Selravo.getContext(), "KEY_STICKER_API_DATA", "") as String?
        return if (storedResponse.isNullOrEmpty()) {
            fetchStickerDataFromApi()
            null
        } else {
            JsonEncoder.decode(
                PrefsUtil.getValue(Selravo.getContext(), "KEY_STICKER_API_DATA", "") as String?,
                StickerApiResponse::class.java
            )
        }

    }

    /**
     * Stores the response JSON together with the sticker config version from HandshakeConfig. Both
     * writes are asynchronous, and if encoding yields null neither value is saved.
     */
    internal fun saveStickerApiResponseToSp(stickerApiResponse: StickerApiResponse){
        val jsonResponse = JsonEncoder.encode(stickerApiResponse)
        jsonResponse?.let {
            PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_STICKER_API_DATA", it)
            val apiVersion =
                HandshakeConfig.handshake.data.creationConfig.versionStickerConfigApi
            PrefsUtil.putValueAsync(
                Selravo.getContext(),
                "KEY_STICKER_LOCAL_VERSION",
                apiVersion
            )
        }
    }


    /**
     * Walks every sticker in the published response. Complete files are installed at once, and
     * others are created empty and downloaded in the background. Unlisted files are then pruned,
     * and onboarding tracking is sent until KEY_STICKER_FTU_TRACKED is set.
     */
    fun downloadAllStickers() {
        try {
            if (!(PrefsUtil.getValue(
                    Selravo.getContext(),
                    "KEY_STICKER_FTU_TRACKED",
                    false
                ) as Boolean)
            ) {
                trackOnboardingGeneralParams(
                    TrimPathTypeHelper.trackingName(61),
                    AssetCategoryHelper.trackingName(7)
                )
            }
            // With no response yet or a null sticker list, both the loop and the pruning are
            // skipped.
            _stickerApiResponse.value?.data?.data?.sticker?.let { stickers ->
                stickers.forEach {
                    val dir = "$defaultFilesDir/Selravo/Asset/Sticker/"
                    val destinationDirectory = File(dir)
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs()
                    }
                    // For example, defaultFilesDir "/files" and id "abc" give
                    // "/files/Selravo/Asset/Sticker/abc.animatedsticker".
                    val downloadFilePath = dir + it.id + ".animatedsticker"
                    // The name is recorded before the size check, so files still downloading also
                    // survive pruning.
                    storedStickerFileNames.add(it.id + ".animatedsticker")
                    val file = File(downloadFilePath)
                    // A file that passes the size check is treated as already downloaded and is
                    // installed without a network call.
                    if (checkForFile(file, it.packageSize)) {
                        it.downloadFilePath = downloadFilePath
                        installStickerFile(it)
                        installedStickerFiles.add(it)
                    } else {
                        try {
                            if (!destinationDirectory.exists()) {
                                destinationDirectory.mkdirs()
                            }
                            // An empty file is created for the download to write into. Because its
                            // length is 0, a later check still fails whenever packageSize is
                            // positive, so the file is fetched again.
                            file.createNewFile()
                            it.downloadFilePath = downloadFilePath
                            downloadAndInstallSticker(it, file)
                        } catch (e: IOException) {
                            val bundle = Bundle()
                            bundle.putString(AnalyticsKey.io_exception_message.name, e.message)
                            bundle.putString(AnalyticsKey.io_exception_filePath.name, downloadFilePath)
                            AnalyticsLogger3.launchCreationEvent(
                                AnalyticsEvent.IO_EXCEPTION,
                                bundle,
                                ClickTrigger.auto
                            )
                        }
                    }
                }
                // Runs while background downloads may still be in progress. Their files are kept
                // because their names were recorded above.
                deleteStickerFilesNotPresentInApi()
            }
            // The flag is checked again so the completion event and the flag write happen only
            // while it is still unset.
            if (!(PrefsUtil.getValue(
                    Selravo.getContext(),
                    "KEY_STICKER_FTU_TRACKED",
                    false
                ) as Boolean)
            ) {
                trackOnboardingCompleted(
                    TrimPathTypeHelper.trackingName(61),
                    AssetCategoryHelper.trackingName(7)
                )
                PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_STICKER_FTU_TRACKED", true)
            }
        } catch (e: Exception) {
            // Any exception, including one from tracking, ends the whole loop and is only logged.
            Logger.d("OnStickerItemTouchLstnr", "downloadAllStickers: excp->${e.localizedMessage}")
        }
    }

    private fun deleteStickerFilesNotPresentInApi() {
        val dir = "$defaultFilesDir/Selravo/Asset/Sticker"
        val downloadDir = File(dir)
        // listFiles returns null when the directory is missing, so nothing is deleted in that
        // case.
        val allFiles = downloadDir.listFiles()
        allFiles?.forEach { file ->
            if(!storedStickerFileNames.contains(file.name)){
                file.delete()
            }
        }
    }

    fun setDefaultFilesDir(path: String) {
        this.defaultFilesDir = path
    }

    /**
     * Example: with targetSize 1000, a length of 1200 passes and a length of 500 fails. A
     * targetSize of -1 accepts any existing file, and a missing file always fails.
     */
    fun checkForFile(file: File, targetSize: Long): Boolean {
        if (file.exists()) {
            if (file.length() >= targetSize) {
                return true
            } else if (targetSize == -1L) {
                return true
            }
        }
        return false
    }

    private fun downloadAndInstallSticker(
        stickerItem: StickerItem, destinationFile: File,
    ) {
        // Every download launches its own coroutine, but the mutex queues them so they run one
        // after another.
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                val result =
                    stickerRepo.downloadAsset(stickerItem.packageUrl,
                        destinationFile,
                        false)
                // On failure the file stays as it is and nothing is posted, so the next call's
                // size check decides whether to retry.
                if (result) {
                    installStickerFile(stickerItem)
                    // postValue is used because this runs on an IO thread.
                    _stickerToAdd.postValue(stickerItem)
                }
            }

        }
    }


    /**
     * The play button's visibility follows the playback state exactly.
     */
    fun setPlaybackState(isPlaying: Boolean) {
        this.isPlaying.set(isPlaying)
        this.isPlayBtnVisible.set(isPlaying)
    }

    fun triggerStickerLandingEvent() {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(61))
        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto
        )
    }

    fun getStickerApiResponse() : LiveData<Resource<StickerApiResponse>> {
        return _stickerApiResponse
    }

    fun installStickerFile(stickerItem: StickerItem) {
        // postValue lets this be called from the main thread as well as from download coroutines.
        _stickerToInstall.postValue(stickerItem)
    }

    fun resetAnimInPoint() {
        animationInPointObserver.set(-2L)
    }

    fun resetAnimOutPoint() {
        animationOutPointObserver.set(-2L)
    }

    fun setAnimationInPoint(animInPoint: Long) {
        animationInPointObserver.set(animInPoint)
    }

    fun setAnimationOutPoint(animOutPoint: Long) {
        animationOutPointObserver.set(animOutPoint)
    }

    fun setIsCurrentlyDragging(b: Boolean) {
        isDraggingObserver.set(b)
    }

    fun setPlaybackForAnimationAState(isPlaying: Boolean) {
        isPlayingForAnimation.set(isPlaying)
    }
}
