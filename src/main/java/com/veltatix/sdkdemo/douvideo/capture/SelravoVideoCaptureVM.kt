/*
 * Backs a video capture screen: it holds the camera, timer, flash, grid, sound and recording
 * toggles that the bound layout observes, and turns button taps into CameraConstants values on
 * clickAction. It also loads filter, font, caption animation and compound caption config, either
 * from the repository or from JSON cached in preferences, and downloads every listed asset into
 * folders under defaultFilesDir. Each download runs on Dispatchers.IO inside one shared Mutex,
 * then publishes its result on Main. Every file name and finished filter is added to shared lists,
 * so a delete pass can remove files the config no longer names. setDefaultFilesDir must be called
 * before any fetch or download, because every path is built from it.
 */
package com.veltatix.sdkdemo.douvideo.capture

import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.application.Selravo
import com.bumptech.glide.Glide
import com.veltatix.sdkdemo.CameraHashtagModel
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.douvideo.utils.CameraConstants
import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter2
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterApiResponse
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterSortedLists
import com.veltatix.sdkdemo.utils.Util
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Objects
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
import obfuscated.DeviceInfo4
import obfuscated.HandshakeConfig
import obfuscated.JsonEncoder2
import androidx.databinding.ObservableField
import obfuscated.PrefsUtil
import obfuscated.TrimPathTypeHelper
import obfuscated.trackOnboardingCompleted
import obfuscated.trackOnboardingGeneralParams

/**
 * The view binds to the Observable fields and observes the LiveData. Methods that use .value must
 * be called on the main thread, while the few that use postValue can be called from any thread.
 */
class SelravoVideoCaptureVM : ViewModel() {
    /**
     * This is the root of every asset path. It is read each time a path is built, so it has to be
     * set before the first fetch, download or delete pass.
     */
    private var defaultFilesDir = ""
    /**
     * The loader for downloading data. It is switched by showProgressVisibility,
     * hideProgressVisibility and toggleProgressVisibility.
     */
    val downloadDataProgressVisibilityToggle = ObservableBoolean(false)
    val filterDownloadProgressVisibility = ObservableBoolean(false)
    /**
     * Starts as true. toggleRecordSection writes it through postValue, so that caller may be on
     * any thread.
     */
    private val _recordSectionSelected = MutableLiveData(true)
    val recordSectionSelected: LiveData<Boolean>
        get() {
            return _recordSectionSelected
        }
    /**
     * Holds the drawable for the timer button. changeTimerDuration keeps it in step with
     * _timerDuration, and the Int overload of the setImage binding adapter loads it.
     */
    var timerImageResource = ObservableInt(R.drawable.ic_timer_0_secs)

    /**
     * Carries the last command tapped on the screen. LiveData dispatches every setValue, so
     * tapping the same button twice delivers the same constant twice.
     */
    private val _clickAction = MutableLiveData<CameraConstants>()
    val clickAction: LiveData<CameraConstants> get() = _clickAction

    /**
     * Starts at 0, which makes toggleRecordingState start recording at once. Only 0, 3, 5 and 10
     * have matching icons in changeTimerDuration.
     */
    private val _timerDuration = MutableLiveData(0)
    val timerDuration: LiveData<Int>
        get() {
            return _timerDuration
        }

    val showCross = ObservableBoolean(true)

    private val _timerLayoutVisibilityToggle = MutableLiveData(false)
    val timerLayoutVisibilityToggle: LiveData<Boolean>
        get() {
            return _timerLayoutVisibilityToggle
        }

    private val _cameraToggle = MutableLiveData(false)
    val cameraToggle: LiveData<Boolean>
        get() {
            return _cameraToggle
        }
    /**
     * Sound starts on. It is flipped by toggleSoundIcon or set directly by setSoundIcon.
     */
    private val _soundToggle = MutableLiveData(true)
    val soundToggle: LiveData<Boolean> get() = _soundToggle

    /**
     * Starts as true. It is written directly by setIsNoFilter and as the inverse of its argument
     * by isFilterSelected.
     */
    private val _isNoFilter = MutableLiveData(true)
    val isNoFilter: LiveData<Boolean> get() = _isNoFilter

    /**
     * Internal so that other code in this module can set loading, success or error on it. The view
     * observes hashtagListLiveData.
     */
    internal val _hashtagListLiveData = MutableLiveData<Resource<CameraHashtagModel>>()
    val hashtagListLiveData: LiveData<Resource<CameraHashtagModel>>
        get() {
            return _hashtagListLiveData
        }

    private val _isCampaign = MutableLiveData(false)
    val isCampaign: LiveData<Boolean> get() = _isCampaign

    private val _flashToggle = MutableLiveData(false)
    val flashToggle: LiveData<Boolean>
        get() {
            return _flashToggle
        }

    private val _toggleHashtag = MutableLiveData(false)
    val toggleHashtag: LiveData<Boolean>
        get() {
            return _toggleHashtag
        }

    private val _gridLayoutVisibilityToggle = MutableLiveData(false)
    val gridLayoutVisibilityToggle: LiveData<Boolean>
        get() {
            return _gridLayoutVisibilityToggle
        }

    private val _manualFocusToggle = MutableLiveData(false)
    val manualFocusToggle: LiveData<Boolean>
        get() {
            return _manualFocusToggle
        }

    private val _rotatingViewVisible = MutableLiveData(false)
    val rotatingViewVisible: LiveData<Boolean>
        get() {
            return _rotatingViewVisible
        }

    /**
     * Flipped by cancelHashtag. Observers react to each change of value, not to a particular
     * value.
     */
    private val _cancelHashtag = MutableLiveData(false)
    val cancelHashtag: LiveData<Boolean>
        get() {
            return _cancelHashtag
        }

    private val _atleastOneVideoCaptured = MutableLiveData(false)
    val atleastOneVideoCaptured: LiveData<Boolean>
        get() {
            return _atleastOneVideoCaptured
        }

    /**
     * Read with !! in toggleRecordingState. Its initial false keeps it non-null.
     */
    private val _isRecording = MutableLiveData(false)

    val isRecording: LiveData<Boolean>
        get() {
            return _isRecording
        }

    /**
     * Means that recording was requested. It can be true while isRecording is still false, when a
     * timer is set.
     */
    private val _recordToggle = MutableLiveData(false)
    val recordToggle: LiveData<Boolean>
        get() {
            return _recordToggle
        }

    //index of the filter from list when user is doing video capture
    internal val _hashTagFilterData = MutableLiveData(-1)
    /**
     * Starts at -1, meaning no filter has been picked yet. goToDefaultRecorder posts 0, and
     * checkIfFilterExistAndApply posts the position of a matching entry in filterMusicMappedFiles'
     * data.
     */
    val hashTagFilterData: LiveData<Int>
        get() {
            return _hashTagFilterData
        }

    //music and filter json received from camera hashtag api is handled here
    internal val _applyMusic = MutableLiveData<AudioAndFilter>()
    /**
     * Set only by the audio-only branch of downloadFilterAndAudioFileForHashtags. That happens
     * after the mp3 is saved and its downloadFilePath is filled in.
     */
    val applyMusic: LiveData<AudioAndFilter>
        get() {
            return _applyMusic
        }
    /**
     * These three fields are filled by initHashtag from the hashtag data, and the layout binds to
     * them.
     */
    var hashtagName: ObservableField<String> = ObservableField("")
    var hashtagCount: ObservableField<String> = ObservableField("")

    @Keep
    var thumbnailImageUrl: ObservableField<String> = ObservableField("")

