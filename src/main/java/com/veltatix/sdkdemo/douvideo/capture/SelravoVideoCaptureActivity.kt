package com.veltatix.sdkdemo.douvideo.capture

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.activity.SelectNewTrailActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.model.TemplateClip
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.meicam.sdk.NvsAVFileInfo
import com.meicam.sdk.NvsAudioClip
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoTrack
import com.skydoves.balloon.Balloon
import com.veltatix.sdkdemo.CameraHashtagModel
import com.veltatix.sdkdemo.CameraHashtagsAdapter
import com.veltatix.sdkdemo.ExoPlayerUtil
import com.veltatix.sdkdemo.MusicItem
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.databinding.ActivitySelravoVideoCaptureBinding
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.adapter.FilterCategoryAdapter
import com.veltatix.sdkdemo.douvideo.bean.RecordClip
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.douvideo.utils.CameraConstants
import com.veltatix.sdkdemo.douvideo.utils.Resource
import com.veltatix.sdkdemo.douvideo.utils.Status
import com.veltatix.sdkdemo.douvideo.videotemplate.fragment.VideoTemplatesListFragment
import com.veltatix.sdkdemo.douvideo.view.CountDownDurationAdjustView
import com.veltatix.sdkdemo.download.AssetDownloadActivity
import com.veltatix.sdkdemo.edit.VideoEditActivity
import com.veltatix.sdkdemo.edit.data.AssetInfoDescription
import com.veltatix.sdkdemo.edit.data.BackupData
import com.veltatix.sdkdemo.edit.data.BitmapData
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.edit.music.SelectMusicActivity
import com.veltatix.sdkdemo.edit.music.ui.MusicInfoMeasurementUnit
import com.veltatix.sdkdemo.edit.view.RoundImageView
import com.veltatix.sdkdemo.edit.view.VerticalSeekBar
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter2
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterApiResponse
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterList
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterScrollAdapter
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.AssetFxUtil
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.ParameterSettingValues
import com.veltatix.sdkdemo.utils.SpUtil
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import com.veltatix.sdkdemo.utils.asset.NvAsset
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.RecordAudioInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo
import com.veltatix.sdkdemo.videoTemplate.VideoTemplateActivity
import com.veltatix.sdkdemo.view.FaceUPropView
import com.veltatix.sdkdemo.view.FilterView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.math.atan2
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsSingleton
import obfuscated.ClickTrigger
import obfuscated.AnalyticsTracker
import obfuscated.MediaFileManager
import obfuscated.AppUtils2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.google.gson.Gson
import obfuscated.MediaFileStore
import obfuscated.PrefsUtil
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import obfuscated.SpacingItemDecoration
import com.bumptech.glide.request.target.Target
import obfuscated.TrimPathTypeHelper
import com.google.gson.reflect.TypeToken



