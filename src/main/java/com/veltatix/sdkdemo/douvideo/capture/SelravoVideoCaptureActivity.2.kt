package com.veltatix.sdkdemo.douvideo.capture

import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.provider.MediaStore
import android.util.DisplayMetrics
import app.lanravo.revamp.application.Selravo
import com.meicam.sdk.NvsAudioClip
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsVideoClip
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.bean.RecordClip
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.douvideo.view.CountDownDurationAdjustView
import com.veltatix.sdkdemo.edit.VideoEditActivity
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.edit.music.ui.MusicInfoMeasurementUnit
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.utils.AssetFxUtil
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.view.FaceUPropView
import com.veltatix.sdkdemo.view.FilterView
import com.skydoves.balloon.Balloon
import java.io.File
import obfuscated.ActivityScope
import obfuscated.AnalyticsSingleton
import obfuscated.ColorResolver
import obfuscated.DimensionUtils
import obfuscated.GlideRequestListener
import obfuscated.MediaFileStore
import obfuscated.PrefsUtil

class SelravoVideoCaptureActivity : BasePermissionActivity(),
    NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback,
    NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback, FilterRecordCallback,
    GlideRequestListener<Drawable>, SensorEventListener {


    internal var musicInfos: List<MusicInfo?>? = null
    private var mCurSpeed = 1f
    private var mRecordClipsInfo: RecordClipsInfo? = null
    private var MAX_RECORD_DURATION = 0
    private var mLivewindow: NvsLiveWindow? = null
    private var hashtagNameToPass: String? = null
    private var mMusicPlayer: MusicPlayer? = null
    private var autoPlayMusicPlayer: MusicPlayer? = null
    private var mMusicStartPos : Long = 0
    private var mCurVideoDuration : Long = 0

    private var arSceneFaceEffect: NvsCaptureVideoFx? = null
    private var mFaceUPropView: FaceUPropView? = null
    private var mFilterView: FilterView? = null
    private var mFilterDataArrayList: ArrayList<FilterItem?> = ArrayList<FilterItem?>()
    private var mPropDataArrayList: ArrayList<FilterItem?> = ArrayList<FilterItem?>()
    private lateinit var fileOperationsHelper: MediaFileStore
    private var mCountDownDialog: AlertDialog? = null
    private var mCountDownCaptureView: CountDownDurationAdjustView? = null
    private var veltatixAnalyticsSingleton: AnalyticsSingleton? = null

    /**
     * Builds the music list for the recorded clips: entry y takes the timeline range of clip y,
     * and clipList must have at least as many entries as oldMusicInfo. A null or empty
     * oldMusicInfo, or one with only null entries, gives null; an empty list throws on get(0).
     */
    private fun constructMusicInfoCont(
        clipList: kotlin.collections.ArrayList<RecordClip>,
        oldMusicInfo: MutableList<MusicInfo?>?
    ): MutableList<MusicInfo?>? {
        var isMusicFound = false
        val newMusicList: MutableList<MusicInfo?> = ArrayList<MusicInfo?>()
        val currMusicInfo = oldMusicInfo?.get(0)
        val currMusicInfoMeasrUnit = currMusicInfo?.trimInMeasurementUnit
        // Only the first entry's trimIn is normalised, in place on the caller's object: 3 SECONDS
        // becomes 3,000,000 MICROSECONDS, 3 MILLISECONDS becomes 3,000. Any other unit is left as
        // it is.
        if (currMusicInfo != null && currMusicInfoMeasrUnit != null) {
            when(currMusicInfoMeasrUnit)  {
                MusicInfoMeasurementUnit.SECONDS -> {
                    currMusicInfo.trimIn =
                        currMusicInfo.trimIn * (1000 * 1000)
                    currMusicInfo.trimInMeasurementUnit =
                        MusicInfoMeasurementUnit.MICROSECONDS
                }
                MusicInfoMeasurementUnit.MILLISECONDS -> {
                    currMusicInfo.trimIn =
                        currMusicInfo.trimIn * 1000
                    currMusicInfo.trimInMeasurementUnit =
                        MusicInfoMeasurementUnit.MICROSECONDS
                }
                else -> {}
            }
        }

        val firstMusicInfo = oldMusicInfo?.get(0)
        if (firstMusicInfo != null) {
            isMusicFound = true
            firstMusicInfo.inPoint = clipList[0].trimIn
            firstMusicInfo.outPoint = clipList[0].trimOut

            // The music runs from its trimIn for the duration of the first clip.
            firstMusicInfo.trimOut =
                firstMusicInfo.trimIn + clipList[0].duration
            // The original* copies are set to the same values as the working fields, so later
            // edits can be compared against the recorded state.
            firstMusicInfo.originalTrimIn = firstMusicInfo.trimIn
            firstMusicInfo.originalTrimOut = firstMusicInfo.trimOut

            firstMusicInfo.originalInPoint = firstMusicInfo.inPoint
            firstMusicInfo.originalOutPoint = firstMusicInfo.outPoint

            firstMusicInfo.volume = 1.0f
        }

        // Slot 0 is added even when null, so index y in newMusicList always matches clip y and
        // music y.
        newMusicList.add(oldMusicInfo?.get(0))
        val clipListSize: Int = oldMusicInfo?.size ?: 0
        if (clipListSize > 0) {
            for (y in 1 until clipListSize) {
                var currMusic: MusicInfo? = null
                var updatedMusicInfo: MusicInfo? = null
                if (oldMusicInfo != null) {
                    currMusic = oldMusicInfo[y]
                }
                // Read from newMusicList, not oldMusicInfo, so a run of the same title chains
                // through the rebuilt trimOut values. A null previous slot falls back to the
                // track's own trimIn.
                val preMuteMusicInfo = newMusicList[y - 1]
                if (currMusic != null) {
                    isMusicFound = true
                    // Same track as the previous clip: continue where the previous one stopped
                    val preTrimOut = if (preMuteMusicInfo != null && preMuteMusicInfo.title == currMusic.title) {
                        preMuteMusicInfo.trimOut
                    } else {
                        currMusic.trimIn
                    }
                    // For example, a previous trimOut of 5,000,000 and a clip duration of
                    // 2,000,000 give trimIn 5,000,000 and trimOut 7,000,000.
                    val newTrimOut = preTrimOut + clipList[y].duration

                    updatedMusicInfo =
                        MusicInfo(
                            currMusic.id,
                            currMusic.title,
                            currMusic.artist,
                            currMusic.imagePath,
                            currMusic.fileUrl,
                            currMusic.assetPath,
                            currMusic.image,
                            currMusic.duration,
                            clipList[y].trimIn,
                            clipList[y].trimOut,
                            preTrimOut,
                            newTrimOut,
                            currMusic.mimeType,
                            currMusic.prepare,
                            currMusic.isHttpMusic,
                            currMusic.isAsset,
                            currMusic.isPlay,
                            1f,
                            clipList[y].trimIn,
                            clipList[y].trimOut,
                            preTrimOut,
                            newTrimOut,
                            currMusic.extraMusic,
                            currMusic.extraMusicLeft,
                            currMusic.fadeDuration,
                            currMusic.lrcPath,
                            currMusic.imageThumb,
                            currMusic.exoPlayerPath,
                            MusicInfoMeasurementUnit.MICROSECONDS,
                            MusicInfoMeasurementUnit.MICROSECONDS
                        )
                }
                // A null music entry stays a null slot, so the list keeps one slot per clip.
                newMusicList.add(y, updatedMusicInfo)
            }
        }
        return if (isMusicFound) newMusicList else null

    }

    /**
     * Lays the clips end to end: clip j starts at the trimOut of clip j-1. For example, clip 0
     * ending at 3,000,000 and clip 1 lasting 2,000,000 give clip 1 the range 3,000,000 to
     * 5,000,000. clipList must not be empty. musicInfos, when not null, needs an entry for every
     * index.
     */
    private fun constructNewClipList(clipList: ArrayList<RecordClip>): kotlin.collections.ArrayList<RecordClip> {
        val newClipList: kotlin.collections.ArrayList<RecordClip> = ArrayList<RecordClip>()
        // The first clip is reused as the same object, not copied.
        newClipList.add(0, clipList[0])

        val clipListSize = clipList.size
        for (j in 1 until clipListSize) {
            newClipList.add(
                j,
                RecordClip(
                    musicInfos?.get(j)?.fileUrl,
                    newClipList[j - 1].trimOut,
                    newClipList[j - 1].trimOut + clipList[j].duration,
                    mCurSpeed,
                    mMusicStartPos
                )
            )
        }
        return newClipList
    }


    /**
     * An empty CREATION_DRAFT_STATUS marks no creation draft. The stored video location file is
     * also removed, so a later start does not restore it.
     */
    private fun deleteCache() {
        val pathCache: String = cacheDir.getAbsolutePath() + "/creation_cache"
        val mediaDir = File(pathCache)
        PrefsUtil.putValueAsync(Selravo.getContext(), "CREATION_DRAFT_STATUS", "")

        // Draft location file restore status
        val locationFile = File(mediaDir, "videoLocation.txt")
        if (locationFile.exists()) {
            locationFile.delete()
        }
    }

    private fun deleteDouYinFile() {
        val folderName = fileOperationsHelper.getMimeType()
        val fileName = fileOperationsHelper.getDisplayName()
        fileOperationsHelper.setFolderName(folderName)
        fileOperationsHelper.setFolderName(fileName)
    }
    /**
     * All template draft keys are reset to empty together, so no stale template id, name, clip
     * list or path is left behind.
     */
    private fun deleteTemplateCache(){
        PrefsUtil.putValueAsync(Selravo.getContext(),
            "TEMPLATE_DRAFT_STATUS",
            ""
        )
        PrefsUtil.putValueAsync(Selravo.getContext(), "templateId", "")
        PrefsUtil.putValueAsync(Selravo.getContext(), "templateName", "")
        PrefsUtil.putValueAsync(Selravo.getContext(), "templateClipList", "")
        PrefsUtil.putValueAsync(Selravo.getContext(), "TEMPLATE_FILE_PATH", "")
    }

    private fun destroyMusicPlayer() {
        // Both players are stopped and their listeners detached before they are destroyed.
        mMusicPlayer?.apply {
            stopPlay()
            setPlayListener(null)
            destroyPlayer()
        }
        autoPlayMusicPlayer?.apply {
            stopPlay()
            setPlayListener(null)
            destroyPlayer()
        }
    }

    private fun extractIntentExtra() {
        // Campaign data is stored only when the flag is present and true. A non-numeric
        // CAMPAIGN_ID throws NumberFormatException; a missing one gives null.
        if(intent.hasExtra("IS_CAMPAIGN") && intent.getBooleanExtra("IS_CAMPAIGN", false)) {
            getVideoCaptureVM().setIsCampaign(intent.getBooleanExtra("IS_CAMPAIGN", false))
            getVideoCaptureVM().setCampaignId(intent.getStringExtra("CAMPAIGN_ID")?.toLong() )
        }
    }

    private fun getCustomTooltip(): Balloon {
        val builder = Balloon.Builder(this)
        builder.A = R.layout.tooltip_layout
        builder.b = DimensionUtils.dpToPx(builder.M, 96)
        builder.h = false
        builder.c()
        builder.o = ColorResolver.getColor(this, R.color.colorTranslucent)
        builder.d()
        builder.b(3)
        builder.e(56)
        return builder.build()
    }

    private fun getHashtagsFromIntentExtra() {
        val listOfHashtags = intent.getStringArrayListExtra("HASHTAG_LIST")
        getVideoCaptureVM().addToHashtags(listOfHashtags)
    }


    private fun getIntensityTooltip(): Balloon {
        val builder = Balloon.Builder(this)
        builder.A = R.layout.layout_tooltip_filter_new
        builder.o = ColorResolver.getColor(this, android.R.color.transparent)
        builder.h = false
        builder.c()
        builder.d()
        builder.f()
        builder.E = 5000L
        builder.b(3)
        return builder.build()
    }

    private fun getLastPictureTaken() {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,  // 0
            MediaStore.Images.Media.DATA,  // 1
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,  // 2
            MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.MIME_TYPE
        )
        val cursor: Cursor? = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC"
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val _path = cursor.getString(1)
                val _file = File(_path)
                // A row can point to a file that no longer exists; only an existing file is
                // loaded.
                if (_file.exists()) {
                    val lastPictureTaken = LastPictureTaken(_path, this)
                    ActivityScope.of(this).launch(lastPictureTaken)
                }
            }
        }
    }

    /**
     * Turns a width such as "50vw" into pixels of the screen width: 50 on a 1080-pixel screen
     * gives 540. Text that does not parse returns 0 after logging.
     */
    private fun getRatioSizeForDimension(viewWidth: String): Int {
        var extraSpace = 0
        try {
            val pctWidth = viewWidth.replace("vw", "").toInt()
            val display = windowManager
            val dm = DisplayMetrics()
            display.getDefaultDisplay().getMetrics(dm)

            val percentFloat: Float = pctWidth / 100f
            val width = dm.widthPixels
            extraSpace = (percentFloat * width).toInt()
        } catch (ex: Exception) {
            Logger.e(TAG, ex.message)
        }
        return extraSpace
    }

    fun gotoVideoEditActivity() {
        Logger.d("msg1", mRecordClipsInfo?.clipList?.size.toString())
        val intent = Intent(this, VideoEditActivity::class.java)
        intent.putExtra("hashtagName",hashtagNameToPass)
        Logger.d(TAG,"onCompileFinished: $hashtagNameToPass")
        // isCampaign() must already hold a value, or the !! throws.
        if (getVideoCaptureVM().isCampaign().getValue()!!) {
            intent.putExtra("CAMPAIGN_ID", getVideoCaptureVM().getCampaignId().toString())
            intent.putExtra("HASHTAG_LIST", getIntent().getStringArrayListExtra("HASHTAG_LIST"))
            intent.putExtra("IS_CAMPAIGN", getVideoCaptureVM().isCampaign().getValue()!!)
        }
        // Any pending analytics event is dropped before leaving for the editor.
        veltatixAnalyticsSingleton!!.pendingEvent = null
        startActivityForResult(intent, 113)
    }

    private fun handleVolumeForClipsAndSetData(clipInfoList: kotlin.collections.ArrayList<ClipInfo>, oriMusicInfo: kotlin.collections.ArrayList<MusicInfo?>?) {
        if (oriMusicInfo != null) {
            val oriMusicInfoSize = oriMusicInfo.size
            for (num in 0 until oriMusicInfoSize) {
                // Clips that have music are muted (0) and clips without music keep their own sound
                // (1). clipInfoList must be at least as long as oriMusicInfo.
                clipInfoList[num].volume = if (null == oriMusicInfo[num]) {
                    1f
                } else {
                    0f
                }
            }
        }
        // The list is stored in the shared TimelineData even when oriMusicInfo is null.
        TimelineData.instance().clipInfoData = clipInfoList
    }

    /**
     * Video sound and music are opposites: volumeOpen plays the clip's own audio at full gain and
     * silences the music, and the reverse when it is false.
     */
    private fun handleVolumeGain(nvsVideoClip: NvsVideoClip?, nvsAudioClip: NvsAudioClip?, volumeOpen: Boolean) {
        if (nvsVideoClip != null) {
            nvsVideoClip.setVolumeGain(if (volumeOpen) 1f else 0f, if (volumeOpen) 1f else 0f)
        }
        if (nvsAudioClip != null) {
            nvsAudioClip.setVolumeGain(if (volumeOpen) 0f else 1f, if (volumeOpen) 0f else 1f)
        }
    }

    private fun initAssetData() {
        searchAssetData()
        initFilterList()
        // The data lists must be built before they are handed to the views. Both views must
        // already exist or the !! throws.
        mFilterView!!.setFilterArrayList(mFilterDataArrayList)
        mFilterView!!.notifyDataSetChanged()
        initFacUPropDataList()
        mFaceUPropView!!.setPropDataArrayList(mPropDataArrayList)
        mFaceUPropView!!.notifyDataSetChanged()
    }

    private fun initBeautyData() {
        // The effect is appended only once, so repeated calls reconfigure the same AR Scene
        // instead of stacking another.
        if (arSceneFaceEffect == null) {
            arSceneFaceEffect = mStreamingContext.appendBuiltinCaptureVideoFx("AR Scene")
        }
        if (arSceneFaceEffect != null) {
            arSceneFaceEffect?.setBooleanVal("Max Faces Respect Min", true)
            arSceneFaceEffect?.setBooleanVal("Beauty Effect", true)
            arSceneFaceEffect?.setBooleanVal("Beauty Shape", true)
            arSceneFaceEffect?.setBooleanVal("Face Mesh Internal Enabled", true)

            arSceneFaceEffect?.setBooleanVal("Advanced Beauty Enable", true)
            arSceneFaceEffect?.setFloatVal("Advanced Beauty Intensity", 0.0)
        }
    }

    private fun initCapture() {
        if (mStreamingContext == null) {
            return
        }
        // Callbacks are set before the preview is connected to the live window.
        setStreamingCallback(false)

         // With no capture device the preview is left unconnected and only an error is logged.
         if (mStreamingContext.getCaptureDeviceCount() > 0) {
            // Connect capture preview with livewindow.
            if (!mStreamingContext.connectCapturePreviewWithLiveWindow(mLivewindow)) {
                Logger.e(TAG, "Failed to connect capture preview with livewindow!")
            }
        } else {
            Logger.e(TAG, "没有采集设备！")
        }
    }

    private fun initCountDownDialog() {
        val countDownDialog = AlertDialog.Builder(this).create()
        mCountDownDialog = countDownDialog
        if (countDownDialog == null) {
            return
        }
        val activity : SelravoVideoCaptureActivity = this
        countDownDialog.setOnCancelListener { dialog ->
            initCountDownDialogCancel(activity, countDownDialog, dialog)
        }
    }

    private fun initCountDownDuraAdjustView() {
        // Clamps so the remaining duration never goes negative. With MAX_RECORD_DURATION 15000 and
        // mCurVideoDuration 9000, the new capture duration is 6000. At or above the maximum it is
        // 0.
        if (mCurVideoDuration >= MAX_RECORD_DURATION) {
            mCurVideoDuration = MAX_RECORD_DURATION.toLong()
        }
        mCountDownCaptureView!!.setMaxCaptureDuration(MAX_RECORD_DURATION)
        mCountDownCaptureView!!.setCurCaptureDuaration(mCurVideoDuration)
        mCountDownCaptureView!!.resetHandleViewPos()
        var newCaptureDuration = MAX_RECORD_DURATION - mCurVideoDuration
        if (newCaptureDuration <= 0) newCaptureDuration = 0
        mCountDownCaptureView!!.setNewCaptureDuration(newCaptureDuration)
    }

    private fun initFacUPropDataList() {
        mPropDataArrayList.clear()
        val faceULocalDataList = getLocalData(15)
        // The list is replaced, not filled, so initAssetData must pass it to the view only after
        // this call.
        mPropDataArrayList = AssetFxUtil.getFaceUDataList(faceULocalDataList, null)
    }

    companion object {
        private const val TAG = "SelravoVideoCapture"
    }

}