    /**
     * Holds the filter config. downloadAllAssetsFromFilterMusicMappings reads its value with !!,
     * so a loading, success or error value must be set before that call.
     */
    internal val _filterMusicData = MutableLiveData<Resource<FilterApiResponse>>()
    val filterMusicData: LiveData<Resource<FilterApiResponse>>
        get() {
            return _filterMusicData
        }
    /**
     * Starts as loading with one empty AudioAndFilter (see init). Each finished filter download
     * republishes success with the whole shared filterMusicMappingFilesDownloaded list.
     */
    internal val _filterMusicMappedFiles = MutableLiveData<Resource<ArrayList<AudioAndFilter>>>()
    val filterMusicMappedFiles: LiveData<Resource<ArrayList<AudioAndFilter>>>
        get() {
            return _filterMusicMappedFiles
        }
    /**
     * Set after both the filter package and its song have been saved by downloadFilterAdAudioFile.
     * It carries the filter with its local path filled in.
     */
    internal val _filterToInstall = MutableLiveData<Filter>()
    val filterToInstall: LiveData<Filter>
        get() {
            return _filterToInstall
        }
    /**
     * Set to loading when a fetch starts and to success with the API response.
     * downloadCompoundCaptionAssets sets success again once the assets are saved, with local paths
     * in fxFileName.
     */
    internal val _compoundCaptionData = MutableLiveData<Resource<CompoundCaptionResponse>>()
    val compoundCaptionData: LiveData<Resource<CompoundCaptionResponse>>
        get() {
            return _compoundCaptionData
        }
    /**
     * Set to loading, then to success or error by fetchFontDataFromApi. downloadFontsFiles only
     * writes an error here.
     */
    internal val _fontsData = MutableLiveData<Resource<FontsResponse>>()
    val fontsData: LiveData<Resource<FontsResponse>>
        get() {
            return _fontsData
        }

    /**
     * Set to loading, then to success or error by fetchCaptionAnimationDataFromApi. On the cached
     * path it stays at loading, because downloadAnimationsFiles never sets success.
     */
    internal val _animationsData = MutableLiveData<Resource<CaptionAnimationResponse>>()
    val animationsData: LiveData<Resource<CaptionAnimationResponse>>
        get() {
            return _animationsData
        }

    private val _isMusicSelected = MutableLiveData(false)
    val isMusicSelected: LiveData<Boolean>
        get() {
            return _isMusicSelected
        }
    /**
     * Starts at -1. This class only stores the value for other code to read and write.
     */
    var campaignId: Long? = -1

    // Written from the capture screen's filter data: the name of the filter chosen last (none's name once it is
    // no longer offered).
    private val _lastSelectedFilterName = MutableLiveData<String>()
    /**
     * Exposes a read-only view. Writes go through setLastSelectedFilterName.
     */
    fun getLastSelectedFilterName(): LiveData<String> = _lastSelectedFilterName

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setLastSelectedFilterName(name: String) {
        _lastSelectedFilterName.value = name
    }

    /** Whether a filter (not none) is on: kept as the no-filter state, its inverse. */
    fun isFilterSelected(selected: Boolean) {
        _isNoFilter.value = !selected
    }

    var id = 0

    /**
     * Holds the uuid of each filter registered by initOfflineFilterData. downloadAndInstallFilter
     * will not add a filter with one of these uuids to the mapping or type lists again.
     */
    var offlineFilterIdList = ArrayList<String>()

    private val videoCaptureRepo: SelravoVideoCaptureRepo = SelravoVideoCaptureRepo()

    /**
     * One lock shared by every asset download coroutine. Only one filter, font, caption or
     * animation batch runs at a time, and the others wait their turn.
     */
    private val mutex = Mutex()

    init {
        // Seeds the list with one empty entry. This matches the single AudioAndFilter() that
        // filterMusicMappingFilesDownloaded starts with.
        _filterMusicMappedFiles.value = Resource.loading(
            arrayListOf(
                AudioAndFilter()
            )
        )
    }

    /**
     * Must be called before any download or delete pass. Those methods build their paths from this
     * value when they run.
     */
    fun setDefaultFilesDir(path: String) {
        defaultFilesDir = path
    }

    fun addToHashtags(arrayList: ArrayList<String>?) {
        Objects.toString(arrayList)
    }

    fun cancelHashtag() {
        // The initial false keeps the value non-null for !!. Observers see each flip, not a
        // meaningful true or false.
        _cancelHashtag.value = !_cancelHashtag.value!!
    }

    fun closeCamera() {
        // Each click handler like this one only publishes a CameraConstants value. The observing
        // view does the actual work, and setValue requires the main thread.
        _clickAction.value = CameraConstants.Close
    }

    fun deleteClip() {
        _clickAction.value = CameraConstants.Delete
    }

    /*
    Function to show cross icon
     */
    fun displayCrossIcon() {
        showCross.set(true)
    }

    fun goToDefaultRecorder() {
        // Uses postValue, so it works from background threads. Index 0 selects the first entry of
        // the filter list, as opposed to -1 for none.
        _hashTagFilterData.postValue(0)
    }

    /*
    Function to hide Download Data Loader
     */
    fun hideProgressVisibility() {
        // Switches the download loader off directly. toggleProgressVisibility flips it instead.
        downloadDataProgressVisibilityToggle.set(false)
    }

    fun openGallery() {
        _clickAction.value = CameraConstants.Gallery
    }

    fun resetFilterAdapterPosition() {
        _clickAction.value = CameraConstants.ResetFilter
    }

    fun saveAndGoToEdit() {
        _clickAction.value = CameraConstants.Save
    }

    fun selectMusic() {
        _clickAction.value = CameraConstants.Music
    }

    fun setHasCapturedAtleastOneVideo(value: Boolean) {
        // Drives atleastOneVideoCaptured, which the view observes.
        _atleastOneVideoCaptured.value = value
    }

    fun setIsCampaign(isCampaign: Boolean) {
        _isCampaign.value = isCampaign
    }

    fun setIsNoFilter(noFilter: Boolean) {
        _isNoFilter.value = noFilter
    }

    fun setRecordingFalse() {
        _isRecording.value = false
    }

    fun setRecordingTrue() {
        _isRecording.value = true
    }

    fun setRotatingViewInvisible() {
        _rotatingViewVisible.value = false
    }

    fun setRotatingViewVisible() {
        _rotatingViewVisible.value = true
    }

    fun setSoundIcon(isOn: Boolean) {
        _soundToggle.value = isOn
    }

    /*
    Function to show progress for downloading data
     */
    fun showProgressVisibility() {
        downloadDataProgressVisibilityToggle.set(true)
    }

    fun toggleFilterDownloadProgress(show: Boolean) {
        filterDownloadProgressVisibility.set(show)
    }

    fun toggleFlashIcon() {
        // This toggle and the others below flip a Boolean read with !!. Their non-null initial
        // values keep that read from throwing.
        _flashToggle.value = !_flashToggle.value!!
    }

    fun toggleGridView() {
        _gridLayoutVisibilityToggle.value = (!_gridLayoutVisibilityToggle.value!!)
    }

    fun toggleHashtag() {
        _toggleHashtag.value = !_toggleHashtag.value!!
    }

    fun toggleManualFocusEnabled() {
        _manualFocusToggle.value = !_manualFocusToggle.value!!
    }

    fun toggleProgressVisibility() {
        downloadDataProgressVisibilityToggle.set(!downloadDataProgressVisibilityToggle.get())
    }

    fun toggleCameraFacing() {
        // Flash is forced off before the camera flips. Flash observers are notified first and
        // never see flash on for the newly chosen camera.
        _flashToggle.value = false
        _cameraToggle.value = !_cameraToggle.value!!
    }

    fun toggleRecordingState() {
        // If recording, both flags drop to false. If not, recordToggle becomes true, but
        // isRecording becomes true only when no timer is set. For example, after
        // changeTimerDuration(3), a tap leaves isRecording false until setRecordingTrue is called.
        if (isRecording.value!!) {
            _recordToggle.value = false
            _isRecording.value = false
        } else {
            _recordToggle.value = true
            if (_timerDuration.value == 0) {
                _isRecording.value = true
            }
        }
    }

    fun toggleRecordSection(toggle: Boolean) {
        // Uses postValue, so it can be called from any thread. The value reaches observers on the
        // next main loop pass.
        _recordSectionSelected.postValue(toggle)
    }

    fun toggleSoundIcon() {
        _soundToggle.value = !_soundToggle.value!!
    }

    fun toggleTimerView() {
        _timerLayoutVisibilityToggle.value = !_timerLayoutVisibilityToggle.value!!
    }

