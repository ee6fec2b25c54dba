/*
 * Backs a music picker screen by loading a music list, exposing UI state through LiveData pairs,
 * starting background downloads and logging analytics events. fetchSelravoMusicModel reads either
 * a cached JSON copy from preferences or a fresh repository response, then appends audio files
 * found on the device through MediaStore and publishes the merged model. Views push playback,
 * streaming, click and bottom-sheet state into the ViewModel through the setter methods and
 * observe the read-only LiveData counterparts. Each setter uses setValue, so callers must be on
 * the main thread.
 */
package com.veltatix.sdkdemo.edit.music

import android.content.ContentResolver
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.lanravo.revamp.application.Selravo
import com.veltatix.sdkdemo.MusicItem
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.SelravoMusicModel
import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.utils.Util
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsLogger
import obfuscated.AnalyticsKey
import obfuscated.AssetCategoryHelper
import obfuscated.HandshakeConfig
import obfuscated.ClickTrigger
import obfuscated.JsonEncoder
import obfuscated.TrimPathTypeHelper
import obfuscated.PrefsUtil
import obfuscated.ToastUtils

class SelectMusicViewModel(
    private val repository: SelectMusicRepository,
    private val workManager: WorkManager,
) : ViewModel() {

    /**
     * Zero means no bound: getDurationCondition treats a zero maximum as Long.MAX_VALUE, and a
     * zero minimum adds no lower limit beyond the caller's.
     */
    private var videoMaxS = 0L
    private var videoMinS = 0L

    private val DURATION = "duration"
    private val AUDIO_DURATION = 500
    var MEDIA_TYPE_AUDIO = arrayOf("2")
    private val ORDER_BY = "_id DESC"
    /**
     * fetchLocalMedia reads columns by position in this array (1 path, 2 MIME type, 5 duration, 6
     * size, 7 title, 8 artist), so reordering entries changes which column each value comes from.
     */
    private val PROJECTION = arrayOf(
        "_id", "_data", "mime_type", "width", "height", "duration", "_size", "title",
        "artist"
    )

    private val _selravoMusicModelLiveData = MutableLiveData<Resource<SelravoMusicModel>>()
    val selravoMusicModelLiveData: LiveData<Resource<SelravoMusicModel>> = _selravoMusicModelLiveData

    private val _clickEventLiveData = MutableLiveData<SelectMusicClickEvent>()
    val clickEventLiveData: LiveData<SelectMusicClickEvent> = _clickEventLiveData

    private val _musicStreamingLiveData = MutableLiveData<SelectMusicStreamingEvent>()
    val musicStreamingLiveData: LiveData<SelectMusicStreamingEvent> = _musicStreamingLiveData

    private val _useButtonClickedLiveData = MutableLiveData<Boolean>()
    val useButtonClickedLiveData: LiveData<Boolean> = _useButtonClickedLiveData

    private val _isMusicPlayingLiveData = MutableLiveData(false)
    val isMusicPlayingLiveData: LiveData<Boolean> = _isMusicPlayingLiveData

    private val _currentPlayingDataLiveData = MutableLiveData<MusicPlayingData>()
    val currentPlayingDataLiveData: LiveData<MusicPlayingData> = _currentPlayingDataLiveData

    private val _bottomSheetDismissed = MutableLiveData(false)
    val bottomSheetDismissed: LiveData<Boolean> = _bottomSheetDismissed

    private val _removeMusic = MutableLiveData(false)
    val removeMusic: LiveData<Boolean> = _removeMusic

    private val _bottomSheetItemPlayingState = MutableLiveData<MusicPlayingData>()
    val bottomSheetItemPlayingState: LiveData<MusicPlayingData> = _bottomSheetItemPlayingState

    private val _bottomSheetPlaying = MutableLiveData<Boolean>()
    val bottomSheetPlaying: LiveData<Boolean> = _bottomSheetPlaying

    /**
     * Queries MediaStore for files over 500 ms long with a positive size, newest first, keeping
     * only paths that isSupport accepts. Any exception is swallowed, so the result may be empty,
     * or may hold only the rows read before the failure.
     */
    private fun fetchLocalMedia(contentResolver: ContentResolver): List<MusicItem> {
        val list = ArrayList<MusicItem>()
        try {
            val selection = getSelectionArgsForSingleMediaCondition(
                getDurationCondition(0L, AUDIO_DURATION.toLong())
            )
            val audioCursor = contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                selection, null, ORDER_BY
            )
            // The inner finally closes the cursor even when a row throws, before the outer catch
            // handles the exception.
            try {
            if (audioCursor != null && audioCursor.moveToFirst()) {
                do {
                    val path: String = audioCursor.getString(audioCursor.getColumnIndexOrThrow(PROJECTION[1]))
                    if (isSupport(path)) {
                        val mimeType: String = audioCursor.getString(
                            audioCursor.getColumnIndexOrThrow(PROJECTION[2])
                        )
                        val duration = audioCursor.getInt(audioCursor.getColumnIndexOrThrow(PROJECTION[5]))
                        audioCursor.getInt(audioCursor.getColumnIndexOrThrow(PROJECTION[6]))
                        val title: String = audioCursor.getString(
                            audioCursor.getColumnIndexOrThrow(PROJECTION[7])
                        )
                        val artist: String = audioCursor.getString(
                            audioCursor.getColumnIndexOrThrow(PROJECTION[8])
                        )
                        list.add(
                            MusicItem(
                                0, "Local", path, title,
                                if (artist.equals("<unknown>", ignoreCase = true)) {
                                    ToastUtils.getString(R.string.unknown_artist)
                                } else {
                                    artist
                                },
                                "" + duration / 1000, null, "0", "" + duration / 1000
                            )
                        )
                    }
                } while (audioCursor.moveToNext())
            }
            } finally {
                audioCursor?.close()
            }
        } catch (e: Exception) {
            e.message
        }
        return list
    }

    /**
     * Returns null when nothing has been stored under KEY_MUSIC_API_DATA; otherwise it parses the
     * stored JSON into a model.
     */
    private fun getCachedMusicData(): SelravoMusicModel? {
        val cached = PrefsUtil.getValue(Selravo.getAppContext(), "KEY_MUSIC_API_DATA", "") as String?
        if (cached.isNullOrEmpty()) {
            return null
        }
        return JsonEncoder.fromJson(
            PrefsUtil.getValue(Selravo.getAppContext(), "KEY_MUSIC_API_DATA", "") as String?,
            SelravoMusicModel::class.java
        )
    }

    // SQL condition limiting the audio duration (in ms) to the allowed range
    private fun getDurationCondition(exMaxLimit: Long, exMinLimit: Long): String {
        // Worked example with videoMaxS and videoMinS at 0 and the call (0, 500): max is
        // Long.MAX_VALUE, the lower bound is 500 and the operator becomes "=", giving "500 <=
        // duration and duration <= 9223372036854775807".
        var maxS = videoMaxS
        if (maxS == 0L) {
            maxS = Long.MAX_VALUE
        }
        val max = if (exMaxLimit != 0L) Math.min(maxS, exMaxLimit) else maxS
        return String.format(
            Locale.CHINA, "%d <%s duration and duration <= %d",
            Math.max(exMinLimit, videoMinS),
            if (Math.max(exMinLimit, videoMinS) == 0L) "" else "=",
            max
        )
    }

    /**
     * Matching ignores case, so "Song.MP3" and "a.FLAC" pass, while a null or empty path, or any
     * other extension, is rejected.
     */
    private fun isSupport(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return path.lowercase(Locale.getDefault()).endsWith(".mp3") ||
            path.lowercase(Locale.getDefault()).endsWith(".m4a") ||
            path.lowercase(Locale.getDefault()).endsWith(".aac") ||
            path.lowercase(Locale.getDefault()).endsWith(".flac")
    }

    /**
     * Stores the JSON together with the handshake audio config version, so later reads can compare
     * the cached data against that version; nothing is written if encoding returns null.
     */
    private fun saveMusicApiResponseToSp(model: SelravoMusicModel) {
        val json = JsonEncoder.toJson(model)
        if (json != null) {
            PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_MUSIC_API_DATA", json)
            val versionAudioConfigApi = HandshakeConfig.handshake.data.creationConfig.versionAudioConfigApi
            PrefsUtil.putValueAsync(Selravo.getAppContext(), "KEY_MUSIC_LOCAL_VERSION", versionAudioConfigApi)
        }
    }

    /**
     * Id, url and ViewPager position are added only when the item id parses as an Int; otherwise
     * the request is still enqueued, with empty input data. The returned LiveData follows that one
     * request by its id.
     */
    fun downloadMusic(revampMusicItem: RevampMusicItem, fragmentViewPagerPosition: Int): LiveData<WorkInfo> {
        val dataBuilder = Data.Builder()
        revampMusicItem.id?.toIntOrNull()?.let { musicId ->
            dataBuilder.putInt("id", musicId)
            dataBuilder.putString("url", revampMusicItem.url)
            dataBuilder.putInt("viewpager_position", fragmentViewPagerPosition)
        }
        val request = OneTimeWorkRequest.Builder(DownLoadFileWorkManager::class.java)
            .setInputData(dataBuilder.build())
            .addTag("download")
            .build()
        workManager.enqueue(request)
        return workManager.getWorkInfoByIdLiveData(request.id)
    }

    fun fetchSelravoMusicModel(contentResolver: ContentResolver) {
        // postValue is used here because the caller may not be on the main thread; later updates
        // run on Main and use value directly.
        _selravoMusicModelLiveData.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var selravoMusicModel = SelravoMusicModel()
                // The cache is used only when Util.shouldMakeApiCall(106) returns false and stored
                // data exists; otherwise the repository is called and a non-null response replaces
                // the cache.
                if (!Util.shouldMakeApiCall(106) && getCachedMusicData() != null) {
                    val cachedModel = getCachedMusicData()
                    if (cachedModel != null) {
                        selravoMusicModel = cachedModel
                    }
                } else {
                    val data = repository.getMusicModel().data
                    if (data != null) {
                        // If the repository returns no data, the empty model created above is kept
                        // and nothing is cached.
                        selravoMusicModel = data
                        saveMusicApiResponseToSp(data)
                    }
                }
                withContext(Dispatchers.Main) {
                    val localMusic = fetchLocalMedia(contentResolver)
                    // A null list is replaced with a fresh model holding an empty list, so local
                    // files always have a list to be appended to.
                    if (selravoMusicModel.selravoMusic == null) {
                        selravoMusicModel = SelravoMusicModel(ArrayList())
                    }
                    if (localMusic.isNotEmpty()) {
                        // Local files are appended after the remote or cached entries, so they
                        // appear at the end of the list.
                        selravoMusicModel.selravoMusic?.addAll(localMusic)
                        _selravoMusicModelLiveData.value = Resource.success(selravoMusicModel)
                    } else {
                        // Observers active at this point receive the error and then the success,
                        // because each setValue dispatches synchronously on the main thread.
                        _selravoMusicModelLiveData.value = Resource.error(null, "Empty local music data")
                        _selravoMusicModelLiveData.value = Resource.success(selravoMusicModel)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A failure anywhere in loading or merging publishes an error with the
                    // exception message, or an empty string when the message is null.
                    _selravoMusicModelLiveData.value = Resource.error(null, e.message ?: "")
                }
            }
        }
    }

    /**
     * Logs a download-end event with the music id and the outcome encoded as 1 or 0.
     */
    fun triggerAnalyticsMusicAssetDownloadEndEvent(musicId: Int, isSuccess: Boolean) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.asset_category.name, AssetCategoryHelper.trackingName(3))
        bundle.putInt(AnalyticsKey.music_id.name, musicId)
        bundle.putInt(AnalyticsKey.success.name, if (isSuccess) 1 else 0)
        AnalyticsLogger.logEvent(AnalyticsEvent.DOWNLOAD_END, bundle, ClickTrigger.auto)
    }

    fun triggerAnalyticsMusicAssetDownloadStartEvent(musicId: Int) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.asset_category.name, AssetCategoryHelper.trackingName(3))
        bundle.putInt(AnalyticsKey.music_id.name, musicId)
        AnalyticsLogger.logEvent(AnalyticsEvent.DOWNLOAD_START, bundle, ClickTrigger.auto)
    }

    fun triggerMusicLoaderEndEvent() {
        val bundle = Bundle()
        // The start, end and landing page events all carry the same current_page value.
        bundle.putString(AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(73))
        AnalyticsLogger.logEvent(AnalyticsEvent.MUSIC_LOADER_END, bundle, ClickTrigger.auto)
    }

    fun triggerMusicLoaderStartEvent() {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(73))
        AnalyticsLogger.logEvent(AnalyticsEvent.MUSIC_LOADER_START, bundle, ClickTrigger.auto)
    }

    fun triggerMusicScreenLandingEvent() {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(73))
        AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)
    }

    /**
     * Published as a new Streaming event on every progress update, so observers get each step
     * rather than only the final state.
     */
    fun updateCurrentStreamingProgressBar(progress: Int, total: Int, item: RevampMusicItem, position: Int) {
        _musicStreamingLiveData.value = SelectMusicStreamingEvent.Streaming(progress, total, item, position)
    }

    /**
     * Prepends a positive-size check, turning the duration condition into a full MediaStore
     * selection string.
     */
    private fun getSelectionArgsForSingleMediaCondition(time_condition: String): String {
        return "_size>0 AND $time_condition"
    }

    /**
     * Each call flips the flag, so successive clicks deliver true, false, true to observers.
     */
    fun bottomSheetUseBtnClicked() {
        // no initial value is set, so treat a missing value as false
        _useButtonClickedLiveData.value = !(_useButtonClickedLiveData.value ?: false)
    }

    fun onBottomSheetDismissed() {
        // The Boolean cast works because the field starts at false; each dismissal flips the value
        // instead of setting it.
        _bottomSheetDismissed.value = !(_bottomSheetDismissed.value as Boolean)
    }

    fun removeMusic() {
        // LiveData notifies observers on every setValue, so repeated calls deliver true again even
        // though the value does not change.
        _removeMusic.value = true
    }

    fun sendClickEventsToActivity(clickEventLiveData: SelectMusicClickEvent) {
        _clickEventLiveData.value = clickEventLiveData
    }

    fun setBottomSheetItemPlayingState(musicPlayingData: MusicPlayingData) {
        _bottomSheetItemPlayingState.value = musicPlayingData
    }

    fun setCurrentPlayingData(data: MusicPlayingData) {
        _currentPlayingDataLiveData.value = data
    }

    fun setIsMusicPlaying(isPlaying: Boolean) {
        _isMusicPlayingLiveData.value = isPlaying
    }

    companion object {
        private const val TAG = "SelectMusicViewModel"
    }
}
