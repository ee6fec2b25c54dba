package com.veltatix.sdkdemo.douvideo.capture

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.activity.CreateGenericActivity
import com.meicam.sdk.NvsStreamingContext
import com.veltatix.sdkdemo.CameraHashtagModel
import com.veltatix.sdkdemo.CameraHashtagsAdapter
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.douvideo.utils.CameraConstants
import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.douvideo.utils.Status
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.edit.music.SelectMusicActivity
import com.veltatix.sdkdemo.edit.music.ui.MusicInfoMeasurementUnit
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterApiResponse
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterScrollAdapter
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickTrigger
import obfuscated.GlideRequestListener
import obfuscated.TrimPathTypeHelper

/**
 * Capture screen that receives the streaming engine's device, recording and engine callbacks,
 * filter-record callbacks, image-load results and sensor events. The companion object holds the
 * observer handlers, which take the activity as an explicit argument.
 */
class SelravoVideoCaptureActivity : BasePermissionActivity(),
        NvsStreamingContext.CaptureDeviceCallback,
        NvsStreamingContext.CaptureRecordingDurationCallback,
        NvsStreamingContext.CaptureRecordingStartedCallback,
        NvsStreamingContext.StreamingEngineCallback,
        FilterRecordCallback,
        GlideRequestListener<Drawable>,
        SensorEventListener {

    /**
     * Index 0 routes the flash toggle to the engine's toggleFlash and index 1 to the front-flash
     * methods. onCameraSwitched sets it to 0 when passed true and 1 when passed false.
     */
    private var mCurrentDeviceIndex = 0

    private var anim: ObjectAnimator? = null

    /**
     * Mirrors the filter-music mapping toggle and is forced to true whenever mapped music is
     * added.
     */
    private var mIsMusicOnFromFilterMusicMapping = false
    private var isMusicSelectable = false

    private var autoPlayMusicPlayer: MusicPlayer? = null
    /**
     * Last filter position applied from the scroll list, so resending the same position does not
     * reapply the filter.
     */
    private var selectedPositionInFilterRecyclerView = 0

    private lateinit var hashtagsAdapter : CameraHashtagsAdapter
    private var mAssetManager: NvAssetManager? = null
    private val fireBaseAnalytics: AnalyticsLogger3
    /**
     * Countdown length taken from the timer observer. 0 starts recording immediately and any value
     * above 0 runs the countdown first.
     */
    private var mCurTimer = 0
    private var mRecordClipsInfo: RecordClipsInfo? = null
    private var mFilterScrollAdapter: FilterScrollAdapter? = null
    internal var mCurMusicInfo: MusicInfo? = null
    private var isBackPressedRecording: Boolean = false
    private var hashtagNameToPass: String? = null

    /**
     * A null or 0F coordinate means no focus point is set yet, and auto focus then falls back to
     * the centre.
     */
    private var centreX: Float? = 0F
    private var centreY: Float? = 0F

    init {
        fireBaseAnalytics = AnalyticsLogger3(this)
    }

    private var filter = ""
    private var clipCounter: Int = 0

    // Observer callbacks reacting to view-model and resource changes on the capture screen.
    companion object {
        /**
         * This is held in the companion object, so it is shared by every instance of the activity
         * and outlives a recreated activity within the same process.
         */
        private var mIsUsedMusic = false


        private fun onAutoFocusRequested(activity: SelravoVideoCaptureActivity, b: Boolean?) {
            if (b == true) {
                activity.triggerItemClickEventForItemName(TrimPathTypeHelper.trackingName(71))
                // Example: cardView2 is 1080 wide and imageAutoFocusRect is 200 wide, so centreX =
                // (1080 - 200) / 2 = 440. The point is stored, so later requests reuse it.
                if (activity.centreX == null || activity.centreY == null || activity.centreX == 0F || activity.centreY == 0F) {
                    //setting at centre
                    activity.centreX = (activity.videoCaptureBinding.cardView2.width - activity.videoCaptureBinding.imageAutoFocusRect.width).toFloat() / 2
                    activity.centreY = (activity.videoCaptureBinding.cardView2.height - activity.videoCaptureBinding.imageAutoFocusRect.height).toFloat() / 2
                }
                activity.centreX?.let { x ->
                    activity.centreY?.let { y ->
                        activity.setFocusAtPoint(x, y)
                    }

                }
            }
        }


        /**
         * Any value is stored, but the timer event is logged only for positive values.
         */
        private fun onTimerChanged(activity: SelravoVideoCaptureActivity, integer: Int) {
            activity.mCurTimer = integer
            if (integer > 0) {
                activity.triggerTimerAppliedEvent(integer)
            }
        }


        /**
         * Auto-play music is stopped and the capture flag is set as soon as recording is
         * requested, even when a countdown will delay the actual start.
         */
        private fun onRecordingToggled(activity: SelravoVideoCaptureActivity, b: Boolean) {
            if (b) {
                activity.autoPlayMusicPlayer?.stopPlay()
                activity.isBackPressedRecording = false
                activity.videoCaptureVM.setHasCapturedAtleastOneVideo(true)
                activity.videoCaptureVM.toggleFilterDownloadProgress(false)
                activity.setClipCount(false)

                // A running countdown animation is cancelled before an immediate start. The
                // animator starts only after startRecording has been called.
                if (activity.mCurTimer == 0) {
                    activity.cancelTimerAnimation()
                    activity.startRecording()
                    activity.anim?.start()
                } else {
                    activity.startRecordingAfterCountdownAnimation(activity.mCurTimer)
                }
            } else {
                activity.stopRecording()
            }
        }


        /**
         * The preview is restarted in both cases so the newly selected device takes effect.
         */
        private fun onCameraSwitched(activity: SelravoVideoCaptureActivity, b: Boolean) {
            if (b) {
                activity.mCurrentDeviceIndex = 0
                activity.startCapturePreview(true)
            } else {
                activity.mCurrentDeviceIndex = 1
                activity.startCapturePreview(true)
            }
        }


        private fun onFlashToggled(activity: SelravoVideoCaptureActivity, b: Boolean) {
            // The analytics event fires only when the flash is turned on.
            if(b!= null && b == true){
                activity.triggerItemClickEventForItemName(TrimPathTypeHelper.trackingName(70))
            }
            // Any device index other than 0 or 1 leaves the flash untouched.
            if (activity.mCurrentDeviceIndex == 1) {
                if (b) {
                    activity.turnOnFrontFlash()
                } else {
                    activity.turnOffFrontFlash()
                }
            } else if (activity.mCurrentDeviceIndex == 0) {
                if (b) {
                    activity.mStreamingContext.toggleFlash(true)
                } else {
                    activity.mStreamingContext.toggleFlash(false)
                }
            }
        }


        /**
         * Showing the layout leaves hashtagButton as it is, while hiding the layout restores the
         * button.
         */
        private fun onHashtagLayoutToggled(activity: SelravoVideoCaptureActivity, b: Boolean) {
            if(b){
                val slideLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_left)
                activity.videoCaptureBinding.cameraHashtagLayout.startAnimation(slideLeft)
                activity.videoCaptureBinding.cameraHashtagLayout.visibility = View.VISIBLE
                activity.cameraHashtagEvents()
            }
            else{
                activity.videoCaptureBinding.cameraHashtagLayout.visibility = View.GONE
                activity.videoCaptureBinding.hashtagButton.visibility = View.VISIBLE
            }
        }


        private fun onHashtagCancelled(activity: SelravoVideoCaptureActivity, b: Boolean) {
            if(b){
                activity.removeHashtag()
                activity.videoCaptureVM.cancelHashtag()
            }
        }


        /**
         * Turning music off requires autoPlayMusicPlayer to be set, because the !! throws
         * otherwise.
         */
        private fun onMusicMappingToggled(activity: SelravoVideoCaptureActivity, b: Boolean) {
            activity.mIsMusicOnFromFilterMusicMapping = b
            if (b) {
                activity.startAutoPlayBackgroundMusic()
            } else {
                activity.autoPlayMusicPlayer!!.stopPlay()
            }
        }


        private fun onCameraConstantClicked(activity: SelravoVideoCaptureActivity, constants: CameraConstants?) {
            when (constants) {
                CameraConstants.CLOSE ->{
                    activity.onCloseButtonClicked()
                }

                CameraConstants.ADD_MUSIC -> {
                    // When music is not selectable, the picker opens only if music was already
                    // used, and then with noMusicRequest forced to true. Otherwise a toast is
                    // shown. The click event is logged in every branch.
                    if (activity.isMusicSelectable) {
                        val bundle = Bundle()
                        bundle.putInt("select_music_from", 5001)
                        bundle.putBoolean("camera", true)
                        bundle.putBoolean("noMusicRequest", mIsUsedMusic)
                        if (activity.mCurMusicInfo != null) {
                            bundle.putSerializable("select_music", activity.mCurMusicInfo)
                        }
                        AppManager.getInstance().jumpActivityForResult(activity, SelectMusicActivity::class.java, bundle, 112)
                    } else {
                        if (mIsUsedMusic) {
                            val bundle = Bundle()
                            bundle.putInt("select_music_from", 5001)
                            bundle.putBoolean("camera", true)
                            bundle.putBoolean("noMusicRequest", true)
                            bundle.putSerializable("select_music", activity.mCurMusicInfo)
                            // The picker is launched from AppManager's current activity rather
                            // than from this activity.
                            AppManager.getInstance().jumpActivityForResult(AppManager.getInstance().currentActivity(), SelectMusicActivity::class.java, bundle, 112)
                        } else {
                            Toast.makeText(activity.applicationContext, "Music can be added before the first clip", Toast.LENGTH_LONG).show()
                        }
                    }
                    activity.triggerItemClickEvent()
                }

                CameraConstants.AI_GENERATION -> {
                    val eventBundle = Bundle()
                    eventBundle.putString(AnalyticsKey.page_name.name, "gallery")
                    activity.fireBaseAnalytics.launchCreationEvent(
                            AnalyticsEvent.PAGE_LANDING,
                            eventBundle,
                            ClickTrigger.auto
                    )
                    val intent = Bundle()
                    intent.putInt("select_media_from", 4004)
                    // The filter is reset to position 0 and all music is removed before
                    // CreateGenericActivity is opened with request code 5.
                    activity.scrollFilterSelectionToPosition(0)
                    activity.removeAllMusic()

                    val transformIntent = Intent(activity, CreateGenericActivity::class.java)
                    transformIntent.putExtra("trailId", "")
                    transformIntent.putExtra("hashtagName", activity.hashtagNameToPass)
                    Logger.d("SelravoVideoCapture", "initObservers: ${activity.hashtagNameToPass}")
                    transformIntent.putExtra("src", "create_advance_vlog_button")
                    activity.startActivityForResult(transformIntent, 5)
                    // This must follow startActivityForResult so the slide animation applies to
                    // that transition.
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay)
                }
                CameraConstants.DELETE -> {
                    val eventBundle = Bundle()
                    eventBundle.putString(AnalyticsKey.clip_action_type.name, "delete_click")
                    eventBundle.putInt(AnalyticsKey.current_clip_counter.name, activity.clipCounter)
                    eventBundle.putString(AnalyticsKey.clip_src.name, "vlogging_camera")
                    activity.fireBaseAnalytics.launchCreationEvent(
                            AnalyticsEvent.CLIP_ACTION,
                            eventBundle,
                            ClickTrigger.manual
                    )
                    activity.onDeleteButtonClicked()
                }
                CameraConstants.ARROW_NEXT -> {
                    if (activity.mCurMusicInfo != null) {
                        // This scales trimIn by 1000 and marks it as MICROSECONDS, so 2500 becomes
                        // 2500000. It mutates mCurMusicInfo in place.
                        activity.mCurMusicInfo?.setTrimIn(activity.mCurMusicInfo?.trimIn?.times(1000)!!, MusicInfoMeasurementUnit.MICROSECONDS)
                    }
                    val bundle = Bundle()
                    bundle.putString(AnalyticsKey.current_page.name, "vlog_recorder")
                    bundle.putString(AnalyticsKey.next_page.name, "vlog_editor")
                    // This requires mRecordClipsInfo to be set. The !! throws otherwise.
                    bundle.putInt(AnalyticsKey.total_clip_count.name, activity.mRecordClipsInfo!!.clipList.size)
                    // This is the sum of each clip's duration, e.g. clips of 3000 and 4500 give
                    // 7500.
                    var totalClipDuration: Long = 0
                    for (clip in activity.mRecordClipsInfo!!.clipList) {
                        totalClipDuration += clip.duration
                    }

                    bundle.putLong(AnalyticsKey.total_clip_duration_ms.name, totalClipDuration)
                    bundle.putString(AnalyticsKey.filters.name, activity.filter)
                    activity.fireBaseAnalytics.launchCreationEvent(
                            AnalyticsEvent.BTN_NEXT_CLICK,
                            bundle,
                            ClickTrigger.manual
                    )
                    activity.jumpToEditActivity()
                }
                CameraConstants.REFRESH -> {
                    activity.scrollFilterSelectionToPosition(0)
                    activity.removeAllMusic()
                }
                else -> Unit
            }
        }


        private fun onFilterResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource) {
            when (resource.status) {
                Status.SUCCESS -> {
                    // Downloading the mapping assets starts on every success, even when the
                    // response data is null.
                    activity.videoCaptureVM.downloadAllAssetsFromFilterMusicMappings()
                    val data = resource.data as FilterApiResponse?
                    if (data != null) {
                        activity.onFilterDataSuccess(data.data)
                    }
                }
                Status.ERROR -> {
                    val message = resource.message
                    // An ERROR resource must carry a message, because the !! throws on null.
                    Logger.e("FilterDataError: ", message!!)
                }
                Status.LOADING -> Unit
            }
        }


        private fun onHashtagResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource) {
            when (resource.status) {
                Status.ERROR -> {
                    Logger.d("SelravoVideoCapture", "ERROR getHashtagName: executed")
                }
                Status.LOADING -> {
                    Logger.d("SelravoVideoCapture", "LOADING getHashtagName: executed")
                }
                Status.SUCCESS -> {
                    val data = resource.data as CameraHashtagModel?
                    data?.let {
                        // The adapter is replaced only when both the model and its hashtag list
                        // are non-null.
                        it.data?.let { hashtags ->
                            activity.hashtagsAdapter =  CameraHashtagsAdapter(
                                    activity,
                                    hashtags,
                                    HashtagItemClickListener(activity)
                            )
                        }
                    }
                    // setAdapter runs on every success. If hashtagsAdapter was never assigned, the
                    // lateinit access throws UninitializedPropertyAccessException.
                    activity.videoCaptureBinding.hashtagsRecyclerview
                            .setAdapter(activity.hashtagsAdapter)
                }
            }
        }


        private fun onFilterMappingResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource) {
            when (resource.status) {
                Status.SUCCESS -> {
                    // Position 5 is refreshed only when the adapter holds exactly 7 items.
                    activity.updateFiltersWithRecordButton()
                    if (activity.mFilterScrollAdapter != null) {
                        if (activity.mFilterScrollAdapter!!.itemCount == 7) {
                            activity.mFilterScrollAdapter?.notifyItemChanged(5)
                        }
                    }
                    // The download progress is hidden on both success and error, and shown only
                    // while loading.
                    activity.videoCaptureVM.toggleFilterDownloadProgress(false)
                }
                Status.ERROR -> {
                    val message = resource.message
                    Logger.e("FilterMappingError: ", message!!)
                    activity.videoCaptureVM.toggleFilterDownloadProgress(false)
                }
                Status.LOADING -> activity.videoCaptureVM.toggleFilterDownloadProgress(true)
            }
        }


        private fun onFilterInstallRequested(activity: SelravoVideoCaptureActivity, filter: Filter?) {
            if (filter != null) {
                // The type match is exact and case-sensitive. Any other type, including null, is
                // installed as a plain filter, and a null filter is ignored.
                if (filter.type == "AR Scene") {
                    activity.mAssetManager?.installLocalARFilters(filter.downloadFilePath)
                } else if (filter.type == "Makeup") {
                    activity.mAssetManager?.installLocalMakeUp(filter.downloadFilePath)
                } else {
                    activity.mAssetManager?.installLocalFilter(filter.downloadFilePath)
                }
            }
        }


        private fun onCaptionResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource) {
            when (resource.status) {
                Status.SUCCESS -> {
                    val data: Any? = resource.data
                    if (data != null) activity.onCompoundCaptionDataSuccess(data as CompoundCaptionResponse)
                    // The progress is hidden on success even when the data is null, so loading
                    // never leaves it showing.
                    activity.videoCaptureVM.hideProgressVisibility()
                }

                Status.ERROR -> {
                    Logger.e("SelravoVideoCapture", resource.message)
                    activity.videoCaptureVM.hideProgressVisibility()
                }
                Status.LOADING -> activity.videoCaptureVM.showProgressVisibility()
            }
        }


        private fun onFontsResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource) {
            when (resource.status) {
                Status.SUCCESS -> {
                    val data: Any? = resource.data
                    if (data != null) activity.onFontsDataSuccess(data as FontsResponse)
                    activity.videoCaptureVM.hideProgressVisibility()
                }

                Status.ERROR -> {
                    Logger.e("SelravoVideoCapture", resource.message)
                    activity.videoCaptureVM.hideProgressVisibility()
                }
                Status.LOADING -> activity.videoCaptureVM.showProgressVisibility()
            }
        }


        private fun onAnimationsResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource) {
            when (resource.status) {
                Status.SUCCESS -> {
                    val data: Any? = resource.data
                    if (data != null) activity.onAnimationsDataSuccess(data as CaptionAnimationResponse)
                    activity.videoCaptureVM.hideProgressVisibility()
                }
                Status.ERROR -> {
                    Logger.e("SelravoVideoCapture", resource.message)
                    activity.videoCaptureVM.hideProgressVisibility()
                }
                Status.LOADING -> activity.videoCaptureVM.showProgressVisibility()
            }
        }


        private fun onAudioAndFilterChanged(activity: SelravoVideoCaptureActivity, filter: AudioAndFilter?) {
            if (filter != null) {
                activity.videoCaptureVM.hideProgressVisibility()
                // The music icon is shown only if addMusicWithoutFilter left mCurMusicInfo set.
                // The sound icon is switched on regardless.
                activity.mIsMusicOnFromFilterMusicMapping = true
                activity.addMusicWithoutFilter(filter)
                activity.videoCaptureBinding.musicOnOffIv.visibility =
                    if (activity.mCurMusicInfo != null) View.VISIBLE else View.GONE
                activity.videoCaptureVM.setSoundIcon(true)
            }
        }


        private fun onFilterPositionChanged(activity: SelravoVideoCaptureActivity, integer: Int) {
            // The progress is hidden for every position, including negative ones, which are
            // otherwise ignored.
            activity.videoCaptureVM.hideProgressVisibility()
            if (integer >= 0) {
                // Position 0 is always applied and stops auto-play music. It can be applied a
                // second time by the branch below if 0 differs from the last selection.
                if (integer == 0) {
                    activity.onFilterItemClicked(integer)
                    activity.autoPlayMusicPlayer!!.stopPlay()
                }
                // A new position is applied only while the list is idle. While it is still
                // scrolling the position is dropped and the selection stays unchanged.
                if (integer != activity.selectedPositionInFilterRecyclerView && activity.videoCaptureBinding.filterScrollRv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    activity.onFilterItemClicked(integer)
                    activity.selectedPositionInFilterRecyclerView = integer
                    activity.scrollFilterSelectionToPosition(integer)
                } else if (integer == activity.selectedPositionInFilterRecyclerView && activity.mCurMusicInfo == null) {
                    activity.mIsMusicOnFromFilterMusicMapping = true
                    activity.addMusicAccordingToFilterMapping(integer)
                    activity.videoCaptureBinding.musicOnOffIv.visibility =
                        if (activity.mCurMusicInfo != null) View.VISIBLE else View.GONE
                    activity.videoCaptureVM.setSoundIcon(true)
                }
            }
        }
    }
}
