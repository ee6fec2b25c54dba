/*
 * Holds the UI state of a thumbnail editing screen and turns button clicks into events the view
 * can observe. Each button handler writes one ThumbnailClickActions value to clickActions for an
 * observer to act on. Alignment, background mode, dragging and caption flags live in observable
 * fields and LiveData that the view binds to. Font data comes from the database first and falls
 * back to a bundled assets JSON file when the query returns nothing. Uploading sends the image as
 * a multipart request through thumbRepo and reports success or failure in statusUpload.
 */
package com.veltatix.sdkdemo.thumbnail

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.FontInfo
import com.veltatix.sdkdemo.douvideo.capture.FontsJsonResponse
import com.veltatix.sdkdemo.edit.data.ParseJsonFile
import com.veltatix.sdkdemo.utils.Logger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.databinding.ObservableField
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ThumbnailVM : ViewModel() {
    val thumbRepo: ThumbnailRepo = ThumbnailRepo()
    /**
     * Starts centred; alignmentClicked moves it round CENTRE -> RIGHT -> LEFT -> CENTRE.
     */
    val alignmentObserver: ObservableField<ALIGNMENT> = ObservableField<ALIGNMENT>(ALIGNMENT.CENTRE)
    val isNoCaptionsAdded: ObservableBoolean = ObservableBoolean(true)
    private val _isAddTextFragmentVisible = MutableLiveData<Boolean>(false)
    private val _fontData = MutableLiveData<List<FontInfo>>()
    private val _clickActions = MutableLiveData<ThumbnailClickActions>()
    private val _atleastOneCaptionAdded = MutableLiveData<Boolean>(false)
    private val _isGalleryPicture = MutableLiveData<Boolean>(false)
    val isDraggingObserver: ObservableBoolean = ObservableBoolean(false)
    /**
     * Has no initial value, so observers get nothing until the first upload attempt reports. False
     * is posted for a null file, for a thrown exception, or for an unsuccessful response.
     */
    private val _statusUpload = MutableLiveData<Boolean>()
    /**
     * Background mode index. backgroundClicked keeps it in 0..2, but setBgToggle writes whatever
     * value it is given.
     */
    private val _bgToggle = MutableLiveData<Int>(0)
    /**
     * Starts at COLOR; no method in this class changes it.
     */
    private val _fragmentClickActions = MutableLiveData<ThumbnailTextClickAction>(
        ThumbnailTextClickAction.COLOR
    )
    val fragmentClickActions: LiveData<ThumbnailTextClickAction> = _fragmentClickActions
    val bgToggle: LiveData<Int> = _bgToggle
    val statusUpload: LiveData<Boolean> = _statusUpload
    val isGalleryPicture: LiveData<Boolean> = _isGalleryPicture
    val atleastOneCaptionAdded: LiveData<Boolean> = _atleastOneCaptionAdded
    val isAddTextFragmentVisible: LiveData<Boolean> = _isAddTextFragmentVisible
    val fontData: LiveData<List<FontInfo>> = _fontData
    val clickActions: LiveData<ThumbnailClickActions> = _clickActions

    /**
     * backgroundClicked sets this to true, and no method in this class sets it back to false.
     */
    val styleClick = ObservableBoolean(false)

    companion object {
        private const val TAG = "ThumbnailVM"
    }

    /**
     * A null alignment is left as it is, so the cycle only moves once a value has been set.
     */
    fun alignmentClicked() {
        when (alignmentObserver.get()) {
            ALIGNMENT.CENTRE -> alignmentObserver.set(ALIGNMENT.RIGHT)
            ALIGNMENT.RIGHT -> alignmentObserver.set(ALIGNMENT.LEFT)
            ALIGNMENT.LEFT -> alignmentObserver.set(ALIGNMENT.CENTRE)
            null -> {}
        }
    }

    /**
     * Reads and writes LiveData.value directly, so it must run on the main thread, as must the
     * other click handlers and setters here. Example: 1 becomes 2, and 2 wraps to 0.
     */
    fun backgroundClicked() {
        styleClick.set(true)
        // Cycles the background mode 0 -> 1 -> 2 -> 0
        _bgToggle.value = if (_bgToggle.value == 2) 0 else _bgToggle.value?.inc()
    }

    /**
     * The query runs on the IO dispatcher, so results go out with postValue rather than by setting
     * value.
     */
    fun fetchFontsDataFromDB(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val dbData = AppDatabase.provider
                .getDatabase(context).locationDao().getAllFonts()
            // A null result and an empty list both fall back to the bundled assets, and that
            // fallback runs on the same IO coroutine.
            if (dbData.isNullOrEmpty()) {
                loadFontsDataFromLocalAssets(context)
            } else {
                _fontData.postValue(dbData)
            }
        }
    }

    /**
     * Runs on the caller's thread. It converts each JSON entry that has a fontName into a FontInfo
     * and skips entries without a name.
     */
    fun loadFontsDataFromLocalAssets(context: Context) {
        val localFontsJsonData = ParseJsonFile.fromJson(
            ParseJsonFile.readAssetJsonFile(
                context,
                "local_fonts_info.json"
            ), FontsJsonResponse::class.java
        )
        // If parsing yields null, nothing is posted and fontData keeps its previous value.
        localFontsJsonData?.let {
            val updatedFontList: MutableList<FontInfo> =
                mutableListOf()
            // A null font list adds nothing, so the list stays empty.
            it.data.font?.forEach { fontsJsonItem ->
                fontsJsonItem.fontName?.let {
                    updatedFontList.add(
                        FontInfo(
                            fontName = it,
                            fontFile = fontsJsonItem.fontFile,
                            fontSelected = fontsJsonItem.fontSelected,
                            fontUnselected = fontsJsonItem.fontUnselected,
                            background_type = fontsJsonItem.backgroundType,
                            radius = fontsJsonItem.radius,
                            opacity = fontsJsonItem.opacity,
                            lightBackground = fontsJsonItem.lightBackground,
                            darkBackground = fontsJsonItem.darkBackground
                        )
                    )
                }
            }

            // An empty result is not posted, so observers keep whatever list they already had.
            if (updatedFontList.isNotEmpty())
                _fontData.postValue(updatedFontList)
        }
    }

    /**
     * A null file reports failure at once, without starting a coroutine.
     */
    fun uploadThumbnailToServer(file: File?, trailId: String) {
        if (file == null) {
            _statusUpload.postValue(false)
            return
        }

        // Runs in viewModelScope, so the upload is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Build the multipart request parts
                val requestImageFile: RequestBody =
                    file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                // The form field is "image"; the file's own name is the filename and the media
                // type is JPEG.
                val thumbPartBody = MultipartBody.Part.createFormData(
                    "image", file.name, requestImageFile
                )
                // The trail id and the fixed action string "updateThumbImage" are sent as
                // plain-text parts alongside the image.
                val trailIdId = trailId.toRequestBody("text/plain".toMediaTypeOrNull())
                val updateThumbImageAction =
                    "updateThumbImage".toRequestBody("text/plain".toMediaTypeOrNull())
                val videoThumbnailUpload =
                    thumbRepo.uploadVideoThumbnail(thumbPartBody, trailIdId, updateThumbImageAction)
                // Switches to Main so that it can set value directly; the catch branch stays on IO
                // and uses postValue instead.
                withContext(Dispatchers.Main) {
                    _statusUpload.value = videoThumbnailUpload.isSuccessful
                }
            } catch (e: java.lang.Exception) {
                // Any exception, whether from building the parts or from the repository call, is
                // logged and reported as a failed upload.
                Logger.e(TAG, e.message)
                _statusUpload.postValue(false)
            }
        }
    }

    fun colorClicked() {
        // LiveData keeps the last action, so an observer that attaches later receives the most
        // recent click again.
        _clickActions.value = ThumbnailClickActions.COLOR_PRESSED
    }

    fun fontClicked() {
        _clickActions.value = ThumbnailClickActions.FONT_PRESSED
    }

    fun onBackClick() {
        _clickActions.value = ThumbnailClickActions.BACK_PRESSED
    }

    fun onDoneClick() {
        _clickActions.value = ThumbnailClickActions.DONE_PRESSED
    }

    fun openTextFeature() {
        _clickActions.value = ThumbnailClickActions.ADD_TEXT
    }

    /**
     * Accepts any Int, with no clamping to the 0..2 range used by backgroundClicked.
     */
    fun setBgToggle(bgToggle: Int) {
        _bgToggle.value = bgToggle
    }

    fun setIsCurrentlyDragging(isDragging: Boolean) {
        isDraggingObserver.set(isDragging)
    }

    fun setIsNoCaptionsAdded(toggle: Boolean) {
        isNoCaptionsAdded.set(toggle)
    }

    fun setTextFragmentVisibilityState(toggle: Boolean) {
        _isAddTextFragmentVisible.value = toggle
    }

    fun toggleAtleastOneTextAdded(toggle: Boolean) {
        _atleastOneCaptionAdded.value = toggle
    }

    fun toggleIsGalleryPicture(toggle: Boolean) {
        _isGalleryPicture.value = toggle
    }

    fun uploadFromGallery() {
        _clickActions.value = ThumbnailClickActions.UPLOAD_FROM_GALLERY
    }
}
