/*
 * Backs a clip speed-editing screen. It builds a single-clip working timeline from the shared clip
 * list, changes speeds on that timeline and on a separate preview timeline, and writes the chosen
 * speeds into shared clip data. initData must run first, because it sets the clip lists, the
 * working timeline and the track that the other methods read. getSpeedRecyclerViewValue sets
 * selectedClip, and changeClipSpeed then edits that clip. onBackPressed restores speeds from a
 * cloned copy before releasing the timeline, while onFinishClick keeps the edits and logs an
 * analytics event.
 */
package com.veltatix.sdkdemo.edit.clipEdit.speed

import android.os.Bundle

import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoTrack
import com.veltatix.sdkdemo.edit.data.BackupData
import com.veltatix.sdkdemo.utils.TimelineUtil
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsSingleton
import obfuscated.BaseViewModel
import obfuscated.ClickTrigger
import obfuscated.TrimPathTypeHelper

class SpeedViewModel : BaseViewModel() {

    private var mTimeline: NvsTimeline? = null
    /**
     * initData assigns the shared TimelineData list itself, so speed edits made here change shared
     * data at once; iClipArrayList is the clone used to undo them.
     */
    var mClipArrayList = ArrayList<ClipInfo>()
    var iClipArrayList = ArrayList<ClipInfo>()
    private var clipTimeline: NvsTimeline? = null
    private var iVideoTrack: NvsVideoTrack? = null
    private var mCurClipIndex = 0
    /**
     * Stays at -1 until initData runs; elsewhere a negative stored speed is read as 1.
     */
    private var selectedSpeed = -1f
    private var selectedClip = 0


    fun getCurrentTimeline() = mTimeline

    fun initClipTimeline(p_clipTimeline: NvsTimeline?) {
        clipTimeline = p_clipTimeline

    }

    private fun removeTimeline() {
        TimelineUtil.removeTimeline(mTimeline)
        mTimeline = null
    }

    private fun resetTimeline() {
        if (mTimeline == null) {
            return
        }
        // Copies speeds back by index, so iClipArrayList must have at least as many entries as
        // mClipArrayList.
        for (i in mClipArrayList.indices) {
            mClipArrayList[i].speed = iClipArrayList[i].speed
        }
        TimelineData.instance().clipInfoData = mClipArrayList
        TimelineUtil.reBuildVideoTrack(mTimeline)
    }

