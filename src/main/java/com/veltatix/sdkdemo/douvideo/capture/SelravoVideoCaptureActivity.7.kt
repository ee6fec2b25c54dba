package com.veltatix.sdkdemo.douvideo.capture

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.h0
import app.lanravo.revamp.activity.SelectNewTrailActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.TemplateClip
import com.bumptech.glide.Glide
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsStreamingContext
import com.veltatix.sdkdemo.ExoPlayerUtil
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.adapter.FilterCategoryAdapter
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.edit.VideoEditActivity
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo
import com.veltatix.sdkdemo.videoTemplate.VideoTemplateActivity
import com.veltatix.sdkdemo.view.FilterView
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.ArrayList
import obfuscated.AnalyticsSingleton
import obfuscated.ImageLoadListener
import obfuscated.PrefsUtil

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class SelravoVideoCaptureActivity : BasePermissionActivity(), NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback, NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback, FilterRecordCallback,
    ImageLoadListener<Drawable?>, SensorEventListener {

    private lateinit var filter: String
    private lateinit var selectedFilterId: String
    private var currentFilterId: String? = null
    private var currentFilterType: String? = null
    private var mRecordClipsInfo: RecordClipsInfo? = null
    private val mVideoClipFxInfo: VideoClipFxInfo = VideoClipFxInfo()
    internal var mCurMusicInfo: MusicInfo? = null

    private var arSceneFaceEffect: NvsCaptureVideoFx? = null
    private var mCurCaptureVideoFx: NvsCaptureVideoFx? = null
    private var mAssetManager: NvAssetManager? = null
    private var mCanUseARFaceType: Int = 0
    private var mFilterSelPos: Int = 0
    private var mFilterView: FilterView? = null
    private var mLivewindow: NvsLiveWindow? = null
    private var filterCategoryAdapter: FilterCategoryAdapter? = null
    private var filterRecordLayoutManager: LinearLayoutManager? = null
    private var snapHelper: h0? = null
    private var isAddedMusic = false
    private var isIntensityToolTipShown = false
    private var tooltip: Balloon? = null
    private var playerUtil: ExoPlayerUtil? = null

    private var MIN_RECORD_DURATION = 0
    private var MAX_RECORD_DURATION = 0

    private var veltatixAnalyticsSingleton: AnalyticsSingleton? = null

    /**
     * Scrolls the filter list so the item at position settles on its snap point. Returns without
     * scrolling when that item has no laid-out view, and skips the scroll when it is already
     * snapped (zero offset on both axes). The !! calls throw if the layout manager or snap helper
     * is unset.
     */
    private fun scrollFilterSelectionToPosition(position: Int) {
        val targetView = filterRecordLayoutManager!!.u(position) ?: return
        val snapDistance = snapHelper!!.calculateDistanceToFinalSnap(filterRecordLayoutManager!!, targetView)!!
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            videoCaptureBinding.filterScrollRv.smoothScrollBy(snapDistance[0], snapDistance[1], LinearInterpolator(), 500)
        }
    }

    /**
     * Position 0 is the no-filter entry. Any other position applies the mapped filter by its type:
     * "Makeup", "AR Scene", or a capture video fx. mFilterSelPos is stored even when the position
     * is out of range, but nothing else changes then.
     */
    private fun onFilterItemClicked(position: Int) {
        mFilterSelPos = position
        val size = videoCaptureVM.filterMusicMappedFiles.d()?.data?.size!!
        if (mFilterSelPos in 0 until size) {
            // Clears earlier fx, AR scenes and makeup first so only the new selection stays
            // active, then resets the intensity bar to full.
            removeAllFilterFx()
            removeAllArScenes()
            removeAllMakeUp()
            mFilterView?.setIntensitySeekBarMaxValue(100)
            mFilterView?.setIntensitySeekBarProgress(100)
            videoCaptureVM.setIsNoFilter(false)

            if (mFilterSelPos == 0) {
                videoCaptureVM.setIsNoFilter(true)
                tooltip?.h()
                mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_BUILTIN
                mVideoClipFxInfo.fxId = null
                filter = "None"
                videoCaptureBinding.filterNameTv.text = ""
                videoCaptureBinding.hashtagButtonLayout.visibility = View.VISIBLE
                videoCaptureBinding.xCrossIv.visibility = View.GONE
                // The swipe hint shows only until the first clip is recorded.
                val clipSize = mRecordClipsInfo?.clipList?.size ?: 0
                if (clipSize > 0) {
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = View.GONE
                } else {
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = View.VISIBLE
                }
                Glide.d(this).h(this).e(videoCaptureBinding.selectedFilterIv)
                // If the drawable is missing, the view keeps the image cleared by Glide on the
                // line above.
                try {
                    videoCaptureBinding.selectedFilterIv.setImageResource(R.drawable.bg_orange_circle)
                } catch (e: Resources.NotFoundException) {
                    e.message
                }
                videoCaptureBinding.filterSeekbar.visibility = View.GONE
            } else {
                // Shown once per activity instance; the flag is not stored anywhere else.
                if (!isIntensityToolTipShown) {
                    isIntensityToolTipShown = true
                    showToolTipForIntensitySeekBar()
                }
                videoCaptureBinding.musicOnOffIv.visibility = if (mCurMusicInfo != null) View.VISIBLE else View.GONE
                videoCaptureBinding.swipeToAddFiltersTv.visibility = View.GONE
                videoCaptureBinding.xCrossIv.visibility = View.VISIBLE
                videoCaptureBinding.filterSeekbar.visibility = View.VISIBLE
                videoCaptureVM.setSoundIcon(true)
                val segregatedFilterMusic = videoCaptureVM.filterMusicMappedFiles.d()?.data
                if (segregatedFilterMusic != null) {
                    val segregatedFilterAudio = segregatedFilterMusic[mFilterSelPos]
                    val selectedFilter = segregatedFilterAudio.filter
                    if (selectedFilter?.type == "Makeup") {
                        filterCategoryAdapter?.updateSelectedUI(2)
                    } else {
                        // An "AR Scene" entry at position 1 highlights category 0, not category 1.
                        if (selectedFilter?.type == "AR Scene" && mFilterSelPos != 1) {
                            filterCategoryAdapter?.updateSelectedUI(1)
                        } else {
                            filterCategoryAdapter?.updateSelectedUI(0)
                        }
                    }
                    Glide.d(this).h(this).m(selectedFilter?.coverUrl)
                        .a0(videoCaptureBinding.selectedFilterIv)
                    videoCaptureBinding.filterNameTv.text = selectedFilter?.name
                    currentFilterType = selectedFilter?.type
                    currentFilterId = selectedFilter?.id
                    if (selectedFilter?.type.equals("Makeup", ignoreCase = false)) {
                        selectedFilter?.id?.let { applyMakeup(it) }
                    } else {
                        if (selectedFilter?.type.equals("AR Scene", ignoreCase = false)) {
                            selectedFilter?.id?.let { applyArScenes(it) }
                        } else {
                            // Built-in fx are looked up by name and packaged fx by id. The
                            // comparison of the two FilterItem mode constants picks the branch,
                            // and mVideoClipFxInfo records the matching mode.
                            if (FilterItem.FILTERMODE_PACKAGE == FilterItem.FILTERMODE_BUILTIN) {
                                val fxName = selectedFilter?.name
                                if (!TextUtils.isEmpty(fxName)) {
                                    mCurCaptureVideoFx = mStreamingContext.appendBuiltinCaptureVideoFx(fxName)
                                }
                                mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_BUILTIN
                                mVideoClipFxInfo.fxId = fxName
                            } else {
                                val fxPackageId = selectedFilter?.id
                                if (!TextUtils.isEmpty(fxPackageId)) {
                                    mCurCaptureVideoFx = mStreamingContext.appendPackagedCaptureVideoFx(fxPackageId)
                                }
                                mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_PACKAGE
                                mVideoClipFxInfo.fxId = fxPackageId
                            }
                        }
                    }

                    veltatixAnalyticsSingleton?.filterName = selectedFilter?.name

                    // The seek bar value is applied first, then replaced by the filter's own
                    // intensity when a filter is present. Intensity runs 0–100 and is scaled to
                    // 0.0–1.0, so 75 becomes 0.75.
                    mCurCaptureVideoFx?.setFilterIntensity(videoCaptureBinding.intensityChangeSeekbar.getProgress() / 100.0f)
                    if (selectedFilter != null) {
                        val intensity = selectedFilter.intensity
                        mCurCaptureVideoFx?.setFilterIntensity(intensity / 100.0f)
                        arSceneFaceEffect?.setFilterIntensity(intensity / 100.0f)
                        videoCaptureBinding.intensityChangeSeekbar.setProgress(intensity)
                    }
                    // filter and selectedFilterId are lateinit and set only from non-null values.
                    // Reading them before any assignment throws.
                    selectedFilter?.name?.let { filter = it }
                    selectedFilter?.id?.let { selectedFilterId = it }
                }
            }
        }
    }

    private fun onFontsDataSuccess(fontsResponse: FontsResponse) {
        Logger.e("SelravoVideoCapture", fontsResponse.data.font.toString())
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    // Opens the given clips in the video editor.
    private fun openDraftInEditMode(videoPathsList: ArrayList<String>) {
        // Aspect ratio and resolution come from the first clip only, so an empty list throws
        // IndexOutOfBoundsException.
        val clipInfoData: ArrayList<ClipInfo> = ArrayList()
        for (videoPath in videoPathsList) {
            val clipInfo = ClipInfo()
            clipInfo.filePath = videoPath
            clipInfoData.add(clipInfo)
        }
        val ratio = VideoCompileUtil.getNearestAspectRatio(videoPathsList[0])
        // VideoEditActivity is started after this, so the TimelineData singleton must be filled
        // before startActivity.
        TimelineData.instance().makeRatio = ratio
        TimelineData.instance().clipInfoData = clipInfoData
        TimelineData.instance().videoResolution = Util.getVideoEditResolution(ratio)
        deleteCache()
        showCacheOptionClickedEvents("continue_edit", "vlog_editor")
        startActivity(
            Intent(
                this@SelravoVideoCaptureActivity,
                VideoEditActivity::class.java
            )
        )
    }

    // Opens the first of the given clips in the publish screen.
    private fun openDraftInPublishMode(videoPathsList: ArrayList<String>) {
        // Only the first path is passed on, and an empty list throws.
        val publishIntent = Intent(
            this@SelravoVideoCaptureActivity,
            SelectNewTrailActivity::class.java
        )
        publishIntent.putExtra("isFromCamera", true)
        publishIntent.putExtra("videoPath", videoPathsList[0])
        startActivity(publishIntent)
        showCacheOptionClickedEvents("continue_edit", "publish")
    }

    private fun openPublishScreenForTemplate() {
        // Returns without navigating when no template path is stored (null or empty).
        val filePath = PrefsUtil.getValue(Selravo.getContext(), "TEMPLATE_FILE_PATH", "") as String?
        if (filePath.isNullOrEmpty()) {
            return
        }
        val publishIntent = Intent(
            this@SelravoVideoCaptureActivity,
            SelectNewTrailActivity::class.java
        )
        publishIntent.putExtra("isFromCamera", true)
        publishIntent.putExtra("videoPath", filePath)
        startActivity(publishIntent)
    }

    private fun openTemplateEditActivity(templateId: String?, templateList: List<TemplateClip>, templateName: String?) {
        val templateIntent = Intent(
            this@SelravoVideoCaptureActivity,
            VideoTemplateActivity::class.java
        )
        // The cast needs templateList to be a java.util.ArrayList at runtime; any other List
        // implementation throws ClassCastException.
        templateIntent.putParcelableArrayListExtra(
            "templateClipList",
            templateList as java.util.ArrayList<out Parcelable>
        )
        templateIntent.putExtra("templateId", templateId)
        templateIntent.putExtra("templateName", templateName)
        startActivity(templateIntent)
    }

    /**
     * Does nothing when playerUtil is null.
     */
    private fun pauseAndReleasePlayerUtil() {
        if (playerUtil != null) {
            playerUtil!!.pauseMusic()
            playerUtil!!.release()
        }
    }

    /**
     * Reads one path per line from creation_cache/videoLocation.txt in cacheDir. Returns null when
     * the file is missing or a read fails; an empty file gives an empty list.
     */
    private fun readCache(): ArrayList<String>? {
        try {
            var file: File? = File(this.cacheDir.absolutePath + "/creation_cache")
            file = File(file, "videoLocation.txt")
            if (file.exists()) {
                return try {
                    val videoPaths: MutableList<String> = ArrayList()
                    val br = BufferedReader(FileReader(file))
                    var line: String? = br.readLine()
                    while (line != null) {
                        videoPaths.add(line)
                        line = br.readLine()
                    }
                    videoPaths as ArrayList<String>?
                } catch (e: Exception) {
                    Logger.e("SelravoVideoCapture", "readFile: $e")
                    null
                }
            }
        } catch (e: Exception) {
            Logger.e("SelravoVideoCapture", "readFile: $e")
        }
        return null
    }

    /**
     * Collects every fx that has a built-in name, except "AR Scene" when mCanUseARFaceType is 1,
     * or "Beauty" otherwise. Fx without a built-in name are never collected.
     */
    private fun removeAllFilterFx() {
        // Fetches the streaming context singleton again if the field is null.
        if (mStreamingContext == null) {
            mStreamingContext = NvsStreamingContext.getInstance()
        }
        val fxToRemoveList: MutableList<Int> = ArrayList()
        val length = mStreamingContext.getCaptureVideoFxCount()
        for (i in 0 until length) {
            val fx = mStreamingContext.getCaptureVideoFxByIndex(i)
            if (fx != null) {
                val name = fx.getBuiltinCaptureVideoFxName()
                if (mCanUseARFaceType == 1) {
                    if (name != null && name != "AR Scene") {
                        fxToRemoveList.add(i)
                    }
                } else {
                    if (name != null && name != "Beauty") {
                        fxToRemoveList.add(i)
                    }
                }
            }
        }
        if (fxToRemoveList.isNotEmpty()) {
            val size = fxToRemoveList.size
            for (i in 0 until size) {
                mStreamingContext.removeCaptureVideoFx(fxToRemoveList[i])
            }
        }
    }

    /**
     * Turns makeup off by clearing the custom flag and the compound package id on the AR face
     * effect. Does nothing when that effect is absent.
     */
    private fun removeAllMakeUp() {
        if (arSceneFaceEffect != null) {
            arSceneFaceEffect!!.setIntVal("Makeup Custom Enabled Flag", 0)
            arSceneFaceEffect!!.setStringVal("Makeup Compound Package Id", null)
        }
    }

    private fun removeAllMusic() {
        // Uses mapping position 0, the same position onFilterItemClicked treats as no filter.
        addMusicAccordingToFilterMapping(0)
        isAddedMusic = false
        videoCaptureVM.updateIsMusicSelected(false)
        videoCaptureVM.setSoundIcon(false)
        videoCaptureBinding.musicOnOffIv.visibility = View.GONE
    }

    private fun resetMinMaxRecordingTime() {
        // Read as microseconds, these are 4 s and 5 min; the maximum is 75 times the minimum.
        MIN_RECORD_DURATION = 4000000
        MAX_RECORD_DURATION = 300000000
    }

    private fun resetMusicIcon() {
        videoCaptureVM.setSoundIcon(true)
        videoCaptureBinding.musicOnOffIv.visibility = View.GONE
    }

    private fun rotateMusicIcon() {
        // One full turn every 3 s around the view centre, repeated until the animation is cleared.
        val rotate: Animation = RotateAnimation(
            0.0f, 360.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.setInterpolator(LinearInterpolator())
        rotate.setDuration(3000)
        rotate.setRepeatCount(Animation.INFINITE)
        videoCaptureBinding.musicIcon.startAnimation(rotate)
    }

    private fun searchAssetData() {
        mAssetManager = NvAssetManager.sharedInstance()
        // Creates the singleton with the application context when none exists yet, then returns
        // early if it is still null.
        if (mAssetManager == null) {
            NvAssetManager.sharedInstance(applicationContext)
            mAssetManager = NvAssetManager.sharedInstance()
        }
        if (mAssetManager == null) {
            return
        }
        try {
            // Asset types 2 ("filter") and 15 ("arface") are searched in separate try blocks, so a
            // failure in one does not skip the other.
            mAssetManager!!.searchReservedAssets(2, "filter", this)
            mAssetManager!!.searchLocalAssets(2)
        } catch (ex: Exception) {
            Logger.e("SelravoVideoCapture", ex.message)
        }

        try {
            mAssetManager!!.searchReservedAssets(15, "arface", this)
            mAssetManager!!.searchLocalAssets(15)
        } catch (ex: Exception) {
            Logger.d("SelravoVideoCapture", "searchAssetData: excptn->" + ex.localizedMessage)
        }
    }

    private fun setBackdropOverlay(isVisible: Boolean) {
        if (isVisible) {
            // Shows the overlay colour behind the live window when visible, and transparent
            // otherwise.
            mLivewindow!!.setBackgroundColor(ContextCompat.getColor(this, R.color.overlay))
            videoCaptureBinding.douyinCaptureLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        } else {
            mLivewindow!!.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            videoCaptureBinding.douyinCaptureLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black))
        }
    }

    private fun setBlackStrokeToMusic(isBlack: Boolean) {
        if (isBlack) {
            try {
                videoCaptureBinding.musicIcon.setBackgroundResource(R.drawable.circle_music_thumbnail_border)
            } catch (e: Resources.NotFoundException) {
                e.message
            }
        } else {
            videoCaptureBinding.musicIcon.setBackgroundResource(0)
        }
    }

    /**
     * The count is shown only when the record button is enabled and at least one clip exists. The
     * text is updated even while hidden, and the view is hidden when there is no clip list.
     */
    private fun setClipCount(shouldRecordButtonEnable: Boolean) {
        val clipSize = mRecordClipsInfo?.clipList?.size
        clipSize?.let {
            if (shouldRecordButtonEnable && it > 0) {
                videoCaptureBinding.clipCountTv.visibility = View.VISIBLE
                videoCaptureBinding.clipCountTv.text = it.toString()
            } else {
                videoCaptureBinding.clipCountTv.text = it.toString()
                videoCaptureBinding.clipCountTv.visibility = View.GONE
            }
        }
        if (clipSize == null) {
            videoCaptureBinding.clipCountTv.visibility = View.GONE
        }
    }
}