    fun triggerTemplateCTAClickEvent() {
        // Logs a manual item-click event. The item name and page come from TrimPathTypeHelper
        // tracking names.
        val arglist = Bundle()
        arglist.putString(
            AnalyticsKey.item_name.name,
            TrimPathTypeHelper.trackingName(121)
        )
        arglist.putString(
            AnalyticsKey.current_page.name,
            TrimPathTypeHelper.trackingName(59)
        )
        AnalyticsLogger3
            .launchCreationEvent(
                AnalyticsEvent.ITEM_CLICK,
                arglist,
                ClickTrigger.manual
            )
    }

    fun updateIsMusicSelected(selected: Boolean) {
        _isMusicSelected.value = selected
    }

    fun changeTimerDuration(duration: Int) {
        // The value is stored first, then the icon is matched. A duration other than 0, 3, 5 or 10
        // is kept, but the icon stays unchanged. The last step flips the timer panel, so picking 5
        // while the panel is open shows the 5-second icon and closes the panel.
        _timerDuration.value = duration
        when (duration) {
            0 -> {
                timerImageResource.set(R.drawable.ic_timer_0_secs)
            }

            3 -> {
                timerImageResource.set(R.drawable.ic_timer_3_secs)
            }

            5 -> {
                timerImageResource.set(R.drawable.ic_timer_5_secs)
            }

            10 -> {
                timerImageResource.set(R.drawable.ic_timer_10_secs)
            }
        }
        toggleTimerView()
    }

    private fun deleteComCaptionFilesNotPresentInApi() {
        // Lists the folder and deletes each file whose name is not in storedComCaptionFileNames.
        // listFiles returns null when the folder is missing, and then nothing is deleted.
        val file = File("$defaultFilesDir/Selravo/Asset/CompoundCaption")
        file.listFiles()?.forEach {
            if (!storedComCaptionFileNames.contains(it.name)) {
                it.delete()
            }
        }
    }

    private fun deleteFilterFilesNotPresentInApi() {
        // Deletes each file in the filter folder whose name is not in storedFilterFileNames. Names
        // are added before each download starts, so files queued in the same pass are kept.
        val file = File("$defaultFilesDir/Selravo/Asset/Filter")
        file.listFiles()?.forEach {
            if (!storedFilterFileNames.contains(it.name)) {
                it.delete()
            }
        }
    }

    private fun deleteFontFilesNotPresentInApi() {
        // Deletes each font file whose name is not in storedFontFileNames. Nothing in this class
        // removes names from that list, so names from earlier passes in this ViewModel are kept as
        // well.
        val file = File("$defaultFilesDir/Selravo/Asset/Fonts")
        file.listFiles()?.forEach {
            if (!storedFontFileNames.contains(it.name)) {
                it.delete()
            }
        }
    }

    private fun deleteInAnimationFilesNotPresentInApi() {
        // Deletes each file in CaptionInAnimation whose name is not in storedInAnimationFileNames.
        val file = File("$defaultFilesDir/Selravo/Asset/CaptionInAnimation")
        file.listFiles()?.forEach {
            if (!storedInAnimationFileNames.contains(it.name)) {
                it.delete()
            }
        }
    }

    private fun deleteOutAnimationFilesNotPresentInApi() {
        // Deletes each file in CaptionOutAnimation whose name is not in
        // storedOutAnimationFileNames.
        val file = File("$defaultFilesDir/Selravo/Asset/CaptionOutAnimation")
        file.listFiles()?.forEach {
            if (!storedOutAnimationFileNames.contains(it.name)) {
                it.delete()
            }
        }
    }

