package com.veltatix.sdkdemo.douvideo.capture

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.TextView
import com.meicam.sdk.NvsStreamingContext
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterList
import com.veltatix.sdkdemo.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils2
import obfuscated.ClickTrigger
import obfuscated.gt1
import obfuscated.up6

/**
 * Camera capture screen for multi-clip recording, with filters, background music, countdown and
 * per-clip mic state.
 */
class SelravoVideoCaptureActivity : BasePermissionActivity(),
    NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback,
    NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback, FilterRecordCallback,
    up6<Drawable>, SensorEventListener {

    private lateinit var fireBaseAnalytics: AnalyticsLogger3
    private var isCountDown = false
    private var isRecording = false
    private var isFlashOn = false
    private var misRecordFinished = false
    private var clipCounter: Int = 0
    var musicInfos: MutableList<MusicInfo>? = null
    private var micOnStatus: MutableList<Boolean>? = null
    private var mMusicPlayer: MusicPlayer? = null
    private var mRecordClipsInfo: RecordClipsInfo? = null
    private var mFilterSelPos = 0
    private var mCurVideoDuration: Long = 0
    private var anim: ObjectAnimator? = null
    var currentHashtagFilter: Filter? = null
    private var isCloseBtnClicked = false
    private var isBackPressedRecording = false

    /**
     * Stops an ongoing recording by toggling the view model state. The flag marks that the stop
     * came from a back or close action rather than the record button.
     */
    private fun onBackWhileRecording() {
        isBackPressedRecording = true
        videoCaptureVM.toggleRecordingState()
        videoCaptureBinding.selectedFilterCardview.visibility = VISIBLE
        misRecordFinished = false
        setSelectMusicEnable(true)
        // The total is rebuilt from the kept clips with their speed applied, so the time shown
        // matches what playback will last.
        mCurVideoDuration = mRecordClipsInfo!!.clipsDurationBySpeed
        startAutoPlayBackgroundMusic()
        Logger.e("SelravoVideoCapture", "onClick: $mCurVideoDuration")
        // With no clip left, the screen goes back to its pre-recording layout: hashtags, filter
        // strip and hint visible.
        if (mRecordClipsInfo!!.clipList.size == 0) {
            videoCaptureVM.hasCapturedAtleastOneVideo = false
            videoCaptureBinding.hashtagButtonLayout.visibility = VISIBLE
            if (videoCaptureVM.isMusicSelected().d() != true) {
                videoCaptureBinding.musicOnOffIv.visibility = GONE
            }
            videoCaptureBinding.filterScrollView.visibility = VISIBLE
            videoCaptureBinding.selectedFilterCardview.visibility = GONE
            // Position 0 is the none filter, which has no strength to adjust, so the seekbar is
            // shown only for a real filter.
            if (mFilterSelPos != 0) {
                videoCaptureBinding.filterSeekbar.visibility = VISIBLE
            }
            if (mFilterSelPos == 0) {
                videoCaptureBinding.swipeToAddFiltersTv.visibility = VISIBLE
                videoCaptureBinding.xCrossIv.visibility = GONE
            } else {
                videoCaptureBinding.swipeToAddFiltersTv.visibility = GONE
                videoCaptureBinding.xCrossIv.visibility = VISIBLE
            }
        }
        updateRecordedTimeInUI()
        setClipCount(true)
    }

    /**
     * With clips recorded, asks before discarding them all. Otherwise it stops a countdown or
     * recording, or turns the flash off and leaves.
     */
    private fun onCloseButtonClicked() {
        isCloseBtnClicked = true
        if (mRecordClipsInfo!!.clipList.size > 0) {
            val confirmDeleteDialog = Dialog(this@SelravoVideoCaptureActivity)
            confirmDeleteDialog.setContentView(R.layout.dialog_confirm_delete)
            confirmDeleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            confirmDeleteDialog.show()
            val desc = confirmDeleteDialog.findViewById<TextView>(R.id.tv_desc)
            desc.text = getString(R.string.if_continue_vid_will_deleted)
            val header = confirmDeleteDialog.findViewById<TextView>(R.id.header)
            header.text = getString(R.string.discard_this_video)
            val cancel = confirmDeleteDialog.findViewById<TextView>(R.id.cancel)
            cancel.setText(R.string.keep)
            val delete = confirmDeleteDialog.findViewById<TextView>(R.id.delete)
            delete.setText(app.selravo.R.string.discard)
            cancel.setOnClickListener {
                confirmDeleteDialog.dismiss()
            }
            // Discards every recorded clip and resets the capture screen
            delete.setOnClickListener {
                if (mRecordClipsInfo != null) {
                    // Clips are popped from the end, and musicInfos and micOnStatus are popped
                    // with them, one entry per clip, so the three lists stay aligned. Each seek
                    // moves the music to where the removed clip started. After the loop the player
                    // sits at the first clip's start, unless that start is 0.
                    while (mRecordClipsInfo!!.clipList.size > 0) {
                        val clip = mRecordClipsInfo!!.removeLastClip()

                        if (musicInfos != null && musicInfos!!.size > 0) {
                            musicInfos!!.removeAt(musicInfos!!.size - 1)
                        }
                        if (micOnStatus != null && micOnStatus!!.size > 0) {
                            micOnStatus!!.removeAt(micOnStatus!!.size - 1)
                        }
                        if (clip.musicStartPos != 0L && mMusicPlayer != null) {
                            mMusicPlayer!!.seekPosition(clip.musicStartPos)
                        }
                        setClipCount(false)

                        misRecordFinished = false
                    }
                }

                videoCaptureVM.hasCapturedAtleastOneVideo = false
                videoCaptureBinding.filterScrollRv.visibility = VISIBLE
                videoCaptureBinding.selectedFilterCardview.visibility = GONE
                if (mFilterSelPos != 0) {
                    videoCaptureBinding.filterSeekbar.visibility = VISIBLE
                }
                if (mFilterSelPos == 0) {
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = VISIBLE
                    videoCaptureBinding.xCrossIv.visibility = GONE
                } else {
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = GONE
                    videoCaptureBinding.xCrossIv.visibility = VISIBLE
                }
                setSelectMusicEnable(true)
                scrollFilterSelectionToPosition(0)
                removeAllMusic()
                if (mRecordClipsInfo != null) {
                    mCurVideoDuration = mRecordClipsInfo!!.clipsDurationBySpeed
                }
                startAutoPlayBackgroundMusic()
                updateRecordedTimeInUI()
                // Discarding clips does not end a countdown or recording by itself, so those are
                // stopped here as well.
                if (isCountDown) {
                    stopCountDown()
                } else if (isRecording) {
                    onBackWhileRecording()
                }
                confirmDeleteDialog.dismiss()
            }
        } else {
            if (isCountDown) {
                stopCountDown()
            } else if (isRecording) {
                onBackWhileRecording()
            } else {
                // An engine flash is turned off through the streaming context. The local flag
                // alone means the front flash, which is turned off separately.
                if (isFlashOn || mStreamingContext.isFlashOn) {
                    if (mStreamingContext.isFlashOn) {
                        mStreamingContext.toggleFlash(false)
                    } else if (isFlashOn) turnOffFrontFlash()
                }

                AppUtils2.sendCreationSessionEnd("btn_vlog_close")
                // When the caller asks for it, home is opened with the task cleared instead of
                // simply going back.
                if (intent.getBooleanExtra("restartHomeActivity", false)) {
                    AppUtils2.openHomeClearingTask(this@SelravoVideoCaptureActivity, null)
                } else super.onBackPressed()
            }
        }
    }

    /**
     * Orders the filter list so the none entry comes first. It restores the last chosen filter if
     * it is still offered, and otherwise falls back to none at position 0.
     */
    private fun onFilterDataSuccess(model: FilterList) {
        CoroutineScope(gt1.b).launch {
            // The none entry is found by comparing names with the string resource, so the lookup
            // follows the app's current language.
            val nonePosition =
                model.filterList.indexOfFirst { it.name == getString(R.string.none) }
            val noneFilterName = model.filterList[nonePosition].name
            val noneFilter = model.filterList[nonePosition]
            model.filterList.removeAt(nonePosition)//puts none filter to first element in filterlist
            model.filterList.add(0, noneFilter)
            withContext(gt1.i) {
                var temp = false
                for (filter in model.filterList) {
                    if (videoCaptureVM.getLastSelectedFilterName().d().equals(filter.name)) {
                        temp = true
                        break
                    }
                }
                // A stored filter name that is no longer in the list is replaced by none, and the
                // filter is marked as not selected.
                if (temp) {
                    val mLastSelectedFilterPosition =
                        Constants.getFilterPosition(videoCaptureVM.getLastSelectedFilterName().d())
                    mFilterSelPos = mLastSelectedFilterPosition
                } else {
                    videoCaptureVM.setLastSelectedFilterName(noneFilterName)
                    videoCaptureVM.isFilterSelected(false)

                    mFilterSelPos = 0
                }
                // The none entry is taken out before the list is built, so only real filters reach
                // constructFilterOrderlist. Position 0 still stands for none.
                model.filterList.removeAll { it.name.equals(noneFilterName) }
                constructFilterOrderlist(model)

            }
        }
    }

    /**
     * Asks before removing only the most recent clip. Both answers are logged with the current
     * clip counter.
     */
    private fun onDeleteButtonClicked() {
        val confirmDeleteDialog = Dialog(this@SelravoVideoCaptureActivity)
        confirmDeleteDialog.setContentView(R.layout.dialog_confirm_delete)
        confirmDeleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        confirmDeleteDialog.show()
        val desc = confirmDeleteDialog.findViewById<TextView>(R.id.tv_desc)
        desc.setText(R.string.discard_dialog_description)
        val header = confirmDeleteDialog.findViewById<TextView>(R.id.header)
        header.setText(R.string.discard_clip)
        val cancel = confirmDeleteDialog.findViewById<TextView>(R.id.cancel)
        cancel.setText(R.string.keep)
        val delete = confirmDeleteDialog.findViewById<Button>(R.id.delete)
        delete.setText(app.selravo.R.string.discard)
        cancel.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.clip_action_type.name, "delete_cancel")
            bundle.putInt(AnalyticsKey.current_clip_counter.name, clipCounter)
            bundle.putString(AnalyticsKey.clip_src.name, "vlogging_camera")
            fireBaseAnalytics.launchCreationEvent(
                AnalyticsEvent.CLIP_ACTION,
                bundle,
                ClickTrigger.manual
            )
            confirmDeleteDialog.dismiss()
        }
        // Removes only the last recorded clip; resets the screen once no clip is left
        delete.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.clip_action_type.name, "delete_confirm")
            bundle.putInt(AnalyticsKey.current_clip_counter.name, clipCounter)
            bundle.putString(AnalyticsKey.clip_src.name, "vlogging_camera")
            fireBaseAnalytics.launchCreationEvent(
                AnalyticsEvent.CLIP_ACTION,
                bundle,
                ClickTrigger.manual
            )
            if (mRecordClipsInfo!!.clipList.size > 0) {
                val clip = mRecordClipsInfo!!.removeLastClip()

                if (musicInfos!!.size > 0) musicInfos!!.removeAt(musicInfos!!.size - 1)
                if (micOnStatus!!.size > 0) micOnStatus!!.removeAt(micOnStatus!!.size - 1)
                if (clip.musicStartPos != 0L) mMusicPlayer!!.seekPosition(clip.musicStartPos)
                setClipCount(true)
                misRecordFinished = false
            }
            // This check runs even when nothing was removed, so an already empty session still
            // gets the reset layout. currentHashtagFilter is cleared only once no clip is left.
            if (mRecordClipsInfo!!.clipList.size <= 0) {
                videoCaptureVM.hasCapturedAtleastOneVideo = false
                videoCaptureBinding.filterScrollRv.visibility = VISIBLE
                videoCaptureBinding.selectedFilterCardview.visibility = GONE
                if (mFilterSelPos != 0) videoCaptureBinding.filterSeekbar.visibility = VISIBLE
                if (mFilterSelPos == 0) {
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = VISIBLE
                    videoCaptureBinding.xCrossIv.visibility = GONE
                } else {
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = GONE
                    videoCaptureBinding.xCrossIv.visibility = VISIBLE
                }
                setSelectMusicEnable(true)
                scrollFilterSelectionToPosition(0)
                removeAllMusic()
                currentHashtagFilter = null
            }
            // The duration is recomputed after every delete, including the last one, which brings
            // it back to what the remaining clips hold.
            mCurVideoDuration = mRecordClipsInfo!!.clipsDurationBySpeed
            startAutoPlayBackgroundMusic()
            updateRecordedTimeInUI()
            confirmDeleteDialog.dismiss()
        }
    }

    private fun onCompoundCaptionDataSuccess(response: CompoundCaptionResponse) {
        Logger.e("SelravoVideoCapture", response.data.fxInfoList.toString())
        CoroutineScope(gt1.b).launch {
            compoundCaptionData.clear()
        }

    }
}
