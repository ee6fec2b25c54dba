package com.veltatix.sdkdemo.douvideo.capture

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.ExoPlayerUtil
import com.veltatix.sdkdemo.MusicItem
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.utils.AssetFxUtil
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo
import com.veltatix.sdkdemo.view.FaceUPropView
import com.veltatix.sdkdemo.view.FilterView
import java.io.File
import obfuscated.Analytics2
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsSingleton
import obfuscated.AnalyticsSource
import obfuscated.AnalyticsTracker
import obfuscated.GlideRequestListener
import obfuscated.StringResolver

class SelravoVideoCaptureActivity : BasePermissionActivity(), NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback,
    NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback, FilterRecordCallback,
    GlideRequestListener<Drawable?>, SensorEventListener {

    companion object {
        private var mIsUsedMusic: Boolean = false
    }

    private var isAddedMusic: Boolean = false
    private var musicItem: MusicItem? = null
    private var playerUtil: ExoPlayerUtil? = null
    private var isRecording: Boolean = false
    private var isCountDown: Boolean = false
    private var lastClipDuration: Long = 0
    private var clipCounter: Int = 0
    private var isFlashOn = false
    private var anim: ObjectAnimator? = null
    private var autoPlayMusicPlayer: MusicPlayer? = null
    private var hashtagNameToPass: String? = null
    private var lastScreenBrightness: Float = 0f
    internal var mCurMusicInfo: MusicInfo? = null
    private var mCurVideoDuration: Long = 0
    private var mCurrentDeviceIndex: Int = 0
    private var mFaceUPropSelPos: Int = 0
    private var mFaceUPropView: FaceUPropView? = null
    private var mFilterSelPos: Int = 0
    private var mFilterView: FilterView? = null
    private var mMusicPlayer: MusicPlayer? = null
    private var mRecordClipsInfo: RecordClipsInfo? = null
    private var totalClipDuration: Long = 0
    private var mFilterDataArrayList: ArrayList<FilterItem> = ArrayList()
    private val mVideoClipFxInfo: VideoClipFxInfo = VideoClipFxInfo()
    private var mArSceneId: String = ""
    private var mPropDataArrayList: ArrayList<FilterItem> = ArrayList()
    private var mLocalAssetsLoadForOnce: Boolean = false
    private var mCurSpeed: Float = 1f
    private val fireBaseAnalytics: Analytics2 = Analytics2.instance
    private var selectedMusicId: String? = null
    private var musicSource: String = ""


    private var filter: String = ""
    private var veltatixAnalyticsSingleton: AnalyticsSingleton? = null



    /**
     * Records the clicked item type and source
     */
    private fun triggerItemClickEvent(){
        val params = Bundle()
        params.putString(AnalyticsKey.item_type.name, StringResolver.trackingName(5))
        params.putString(AnalyticsKey.item_name.name, StringResolver.trackingName(66))
        params.putString(AnalyticsKey.click_action.name, StringResolver.trackingName(72))
        params.putString(
            AnalyticsKey.current_page_name.name,
            StringResolver.trackingName(59)
        )

        Analytics2.instance.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            params,
            AnalyticsSource.manual
        )
    }

    /**
     * Records the clicked item type with name
     */
    private fun triggerItemClickEventForItemName(itemName: String){
        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, itemName)
        params.putString(
            AnalyticsKey.current_page_name.name,
            StringResolver.trackingName(59)
        )

        Analytics2.instance.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            params,
            AnalyticsSource.manual
        )
    }


    /**
     * Records the recording start page event to track the camera setting usage
     */
    private fun triggerRecordingStart2Event() {
        val params = Bundle()
        // The toggles are cast to a non-null Boolean, so each must already hold a value or the
        // cast throws.
        if (videoCaptureVM.gridLayoutVisibilityToggle.d() as Boolean) {
            params.putInt(AnalyticsKey.is_grid_applied.name, 1)
        } else {
            params.putInt(AnalyticsKey.is_grid_applied.name, 0)
        }

        if (videoCaptureVM.manualFocusToggle.d() as Boolean) {
            params.putInt(AnalyticsKey.is_focus_applied.name, 1)
        } else {
            params.putInt(AnalyticsKey.is_focus_applied.name, 0)
        }

        if (videoCaptureVM.flashToggle.d() as Boolean) {
            params.putInt(AnalyticsKey.is_flash_on.name, 1)
        } else {
            params.putInt(AnalyticsKey.is_flash_on.name, 0)
        }

        // Any timer above 0 seconds counts as on.
        if (mCurTimer > 0) {
            params.putInt(AnalyticsKey.is_timer_on.name, 1)
        } else {
            params.putInt(AnalyticsKey.is_timer_on.name, 0)
        }

        if (!hashtagNameToPass.isNullOrEmpty()) {
            params.putInt(AnalyticsKey.is_hashtag_applied.name, 1)
        } else {
            params.putInt(AnalyticsKey.is_hashtag_applied.name, 0)
        }

        fireBaseAnalytics.launchCreationEvent(
            AnalyticsEvent.RECORDING_START_2,
            params,
            AnalyticsSource.manual
        )
    }

    /**
     * Records the time item type and timer value selected.
     * @param time: Timer value
     */
    private fun triggerTimerAppliedEvent(time: Int) {
        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, StringResolver.trackingName(68))
        params.putString(
            AnalyticsKey.current_page_name.name,
            StringResolver.trackingName(59)
        )
        params.putInt(AnalyticsKey.time.name, time)

        Analytics2.instance.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            params,
            AnalyticsSource.manual
        )
    }

    /**
     * Turn off front camera flash
     */
    private fun turnOffFrontFlash() {
        val layoutParams = this.window.attributes
        // Restores the window brightness to lastScreenBrightness rather than leaving it at
        // maximum.
        layoutParams.screenBrightness = this.lastScreenBrightness
        this.window.attributes = layoutParams
        videoCaptureBinding.frontFlash.visibility = View.GONE
        isFlashOn = false
    }

    /**
     * Turn on front camera flash
     */
    private fun turnOnFrontFlash() {
        isFlashOn = true

        var layoutParams = this.window.attributes
        // 1.0f is the highest window brightness. Together with the frontFlash view it lights the
        // subject when the front camera has no flash.
        layoutParams.screenBrightness = 1.0f
        this.window.attributes = layoutParams
        videoCaptureBinding.frontFlash.visibility = View.VISIBLE

        val hsvColor = FloatArray(3)
        Color.colorToHSV(Color.WHITE, hsvColor)
        hsvColor[2] *= 1f

        val finalColor = Color.HSVToColor(hsvColor)
        videoCaptureBinding.frontFlash.setBackgroundColor(finalColor)
    }

    private fun stopCountDown() {
        cancelTimerAnimation()
        videoCaptureVM.setRecordingFalse()
        isCountDown = false
        updateRecordedTimeInUI()
        // If no clip was kept, the screen returns to the no-video-captured state.
        if (mRecordClipsInfo!!.clipList.size == 0) videoCaptureVM.setHasCapturedAtleastOneVideo(false)
        setClipCount(true)
    }

    private fun stopMusicIconAnimation() {
        videoCaptureBinding.musicIcon.clearAnimation()
        videoCaptureVM.updateIsMusicSelected(false)
    }

    private fun stopRecording() {
        val params = Bundle()

        // The pause event is sent before recording stops, using the counters as they stand at this
        // point.
        params.putInt(AnalyticsKey.current_clip_index.name, clipCounter)
        params.putLong(AnalyticsKey.current_clip_duration_ms.name, lastClipDuration)
        params.putInt(AnalyticsKey.total_clip_count.name, mRecordClipsInfo!!.clipList.size)
        params.putLong(AnalyticsKey.total_clip_duration_ms.name, totalClipDuration)
        params.putString(
            AnalyticsKey.camera_type.name,
            if (mCurrentDeviceIndex == 0) {
                "rear"
            } else {
                "front"
            }
        )
        fireBaseAnalytics.launchCreationEvent(
            AnalyticsEvent.RECORDING_PAUSE,
            params,
            AnalyticsSource.manual
        )

        anim?.cancel()

        // Only calls stopRecording when the engine state is non-zero. Both branches below do the
        // same stop and music pause; the first also hides the hashtag views.
        if (mStreamingContext.streamingEngineState != 0) {
            if (mRecordClipsInfo!!.clipList.size >= 0) {

                videoCaptureBinding.hashtagButtonLayout.visibility = View.GONE
                videoCaptureBinding.hashtagNew.visibility = View.GONE
                videoCaptureBinding.cameraHashtagName.visibility = View.GONE

                mStreamingContext.stopRecording()
                videoCaptureBinding.musicOnOffIv.visibility = View.VISIBLE

                playerUtil?.pauseMusic()
            } else {
                mStreamingContext.stopRecording()
                videoCaptureBinding.musicOnOffIv.visibility = View.VISIBLE

                playerUtil?.pauseMusic()
            }
        }
    }

    internal fun triggerCompileEndAnalyticsParam(timeline: NvsTimeline, compiledOrNot: Boolean) {
        val params = Bundle()
        var totalDuration = 0L
        var totalClipFileSize = 0L

        params.putInt(AnalyticsKey.total_clip_count.name, mRecordClipsInfo!!.clipList.size)

        for (clip in mRecordClipsInfo!!.clipList) {
            totalDuration += (clip.duration)
            // A clip with no path still adds its duration but adds nothing to the size.
            // File.length() returns 0 for a missing file. An empty clip list reports zeros.
            if (clip.filePath != null) {
                val clipFile = File(clip.filePath)
                totalClipFileSize += (clipFile.length())
            }
        }

        params.putInt(AnalyticsKey.success.name, if (compiledOrNot) 1 else 0)
        params.putLong(AnalyticsKey.total_clip_duration_ms.name, totalDuration)
        params.putLong(AnalyticsKey.total_clip_filesize_bytes.name, totalClipFileSize)


        fireBaseAnalytics.launchCreationEvent(
            AnalyticsEvent.VIDEO_COMPILE_END,
            params,
            AnalyticsSource.auto
        )
    }

    private fun updateMusicPlayer(position: Long) {
        // mIsUsedMusic lives in the companion object, so one value is shared by every instance of
        // this activity.
        if (mIsUsedMusic) {
            // Music speed is the inverse of the capture speed. At mCurSpeed 2 the music plays at
            // 0.5, so it sounds normal once the clip is sped back up.
            mMusicPlayer!!.setSpeed(1 / mCurSpeed)
            mMusicPlayer!!.seekPosition(position)
        }
    }

    private fun updateSettingsWithCapability(deviceIndex: Int) {
        val capability: NvsStreamingContext.CaptureDeviceCapability? =
            mStreamingContext.getCaptureDeviceCapability(deviceIndex)
        // A null capability leaves the previous focus and exposure flags unchanged.
        if (capability != null) {
            mSupportAutoFocus = capability.supportAutoFocus
            mSupportAutoExposure = capability.supportAutoExposure
        }
    }

    private var mSupportAutoFocus = false
    private var mSupportAutoExposure = false

    /**
     * This function updates the recorded time in the UI
     */
    private fun updateRecordedTimeInUI() {
        var timelineLength = mCurVideoDuration
        val oneSec = 1000
        val oneMinute = 60
        // mCurVideoDuration is divided by 1000 twice, so it is read as microseconds. For example,
        // 75,000,000 gives 75 s, minute 1 and seconds 15, shown as "01:15".
        val minute: Long = ((timelineLength / oneSec) / oneSec) / oneMinute
        timelineLength = ((timelineLength / oneSec) / oneSec) - (minute * oneMinute)

        val lead = "0"

        // Seconds of 9 or less get a leading zero so the field stays two digits, as in "00:07".
        if (timelineLength <= 9) {
            videoCaptureBinding.recordedTime.text = "$lead$minute:$lead$timelineLength"
        } else {
            videoCaptureBinding.recordedTime.text = "$lead$minute:$timelineLength"
        }
    }

    /**
     * Switches back to the record section if it is not selected
     */
    fun hideTemplateFragment() {
        // A null value is not equal to false, so the section only switches when the flag is
        // explicitly false.
        if (videoCaptureVM.recordSectionSelected.d() as Boolean? == false) {
            videoCaptureVM.toggleRecordSection(true)
        }
    }

    override fun onBackPressed() {
        if (videoCaptureVM.recordSectionSelected.d() as Boolean?== false) {
            videoCaptureVM.toggleRecordSection(true)
        } else {
            // Sends back press event
            val params = Bundle()
            params.putString(AnalyticsKey.current_page.name, "vlog_recorder")
            params.putString(AnalyticsKey.next_page.name, "home")
            params.putInt(AnalyticsKey.total_clip_count.name, mRecordClipsInfo!!.clipList.size)

            var totalDuration = 0L
            for (clip in mRecordClipsInfo!!.clipList) {
                totalDuration += (clip.duration)
            }
            params.putLong(AnalyticsKey.total_clip_duration_ms.name, totalDuration)
            params.putString(AnalyticsKey.filters.name, filter)

            // The back event is sent on every back press in the record section, before any of the
            // branches below run.
            fireBaseAnalytics.launchCreationEvent(
                AnalyticsEvent.BTN_BACK_CLICK,
                params,
                AnalyticsSource.auto
            )

            // The creation session is ended only when leaving with no clips recorded.
            if (mRecordClipsInfo!!.clipList.size == 0) {
                AnalyticsTracker.sendCreationSessionEnd("btn_back")
            }

            // Implementation of back
            if (isCountDown) { // when back button is pressed during count down
                stopCountDown()
                return
            }
            if(isRecording)
            {
                // to handle back button when user is in recording
                onBackWhileRecording()
            }else {
                // With clips present, back opens the delete flow instead of leaving, so recorded
                // clips are not dropped silently.
                if (mRecordClipsInfo!!.clipList.size == 0) {
                    val restartApplication =
                        intent.getBooleanExtra("restartHomeActivity", false)
                    // When the restartHomeActivity extra is set, back opens the home screen with
                    // the task cleared instead of returning to the previous activity.
                    if (restartApplication) {
                        AnalyticsTracker.openHomeClearingTask(this, null)
                    } else {
                        super.onBackPressed()
                        setVisibility(videoCaptureBinding.hashtagButton, true)
                    }
                } else {
                    onDeleteButtonClicked()
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This runs for every result, including cancelled ones, before the result code is checked.
        checkForAllPermissionsAndDownloadCampaignData(requestCode, resultCode)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request 112 returns music in one of three forms: a removal flag, a MusicInfo
                // when "type" is false, or a streamed MusicItem when "type" is true. data must be
                // non-null here.
                112 -> if (data!!.hasExtra("removed_music")) {
                    addMusicAccordingToFilterMapping(0)
                    videoCaptureVM.updateIsMusicSelected(false)
                    videoCaptureVM.setSoundIcon(true)
                    // "-1" marks that no music is selected.
                    selectedMusicId = "-1"
                    videoCaptureBinding.musicOnOffIv.visibility = View.GONE

                } else if (!data.getBooleanExtra("type", false)) {
                    // Any ExoPlayer track is released first, so only one music source plays.
                    pauseAndReleasePlayerUtil()
                    mCurMusicInfo = data.getSerializableExtra("select_music") as MusicInfo
                    musicSource = StringResolver.trackingName(35)
                    musicSource = StringResolver.trackingName(35)
                    if (data.hasExtra("music_id")) {
                        selectedMusicId = data.getStringExtra("music_id")
                    }
                    isAddedMusic = true
                    videoCaptureVM.setSoundIcon(true)
                    addMusicWhichIsSelected()
                    videoCaptureBinding.musicOnOffIv.visibility = View.VISIBLE
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = View.GONE
                    setToolTip()
                } else {
                    mMusicPlayer!!.stopPlay()
                    musicItem = data.getSerializableExtra("select_music") as MusicItem
                    // A MusicItem is played from its URL through ExoPlayer, and mMusicPlayer is
                    // stopped first.
                    playerUtil = ExoPlayerUtil(applicationContext, Uri.parse(musicItem!!.url))
                    playerUtil!!.initializeExoplayer()
                    loadMusicLoadedIcon()
                    musicSource = StringResolver.trackingName(35)
                    if (musicItem != null) {
                        val id = musicItem!!.id
                        if (id != null) {
                            // Going through toInt() normalises the id, so "007" becomes "7". A
                            // non-numeric id throws NumberFormatException.
                            selectedMusicId = id.toInt().toString()
                        }
                    }
                }

                110 -> {
                    // Request 110 rebuilds the filter list and selects the entry that matches
                    // mVideoClipFxInfo.
                    initFilterList()
                    mFilterView!!.setFilterArrayList(mFilterDataArrayList)
                    mFilterSelPos = AssetFxUtil.getSelectedFilterPos(
                        mFilterDataArrayList,
                        mVideoClipFxInfo
                    )
                    mFilterView!!.setSelectedPos(mFilterSelPos)
                    mFilterView!!.notifyDataSetChanged()
                }

                111 -> {
                    // Request 111 rebuilds the prop list and selects the entry that matches
                    // mArSceneId.
                    initFacUPropDataList()
                    mFaceUPropView!!.setPropDataArrayList(mPropDataArrayList)
                    mFaceUPropSelPos = AssetFxUtil.getSelectedFaceUPropPos(
                        mPropDataArrayList,
                        mArSceneId
                    )
                    mFaceUPropView!!.setSelectedPos(mFaceUPropSelPos)
                    mFaceUPropView!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {

        // initialising the veltatixAnalyticsSingleton
        veltatixAnalyticsSingleton = AnalyticsSingleton.getInstance()
        // TimelineData is cleared before the Veltatix setup and the dialogs are built.
        TimelineData.instance().clear()
        initVeltatixData()
        initFilterDialog()
        initCountDownDialog()
        initFacUPropDialog()

        // sets page landing event
        val params = Bundle()
        params.putString(AnalyticsKey.page_name.name, "vlog_recorder")
        fireBaseAnalytics.launchCreationEvent(
            AnalyticsEvent.PAGE_LANDING,
            params,
            AnalyticsSource.auto
        )
    }

    /**
     * Called when the capabilities of a capture device are ready
     * @param deviceIndex index of the capture device
     */
    override fun onCaptureDeviceCapsReady(deviceIndex: Int) {
        // Capability callbacks for a camera other than the active one are ignored, so they cannot
        // overwrite the focus and exposure flags.
        if (deviceIndex != mCurrentDeviceIndex) {
            return
        }
        updateSettingsWithCapability(deviceIndex)
    }

    private var mCurTimer: Int = 0

    override fun hasPermission() {
        Logger.e("SelravoVideoCapture", "hasPermission: 所有权限都有了")
        mLocalAssetsLoadForOnce = true
    }

    override fun nonePermission() {
        Logger.e("SelravoVideoCapture", "nonePermission: 没有允许权限")
        // The permissions_tips array must hold at least two entries, which are passed to the
        // dialog in order.
        val permissionLists = resources.getStringArray(R.array.permissions_tips)
        Util.showDialog(
            this, permissionLists[0],permissionLists[1]

        ) {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            )
            // NEW_TASK is added so the system app-details settings screen opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Stops all three players. playerUtil is also released but keeps its reference, so it must be
     * re-created before it is used again.
     */
    fun clearPreviousMusic() {
        if (playerUtil != null) {
            playerUtil!!.pauseMusic()
            playerUtil!!.release()
        }
        if (mMusicPlayer != null) {
            mMusicPlayer!!.stopPlay()
        }
        if(autoPlayMusicPlayer != null){
            autoPlayMusicPlayer!!.stopPlay()
        }

    }

}
