package com.veltatix.sdkdemo.douvideo.capture

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.TemplateClip
import obfuscated.Gson
import obfuscated.TypeToken
import com.meicam.sdk.NvsStreamingContext
import com.veltatix.sdkdemo.ExoPlayerUtil
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.ParameterSettingValues
import com.veltatix.sdkdemo.utils.SpUtil
import com.veltatix.sdkdemo.utils.Util
import com.skydoves.balloon.Balloon
import kotlin.math.floor
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickTrigger
import obfuscated.FunctionAdapter
import obfuscated.GlideRequestListener
import obfuscated.MediaFileStore
import obfuscated.PrefsUtil

class SelravoVideoCaptureActivity : BasePermissionActivity(), NvsStreamingContext.CaptureDeviceCallback
    , NvsStreamingContext.CaptureRecordingDurationCallback
    , NvsStreamingContext.CaptureRecordingStartedCallback
    , NvsStreamingContext.StreamingEngineCallback, FilterRecordCallback
    , GlideRequestListener<Drawable>
    , SensorEventListener {
    private var mFilterSelPos = 0
    var mCurMusicInfo: MusicInfo? = null
    private var mCurrentDeviceIndex: Int = 0
    private var mRecordClipsInfo: RecordClipsInfo? = null
    private var mIsMusicOnFromFilterMusicMapping: Boolean = false

    private var anim: ObjectAnimator? = null
    private var playerUtil: ExoPlayerUtil? = null
    private var mSupportAutoFocus: Boolean = false
    private var mFocusAnimation: AlphaAnimation? = null
    private var countDownAnimation: AlphaAnimation? = null
    private var tooltip: Balloon? = null
    private var autoPlayMusicPlayer: MusicPlayer? = null

    private val CLIP_MIN_RECORD_DURATION = (2 * 1000000)
    private var totalClipDuration = 0L
    private var clipCounter = 0
    private var mCurRecordVideoPath: String? = null
    private var mCurVideoDuration: Long = 0
    private var isRecording: Boolean = false
    private var isCountDown: Boolean = false
    private var isAddedMusic: Boolean = false

    private lateinit var fileOperationsHelper: MediaFileStore
    private var mCurCountDownCapDuration: Long = 0
    private var mCurSpeed: Float = 1.0f

    private var isTooltipShown: Boolean = false

    private val fireBaseAnalytics: AnalyticsLogger3 = AnalyticsLogger3.instance

    private var selectedFilterId: String = ""
    private var selectedMusicId: String? = ""
    private var musicSource: String = ""


    // The indicator view is moved first so the focus rectangle is built from its new position and
    // size. The rectangle uses view coordinates.
    private fun setFocusAtPoint(touchX: Float, touchY: Float) {
        videoCaptureBinding.imageAutoFocusRect.x = touchX
        videoCaptureBinding.imageAutoFocusRect.y = touchY

        val streamingAutoFocusRect = RectF()
        streamingAutoFocusRect.set(
            videoCaptureBinding.imageAutoFocusRect.x,
            videoCaptureBinding.imageAutoFocusRect.y,
            videoCaptureBinding.imageAutoFocusRect.x + videoCaptureBinding.imageAutoFocusRect.width,
            videoCaptureBinding.imageAutoFocusRect.y + videoCaptureBinding.imageAutoFocusRect.height
        )

        // The focus animation always plays; autofocus is requested from the engine only when the
        // device supports it.
        videoCaptureBinding.imageAutoFocusRect.startAnimation(mFocusAnimation)
        if (mSupportAutoFocus) {
            mStreamingContext.startAutoFocus(RectF(streamingAutoFocusRect))
        }
    }

    private fun setPaddingLeftRightForFilterRecyclerview() {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        // Half the screen width on each side lets the first and last filter items scroll to the
        // horizontal centre.
        videoCaptureBinding.filterScrollRv.setPadding(width / 2, 0, width / 2, 0)
    }

    private fun setStreamingCallback(isStop: Boolean) {
        // Passing null when stopping detaches this activity from all four engine callbacks.
        // Passing false reattaches them.
        mStreamingContext.setCaptureDeviceCallback(if (isStop) null else this)
        mStreamingContext.setCaptureRecordingDurationCallback(if (isStop) null else this)
        mStreamingContext.setCaptureRecordingStartedCallback(if (isStop) null else this)
        mStreamingContext.setStreamingEngineCallback(if (isStop) null else this)
    }

    // Guarded by isTooltipShown and persisted under CREATION_MIC_TOOLTIP_SHOWN, so this runs at
    // most once per activity instance.
    private fun setToolTip() {
        if (!isTooltipShown) {
            tooltip = getCustomTooltip()
            val balloon = tooltip!!

            // Find close button inside tooltip and dismiss on click
            balloon.i().findViewById<View>(R.id.tooltip_cancel).setOnClickListener {
                setBackdropOverlay(false)
                tooltip!!.h()
            }

            tooltip!!.q(FunctionAdapter {
                setBackdropOverlay(false)
            })
            Balloon.r(tooltip!!, videoCaptureBinding.musicOnOffIv)
            // The backdrop is turned off again both by the close button and by the callback passed
            // to q.
            setBackdropOverlay(true)
            isTooltipShown = true
            PrefsUtil.putValue(this, "CREATION_MIC_TOOLTIP_SHOWN", true)
        }
    }

    private fun showCacheOptionClickedEvents(itemName : String, nextPage : String){
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, itemName)
            putString(AnalyticsKey.current_page_name.name, "resume_popup")
            putString(AnalyticsKey.next_page.name, nextPage)
        }
        AnalyticsLogger3.instance.launchCreationEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    // A camera draft takes precedence; the template draft is offered only when the camera cache is
    // null or empty.
    private fun showCachedDialog() {
        val existingVideoInfoList = readCache()

        // Check if dialog should be shown
        if (existingVideoInfoList == null || existingVideoInfoList.isEmpty()) {
            // No camera draft cached; fall back to the template draft
            showTemplateCachedDialog()
            return
        }

        // Retrieve the draft status
        val draftStatus = PrefsUtil.getValue(Selravo.getContext(), "CREATION_DRAFT_STATUS", "") as String?

        // Create the dialog
        val cachedDialog = Dialog(this@SelravoVideoCaptureActivity)
        cachedDialog.setContentView(R.layout.layout_draft_video)
        cachedDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Not cancelable, so back or an outside tap cannot close it; one of the two buttons must
        // be used.
        cachedDialog.setCancelable(false)

        val continueBtn = cachedDialog.findViewById<TextView>(R.id.draft_continue)
        val discardBtn = cachedDialog.findViewById<TextView>(R.id.draft_start_new_video)
        val thumbnail = cachedDialog.findViewById<ImageView>(R.id.draft_thumbnail)
        val draftHeading = cachedDialog.findViewById<TextView>(R.id.draft_heading)

        val continueEditingText = getString(R.string.continue_editting_your_vid)
        val continuePublishingText = getString(R.string.continue_publishing_your_last_vid)

        // With no stored status, the first cached path decides the heading: a path containing
        // "cam" (any case) gets the editing text, anything else gets the publishing text. The
        // continue button below follows the same rule.
        if (draftStatus == null || draftStatus.isEmpty()) {
            val firstItem = existingVideoInfoList[0]
            if (firstItem.contains("cam", ignoreCase = true)) {
                draftHeading.text = continueEditingText
            } else {
                draftHeading.text = continuePublishingText
            }
        } else if (draftStatus == "draft_edit_mode") {
            draftHeading.text = continueEditingText
        } else {
            draftHeading.text = continuePublishingText
        }


        // Set thumbnail
        val thumbnailUri = Uri.parse(existingVideoInfoList[0])
        thumbnailUri?.let {
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(this@SelravoVideoCaptureActivity, thumbnailUri)
                val thumbnailBitmap = mmr.frameAtTime
                thumbnail.setImageBitmap(thumbnailBitmap) // Assign the Bitmap to the ImageView
                mmr.release()
            } catch (ex: Exception) {
                ex.printStackTrace()

            }
        }

        // Set listeners for buttons
        continueBtn.setOnClickListener {
            if (draftStatus == null || draftStatus.isEmpty()) {
                val firstItem = existingVideoInfoList[0]
                if (firstItem.contains("cam", ignoreCase = true)) {
                    openDraftInEditMode(existingVideoInfoList)
                } else {
                    openDraftInPublishMode(existingVideoInfoList)
                }
            } else {
                if (draftStatus == "draft_edit_mode")
                    openDraftInEditMode(existingVideoInfoList)
                else
                    openDraftInPublishMode(existingVideoInfoList)
            }
            cachedDialog.dismiss()
        }

        discardBtn.setOnClickListener {
            val firstItem = existingVideoInfoList[0]
            if (!firstItem.contains("cam", ignoreCase = true)) { // not from camera
                showCacheOptionClickedEvents("discard_edit", "editor_resume_discarded")
            } else{
                showCacheOptionClickedEvents("discard_edit", "publish_resume_discarded")
            }
            cachedDialog.dismiss()
            // The dialog is dismissed before the cached draft is deleted.
            deleteCache()
        }

        // Show the dialog
        cachedDialog.show()
    }

    private fun showCoachMarksUI() {
        // The flag is written before the overlay is shown, so the coach mark appears only once
        // even if the screen closes before "got it" is tapped.
        if (!SpUtil.getInstance(this.applicationContext).getBoolean("switchToTemplateCoachMarkShown", false)) {
            SpUtil.getInstance(this.applicationContext).putBoolean("switchToTemplateCoachMarkShown", true)
            videoCaptureBinding.coachMarkLayout.visibility = View.VISIBLE

            // An empty click listener makes the overlay consume taps, so they do not reach the
            // views beneath it.
            videoCaptureBinding.coachMarkLayout.setOnClickListener {
            }

            videoCaptureBinding.gotIt.setOnClickListener {
                videoCaptureBinding.coachMarkLayout.visibility = View.GONE
            }
        }

    }

    // Returns without showing anything if the status, the clip list JSON or the template id is
    // missing or empty.
    private fun showTemplateCachedDialog() {
        // Retrieve the template draft status
        val templateDraftStatus = PrefsUtil.getValue(Selravo.getContext(), "TEMPLATE_DRAFT_STATUS", "") as String?
        if (templateDraftStatus.isNullOrEmpty()) {
            return
        }
        val templateClipListStr = PrefsUtil.getValue(Selravo.getContext(), "templateClipList", "") as String?
        val templateId = PrefsUtil.getValue(Selravo.getContext(), "templateId", "") as String?
        if (templateClipListStr.isNullOrEmpty() || templateId.isNullOrEmpty()) {
            return
        }
        val gson = Gson()
        val type1 = object : TypeToken<ArrayList<TemplateClip>?>() {}.type
        val v = gson.fromJson<ArrayList<TemplateClip>?>(templateClipListStr, type1)

        // Gson returns null for the JSON literal null, which also ends here without a dialog.
        val existingVideoInfoList = v ?: return

        // Create the dialog
        val cachedDialog = Dialog(this@SelravoVideoCaptureActivity)
        cachedDialog.setContentView(R.layout.layout_draft_video)
        cachedDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        cachedDialog.setCancelable(false)

        val continueBtn = cachedDialog.findViewById<TextView>(R.id.draft_continue)
        val discardBtn = cachedDialog.findViewById<TextView>(R.id.draft_start_new_video)
        val thumbnail = cachedDialog.findViewById<ImageView>(R.id.draft_thumbnail)
        val draftHeading = cachedDialog.findViewById<TextView>(R.id.draft_heading)

        val continueEditingText = getString(R.string.continue_editting_your_vid)
        val continuePublishingText = getString(R.string.continue_publishing_your_last_vid)

        // Any status other than "draft_edit_mode" is treated as a publish-mode draft.
        if (templateDraftStatus == "draft_edit_mode") {
            draftHeading.text = continueEditingText
        } else {
            draftHeading.text = continuePublishingText
        }

        // Set thumbnail
        val thumbnailUri = Uri.parse(existingVideoInfoList[0].filePath)
        thumbnailUri?.let {
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(this@SelravoVideoCaptureActivity, thumbnailUri)
                val thumbnailBitmap = mmr.frameAtTime
                thumbnail.setImageBitmap(thumbnailBitmap) // Assign the Bitmap to the ImageView
                mmr.release()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Set listeners for buttons
        continueBtn.setOnClickListener {
            // In edit mode the template editor is opened with the stored id, clips and name;
            // otherwise the publish screen opens directly.
            if (templateDraftStatus == "draft_edit_mode") {
                val templateName = PrefsUtil.getValue(Selravo.getContext(), "templateName", "") as String
                openTemplateEditActivity(templateId, existingVideoInfoList, templateName)
            } else {
                openPublishScreenForTemplate()
            }
            cachedDialog.dismiss()
        }

        discardBtn.setOnClickListener {
            cachedDialog.dismiss()
            deleteTemplateCache()
        }

        // Show the dialog
        cachedDialog.show()

    }

    /**
     * Show the tooltip for the intensity seekbar
     */
    private fun showToolTipForIntensitySeekBar() {
        val customTooltip: Balloon = getIntensityTooltip()
        Balloon.r(customTooltip, videoCaptureBinding.tooltipView)
    }

    private fun startAutoPlayBackgroundMusic() {
        var hasSelMusic = false
        if (mIsMusicOnFromFilterMusicMapping && mFilterSelPos != 0) {
            hasSelMusic = true
        } else if (isAddedMusic) {
            hasSelMusic = true
        }
        // Music auto-plays only before any video duration has been recorded, and only if music
        // came from the filter mapping (filter position other than 0) or was added by the user.
        if (hasSelMusic && mCurVideoDuration == 0L) {
            if (autoPlayMusicPlayer != null) {
                autoPlayMusicPlayer?.apply {
                    autoPlayMusicPlayer?.setCurrentMusic(mCurMusicInfo)
                    autoPlayMusicPlayer?.seekPosition(0)
                    // Playback speed is the inverse of the capture speed. A capture speed of 2.0
                    // plays the music at 0.5, and 0.5 plays it at 2.0.
                    autoPlayMusicPlayer?.setSpeed(1 / mCurSpeed)
                    autoPlayMusicPlayer?.startPlay()
                }
            }
        }
    }

    private fun startCapturePreview(deviceChanged: Boolean): Boolean {
        val gradeVideoRecordingResolution = ParameterSettingValues.instance().captureResolutionGrade
        var result = true
        // The preview is restarted only when the device changed or the engine is not already in
        // capture preview. Otherwise result stays true and nothing is called.
        if (deviceChanged || getCurrentEngineState() != NvsStreamingContext.STREAMING_ENGINE_STATE_CAPTUREPREVIEW) {
            result = mStreamingContext.startCapturePreview(
                mCurrentDeviceIndex,
                gradeVideoRecordingResolution,
                44,
                null
            )
        }
        if (!result) {
            Logger.e("SelravoVideoCapture","Failed to start capture preview!")
        }
        return result
    }

    private fun startRecording() {
        videoCaptureBinding.musicOnOffIv.visibility = View.GONE
        videoCaptureBinding.filterSeekbar.visibility = View.GONE
        videoCaptureBinding.swipeToAddFiltersTv.visibility = View.GONE
        videoCaptureBinding.hashtagButtonLayout.visibility = View.GONE
        videoCaptureBinding.hashtagNew.visibility = View.GONE
        videoCaptureBinding.cameraHashtagName.visibility = View.GONE
        tooltip?.h()



        // These analytics events are sent before the remaining-duration check and the path check
        // below, so they are logged even when recording is then refused.
        val bundle = Bundle().apply {
            // Reported as one-based, so the first clip is sent as 1.
            putInt(AnalyticsKey.current_clip_index.name, clipCounter + 1)
            // Requires mRecordClipsInfo and soundToggle.value to be non-null by the time recording
            // starts; the !! operators throw otherwise.
            putInt(AnalyticsKey.total_clip_count.name, mRecordClipsInfo!!.clipList.size)
            putLong(AnalyticsKey.total_clip_duration_ms.name, totalClipDuration)
            // Device index 0 is reported as "rear"; every other index is reported as "front".
            putString(AnalyticsKey.camera_type.name, if(mCurrentDeviceIndex == 0) "rear" else "front")
            putString(AnalyticsKey.selected_filter_id.name, selectedFilterId)
            putString(AnalyticsKey.user_selected_music_id.name, selectedMusicId)
            putString(AnalyticsKey.final_music_source.name, musicSource)
            putBoolean(AnalyticsKey.is_music_mute.name, videoCaptureVM.soundToggle.value!!)

        }
         fireBaseAnalytics.launchCreationEvent(AnalyticsEvent.RECORDING_START, bundle, ClickTrigger.manual)
         triggerRecordingStart2Event()

        // CLIP_MIN_RECORD_DURATION is 2,000,000, so the threshold is floor(900,000.5) = 900,000. A
        // remaining countdown duration from 1 to 900,000 shows the minimum-duration tip and
        // aborts. Zero skips this check entirely.
        if (mCurCountDownCapDuration <= floor(CLIP_MIN_RECORD_DURATION * 0.45 + 0.5).toLong() && mCurCountDownCapDuration >= 1) {

            // Show dialog
            val stringArray = this.resources.getStringArray(R.array.douyin_recorder_minduration_tips)
            Util.showDialog(
                this@SelravoVideoCaptureActivity,
                stringArray[0],
                stringArray[1]
            )
            Logger.e("SelravoVideoCapture","startRecording = $mCurCountDownCapDuration")
            return
        }


        // A null output path returns before the animation starts or the timer becomes visible.
        mCurRecordVideoPath = fileOperationsHelper.getThumbnailUri()
        if (mCurRecordVideoPath == null) {
            return
        }
        anim?.start()
        videoCaptureBinding.recordedTime.visibility = View.VISIBLE
        if (!mStreamingContext.startRecording(mCurRecordVideoPath)) {
            return
        }
        // Set only after the engine accepted the output path, so a failed start leaves isRecording
        // unchanged.
        isRecording = true

        playerUtil?.apply {
            playMusic()
        }
    }

    /**
     * Start timer with duration for recording.
     */
    private fun startRecordingAfterCountdownAnimation(count: Int) {
        // Each step fades timerTV over 1000 ms and then calls itself with count - 1. A start value
        // of 3 therefore gives about 3 s before recording begins. isCountDown stays true until
        // count reaches 0.
        if (count == 0) {
            videoCaptureBinding.timerTV.text = ""
            startRecording()
            videoCaptureVM.setRecordingTrue()
            isCountDown = false
            return
        } else {
            videoCaptureBinding.timerTV.text = count.toString()
        }

        countDownAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 1000
        }

        // Keeps the view model in the non-recording state while the countdown is running.
        videoCaptureVM.setRecordingFalse()
        videoCaptureBinding.recordedTime.text = ""
        countDownAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Logger.d("SelravoVideoCapture","onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animation?) {
                startRecordingAfterCountdownAnimation(count - 1)
            }

            override fun onAnimationRepeat(animation: Animation?) {
                Logger.d("SelravoVideoCapture","onAnimationRepeat")
            }
        })

        videoCaptureBinding.timerTV.startAnimation(countDownAnimation)
        isCountDown = true
    }
}