    /**
     * Records the file name on the caller's thread, then downloads under the mutex on IO. When the
     * download succeeds, it sets the filter's path and intensity, wraps it as an AudioAndFilter,
     * adds it to its type list and the mapping, and republishes filterMusicMappedFiles.
     */
    private fun downloadAndInstallFilter(filter: Filter2, type: String) {
        val path = "$defaultFilesDir/Selravo/Asset/Filter/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // For example, uuid "abc" with type "videofx" gives
        // ".../Selravo/Asset/Filter/abc.videofx".
        val downloadPath = path + filter.uuid + "." + type
        // Added before the coroutine starts, so a delete pass run right after this call keeps the
        // file.
        storedFilterFileNames.add(filter.uuid + "." + type)
        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                try {
                    val targetFile = File(downloadPath)
                    // Throws an IOException when the target resolves outside the filter folder.
                    // The catch below logs it, and nothing is downloaded.
                    requireInFolder(file, targetFile)
                    // The file counts as present only if it is at least packageSize long. For
                    // example, with packageSize 2048, a 1024-byte file gives false. That flag is
                    // then passed to downloadAsset.
                    val fileExists = checkForFile(targetFile, filter.packageSize.toLong())
                    if (!file.exists())
                        file.mkdirs()
                    if (!fileExists)
                        targetFile.createNewFile()
                    val downloaded =
                        videoCaptureRepo.downloadAsset(filter.link, targetFile, fileExists)

                    // Locked because downloadAllAssetsFromFilterMusicMappings fills this list on
                    // another thread. The uuid is removed whether or not the download succeeded,
                    // and the end event fires once the list is empty.
                    synchronized(filterFilesToDownload) {
                        if (filterFilesToDownload.contains(filter.uuid))
                            filterFilesToDownload.remove(filter.uuid)
                        if (filterFilesToDownload.isEmpty()) {
                            triggerFilterDownloadEndEvent()
                        }
                    }

                    if (downloaded) {
                        filter.downloadFilePath = downloadPath

                        // "adjust" filters get 50, and Video Effects, AR Scene and Makeup filters
                        // get 100. Other types keep the intensity they arrived with.
                        if (filter.type == "adjust") {
                            filter.intensity = 50
                        } else if (filter.type == "Video Effects" || filter.type == "AR Scene" || filter.type == "Makeup") {
                            filter.intensity = 100
                        }
                        val filterAndAudio = AudioAndFilter(null, filter.getFilterValue(), true)
                        // contains depends on AudioAndFilter's equality. Filters registered by
                        // initOfflineFilterData are skipped here, so they are not listed twice.
                        if (!filterMusicMappingFilesDownloaded.contains(filterAndAudio) && !offlineFilterIdList.contains(
                                filter.uuid
                            )
                        ) {

                            // The type picks the order (videofx 1, arscene 2, makeup 3) and the
                            // list the filter joins. Any other type adds the mapping entry with
                            // its default order and joins no list.
                            when (type) {
                                "videofx" -> {
                                    filterAndAudio.order = 1
                                    filtersList.add(filter)
                                }
                                "arscene" -> {
                                    filterAndAudio.order = 2
                                    ARFiltersList.add(filter)
                                }
                                "makeup" -> {
                                    filterAndAudio.order = 3
                                    makeupFiltersList.add(filter)
                                }
                            }

                            synchronized(filterMusicMappingFilesDownloaded) { filterMusicMappingFilesDownloaded.add(filterAndAudio) }
                        }

                        withContext(Dispatchers.Main) {
                            // The whole shared mapping list is published, including the initial
                            // empty entry, so the view redraws from the full list each time.
                            _filterMusicMappedFiles.value = Resource.success(filterMusicMappingFilesDownloaded)
                        }
                    }
                } catch (e: IOException) {
                    logIOExceptionError(e.message, downloadPath)
                }
            }

        }
    }

    fun downloadAllAssetsFromFilterMusicMappings() {
        // Fires the start event, then queues every video, AR scene and makeup filter. The loops
        // hold the filterFilesToDownload lock, so no finished download can see an empty list and
        // fire the end event before all uuids are queued. If the config has no filters, nothing is
        // queued and no end event is sent.
        try {
            triggerFilterDownloadStartEvent()
            synchronized(filterFilesToDownload) {
            _filterMusicData.value!!.data?.data?.filter?.video?.forEach { filter ->
                filterFilesToDownload.add(filter.uuid)
                downloadAndInstallFilter(filter, "videofx")
            }

            _filterMusicData.value!!.data?.data?.filter?.arScene?.forEach { filter ->
                filterFilesToDownload.add(filter.uuid)
                downloadAndInstallFilter(filter, "arscene")
            }

            _filterMusicData.value!!.data?.data?.filter?.makeup?.forEach { filter ->
                filterFilesToDownload.add(filter.uuid)
                downloadAndInstallFilter(filter, "makeup")
            }
            }

            // Runs right after the downloads are launched. That is enough, because each name was
            // recorded synchronously in downloadAndInstallFilter.
            deleteFilterFilesNotPresentInApi()

        } catch (e: Exception) {
            _filterMusicMappedFiles.value = Resource.error(null, e.message!!)
        }

    }

    /*
    animations
     */
    internal fun downloadAnimationsFiles(response: CaptionAnimationResponse) {
        // Under the mutex, sends the onboarding start event if the animation flag is not set. It
        // then downloads each animation one by one, prunes both animation folders, and reads the
        // flag again. If the flag is still unset, it sends the completed event and stores true.
        try {
            viewModelScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    var isOnboarded = PrefsUtil.getValue(
                        Selravo.getAppContext(),
                        "KEY_CAPTION_ANIMATION_FTU_TRACKED",
                        false
                    ) as Boolean
                    if (!isOnboarded) {
                        trackOnboardingGeneralParams(
                            TrimPathTypeHelper.trackingName(59),
                            AssetCategoryHelper.trackingName(9)
                        )
                    }
                    // The delete passes run only when the response has an animation list. A null
                    // list leaves the folders untouched.
                    response.data.animation?.let { animations ->
                        animations.forEach { animationItem ->
                            downloadCaptionAnimationAndSave(animationItem)
                        }
                        deleteInAnimationFilesNotPresentInApi()
                        deleteOutAnimationFilesNotPresentInApi()
                    }
                    // Read again after the downloads, so the completed event is sent only if
                    // nothing stored the flag in the meantime.
                    isOnboarded = PrefsUtil.getValue(
                        Selravo.getAppContext(),
                        "KEY_CAPTION_ANIMATION_FTU_TRACKED",
                        false
                    ) as Boolean
                    if (!isOnboarded) {
                        trackOnboardingCompleted(
                            TrimPathTypeHelper.trackingName(59),
                            AssetCategoryHelper.trackingName(9)
                        )
                        PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_CAPTION_ANIMATION_FTU_TRACKED", true)
                    }
                }
            }
        } catch (e: Exception) {
            _animationsData.value = Resource.error(null, e.message!!)
        }
    }

    /**
     * Saves the in and out animation files for one item. The file name is the text after the
     * link's last '/', so "…/anim/fade_in.zip" gives "fade_in.zip". With no '/', lastIndexOf gives
     * -1, and the whole link becomes the name.
     */
    private suspend fun downloadCaptionAnimationAndSave(animationItem: Animation) {
        val inPath = defaultFilesDir + "/Selravo/Asset/CaptionInAnimation/"
        val outPath = defaultFilesDir + "/Selravo/Asset/CaptionOutAnimation/"
        val inFolder = File(inPath)
        val outFolder = File(outPath)
        if (!inFolder.exists()) {
            inFolder.mkdirs()
        }
        if (!outFolder.exists())
            outFolder.mkdirs()
        val fileName = animationItem.inLink.substring(
            animationItem.inLink.lastIndexOf('/') + 1,
            animationItem.inLink.length
        )

        val outFileName = animationItem.outLink.substring(
            animationItem.outLink.lastIndexOf('/') + 1,
            animationItem.outLink.length
        )

        val downloadPath: String = inPath + fileName
        val outDownloadPath: String = outPath + outFileName
        val fileToSave = File(downloadPath)
        val outFileToSave = File(outDownloadPath)
        // Only existence is checked here, with no size check as there is for filters. A partial
        // file still counts as present.
        var fileAlreadyExists = fileToSave.exists()
        // Separate try blocks mean that a failed in-file does not stop the out-file from
        // downloading.
        try {
            requireInFolder(inFolder, fileToSave)
            if (!inFolder.exists())
                inFolder.mkdirs()
            if (!fileAlreadyExists)
                fileToSave.createNewFile()
            //Adding animations file names to the list
            storedInAnimationFileNames.add(fileName)
            // Each name is recorded before its download so the delete passes that follow keep
            // it.
            animationItem.inLink?.let {
                videoCaptureRepo.downloadAsset(it, fileToSave, fileAlreadyExists)
            }
        } catch (e: IOException) {
            logIOExceptionError(e.message, downloadPath)
        }
        try {
            requireInFolder(outFolder, outFileToSave)
            fileAlreadyExists = outFileToSave.exists()
            if (!outFolder.exists())
                outFolder.mkdirs()
            if (!fileAlreadyExists)
                outFileToSave.createNewFile()
            storedOutAnimationFileNames.add(outFileName)
            animationItem.outLink?.let {
                videoCaptureRepo.downloadAsset(it, outFileToSave, fileAlreadyExists)
            }
        } catch (e: IOException) {
            logIOExceptionError(e.message, outDownloadPath)
        }
    }

    /*
    To download caption Dark Mode Background
     */

    private suspend fun downloadCaptionDarkCustomBGAndSave(fontItem: Font) {
        val path = defaultFilesDir + "/Selravo/Asset/CaptionRichWord/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        val fileName = fontItem.darkBackground?.substring(
            fontItem.darkBackground.lastIndexOf('/') + 1,
            fontItem.darkBackground.length
        )
        val downloadPath: String = path + fileName
        try {
            val fileToSave = File(downloadPath)
            requireInFolder(file, fileToSave)
            val fileAlreadyExists = fileToSave.exists()
            if (!file.exists())
                file.mkdirs()
            if (!fileAlreadyExists)
                fileToSave.createNewFile()
            fontItem.darkBackground?.let {
                videoCaptureRepo.downloadAsset(it, fileToSave, fileAlreadyExists)
            }
        } catch (e: IOException) {
            logIOExceptionError(e.message, downloadPath)
        }
    }

    /*
    To download caption Light Mode Background
    */

    private suspend fun downloadCaptionLightCustomBGAndSave(fontItem: Font) {
        val path = defaultFilesDir + "/Selravo/Asset/CaptionRichWord/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        val fileName = fontItem.lightBackground?.substring(
            fontItem.lightBackground.lastIndexOf('/') + 1,
            fontItem.lightBackground.length
        )
        val downloadPath: String = path + fileName
        try {
            val fileToSave = File(downloadPath)
            requireInFolder(file, fileToSave)
            val fileAlreadyExists = fileToSave.exists()
            if (!file.exists())
                file.mkdirs()
            if (!fileAlreadyExists)
                fileToSave.createNewFile()
            fontItem.lightBackground?.let {
                videoCaptureRepo.downloadAsset(it, fileToSave, fileAlreadyExists)
            }

        } catch (e: IOException) {
            logIOExceptionError(e.message, downloadPath)
        }
    }

    /**
     * Under the mutex on IO, downloads each compound caption file and prunes the folder. It sends
     * the onboarding events around the batch and then publishes the response as success. If
     * fxInfoList is null, none of this runs, and the data stays at loading.
     */
    internal fun downloadCompoundCaptionAssets(response: CompoundCaptionResponse) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    var isOnboarded = PrefsUtil.getValue(
                        Selravo.getAppContext(),
                        "KEY_COMCAPTION_FTU_TRACKED",
                        false
                    ) as Boolean
                    if (!isOnboarded) {
                        trackOnboardingGeneralParams(
                            TrimPathTypeHelper.trackingName(59),
                            AssetCategoryHelper.trackingName(6)
                        )
                    }
                    response.data.fxInfoList?.let { fxInfoList ->
                        fxInfoList.forEach { model ->
                            val path = defaultFilesDir + "/Selravo/Asset/CompoundCaption/"
                            val file = File(path)
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            val downloadPath: String = path + model.fxFileName
                            // Added before the download, so the delete pass below keeps this file
                            // even if the download fails.
                            storedComCaptionFileNames.add(model.fxFileName)
                            try {
                                val fileToSave = File(downloadPath)
                                requireInFolder(file, fileToSave)
                                val fileAlreadyExists = fileToSave.exists()
                                if (!file.exists())
                                    file.mkdirs()
                                if (!fileAlreadyExists)
                                    fileToSave.createNewFile()
                                val downloaded = videoCaptureRepo.downloadAsset(
                                    model.compoundCaptionUrl,
                                    fileToSave,
                                    fileAlreadyExists
                                )
                                if (downloaded) {
                                    // On success, the model's fxFileName is replaced by the full
                                    // local path. The response published below therefore carries
                                    // paths the player can open.
                                    model.fxFileName = downloadPath
                                }

                            } catch (e: IOException) {
                                logIOExceptionError(e.message, downloadPath)
                            }
                        }
                        deleteComCaptionFilesNotPresentInApi()
                        isOnboarded = PrefsUtil.getValue(
                            Selravo.getAppContext(),
                            "KEY_COMCAPTION_FTU_TRACKED",
                            false
                        ) as Boolean
                        if (!isOnboarded) {
                            trackOnboardingCompleted(
                                TrimPathTypeHelper.trackingName(59),
                                AssetCategoryHelper.trackingName(6)
                            )
                            PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_COMCAPTION_FTU_TRACKED", true)
                        }
                        withContext(Dispatchers.Main) {
                            _compoundCaptionData.value = Resource.success(response)
                        }
                    }
                }

            }
        } catch (e: Exception) {
            _compoundCaptionData.value = Resource.error(null, e.message!!)
        }
    }

    /**
     * Saves a filter package and its song. The song is fetched only after the filter succeeds, and
     * both paths are set only when both succeed. A Filter2 copy joins the type list, and the
     * original entry joins the mapping and is published on filterToInstall.
     */
    private fun downloadFilterAdAudioFile(
        filterAndAudio: AudioAndFilter,
        isHashTagVideo: Boolean,
        type: String
    ) {
        val filterPath = "$defaultFilesDir/Selravo/Asset/Filter/"
        val musicPath = "$defaultFilesDir/selravo/music/"
        val filterFile = File(filterPath)
        if (!filterFile.exists()) {
            filterFile.mkdirs()
        }
        val musicFile = File(musicPath)
        if (!musicFile.exists()) {
            musicFile.mkdirs()
        }
        // The filter is saved as "<id>.<type>" under Asset/Filter. The audio is saved as
        // "<songName>.mp3" under the lowercase selravo/music folder.
        val downloadingFilterPath = filterPath + filterAndAudio.filter!!.id + "." + type

        val downloadingMusicPath =
            musicPath + filterAndAudio.audio!!.songName + ".mp3"

        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                try {
                    val targetFile = File(downloadingFilterPath)
                    val targetMusicFile = File(downloadingMusicPath)
                    requireInFolder(filterFile, targetFile)
                    requireInFolder(musicFile, targetMusicFile)
                    // A filter counts as present only at full packageSize. The mp3 below is
                    // checked with -1, so any existing file with that name counts.
                    val fileExists = checkForFile(targetFile, filterAndAudio.filter!!.packageSize.toLong())
                    if (!filterFile.exists())
                        filterFile.mkdirs()
                    if (!fileExists)
                        targetFile.createNewFile()
                    val filterDownloaded = videoCaptureRepo.downloadAsset(
                        filterAndAudio.filter!!.packageUrl,
                        targetFile,
                        fileExists
                    )
                    if (filterDownloaded) {

                        val musicFileExists = checkForFile(targetMusicFile, -1)
                        if (!musicFile.exists())
                            musicFile.mkdirs()
                        if (!musicFileExists)
                            targetMusicFile.createNewFile()
                        val musicDownloaded =
                            videoCaptureRepo.downloadAsset(
                                filterAndAudio.audio!!.url,
                                targetMusicFile,
                                musicFileExists
                            )
                        if (musicDownloaded) {
                            filterAndAudio.filter!!.downloadFilePath = downloadingFilterPath
                            filterAndAudio.audio!!.downloadFilePath = downloadingMusicPath
                            // An intensity of 0 is treated as unset and becomes 50.
                            if (filterAndAudio.filter!!.intensity == 0)
                                filterAndAudio.filter!!.intensity = 50
                            if (!filterMusicMappingFilesDownloaded.contains(filterAndAudio)) {
                                // The copy carries the id, URL, name, size, cover, local path and
                                // intensity. Its type comes from the list it joins, not from a
                                // field.
                                val newFilter = Filter2(
                                    filterAndAudio.filter!!.id,
                                    "",
                                    filterAndAudio.filter!!.packageUrl,
                                    filterAndAudio.filter!!.name,
                                    filterAndAudio.filter!!.name,
                                    filterAndAudio.filter!!.packageSize,
                                    filterAndAudio.filter!!.coverUrl,
                                    "",
                                    filterAndAudio.filter!!.downloadFilePath,
                                    filterAndAudio.filter!!.intensity, 1
                                )
                                when (type) {
                                    "videofx" -> {
                                        filtersList.add(newFilter)
                                        filterAndAudio.order = 1
                                        // videofx keeps a type already set on the filter. arscene
                                        // and makeup always overwrite it.
                                        if (filterAndAudio.filter!!.type.isNullOrEmpty()) {
                                            filterAndAudio.filter!!.type = "Video Effects"
                                        }
                                    }
                                    "arscene" -> {
                                        ARFiltersList.add(newFilter)
                                        filterAndAudio.order = 2
                                        filterAndAudio.filter!!.type = "AR Scene"
                                    }
                                    "makeup" -> {
                                        makeupFiltersList.add(newFilter)
                                        filterAndAudio.order = 3
                                        filterAndAudio.filter!!.type = "Makeup"
                                    }
                                }
                                synchronized(filterMusicMappingFilesDownloaded) { filterMusicMappingFilesDownloaded.add(filterAndAudio) }
                            }
                            withContext(Dispatchers.Main) {
                                _filterToInstall.value = filterAndAudio.filter
                            }
                        }
                    }
                } catch (e: IOException) {
                    logIOExceptionError(e.message, "$downloadingFilterPath $downloadingMusicPath")
                }

            }
        }
    }

    private fun downloadFilterAndAudioFileForHashtags(filterAndAudio: AudioAndFilter) {
        // Despite its name, url holds the package file extension, which is the text after the last
        // "." in packageUrl. "…/abc.videofx" gives "videofx", and a URL with no "." gives the
        // whole string. It is null unless the filter id and song name are both present.
        val url =
            if (filterAndAudio.filter?.id.isNullOrEmpty() || filterAndAudio.audio == null || filterAndAudio.audio!!.songName.isNullOrEmpty()) {
                null
            } else {
                val urlList = filterAndAudio.filter!!.packageUrl.split(".")
                urlList[urlList.size - 1]
            }

        // calling download file function only if audio and filter both exists in config
        if (url != null) {
            downloadFilterAdAudioFile(filterAndAudio, true, url)
        } else if (!filterAndAudio.filter?.id.isNullOrEmpty()) {
            val urlList = filterAndAudio.filter!!.packageUrl.split(".")
            val newUrl = urlList[urlList.size - 1]
            val path = "$defaultFilesDir/Selravo/Asset/Filter/"
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            val downloadPath: String = path + filterAndAudio.filter!!.id + "." + newUrl

            viewModelScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    try {
                        val fileToSave = File(downloadPath)
                        requireInFolder(file, fileToSave)
                        val fileAlreadyExists =
                            checkForFile(fileToSave, filterAndAudio.filter!!.packageSize.toLong())
                        if (!file.exists())
                            file.mkdirs()
                        if (!fileAlreadyExists)
                            fileToSave.createNewFile()
                        val downloaded = videoCaptureRepo.downloadAsset(
                            filterAndAudio.filter!!.packageUrl,
                            fileToSave,
                            fileAlreadyExists
                        )
                        if (downloaded) {
                            filterAndAudio.filter!!.downloadFilePath = downloadPath
                            //setting the intensity for global hashtag filters if it's not set
                            if (filterAndAudio.filter!!.intensity == 0)
                                filterAndAudio.filter!!.intensity = 50
                            // Wraps the original filter object with no audio. The type lists get a
                            // separate Filter2 copy below, so later changes to one are not seen in
                            // the other.
                            val filterAndAudioForHashtags = AudioAndFilter(
                                null,
                                filterAndAudio.filter, true
                            )
                            if (!filterMusicMappingFilesDownloaded.contains(
                                    filterAndAudioForHashtags
                                )
                            ) {
                                val newFilter =
                                    Filter2(
                                        filterAndAudio.filter!!.id,
                                        "",
                                        filterAndAudio.filter!!.packageUrl,
                                        filterAndAudio.filter!!.name,
                                        filterAndAudio.filter!!.name,
                                        filterAndAudio.filter!!.packageSize,
                                        filterAndAudio.filter!!.coverUrl,
                                        "",
                                        filterAndAudio.filter!!.downloadFilePath,
                                        filterAndAudio.filter!!.intensity, 1
                                    )

                                when (newUrl) {
                                    "videofx" -> {
                                        filtersList.add(newFilter)
                                        filterAndAudioForHashtags.order = 1
                                        if (filterAndAudioForHashtags.filter?.type.isNullOrEmpty()) {
                                            filterAndAudioForHashtags.filter?.type =
                                                "Video Effects"
                                        }
                                    }
                                    "arscene" -> {
                                        ARFiltersList.add(newFilter)
                                        filterAndAudioForHashtags.order = 2
                                        filterAndAudioForHashtags.filter?.type = "AR Scene"
                                    }
                                    "makeup" -> {
                                        makeupFiltersList.add(newFilter)
                                        filterAndAudioForHashtags.order = 3
                                        filterAndAudioForHashtags.filter?.type = "Makeup"
                                    }
                                }


                                synchronized(filterMusicMappingFilesDownloaded) { filterMusicMappingFilesDownloaded.add(filterAndAudioForHashtags) }
                            }
                            withContext(Dispatchers.Main) {
                                _filterMusicMappedFiles.value = Resource.success(filterMusicMappingFilesDownloaded)
                            }
                        }
                    } catch (e: IOException) {
                        logIOExceptionError(e.message, downloadPath)
                    }

                }
            }
        } else if (!filterAndAudio.audio?.url.isNullOrEmpty()) {
            val musicFilePath = "$defaultFilesDir/selravo/music/"
            val musicFile = File(musicFilePath)
            if (!musicFile.exists()) {
                musicFile.mkdirs()
            }
            val musicDownloadingMusicPath =
                musicFilePath + filterAndAudio.audio!!.songName + ".mp3"

            viewModelScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    try {
                        val targetMusicPath = File(musicDownloadingMusicPath)
                        requireInFolder(musicFile, targetMusicPath)
                        val targetMusicExists = checkForFile(targetMusicPath, -1)
                        if (!musicFile.exists())
                            musicFile.mkdirs()
                        if (!targetMusicExists)
                            targetMusicPath.createNewFile()
                        val musicDownloaded =
                            videoCaptureRepo.downloadAsset(
                                filterAndAudio.audio!!.url,
                                targetMusicPath,
                                targetMusicExists
                            )
                        if (musicDownloaded) {
                            filterAndAudio.audio!!.downloadFilePath = musicDownloadingMusicPath
                            val filterAndAudioForHashtags = AudioAndFilter(
                                filterAndAudio.audio, null,
                                true
                            )
                            withContext(Dispatchers.Main) {
                                _applyMusic.value = filterAndAudioForHashtags
                            }
                        }
                    } catch (e: IOException) {
                        logIOExceptionError(e.message, musicDownloadingMusicPath)
                    }
                }
            }
        }
    }

    /**
     * Saves one font under Fonts, with spaces in its name turned into underscores, so "Open Sans"
     * becomes "Open_Sans". The name is recorded before the download so the delete pass keeps it.
     * The download runs only when fontFile is non-null.
     */
    private suspend fun downloadFontAndSave(fontItem: Font) {
        val path = defaultFilesDir + "/Selravo/Asset/Fonts/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }

        val downloadPath: String = path + fontItem.fontName.replace(" ", "_")
        try {
            val fileToSave = File(downloadPath)
            requireInFolder(file, fileToSave)
            val fileAlreadyExists = fileToSave.exists()
            if (!file.exists())
                file.mkdirs()
            if (!fileAlreadyExists)
                fileToSave.createNewFile()
            //Adding font file names to the list
            storedFontFileNames.add(fontItem.fontName.replace(" ", "_"))
            fontItem.fontFile?.let {
                videoCaptureRepo.downloadAsset(
                    it,
                    fileToSave,
                    fileAlreadyExists
                )
            }
        } catch (e: IOException) {
            logIOExceptionError(e.message, downloadPath)
        }
    }

    /**
     * Under the mutex, sends the onboarding start event if the font flag is unset. For each font,
     * it saves the font, then its light and dark backgrounds, in order. It then prunes only the
     * Fonts folder and stores the flag after the completed event.
     */
    internal fun downloadFontsFiles(response: FontsResponse) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    var isOnboarded = PrefsUtil.getValue(
                        Selravo.getAppContext(),
                        "KEY_FONT_FTU_TRACKED",
                        false
                    ) as Boolean
                    if (!isOnboarded) {
                        trackOnboardingGeneralParams(
                            TrimPathTypeHelper.trackingName(59),
                            AssetCategoryHelper.trackingName(10)
                        )
                    }
                    response.data.font?.let { fonts ->
                        fonts.forEach { fontItem ->
                            downloadFontAndSave(fontItem)
                            downloadCaptionLightCustomBGAndSave(fontItem)
                            downloadCaptionDarkCustomBGAndSave(fontItem)
                        }
                        deleteFontFilesNotPresentInApi()
                    }
                    isOnboarded =
                        PrefsUtil.getValue(Selravo.getAppContext(), "KEY_FONT_FTU_TRACKED", false) as Boolean
                    if (!isOnboarded) {
                        trackOnboardingCompleted(
                            TrimPathTypeHelper.trackingName(59),
                            AssetCategoryHelper.trackingName(10)
                        )
                        PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_FONT_FTU_TRACKED", true)
                    }
                }

            }
        } catch (e: Exception) {
            _fontsData.value = Resource.error(null, e.message!!)
        }


    }

    /**
     * The Filter2 lists for videofx, arscene and makeup. They are only appended to, never cleared,
     * in this class. saveFilterListToSP persists filtersList alone.
     */
    val filtersList = ArrayList<Filter2>()
    val ARFiltersList = ArrayList<Filter2>()
    val makeupFiltersList = ArrayList<Filter2>()
    /**
     * The names the filter delete pass keeps. They are appended on the caller's thread before each
     * download starts.
     */
    val storedFilterFileNames = ArrayList<String>()
    /**
     * The uuids still downloading in one downloadAllAssetsFromFilterMusicMappings run. Every use
     * locks on the list itself.
     */
    val filterFilesToDownload = ArrayList<String>()


    /*
    fonts
     */
    val storedFontFileNames = ArrayList<String>()
    val storedInAnimationFileNames = ArrayList<String>()
    val storedOutAnimationFileNames = ArrayList<String>()

    /*
    Compound Caption
     */
    val storedComCaptionFileNames = ArrayList<String>()

    /**
     * Starts with one empty entry, matching the initial loading value. Adds are made under a lock
     * on this list, and checkIfFilterExistAndApply reads it under the same lock.
     */
    val filterMusicMappingFilesDownloaded = arrayListOf(AudioAndFilter())

    private fun requireInFolder(folder: File, target: File) {
        // Canonical paths resolve ".." and links, and the added separator stops a sibling such as
        // ".../Filter2" from passing for ".../Filter". For example, folder /d/Filter with target
        // /d/Filter/../x resolves to /d/x and throws.
        if (!target.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
            throw IOException("File path is outside of folder ${folder.path}")
        }
    }

    fun checkForFile(file: File, targetSize: Long): Boolean {
        // True when the file exists and is at least targetSize bytes, or when targetSize is -1.
        // For example, a target of 5000 with a 4999-byte file gives false. Any existing file
        // passes a target of -1 or 0.
        if (file.exists() && (file.length() >= targetSize || targetSize == -1L)) {
            return true
        }
        return false
    }

    /**
     * With no package URL, a song URL starts an audio-only download, and otherwise index 0 is
     * posted. With a package URL, the method looks for downloaded entries with the same filter id
     * and then for its position in the published list. If either is missing, it downloads the
     * filter. If both are found, it posts that position and fetches the song alone.
     */
    fun checkIfFilterExistAndApply(data: CameraHashtagModel.Data) {
        if (data.audioAndFilter?.filter?.packageUrl.isNullOrEmpty()) {
            if (!data.audioAndFilter?.audio?.url.isNullOrEmpty()) {

                downloadFilterAndAudioFileForHashtags(data.audioAndFilter!!)
            } else {
                goToDefaultRecorder()
            }
        } else {
            //if already downloaded file for filter exists
            val musicAndFilterForVideo = ArrayList<AudioAndFilter>()
            synchronized(filterMusicMappingFilesDownloaded) {
                filterMusicMappingFilesDownloaded.forEach {
                    if (it.filter?.id == data.audioAndFilter?.filter?.id) {
                        musicAndFilterForVideo.add(it)
                    }
                }
            }
            if (musicAndFilterForVideo.isNotEmpty()) {
                var index = -1
                // The position comes from the last published list. That list can be older than the
                // shared list if a download has not republished yet.
                if (!_filterMusicMappedFiles.value?.data.isNullOrEmpty()) {
                    for (i in 0 until _filterMusicMappedFiles.value!!.data!!.size) {
                        if (_filterMusicMappedFiles.value!!.data!![i].filter?.id == data.audioAndFilter?.filter?.id) {
                            index = i
                            break
                        }
                    }
                }
                //if filter does not exists in filtersList then download data
                if (index == -1) {
                    downloadFilterAndAudioFileForHashtags(data.audioAndFilter!!)
                } else {
                    _hashTagFilterData.postValue(index)
                    //define filter and start it
                    if (!data.audioAndFilter?.audio?.url.isNullOrEmpty()) {
                        // The filter field is null here, so downloadFilterAndAudioFileForHashtags
                        // takes its audio-only branch and sets applyMusic.
                        downloadFilterAndAudioFileForHashtags(
                            AudioAndFilter(
                                data.audioAndFilter?.audio,
                                null,
                                false,
                                0
                            )
                        )
                    }
                }
            } else {
                downloadFilterAndAudioFileForHashtags(data.audioAndFilter!!)
            }
        }
    }

    private fun fetchCaptionAnimationDataFromApi() {
        // Set to loading on the caller's thread before the launch, then to success or error on
        // Main. The response is not cached here; saveCaptionAnimationApiResponseToSp does that.
        _animationsData.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = videoCaptureRepo.fetchCaptionAnimationData()
                withContext(Dispatchers.Main) {
                    _animationsData.value = Resource.success(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _animationsData.value = Resource.error(null, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Compound Caption
     */

    private fun fetchComCaptionDetailsFromApi() {
        // Same flow as the animation fetch, but for compound captions. Observers get loading at
        // once and the response or the error message later.
        _compoundCaptionData.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = videoCaptureRepo.fetchCompoundCaptions()
                withContext(Dispatchers.Main) {
                    _compoundCaptionData.value = Resource.success(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _compoundCaptionData.value = Resource.error(null, e.message ?: e.toString())
                }
            }
        }
    }

    fun fetchCaptionAnimationData() {
        // Util.shouldMakeApiCall decides whether to fetch from the API. Otherwise the cached JSON
        // is used to download assets. An empty cache makes getCachedCaptionAnimationData start the
        // API fetch itself and return null, so nothing is downloaded here.
        if (Util.shouldMakeApiCall(104)) {
            fetchCaptionAnimationDataFromApi()
        } else {
            _animationsData.value = Resource.loading(null)
            val captionAnimationResponse = getCachedCaptionAnimationData()
            if (captionAnimationResponse != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    downloadAnimationsFiles(captionAnimationResponse)
                }
            }
        }
    }

    fun saveFilterListToSP() {
        // Only filtersList, which holds videofx and offline filters, is saved. It goes in the
        // third slot, and the first two are empty. Nothing is written when encoding returns null.
        val filterSortedLists = FilterSortedLists(
            emptyList(),
            emptyList(),
            filtersList
        )
        val filterListJson = JsonEncoder2.instance.toJson(filterSortedLists)
        if (filterListJson != null) {
            PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_FILTER_LIST_DATA", filterListJson)
        }
    }

    fun fetchComcaptionDetails() {
        // Same API-or-cache choice as for animations. With a usable cache,
        // downloadCompoundCaptionAssets later publishes the cached response as success.
        if (Util.shouldMakeApiCall(102)) {
            fetchComCaptionDetailsFromApi()
        } else {
            _compoundCaptionData.value = Resource.loading(null)
            val captionComCaptionApiData = getCachedComCaptionApiData()
            if (captionComCaptionApiData != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    downloadCompoundCaptionAssets(captionComCaptionApiData)
                }
            }
        }
    }

    /***
     *Filter
     */
    private fun fetchFilterDataFromApi() {
        // Observers get loading, then success or error. This is the config that
        // downloadAllAssetsFromFilterMusicMappings reads.
        _filterMusicData.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = videoCaptureRepo.fetchFilterData()
                withContext(Dispatchers.Main) {
                    _filterMusicData.value = Resource.success(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _filterMusicData.value = Resource.error(null, e.message!!)
                }
            }
        }
    }

    fun fetchFilterData() {
        // The cached path installs only the videofx entries, sends no start event and runs no
        // delete pass. Those uuids are not added to filterFilesToDownload, so each finished
        // download finds the list empty and sends the download-end event.
        if (Util.shouldMakeApiCall(101)) {
            fetchFilterDataFromApi()
        } else {
            _filterMusicData.value = Resource.loading(null)
            val captionFilterData = getCachedFilterApiResponse()
            if (captionFilterData != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    captionFilterData.data?.filter?.video?.forEach {
                        downloadAndInstallFilter(it, "videofx")
                    }
                }
            }
        }
    }

    /*
    fonts
     */
    private fun fetchFontDataFromApi() {
        // Same loading-then-result flow for the font config.
        _fontsData.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = videoCaptureRepo.fetchFontData()
                withContext(Dispatchers.Main) {
                    _fontsData.value = Resource.success(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _fontsData.value = Resource.error(null, e.message ?: e.toString())
                }
            }
        }
    }

    fun fetchFontData() {
        // Same API-or-cache choice. Cached fonts go through downloadFontsFiles, and the fonts
        // LiveData stays at loading on that path.
        if (Util.shouldMakeApiCall(103)) {
            fetchFontDataFromApi()
        } else {
            _fontsData.value = Resource.loading(null)
            val captionFontData = getCachedFontData()
            if (captionFontData != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    downloadFontsFiles(captionFontData)
                }
            }
        }
    }

    /*
        Get Data
     */
    private fun getCachedCaptionAnimationData(): CaptionAnimationResponse? {
        // Reads the cached JSON. If it is missing or empty, an API fetch is started, and null is
        // returned so the caller skips the asset download.
        val captionAnimationApiData =
            PrefsUtil.getValue(Selravo.getAppContext(), "KEY_CAPTION_ANIMATION_API_DATA", "") as String?
        if (captionAnimationApiData.isNullOrEmpty()) {
            fetchCaptionAnimationDataFromApi()
            return null
        }
        return JsonEncoder2.instance.fromJson(captionAnimationApiData, CaptionAnimationResponse::class.java)
    }

    /**
     * Same as the animation cache read, but for compound captions. An empty value starts a fresh
     * fetch.
     */
    private fun getCachedComCaptionApiData(): CompoundCaptionResponse? {
        val captionComCaptionApiData =
            PrefsUtil.getValue(Selravo.getAppContext(), "KEY_COM_CAPTION_API_DATA", "") as String?
        if (captionComCaptionApiData.isNullOrEmpty()) {
            fetchComCaptionDetailsFromApi()
            return null
        }
        return JsonEncoder2.instance.fromJson(captionComCaptionApiData, CompoundCaptionResponse::class.java)
    }

    /**
     * Same read-or-refetch rule for the filter config JSON.
     */
    private fun getCachedFilterApiResponse(): FilterApiResponse? {
        val captionFilterApiData =
            PrefsUtil.getValue(Selravo.getAppContext(), "KEY_FILTER_API_DATA", "") as String?
        if (captionFilterApiData.isNullOrEmpty()) {
            fetchFilterDataFromApi()
            return null
        }
        return JsonEncoder2.instance.fromJson(captionFilterApiData, FilterApiResponse::class.java)
    }

    /**
     * Same read-or-refetch rule for the font config JSON.
     */
    private fun getCachedFontData(): FontsResponse? {
        val captionFontApiData =
            PrefsUtil.getValue(Selravo.getAppContext(), "KEY_CAPTION_FONT_API_DATA", "") as String?
        if (captionFontApiData.isNullOrEmpty()) {
            fetchFontDataFromApi()
            return null
        }
        return JsonEncoder2.instance.fromJson(captionFontApiData, FontsResponse::class.java)
    }

    /*
        Log IOException in Analytics
     */
    private fun logIOExceptionError(e: String?, path: String?) {
        // Sends an automatic IO_EXCEPTION event with the message and path. Some callers pass two
        // paths joined by a space.
        val arglist = Bundle()
        arglist.putString(AnalyticsKey.io_exception_message.name, e)
        arglist.putString(AnalyticsKey.io_exception_filePath.name, path)
        AnalyticsLogger3
            .launchCreationEvent(
                AnalyticsEvent.IO_EXCEPTION,
                arglist,
                ClickTrigger.auto
            )
    }

    internal fun saveCaptionAnimationApiResponseToSp(response: CaptionAnimationResponse) {
        // Stores the response JSON and, beside it, the animation config version from
        // HandshakeConfig. Both are written only when encoding succeeds, so the version is never
        // saved without data.
        val captionAnimationText = JsonEncoder2.instance.toJson(response)
        if (captionAnimationText != null) {
            PrefsUtil.putValueAsync(
                Selravo.getAppContext(),
                "KEY_CAPTION_ANIMATION_API_DATA",
                captionAnimationText
            )
            PrefsUtil.putValueAsync(
                Selravo.getAppContext(),
                "KEY_ANIMATION_LOCAL_VERSION",
                HandshakeConfig.handshake.data.creationConfig.versionAnimationConfigApi
            )
        }
    }

    internal fun saveComCaptionDetailsToSP(response: CompoundCaptionResponse) {
        // Stores the compound caption JSON with its caption config version, under the same
        // encode-first rule.
        val compoundCaptionText = JsonEncoder2.instance.toJson(response)
        if (compoundCaptionText != null) {
            PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_COM_CAPTION_API_DATA", compoundCaptionText)
            PrefsUtil.putValueAsync(
                Selravo.getAppContext(),
                "KEY_COM_CAPTION_LOCAL_VERSION",
                HandshakeConfig.handshake.data.creationConfig.versionCaptionConfigApi
            )
        }
    }

    internal fun saveFilterDataToSP(response: FilterApiResponse) {
        // Stores the filter config JSON with its filter config version. getCachedFilterApiResponse
        // reads this key back.
        val filteterApiResponseText = JsonEncoder2.instance.toJson(response)
        if (filteterApiResponseText != null) {
            PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_FILTER_API_DATA", filteterApiResponseText)
            PrefsUtil.putValueAsync(
                Selravo.getAppContext(),
                "KEY_FILTER_LOCAL_VERSION",
                HandshakeConfig.handshake.data.creationConfig.versionFilterConfigApi
            )
        }
    }

    internal fun saveFontApiResponseToSp(response: FontsResponse) {
        // Stores the font config JSON with its font config version. getCachedFontData reads this
        // key back.
        val fontResponseText = JsonEncoder2.instance.toJson(response)
        if (fontResponseText != null) {
            PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_CAPTION_FONT_API_DATA", fontResponseText)
            PrefsUtil.putValueAsync(
                Selravo.getAppContext(),
                "KEY_FONT_LOCAL_VERSION",
                HandshakeConfig.handshake.data.creationConfig.versionFontConfigApi
            )
        }
    }

    private fun triggerFilterDownloadEndEvent() {
        // Sent by downloadAndInstallFilter whenever it finds filterFilesToDownload empty after
        // removing its uuid.
        val arglist = Bundle()
        arglist.putString(
            AnalyticsKey.asset_category.name,
            AssetCategoryHelper.trackingName(5)
        )
        arglist.putString(
            AnalyticsKey.current_page.name,
            TrimPathTypeHelper.trackingName(59)
        )
        AnalyticsLogger3
            .launchCreationEvent(
                AnalyticsEvent.DOWNLOAD_END,
                arglist,
                ClickTrigger.auto
            )
    }

    private fun triggerFilterDownloadStartEvent() {
        // Sent once at the start of downloadAllAssetsFromFilterMusicMappings, before any uuid is
        // queued.
        val arglist = Bundle()
        arglist.putString(
            AnalyticsKey.asset_category.name,
            AssetCategoryHelper.trackingName(5)
        )
        arglist.putString(
            AnalyticsKey.current_page.name,
            TrimPathTypeHelper.trackingName(59)
        )
        AnalyticsLogger3
            .launchCreationEvent(
                AnalyticsEvent.DOWNLOAD_START,
                arglist,
                ClickTrigger.auto
            )
    }

    /**
     * Copies the hashtag's name, post count and image URL into the bound fields.
     */
    fun initHashtag(cameraHashtagModel: CameraHashtagModel.Data) {
        hashtagName.set(cameraHashtagModel.name)
        hashtagCount.set(cameraHashtagModel.countOfPosts)
        thumbnailImageUrl.set(cameraHashtagModel.imageUrl)
    }

    fun fetchCameraHashtag() {
        // The request carries the user id and language id from DeviceInfo4. The result or error
        // message is published on Main.
        val data = HashMap<String, String>()
        data["userId"] = DeviceInfo4.getUserId()
        data["languageId"] = DeviceInfo4.getLanguageId()
        _hashtagListLiveData.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = videoCaptureRepo.fetchCameraHashtag(data)
                withContext(Dispatchers.Main) {
                    _hashtagListLiveData.value = Resource.success(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _hashtagListLiveData.value = Resource.error(null, e.message!!)
                }
            }
        }
    }

    /**
     * Registers filters that are already on disk without downloading them. Each filter gets its
     * own coroutine under the mutex. Its uuid joins offlineFilterIdList, it gets an intensity by
     * type, and it joins the mapping and filtersList with order 1, or 0 when named "Auto Focus". A
     * null downloadFilePath throws at !!.
     */
    fun initOfflineFilterData(response: ArrayList<Filter2>?) {
        response?.forEach { filter ->
            val downloadPath = filter.downloadFilePath
            viewModelScope.launch(Dispatchers.IO) {
                mutex.withLock {
                    checkForFile(File(downloadPath!!), filter.packageSize.toLong())

                    offlineFilterIdList.add(filter.uuid)
                    filter.downloadFilePath = downloadPath

                    // Unlike downloadAndInstallFilter, Makeup is not raised to 100 here.
                    if (filter.type == "adjust") {
                        filter.intensity = 50
                    } else if (filter.type == "Video Effects" || filter.type == "AR Scene") {
                        filter.intensity = 100
                    }
                    val filterAndAudio = AudioAndFilter(null, filter.getFilterValue(), true)


                    if (!filterMusicMappingFilesDownloaded.contains(filterAndAudio)) {
                        filterAndAudio.order = 1
                        if (filter.name == "Auto Focus")
                            filterAndAudio.order = 0
                        synchronized(filterMusicMappingFilesDownloaded) { filterMusicMappingFilesDownloaded.add(filterAndAudio) }
                        filtersList.add(filter)
                    }

                    withContext(Dispatchers.Main) {
                        _filterMusicMappedFiles.value = Resource.success(filterMusicMappingFilesDownloaded)
                    }
                }
            }


        }

    }

    /**
     * Two adapters share the "setImage" attribute, and data binding picks one by the bound value's
     * type. An Int is loaded as a drawable through Glide. A Boolean tints the icon yellow when
     * true and white when false, using SRC_IN.
     */
    companion object {
        @BindingAdapter("setImage")
        @JvmStatic
        fun setImage(imageView: ImageView, imageResource: Int) {
            Glide.with(imageView.context).load(imageResource).into(imageView)
        }

        @BindingAdapter("setImage")
        @JvmStatic
        fun setImage(imageView: ImageView, isSelected: Boolean) {
            if (isSelected) {
                imageView.setColorFilter(
                    ContextCompat.getColor(imageView.context, R.color.select_yellow),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                imageView.setColorFilter(
                    ContextCompat.getColor(imageView.context, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