/**
 * Camera capture screen for multi-clip recording, with filters, background music, countdown and
 * per-clip mic state.
 *
 * Capture screen that receives the streaming engine's device, recording and engine callbacks,
 * filter-record callbacks, image-load results and sensor events. The companion object holds the
 * observer handlers, which take the activity as an explicit argument.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class SelravoVideoCaptureActivity : BasePermissionActivity(), NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback, NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback,
    FilterRecordCallback,
    RequestListener<Drawable>, SensorEventListener {
    /**
     * The one-second fade of the countdown digit now running. Each fade's end listener calls
     * startRecordingAfterCountdownAnimation with one less, so cancelTimerAnimation drops that
     * listener to break the chain.
     */
    private var countDownAnimation: AlphaAnimation? = null
    /**
     * The music now applied, or null for none. It comes from the music picker (request 112) or the
     * filter-to-music mapping and is loaded into both players. For each clip recorded with the
     * sound toggle on, onCaptureRecordingFinished copies this same reference into musicInfos, so
     * edits to its trim fields show in those entries too.
     */
    var mCurMusicInfo: MusicInfo? = null
    private lateinit var templatesListFragment: Fragment
    /**
     * Capture speed. onCaptureRecordingDuration divides recorded time by it and the music players
     * get 1 / mCurSpeed, so at the default 1.0 neither value changes.
     */
    private var mCurSpeed: Float = 1.0f
    /**
     * Id of the chosen music, sent with the recording-start analytics event; the picker's
     * removed-music result sets it to "-1".
     */
    private var selectedMusicId: String? = null
    /**
     * True once the user has picked music in the picker. Together with
     * mIsMusicOnFromFilterMusicMapping it decides whether the preview player starts, and
     * removeAllMusic clears it.
     */
    private var isAddedMusic: Boolean = false
    /**
     * Music source label for analytics. It is lateinit, so one of the music paths must have set it
     * before startRecording reads it.
     */
    private lateinit var musicSource: String
    /**
     * Follows the sound toggle observer and is forced true when filter-mapped audio arrives or is
     * applied again. startAutoPlayBackgroundMusic and the snap helper read it to decide whether
     * the preview plays.
     */
    private var mIsMusicOnFromFilterMusicMapping: Boolean = false
    /**
     * The single built-in "AR Scene" capture effect, created on first use by applyArScenes or
     * initBeautyData. AR scenes, makeup and the beauty settings all share it, and the intensity
     * slider drives it as well as mCurCaptureVideoFx.
     */
    private var arSceneFaceEffect: NvsCaptureVideoFx? = null
    /**
     * Preview player for the chosen music while no clip is recorded. initMusicPlayer creates it in
     * onCreate, and many callers reach it with !!, so it must exist before any of them run.
     */
    private var autoPlayMusicPlayer: MusicPlayer? = null
    /**
     * Player that follows the recording. onCaptureRecordingStarted starts it,
     * onCaptureRecordingFinished pauses it, and deleting a clip seeks it back to that clip's
     * musicStartPos.
     */
    private var mMusicPlayer: MusicPlayer? = null
    /**
     * Applies mCurMusicInfo, which must be non-null, to both players and the music button. Its
     * trimIn is divided by 1000 and tagged as milliseconds in place, so 5,000,000 becomes 5,000.
     * The Save action and constructMusicInfoCont later multiply it back to microseconds.
     */
    private fun addMusicWhichIsSelected() {
        mIsUsedMusic = true
        val musicInfo = mCurMusicInfo!!;
        val trimIn = musicInfo.trimIn
        val trimOut = musicInfo.trimOut
        Logger.e(
            "SelravoVideoCapture",
            "onActivityResult: music trimin: " + trimIn + " music trimout: " + trimOut + " music duration: " + musicInfo.duration
        )

        mCurMusicInfo?.let { it.setTrimIn(it.trimIn / 1000, MusicInfoMeasurementUnit.MILLISECONDS) }

        // mMusicPlayer must already exist; initVeltatixData and addMusicWithoutFilter create it.
        mMusicPlayer!!.setCurrentMusic(mCurMusicInfo)

        // The preview only starts for mapped or picked music. It plays from position 0 at the
        // inverse of the capture speed.
        if (mIsMusicOnFromFilterMusicMapping || isAddedMusic){
            autoPlayMusicPlayer!!.setCurrentMusic(mCurMusicInfo)
            autoPlayMusicPlayer!!.seekPosition(0)
            autoPlayMusicPlayer!!.setSpeed(1/mCurSpeed)
            autoPlayMusicPlayer!!.startPlay()
        }
        // musicInfo is the same object as mCurMusicInfo, so this position is the trimIn already
        // divided by 1000 above. updateMusicPlayer seeks only because mIsUsedMusic was set at the
        // top.
        updateMusicPlayer(musicInfo.trimIn)
        // Both branches mark music as selected and load a thumbnail into ivMusicSelected,
        // center-cropped with 8dp rounded corners: the music's own thumbnail, or a fixed icon when
        // it has none. This activity is the load listener, so a failed load clears the icon's
        // stroke in onLoadFailed.
        if (musicInfo.imageThumb != null) {
            videoCaptureVM.updateIsMusicSelected(true)
            Logger.d("SelravoVideoCapture", "onActivityResult: Thumbnail:" + musicInfo.imageThumb)
            Glide.with(applicationContext)
                .load(musicInfo.imageThumb)
                .placeholder(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .error(resources.getDrawable(R.drawable.ic_default_music_rounded))

                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        resources.getDimensionPixelSize(
                            R.dimen.dp8
                        )
                    )
                )
                .listener(this)
                .into(videoCaptureBinding.ivMusicSelected)
        } else {
            Logger.d("SelravoVideoCapture", "onActivityResult: Thumbnail:" + musicInfo.imageThumb)
            videoCaptureVM.updateIsMusicSelected(true)
            Glide.with(applicationContext)
                .load(R.drawable.campaign_music_icon)
                .placeholder(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .error(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        resources.getDimensionPixelSize(
                            R.dimen.dp8
                        )
                    )
                )
                .listener(this)
                .into(videoCaptureBinding.ivMusicSelected)
        }
        if (musicInfo.title != null) {
            // The trailing spaces pad the scrolling title. Setting isSelected is what lets a
            // marquee TextView scroll.
            videoCaptureBinding.scrollingTextviewTitle.text = musicInfo.title + "     "
            videoCaptureBinding.scrollingTextviewTitle.isSelected = true
            videoCaptureBinding.scrollingTextviewTitle.visibility = View.VISIBLE
        }
    }
    /**
     * Turns one filter-to-music mapping entry into mCurMusicInfo and applies it. A null audio
     * clears all music state instead: the players are stopped, the info and title cleared, the
     * icon reset and mIsUsedMusic set false.
     */
    private fun addMusicWithoutFilter(audioAndFilter: AudioAndFilter) {
        var audio = audioAndFilter.audio

        if (audio == null) {
            pauseAndReleasePlayerUtil()
            mCurMusicInfo = null
            clearPreviousMusic()
            resetMusicIcon()
            mIsUsedMusic = false
            setBlackStrokeToMusic(false)
            videoCaptureBinding.scrollingTextviewTitle.text = ""
            stopMusicIconAnimation()
            return
        }

        var musicFile = File(audio.downloadFilePath)
        // Positional constructor, in the same argument order constructMusicInfoCont uses. The
        // downloaded file path goes in as both fileUrl and the player path. trimIn is 0, and both
        // duration and trimOut are songDuration × 100,000, so 30 gives 3,000,000. Both unit
        // arguments are null, and the 0 trimIn stays 0 through addMusicWhichIsSelected's division.
        mCurMusicInfo = MusicInfo(
            null,
            audio.songName,
            null,
            null,
            musicFile.absolutePath,
            null,
            null,
            audio.songDuration.toLong().times(100000),
            0L,
            0L,
            0L,
            audio.songDuration.toLong().times(100000),
            1,
            null,
            null,
            null,
            false,
            0f,
            0L,
            0L,
            0L,
            0L,
            0,
            0L,
            0L,
            null,
            audio.thumbImage,
            musicFile.absolutePath,
            null,
            null
        )

        // addMusicWhichIsSelected needs mMusicPlayer non-null, so it is created here if missing.
        if (mMusicPlayer == null) {
            mMusicPlayer = MusicPlayer(applicationContext)
        }

        // Tracking label for where this music came from, read later by the recording-start
        // analytics event.
        musicSource = TrimPathTypeHelper.trackingName(34)
        selectedMusicId = audio.id.toString()
        addMusicWhichIsSelected()
    }
    /**
     * Moves the bottom action bar according to the room below the preview card, after telling the
     * templates fragment the same; the cast needs the VideoTemplatesListFragment that
     * initTemplatesListFragment creates. TOP and BOTTOM are both cleared first, so the new anchor
     * does not combine with an old one. With room (b true) the bar hangs 20dp below cardView2.
     * Otherwise it sits 20dp above the layout's bottom, and bottom_operation_layout is re-anchored
     * to that bottom with a bottom_menu_item_big_image_height margin.
     */
    private fun adjustConstraintsForBottomActions(b: Boolean) {
        (templatesListFragment as VideoTemplatesListFragment).adjustConstraintsForBottomActions(b)
        //adjusting the constraints if the thumbnail bottom show the space
        val constraintSet = ConstraintSet()
        constraintSet.clone(videoCaptureBinding.douyinCaptureLayout)
        constraintSet.clear(
            R.id.cl_bottom_actions_set,
            ConstraintSet.BOTTOM
        )
        constraintSet.clear(
            R.id.cl_bottom_actions_set,
            ConstraintSet.TOP
        )
        if (b) {
            constraintSet.connect(
                R.id.cl_bottom_actions_set,
                ConstraintSet.TOP,
                R.id.cardView2,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.dp20)
            )
        } else {
            constraintSet.connect(
                R.id.cl_bottom_actions_set,
                ConstraintSet.BOTTOM,
                R.id.douyin_capture_layout,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.dp20)
            )
            constraintSet.clear(
                R.id.bottom_operation_layout,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                R.id.bottom_operation_layout,
                ConstraintSet.BOTTOM,
                R.id.douyin_capture_layout,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.bottom_menu_item_big_image_height)
            )
        }
        // Nothing changes on screen until applyTo copies the edited constraints back onto the
        // layout.
        constraintSet.applyTo(videoCaptureBinding.douyinCaptureLayout)
    }
    /**
     * Chooses the bottom layout once the preview card is laid out, using free space = screen
     * height − card top − card height. With a 2400px screen, a card top of 300 and a height of
     * 1600, 500px are free. If the action bar (say 300px) plus 20dp (60px on a 3x screen) fits, as
     * 360 does, the roomy layout is used.
     */
    private fun adjustRecordButtonBasedOnAspect() {
        // Screen height, compared with the space left below cardView2
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val array = IntArray(2)
        // Heights and screen positions are 0 before the first layout, so the check waits for a
        // layout pass and removes its own listener so that it runs once. That pass comes after
        // onCreate returns, by which time initTemplatesListFragment has set the lateinit fragment
        // that adjustConstraintsForBottomActions uses.
        videoCaptureBinding.cardView2.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                videoCaptureBinding.cardView2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                videoCaptureBinding.cardView2.getLocationOnScreen(array)
                val layoutParams = videoCaptureBinding.bottomOperationLayout.layoutParams
                val marginlayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                if ((screenHeight - array[1] - videoCaptureBinding.cardView2.height) >= (videoCaptureBinding.clBottomActionsSet.height + resources.getDimensionPixelSize(
                        R.dimen.dp20
                    ))
                ) {
                    // In the roomy case the bottom margin is reset to the nothing dimension. The
                    // other case leaves the margin and changes constraints instead.
                    marginlayoutParams.bottomMargin =
                        resources.getDimensionPixelSize(R.dimen.nothing)
                    adjustConstraintsForBottomActions(true)
                } else {
                    adjustConstraintsForBottomActions(false)
                }
                // The params are assigned back so the view requests a new layout with the changed
                // margin.
                videoCaptureBinding.bottomOperationLayout.layoutParams = marginlayoutParams
            }
        })
    }
    /**
     * Appends one recorded file to the track and sets its extra rotation (only for a positive
     * angle), its speed and full volume. A null track or an engine refusal gives null, which
     * localVideoTrim and handleVolumeGain both accept.
     */
    private fun appendClip(
        videoTrack: NvsVideoTrack?,
        clipInfo: RecordClip,
        needRotate: Boolean
    ): NvsVideoClip? {
        if (videoTrack == null) {
            return null
        }
        val clip = videoTrack.appendClip(clipInfo.filePath)
        if (clip == null) {
            Logger.e("SelravoVideoCapture", "clip append failed! path: ${clipInfo.filePath}")
            return clip
        }
        val rotateAngle = clipInfo.rotateAngle
        if (rotateAngle > 0) {
            clip.extraVideoRotation = rotateAngle
        }
        // Volume is set to full here, but initTimeline overrides it right after through
        // handleVolumeGain.
        clip.changeSpeed(clipInfo.speed.toDouble())
        clip.setVolumeGain(1f, 1f)
        return clip
    }
    /**
     * Creates the shared AR Scene effect on the first call and switches it to the given scene id.
     * If the engine cannot append the effect, nothing happens.
     */
    private fun applyArScenes(sceneId: String) {
        if (arSceneFaceEffect == null) {
            arSceneFaceEffect =
                mStreamingContext.appendBuiltinCaptureVideoFx("AR Scene")
        }
        if (arSceneFaceEffect == null) return
        arSceneFaceEffect?.setStringVal("Scene Id", sceneId)

    }
    /**
     * Makeup runs on the same AR Scene effect. initBeautyData makes sure the effect exists and
     * enables beauty, then the compound package is set at full intensity with the custom-makeup
     * flag 0. removeAllMakeUp undoes the last two settings.
     */
    private fun applyMakeup(compoundId: String) {
        initBeautyData()
        arSceneFaceEffect?.setBooleanVal("Beauty Effect", true);
        arSceneFaceEffect?.setFloatVal("Makeup Intensity", 1.0);
        arSceneFaceEffect?.setIntVal("Makeup Custom Enabled Flag", 0);
        arSceneFaceEffect?.setStringVal("Makeup Compound Package Id", compoundId);
    }
    /**
     * Inside apply, this is the Bundle, so the three keys become the event's parameters.
     */
    private fun cameraHashtagEvents() {
        Bundle().apply {
            putString(AnalyticsKey.item_type.name, "cam_hashtag")
            putString(AnalyticsKey.item_name.name, "btn_hashtag")
            putString(AnalyticsKey.current_page_name.name, "vlog_recorder")
            AnalyticsLogger3
                .launchCreationEvent(AnalyticsEvent.ITEM_CLICK, this, ClickTrigger.manual)
        }
    }
    /**
     * Stops the countdown by clearing the digit's animation and text and detaching the fade's
     * listener. Without that, the end callback would count down further and start recording.
     */
    private fun cancelTimerAnimation() {
        videoCaptureBinding.timerTV.animation = null
        videoCaptureBinding.timerTV.clearAnimation()
        countDownAnimation?.setAnimationListener(null)
        videoCaptureBinding.timerTV.text = ""
    }
    /**
     * Runs on every activity result. A canceled result for request 110 refetches filters, compound
     * captions, fonts and caption animations. Request 110 is also the code the filter dialog's
     * more-filters button uses.
     */
    private fun checkForAllPermissionsAndDownloadCampaignData(
        requestCode: Int,
        resultCode: Int
    ) {
        val cameraPermission = requestCode == 110
        if (cameraPermission && resultCode == Activity.RESULT_CANCELED) {
            videoCaptureVM.fetchFilterData()
            videoCaptureVM.fetchComcaptionDetails()
            videoCaptureVM.fetchFontData()
            videoCaptureVM.fetchCaptionAnimationData()
        }
    }
    /**
     * Empties the three editing singletons. It runs last in releaseResources, so nothing recorded
     * on this screen survives its destruction.
     */
    private fun clearData() {
        TimelineData.instance().clear();
        BackupData.instance().clear();
        BitmapData.instance().clear();
    }
    /**
     * The dialog must be non-null; it is dismissed right away.
     */
    private fun closeCaptureDialogView(alertDialog: AlertDialog?) {
        alertDialog!!.dismiss()
        val alphaAnimation =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,  Animation.RELATIVE_TO_SELF, 0f);
        alphaAnimation.duration = 300
        alphaAnimation.fillAfter = false

    }
    /**
     * compensate the rotate angle
     *
     * @param deviceOrientation value is Degree
     */
    private fun compensateOrientation(deviceOrientation: Int): Int {
        var resultOrientation = deviceOrientation
        val rotation = windowManager.defaultDisplay.rotation
        // For example, a device angle of 30 with the display at ROTATION_90 becomes 120. Results
        // can exceed 359, and onSensorChanged normalizes them.
        when (rotation) {
            Surface.ROTATION_90 -> resultOrientation += 90
            Surface.ROTATION_180 -> resultOrientation += 180
            Surface.ROTATION_270 -> resultOrientation += 270
            else -> {}
        }
        return resultOrientation
    }
    /**
     * One entry per kept clip: mCurMusicInfo when the sound toggle was on at finish, otherwise
     * null. It stays index-aligned with mRecordClipsInfo's clip list and micOnStatus, and
     * initTimeline and justCompile index all three together.
     */
    internal var musicInfos: ArrayList<MusicInfo?>? = null
    /**
     * All recorded clips. initVeltatixData creates it and the class reads it with !! throughout,
     * so that setup must run first.
     */
    private var mRecordClipsInfo: RecordClipsInfo? = null
    /**
     * Upper bound for the countdown duration view: 0 here, and 300,000,000 after
     * resetMinMaxRecordingTime.
     */
    private var MAX_RECORD_DURATION = 0
    private var mLivewindow: NvsLiveWindow? = null
    var hashtagNameToPass: String? = null
    /**
     * Position of mMusicPlayer at the last recording start, times 1000. Each RecordClip stores it
     * so that deleting the clip can seek the music back.
     */
    private var mMusicStartPos : Long = 0
    /**
     * Total recorded time, including the clip being recorded, after speed scaling. The duration
     * callback grows it, and deletes or back presses recompute it from clipsDurationBySpeed. It
     * drives the time label, the minimum check in jumpToEditActivity and the preview player, which
     * only starts while it is 0.
     */
    private var mCurVideoDuration : Long = 0
    private var mFaceUPropView: FaceUPropView? = null
    private var mFilterView: FilterView? = null
    private var mFilterDataArrayList: ArrayList<FilterItem> = ArrayList<FilterItem>()
    private var mPropDataArrayList: ArrayList<FilterItem> = ArrayList<FilterItem>()
    private lateinit var fileOperationsHelper: MediaFileStore
    private var mCountDownDialog: AlertDialog? = null
    private var mCountDownCaptureView: CountDownDurationAdjustView? = null
    /**
     * Shared analytics holder fetched in initData; gotoVideoEditActivity and the filter dialog
     * dereference it with !!.
     */
    var veltatixAnalyticsSingleton: AnalyticsSingleton? = null
    /**
     * Builds the music list for the new timeline, one entry per clip, so that music runs on across
     * consecutive clips. It expects a non-empty list whose entries line up with clipList. The
     * first entry is changed in place (trimIn converted to microseconds, trim and point fields
     * set) and may be the same object as mCurMusicInfo. Returns null when every entry is null.
     */
    private fun constructMusicInfoCont(
        clipList: kotlin.collections.ArrayList<RecordClip>,
        oldMusicInfo: MutableList<MusicInfo?>?
    ): MutableList<MusicInfo?>? {
        var isMusicFound = false
        val newMusicList: MutableList<MusicInfo?> = ArrayList<MusicInfo?>()
        val currMusicInfo = oldMusicInfo?.get(0)
        val currMusicInfoMeasrUnit = currMusicInfo?.trimInMeasurementUnit
        if (currMusicInfo != null && currMusicInfoMeasrUnit != null) {
            // Brings trimIn to microseconds: 3 seconds becomes 3,000,000, and 2,000 milliseconds
            // becomes 2,000,000.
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

        // For example, a trimIn of 2,000,000 and a first clip of 3,000,000 give a trimOut of
        // 5,000,000. The original fields then copy the new values.
        val firstMusicInfo = oldMusicInfo?.get(0)
        if (firstMusicInfo != null) {
            isMusicFound = true
            firstMusicInfo.inPoint = clipList[0].trimIn
            firstMusicInfo.outPoint = clipList[0].trimOut

            // The music runs from its trimIn for the duration of the first clip.
            firstMusicInfo.trimOut =
                firstMusicInfo.trimIn + clipList[0].duration
            firstMusicInfo.originalTrimIn = firstMusicInfo.trimIn
            firstMusicInfo.originalTrimOut = firstMusicInfo.trimOut

            firstMusicInfo.originalInPoint = firstMusicInfo.inPoint
            firstMusicInfo.originalOutPoint = firstMusicInfo.outPoint

            firstMusicInfo.volume = 1.0f
        }

        newMusicList.add(oldMusicInfo?.get(0))
        val clipListSize: Int = oldMusicInfo?.size ?: 0
        if (clipListSize > 0) {
            for (y in 1 until clipListSize) {
                var currMusic: MusicInfo? = null
                var updatedMusicInfo: MusicInfo? = null
                if (oldMusicInfo != null) {
                    currMusic = oldMusicInfo[y]
                }
                // newMusicList already holds y entries here, so y − 1 is the entry just built for
                // the previous clip.
                val preMuteMusicInfo = newMusicList[y - 1]
                if (currMusic != null) {
                    isMusicFound = true
                    // Same track as the previous clip: continue where the previous one stopped
                    val preTrimOut = if (preMuteMusicInfo != null && preMuteMusicInfo.title == currMusic.title) {
                        preMuteMusicInfo.trimOut
                    } else {
                        currMusic.trimIn
                    }
                    // For example, a previous trimOut of 5,000,000 with the same title and a
                    // 4,000,000 clip gives a range of 5,000,000 to 9,000,000. A different title
                    // restarts from its own trimIn instead.
                    val newTrimOut = preTrimOut + clipList[y].duration

                    // A fresh MusicInfo, so later entries never share an object with the input
                    // list. In and out points come from the clip, trims come from the computed
                    // range, volume is 1 and both units are microseconds.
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
                // Index y equals the current size, so this appends. A null currMusic adds null,
                // which keeps the list aligned with the clips.
                newMusicList.add(y, updatedMusicInfo)
            }
        }
        // isMusicFound is set only for a non-null entry, so a list of only nulls gives null.
        return if (isMusicFound) newMusicList else null

    }
    /**
     * Rebuilds the clip list back to back. Clip 0 is kept, and each later clip becomes a new
     * RecordClip whose path is that clip's music fileUrl (null without music), starting at the
     * previous trimOut and lasting its own duration. With clip 0 ending at 3,000,000 and a
     * 2,000,000 clip 1, clip 1 runs from 3,000,000 to 5,000,000. The current speed and the last
     * music start position are stamped on every new clip.
     */
    private fun constructNewClipList(clipList: ArrayList<RecordClip>): kotlin.collections.ArrayList<RecordClip> {
        val newClipList: kotlin.collections.ArrayList<RecordClip> = ArrayList<RecordClip>()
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
     * Clears the camera draft: the draft status preference is blanked and videoLocation.txt, which
     * readCache reads, is deleted. The rest of the cache folder stays.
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
     * Blanks the five template draft preferences. With an empty status, showTemplateCachedDialog
     * shows nothing.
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
    /**
     * Stops and tears down both players, detaching each one's play listener before destroying it.
     */
    private fun destroyMusicPlayer() {
        mMusicPlayer?.apply {
            stopPlay()
            onPlayListener = null
            destroyPlayer()
        }
        autoPlayMusicPlayer?.apply {
            stopPlay()
            onPlayListener = null
            destroyPlayer()
        }
    }
    /**
     * Campaign extras are read only when IS_CAMPAIGN is true. CAMPAIGN_ID is parsed with toLong,
     * which throws on text that is not a whole number.
     */
    private fun extractIntentExtra() {
        if(intent.hasExtra("IS_CAMPAIGN") && intent.getBooleanExtra("IS_CAMPAIGN", false)) {
            videoCaptureVM.setIsCampaign(intent.getBooleanExtra("IS_CAMPAIGN", false))
            videoCaptureVM.campaignId = intent.getStringExtra("CAMPAIGN_ID")?.toLong()
        }
    }
    /**
     * Tooltip that setToolTip shows above the music button: fixed 96dp width, no arrow,
     * translucent background, fade animation.
     */
    private fun getCustomTooltip(): Balloon {
        val builder = Balloon.Builder(this)
        builder.setLayout(R.layout.tooltip_layout)
        builder.width = AppUtils2.dpToPx(96)
        builder.isVisibleArrow = false
        builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR)
        builder.backgroundColor = ContextCompat.getColor(this, R.color.colorTranslucent)
        builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE)
        builder.setCornerRadius(3f)
        builder.setMarginBottom(56)
        return builder.build()
    }
    /**
     * The list may be null when the extra is absent; it goes to the view model as is.
     */
    private fun getHashtagsFromIntentExtra() {
        val listOfHashtags = intent.getStringArrayListExtra("HASHTAG_LIST")
        videoCaptureVM.addToHashtags(listOfHashtags)
    }
    /**
     * Intensity hint with a transparent background, dismissed by a tap or after 5 seconds.
     */
    private fun getIntensityTooltip(): Balloon {
        val builder = Balloon.Builder(this)
        builder.setLayout(R.layout.layout_tooltip_filter_new)
        builder.backgroundColor = ContextCompat.getColor(this, android.R.color.transparent)
        builder.isVisibleArrow = false
        builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR)
        builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE)
        builder.setDismissWhenClicked(true)
        builder.autoDismissDuration = 5000L
        builder.setCornerRadius(3f)
        return builder.build()
    }
    /**
     * Finds the newest image by DATE_TAKEN (descending order, first row). If its DATA path (column
     * 1) still exists as a file, the image is loaded into the last-photo button on the lifecycle
     * scope. The cursor is closed whether or not a row was found, and onResume calls this only
     * with storage read permission.
     */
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
                if (_file.exists()) {
                    lifecycleScope.launch { lastPictureTaken(this@SelravoVideoCaptureActivity, _path) }
                }
            }
            cursor.close()
        }
    }
    /**
     * Converts a "vw" size to pixels from the screen width, so "50vw" on a 1080px-wide screen
     * gives 540. Text that is not a number is logged and gives 0.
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
    /**
     * Opens the editor with the chosen hashtag name and, for campaigns, the campaign id, hashtag
     * list and flag. isCampaign must have a value because of !!. The analytics holder's
     * pendingEvent is cleared before the launch with request 113.
     */
    fun gotoVideoEditActivity() {
        Logger.d("msg1", mRecordClipsInfo?.clipList?.size.toString())
        val intent = Intent(this, VideoEditActivity::class.java)
        intent.putExtra("hashtagName",hashtagNameToPass)
        Logger.d(TAG,"onCompileFinished: $hashtagNameToPass")
        if (videoCaptureVM.isCampaign.value!!) {
            intent.putExtra("CAMPAIGN_ID", videoCaptureVM.campaignId.toString())
            intent.putExtra("HASHTAG_LIST", getIntent().getStringArrayListExtra("HASHTAG_LIST"))
            intent.putExtra("IS_CAMPAIGN", videoCaptureVM.isCampaign.value!!)
        }
        veltatixAnalyticsSingleton!!.pendingEvent = null
        startActivityForResult(intent, 113)
    }
    /**
     * Sets each clip's volume from the music list: 0 where the clip has music and 1 where it has
     * none, so [music, null] gives [0, 1]. The clip list must be at least as long as the music
     * list. The list then becomes TimelineData's clip data; a null music list leaves the volumes
     * untouched.
     */
    private fun handleVolumeForClipsAndSetData(clipInfoList: kotlin.collections.ArrayList<ClipInfo>, oriMusicInfo: List<MusicInfo?>?) {
        if (oriMusicInfo != null) {
            val oriMusicInfoSize = oriMusicInfo.size
            for (num in 0 until oriMusicInfoSize) {
                clipInfoList[num].volume = if (null == oriMusicInfo[num]) {
                    1f
                } else {
                    0f
                }
            }
        }
        TimelineData.instance().clipInfoData = clipInfoList
    }
    /**
     * Puts the two sources at opposite levels. Mic on gives the video clip 1 and the audio clip 0;
     * mic off gives the video 0 and the audio 1. Either clip may be null and is then skipped.
     */
    private fun handleVolumeGain(nvsVideoClip: NvsVideoClip?, nvsAudioClip: NvsAudioClip?, volumeOpen: Boolean) {
        if (nvsVideoClip != null) {
            nvsVideoClip.setVolumeGain(if (volumeOpen) 1f else 0f, if (volumeOpen) 1f else 0f)
        }
        if (nvsAudioClip != null) {
            nvsAudioClip.setVolumeGain(if (volumeOpen) 0f else 1f, if (volumeOpen) 0f else 1f)
        }
    }
    /**
     * Loads local filter and face-prop assets and pushes fresh lists into both dialog views, which
     * initFilterDialog and initFacUPropDialog must have created. onResume calls it once after
     * permissions are granted.
     */
    private fun initAssetData() {
        searchAssetData()
        initFilterList()
        mFilterView!!.setFilterArrayList(mFilterDataArrayList)
        mFilterView!!.notifyDataSetChanged()
        initFacUPropDataList()
        mFaceUPropView!!.setPropDataArrayList(mPropDataArrayList)
        mFaceUPropView!!.notifyDataSetChanged()
    }
    /**
     * Makes sure the shared AR Scene effect exists and turns on beauty, shape, face mesh and
     * advanced beauty, the last at intensity 0.
     */
    private fun initBeautyData() {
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
    /**
     * Registers this activity for all engine callbacks and connects the camera preview to the live
     * window when at least one capture device exists. A failed connection is only logged.
     */
    private fun initCapture() {
        if (mStreamingContext == null) {
            return
        }
        setStreamingCallback(false)

         if (mStreamingContext.getCaptureDeviceCount() > 0) {
            // Connect capture preview with livewindow.
            if (!mStreamingContext.connectCapturePreviewWithLiveWindow(mLivewindow)) {
                Logger.e(TAG, "Failed to connect capture preview with livewindow!")
            }
        } else {
            Logger.e(TAG, "没有采集设备！")
        }
    }
    /**
     * Builds the countdown dialog; cancelling it goes through closeCaptureDialogView.
     */
    private fun initCountDownDialog() {
        val countDownDialog = AlertDialog.Builder(this).create()
        mCountDownDialog = countDownDialog
        if (countDownDialog == null) {
            return
        }
        val activity : SelravoVideoCaptureActivity = this
        countDownDialog.setOnCancelListener { dialog ->
            activity.closeCaptureDialogView(countDownDialog)
        }
    }
    /**
     * Clamps the recorded time to the maximum and sets up the countdown view with what remains.
     * With a 300,000,000 maximum and 280,000,000 recorded, 20,000,000 remain. 310,000,000 recorded
     * is clamped to the maximum and leaves 0.
     */
    private fun initCountDownDuraAdjustView() {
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
    /**
     * Rebuilds the face-prop list. The clear empties the list the view holds before a new list is
     * assigned, so callers must pass the new list to the view afterwards, as initAssetData and the
     * 111 result do.
     */
    private fun initFacUPropDataList() {
        mPropDataArrayList.clear()
        val faceULocalDataList = getLocalData(15)
        mPropDataArrayList = AssetFxUtil.getFaceUDataList(faceULocalDataList, null)
    }
    private lateinit var filter: String
    private var mARFaceU: NvsCaptureVideoFx? = null
    /**
     * Package id of the last chosen face prop; the 111 result uses it to find the selection again
     * in the refreshed list.
     */
    private var mArSceneId: String = ""
    /**
     * Shared asset manager, set by initFilterList or searchAssetData; getLocalData dereferences it
     * with !!.
     */
    private var mAssetManager: NvAssetManager? = null
    /**
     * Result of NvsStreamingContext.hasARModule(). removeAllFilterFx keeps the "AR Scene" effect
     * when it is 1, and the "Beauty" effect otherwise.
     */
    private var mCanUseARFaceType = 0
    /**
     * Capture device in use. Analytics call 0 rear and anything else front, and initVeltatixData
     * picks 1 when more than one device exists.
     */
    private var mCurrentDeviceIndex = 0
    /**
     * The last filter effect appended; the intensity callbacks target it.
     */
    private var mCurCaptureVideoFx: NvsCaptureVideoFx? = null
    /**
     * Mode and id of the current filter, kept so that the 110 result can find the same filter
     * again with getSelectedFilterPos.
     */
    private val mVideoClipFxInfo = VideoClipFxInfo()
    /**
     * Index of the chosen face prop; tapping the same index again does nothing.
     */
    private var mFaceUPropSelPos = 0
    // Video filter
    private var mFilterDialog: AlertDialog? = null
    /**
     * Index of the chosen filter in the scroll list, where 0 means none. The visibility of the
     * cross, seek bar and swipe hint follows it. startAutoPlayBackgroundMusic plays mapped music
     * only when it is not 0, and onRecordClicked compares against it.
     */
    private var mFilterSelPos = 0
    private var mFilterScrollAdapter: FilterScrollAdapter? = null
    /**
     * Horizontal layout manager of the filter scroll list, set up in initFilterRecord.
     */
    var filterRecordLayoutManager: LinearLayoutManager? = null
    /**
     * One-second fade of the focus square; fillAfter keeps the square hidden after each tap.
     */
    var mFocusAnimation: AlphaAnimation? = null
    private var snapHelper: SnapHelper? = null
    /**
     * Handler created in initVeltatixData; releaseResources removes its pending messages.
     */
    private var recordHandler: RecordHandler? = null
    /**
     * Runs deferred actions on the looper of the thread that builds it. Message 2 opens the
     * editor, and message 3 stops recording; onCaptureRecordingDuration sends 3 when the countdown
     * length is reached. The handler holds the activity weakly, so a queued message neither keeps
     * a destroyed activity alive nor acts on one. Any other id is only logged.
     */
    class RecordHandler(activity: SelravoVideoCaptureActivity) : Handler() {
        private val mWeekReference: WeakReference<SelravoVideoCaptureActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mainActivity = mWeekReference.get() ?: return
            when (msg.what) {
                2 -> {
                    mainActivity.jumpToEditActivity()
                }
                3 -> {
                    mainActivity.stopRecording()
                }
                else -> Logger.e("SelravoVideoCapture", "handleMessage: 没有处理的消息 id: " + msg.what)
            }
        }
    }
    /**
     * Per clip, true when the sound toggle was off as the clip finished, in which case that clip's
     * musicInfos entry is null. initTimeline reads it to decide whether to append an audio clip
     * and how to set the gains.
     */
    private var micOnStatus: ArrayList<Boolean>? = null
    /**
     * Builds the face-prop dialog and view. "More" opens the asset download screen for asset type
     * 15 with request 111 and disables itself until onResume enables it again. Picking a prop sets
     * its package id as the AR scene of mARFaceU.
     */
    private fun initFacUPropDialog() {

        mFaceUPropDialog = AlertDialog.Builder(this).create()
        mFaceUPropDialog.setOnCancelListener { closeCaptureDialogView(mFaceUPropDialog) }
        mFaceUPropView = FaceUPropView(this)
        mFaceUPropView?.setPropDataArrayList(mPropDataArrayList)
        mFaceUPropView!!.initRecyclerView(this)
        mFaceUPropView!!.setFaceUPropListener(object : FaceUPropView.OnFaceUPropListener {
            override fun onMoreFaceUProp() {
                TimelineData.instance().makeRatio = 0
                mFaceUPropView!!.setMoreFaceUPropClickable(false)
                val extras = Bundle()
                extras.putInt("titleResId", R.string.moreFaceU)
                extras.putInt("assetType", 15)
                AppManager.getInstance().jumpActivityForResult(
                    AppManager.getInstance().currentActivity(),
                    AssetDownloadActivity::class.java, extras, 111
                )
            }

            override fun onItemClick(view: View?, pos: Int) {
                // Out-of-range positions, a missing effect or a repeat of the current pick are
                // ignored.
                if (pos < 0 || pos >= mPropDataArrayList.size || mARFaceU == null || mFaceUPropSelPos == pos) {
                    return
                }
                mFaceUPropSelPos = pos
                mArSceneId = mPropDataArrayList[pos].packageId
                Logger.e("===>", "mArSceneId: $mArSceneId")
                mARFaceU!!.setStringVal("Scene Id", mArSceneId)
            }
        })

    }
    /**
     * A category beyond the entries of categoryImageId gets image id 0, which shows no image.
     */
    private fun initFilterCategoryData(): ArrayList<AssetInfoDescription> {
        val assetInfoList = ArrayList<AssetInfoDescription>()
        val filterCategoryArray = resources.getStringArray(R.array.filterCategory)
        val categoryArrayLen = filterCategoryArray.size
        for (index in 0 until categoryArrayLen) {
            assetInfoList.add(AssetInfoDescription(filterCategoryArray[index], categoryImageId.getOrElse(index) { 0 }))
        }
        return assetInfoList
    }
    /**
     * Starts empty, so every category gets image 0 unless this is filled before
     * initFilterCategoryList runs.
     */
    var categoryImageId: IntArray = intArrayOf()
    private var filterCategoryAdapter: FilterCategoryAdapter? = null
    /**
     * Fills the category tabs. A tab click scrolls the filter list to the first item of its group,
     * assuming the order none, plain filters, AR scenes, makeup. With 10 filters and 4 AR scenes,
     * tab 0 goes to 1, tab 1 to 11 and tab 2 to 15, each only when the adapter holds more items
     * than the target index.
     */
    private fun initFilterCategoryList() {
        val assetInfoList = initFilterCategoryData()
        filterCategoryAdapter = FilterCategoryAdapter(
            this,
            assetInfoList,
            object : FilterCategoryAdapter.OnItemClickListener {
                override fun onThumbItemClick(itemView: View?, position: Int) {
                    mFilterScrollAdapter?.let { filterRecordAdapter ->
                        val filterSelectionCount = filterRecordAdapter.itemCount
                        when (position) {
                            0 -> {
                                if (filterSelectionCount > 2) {
                                    scrollFilterSelectionToPosition(1)
                                    filterCategoryAdapter?.updateSelectedUI(0)
                                }
                            }
                            1 -> {
                                if (filterSelectionCount > videoCaptureVM.filtersList.size + 1) {
                                    scrollFilterSelectionToPosition(videoCaptureVM.filtersList.size + 1)
                                    filterCategoryAdapter?.updateSelectedUI(1)
                                }
                            }
                            2 -> {
                                if (videoCaptureVM.filtersList.size + videoCaptureVM.ARFiltersList.size + 1 > 0 && filterSelectionCount > videoCaptureVM.filtersList.size + videoCaptureVM.ARFiltersList.size + 1) {
                                    scrollFilterSelectionToPosition(videoCaptureVM.filtersList.size + videoCaptureVM.ARFiltersList.size + 1)
                                    filterCategoryAdapter?.updateSelectedUI(2)
                                }
                            }
                        }
                    }
                }
            })
        videoCaptureBinding.filterTypeRv.adapter = filterCategoryAdapter
    }
    /**
     * Builds the filter dialog. "More" opens the filter download screen for asset type 2 with
     * request 110. The intensity callback maps 0–100 to 0.0–1.0 on the current effect, and picking
     * a filter replaces the applied effect.
     */
    private fun initFilterDialog() {
        mFilterDialog = AlertDialog.Builder(this).create()
        mFilterDialog?.let { dialog ->
            dialog.setOnCancelListener { closeCaptureDialogView(dialog) }
        }
        mFilterView = FilterView(this)
        mFilterView?.setFilterArrayList(mFilterDataArrayList)
        mFilterView!!.initRecyclerView(this)
        mFilterView!!.setIntensityLayoutVisible(View.GONE)
        mFilterView!!.setFilterListener(object : FilterView.OnFilterListener {
            override fun onMoreFilter() {
                TimelineData.instance().makeRatio = 0
                val extras = Bundle()
                extras.putInt("titleResId", R.string.moreFilter)
                extras.putInt("assetType", 2)
                AppManager.getInstance().jumpActivityForResult(
                    AppManager.getInstance().currentActivity(),
                    AssetDownloadActivity::class.java, extras, 110
                )
                mFilterView!!.setMoreFilterClickable(false)
            }

            override fun onIntensity(value: Int) {
                if (mCurCaptureVideoFx != null) {
                    mCurCaptureVideoFx!!.filterIntensity = value / 100.0f
                }
            }

            override fun onItemClick(view: View?, pos: Int) {
                // Out-of-range positions and the filter already applied are ignored.
                if (pos < 0 || pos >= mFilterDataArrayList.size || mFilterSelPos == pos) {
                    return
                }
                mFilterSelPos = pos
                // Old filter effects go first, so only the new one sits on top of the kept AR
                // Scene or Beauty effect.
                removeAllFilterFx()
                mFilterView!!.setIntensitySeekBarMaxValue(100)
                mFilterView!!.setIntensitySeekBarProgress(100)
                // Position 0 means no filter: nothing is appended and the recorded filter info is
                // cleared.
                if (pos == 0) {
                    mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_BUILTIN
                    mVideoClipFxInfo.fxId = null
                    filter = "None"
                } else {
                    val filterItem = mFilterDataArrayList[pos]
                    // Built-in filters are appended by name and packaged ones by package id. An
                    // empty name or id appends nothing, but the mode and id are still recorded.
                    if (filterItem.filterMode == FilterItem.FILTERMODE_BUILTIN) {
                        val builtinFxName = filterItem.filterName
                        if (!TextUtils.isEmpty(builtinFxName)) {
                            mCurCaptureVideoFx = mStreamingContext.appendBuiltinCaptureVideoFx(builtinFxName)
                        }
                        mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_BUILTIN
                        mVideoClipFxInfo.fxId = builtinFxName
                    } else {
                        val packageFxId = filterItem.packageId
                        if (!TextUtils.isEmpty(packageFxId)) {
                            mCurCaptureVideoFx = mStreamingContext.appendPackagedCaptureVideoFx(packageFxId)
                        }
                        mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_PACKAGE
                        mVideoClipFxInfo.fxId = packageFxId
                    }
                    // veltatixAnalyticsSingleton must be set before any filter other than position 0
                    // is chosen, or this throws.
                    veltatixAnalyticsSingleton!!.filterName = filterItem.filterName
                    if (mCurCaptureVideoFx != null) {
                        // The new filter starts at half strength.
                        mCurCaptureVideoFx!!.filterIntensity = 0.5f
                    }
                    filter = filterItem.filterName
                }
            }
        })
    }
    /**
     * Rebuilds the local filter list from asset type 2 and drops items with a null or empty name,
     * so ["", "Warm", null] keeps only "Warm". As with the face props, the view's old list is
     * emptied and callers hand the view the new one.
     */
    private fun initFilterList() {
        if (mAssetManager == null) {
            // The context form initializes the shared manager; the no-argument form then returns
            // it.
            NvAssetManager.sharedInstance(applicationContext)
            mAssetManager = NvAssetManager.sharedInstance()
        }
        mFilterDataArrayList.clear()
        val filterCategoryList = getLocalData(2)
        mFilterDataArrayList = AssetFxUtil.getFilterData(
            this,
            filterCategoryList,
            null,
            false,
            false
        )
        val tempList = ArrayList<FilterItem>()
        for (item in mFilterDataArrayList) {
            if (item.filterName != null && item.filterName != "") tempList.add(item)
        }
        mFilterDataArrayList.clear()
        mFilterDataArrayList.addAll(tempList)
    }
    /**
     * Sets up the swipeable filter strip, a horizontal list whose snap helper selects whatever
     * item settles in the middle. Half-screen padding on each side lets the first and last items
     * reach the middle, and the item decoration gets negative filter_gap spacing. It ends by
     * selecting position 0. That needs autoPlayMusicPlayer, which onCreate creates first with
     * initMusicPlayer, and the view model's mapped file list, whose size onFilterItemClicked reads
     * with !!.
     */
    private fun initFilterRecord() {
        filterRecordLayoutManager = LinearLayoutManager(this)
        filterRecordLayoutManager!!.orientation = RecyclerView.HORIZONTAL
        mFilterScrollAdapter = FilterScrollAdapter(this)
        snapHelper = object : LinearSnapHelper() {
            // The snap helper asks for this view while settling, so it doubles as the selection
            // hook.
            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                val calculatedSnapview = super.findSnapView(layoutManager)
                calculatedSnapview?.let {
                    val centerChildItemNumberPosition = layoutManager.getPosition(it)
                    // Landing on "none" stops the preview unless the sound toggle has turned
                    // mapped music on.
                    if (centerChildItemNumberPosition == 0 && !mIsMusicOnFromFilterMusicMapping) {
                        autoPlayMusicPlayer!!.stopPlay()
                    }
                    // The filter already applied is not applied again, and a change is applied
                    // only once scrolling is idle, so items passing by during a fling are skipped.
                    if (centerChildItemNumberPosition == selectedPositionInFilterRecyclerView) {
                        return@let
                    } else if (videoCaptureBinding.filterScrollRv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        onFilterItemClicked(centerChildItemNumberPosition)
                        selectedPositionInFilterRecyclerView = centerChildItemNumberPosition
                    }

                }
                return calculatedSnapview
            }
        }
        snapHelper?.let { it.attachToRecyclerView(videoCaptureBinding.filterScrollRv) }
        setPaddingLeftRightForFilterRecyclerview()
        videoCaptureBinding.filterScrollRv.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.filter_gap) * -1, resources.getDimensionPixelSize(R.dimen.filter_gap) * -1, resources.getDimensionPixelSize(R.dimen.nothing), resources.getDimensionPixelSize(R.dimen.nothing)))
        videoCaptureBinding.filterScrollRv.layoutManager = filterRecordLayoutManager
        videoCaptureBinding.filterScrollRv.adapter = mFilterScrollAdapter
        scrollFilterSelectionToPosition(0)
    }
    /**
     * Creates the per-screen state: the handler, the recording music player, empty clip, music and
     * mic lists, and the focus fade. Leftover capture effects are removed. The device index
     * becomes 1 when more than one device exists, else 0.
     */
    private fun initVeltatixData() {
        mCanUseARFaceType = NvsStreamingContext.hasARModule()
        recordHandler = RecordHandler(this)
        if (mMusicPlayer == null) {
            mMusicPlayer = MusicPlayer(this.applicationContext)
        }
        mRecordClipsInfo = RecordClipsInfo()
        micOnStatus = ArrayList()
        musicInfos = ArrayList()
        mFocusAnimation = AlphaAnimation(1f, 0f)
        mFocusAnimation!!.duration = 1000
        mFocusAnimation!!.fillAfter = true

        mStreamingContext.removeAllCaptureVideoFx()
        mCurrentDeviceIndex = if (mStreamingContext.captureDeviceCount > 1) 1 else 0
    }
    /**
     * Wires the screen to the view model. A long press on the preview removes the current effect,
     * and each LiveData change goes to a companion handler with this activity as argument. All
     * observers are bound to this activity's lifecycle.
     */
    private fun initObservers() {
        videoCaptureBinding.livewidow.setOnLongClickListener {
            onFilterLongClick(it)
        }
        videoCaptureVM.timerLayoutVisibilityToggle.observe(this) {
            // Opening the timer or grid panel is logged; closing it is not.
            if (it != null && it) {
                triggerItemClickEventForItemName(TrimPathTypeHelper.trackingName(69))
            }
        }
        videoCaptureVM.gridLayoutVisibilityToggle.observe(this) {
            if (it != null && it) {
                triggerItemClickEventForItemName(TrimPathTypeHelper.trackingName(67))
            }
        }
        videoCaptureVM.manualFocusToggle.observe(this) { onAutoFocusRequested(this, it) }
        videoCaptureVM.timerDuration.observe(this) { onTimerChanged(this, it) }
        videoCaptureVM.recordToggle.observe(this) { onRecordingToggled(this, it) }
        videoCaptureVM.cameraToggle.observe(this) { onCameraSwitched(this, it) }
        videoCaptureVM.flashToggle.observe(this) { onFlashToggled(this, it) }
        videoCaptureVM.toggleHashtag.observe(this) { onHashtagLayoutToggled(this, it) }
        videoCaptureVM.cancelHashtag.observe(this) { onHashtagCancelled(this, it) }
        videoCaptureVM.soundToggle.observe(this) { onMusicMappingToggled(this, it) }
        videoCaptureVM.clickAction.observe(this) { onCameraConstantClicked(this, it) }
        videoCaptureVM.filterMusicData.observe(this) { onFilterResourceChanged(this, it) }
        videoCaptureVM.hashtagListLiveData.observe(this) { onHashtagResourceChanged(this, it) }
        videoCaptureVM.filterMusicMappedFiles.observe(this) { onFilterMappingResourceChanged(this, it) }
        videoCaptureVM.filterToInstall.observe(this) { onFilterInstallRequested(this, it) }
        videoCaptureVM.compoundCaptionData.observe(this) { onCaptionResourceChanged(this, it) }
        videoCaptureVM.fontsData.observe(this) { onFontsResourceChanged(this, it) }
        videoCaptureVM.animationsData.observe(this) { onAnimationsResourceChanged(this, it) }
        videoCaptureVM.applyMusic.observe(this) { onAudioAndFilterChanged(this, it) }
        videoCaptureVM.hashTagFilterData.observe(this) { onFilterPositionChanged(this, it) }
        videoCaptureVM.recordSectionSelected.observe(this) { onRecordSelectedChanged(it) }
    }
    /**
     * Pulse of the record button, built in initUi. Recording start runs it and stopRecording
     * cancels it.
     */
    var anim: ObjectAnimator? = null
    /**
     * Set only through setSelectMusicEnable; while it is true, the music button opens the picker
     * freely.
     */
    private var isMusicSelectable = false
    /**
     * Last filter position applied. The snap helper and onFilterPositionChanged compare against it
     * so that a filter is not applied twice.
     */
    var selectedPositionInFilterRecyclerView: Int = 0
    private lateinit var hashtagsAdapter : CameraHashtagsAdapter
    private val fireBaseAnalytics: AnalyticsLogger3 = AnalyticsLogger3
    /**
     * Countdown length from timerDuration. 0 records at once; a positive value starts
     * startRecordingAfterCountdownAnimation with that count.
     */
    private var mCurTimer = 0
    /**
     * Set when back or close stops a recording. onCaptureRecordingFinished then drops that clip,
     * and the next recording start clears the flag.
     */
    private var isBackPressedRecording: Boolean = false
    /**
     * Point of the last auto-focus request. A null or 0 in either coordinate means it is
     * recalculated as the card's center.
     */
    private var centreX: Float? = 0F
    private var centreY: Float? = 0F
    /**
     * Count of kept clips, used only for analytics; deletes do not lower it.
     */
    private var clipCounter: Int = 0
    /**
     * Minimum total length to continue, in microseconds. jumpToEditActivity shows it as 3,100,000
     * / 1000 / 1000 = 3 seconds by integer division.
     */
    private var MIN_RECORD_DURATION = 3100000 // minimum record video duration
    private var dummyMusicInfo: MusicInfo? = null
    /**
     * Id and type of the effect now applied, kept so that a long press can remove it and releasing
     * the touch can apply it again.
     */
    private var currentFilterId: String? = ""
    private var currentFilterType: String? = ""
    private var isLongPressed: Boolean = false
    /**
     * Streamed music chosen in the picker's other mode (its "type" flag true); loadMusicLoadedIcon
     * shows its thumbnail.
     */
    private var musicItem: MusicItem? = null
    /**
     * The template list is hidden while the record section is chosen. Switching away shows it
     * again and logs the switch and the landing.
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
        // Returning false leaves the long click unconsumed.
        return false
    }
    /**
     * Adds the template list fragment to fl_templates; after that, onRecordSelectedChanged only
     * hides or shows it.
     */
    private fun initTemplatesListFragment() {
        templatesListFragment = VideoTemplatesListFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_templates, templatesListFragment, null)
            commit()
        }

    }
    /**
     * Builds an engine timeline of all recorded clips with 1:1 pixel aspect, 25 fps and 44,100 Hz
     * stereo audio; any failure to create the timeline or a track gives null. For each clip it
     * appends the video, trims non-captured clips, and appends that clip's music to the audio
     * track only when its mic flag is on. musicInfos and micOnStatus must hold at least as many
     * entries as clipList, which onCaptureRecordingFinished keeps true.
     */
    private fun initTimeline(clipList: ArrayList<RecordClip>): NvsTimeline? {
        val videoResolution = Util.getVideoEditResolution(4)
        val darVParNum = 1
        val darVParDen = 1
        videoResolution.imagePAR = NvsRational(darVParNum, darVParDen)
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
        // TimelineData gets the very same list object, not a copy.
        TimelineData.instance().musicList = musicInfos
        for (i in 0 until size) {
            val clipInfo = clipList[i]
            //Add a clip to the video track
            val videoClip = appendClip(videoTrack, clipInfo, false)
            localVideoTrim(videoClip, clipInfo)

            val musicInfo = musicInfos!![i]
            if (dummyMusicInfo == null && mCurMusicInfo != null) {
                dummyMusicInfo = mCurMusicInfo
            }


            val inPointVal: Long
            val outPointVal: Long
            // Music range is trimIn to trimOut, with a trimOut below trimIn raised to trimIn, so
            // 5,000,000 to 2,000,000 becomes 5,000,000 to 5,000,000. Without music the clip's own
            // trim points are used.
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
            // An audio clip of this clip's music, between the points worked out above, is appended
            // only when the mic was on for this clip; otherwise null goes to handleVolumeGain with
            // the false flag.
            val audioClip = if (micOnStatus!![i]) {
                audioTrack.appendClip(musicInfo?.fileUrl, inPointVal, outPointVal)
            } else {
                null
            }
            handleVolumeGain(videoClip, audioClip, micOnStatus!![i])
        }
        Logger.e(TAG, "TimeLine Duratoin Normal -->" + timeline.duration)
        return timeline
    }
    /**
     * Sets up the preview and controls: GIF loaders, seek bar sizes, the live window, the
     * last-photo button and a record-button pulse (1.2× scale, reversing, endless, one second per
     * pass). The preview's touch listener handles tap-to-focus and reapplies the effect a long
     * press removed. The seek bar maps 0–100 to 0.0–1.0 on both the filter and the AR Scene
     * effect.
     */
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
        lastPhoto = lastPhotoIvBtn
        /*I am upscaling the button */
        val upScaler = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f)
        val upScalerY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f)

        anim = ObjectAnimator.ofPropertyValuesHolder(videoCaptureBinding.recordPause, upScaler, upScalerY)
        anim?.repeatCount = ObjectAnimator.INFINITE
        anim?.repeatMode = ObjectAnimator.REVERSE
        anim?.duration = 1000 //Change the speed of the pulsing here

        // -0x1 is the color int 0xFFFFFFFF, opaque white.
        videoCaptureBinding.intensityChangeSeekbar.setSelectColor(-0x1)
        videoCaptureBinding.intensityChangeSeekbar.setRadius(100, 100)
        videoCaptureBinding.livewidow.setOnTouchListener { _, event ->
            /*One tap focus, in manual mode click the screen will focus*/
            if (videoCaptureVM.manualFocusToggle.value!!) {
                // manualFocusToggle must have a value. A tap focuses only if the whole square fits
                // in the preview: with a 200px square, half is 100, so a tap at x = 50 is ignored.
                // setFocusAtPoint gets the square's top-left corner.
                val len = (videoCaptureBinding.imageAutoFocusRect.width / 2).toFloat()
                if (event.x - len >= 0 && event.x + len <= videoCaptureBinding.livewidow.width
                    && event.y - len >= 0 && event.y + len <= videoCaptureBinding.livewidow.height) {
                    setFocusAtPoint(event.x - len, event.y - len)
                }
            }

            // The finger lifting after a long press applies the saved effect again, as makeup, an
            // AR scene, or the filter as a packaged effect.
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
            // Returning false passes the event on, so the view still detects the long press.
            false
        }
        videoCaptureBinding.intensityChangeSeekbar.setOnSlideChangeListener(object : VerticalSeekBar.SlideChangeListener {
            override fun onProgress(slideView: VerticalSeekBar, progress: Int) {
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
    /**
     * Below the minimum length only a toast is shown, for example when 2,900,000 < 3,100,000.
     * Otherwise the current music goes into the clip info, the total duration and file size of
     * clips that have a path are logged, and justCompile runs.
     */
    private fun jumpToEditActivity() {
        if (mCurVideoDuration < MIN_RECORD_DURATION) {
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
                if (clip.filePath == null) continue
                totalClipDuration += clip.duration
                val clipFile = File(clip.filePath)
                totalClipFilesize += clipFile.length()
            }
            params.putLong(AnalyticsKey.total_clip_duration_ms.name, totalClipDuration)
            params.putLong(AnalyticsKey.total_clip_filesize_bytes.name, totalClipFilesize)

            fireBaseAnalytics.launchEvent(AnalyticsEvent.VIDEO_COMPILE_START, params, ClickTrigger.manual)
            justCompile()
        }
    }
    /**
     * Prepares the recording for the next step. The compile callback is registered first so it is
     * in place before any compile starts. The rebuilt clip and music lists go to TimelineData,
     * then a timeline is built. If the current hashtag filter has compile set, the whole timeline
     * is compiled to the download path and progress shows. Otherwise clip infos, aspect ratio,
     * resolution, volumes and audio paths go to TimelineData, and the editor opens without
     * compiling.
     */
    private fun justCompile() {
        val saveFileName: String? = fileOperationsHelper.getDownloadPath()
        val streamingContext = NvsStreamingContext.getInstance()
        val callBack = JustCompileCallback(saveFileName, this@SelravoVideoCaptureActivity)
        streamingContext.setCompileCallback(callBack)
        val hasHashtagFilter = currentHashtagFilter?.compile ?: false

        val newClipList =
            mRecordClipsInfo?.let {
                if (it.clipList == null) return@let null
                constructNewClipList(it.clipList)
            }
        val newMusicInfoCont = newClipList?.let { constructMusicInfoCont(it, musicInfos) }
        TimelineData.instance().recordClipArrayList = newClipList
        // constructMusicInfoCont builds an ArrayList, so the cast holds; null stays null.
        TimelineData.instance().updatedMusicInfoList = newMusicInfoCont as ArrayList<MusicInfo>?

        val timeline = initTimeline(mRecordClipsInfo!!.clipList)
        if (hasHashtagFilter) {
            // timeline must be non-null here, so initTimeline has to have succeeded.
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
            if (clipInfoList.size > 0) {
                val firstClipInfo = clipInfoList[0]
                val firstFile = firstClipInfo.filePath
                // Aspect ratio and edit resolution are taken from the first clip's file alone.
                val ratio = VideoCompileUtil.getNearestAspectRatio(firstFile)
                TimelineData.instance().makeRatio = ratio
                val videoEditResolution = Util.getVideoEditResolution(ratio)
                TimelineData.instance().videoResolution = videoEditResolution
            }
            handleVolumeForClipsAndSetData(clipInfoList, newMusicInfoCont)
            // One audio entry per clip, null where the clip has no music, using the music's
            // assetPath as its path.
            if (musicInfos!!.isNotEmpty()) {
                val musicAudioInfoList = ArrayList<RecordAudioInfo?>()
                for (info in this.musicInfos!!) {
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
    /**
     * musicItem must be set; the 112 result sets it just before calling this.
     */
    private fun loadMusicLoadedIcon() {
        videoCaptureVM.updateIsMusicSelected(true)
        Glide.with(applicationContext)
                .load(musicItem!!.thumbImage)
                .placeholder(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .error(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .transform(CenterCrop(), RoundedCorners(resources.getDimensionPixelSize(R.dimen.dp8)))
                .listener(this)
                .into(videoCaptureBinding.ivMusicSelected)
    }
    /**
     * Only clips that did not come from the camera are trimmed to their trimIn and trimOut.
     * Captured clips, marked in onCaptureRecordingFinished, play whole.
     */
    private fun localVideoTrim(videoClip: NvsVideoClip?, clipInfo: RecordClip?) {
        if (videoClip == null) return
        if (clipInfo == null) return
        if (!clipInfo.isCaptureVideo) {
            videoClip.changeTrimInPoint(clipInfo.trimIn, true)
            videoClip.changeTrimOutPoint(clipInfo.trimOut, true)
        }
    }
    /**
     * Logs the session end with a permission-denied source and closes the current activity through
     * AppManager.
     */
    private fun onNonePermissionClick(view: View) {
        val creationSessionEndParams = Bundle().apply {
            putString(AnalyticsKey.action_src.name, "permission_denied")
        }
        fireBaseAnalytics.launchEvent(AnalyticsEvent.CREATION_SESSION_END, creationSessionEndParams, ClickTrigger.auto)
        AppManager.getInstance().finishActivity()
    }
    private fun onAnimationsDataSuccess(response: CaptionAnimationResponse) {
        Logger.e(TAG, response.data.animation.toString())
        // The adapter and horizontal layout manager are set on the main thread, with
        // currentlySelectedAnimation as the marked item.
        CoroutineScope(Dispatchers.Main).launch {
            videoCaptureBinding.animationList.adapter = EditAnimationsAdapter(response.data.animation, this@SelravoVideoCaptureActivity, currentlySelectedAnimation)
            videoCaptureBinding.animationList.layoutManager = LinearLayoutManager(this@SelravoVideoCaptureActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        // The caption animations are stored (Room) off the main thread for the editor's caption screen.
        CoroutineScope(Dispatchers.IO).launch {
            onAnimationsDataSuccess(this@SelravoVideoCaptureActivity, response)
        }
    }
    /** Written from its caller: the position of the caption animation shown as chosen in the list (the first). */
    private var currentlySelectedAnimation = 0
    /**
     * True while countdown fades run; back and close then stop the countdown instead of leaving.
     */
    private var isCountDown = false
    /**
     * True from a successful engine start in startRecording until onCaptureRecordingFinished.
     */
    private var isRecording = false
    /**
     * True while the front camera's screen flash is on.
     */
    private var isFlashOn = false
    private var misRecordFinished = false
    private var isCloseBtnClicked = false
    /**
     * Stops the running recording through the view model, whose observer calls stopRecording.
     * isBackPressedRecording is set first, so the finish callback discards the clip. The time is
     * then recomputed from the kept clips, and the preview may restart. With no clip kept, the
     * filter strip and its hint or cross show again as on a fresh screen.
     */
    private fun onBackWhileRecording() {
        isBackPressedRecording = true
        videoCaptureVM.toggleRecordingState()
        videoCaptureBinding.selectedFilterCardview.visibility = VISIBLE
        misRecordFinished = false
        setSelectMusicEnable(true)
        mCurVideoDuration = mRecordClipsInfo!!.clipsDurationBySpeed
        startAutoPlayBackgroundMusic()
        Logger.e("SelravoVideoCapture", "onClick: $mCurVideoDuration")
        if (mRecordClipsInfo!!.clipList.size == 0) {
            videoCaptureVM.setHasCapturedAtleastOneVideo(false)
            videoCaptureBinding.hashtagButtonLayout.visibility = VISIBLE
            if (videoCaptureVM.isMusicSelected.value != true) {
                videoCaptureBinding.musicOnOffIv.visibility = GONE
            }
            videoCaptureBinding.filterScrollView.visibility = VISIBLE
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
        }
        updateRecordedTimeInUI()
        setClipCount(true)
    }
    /**
     * With clips recorded, asks before discarding all of them. With none, it stops a running
     * countdown or recording. Otherwise it turns the flash off, logs the session end and leaves,
     * starting a fresh home task when restartHomeActivity is set.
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
                    // Pops clips from the end, removing the matching music and mic entries each
                    // time so the lists stay aligned. Each clip with a non-zero musicStartPos
                    // seeks the player, so the earliest such clip wins: starts of 0, 4,000 and
                    // 9,000 seek to 9,000 and then 4,000.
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

                videoCaptureVM.setHasCapturedAtleastOneVideo(false)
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
                    // Once the list is empty, clipsDurationBySpeed gives the time back, and
                    // startAutoPlayBackgroundMusic can play again if that time is 0.
                    mCurVideoDuration = mRecordClipsInfo!!.clipsDurationBySpeed
                }
                startAutoPlayBackgroundMusic()
                updateRecordedTimeInUI()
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
                // The rear flash is the engine's torch; the front flash is the screen overlay.
                if (isFlashOn || mStreamingContext.isFlashOn) {
                    if (mStreamingContext.isFlashOn) {
                        mStreamingContext.toggleFlash(false)
                    } else if (isFlashOn) turnOffFrontFlash()
                }

                app.lanravo.revamp.utils.Utils.trackCreationSessionEnd("btn_vlog_close")
                if (intent.getBooleanExtra("restartHomeActivity", false)) {
                    AppUtils2.openHomeClearingTask(this@SelravoVideoCaptureActivity, null)
                } else super.onBackPressed()
            }
        }
    }
    /**
     * On an IO coroutine, after the filters are stored, moves the filter named like R.string.none
     * to the front, so ["Warm", "None", "Cool"] becomes ["None", "Warm", "Cool"]. Back on the main
     * thread, the last selected filter name is restored through Constants.getFilterPosition when
     * it is still in the list; otherwise the selection resets to none at 0. The none entry is then
     * removed and the remaining order recorded.
     */
    private fun onFilterDataSuccess(model: FilterList) {
        CoroutineScope(Dispatchers.IO).launch {
            // The filters are stored (Room) off the main thread, before the list is reordered below.
            onFilterDataSuccess(this@SelravoVideoCaptureActivity, model)
            val nonePosition =
                model.filterList.indexOfFirst { it.name == getString(R.string.none) }
            val noneFilterName = getString(R.string.none)
            if (nonePosition >= 0) {
                val noneFilter = model.filterList[nonePosition]
                model.filterList.removeAt(nonePosition)//puts none filter to first element in filterlist
                model.filterList.add(0, noneFilter)
            }
            withContext(Dispatchers.Main) {
                var temp = false
                for (filter in model.filterList) {
                    if (videoCaptureVM.getLastSelectedFilterName().value.equals(filter.name)) {
                        temp = true
                        break
                    }
                }
                if (temp) {
                    val mLastSelectedFilterPosition =
                        Constants.getFilterPosition(videoCaptureVM.getLastSelectedFilterName().value)
                    mFilterSelPos = mLastSelectedFilterPosition
                } else {
                    videoCaptureVM.setLastSelectedFilterName(noneFilterName)
                    videoCaptureVM.isFilterSelected(false)

                    mFilterSelPos = 0
                }
                model.filterList.removeAll { it.name.equals(noneFilterName) }
                constructFilterOrderlist(model)

            }
        }
    }
    /**
     * Written from its caller (the filter data, none taken out): records the order the real filters arrive in, by
     * name, so a stored filter name maps back to its list position (Constants.getFilterPosition; 0 stays none).
     */
    private fun constructFilterOrderlist(model: FilterList) {
        Constants.filterOrderList.clear()
        model.filterList.mapTo(Constants.filterOrderList) { it.name }
    }
    /**
     * Asks before discarding. Confirming removes only the last clip together with its music and
     * mic entries, and seeks the music back to that clip's start. When no clip is left, the screen
     * returns to its fresh state and the hashtag filter is cleared. Both buttons log the choice
     * with the clip counter.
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
            if (mRecordClipsInfo!!.clipList.size <= 0) {
                videoCaptureVM.setHasCapturedAtleastOneVideo(false)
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
            // The time is recomputed either way; the preview only starts again once it is back to
            // 0.
            mCurVideoDuration = mRecordClipsInfo!!.clipsDurationBySpeed
            startAutoPlayBackgroundMusic()
            updateRecordedTimeInUI()
            confirmDeleteDialog.dismiss()
        }
    }
    /** Written from its caller (a new compound caption response clears it): the screen's compound captions. */
    private val compoundCaptionData = ArrayList<CompoundCaptionModel>()
    private fun onCompoundCaptionDataSuccess(response: CompoundCaptionResponse) {
        Logger.e("SelravoVideoCapture", response.data.fxInfoList.toString())
        // The clear runs on the IO coroutine, not on the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            compoundCaptionData.clear()
            // The compound captions are stored (Room) for the editor's caption screen.
            onCompoundCaptionDataSuccess(this@SelravoVideoCaptureActivity, response)
        }

    }
    private lateinit var selectedFilterId: String
    private var isIntensityToolTipShown = false
    private var tooltip: Balloon? = null
    var playerUtil: ExoPlayerUtil? = null
    /**
     * Selects a filter by scrolling the strip to it and applying it at once; ignored while
     * recording. The position is stored as selectedPositionInFilterRecyclerView so the snap helper
     * does not apply it again. Position 0 also stops the preview player.
     */
    override fun scrollFilterSelectionToPosition(lastPosition: Int) {
        if(isRecording) return
        this.lastPosition = lastPosition
        videoCaptureBinding.filterScrollRv.scrollToPosition(lastPosition)
        // Posted so the check runs after the jump's layout pass. If the item is still not laid
        // out, or only partly visible, a smooth scroll brings it fully into view.
        videoCaptureBinding.filterScrollRv.post {
            val viewAtPosition: View? = videoCaptureBinding.filterScrollRv.layoutManager!!.findViewByPosition(lastPosition)
            if (viewAtPosition == null || videoCaptureBinding.filterScrollRv.layoutManager!!
                    .isViewPartiallyVisible(viewAtPosition, false, true)
            ) {
                videoCaptureBinding.filterScrollRv.smoothScrollToPosition(lastPosition)
            }
        }
        videoCaptureVM.setIsNoFilter(false)

        if (lastPosition == 0) {
            videoCaptureVM.setIsNoFilter(true)
            autoPlayMusicPlayer!!.stopPlay()
        }

        if (lastPosition != 0) {
            videoCaptureVM.displayCrossIcon()
        }

        onFilterItemClicked(lastPosition)
        selectedPositionInFilterRecyclerView = lastPosition
    }
    /**
     * Applies the filter at a strip position. Every effect is removed first. Position 0 then shows
     * the no-filter state, and any other index applies that entry's makeup, AR scene or filter at
     * its own intensity. Positions outside the view model's mapped list do nothing, and the !! on
     * the list's size needs it to be loaded.
     */
    private fun onFilterItemClicked(position: Int) {
        mFilterSelPos = position
        val size = videoCaptureVM.filterMusicMappedFiles.value?.data?.size!!
        if (mFilterSelPos in 0 until size) {
            removeAllFilterFx()
            removeAllArScenes()
            removeAllMakeUp()
            mFilterView?.setIntensitySeekBarMaxValue(100)
            mFilterView?.setIntensitySeekBarProgress(100)
            videoCaptureVM.setIsNoFilter(false)

            if (mFilterSelPos == 0) {
                videoCaptureVM.setIsNoFilter(true)
                tooltip?.dismiss()
                mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_BUILTIN
                mVideoClipFxInfo.fxId = null
                filter = "None"
                videoCaptureBinding.filterNameTv.text = ""
                videoCaptureBinding.hashtagButtonLayout.visibility = View.VISIBLE
                videoCaptureBinding.xCrossIv.visibility = View.GONE
                // With clips already recorded, the swipe hint stays hidden.
                val clipSize = mRecordClipsInfo?.clipList?.size ?: 0
                if (clipSize > 0) {
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = View.GONE
                } else {
                    videoCaptureBinding.swipeToAddFiltersTv.visibility = View.VISIBLE
                }
                Glide.with(this).clear(videoCaptureBinding.selectedFilterIv)
                try {
                    videoCaptureBinding.selectedFilterIv.setImageResource(R.drawable.bg_orange_circle)
                } catch (e: Resources.NotFoundException) {
                    e.message
                }
                videoCaptureBinding.filterSeekbar.visibility = View.GONE
            } else {
                // The intensity hint shows once per screen instance.
                if (!isIntensityToolTipShown) {
                    isIntensityToolTipShown = true
                    showToolTipForIntensitySeekBar()
                }
                videoCaptureBinding.musicOnOffIv.visibility = if (mCurMusicInfo != null) View.VISIBLE else View.GONE
                videoCaptureBinding.swipeToAddFiltersTv.visibility = View.GONE
                videoCaptureBinding.xCrossIv.visibility = View.VISIBLE
                videoCaptureBinding.filterSeekbar.visibility = View.VISIBLE
                videoCaptureVM.setSoundIcon(true)
                val segregatedFilterMusic = videoCaptureVM.filterMusicMappedFiles.value?.data
                if (segregatedFilterMusic != null) {
                    val segregatedFilterAudio = segregatedFilterMusic[mFilterSelPos]
                    val selectedFilter = segregatedFilterAudio.filter
                    // The tab highlight follows the type: makeup marks tab 2, an AR scene marks
                    // tab 1 except at position 1, and anything else marks tab 0.
                    if (selectedFilter?.type == "Makeup") {
                        filterCategoryAdapter?.updateSelectedUI(2)
                    } else {
                        if (selectedFilter?.type == "AR Scene" && mFilterSelPos != 1) {
                            filterCategoryAdapter?.updateSelectedUI(1)
                        } else {
                            filterCategoryAdapter?.updateSelectedUI(0)
                        }
                    }
                    Glide.with(this).load(selectedFilter?.coverUrl)
                        .into(videoCaptureBinding.selectedFilterIv)
                    videoCaptureBinding.filterNameTv.text = selectedFilter?.name
                    currentFilterType = selectedFilter?.type
                    currentFilterId = selectedFilter?.id
                    if (selectedFilter?.type.equals("Makeup", ignoreCase = false)) {
                        selectedFilter?.id?.let { applyMakeup(it) }
                    } else {
                        if (selectedFilter?.type.equals("AR Scene", ignoreCase = false)) {
                            selectedFilter?.id?.let { applyArScenes(it) }
                        } else {
                            // The remaining types are applied either built-in by name or packaged
                            // by id, chosen by comparing FilterItem's two mode constants.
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

                    // Intensity first follows the slider, then the filter's own value replaces it
                    // and moves the slider, so 70 gives 0.7 on both effects.
                    mCurCaptureVideoFx?.setFilterIntensity(videoCaptureBinding.intensityChangeSeekbar.getProgress() / 100.0f)
                    if (selectedFilter != null) {
                        val intensity = selectedFilter.intensity
                        mCurCaptureVideoFx?.setFilterIntensity(intensity / 100.0f)
                        arSceneFaceEffect?.setFilterIntensity(intensity / 100.0f)
                        videoCaptureBinding.intensityChangeSeekbar.setProgress(intensity)
                    }
                    selectedFilter?.name?.let { filter = it }
                    selectedFilter?.id?.let { selectedFilterId = it }
                }
            }
        }
    }
    /**
     * The fonts are stored on an IO coroutine through OnFontsDataSuccessLambda.
     */
    private fun onFontsDataSuccess(fontsResponse: FontsResponse) {
        Logger.e("SelravoVideoCapture", fontsResponse.data.font.toString())
        CoroutineScope(Dispatchers.IO).launch(block = OnFontsDataSuccessLambda(fontsResponse, this))
    }
    // Opens the given clips in the video editor.
    private fun openDraftInEditMode(videoPathsList: ArrayList<String>) {
        val clipInfoData: ArrayList<ClipInfo> = ArrayList()
        for (videoPath in videoPathsList) {
            val clipInfo = ClipInfo()
            clipInfo.filePath = videoPath
            clipInfoData.add(clipInfo)
        }
        // Ratio and resolution come from the first path only. The draft cache is deleted before
        // the editor opens, so the resume dialog does not come back.
        val ratio = VideoCompileUtil.getNearestAspectRatio(videoPathsList[0])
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
        val publishIntent = Intent(
            this@SelravoVideoCaptureActivity,
            SelectNewTrailActivity::class.java
        )
        // Only the first clip goes to the publish screen.
        publishIntent.putExtra("isFromCamera", true)
        publishIntent.putExtra("videoPath", videoPathsList[0])
        startActivity(publishIntent)
        showCacheOptionClickedEvents("continue_edit", "publish")
    }
    /**
     * Opens publishing for the saved template file; an empty path does nothing.
     */
    private fun openPublishScreenForTemplate() {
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
        // The cast needs a java.util.ArrayList, which the Gson parse in showTemplateCachedDialog
        // provides.
        templateIntent.putParcelableArrayListExtra(
            "templateClipList",
            templateList as java.util.ArrayList<out Parcelable>
        )
        templateIntent.putExtra("templateId", templateId)
        templateIntent.putExtra("templateName", templateName)
        startActivity(templateIntent)
    }
    /**
     * Pauses and releases the streaming music player if one exists.
     */
    private fun pauseAndReleasePlayerUtil() {
        if (playerUtil != null) {
            playerUtil!!.pauseMusic()
            playerUtil!!.release()
        }
    }
    /**
     * Returns the cached draft paths, one per line of videoLocation.txt in the creation cache, or
     * null when the file is missing or cannot be read.
     */
    private fun readCache(): ArrayList<String>? {
        try {
            var file: File? = File(this.cacheDir.absolutePath + "/creation_cache")
            file = File(file, "videoLocation.txt")
            if (file.exists()) {
                return try {
                    val videoPaths: MutableList<String> = ArrayList()
                    BufferedReader(FileReader(file)).use { br ->
                        var line: String? = br.readLine()
                        while (line != null) {
                            videoPaths.add(line)
                            line = br.readLine()
                        }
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
     * Removes every capture effect except the one kept for face work: "AR Scene" when
     * mCanUseARFaceType is 1, otherwise "Beauty". Only effects with a built-in name are
     * candidates.
     */
    private fun removeAllFilterFx() {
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
            // Indexes are removed from highest to lowest so the earlier ones stay valid: [1, 3]
            // removes 3, then 1.
            for (i in size - 1 downTo 0) {
                mStreamingContext.removeCaptureVideoFx(fxToRemoveList[i])
            }
        }
    }
    /**
     * Turns makeup off on the shared AR Scene effect; the effect itself and its AR scene remain.
     */
    private fun removeAllMakeUp() {
        if (arSceneFaceEffect != null) {
            arSceneFaceEffect!!.setIntVal("Makeup Custom Enabled Flag", 0)
            arSceneFaceEffect!!.setStringVal("Makeup Compound Package Id", null)
        }
    }
    /**
     * Applies mapping entry 0, which clears all music when that entry has no audio. It then resets
     * the picked-music flag, the selection state and the sound icon.
     */
    private fun removeAllMusic() {
        addMusicAccordingToFilterMapping(0)
        isAddedMusic = false
        videoCaptureVM.updateIsMusicSelected(false)
        videoCaptureVM.setSoundIcon(false)
        videoCaptureBinding.musicOnOffIv.visibility = View.GONE
    }
    /**
     * With these values, jumpToEditActivity's toast reads 4 seconds.
     */
    private fun resetMinMaxRecordingTime() {
        MIN_RECORD_DURATION = 4000000
        MAX_RECORD_DURATION = 300000000
    }
    private fun resetMusicIcon() {
        videoCaptureVM.setSoundIcon(true)
        videoCaptureBinding.musicOnOffIv.visibility = View.GONE
    }
    /**
     * Spins the music icon around its center once every three seconds at constant speed, until
     * stopMusicIconAnimation clears it.
     */
    private fun rotateMusicIcon() {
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
    /**
     * Searches the reserved and local assets for filters (type 2) and face props (type 15). Each
     * type has its own try, so a failure in one still lets the other load.
     */
    private fun searchAssetData() {
        mAssetManager = NvAssetManager.sharedInstance()
        if (mAssetManager == null) {
            NvAssetManager.sharedInstance(applicationContext)
            mAssetManager = NvAssetManager.sharedInstance()
        }
        if (mAssetManager == null) {
            return
        }
        try {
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
    /**
     * Dims the preview behind the mic tooltip; false makes the live window transparent again.
     */
    private fun setBackdropOverlay(isVisible: Boolean) {
        if (isVisible) {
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
            // Resource 0 removes the stroke.
            videoCaptureBinding.musicIcon.setBackgroundResource(0)
        }
    }
    /**
     * Updates the clip counter text. It is shown only when enabled and at least one clip exists,
     * and hidden when there is no clip list.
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
    /**
     * Taken from the device capabilities. Taps move the focus square either way, but the engine
     * focuses only when this is true.
     */
    var mSupportAutoFocus: Boolean = false
    /**
     * Minimum clip length of 2,000,000. startRecording rejects a countdown capture length from 1
     * up to floor(2,000,000 × 0.45 + 0.5) = 900,000.
     */
    private val CLIP_MIN_RECORD_DURATION = (2 * 1000000)
    /**
     * Sum of kept clip durations for analytics; deletes do not reduce it.
     */
    private var totalClipDuration = 0L
    /**
     * File of the clip being recorded; onCaptureRecordingFinished reads its length and stores the
     * path in the new clip.
     */
    private var mCurRecordVideoPath: String? = null
    /**
     * Length limit for the next capture. Once it is reached, onCaptureRecordingDuration asks
     * recordHandler to stop and resets it to 0.
     */
    private var mCurCountDownCapDuration: Long = 0
    private var isTooltipShown: Boolean = false
    /**
     * Moves the focus square to the tap and fades it out. When auto focus is supported, the engine
     * is asked to focus on the square's rectangle in the preview's coordinates.
     */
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

        videoCaptureBinding.imageAutoFocusRect.startAnimation(mFocusAnimation)
        if (mSupportAutoFocus) {
            mStreamingContext.startAutoFocus(RectF(streamingAutoFocusRect))
        }
    }
    /**
     * Half the screen width of padding on each side, 540px on a 1080px screen, lets the first and
     * last items snap to the middle.
     */
    private fun setPaddingLeftRightForFilterRecyclerview() {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        videoCaptureBinding.filterScrollRv.setPadding(width / 2, 0, width / 2, 0)
    }
    /**
     * true detaches all four engine callbacks; false attaches this activity to each one.
     */
    private fun setStreamingCallback(isStop: Boolean) {
        mStreamingContext.setCaptureDeviceCallback(if (isStop) null else this)
        mStreamingContext.setCaptureRecordingDurationCallback(if (isStop) null else this)
        mStreamingContext.setCaptureRecordingStartedCallback(if (isStop) null else this)
        mStreamingContext.setStreamingEngineCallback(if (isStop) null else this)
    }
    /**
     * Shows the mic tooltip above the music button once, with the dimmed backdrop. The close
     * button and any dismissal remove the backdrop. The shown flag is also saved, and onCreate
     * reads it back.
     */
    private fun setToolTip() {
        if (!isTooltipShown) {
            tooltip = getCustomTooltip()
            val balloon = tooltip!!

            // Find close button inside tooltip and dismiss on click
            balloon.getContentView().findViewById<View>(R.id.tooltip_cancel).setOnClickListener {
                setBackdropOverlay(false)
                tooltip!!.dismiss()
            }

            tooltip!!.setOnBalloonDismissListener {
                setBackdropOverlay(false)
            }
            tooltip!!.showAlignTop(videoCaptureBinding.musicOnOffIv)
            setBackdropOverlay(true)
            isTooltipShown = true
            PrefsUtil.putValueAsync(this, "CREATION_MIC_TOOLTIP_SHOWN", true)
        }
    }
    private fun showCacheOptionClickedEvents(itemName : String, nextPage : String){
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, itemName)
            putString(AnalyticsKey.current_page_name.name, "resume_popup")
            putString(AnalyticsKey.next_page.name, nextPage)
        }
        AnalyticsLogger3.launchCreationEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }
    /**
     * Offers to resume a cached camera draft, or falls back to the template draft when none is
     * cached. The heading and the continue action follow the draft status. With no status, a first
     * path containing "cam" in any case, such as "Cam_01.mp4", means edit mode, and any other path
     * means publish mode. The thumbnail is a frame of the first path; if reading it fails, the
     * dialog still shows without one. The dialog cannot be cancelled, so the user must choose.
     */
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
        cachedDialog.setCancelable(false)

        val continueBtn = cachedDialog.findViewById<TextView>(R.id.draft_continue)
        val discardBtn = cachedDialog.findViewById<TextView>(R.id.draft_start_new_video)
        val thumbnail = cachedDialog.findViewById<ImageView>(R.id.draft_thumbnail)
        val draftHeading = cachedDialog.findViewById<TextView>(R.id.draft_heading)

        val continueEditingText = getString(R.string.continue_editting_your_vid)
        val continuePublishingText = getString(R.string.continue_publishing_your_last_vid)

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
            } catch (ex: Exception) {
                ex.printStackTrace()

            } finally {
                mmr.release()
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

        // Discarding logs the choice and deletes only the draft record, not the video files.
        discardBtn.setOnClickListener {
            val firstItem = existingVideoInfoList[0]
            if (!firstItem.contains("cam", ignoreCase = true)) { // not from camera
                showCacheOptionClickedEvents("discard_edit", "editor_resume_discarded")
            } else{
                showCacheOptionClickedEvents("discard_edit", "publish_resume_discarded")
            }
            cachedDialog.dismiss()
            deleteCache()
        }

        // Show the dialog
        cachedDialog.show()
    }
    /**
     * Shows the template coach mark once, saving the flag before showing it. The empty click
     * listener keeps taps from reaching the views underneath until "got it" is pressed. onCreate
     * posts this 4 seconds after start.
     */
    private fun showCoachMarksUI() {
        if (!SpUtil.getInstance(this.applicationContext).getBoolean("switchToTemplateCoachMarkShown", false)) {
            SpUtil.getInstance(this.applicationContext).putBoolean("switchToTemplateCoachMarkShown", true)
            videoCaptureBinding.coachMarkLayout.visibility = View.VISIBLE

            videoCaptureBinding.coachMarkLayout.setOnClickListener {
            }

            videoCaptureBinding.gotIt.setOnClickListener {
                videoCaptureBinding.coachMarkLayout.visibility = View.GONE
            }
        }

    }
    /**
     * Offers to resume a template draft. It needs a draft status, the clip list JSON and a
     * template id, and returns silently without them. The JSON is parsed with Gson into an
     * ArrayList of TemplateClip whose first entry supplies the thumbnail, so the list must not be
     * empty. Continue opens the template editor in edit mode, or publishing otherwise; discard
     * blanks the template preferences.
     */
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
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                mmr.release()
            }
        }

        // Set listeners for buttons
        continueBtn.setOnClickListener {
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
        customTooltip.showAlignTop(videoCaptureBinding.tooltipView)
    }
    /**
     * Starts the preview only while nothing is recorded and music is active, either as mapped
     * music with a filter chosen or as picked music. After one clip the duration is above 0, and
     * the preview stays silent.
     */
    private fun startAutoPlayBackgroundMusic() {
        var hasSelMusic = false
        if (mIsMusicOnFromFilterMusicMapping && mFilterSelPos != 0) {
            hasSelMusic = true
        } else if (isAddedMusic) {
            hasSelMusic = true
        }
        if (hasSelMusic && mCurVideoDuration == 0L) {
            if (autoPlayMusicPlayer != null) {
                autoPlayMusicPlayer?.apply {
                    autoPlayMusicPlayer?.setCurrentMusic(mCurMusicInfo)
                    autoPlayMusicPlayer?.seekPosition(0)
                    autoPlayMusicPlayer?.setSpeed(1 / mCurSpeed)
                    autoPlayMusicPlayer?.startPlay()
                }
            }
        }
    }
    /**
     * Restarts the camera preview, at the resolution grade from the settings, only when the device
     * changed or the engine is not already previewing. A refusal is logged and returned as false.
     */
    private fun startCapturePreview(deviceChanged: Boolean): Boolean {
        val gradeVideoRecordingResolution = ParameterSettingValues.instance().captureResolutionGrade
        var result = true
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
    /**
     * Starts a clip: hides the controls, logs the recording start with camera, filter and music
     * details, and asks the engine to record to a new file. selectedFilterId and musicSource are
     * lateinit and must have been set before this runs. isRecording becomes true only if the
     * engine accepts, and the streaming music player, if any, plays along.
     */
    private fun startRecording() {
        videoCaptureBinding.musicOnOffIv.visibility = View.GONE
        videoCaptureBinding.filterSeekbar.visibility = View.GONE
        videoCaptureBinding.swipeToAddFiltersTv.visibility = View.GONE
        videoCaptureBinding.hashtagButtonLayout.visibility = View.GONE
        videoCaptureBinding.hashtagNew.visibility = View.GONE
        videoCaptureBinding.cameraHashtagName.visibility = View.GONE
        tooltip?.dismiss()



        val bundle = Bundle().apply {
            putInt(AnalyticsKey.current_clip_index.name, clipCounter + 1)
            putInt(AnalyticsKey.total_clip_count.name, mRecordClipsInfo!!.clipList.size)
            putLong(AnalyticsKey.total_clip_duration_ms.name, totalClipDuration)
            putString(AnalyticsKey.camera_type.name, if(mCurrentDeviceIndex == 0) "rear" else "front")
            putString(AnalyticsKey.selected_filter_id.name, selectedFilterId)
            putString(AnalyticsKey.user_selected_music_id.name, selectedMusicId)
            putString(AnalyticsKey.final_music_source.name, musicSource)
            // soundToggle must have a value.
            putBoolean(AnalyticsKey.is_music_mute.name, videoCaptureVM.soundToggle.value!!)

        }
         fireBaseAnalytics.launchCreationEvent(AnalyticsEvent.RECORDING_START, bundle, ClickTrigger.manual)
         triggerRecordingStart2Event()

        // A countdown capture length of 1 to 900,000 is too short: the tip dialog shows and
        // nothing records.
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


        // No file path means no recording, and neither the pulse nor the time label is started.
        mCurRecordVideoPath = fileOperationsHelper.getThumbnailUri()
        if (mCurRecordVideoPath == null) {
            return
        }
        anim?.start()
        videoCaptureBinding.recordedTime.visibility = View.VISIBLE
        if (!mStreamingContext.startRecording(mCurRecordVideoPath)) {
            return
        }
        isRecording = true

        playerUtil?.apply {
            playMusic()
        }
    }
    /**
     * Start timer with duration for recording.
     */
    private fun startRecordingAfterCountdownAnimation(count: Int) {
        // Counts down once per second. Each call shows the digit and fades it for a second, and
        // the fade's end calls again with count − 1, so a timer of 3 shows 3, 2, 1 and then
        // records. At 0 it clears the digit, starts recording and marks the view model as
        // recording.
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

        // During the countdown the view model is kept out of the recording state and the time
        // label stays blank.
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
    private var lastClipDuration: Long = 0
    var lastScreenBrightness: Float = 0f
    private var mLocalAssetsLoadForOnce: Boolean = false
    /**
     * Records the clicked item type and source
     */
    private fun triggerItemClickEvent(){
        val params = Bundle()
        // These values are tracking names looked up by number.
        params.putString(AnalyticsKey.item_type.name, TrimPathTypeHelper.trackingName(5))
        params.putString(AnalyticsKey.item_name.name, TrimPathTypeHelper.trackingName(66))
        params.putString(AnalyticsKey.click_action.name, TrimPathTypeHelper.trackingName(72))
        params.putString(
            AnalyticsKey.current_page_name.name,
            TrimPathTypeHelper.trackingName(59)
        )

        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            params,
            ClickTrigger.manual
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
            TrimPathTypeHelper.trackingName(59)
        )

        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            params,
            ClickTrigger.manual
        )
    }
    /**
     * Records the recording start page event to track the camera setting usage
     */
    private fun triggerRecordingStart2Event() {
        // Logs which camera settings were active at recording start, as 1 or 0 each. The three
        // toggles must have values because of the Boolean casts.
        val params = Bundle()
        if (videoCaptureVM.gridLayoutVisibilityToggle.value as Boolean) {
            params.putInt(AnalyticsKey.is_grid_applied.name, 1)
        } else {
            params.putInt(AnalyticsKey.is_grid_applied.name, 0)
        }

        if (videoCaptureVM.manualFocusToggle.value as Boolean) {
            params.putInt(AnalyticsKey.is_focus_applied.name, 1)
        } else {
            params.putInt(AnalyticsKey.is_focus_applied.name, 0)
        }

        if (videoCaptureVM.flashToggle.value as Boolean) {
            params.putInt(AnalyticsKey.is_flash_on.name, 1)
        } else {
            params.putInt(AnalyticsKey.is_flash_on.name, 0)
        }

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
            ClickTrigger.manual
        )
    }
    /**
     * Records the time item type and timer value selected.
     * @param time: Timer value
     */
    private fun triggerTimerAppliedEvent(time: Int) {
        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, TrimPathTypeHelper.trackingName(68))
        params.putString(
            AnalyticsKey.current_page_name.name,
            TrimPathTypeHelper.trackingName(59)
        )
        params.putInt(AnalyticsKey.time.name, time)

        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            params,
            ClickTrigger.manual
        )
    }
    /**
     * Turn off front camera flash
     */
    private fun turnOffFrontFlash() {
        // Restores the brightness saved in onCreate and hides the white overlay.
        val layoutParams = this.window.attributes
        layoutParams.screenBrightness = this.lastScreenBrightness
        this.window.attributes = layoutParams
        videoCaptureBinding.frontFlash.visibility = View.GONE
        isFlashOn = false
    }
    /**
     * Turn on front camera flash
     */
    private fun turnOnFrontFlash() {
        // Front flash means full screen brightness plus a white overlay. The HSV value is
        // multiplied by 1, so the color stays plain white.
        isFlashOn = true

        var layoutParams = this.window.attributes
        layoutParams.screenBrightness = 1.0f
        this.window.attributes = layoutParams
        videoCaptureBinding.frontFlash.visibility = View.VISIBLE

        val hsvColor = FloatArray(3)
        Color.colorToHSV(Color.WHITE, hsvColor)
        hsvColor[2] *= 1f

        val finalColor = Color.HSVToColor(hsvColor)
        videoCaptureBinding.frontFlash.setBackgroundColor(finalColor)
    }
    /**
     * Stops a countdown: the fade chain is cut, the recording state cleared, and the label and
     * counter refreshed. With no clips, the captured state is reset too.
     */
    private fun stopCountDown() {
        cancelTimerAnimation()
        videoCaptureVM.setRecordingFalse()
        isCountDown = false
        updateRecordedTimeInUI()
        if (mRecordClipsInfo!!.clipList.size == 0) videoCaptureVM.setHasCapturedAtleastOneVideo(false)
        setClipCount(true)
    }
    private fun stopMusicIconAnimation() {
        videoCaptureBinding.musicIcon.clearAnimation()
        videoCaptureVM.updateIsMusicSelected(false)
    }
    /**
     * Logs the pause with the last clip's numbers and cancels the pulse. When the engine state is
     * not 0, it stops engine recording, hides the hashtag controls, shows the sound button and
     * pauses streaming music. The clip itself is added later in onCaptureRecordingFinished.
     */
    private fun stopRecording() {
        val params = Bundle()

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
            ClickTrigger.manual
        )

        anim?.cancel()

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
    /**
     * Logs the compile end with the clip count, the total duration, the total size of files that
     * have a path, and success as 1 or 0.
     */
    internal fun triggerCompileEndAnalyticsParam(timeline: NvsTimeline?, compiledOrNot: Boolean) {
        val params = Bundle()
        var totalDuration = 0L
        var totalClipFileSize = 0L

        params.putInt(AnalyticsKey.total_clip_count.name, mRecordClipsInfo!!.clipList.size)

        for (clip in mRecordClipsInfo!!.clipList) {
            totalDuration += (clip.duration)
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
            ClickTrigger.auto
        )
    }
    /**
     * Acts only while music is in use: sets mMusicPlayer to the inverse speed and seeks it.
     */
    private fun updateMusicPlayer(position: Long) {
        if (mIsUsedMusic) {
            mMusicPlayer!!.setSpeed(1 / mCurSpeed)
            mMusicPlayer!!.seekPosition(position)
        }
    }
    /**
     * Caches whether the device supports auto focus and auto exposure; a null capability leaves
     * the old values.
     */
    private fun updateSettingsWithCapability(deviceIndex: Int) {
        val capability: NvsStreamingContext.CaptureDeviceCapability? =
            mStreamingContext.getCaptureDeviceCapability(deviceIndex)
        if (capability != null) {
            mSupportAutoFocus = capability.supportAutoFocus
            mSupportAutoExposure = capability.supportAutoExposure
        }
    }
    var mSupportAutoExposure: Boolean = false
    /**
     * This function updates the recorded time in the UI
     */
    private fun updateRecordedTimeInUI() {
        // Shows mCurVideoDuration, which is in microseconds, as minutes:seconds. 75,000,000 is 75
        // seconds, so minute 1 and second 15, shown as "01:15"; 8,000,000 shows as "00:08". The
        // minute always gets a leading 0, and seconds below 10 get one.
        var timelineLength = mCurVideoDuration
        val oneSec = 1000
        val oneMinute = 60
        val minute: Long = ((timelineLength / oneSec) / oneSec) / oneMinute
        timelineLength = ((timelineLength / oneSec) / oneSec) - (minute * oneMinute)

        val lead = "0"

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
        // Used by the template list to switch back to recording.
        if (videoCaptureVM.recordSectionSelected.value as Boolean? == false) {
            videoCaptureVM.toggleRecordSection(true)
        }
    }
    /**
     * Back first leaves the template section. Otherwise it logs the back click, then stops a
     * countdown, stops a recording, leaves when no clip exists, or asks to delete the last clip.
     * filter is lateinit, and the start-up selection of position 0 sets it.
     */
    override fun onBackPressed() {
        if (videoCaptureVM.recordSectionSelected.value as Boolean?== false) {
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

            fireBaseAnalytics.launchCreationEvent(
                AnalyticsEvent.BTN_BACK_CLICK,
                params,
                ClickTrigger.auto
            )

            // The session end is logged only when nothing was recorded.
            if (mRecordClipsInfo!!.clipList.size == 0) {
                app.lanravo.revamp.utils.Utils.trackCreationSessionEnd("btn_back")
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
                if (mRecordClipsInfo!!.clipList.size == 0) {
                    val restartApplication =
                        intent.getBooleanExtra("restartHomeActivity", false)
                    if (restartApplication) {
                        AppUtils2.openHomeClearingTask(this, null)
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
    /**
     * Handles the music picker (112), the filter download (110) and the face-prop download (111),
     * each only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        checkForAllPermissionsAndDownloadCampaignData(requestCode, resultCode)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Three outcomes, and data must be non-null. If music was removed in the picker,
                // mapping entry 0 is applied. A local pick ("type" false) replaces mCurMusicInfo,
                // applies it and shows the mic tooltip. A streamed pick stops the recording player
                // and loads the item into a new streaming player.
                112 -> if (data!!.hasExtra("removed_music")) {
                    addMusicAccordingToFilterMapping(0)
                    videoCaptureVM.updateIsMusicSelected(false)
                    videoCaptureVM.setSoundIcon(true)
                    selectedMusicId = "-1"
                    videoCaptureBinding.musicOnOffIv.visibility = View.GONE

                } else if (!data.getBooleanExtra("type", false)) {
                    pauseAndReleasePlayerUtil()
                    mCurMusicInfo = data.getSerializableExtra("select_music") as MusicInfo
                    musicSource = TrimPathTypeHelper.trackingName(35)
                    musicSource = TrimPathTypeHelper.trackingName(35)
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
                    playerUtil = ExoPlayerUtil(applicationContext, Uri.parse(musicItem!!.url))
                    playerUtil!!.initializeExoplayer()
                    loadMusicLoadedIcon()
                    musicSource = TrimPathTypeHelper.trackingName(35)
                    if (musicItem != null) {
                        val id = musicItem!!.id
                        if (id != null) {
                            selectedMusicId = id.toInt().toString()
                        }
                    }
                }

                110 -> {
                    // After a filter download the list is rebuilt, and the previous filter is
                    // found again by mode and id.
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
                    // After a face-prop download the list is rebuilt, and the previous prop is
                    // found again by package id.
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
    /**
     * Setup hook: fetches the analytics holder, clears TimelineData, creates the per-screen state
     * and the three dialogs, and logs the page landing. The dialogs create mFilterView and
     * mFaceUPropView, which onResume uses with !!.
     */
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
            ClickTrigger.auto
        )
    }
    /**
     * Called when the capabilities of a capture device are ready
     * @param deviceIndex index of the capture device
     */
    override fun onCaptureDeviceCapsReady(deviceIndex: Int) {
        // Capabilities of other devices are ignored.
        if (deviceIndex != mCurrentDeviceIndex) {
            return
        }
        updateSettingsWithCapability(deviceIndex)
    }
    /**
     * Marks the assets for loading at the next onResume.
     */
    override fun hasPermission() {
        Logger.e("SelravoVideoCapture", "hasPermission: 所有权限都有了")
        mLocalAssetsLoadForOnce = true
    }
    /**
     * The dialog's action opens this app's system settings page in a new task.
     */
    override fun nonePermission() {
        Logger.e("SelravoVideoCapture", "nonePermission: 没有允许权限")
        val permissionLists = resources.getStringArray(R.array.permissions_tips)
        Util.showDialogWithCallback(
            this, permissionLists[0],permissionLists[1]

        ) {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
    /**
     * Stops every player that exists; the streaming one is also released.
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
    /**
     * Last position given to scrollFilterSelectionToPosition, -1 until the first call.
     */
    private var lastPosition = -1
    /**
     * Shows the coach mark; onCreate posts it and releaseResources removes it.
     */
    var coachMarkRunnable: Runnable = Runnable { showCoachMarksUI() }
    private var coachMarkHandler: Handler? = null
    /**
     * Last angle that landed exactly on a multiple of 90.
     */
    private var stableOrientation = 0f
    /**
     * Set when the grid reaches a right angle and vibrates. It stays set while the angle snaps to
     * that same right angle, so small shakes near it neither vibrate again nor move the view.
     */
    private var isLocked = false
    private var sensorManager: SensorManager? = null
    /**
     * Whole second of total video time at which the music last rewound, so it rewinds at most once
     * per second.
     */
    private var repeatMusicAfter: Long = 0
    /**
     * Called while recording with the current clip's length, which is divided by the speed and
     * added to the kept clips' total. With music, the player rewinds to trimIn whenever the total
     * in whole seconds is a multiple of (trimOut − trimIn × 1000) / 100,000; the × 1000 undoes
     * addMusicWhichIsSelected's division. For mapped music with songDuration 30, trimIn 0 and
     * trimOut 3,000,000 give 30, so it rewinds at 30, 60 and so on.
     */
    override fun onCaptureRecordingDuration(captureDeviceIndex: Int, duration: Long) {
        val curDuration: Long = (duration * 1.0f / mCurSpeed).toLong()
        val curVideoTime: Long = mRecordClipsInfo!!.clipsDurationBySpeed + curDuration
        mCurVideoDuration = curVideoTime
        if (mCurMusicInfo != null) {
            if (repeatMusicAfter != curVideoTime / 1000000) {
                val trimRepeatTime: Long =
                    (mCurMusicInfo!!.trimOut - mCurMusicInfo!!.trimIn * 1000) / 100000
                val currentRepeatTime = curVideoTime / 1000000
                if (currentRepeatTime % trimRepeatTime == 0L) {
                    mMusicPlayer!!.seekPosition(mCurMusicInfo!!.trimIn)
                    repeatMusicAfter = mCurVideoDuration / 1000000
                }
            }
        }
        // Once the countdown length is reached, stopping is handed to recordHandler and the limit
        // reset to 0, so the message is sent once.
        if (mCurCountDownCapDuration in 1..curDuration) {
            recordHandler!!.sendEmptyMessage(3)
            mCurCountDownCapDuration = 0
        }
        updateRecordedTimeInUI()
    }
    /**
     * Pauses the recording music and reads the new file's duration (0 if unreadable). Unless back
     * or close stopped the recording, it keeps the clip: the clip is marked as captured, and its
     * mic flag, clip and music entry are appended in step, so the three lists stay aligned.
     */
    override fun onCaptureRecordingFinished(captureDeviceIndex: Int) {
        if (mIsUsedMusic) {
            if (mMusicPlayer != null) {
                mMusicPlayer!!.pausePlay()
            }
            if (mCurMusicInfo != null) {
                mCurMusicInfo!!.isPlay = false
            }
        }
        val avFileInfo: NvsAVFileInfo? = mStreamingContext.getAVFileInfo(
            mCurRecordVideoPath)
        var clipDuration: Long = 0
        if (avFileInfo != null) {
            clipDuration = avFileInfo.duration
        }
        Logger.d("SelravoVideoCapture", "onCaptureRecordingFinished: clip duration: $clipDuration ")
        if (!isBackPressedRecording) {
            val clip = RecordClip(mCurRecordVideoPath, 0, clipDuration, mCurSpeed, mMusicStartPos)
            clip.setCaptureVideo(true)
            val isSoundIsOn = videoCaptureVM.soundToggle.value as Boolean
            // The mic flag is the inverse of the sound toggle, and the music entry is null
            // whenever the toggle is off.
            micOnStatus!!.add(!isSoundIsOn)
            mRecordClipsInfo!!.addClip(clip)
            musicInfos!!.add(if (videoCaptureVM.soundToggle.value == true) mCurMusicInfo else null)
            clipCounter++
            totalClipDuration += clip.duration
            lastClipDuration = clip.duration
            setClipCount(!isCaptureRecording)
        } else {
            isRecording = false
            setClipCount(true)
        }

        isRecording = false

        Logger.d(
            "SelravoVideoCapture",
            "onCaptureRecordingFinished: all duration:" + mRecordClipsInfo!!.clipsDurationBySpeed,
        )
    }
    // Override Method
    override fun onCaptureRecordingStarted(captureDeviceIndex: Int) {
        // With music in use and the sound toggle on, notes the player position × 1000 as this
        // clip's music start and starts the player.
        if (mIsUsedMusic) {
            val isSoundIsOn = videoCaptureVM.soundToggle.value as Boolean
            if (isSoundIsOn) {
                mMusicStartPos = (mMusicPlayer!!.getCurrentPos() * 1000)
                mMusicPlayer!!.startPlay()
                mCurMusicInfo!!.isPlay = true
            }
        }
    }
    /**
     * The cross resets the filter to none and removes all music.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.x_cross_iv) {
            scrollFilterSelectionToPosition(0)
            removeAllMusic()
        }
    }
    /**
     * Order matters here. The binding exists before anything touches videoCaptureBinding.
     * initMusicPlayer runs before initFilterRecord selects position 0, which uses the preview
     * player. Offline filter data reaches the view model before the network fetch.
     * fileOperationsHelper, which startRecording and justCompile read, is set at the end.
     * RECORD_AUDIO is requested with code 101 if it is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val externalFilesDirPath = getExternalFilesDir(null)?.absolutePath
        externalFilesDirPath?.let { videoCaptureVM.setDefaultFilesDir(it) }

        videoCaptureBinding = ActivitySelravoVideoCaptureBinding.inflate(layoutInflater)
        setContentView(videoCaptureBinding.root)
        videoCaptureBinding.lifecycleOwner = this
        videoCaptureBinding.vm = videoCaptureVM
        adjustRecordButtonBasedOnAspect()
        //Check Permission at start for RecordAudio
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                101)
        }

        lastScreenBrightness = window.attributes.screenBrightness

        initUi()
        initTemplatesListFragment()
        initMusicPlayer()
        initObservers()
        initSensorForRotationDetection()
        showCachedDialog()//show dialog from cache
        extractIntentExtra()//extract data from intent extras
        getHashtagsFromIntentExtra()
        coachMarkHandler = Handler(Looper.getMainLooper())
        coachMarkHandler!!.postDelayed(coachMarkRunnable, 4000)
        initFilterCategoryList()

        // A tap on empty screen closes the mic tooltip.
        videoCaptureBinding.root.setOnClickListener {
            clearAudioSelection()
        }

        //inserting offline filter data to arraylist
        val offlineData: ArrayList<Filter2> = AssetFxUtil.getOfflineFilterData(this)
        videoCaptureVM.initOfflineFilterData(offlineData)

        if (hasAllPermission()) {
            videoCaptureVM.fetchComcaptionDetails()

            videoCaptureVM.fetchFilterData()

            videoCaptureVM.fetchFontData()
            videoCaptureVM.fetchCaptionAnimationData()
        }

        initFilterRecord()

        videoCaptureVM.fetchCameraHashtag()

        videoCaptureBinding.cameraHashtagName.isSelected = true

        fileOperationsHelper = MediaFileManager(this)
        isTooltipShown = PrefsUtil.getValue(
            this,
            "CREATION_MIC_TOOLTIP_SHOWN",
            false
        ) as Boolean
    }
    /**
     * mIsUsedMusic lives in the companion and is shared by all instances, so it is reset here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIsUsedMusic = false
        releaseResources()
    }
    /**
     * Ends an active recording through the view model and stops the engine; onResume starts the
     * preview again. It also stops listening to the accelerometer, stops the preview player and
     * hides the scrolling title.
     */
    override fun onPause() {
        super.onPause()
        if (isCaptureRecording) videoCaptureVM.toggleRecordingState()
        mStreamingContext.stop()
        //unregister the rotation listener
        sensorManager?.unregisterListener(this)

        videoCaptureBinding.scrollingTextviewTitle.isSelected = false
        videoCaptureBinding.scrollingTextviewTitle.visibility = View.INVISIBLE
        autoPlayMusicPlayer!!.stopPlay()
    }
    /**
     * Toggles recording only when the given value equals mFilterSelPos.
     */
    override fun onRecordClicked(recordingStatus: Int) {
        if(recordingStatus == mFilterSelPos)
            videoCaptureVM.toggleRecordingState()
    }
    /**
     * Without permissions, it finishes and opens the app's settings when alreadyRequested is set;
     * otherwise it requests them again. With permissions, assets load once, callbacks are attached
     * and the preview starts. It then listens to the accelerometer at UI rate, refreshes the last
     * photo and the filter strip, and restarts the preview music if nothing is recorded.
     */
    override fun onResume() {
        super.onResume()
        if (!hasAllPermission()) {
            if (alreadyRequested) {
                finish()
                val uri: Uri = Uri.fromParts("package", packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri)
                startActivity(intent)
                return
            } else {
                checkPermissions()
            }
        } else {
            if (mLocalAssetsLoadForOnce) {
                initAssetData()
                mLocalAssetsLoadForOnce = false
            }
            initCapture()
            startCapturePreview(false)
        }

        setSelectMusicEnable(true)
        //Start listening the rotation listener
        sensorManager?.let {
            sensorManager!!.registerListener(
                this,
                it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI)
        }

        // Both "more" buttons are enabled again after returning from a download screen.
        mFilterView!!.setMoreFilterClickable(true)
        mFaceUPropView!!.setMoreFaceUPropClickable(true)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            getLastPictureTaken()
        }
        initFilterForSelectionWithRecordButton()

        if (mCurMusicInfo != null) {
            if(mCurMusicInfo!!.imageThumb != null)
                videoCaptureVM.updateIsMusicSelected(true)
        }

        videoCaptureBinding.scrollingTextviewTitle.isSelected = true
        videoCaptureBinding.scrollingTextviewTitle.visibility = View.VISIBLE

        startAutoPlayBackgroundMusic()

    }
    /**
     * Opens the gallery for a template with its id, name and clips, using request 5.
     */
    fun openGalleryForTemplates(
        templateClipList: ArrayList<TemplateClip>,
        templateId: String,
        currentTemplateName: String,
    ) {
        val ga4parameter = Bundle()
        ga4parameter.putString(
            AnalyticsKey.page_name.name, "gallery"
        )
        fireBaseAnalytics.launchCreationEvent(
            AnalyticsEvent.PAGE_LANDING, ga4parameter, ClickTrigger.auto
        )

        val createAdvanceVlogIntent = Intent(
            this,
            CreateGenericActivity::class.java
        )

        val extras = Bundle()
        extras.putString("templateId", templateId)
        extras.putString("templateName", currentTemplateName)
        extras.putString("src", "create_advance_vlog_button")
        extras.putBoolean("isTemplate", true)
        extras.putSerializable("templateClipList", templateClipList)
        createAdvanceVlogIntent.putExtras(extras)

        startActivityForResult(createAdvanceVlogIntent, 5)
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
    }
    /**
     * Releases the screen: removes capture effects and stops the engine, destroys both players,
     * detaches engine callbacks, and drops pending handler messages and the coach mark. The
     * editing singletons are cleared last.
     */
    fun releaseResources() {

        if (mStreamingContext != null) {
            mStreamingContext.removeAllCaptureVideoFx()
            mStreamingContext.stop()
        }


        destroyMusicPlayer()

        if (hasAllPermission()) deleteDouYinFile()

        setStreamingCallback(true)
        if (recordHandler != null) {
            recordHandler!!.removeCallbacksAndMessages(null)
        }
        coachMarkHandler?.let {
            coachMarkHandler!!.removeCallbacks(coachMarkRunnable)
        }
        clearData()
    }
    /**
     * Clears the chosen hashtag: its name, the button image and size, the cancel icon and the
     * hashtag filter. It then resets the view model's recorder.
     */
    fun removeHashtag() {
        videoCaptureBinding.cameraHashtagName.visibility = View.GONE
        hashtagNameToPass = ""
        videoCaptureBinding.hashtagButton.setImageResource(R.drawable.ic_hashtag_veltatix)
        videoCaptureBinding.hashtagButton.setBackgroundResource(0)
        videoCaptureBinding.cancelHashtag.visibility = View.GONE
        videoCaptureBinding.hashtagButton.layoutParams.width =
            resources.getDimensionPixelSize(R.dimen.dp46)
        currentHashtagFilter = null
        val currentLayoutParams = videoCaptureBinding.hashtagNew.layoutParams
        currentLayoutParams.width =
            resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)
        currentLayoutParams.height =
            resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)
        videoCaptureBinding.hashtagNew.layoutParams = currentLayoutParams
        videoCaptureVM.goToDefaultRecorder()
    }
    fun triggerTamplatePreviewLandingEvent(){
        val ga4parameter = Bundle()
        ga4parameter.putString(
            AnalyticsKey.current_page.name, TrimPathTypeHelper.trackingName(62)
        )
        AnalyticsLogger3.launchEvent(
            AnalyticsEvent.PAGE_LANDING, ga4parameter, ClickTrigger.auto
        )
    }
    /**
     * Turns the accelerometer into a screen angle for the grid's level indicator. A device lying
     * flat (4(ax² + ay²) < az²) gives no angle and hides the indicator. Otherwise the angle is
     * atan2 in degrees (57.29578 per radian), subtracted from 90, compensated for display rotation
     * and wrapped into 0–359. A phone held upright in portrait, with values (0, 9.8, 0), gives 90
     * − 90 = 0.
     */
    @SuppressLint("MissingPermission")
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                //Read the sensor data
                val sensorValues: FloatArray = event.values
                val ax = -sensorValues[0]
                val ay = -sensorValues[1]
                val az = -sensorValues[2]

                var orientationDegrees: Int

                orientationDegrees = if (4 * (ax * ax + ay * ay) >= az * az) {
                    //The device is not lying flat, so the rotation angle can be computed
                    var landscapeDegree =
                        Math.round(atan2(-ay.toDouble(), ax.toDouble()).toFloat() * 57.29578f)
                    landscapeDegree = compensateOrientation(90 - landscapeDegree)
                    // normalize to the range 0 to 359
                    while (landscapeDegree >= 360) {
                        landscapeDegree -= 360
                    }
                    while (landscapeDegree < 0) {
                        landscapeDegree += 360
                    }
                    landscapeDegree
                } else {
                    // The device is likely in the horizontal plane so the rotation angle is indeterminate
                    -1
                }

                if (orientationDegrees < 0) {
                    // Hide the rotating view
                    if (videoCaptureVM.rotatingViewVisible.value as Boolean) {
                        videoCaptureVM.setRotatingViewInvisible()
                    }
                    return
                }

                // The indicator only updates while the grid is shown.
                if(videoCaptureVM.gridLayoutVisibilityToggle.value as Boolean){

                    if (!(videoCaptureVM.rotatingViewVisible.value as Boolean)) {
                        videoCaptureVM.setRotatingViewVisible()
                    }
                    // On an exact right angle the phone vibrates once for 30 ms and the lines turn
                    // yellow. Vibration needs API 26 and goes through VibratorManager from API 31.
                    if(orientationDegrees % 90 == 0){

                        if(!isLocked){
                            //INFO: make vibration on every 90 degree angle
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val vibrationEffect = VibrationEffect.createOneShot(30, 2)
                                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // For API 31 and above, use the new VibratorManager
                                    val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                                    vibratorManager.defaultVibrator
                                } else {
                                    // For API 26 to 30, use the deprecated Vibrator
                                    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                }
                                vibrator.vibrate(vibrationEffect)
                            }
                            isLocked = true
                        }
                        stableOrientation = orientationDegrees.toFloat()
                        videoCaptureBinding.rotatingView.rotation = -stableOrientation;
                        videoCaptureBinding.rotatingLine1.background = ColorDrawable(ContextCompat.getColor(this, R.color.select_yellow))
                        videoCaptureBinding.rotatingLine2.background = ColorDrawable(ContextCompat.getColor(this, R.color.select_yellow))
                    }
                    else{

                        // Off a right angle the view follows the angle unless it is still locked
                        // near the stored one. At a stable 90, an angle of 93 snaps to 90 and
                        // nothing changes; 97 gives -1, unlocks and turns the lines white.
                        if(!isLocked || (getAdjustedOrientation(orientationDegrees.toFloat()) != stableOrientation)){
                            isLocked = false
                            videoCaptureBinding.rotatingView.rotation = -orientationDegrees.toFloat();
                            videoCaptureBinding.rotatingLine1.background = ColorDrawable(ContextCompat.getColor(this, R.color.white));
                            videoCaptureBinding.rotatingLine2.background = ColorDrawable(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                }
            }
        }
    }
    /**
     * Saves the filter list to preferences when the screen leaves view.
     */
    override fun onStop() {
        super.onStop()
        videoCaptureVM.saveFilterListToSP()
    }
    lateinit var videoCaptureBinding : ActivitySelravoVideoCaptureBinding
    lateinit var lastPhoto: ImageView
    val videoCaptureVM: SelravoVideoCaptureVM by viewModels()
    /**
     * Created on first access from mContext, which initViews sets. The lazy is not synchronized,
     * so it is meant to be touched from one thread.
     */
    val appDatabase: AppDatabase by lazy(LazyThreadSafetyMode.NONE) {
        AppDatabase.provider.getDatabase(mContext!!)
    }
    private var mContext: Context? = null
    var curRecordTime: Int = 0
    var circleView: ImageView? = null
    lateinit var mFaceUPropDialog: AlertDialog
    var smoothScroller: RecyclerView.SmoothScroller? = null
    override fun initRootView(): Int {
        return -1
    }
    override fun initViews() {
        // Stores this activity as the context appDatabase opens with.
        this@SelravoVideoCaptureActivity.mContext = this
    }
    override fun initListener() {
        Logger.d("SelravoVideoCapture", "initListener")
    }
    override fun initPermissions(): List<String> {
        return Util.getAllPermissionsList()
    }
    override fun noPromptPermission() {
        Logger.e("SelravoVideoCapture", "noPromptPermission: 用户选择了不再提示")
    }
    // Converts a size like "50vw" into pixels relative to the screen width
    private fun getRatioSizeForDimension(viewWidth: String, screenWidth: Int): Int {
        return try {
            (viewWidth.replace("vw", "").toInt().toFloat() / 100 * screenWidth).toInt()
        } catch (e: Exception) {
            Logger.e("SelravoVideoCapture", e.message)
            0
        }
    }
    // Snaps the orientation to the nearest right angle, or -1 when it is not close to one
    private fun getAdjustedOrientation(orientation: Float): Float {
        // For example 357 and 3 give 0, 272 gives 270, and 100 gives -1.
        if (orientation >= 355f || orientation <= 5f) {
            return 0f
        }
        val degrees = orientation.toDouble()
        return when {
            degrees in 265.0..275.0 -> 270f
            degrees in 175.0..185.0 -> 180f
            degrees in 85.0..95.0 -> 90f
            else -> -1f
        }
    }
    private fun getCurrentEngineState(): Int {
        return mStreamingContext.streamingEngineState
    }
    // Engine state 2 means a capture is being recorded
    private val isCaptureRecording: Boolean
        get() = getCurrentEngineState() == 2
    /**
     * Usable assets of the given type for all aspect ratios; needs mAssetManager to be set.
     */
    private fun getLocalData(assetType: Int): ArrayList<NvAsset> {
        return mAssetManager!!.getUsableAssets(
            assetType,
            NvAsset.AspectRatio_All,
            0
        )
    }
    override fun initTitle() {
        Logger.d("SelravoVideoCapture", "initTitle")
    }
    /**
     * A null scene id turns off the AR scene on the shared effect.
     */
    private fun removeAllArScenes() {
        if (null != arSceneFaceEffect) {
            arSceneFaceEffect!!.setStringVal("Scene Id", null)
        }
    }
    private fun setSelectMusicEnable(isMusicSelectable: Boolean) {
        this.isMusicSelectable = isMusicSelectable
    }
    /**
     * Replaces the strip's items with the mapped list on each onResume;
     * updateFiltersWithRecordButton instead adds items when the mapping loads.
     */
    private fun initFilterForSelectionWithRecordButton() {
        mFilterScrollAdapter?.updateList(videoCaptureVM.filterMusicMappedFiles.value?.data)
    }
    private fun updateFiltersWithRecordButton() {
        mFilterScrollAdapter?.onItemAdded(videoCaptureVM.filterMusicMappedFiles.value?.data)
    }
    private fun initMusicPlayer() {
        autoPlayMusicPlayer = MusicPlayer(applicationContext)
    }
    private fun initSensorForRotationDetection() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    private fun initSmoothScrollerForFilterRecyclerView() {
        // 0 is SNAP_TO_ANY, so a vertical smooth scroll moves only as far as needed to bring the
        // item into view.
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return 0
            }
        }
    }
    fun View.setVisibility(value: Boolean) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
    /**
     * Written from its callers (a filter landed on again without music, the filter reset): plays the music the
     * filter-to-music mapping gives the filter at this position (the view model's mapped files), as a picked
     * hashtag's music is added; nothing when the mapping has no entry there.
     */
    private fun addMusicAccordingToFilterMapping(position: Int) {
        val mapped = videoCaptureVM.filterMusicMappedFiles.value?.data ?: return
        if (position < 0 || position >= mapped.size) return
        addMusicWithoutFilter(mapped[position])
    }

    /**
     * Written from its caller (a tap on the screen outside the controls): closes the mic tooltip over the music
     * button and its backdrop (judgement: the only audio prompt the screen shows).
     */
    private fun clearAudioSelection() {
        tooltip?.dismiss()
        setBackdropOverlay(false)
    }

    /** The two-argument form the hashtag row and the back handling call: shows or hides (GONE) the view. */
    @JvmName("setViewVisibility")
    fun setVisibility(view: View, value: Boolean) {
        view.setVisibility(value)
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        Logger.d("SelravoVideoCapture", "onAccuracyChanged: p0->$sensor  , p1->$accuracy")
    }
    override fun onCaptureDevicePreviewResolutionReady(p0: Int) {
        Logger.d("SelravoVideoCapture", "onCaptureDevicePreviewResolutionReady: $p0")
    }
    override fun onCaptureRecordingError(p0: Int) {
        Logger.d("SelravoVideoCapture", "onCaptureRecordingError: $p0")
    }
    override fun onCaptureDeviceError(p0: Int, p1: Int) {
        Logger.d("SelravoVideoCapture", "onCaptureDeviceError: $p0")
    }
    override fun onCaptureDeviceAutoFocusComplete(p0: Int, p1: Boolean) {
    }
    override fun onCaptureDevicePreviewStarted(p0: Int) {
        Logger.d("SelravoVideoCapture", "onCaptureDevicePreviewStarted: $p0")
    }
    override fun onCaptureDeviceStopped(p0: Int) {
        Logger.d("SelravoVideoCapture", "onCaptureDeviceStopped: ")
    }
    override fun onStreamingEngineStateChanged(p0: Int) {

    }
    override fun onFirstVideoFramePresented(nvsTimeline: NvsTimeline) {
        Logger.d("SelravoVideoCapture", "onFirstVideoFramePresented: $nvsTimeline")
    }
    /**
     * Returning false lets Glide go on to show the error drawable.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        setBlackStrokeToMusic(false)
        return false
    }
    /**
     * Returning false lets Glide set the loaded drawable on the view.
     */
    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
    /**
     * mIsUsedMusic is shared by all instances. addMusicWhichIsSelected sets it, onDestroy clears
     * it, and the music button and recording callbacks read it.
     */
    companion object {
        var mIsUsedMusic = false
        const val TAG = "SelravoVideoCapture"
        /**
         * Focuses at the stored point, first centering the square in cardView2 if no point is
         * stored. A 1080 × 1440 card with a 200px square gives (440, 620).
         */
        private fun onAutoFocusRequested(activity: SelravoVideoCaptureActivity, b: Boolean?) {
            if (b == true) {
                activity.triggerItemClickEventForItemName(TrimPathTypeHelper.trackingName(71))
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
         * A positive timer is logged.
         */
        private fun onTimerChanged(activity: SelravoVideoCaptureActivity, integer: Int) {
            activity.mCurTimer = integer
            if (integer > 0) {
                activity.triggerTimerAppliedEvent(integer)
            }
        }
        /**
         * true stops the preview music, clears the back flag, marks the view model as having a
         * clip and hides the counter, then records at once or after mCurTimer countdown steps.
         * false stops recording.
         */
        private fun onRecordingToggled(activity: SelravoVideoCaptureActivity, b: Boolean) {
            if (b) {
                activity.autoPlayMusicPlayer?.stopPlay()
                activity.isBackPressedRecording = false
                activity.videoCaptureVM.setHasCapturedAtleastOneVideo(true)
                activity.videoCaptureVM.toggleFilterDownloadProgress(false)
                activity.setClipCount(false)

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
         * true selects device 0 and false device 1, and the preview restarts for the new device.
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
        /**
         * Device 1 uses the screen flash and device 0 the engine's torch.
         */
        private fun onFlashToggled(activity: SelravoVideoCaptureActivity, b: Boolean) {
            if(b!= null && b == true){
                activity.triggerItemClickEventForItemName(TrimPathTypeHelper.trackingName(70))
            }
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
         * Showing slides the hashtag row in and logs it; hiding brings the hashtag button back.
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
         * Follows the sound toggle: on may start the preview, off stops it.
         */
        private fun onMusicMappingToggled(activity: SelravoVideoCaptureActivity, b: Boolean) {
            activity.mIsMusicOnFromFilterMusicMapping = b
            if (b) {
                activity.startAutoPlayBackgroundMusic()
            } else {
                activity.autoPlayMusicPlayer!!.stopPlay()
            }
        }
        /**
         * Handles the screen's buttons. Music opens the picker while selection is enabled, or
         * otherwise only when music is already in use; failing both, a toast says music is added
         * before the first clip. Gallery resets filter and music and opens the media screen with
         * request 5. Save converts trimIn to microseconds, logs, and continues through
         * jumpToEditActivity.
         */
        private fun onCameraConstantClicked(activity: SelravoVideoCaptureActivity, constants: CameraConstants?) {
            when (constants) {
                CameraConstants.Close ->{
                    activity.onCloseButtonClicked()
                }

                CameraConstants.Music -> {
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
                            AppManager.getInstance().jumpActivityForResult(AppManager.getInstance().currentActivity(), SelectMusicActivity::class.java, bundle, 112)
                        } else {
                            Toast.makeText(activity.applicationContext, "Music can be added before the first clip", Toast.LENGTH_LONG).show()
                        }
                    }
                    activity.triggerItemClickEvent()
                }

                CameraConstants.Gallery -> {
                    val eventBundle = Bundle()
                    eventBundle.putString(AnalyticsKey.page_name.name, "gallery")
                    activity.fireBaseAnalytics.launchCreationEvent(
                            AnalyticsEvent.PAGE_LANDING,
                            eventBundle,
                            ClickTrigger.auto
                    )
                    val intent = Bundle()
                    intent.putInt("select_media_from", 4004)
                    activity.scrollFilterSelectionToPosition(0)
                    activity.removeAllMusic()

                    val transformIntent = Intent(activity, CreateGenericActivity::class.java)
                    transformIntent.putExtra("trailId", "")
                    transformIntent.putExtra("hashtagName", activity.hashtagNameToPass)
                    Logger.d("SelravoVideoCapture", "initObservers: ${activity.hashtagNameToPass}")
                    transformIntent.putExtra("src", "create_advance_vlog_button")
                    activity.startActivityForResult(transformIntent, 5)
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay)
                }
                CameraConstants.Delete -> {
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
                CameraConstants.Save -> {
                    // Any unit other than microseconds, including null, is multiplied by 1000, so
                    // 2,000 becomes 2,000,000.
                    if (activity.mCurMusicInfo != null && activity.mCurMusicInfo?.trimInMeasurementUnit != MusicInfoMeasurementUnit.MICROSECONDS) {
                        activity.mCurMusicInfo?.setTrimIn(activity.mCurMusicInfo?.trimIn?.times(1000)!!, MusicInfoMeasurementUnit.MICROSECONDS)
                    }
                    val bundle = Bundle()
                    bundle.putString(AnalyticsKey.current_page.name, "vlog_recorder")
                    bundle.putString(AnalyticsKey.next_page.name, "vlog_editor")
                    bundle.putInt(AnalyticsKey.total_clip_count.name, activity.mRecordClipsInfo!!.clipList.size)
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
                CameraConstants.ResetFilter -> {
                    activity.scrollFilterSelectionToPosition(0)
                    activity.removeAllMusic()
                }
                else -> Unit
            }
        }
        /**
         * On success, downloads of the mapped assets start and the filter list is ordered and
         * stored; errors are only logged.
         */
        private fun onFilterResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource<*>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    activity.videoCaptureVM.downloadAllAssetsFromFilterMusicMappings()
                    val data = resource.data as FilterApiResponse?
                    if (data != null) {
                        activity.onFilterDataSuccess(data.data)
                    }
                }
                Status.ERROR -> {
                    val message = resource.message
                    Logger.e("FilterDataError: ", message!!)
                }
                Status.LOADING -> Unit
            }
        }
        /**
         * On success, builds the hashtag adapter from the list and attaches it.
         */
        private fun onHashtagResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource<*>) {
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
                        it.data?.let { hashtags ->
                            activity.hashtagsAdapter =  CameraHashtagsAdapter(
                                    activity,
                                    hashtags,
                                    HashtagItemClickListener(activity)
                            )
                        }
                    }
                    activity.videoCaptureBinding.hashtagsRecyclerview
                            .setAdapter(activity.hashtagsAdapter)
                }
            }
        }
        /**
         * The loading state shows the download progress, and both outcomes hide it; success adds
         * the mapped filters to the strip.
         */
        private fun onFilterMappingResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource<*>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    activity.updateFiltersWithRecordButton()
                    if (activity.mFilterScrollAdapter != null) {
                        if (activity.mFilterScrollAdapter!!.itemCount == 7) {
                            activity.mFilterScrollAdapter?.notifyItemChanged(5)
                        }
                    }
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
        /**
         * Installs a downloaded filter by its type: AR scene, makeup, or plain filter.
         */
        private fun onFilterInstallRequested(activity: SelravoVideoCaptureActivity, filter: Filter?) {
            if (filter != null) {
                if (filter.type == "AR Scene") {
                    activity.mAssetManager?.installLocalARFilters(filter.downloadFilePath)
                } else if (filter.type == "Makeup") {
                    activity.mAssetManager?.installLocalMakeUp(filter.downloadFilePath)
                } else {
                    activity.mAssetManager?.installLocalFilter(filter.downloadFilePath)
                }
            }
        }
        /**
         * The three resource handlers share one pattern. Loading shows progress; success passes
         * non-null data to its handler and hides progress; error logs and hides progress.
         */
        private fun onCaptionResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource<*>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    val data: Any? = resource.data
                    if (data != null) activity.onCompoundCaptionDataSuccess(data as CompoundCaptionResponse)
                    activity.videoCaptureVM.hideProgressVisibility()
                }

                Status.ERROR -> {
                    Logger.e("SelravoVideoCapture", resource.message)
                    activity.videoCaptureVM.hideProgressVisibility()
                }
                Status.LOADING -> activity.videoCaptureVM.showProgressVisibility()
            }
        }
        private fun onFontsResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource<*>) {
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
        private fun onAnimationsResourceChanged(activity: SelravoVideoCaptureActivity, resource: Resource<*>) {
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
        /**
         * Mapped audio has arrived. The mapping flag is set before adding so that
         * addMusicWhichIsSelected starts the preview, and the sound button shows only if music
         * resulted.
         */
        private fun onAudioAndFilterChanged(activity: SelravoVideoCaptureActivity, filter: AudioAndFilter?) {
            if (filter != null) {
                activity.videoCaptureVM.hideProgressVisibility()
                activity.mIsMusicOnFromFilterMusicMapping = true
                activity.addMusicWithoutFilter(filter)
                activity.videoCaptureBinding.musicOnOffIv.visibility =
                    if (activity.mCurMusicInfo != null) View.VISIBLE else View.GONE
                activity.videoCaptureVM.setSoundIcon(true)
            }
        }
        /**
         * A position chosen through a hashtag. 0 selects none and stops the preview. Another
         * position is applied and scrolled to when scrolling is idle. The position already
         * applied, without music, only adds its mapped music. Negative positions do nothing.
         */
        private fun onFilterPositionChanged(activity: SelravoVideoCaptureActivity, integer: Int) {
            activity.videoCaptureVM.hideProgressVisibility()
            if (integer >= 0) {
                if (integer == 0) {
                    activity.onFilterItemClicked(integer)
                    activity.autoPlayMusicPlayer!!.stopPlay()
                }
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
        /**
         * Compared with currentFilterType, which holds the filter's type string.
         */
        private const val MAKEUP = "Makeup"
        private const val AR_SCENES = "AR Scene"
    }
}