    private fun speedClickEvents(speed: Float) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, TrimPathTypeHelper.trackingName(44))
        bundle.putFloat(AnalyticsKey.target_id_str.name, speed)
        bundle.putString(AnalyticsKey.current_page_name.name, TrimPathTypeHelper.trackingName(45))
        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundle,
            ClickTrigger.manual
        )
    }

    /**
     * Applies selectedSpeed to every clip on track 0 and every ClipInfo entry, then trims the
     * timeline to one video track. It removes index 1 repeatedly because the indices shift after
     * each removal; for example, with 3 tracks the loop runs twice.
     */
    fun applyToAll() {
        mTimeline?.let {
            val speedValue = selectedSpeed.toDouble()
            val videoTrack = it.getVideoTrackByIndex(0) ?: return
            for (i in 0 until videoTrack.clipCount) {
                videoTrack?.getClipByIndex(i)?.changeSpeed(speedValue)
            }
            AnalyticsSingleton.getInstance().speed = speedValue
            for (i in mClipArrayList.indices) {
                mClipArrayList[i].speed = selectedSpeed
            }
            for (i in 0 until it.videoTrackCount() - 1) {
                it.removeVideoTrack(1)
            }
        }
    }

    /**
     * The bounds check keeps selectedClip a valid index. The ClipInfo speed is written only after
     * both the working timeline and the preview timeline took the change.
     */
    fun changeClipSpeed(value: Double) {
        if (mClipArrayList.size > selectedClip && selectedClip >= 0) {

            selectedSpeed = value.toFloat()
            val speed = selectedSpeed
            val videoTrack = mTimeline?.getVideoTrackByIndex(0) ?: return
            videoTrack.getClipByIndex(selectedClip).changeSpeed(value)
            val videoTrack1 = clipTimeline?.getVideoTrackByIndex(0) ?: return
            videoTrack1.getClipByIndex(0).changeSpeed(value)
            mClipArrayList[selectedClip].speed = speed
        }
    }

    /**
     * Replaces the preview's single clip with a copy of the working clip at position, carrying
     * over its file path, trim points, speed and track volume. A missing source clip falls back to
     * 0 trims and speed 1.0.
     */
    fun getClipTimeline(position: Int): NvsTimeline? {
        clipTimeline?.let {
            val videoTrack = it.getVideoTrackByIndex(0)
            if (videoTrack != null) {
                clipTimeline?.getVideoTrackByIndex(0)?.removeClip(0, true)
                mTimeline?.let { timeline ->
                    val videoTrack1 = timeline.getVideoTrackByIndex(0)
                    if (videoTrack1 != null) {
                        videoTrack.addClip(videoTrack1.getClipByIndex(position)?.filePath, 0)
                        videoTrack.getClipByIndex(0).setImageMotionAnimationEnabled(false)
                        videoTrack.getClipByIndex(0)
                            .changeTrimInPoint(videoTrack1.getClipByIndex(position)?.trimIn ?: 0L, true)
                        videoTrack.getClipByIndex(0)
                            .changeTrimOutPoint(videoTrack1.getClipByIndex(position)?.trimOut ?: 0L, true)
                        videoTrack.getClipByIndex(0)
                            .changeSpeed(videoTrack1.getClipByIndex(position)?.speed ?: 1.0)
                        videoTrack.setVolumeGain(
                            videoTrack1.volumeGain.leftVolume,
                            videoTrack1.volumeGain.rightVolume
                        )
                        TimelineUtil.setTimelineData(clipTimeline)
                        // Each call removes whatever audio track is currently first, so two calls
                        // remove the first two.
                        clipTimeline?.removeAudioTrack(0)
                        clipTimeline?.removeAudioTrack(0)
                    }
                }
            }

        }
        return clipTimeline
    }

    /**
     * Lists the file paths of the clips on the track captured in initData; the list is empty
     * before initData.
     */
    fun getInitialClipsData(): ArrayList<String> {
        val mClipsData = ArrayList<String>()
        val count = iVideoTrack?.clipCount ?: 0
        for (i in 0 until count) {
            val mClip = iVideoTrack?.getClipByIndex(i)
            val filePath = mClip?.filePath
            filePath?.let { mClipsData.add(it) }
        }
        return mClipsData
    }

    fun getSpeedRecyclerViewValue(position: Int): Double {
        // An out-of-range position returns 3.0 and leaves selectedClip unchanged.
        if (mClipArrayList.size <= position) {
            return 3.0
        }
        selectedClip = position
        val clipInfo = mClipArrayList[selectedClip]
        // A stored speed of -1 is shown as 1.0.
        val speed = if (clipInfo.speed < 0) {
            1.0
        } else {
            clipInfo.speed.toDouble()
        }
        return speed
    }

    fun initData() {
        // The !! calls throw if TimelineData holds no clip data. If clipIndex is out of range,
        // mTimeline stays null and the timeline methods do nothing.
        iClipArrayList = TimelineData.instance().cloneClipInfoData()!!
        mClipArrayList = TimelineData.instance().clipInfoData!!
        mCurClipIndex = BackupData.instance().clipIndex
        if (mCurClipIndex < 0 || mCurClipIndex >= mClipArrayList!!.size) {
            return
        }
        mTimeline =
            TimelineUtil.createSingleClipTimeline(mClipArrayList[mCurClipIndex], true)

        mTimeline?.let {
            iVideoTrack = it.getVideoTrackByIndex(0)
            val count = it.videoTrackCount()
            for (i in 0 until count) {
                it.removeVideoTrack(1)
            }
            // selectedClip is still 0 here unless getSpeedRecyclerViewValue ran earlier.
            selectedSpeed =
                if (iClipArrayList[selectedClip].speed < 0) 1f else iClipArrayList[selectedClip].speed
        } ?: return
    }

    fun onBackPressed() {
        resetTimeline()
        removeTimeline()
    }

    fun onFinishClick() {
        TimelineData.instance().clipInfoData = mClipArrayList
        mCurClipIndex = BackupData.instance().clipIndex
        // The index is not range-checked here, so clipIndex must be valid.
        speedClickEvents(mClipArrayList[mCurClipIndex].speed)
        removeTimeline()
    }

    /**
     * Logs the page landing with an automatic trigger.
     */
    fun triggerSpeedLandingEvent() {
        val bundle = Bundle()
        bundle.putString(
            AnalyticsKey.current_page.name,
            TrimPathTypeHelper.trackingName(45)
        )
        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.PAGE_LANDING,
            bundle,
            ClickTrigger.auto
        )
    }

    companion object {
        private const val FLOAT_ZERO = 1e-6f
    }

}
