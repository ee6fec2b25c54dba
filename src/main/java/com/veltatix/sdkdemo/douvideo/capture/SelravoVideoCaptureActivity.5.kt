package com.veltatix.sdkdemo.douvideo.capture

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.veltatix.sdkdemo.MusicItem
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.bean.RecordClip
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.douvideo.videotemplate.fragment.VideoTemplatesListFragment
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.edit.view.RoundImageView
import com.veltatix.sdkdemo.edit.view.VerticalSeekBar
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.RecordAudioInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo
import java.io.File
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.CoroutineScope
import obfuscated.Dispatchers
import obfuscated.GlideRequestListener
import obfuscated.MediaFileStore
import obfuscated.AnalyticsLogger3
import obfuscated.CenterCropTransform
import obfuscated.RoundedCornersTransform
import obfuscated.launch

class SelravoVideoCaptureActivity : BasePermissionActivity(), NvsStreamingContext.CaptureDeviceCallback, NvsStreamingContext.CaptureRecordingDurationCallback, NvsStreamingContext.CaptureRecordingStartedCallback, NvsStreamingContext.StreamingEngineCallback, FilterRecordCallback, GlideRequestListener<Drawable>, SensorEventListener {

    private val fireBaseAnalytics = AnalyticsLogger3.instance
    private var mCurMusicInfo: MusicInfo? = null
    private var mCurVideoDuration: Long = 0
    /**
     * Durations here are in microseconds, so 3100000 is 3.1 s. Recordings shorter than this are
     * rejected by jumpToEditActivity.
     */
    private var MIN_RECORD_DURATION = 3100000 // minimum record video duration
    private var mRecordClipsInfo: RecordClipsInfo? = null
    private var mCurCaptureVideoFx: NvsCaptureVideoFx? = null
    private var musicInfos: List<MusicInfo?>? = null
    private var micOnStatus: List<Boolean>? = null
    private var dummyMusicInfo: MusicInfo? = null
    private val mVideoClipFxInfo = VideoClipFxInfo()
    private var arSceneFaceEffect: NvsCaptureVideoFx? = null
    private var currentFilterId: String? = ""
    private lateinit var fileOperationsHelper: MediaFileStore
    private var currentFilterType: String? = ""
    private var isLongPressed: Boolean = false
    private var mLivewindow: NvsLiveWindow? = null
    private var musicItem: MusicItem? = null

    private lateinit var templatesListFragment: Fragment

    /*Pulsing animation of the record/pause button*/
    private var anim: ObjectAnimator? = null

    /**
     * Recording hides the template list. Leaving record mode logs the template events first and
     * then shows the list again.
     */
    private fun onRecordSelectedChanged(recordSelected: Boolean) {
        if (recordSelected) {
            supportFragmentManager.beginTransaction().apply {
                hide(templatesListFragment)
                commit()
            }
        } else {
            videoCaptureVM.triggerTemplateCTAClickEvent()
            triggerTamplatePreviewLandingEvent()
            supportFragmentManager.beginTransaction().apply {
                show(templatesListFragment)
                commit()
            }
        }
    }

    /*Long press removes the current effect; it is applied again when the touch is released*/
    private fun onFilterLongClick(view: View): Boolean {
        isLongPressed = true
        if (currentFilterType == MAKEUP) {
            removeAllMakeUp()
        } else if (currentFilterType == AR_SCENES) {
            removeAllArScenes()
        } else {
            removeAllFilterFx()
        }
        // Returning false does not consume the long click, so the live window's touch listener
        // still sees the later ACTION_UP that restores the effect.
        return false
    }

    private fun initTemplatesListFragment() {
        templatesListFragment = VideoTemplatesListFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            // The fragment is added once here; later it is only shown or hidden, never re-added.
            add(R.id.fl_templates, templatesListFragment, null)
            commit()
        }

    }

    private fun initTimeline(clipList: ArrayList<RecordClip>): NvsTimeline? {
        val videoResolution = Util.getVideoEditResolution(4)
        val darVParNum = 1
        val darVParDen = 1
        // A 1:1 pixel aspect ratio means square pixels.
        videoResolution.imagePAR = NvsRational(darVParNum, darVParDen)
        // Timeline at 25 fps with 44.1 kHz stereo audio.
        val videoFrameRate = NvsRational(25, 1)
        // Create audio editing resolution
        val audioResolution = NvsAudioResolution()
        audioResolution.sampleRate = 44100
        audioResolution.channelCount = 2
        // Create timeline based on resolution and frame rate
        val timeline = mStreamingContext.createTimeline(videoResolution, videoFrameRate, audioResolution) ?: run {
            Logger.e(TAG, "create timeline failed!")
            return null
        }
        val videoTrack = timeline.appendVideoTrack() ?: run {
            Logger.e(TAG, "append video track failed!")
            return null
        }
        val audioTrack = timeline.appendAudioTrack() ?: run {
            Logger.e(TAG, "append audio track failed!")
            return null
        }
        val size = clipList.size
        TimelineData.instance().musicList = musicInfos
        for (i in 0 until size) {
            val clipInfo = clipList[i]
            //Add a clip to the video track
            val videoClip = appendClip(videoTrack, clipInfo, false)
            localVideoTrim(videoClip, clipInfo)

            // musicInfos and micOnStatus are read by clip index, so both must hold at least as
            // many entries as clipList, or this throws.
            val musicInfo = musicInfos!![i]
            // Keeps the first non-null music selection; later changes to mCurMusicInfo do not
            // replace it.
            if (dummyMusicInfo == null && mCurMusicInfo != null) {
                dummyMusicInfo = mCurMusicInfo
            }


            val inPointVal: Long
            val outPointVal: Long
            if (musicInfo != null) {
                inPointVal = musicInfo.trimIn
                outPointVal = if (musicInfo.trimOut < musicInfo.trimIn) {
                    musicInfo.trimIn
                } else {
                    musicInfo.trimOut
                }
            } else {
                inPointVal = clipInfo.trimIn
                outPointVal = clipInfo.trimOut

            }
            // An audio clip is appended only when the mic was on for this clip; otherwise null
            // goes to handleVolumeGain with the false flag.
            val audioClip = if (micOnStatus!![i]) {
                audioTrack.appendClip(MusicInfo().fileUrl, clipInfo.trimIn, clipInfo.trimOut)
            } else {
                null
            }
            handleVolumeGain(videoClip, audioClip, micOnStatus!![i])
        }
        Logger.e(TAG, "TimeLine Duratoin Normal -->" + timeline.duration)
        return timeline
    }

    private fun initUi() {
        initSmoothScrollerForFilterRecyclerView()


        Glide.with(this).load(app.selravo.R.raw.music_bars).into(videoCaptureBinding.ivMusicBars)
        Glide.with(this).load(app.selravo.R.raw.watch_loader).into(videoCaptureBinding.progressBar)
        videoCaptureBinding.intensityChangeSeekbar.apply {
            this.setmInnerProgressWidthPx(this.resources.getDimensionPixelSize(R.dimen.dp_6))
            this.setThumbSizePx(this.resources.getDimensionPixelSize(R.dimen.dp24), this.resources.getDimensionPixelSize(R.dimen.dp24))
        }
        /*Live windows for camera preview*/
        // Make the live window for preview camera image
        mLivewindow = videoCaptureBinding.livewidow
        // Last Photo Button
        val lastPhotoIvBtn: RoundImageView = videoCaptureBinding.lastPhotoImg
        setLastPhoto(lastPhotoIvBtn)
        /*I am upscaling the button */
        val upScaler = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f)
        val upScalerY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f)

        anim = ObjectAnimator.ofPropertyValuesHolder(videoCaptureBinding.recordPause, upScaler, upScalerY)
        // Scales 1.0 → 1.2 → 1.0 forever, each leg taking 1000 ms. The animator is only configured
        // here, not started.
        anim?.repeatCount = ObjectAnimator.INFINITE
        anim?.repeatMode = ObjectAnimator.REVERSE
        anim?.duration = 1000 //Change the speed of the pulsing here

        // -0x1 is 0xFFFFFFFF, opaque white in ARGB.
        videoCaptureBinding.intensityChangeSeekbar.setSelectColor(-0x1)
        videoCaptureBinding.intensityChangeSeekbar.setRadius(100, 100)
        videoCaptureBinding.livewidow.setOnTouchListener { _, event ->
            /*One tap focus, in manual mode click the screen will focus*/
            if (videoCaptureVM.manualFocusToggle.value!!) {
                // Half the focus rectangle's width. Focus happens only when the whole rectangle
                // fits inside the live window. For example, with a 100 px rectangle, a tap at x =
                // 30 is ignored because 30 - 50 < 0.
                val len = (videoCaptureBinding.imageAutoFocusRect.width / 2).toFloat()
                if (event.x - len >= 0 && event.x + len <= videoCaptureBinding.livewidow.width
                    && event.y - len >= 0 && event.y + len <= videoCaptureBinding.livewidow.height) {
                    // The rectangle's top-left corner is passed, not the tap point.
                    setFocusAtPoint(event.x - len, event.y - len)
                }
            }

            // Releasing after a long press re-applies the effect that onFilterLongClick removed,
            // using the stored id and type. A null id leaves nothing applied.
            if (event.action == MotionEvent.ACTION_UP && isLongPressed) {
                isLongPressed = false
                if (currentFilterType == MAKEUP) {
                    currentFilterId?.let { applyMakeup(it) }
                } else if (currentFilterType == AR_SCENES) {
                    currentFilterId?.let { applyArScenes(it) }
                } else {
                    currentFilterId?.let {
                        mCurCaptureVideoFx = mStreamingContext.appendPackagedCaptureVideoFx(it)
                        mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_PACKAGE
                        mVideoClipFxInfo.fxId = it
                    }
                }

            }
            // Returning false leaves the touch unconsumed, so the long-click listener still
            // receives the gesture.
            false
        }
        videoCaptureBinding.intensityChangeSeekbar.setOnSlideChangeListener(object : VerticalSeekBar.SlideChangeListener {
            override fun onProgress(slideView: VerticalSeekBar, progress: Int) {
                // Slider progress 0..100 maps to an intensity of 0.0..1.0, so 75 gives 0.75. The
                // filter and the AR scene effect both get the same value.
                val intensity = progress / 100f
                mCurCaptureVideoFx?.setFilterIntensity(intensity)
                arSceneFaceEffect?.setFilterIntensity(intensity)

            }

            override fun onStart(slideView: VerticalSeekBar, progress: Int) {
                Logger.d(TAG, "onStart: progress-> $progress ")
            }

            override fun onStop(slideView: VerticalSeekBar, progress: Int) {
                Logger.d(TAG, "onStop: progress-> $progress  ")
            }
        })
    }

    var currentHashtagFilter: Filter? = null

    private fun jumpToEditActivity() {
        if (mCurVideoDuration < MIN_RECORD_DURATION) {
            // Integer division truncates, so 3100000 / 1000 / 1000 shows as "3 seconds" even
            // though 3.1 s is required.
            val text = "Please record for at least ${MIN_RECORD_DURATION / 1000 / 1000} seconds"
            val informToast = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT)
            informToast.show()
        } else {
            mRecordClipsInfo!!.musicInfo = mCurMusicInfo
            val params = Bundle()
            params.putInt(AnalyticsKey.total_clip_count.name, mRecordClipsInfo!!.clipList.size)

            var totalClipDuration = 0L
            var totalClipFilesize = 0L

            for (clip in mRecordClipsInfo!!.clipList) {
                // Clips without a file path are left out of the duration and size totals but still
                // counted in total_clip_count. A missing file adds 0 bytes, because File.length()
                // returns 0.
                if (clip.filePath == null) continue
                totalClipDuration += clip.duration
                val clipFile = File(clip.filePath)
                totalClipFilesize += clipFile.length()
            }
            params.putLong(AnalyticsKey.total_clip_duration_ms.name, totalClipDuration)
            params.putLong(AnalyticsKey.total_clip_filesize_bytes.name, totalClipFilesize)

            fireBaseAnalytics.logEvent(AnalyticsEvent.VIDEO_COMPILE_START, params, ClickTrigger.manual)
            justCompile()
        }
    }

    private fun justCompile() {
        val saveFileName: String = fileOperationsHelper.getDownloadPath()
        val streamingContext = NvsStreamingContext.getInstance()
        // The compile callback is registered before any compile starts, so it receives the
        // progress and finish events.
        val callBack = JustCompileCallback(saveFileName, this@SelravoVideoCaptureActivity)
        streamingContext.setCompileCallback(callBack)
        // Only a hashtag filter marked for compiling renders the timeline to a file here.
        // Otherwise the clip data is handed to the edit screen uncompiled.
        val hasHashtagFilter = currentHashtagFilter?.compile ?: false

        val newClipList =
            mRecordClipsInfo?.let {
                // A null clip list makes newClipList null, and that null is still written into
                // TimelineData below.
                if (it.clipList == null) return@let null
                constructNewClipList(it.clipList)
            }
        val newMusicInfoCont = newClipList?.let { constructMusicInfoCont(it, musicInfos) }
        TimelineData.instance().recordClipArrayList = newClipList
        TimelineData.instance().updatedMusicInfoList = newMusicInfoCont as ArrayList<MusicInfo>?

        val timeline = initTimeline(mRecordClipsInfo!!.clipList)
        if (hasHashtagFilter) {
            VideoCompileUtil.compileVideo(streamingContext, timeline!!, saveFileName, 0, timeline.duration, true)
            videoCaptureBinding.progressBar.visibility = View.VISIBLE
        } else {
            val clipInfoList = java.util.ArrayList<ClipInfo>()
            mRecordClipsInfo?.let {
                val clipList = it.clipList
                if (clipList != null) {
                    for (clip in clipList) {
                        val clipInfo = ClipInfo()
                        val filePath = clip.filePath
                        clipInfo.filePath = filePath
                        clipInfoList.add(clipInfo)
                    }
                }
            }
            // The aspect ratio and edit resolution come from the first clip only.
            if (clipInfoList.size > 0) {
                val firstClipInfo = clipInfoList[0]
                val firstFile = firstClipInfo.filePath
                val ratio = VideoCompileUtil.getNearestAspectRatio(firstFile)
                TimelineData.instance().makeRatio = ratio
                val videoEditResolution = Util.getVideoEditResolution(ratio)
                TimelineData.instance().videoResolution = videoEditResolution
            }
            handleVolumeForClipsAndSetData(clipInfoList, newMusicInfoCont)
            if (musicInfos!!.isNotEmpty()) {
                val musicAudioInfoList = ArrayList<RecordAudioInfo?>()
                for (info in this.musicInfos!!) {
                    // A null entry is kept, so audio entries stay index-aligned with the clips.
                    if (info == null) musicAudioInfoList.add(null)
                    else {
                        val recordAudioInfo = RecordAudioInfo()
                        recordAudioInfo.clear()
                        recordAudioInfo.path = info.assetPath
                        musicAudioInfoList.add(recordAudioInfo)
                    }
                }
                TimelineData.instance().setRecordAudioData(musicAudioInfoList)
            }

            timeline?.let {
                triggerCompileEndAnalyticsParam(it, true)
            }
            gotoVideoEditActivity()
        }
    }

    private fun loadMusicLoadedIcon() {
        videoCaptureVM.updateIsMusicSelected(true)
        Glide.with(applicationContext)
                .load(musicItem!!.thumbImage)
                .placeholder(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .error(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .transform(CenterCropTransform(), RoundedCornersTransform(resources.getDimensionPixelSize(R.dimen.dp8)))
                .listener(this)
                .into(videoCaptureBinding.ivMusicSelected)
    }

    private fun localVideoTrim(videoClip: NvsVideoClip?, clipInfo: RecordClip?) {
        if (videoClip == null) return
        if (clipInfo == null) return
        // Only clips that were not captured in this session are trimmed. Captured clips keep their
        // full length.
        if (!clipInfo.isCaptureVideo) {
            videoClip.changeTrimInPoint(clipInfo.trimIn, true)
            videoClip.changeTrimOutPoint(clipInfo.trimOut, true)
        }
    }

    private fun onNonePermissionClick(view: View) {
        // The session-end event is logged before the activity finishes.
        val creationSessionEndParams = Bundle().apply {
            putString(AnalyticsKey.action_src.name, "permission_denied")
        }
        fireBaseAnalytics.logEvent(AnalyticsEvent.CREATION_SESSION_END, creationSessionEndParams, ClickTrigger.auto)
        AppManager.getInstance().finishActivity()
    }

    private fun onAnimationsDataSuccess(response: CaptionAnimationResponse) {
        Logger.e(TAG, response.data.animation.toString())
        // The adapter and layout manager are set on the main dispatcher, because RecyclerView must
        // be changed on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding.animationList.adapter = EditAnimationsAdapter(response.data.animation, this@SelravoVideoCaptureActivity, currentlySelectedAnimation)
            binding.animationList.layoutManager = LinearLayoutManager(this@SelravoVideoCaptureActivity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    companion object {
        const val TAG = "SelravoVideoCapture"
        private const val MAKEUP = "Makeup"
        private const val AR_SCENES = "AR Scene"
    }
}
