/*
 * Runs a picture-in-picture recording screen: a downloaded video plays in a small ExoPlayer window
 * over the live camera preview from the streaming engine, and the user records camera clips one
 * after another. The video path comes either from an intent extra or from DownloadService, which
 * reports progress, completion and failure through local broadcasts that are matched by trail id.
 * While recording, the engine callbacks add up the speed-adjusted duration and ask RecordHandler
 * to stop at the cap or at the countdown length. Each finished file becomes a RecordClip in
 * recordClipsInfo. Local music (MusicPlayer) or online music (ExoPlayerUtil) follows recording
 * start and stop. The "next" action builds a two-track timeline with the clips underneath and the
 * downloaded video in the top-left corner, then hands it to CompileVideoFragment.
 */
package com.veltatix.sdkdemo.selravo

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lanravo.revamp.enums.TrailDownloadStatus
import app.lanravo.revamp.videodownload.DownloadService
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoFx
import com.meicam.sdk.NvsVideoTrack
import com.veltatix.sdkdemo.ExoPlayerUtil
import com.veltatix.sdkdemo.MusicItem
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.RecordProgress
import com.veltatix.sdkdemo.douvideo.bean.RecordClip
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.douvideo.view.CountDownDurationAdjustView
import com.veltatix.sdkdemo.douvideo.view.TimeDownView
import com.veltatix.sdkdemo.edit.CompileVideoFragment
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.edit.music.SelectMusicActivity
import com.veltatix.sdkdemo.picinpic.data.PicInPicTemplateAsset
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.AssetFxUtil
import com.veltatix.sdkdemo.utils.ParameterSettingValues
import com.veltatix.sdkdemo.utils.PathUtils
import com.veltatix.sdkdemo.utils.ScreenUtils
import com.veltatix.sdkdemo.utils.TimelineUtil
import com.veltatix.sdkdemo.utils.ToastUtil
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import com.veltatix.sdkdemo.utils.dataInfo.MusicInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo
import com.veltatix.sdkdemo.view.FaceUPropView
import com.veltatix.sdkdemo.view.FilterView
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * The activity serves as the engine's capture-device, recording-duration, recording-started and
 * engine-state callback. setCaptureCallbacks(false) in onResume registers it for all four, and
 * setCaptureCallbacks(true) in onDestroy clears them again.
 */
class PipActivity : BasePermissionActivity(), NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback, NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback {

    companion object {
        const val TAG = "PIP"
        /**
         * These request codes are matched in onActivityResult. REQUEST_SELECT_MUSIC is the one
         * passed to jumpActivityForResult from onClick here.
         */
        const val REQUEST_FILTER = 110
        const val REQUEST_FACEU = 111
        const val REQUEST_SELECT_MUSIC = 112
        const val REQUEST_FINISH = 113
        /**
         * Text colours for the speed buttons. Every speed click first resets all five buttons to
         * SPEED_NORMAL_COLOR, then gives the chosen one SPEED_SELECTED_COLOR.
         */
        val SPEED_SELECTED_COLOR = Color.parseColor("#ff4d4f51")
        val SPEED_NORMAL_COLOR = Color.parseColor("#ffeaebeb")
        const val BEAUTY_FX_NAME = "Beauty"
        const val STRENGTH_PARAM_NAME = "Strength"
        const val AR_SCENE_FX_NAME = "AR Scene"
        const val EXTRA_BEAUTY_STRENGTH = "BeautyStrength"
        const val EXTRA_CHEEK_THINNING = "CheekThinning"
        const val EXTRA_EYE_ENLARGING = "EyeEnlarging"
        /**
         * These are the message ids handled by RecordHandler. MSG_STOP_RECORDING calls
         * stopRecording, and MSG_COMPLETE is accepted but does nothing.
         */
        const val MSG_COMPLETE = 2
        const val MSG_STOP_RECORDING = 3
        /**
         * These are parameter keys on the AR Scene capture fx. The two boolean keys turn beauty
         * and face shaping on, and applyCheekThinning, applyEyeEnlarging and the strength listener
         * write values only while the matching boolean reads true.
         */
        const val FX_KEY_BEAUTY_EFFECT = "Beauty Effect"
        const val FX_KEY_BEAUTY_SHAPE = "Beauty Shape"
        const val FX_KEY_BEAUTY_STRENGTH = "Beauty Strength"
        const val FX_KEY_EYE_SIZE = "Eye Size Warp Degree"
        const val FX_KEY_FACE_SIZE = "Face Size Warp Degree"
        /**
         * The cheek and eye seek bars run from 0 to 200, with 100 as neutral, and their labels
         * show progress minus 100. Progress 150, for example, is labelled 50.
         */
        const val SEEKBAR_MAX = 200
        /**
         * When the launching intent carries this key, onCreate takes its value as the local video
         * path and never starts a download.
         */
        var DOWNLOADED_FILE_KEY = "downloaded_file_location_for_pip"

        //抖音类型的动画 消失并且底部移动动画
        @JvmStatic
        fun dismissDialogAndAnimate(activity: PipActivity, dialog: AlertDialog?) {
            // Dismisses the dialog, which must not be null. It then slides bottomOperationLayout
            // from one of its own heights below back into place over 300 ms and shows the three
            // control rows again. This undoes what showBottomDialog did when the dialog opened.
            dialog!!.dismiss()
            // Only the Y delta changes, from 1f (one view height down) to 0f, so the layout rises
            // from below.
            val translateAnimation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0f
                )
            translateAnimation.duration = 300
            translateAnimation.fillAfter = false
            activity.bottomOperationLayout.animation = translateAnimation
            activity.setControlsVisibility(View.VISIBLE)
        }
    }

    /**
     * Holds the observable download status, progress and isDownloading flag. onCreate attaches
     * ProgressChangedCallback and ProgressVisibilityCallback to the last two, so every set() here
     * reaches the UI through them.
     */
    internal val viewModel: PipVM = ViewModelProvider.NewInstanceFactory().create(PipVM::class.java)
    private val logTag = "PicInPicActivity"
    private val templateAssets = ArrayList<PicInPicTemplateAsset>()
    /**
     * One second in microseconds. onCaptureRecordingDuration re-enables the record button once a
     * clip reaches it, and startRecording derives its minimum countdown from it: floor(1_000_000 *
     * 0.45 + 0.5) = 450_000.
     */
    private val MIN_DURATION_US = 1000000
    /**
     * Four seconds. The next action refuses totals below this, and updateRecordingUi only shows
     * the next button when the total is strictly above it.
     */
    private val MIN_NEXT_DURATION_US = 4000000
    /**
     * Recording cap in microseconds: 300_000_000 is 300 s. updateRecordedTimeText shows it as
     * "05:00".
     */
    internal var MAX_DURATION_US = 300000000

    /**
     * Receives the three download actions sent by DownloadService. A broadcast is acted on only
     * when its trail_id equals the id of the current trailModel, so broadcasts for other trails
     * are dropped.
     */
    private val trailReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val trailId = intent.getStringExtra("trail_id")!!
            if (trailId != trailModel.trailDetails?.id) {
                return
            }
            val action = intent.action
            val extras = intent.extras
            when (action) {
                "SEND_VIEW_COMPLETED_PIP" -> {
                    // Completion stores the file path. That path is the gate record_btn and
                    // downloadOrPlayVideo check, and it is loaded into the overlay player right
                    // away.
                    downloadedFileLocation = intent.getStringExtra("downloaded_file_location_for_pip")!!
                    loadDownloadedVideo()
                    val bundle = Bundle()
                    // File.length() gives the size in bytes, or 0 if the file is missing. The
                    // value is then narrowed to Int for the analytics bundle.
                    val trailSize = File(downloadedFileLocation).length().toInt()
                    trailModel.trailDetails?.id?.let {
                        bundle.putInt(FireBaseAnalyticsParamKey.trail_id.name, Integer.parseInt(it))
                    }
                    trailModel.trailDetails?.duration?.let {
                        bundle.putLong(FireBaseAnalyticsParamKey.trail_duration_ms.name, it.toLong())
                    }
                    bundle.putInt(FireBaseAnalyticsParamKey.trail_size.name, trailSize)
                    bundle.putString(FireBaseAnalyticsParamKey.current_page_name.name, "pip_screen")
                    FireBaseAnalytics.instance.logCreationEvents(
                        FireBaseAnalyticsCustomEventName.DOWNLOAD_SUCCESS, bundle, EventTriggerType.manual
                    )
                }

                "SEND_VIEW_PROGRESS_PIP" -> {
                    // Progress defaults to 0 when the key is absent. Setting downloadProgress
                    // notifies ProgressChangedCallback.
                    if (extras != null) {
                        val progress = extras.getInt("KEY_PROGRESS_COUNTER_FROM_SERVICE", 0)
                        viewModel.downloadProgress.set(progress)
                    }
                }

                "SEND_VIEW_FAILED_PIP" -> {
                    // Failure resets the status to NOT_DOWNLOADED, which is the only status from
                    // which downloadOrPlayVideo will start the service again. It also clears the
                    // busy flag and progress, then logs a DOWNLOAD_FAILURE event that includes the
                    // progress reached before failing.
                    Toast.makeText(this@PipActivity, "Unable to download video", Toast.LENGTH_SHORT).show()
                    viewModel.downloadStatus.set(TrailDownloadStatus.NOT_DOWNLOADED)
                    viewModel.isDownloading.set(false)
                    viewModel.downloadProgress.set(0)
                    val activityExtras = extras
                    val bundle = Bundle()
                    val trailSize =
                        if (this@PipActivity::downloadedFileLocation.isInitialized) downloadedFileLocation.length else 0
                    val progress = activityExtras!!.getInt("KEY_PROGRESS_COUNTER_FROM_SERVICE", 0)
                    trailModel.trailDetails?.id?.let {
                        bundle.putInt(FireBaseAnalyticsParamKey.trail_id.name, Integer.parseInt(it))
                    }
                    bundle.putString(FireBaseAnalyticsParamKey.current_page_name.name, "pip_screen")
                    trailModel.trailDetails?.duration?.let {
                        bundle.putLong(FireBaseAnalyticsParamKey.trail_duration_ms.name, it.toLong())
                    }
                    bundle.putInt(FireBaseAnalyticsParamKey.trail_size.name, trailSize)
                    bundle.putFloat(FireBaseAnalyticsParamKey.progress_before_failure.name, progress.toFloat())
                    FireBaseAnalytics.instance.logCreationEvents(
                        FireBaseAnalyticsCustomEventName.DOWNLOAD_FAILURE, bundle, EventTriggerType.manual
                    )
                }
            }
        }
    }

    /**
     * The base activity checks this list through hasAllPermission and checkPermissions, then calls
     * hasPermission, nonePermission or noPromptPermission.
     */
    override fun initPermissions(): List<String>? = com.veltatix.sdkdemo.utils.Util.getAllPermissionsList()
    override fun initRootView(): Int = R.layout.activity_pip

    /**
     * Binds the activity views, reads optional starting beauty values from the intent, and shows
     * the newest gallery image as the album thumbnail. The beauty and countdown panels are
     * inflated separately because they are not part of the activity layout: showBottomDialog later
     * puts them into their dialogs.
     */
    override fun initViews() {
        recordProgress = findViewById(R.id.record_progress)
        topLayout = findViewById(R.id.topLayout)
        closeButton = findViewById(R.id.close_btn)
        selectMusicLayout = findViewById(R.id.selectMusic)
        musicIcon = findViewById(R.id.musicIcon)
        switchCameraLayout = findViewById(R.id.switch_camera_layout)
        beautyLayout = findViewById(R.id.beauty_layout)
        filterLayout = findViewById(R.id.filter_layout)
        countdownLayout = findViewById(R.id.countdown_layout)
        faceULayout = findViewById(R.id.faceU_layout)
        liveWindow = findViewById(R.id.livewidow)
        recordButton = findViewById(R.id.record_btn)
        operationLayout = findViewById(R.id.operation_layout)
        deleteButton = findViewById(R.id.delete)
        nextButton = findViewById(R.id.next)
        speedItemLayout = findViewById(R.id.speed_item_layout)
        superSlowSpeedButton = findViewById(R.id.super_slow_speed_btn)
        slowSpeedButton = findViewById(R.id.slow_speed_btn)
        standardSpeedButton = findViewById(R.id.standard_speed_btn)
        fastSpeedButton = findViewById(R.id.fast_speed_btn)
        superFastSpeedButton = findViewById(R.id.super_fast_speed_btn)
        bottomOperationLayout = findViewById(R.id.bottom_operation_layout)
        flashLayout = findViewById(R.id.flash_layout)
        timerLayout = findViewById(R.id.timerLayout)
        speedLayout = findViewById(R.id.speedLayout)
        // Inflated with no parent, because the view is only attached when showBottomDialog sets it
        // as the dialog content.
        beautyView = LayoutInflater.from(this).inflate(R.layout.douyin_beauty_view, null);
        strengthSeekBar = beautyView.findViewById(R.id.strengthSeekBar)
        cheekThinningSeekBar = beautyView.findViewById(R.id.cheekThinningSeekBar)
        eyeEnlargingSeekBar = beautyView.findViewById(R.id.eyeEnlargingSeekBar)
        strengthValueText = beautyView.findViewById(R.id.strengthValue)
        cheekThinningValueText = beautyView.findViewById(R.id.cheekThinningValue)
        eyeEnlargingValueText = beautyView.findViewById(R.id.eyeEnlargingValue)
        countDownView = LayoutInflater.from(this).inflate(R.layout.douyin_countdown_view, null)
        countDownAdjustView = countDownView.findViewById(R.id.countDownCaptureView)
        startCountDownButton = countDownView.findViewById(R.id.startCountDownCapture)
        countDownTextView = findViewById(R.id.countDownTextView)
        autoFocusRect = findViewById(R.id.imageAutoFocusRect)
        photoAlbumLayout = findViewById(R.id.photoAlbum)

        // Each missing beauty extra stays -1, and initData reads -1 as "use the fx default
        // instead".
        if (intent != null) {
            val bundle = intent.extras
            bundle?.let {
                isArScene = it.getBoolean("initArScene")
                initialBeautyStrength =
                    it.getInt(EXTRA_BEAUTY_STRENGTH, -1)
                initialCheekThinning =
                    it.getInt(EXTRA_CHEEK_THINNING, -1)
                initialEyeEnlarging =
                    it.getInt(EXTRA_EYE_ENLARGING, -1)
            }
        }

        // The thumbnail is only looked up when read-storage permission is already granted. Without
        // it the image view keeps whatever the layout gives it.
        if (android.content.pm.PackageManager.PERMISSION_GRANTED ==
            ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
        ) {
            val cols = arrayOf(
                android.provider.MediaStore.Images.Media._ID,
                android.provider.MediaStore.Images.Media.DATA,
                android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                android.provider.MediaStore.Images.Media.DATE_TAKEN,
                android.provider.MediaStore.Images.Media.MIME_TYPE
            )

            // Sorting by DATE_TAKEN descending makes the first row the newest photo.
            val cursor = contentResolver.query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                cols, null, null, android.provider.MediaStore.Images.Media.DATE_TAKEN + " DESC"
            )
            val hasPhoto = cursor?.moveToFirst()
            if (hasPhoto!!) {
                // Column 1 is MediaStore DATA, the file path, following the order of cols above.
                val filePath = cursor!!.getString(1)
                val file = File(filePath)
                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    (findViewById<ImageView>(R.id.lastPhoto_img)).setImageBitmap(bitmap)
                }

            }
            cursor?.close()
        }
    }

    override fun initTitle() {

    }

    /**
     * Sets up the record pulse animation, the handler, the music player and the clip list. It
     * picks a starting camera, installs either the AR Scene fx or the plain beauty fx with
     * seek-bar ranges and initial values, and wires the filter and face-prop dialogs. It ends by
     * logging a page-landing event.
     */
    override fun initData() {
        val scaleOscillatorX =
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f)
        val scaleOscillatorY =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f)

        // Scales circleView from 1 to 1.2 and back, 1000 ms each way, repeating forever.
        // startRecording starts it and stopRecording cancels it.
        recordPulseAnimator = ObjectAnimator.ofPropertyValuesHolder(findViewById(R.id.circleView), scaleOscillatorX, scaleOscillatorY)

        recordPulseAnimator?.repeatCount = ObjectAnimator.INFINITE
        recordPulseAnimator?.repeatMode = ObjectAnimator.REVERSE
        recordPulseAnimator?.duration = 1000

        // The result is compared with 1 throughout, to tell whether the AR path and the face-prop
        // panel are available.
        arModuleState = NvsStreamingContext.hasARModule()
        recordHandler = RecordHandler(this)
        musicPlayer = MusicPlayer(applicationContext)
        recordClipsInfo = RecordClipsInfo()
        focusAnimation = AlphaAnimation(1f, 0f)
        focusAnimation?.duration = 1000
        focusAnimation?.fillAfter = true
        // Clears existing capture fx so that the beauty or AR Scene fx appended below is the only
        // one installed.
        mStreamingContext.removeAllCaptureVideoFx()
        // With more than one device the preview starts on index 1. The flash handler treats index
        // 1 as the camera that needs the on-screen white flash.
        if (mStreamingContext.getCaptureDeviceCount() > 1) {
            switchCameraLayout.isEnabled = true
            cameraDeviceIndex = 1
        } else {
            switchCameraLayout.isEnabled = false
            cameraDeviceIndex = 0
        }
        // Cancelling any of the bottom dialogs goes through dismissDialogAndAnimate, so the hidden
        // controls come back.
        beautyDialog = AlertDialog.Builder(this).create()
        beautyDialog.setOnCancelListener { dismissDialogAndAnimate(this, beautyDialog) }

        //init beauty
        if (arModuleState == 1 && isArScene) {
            // AR path. Both beauty and shape are enabled, and the cheek and eye bars get the
            // 0..200 range. Missing extras are replaced by progress values derived from the fx's
            // current float values.
            arSceneFx = mStreamingContext.appendBuiltinCaptureVideoFx(AR_SCENE_FX_NAME)
            arSceneFx?.let {
                it.setBooleanVal(FX_KEY_BEAUTY_EFFECT, true)
                it.setBooleanVal(FX_KEY_BEAUTY_SHAPE, true)
                cheekThinningSeekBar.max = SEEKBAR_MAX
                // The fx value f maps to progress 100 - 100f, which applyCheekThinning turns back
                // into (100 - p) / 100. For example, f = -0.5 gives progress 150, and 150 gives
                // -0.5 again.
                if (initialCheekThinning == -1) {
                    val defVal = arSceneFx!!.getFloatVal(FX_KEY_FACE_SIZE).toDouble()
                    setCheekThinningProgress((100 - 100 * defVal).toInt())
                } else {
                    applyCheekThinning(initialCheekThinning)
                }
                eyeEnlargingSeekBar.max = SEEKBAR_MAX
                // The mapping here is the reverse: progress = 100 + 100e, and applyEyeEnlarging
                // returns (p - 100) / 100. For example, e = 0.3 gives progress 130.
                if (initialEyeEnlarging == -1) {
                    val defVal = arSceneFx!!.getFloatVal(FX_KEY_EYE_SIZE).toDouble()
                    setEyeEnlargingProgress((100 + 100 * defVal).toInt())
                } else {
                    applyEyeEnlarging(initialEyeEnlarging)
                }
                // Strength progress is the float value times 100. Extras are passed through as
                // progress directly, so an extra of 60 means a strength of 0.6.
                if (initialBeautyStrength == -1) {
                    setStrengthProgress((100 * arSceneFx!!.getFloatVal(FX_KEY_BEAUTY_STRENGTH)).toInt())
                } else {
                    setStrengthProgress(initialBeautyStrength)
                }
            }
        } else {
            // Non-AR path. The beauty fx description is searched for its "Strength" parameter, and
            // the bar's maximum becomes that parameter's float maximum times 100: a maximum of 1.0
            // gives a bar of 0..100. If no parameter matches, the bar keeps its layout range and
            // value.
            beautyFx = mStreamingContext.appendBeautyCaptureVideoFx()
            val videoBeautyFx = mStreamingContext.getVideoFxDescription(BEAUTY_FX_NAME)
            val params = videoBeautyFx.allParamsInfo
            for (param in params) {
                val paramName = param.getString("paramName")
                if (paramName == STRENGTH_PARAM_NAME) {
                    val max = param.getFloat("floatMaxVal").toDouble()
                    val default = param.getFloat("floatDefVal").toDouble()
                    strengthSeekBar.max = (max * 100).toInt()
                    if (initialBeautyStrength == -1) {
                        setStrengthProgress((default * 100).toInt())
                    } else {
                        setStrengthProgress(initialBeautyStrength)
                    }
                    break
                }
            }
            //not support ar operation
            eyeEnlargingSeekBar.isEnabled = false
            eyeEnlargingSeekBar.isClickable = false
            cheekThinningSeekBar.isEnabled = false
            cheekThinningSeekBar.isClickable = false
            // Both disabled bars are set to progress 0, so their labels read -100.
            setCheekThinningProgress(0)
            setEyeEnlargingProgress(0)
        }

        // Clicking a filter item only records selectedFilterPos and highlights it. "More" turns
        // its own button off, and onResume turns it back on.
        filterDialog = AlertDialog.Builder(this).create()
        filterDialog.setOnCancelListener { dismissDialogAndAnimate(this, filterDialog) }
        filterView = FilterView(this, null)
        filterView.setFilterArrayList(filterItems)
        filterView.initRecyclerView(this)
        filterView.setIntensityLayoutVisible(View.GONE)
        filterView.setFilterListener(object : FilterView.OnFilterListener {
            override fun onItemClick(view: View?, position: Int) {
                selectedFilterPos = position
                filterView.setSelectedPos(position)
            }

            override fun onMoreFilter() {
                filterView.setMoreFilterClickable(false)
            }
        })
        // The countdown dialog holds countDownView. Its duration is chosen through
        // countDownAdjustView and its start button is wired in initListener.
        countDownDialog = AlertDialog.Builder(this).create()
        countDownDialog.setOnCancelListener { dismissDialogAndAnimate(this, countDownDialog) }
        faceUDialog = AlertDialog.Builder(this).create()
        faceUDialog.setOnCancelListener { dismissDialogAndAnimate(this, faceUDialog) }
        faceUPropView = FaceUPropView(this)
        faceUPropView.setPropDataArrayList(faceUItems)
        faceUPropView.initRecyclerView(this)
        faceUPropView.setFaceUPropListener(object : FaceUPropView.OnFaceUPropListener {
            override fun onItemClick(view: View?, position: Int) {
                selectedFaceUPos = position
                faceUPropView.setSelectedPos(position)
            }

            override fun onMoreFaceUProp() {
                faceUPropView.setMoreFaceUPropClickable(false)
            }
        })
        // Logs that this page was reached. Unlike the other events here, it passes no trigger
        // type.
        val bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.page_name.name, "pip_screen")
        FireBaseAnalytics.instance.logCreationEvents(FireBaseAnalyticsCustomEventName.PAGE_LANDING, bundle)

    }

    /**
     * Handler() binds to the Looper of the thread that constructs it, and initData builds this
     * one. Posting MSG_STOP_RECORDING from the duration callback therefore runs stopRecording on
     * that thread, outside the callback.
     */
    class RecordHandler(activity: PipActivity) : Handler() {

        /**
         * A weak reference keeps pending messages from holding a destroyed activity alive.
         * onDestroy also removes all queued messages.
         */
        private val activityRef: WeakReference<PipActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages that arrive after the activity has been collected are dropped.
            val activity = activityRef.get() ?: return
            when (msg.what) {
                MSG_COMPLETE -> Unit
                MSG_STOP_RECORDING -> {
                    activity.stopRecording()
                }
                else -> Log.e(TAG, "handleMessage: 没有处理的消息 id: ${msg.what}")
            }
        }
    }

    /**
     * Set only in onCreate when no local file path is passed. trailReceiver and
     * downloadOrPlayVideo read it for the trail id, title and duration.
     */
    lateinit var trailModel: TrailModel
    private lateinit var compileFragment: CompileVideoFragment
    private lateinit var faceUPropView: FaceUPropView
    internal lateinit var faceUDialog: AlertDialog
    internal lateinit var countDownDialog: AlertDialog
    internal lateinit var filterDialog: AlertDialog
    internal lateinit var beautyDialog: AlertDialog
    private lateinit var topLayout: RelativeLayout
    private lateinit var operationLayout: LinearLayout
    private lateinit var bottomOperationLayout: LinearLayout
    private lateinit var beautyView: View
    private lateinit var countDownView: View
    private lateinit var recordProgress: RecordProgress
    private lateinit var selectMusicLayout: LinearLayout
    private lateinit var switchCameraLayout: LinearLayout
    private lateinit var beautyLayout: LinearLayout
    private lateinit var filterLayout: LinearLayout
    private lateinit var countdownLayout: LinearLayout
    private lateinit var faceULayout: LinearLayout
    private lateinit var recordButton: RelativeLayout
    private lateinit var speedItemLayout: RelativeLayout
    private lateinit var photoAlbumLayout: LinearLayout
    private lateinit var liveWindow: NvsLiveWindow
    /**
     * These three are nullable but are dereferenced with !! in initListener, so the layout must
     * contain them.
     */
    private var flashLayout: LinearLayout? = null
    private var timerLayout: LinearLayout? = null
    private var speedLayout: LinearLayout? = null
    private lateinit var closeButton: ImageButton
    private var musicIcon: ImageView? = null
    private lateinit var deleteButton: ImageView
    private lateinit var nextButton: ImageView
    private lateinit var superSlowSpeedButton: Button
    private lateinit var slowSpeedButton: Button
    private lateinit var standardSpeedButton: Button
    private lateinit var fastSpeedButton: Button
    private lateinit var superFastSpeedButton: Button
    private lateinit var startCountDownButton: Button
    private lateinit var strengthSeekBar: SeekBar
    private lateinit var cheekThinningSeekBar: SeekBar
    private lateinit var eyeEnlargingSeekBar: SeekBar
    private lateinit var countDownAdjustView: CountDownDurationAdjustView
    private lateinit var countDownTextView: TimeDownView
    private lateinit var recordHandler: RecordHandler
    private lateinit var musicPlayer: MusicPlayer
    private lateinit var recordClipsInfo: RecordClipsInfo
    private lateinit var strengthValueText: TextView
    private lateinit var cheekThinningValueText: TextView
    private lateinit var eyeEnlargingValueText: TextView
    private lateinit var autoFocusRect: ImageView
    /**
     * Window brightness saved just before the front flash forces full brightness. It is restored
     * when the front flash is turned off.
     */
    private var savedBrightness: Float = 0f
    internal var exoPlayer: SimpleExoPlayer? = null
    private var isFrontFlashOn: Boolean = false
    private lateinit var filterView: FilterView
    private var recordPulseAnimator: ObjectAnimator? = null
    /**
     * Alternates between 0 and 1 on switch-camera. onCaptureDeviceCapsReady ignores capability
     * reports for any other index.
     */
    private var cameraDeviceIndex: Int = 0

    /**
     * Routes every control's click to onClick, which branches on the view id. It also attaches the
     * beauty seek-bar listeners, the countdown adjuster and start button, the countdown finish
     * hook, the music position listener and the tap-to-focus handler.
     */
    override fun initListener() {

        closeButton.setOnClickListener(this)
        selectMusicLayout.setOnClickListener(this)
        switchCameraLayout.setOnClickListener(this)
        filterLayout.setOnClickListener(this)
        beautyLayout.setOnClickListener(this)
        countdownLayout.setOnClickListener(this)
        faceULayout.setOnClickListener(this)
        recordButton.setOnClickListener(this)
        superSlowSpeedButton.setOnClickListener(this)
        flashLayout!!.setOnClickListener(this)
        timerLayout!!.setOnClickListener(this)
        speedLayout!!.setOnClickListener(this)
        slowSpeedButton.setOnClickListener(this)
        standardSpeedButton.setOnClickListener(this)
        fastSpeedButton.setOnClickListener(this)
        superFastSpeedButton.setOnClickListener(this)
        deleteButton.setOnClickListener(this)
        nextButton.setOnClickListener(this)
        photoAlbumLayout.setOnClickListener(this)
        strengthSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress becomes the fx value by dividing by 100, so 75 becomes 0.75. Only user
                // drags write to the fx. When setStrengthProgress sets the progress in code, it
                // also fires this callback with fromUser false, so no loop forms.
                val value = progress.toDouble() / 100
                if (fromUser) {
                    // On the AR path, strength is written only while the Beauty Effect flag is on.
                    // If no fx was created, the method returns before the label is updated.
                    if (arModuleState == 1 && isArScene) {
                        val fx = arSceneFx ?: return
                        if (fx.getBooleanVal(FX_KEY_BEAUTY_EFFECT)) {
                            fx.setFloatVal(FX_KEY_BEAUTY_STRENGTH, value)
                        }
                    } else {
                        val fx = beautyFx ?: return
                        fx.setFloatVal(STRENGTH_PARAM_NAME, value)
                    }
                    setStrengthProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        cheekThinningSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Cheek and eye changes are applied only in an AR scene. The non-AR path already
                // disables both bars in initData.
                if (fromUser) {
                    if (isArScene) {
                        applyCheekThinning(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        eyeEnlargingSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    if (isArScene) {
                        applyEyeEnlarging(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The adjuster reports a duration in microseconds. onCaptureRecordingDuration stops the
        // clip once its speed-adjusted length reaches that value, but record_btn resets it to 0,
        // so the value only takes effect for recordings started from this dialog.
        countDownAdjustView.setNewDurationChangeListener(object :
            CountDownDurationAdjustView.OnCaptureDurationChangeListener {
            override fun onCaptureDurationChanged(newDuration: Long, showText: Boolean) {
                countDownDuration = newDuration
            }
        })
        // Closes the dialog, then shows TimeDownView counting from 2. The recording itself begins
        // in onLastTimeFinish.
        startCountDownButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialogAndAnimate(this@PipActivity, countDownDialog)
                countDownTextView.visibility = View.VISIBLE
                countDownTextView.startDownTimer(2)
            }
        })
        countDownTextView.setOnTimeDownListener(object :
            TimeDownView.DownTimeWatcher {
            override fun onTime(time: Int) {

            }

            // When the count ends, the overlay is hidden and its animation cleared before
            // startRecording runs.
            override fun onLastTimeFinish(time: Int) {
                countDownTextView.visibility = View.GONE
                countDownTextView.clearAnimation()
                startRecording()
            }

            override fun onLastTime(time: Int) {

            }

        })

        // Saves the latest music position, so a later speed change can seek back to it through
        // seekMusic.
        musicPlayer.onPlayListener = (object : MusicPlayer.OnPlayListener {
            override fun onGetCurrentPos(currentPos: Long) {
                currentMusicPos = currentPos
                Log.d("1234: ", "onGetCurrentPos: " + currentPos)
            }

            override fun onMusicPlay() {
            }

            override fun onMusicStop() {

            }
        })

        // Any touch closes open timer or speed options. A touch also moves the focus square so it
        // is centred on the finger, but only when the whole square fits inside the live window,
        // and it then focuses or meters there if the camera supports it. Returning false leaves
        // the event unconsumed.
        liveWindow.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val timerOptionsLayout = findViewById<LinearLayout>(R.id.timerOptionsLayout)

                if (timerOptionsLayout.visibility == View.VISIBLE || speedItemLayout.visibility == View.VISIBLE) {
                    if (timerOptionsLayout.visibility == View.VISIBLE) {
                        timerOptionsLayout.visibility = View.GONE
                    }
                    if (speedItemLayout.visibility == View.VISIBLE) {
                        speedItemLayout.visibility = View.GONE
                    }
                }

                // For a square 100 px wide the radius is 50. A touch at x = 30 is rejected because
                // 30 - 50 < 0, while one at x = 60 puts the square at x = 10.
                val autoRectSize = autoFocusRect.width.toFloat()
                val pointRadius = autoRectSize / 2
                if (event.x - pointRadius >= 0 && event.x + pointRadius <=
                    liveWindow.width && event.y - pointRadius >= 0 && event.y + pointRadius <=
                    liveWindow.height
                ) {
                    autoFocusRect.x = event.x - pointRadius
                    autoFocusRect.y = event.y - pointRadius
                    val currentRect = RectF(
                        autoFocusRect.x,
                        autoFocusRect.y,
                        autoFocusRect.x + autoFocusRect.width,
                        autoFocusRect.y + autoFocusRect.height
                    )
                    // Both flags come from onCaptureDeviceCapsReady for the current camera. Until
                    // that callback runs they stay false, and taps only move the square.
                    if (supportAutoFocus) {
                        mStreamingContext.startAutoFocus(currentRect)
                    }
                    if (supportAutoExposure) {
                        mStreamingContext.setAutoExposureRect(currentRect)
                    }
                    if (supportAutoFocus || supportAutoExposure) {
                        autoFocusRect.startAnimation(focusAnimation)
                    }
                }

                return false
            }
        })
    }

    override fun noPromptPermission() {

    }

    /**
     * Shows the permission tips and closes the screen once the dialog's callback fires.
     */
    override fun nonePermission() {
        val tips = this.resources.getStringArray(R.array.permissions_tips)
        com.veltatix.sdkdemo.utils.Util.showDialogWithCallback(this, tips[0], tips[1]) {
            AppManager.getInstance().finishActivity()
        }
    }

    /**
     * Sets needsAssetLoad so the next onResume loads filter and face-prop assets. It also retries
     * the download, because downloadOrPlayVideo only starts it when all permissions are held.
     */
    override fun hasPermission() {
        needsAssetLoad = true
        downloadOrPlayVideo()
    }

    /**
     * Once an online track is chosen this becomes true, and startRecording and stopRecording then
     * play and pause exoPlayerUtil. No code here sets it back to false.
     */
    private var isOnlineMusic = false

    override fun onClick(v: View) {

        // Every click closes the timer options first. The timerLayout branch below then sees them
        // as GONE.
        val timerOptionsLayout = findViewById<LinearLayout>(R.id.timerOptionsLayout)
        if (timerOptionsLayout.visibility == View.VISIBLE) {
            timerOptionsLayout.visibility = View.GONE
        }

        when (v.id) {

            R.id.flash_layout -> {

                // On index 0 the engine's torch is toggled. On index 1 the front "flash" is
                // simulated instead: the window is forced to full brightness and a white
                // frontFlash overlay is shown.
                if (cameraDeviceIndex == 0) {
                    Log.d("msg1", "back")
                    if (mStreamingContext.isFlashOn()) {
                        Log.d("msg1", "on")
                        mStreamingContext.toggleFlash(false)
                        findViewById<ImageView>(R.id.flash_img).setImageResource(R.drawable.flash_icon_off)
                    } else {
                        mStreamingContext.toggleFlash(true)
                        findViewById<ImageView>(R.id.flash_img).setImageResource(R.drawable.flash_icon_on)
                    }
                } else if (cameraDeviceIndex == 1) {
                    // Turning the front flash off restores savedBrightness and hides the overlay.
                    if (isFrontFlashOn) {
                        val window = window
                        val layoutParams = window.attributes
                        layoutParams.screenBrightness = savedBrightness
                        window.attributes = layoutParams
                        findViewById<FrameLayout>(R.id.frontFlash).visibility = View.GONE
                        isFrontFlashOn = false
                        findViewById<ImageView>(R.id.flash_img).setImageResource(R.drawable.flash_icon_off)
                    } else {
                        isFrontFlashOn = true
                        val hsv = FloatArray(3)
                        val whiteColor = Color.WHITE
                        val window = window
                        val layoutParams = window.attributes
                        // The current brightness is saved before being overridden, so turning the
                        // flash off can restore it.
                        savedBrightness =
                            layoutParams.screenBrightness
                        layoutParams.screenBrightness =
                            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL.toFloat()
                        window.attributes = layoutParams
                        findViewById<FrameLayout>(R.id.frontFlash).visibility =
                            View.VISIBLE
                        Color.colorToHSV(whiteColor, hsv)
                        hsv[2] =
                            hsv[2] * 1
                        val colorRetVal = Color.HSVToColor(hsv)
                        findViewById<FrameLayout>(R.id.frontFlash)
                            .setBackgroundColor(colorRetVal)
                        findViewById<ImageView>(R.id.flash_img).setImageResource(R.drawable.flash_icon_on)
                    }
                }
            }

            R.id.timerLayout -> {
                val optionsLayout =
                    findViewById<LinearLayout>(R.id.timerOptionsLayout)
                // The option matching the current timerSeconds is hidden, so only the other
                // choices are offered.
                if (optionsLayout.visibility == View.GONE) {
                    findViewById<ImageView>(R.id.timer0).visibility =
                        if (timerSeconds == 0) View.GONE else View.VISIBLE
                    findViewById<ImageView>(R.id.timer3).visibility =
                        if (timerSeconds == 3) View.GONE else View.VISIBLE
                    findViewById<ImageView>(R.id.timer5).visibility =
                        if (timerSeconds == 5) View.GONE else View.VISIBLE
                    findViewById<ImageView>(R.id.timer10).visibility =
                        if (timerSeconds == 10) View.GONE else View.VISIBLE
                    findViewById<LinearLayout>(R.id.timerOptionsLayout).visibility =
                        View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.timerOptionsLayout).visibility =
                        View.GONE
                }
            }

            R.id.timer0, R.id.timer3,
            R.id.timer5, R.id.timer10 -> {

                // timerSeconds is read by record_btn. 0 starts recording at once, and 3, 5 or 10
                // run startCountdown first.
                if (v.id == R.id.timer0) {
                    timerSeconds = 0
                    findViewById<ImageView>(R.id.timer_img).setImageResource(R.drawable.ic_timer_0_secs)
                    findViewById<LinearLayout>(R.id.timerOptionsLayout).visibility = View.GONE
                }

                if (v.id == R.id.timer3) {
                    timerSeconds = 3
                    findViewById<ImageView>(R.id.timer_img).setImageResource(R.drawable.ic_timer_3_secs)
                    findViewById<LinearLayout>(R.id.timerOptionsLayout).visibility = View.GONE
                }

                if (v.id == R.id.timer5) {
                    timerSeconds = 5
                    findViewById<ImageView>(R.id.timer_img).setImageResource(R.drawable.ic_timer_5_secs)
                    findViewById<LinearLayout>(R.id.timerOptionsLayout).visibility = View.GONE
                }

                if (v.id == R.id.timer10) {
                    timerSeconds = 10
                    findViewById<ImageView>(R.id.timer_img).setImageResource(R.drawable.ic_timer_10_secs)
                    findViewById<LinearLayout>(R.id.timerOptionsLayout).visibility = View.GONE
                }
            }

            // Toggles the speed picker. Choosing a speed also hides it, and so do touches on the
            // live window.
            R.id.speedLayout -> {
                if (speedItemLayout.visibility == View.VISIBLE) {
                    speedItemLayout.visibility = View.GONE
                } else {
                    speedItemLayout.visibility = View.VISIBLE
                }
            }

            // Returns RESULT_OK with an empty intent, closes through AppManager, and logs the
            // click.
            R.id.close_btn -> {
                setResult(Activity.RESULT_OK, Intent())
                AppManager.getInstance().finishActivity()
                logItemClick("close_react")
            }

            R.id.selectMusic -> {
                // canAddMusic turns false as soon as recording starts. It turns true again when
                // every clip is deleted and on each onResume. It is also cleared here so a second
                // tap cannot open the picker twice.
                if (canAddMusic) {
                    canAddMusic = false
                    val bundle = Bundle()
                    bundle.putInt(
                        "select_music_from",
                        5001
                    )
                    bundle.putBoolean("camera", true)
                    AppManager.getInstance().jumpActivityForResult(
                        AppManager.getInstance().currentActivity(),
                        SelectMusicActivity::class.java,
                        bundle,
                        REQUEST_SELECT_MUSIC
                    )
                } else {
                    Toast.makeText(this, "Music can be added before the first clip", Toast.LENGTH_LONG).show()
                }
            }

            // Flips the camera index and forces a preview restart with the new device.
            R.id.switch_camera_layout -> {
                cameraDeviceIndex = if (cameraDeviceIndex == 0) 1 else 0
                startCapturePreview(true)
            }

            R.id.beauty_layout -> {
                showBottomDialog(beautyDialog, beautyView)
            }

            R.id.filter_layout -> {
                showBottomDialog(filterDialog, filterView)
            }

            // The dialog is shown first, then the adjuster is refreshed with the current totals.
            R.id.countdown_layout -> {
                showBottomDialog(countDownDialog, countDownView)
                updateCountdownAdjuster()
            }

            // Face props require the AR module. Without it, or outside an AR scene, a tips dialog
            // explains why the panel will not open.
            R.id.faceU_layout -> {
                if (arModuleState == 1) {
                    if (isArScene) {
                        showBottomDialog(faceUDialog, faceUPropView)
                    } else {
                        val tipsArray: Array<String> =
                            resources.getStringArray(R.array.sdk_expire_tips)
                        com.veltatix.sdkdemo.utils.Util.showDialog(this, tipsArray[0], tipsArray[1])
                    }
                } else {
                    val tipsArray = resources.getStringArray(R.array.sdk_version_tips)
                    com.veltatix.sdkdemo.utils.Util.showDialog(this, tipsArray[0], tipsArray[1])
                }
            }

            // Recording needs the overlay video, because the video's playback is tied to
            // recording. Until downloadedFileLocation is set, a tap only shows a wait message.
            R.id.record_btn -> {
                if (!::downloadedFileLocation.isInitialized) {
                    Toast.makeText(this, "Please wait untill we download the video for you...", Toast.LENGTH_SHORT).show()
                    return
                }
                // A tap-started recording has no countdown limit, so it runs until tapped again or
                // until the cap is reached.
                countDownDuration = 0
                if (isRecording()) {
                    stopRecording()
                } else {
                    if (timerSeconds == 0) {
                        startRecording()
                    } else {
                        startCountdown(timerSeconds)
                    }
                }
            }

            // Speed buttons. All five are restyled to the unselected look, then the tapped one is
            // highlighted. recordSpeed is set between 0.5 and 2, and the music speed is updated to
            // match.
            R.id.super_slow_speed_btn, R.id.slow_speed_btn, R.id.standard_speed_btn, R.id.fast_speed_btn, R.id.super_fast_speed_btn -> {

                superSlowSpeedButton.setBackgroundResource(R.drawable.douvideo_speed_left_shape)
                slowSpeedButton.setBackgroundResource(R.color.douyin_speed_color)
                standardSpeedButton.setBackgroundResource(R.color.douyin_speed_color)
                fastSpeedButton.setBackgroundResource(R.color.douyin_speed_color)
                superFastSpeedButton.setBackgroundResource(
                    R.drawable.douvideo_speed_right_shape
                )

                superSlowSpeedButton.setTextColor(SPEED_NORMAL_COLOR)
                slowSpeedButton.setTextColor(SPEED_NORMAL_COLOR)
                standardSpeedButton.setTextColor(SPEED_NORMAL_COLOR)
                fastSpeedButton.setTextColor(SPEED_NORMAL_COLOR)
                superFastSpeedButton.setTextColor(SPEED_NORMAL_COLOR)

                when (v.id) {
                    R.id.super_slow_speed_btn -> {
                        findViewById<ImageView>(R.id.speed_img).setImageResource(R.drawable.speed_on)
                        superSlowSpeedButton.setBackgroundResource(R.drawable.douvideo_speed_select_shape)
                        superSlowSpeedButton.setTextColor(SPEED_SELECTED_COLOR)
                        recordSpeed = 0.5f
                        speedItemLayout.visibility = View.GONE
                    }

                    R.id.slow_speed_btn -> {
                        findViewById<ImageView>(R.id.speed_img).setImageResource(R.drawable.speed_on)
                        slowSpeedButton.setBackgroundResource(R.drawable.douvideo_speed_select_shape)
                        slowSpeedButton.setTextColor(SPEED_SELECTED_COLOR)
                        recordSpeed = 0.75f
                        speedItemLayout.visibility = View.GONE
                    }

                    R.id.standard_speed_btn -> {
                        findViewById<ImageView>(R.id.speed_img).setImageResource(R.drawable.speed_on)
                        standardSpeedButton.setBackgroundResource(R.drawable.douvideo_speed_select_shape)
                        standardSpeedButton.setTextColor(SPEED_SELECTED_COLOR)
                        recordSpeed = 1f
                        speedItemLayout.visibility = View.GONE
                    }

                    R.id.fast_speed_btn -> {
                        findViewById<ImageView>(R.id.speed_img).setImageResource(R.drawable.speed_on)
                        fastSpeedButton.setBackgroundResource(R.drawable.douvideo_speed_select_shape)
                        fastSpeedButton.setTextColor(SPEED_SELECTED_COLOR)
                        recordSpeed = 1.5f
                        speedItemLayout.visibility = View.GONE
                    }

                    R.id.super_fast_speed_btn -> {
                        findViewById<ImageView>(R.id.speed_img).setImageResource(R.drawable.speed_on)
                        superFastSpeedButton.setBackgroundResource(R.drawable.douvideo_speed_select_shape)
                        superFastSpeedButton.setTextColor(SPEED_SELECTED_COLOR)
                        recordSpeed = 2f
                        speedItemLayout.visibility = View.GONE
                    }
                }

                // Re-applies the music speed for the new recordSpeed and seeks to the last
                // reported position.
                seekMusic(currentMusicPos)
            }

            R.id.delete -> {

                // Deleting asks for confirmation in a custom dialog, and only the confirm button
                // removes anything.
                val dialog = Dialog(this@PipActivity)
                dialog.setContentView(R.layout.dialog_confirm_delete)
                dialog.show()
                val headerTV = dialog.findViewById<TextView>(R.id.header)
                val cancelTV = dialog.findViewById<TextView>(R.id.cancel)
                val confirmTV = dialog.findViewById<TextView>(R.id.delete)
                confirmTV.setText(R.string.delete_btn)
                cancelTV.setText(R.string.cancel_btn)

                cancelTV.setOnClickListener { dialog.dismiss() }

                confirmTV.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Removes the newest clip, redraws the progress bar with the shorter
                        // total, and rewinds the music to where that clip began.
                        if (recordClipsInfo.clipList.size > 0) {
                            val clip = recordClipsInfo.removeLastClip()
                            recordProgress.clipsInfo = recordClipsInfo
                            recordProgress.setCurVideoDuration(recordClipsInfo.clipsDurationBySpeed)
                            recordProgress.invalidate()
                            musicPlayer.seekPosition(clip.musicStartPos)
                        }


                        // With no clips left, delete is hidden and music may be chosen again.
                        if (recordClipsInfo.clipList.size <= 0) {
                            deleteButton.visibility = View.INVISIBLE
                            canAddMusic = true
                        }

                        // The total is recomputed from the remaining clips. If it is back under
                        // the cap, the countdown is allowed again. Next is always hidden here.
                        recordedDuration = recordClipsInfo.clipsDurationBySpeed
                        if (recordedDuration < MAX_DURATION_US) {
                            setCountdownEnabled(true)
                        }
                        updateRecordedTimeText()
                        nextButton.visibility = View.INVISIBLE
                        dialog.dismiss()
                    }
                })

                logItemClick("back_react")
            }

            R.id.next -> {
                // The message shows 4_000_000 / 1000 / 1000 = 4 seconds.
                if (recordedDuration < MIN_NEXT_DURATION_US) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.minDurMsg) + " " + MIN_NEXT_DURATION_US / 1000 / 1000 + " " + resources.getString(
                            R.string.seconds
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    addCompileFragment()
                }
            }

            else ->
                return
        }
    }

    /**
     * Being set marks the overlay video as ready. It comes either from the intent in onCreate or
     * from the completion broadcast.
     */
    private lateinit var downloadedFileLocation: String
    private lateinit var downloadVideoUrl: String

    /**
     * Takes the video path or the download details from the intent, and registers the download
     * receiver. It then creates the overlay ExoPlayer paused, attaches it to the player view, and
     * either loads the local file or starts the download.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a local file the download extras are never read, and trailModel stays
        // uninitialised.
        if (intent.hasExtra(DOWNLOADED_FILE_KEY)) {
            downloadedFileLocation = intent.getStringExtra(DOWNLOADED_FILE_KEY)!!
            isFromDownloadedFile = true
        } else {
            downloadVideoUrl = intent.getStringExtra("download_mp4_video_url")!!
            val videoTitle: String = intent.getStringExtra("video_title")!!
            val trailId: String = intent.getStringExtra("trail_id")!!
            trailModel = intent.getSerializableExtra("trail model") as TrailModel
        }
        // The receiver is registered before downloadOrPlayVideo runs, so broadcasts from the
        // started service can be received. It is unregistered in onDestroy.
        val filter = IntentFilter()
        filter.addAction("SEND_VIEW_PROGRESS_PIP")
        filter.addAction("SEND_VIEW_COMPLETED_PIP")
        filter.addAction("SEND_VIEW_FAILED_PIP")
        LocalBroadcastManager.getInstance(this).registerReceiver(trailReceiver, filter)
        viewModel.downloadProgress.addOnPropertyChangedCallback(ProgressChangedCallback(this))
        viewModel.isDownloading.addOnPropertyChangedCallback(ProgressVisibilityCallback(this))
        exoPlayer = null
        // The player starts with playWhenReady false. startRecording flips it to play, and
        // stopRecording pauses it again.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(
            this, DefaultRenderersFactory(this), DefaultTrackSelector(), DefaultLoadControl()
        ).also { it.playWhenReady = false }
        findViewById<PlayerView>(R.id.playerview).player = exoPlayer
        exoPlayer?.addListener(ExoPlayerEventListener(this))
        downloadOrPlayVideo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave everything unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // The lists are reloaded, because loadFilterItems and loadFaceUItems replace them with
            // new list objects that the views must receive again.
            REQUEST_FILTER -> {
                loadFilterItems()
                filterView.setFilterArrayList(filterItems)
                selectedFilterPos = AssetFxUtil.getSelectedFilterPos(filterItems, videoClipFxInfo)
                filterView.setSelectedPos(selectedFilterPos)
                filterView.notifyDataSetChanged()
            }

            REQUEST_FACEU -> {
                loadFaceUItems()
                faceUPropView.setPropDataArrayList(faceUItems)
                selectedFaceUPos = AssetFxUtil.getSelectedFaceUPropPos(faceUItems, selectedFaceUPropId)
                faceUPropView.setSelectedPos(selectedFaceUPos)
                faceUPropView.notifyDataSetChanged()
            }

            // The boolean "type" extra separates local music (false, a MusicInfo) from online
            // music (true, a MusicItem).
            REQUEST_SELECT_MUSIC -> {
                val isOnlineMusicSelected = data?.getBooleanExtra("type", false)
                if (!isOnlineMusicSelected!!) {
                    selectedMusic = data.getSerializableExtra("select_music") as MusicInfo
                    if (selectedMusic != null) {
                        // For paths containing "clipstudio", the icon is taken from the file's
                        // embedded cover art when present, otherwise from imageThumb. Other paths
                        // get the default icon.
                        val isAppMusic = selectedMusic?.filePath?.contains("clipstudio")
                        if (isAppMusic!!) {
                            val retriever = MediaMetadataRetriever()
                            FileInputStream(selectedMusic?.filePath).use { retriever.setDataSource(it.fd) }
                            if (retriever.embeddedPicture != null) {
                                val embeddedPicture = retriever.embeddedPicture
                                Log.d("msg1", "asa")
                                val bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.size)
                                (Glide.with(applicationContext).load(bitmap)
                                    .placeholder(resources.getDrawable(R.drawable.ic_local_music))
                                    .error(resources.getDrawable(R.drawable.ic_local_music))
                                    .centerCrop() as RequestBuilder<*>).into(musicIcon!!)
                            } else {
                                (Glide.with(applicationContext).load(selectedMusic!!.imageThumb)
                                    .placeholder(resources.getDrawable(R.drawable.ic_local_music))
                                    .error(resources.getDrawable(R.drawable.ic_local_music))
                                    .centerCrop() as RequestBuilder<*>).into(musicIcon!!)
                            }
                            retriever.release()
                        } else {
                            musicIcon?.setImageResource(R.drawable.ic_local_music)
                            hasMusic = false
                        }
                        hasMusic = true
                        Log.e(
                            logTag,
                            "onActivityResult: music trimin: " + selectedMusic!!.trimIn + " music trimout: " +
                                    selectedMusic!!.trimOut + " music duration: " + selectedMusic!!.duration
                        )
                        // The chosen trimIn is divided by 1000 here and stays in that unit for
                        // seekMusic and the loop check. addCompileFragment multiplies it back for
                        // the audio clip.
                        selectedMusic!!.trimIn = selectedMusic!!.trimIn / 1000
                        // The track is loaded into MusicPlayer and positioned at the chosen start,
                        // using the reduced trimIn.
                        musicPlayer.setCurrentMusic(selectedMusic)
                        seekMusic(selectedMusic!!.trimIn)
                    } else {
                        musicIcon?.setImageResource(R.drawable.ic_local_music)
                        hasMusic = false
                    }
                } else {
                    // Any earlier online player is paused and released, and local playback is
                    // stopped. selectedMusic is cleared, so addCompileFragment adds no audio track
                    // and the duration callback does no loop seeking.
                    if (exoPlayerUtil != null) {
                        exoPlayerUtil!!.pauseMusic()
                        exoPlayerUtil!!.release()
                    }
                    isOnlineMusic = true
                    musicPlayer.stopPlay()
                    hasMusic = false
                    selectedMusic = null
                    musicItem = data!!.getSerializableExtra("select_music") as MusicItem
                    val musicUri = Uri.parse(musicItem.url)
                    exoPlayerUtil = ExoPlayerUtil(this, musicUri)
                    exoPlayerUtil!!.initializeExoplayer()
                    musicIcon?.let { view ->
                        (Glide.with(applicationContext).load(musicItem.thumbImage)
                            .placeholder(resources.getDrawable(R.drawable.ic_local_music))
                            .error(resources.getDrawable(R.drawable.ic_local_music))
                            .centerCrop() as RequestBuilder<*>).into(view)
                    }
                }
            }

            // A finish request closes this screen too.
            REQUEST_FINISH -> finish()
        }
    }

    /**
     * The back event is logged after super.onBackPressed has already started finishing the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.current_page_name.name, "pip_screen")
        bundle.putString(FireBaseAnalyticsParamKey.next_page.name, "trail_view")
        FireBaseAnalytics.instance.logCreationEvents(
            FireBaseAnalyticsCustomEventName.BTN_BACK_CLICK, bundle, EventTriggerType.manual
        )
    }

    /**
     * Without permissions, the first resume requests them and a later one finishes the screen.
     * With permissions, it loads assets once, registers the engine callbacks, connects the preview
     * to the live window and starts the preview. It then resets the controls that earlier actions
     * disabled.
     */
    override fun onResume() {
        super.onResume()

        if (!hasAllPermission()) {
            if (alreadyRequested) {
                finish()
                return
            }
            checkPermissions()
        } else {
            // Assets load only on the first resume after hasPermission, from the reserved "filter"
            // and "arface" folders and from local storage, each under its numeric asset type.
            if (needsAssetLoad) {
                assetManager = NvAssetManager.sharedInstance()
                assetManager?.searchReservedAssets(2, "filter", this)
                assetManager?.searchLocalAssets(2)
                assetManager?.searchReservedAssets(15, "arface", this)
                assetManager?.searchLocalAssets(15)
                loadFilterItems()
                filterView.setFilterArrayList(filterItems)
                filterView.notifyDataSetChanged()
                loadFaceUItems()
                faceUPropView.setPropDataArrayList(faceUItems)
                faceUPropView.notifyDataSetChanged()
                needsAssetLoad = false
            }

            // Callbacks are registered (setCaptureCallbacks takes false to register) before the
            // preview connects, so capability and state reports for the new session arrive here.
            if (mStreamingContext != null) {
                setCaptureCallbacks(false)
                if (mStreamingContext.getCaptureDeviceCount() == 0) {
                    Log.e(logTag, "没有采集设备！")
                } else {
                    if (!mStreamingContext.connectCapturePreviewWithLiveWindow(
                            liveWindow
                        )
                    ) {
                        Log.e(logTag, "Failed to connect capture preview with livewindow!")
                    }
                }
            }
            // Not forced, so the preview only starts if the engine is not already in state 1.
            startCapturePreview(false)
        }

        // These resets undo the locks taken by a music selection, the "more" buttons, and
        // recording.
        canAddMusic = true

        filterView.setMoreFilterClickable(true)

        faceUPropView.setMoreFaceUPropClickable(true)
        photoAlbumLayout.isClickable = true

        nextButton.isClickable = true
        nextButton.isEnabled = true
        nextButton.alpha = 1f
        recordButton.isEnabled = true
        needsRefresh = false
    }

    /**
     * These flags are filled by onCaptureDeviceCapsReady for the active camera and read by the
     * tap-to-focus handler.
     */
    private var supportAutoFocus = false
    private var supportAutoExposure = false
    private var focusAnimation: AlphaAnimation? =
        null
    private var needsAssetLoad = true
    private var assetManager: NvAssetManager? = null

    private var isArScene: Boolean = false

    override fun onCaptureDeviceAutoFocusComplete(
        index: Int,
        succeeded: Boolean
    ) {
    }

    /**
     * Capabilities for a camera other than cameraDeviceIndex are ignored. A null capability keeps
     * the previous flags.
     */
    override fun onCaptureDeviceCapsReady(index: Int) {
        if (index != cameraDeviceIndex) {
            return
        }
        val captureDeviceCapability =
            mStreamingContext.getCaptureDeviceCapability(index)
                ?: return
        supportAutoFocus = captureDeviceCapability.supportAutoFocus
        supportAutoExposure = captureDeviceCapability.supportAutoExposure
    }

    override fun onCaptureDeviceError(
        index: Int,
        errorCode: Int
    ) {
        //do nothing
    }

    override fun onCaptureDevicePreviewResolutionReady(index: Int) {
        //do nothing
    }

    override fun onCaptureDevicePreviewStarted(index: Int) {
        //do nothing
    }

    override fun onCaptureDeviceStopped(index: Int) {
        Log.d(logTag, "onCaptureDeviceStopped: ")
    }

    /**
     * Runs repeatedly during recording with the current clip's length in microseconds. It
     * re-enables the record button after one second, updates the speed-adjusted total and the
     * progress bar, loops local music, and asks the handler to stop at the cap or at the countdown
     * length.
     */
    override fun onCaptureRecordingDuration(
        device: Int,
        length: Long
    ) {
        // startRecording disables the button, so a clip cannot be stopped by tap during its first
        // second.
        if (length >= MIN_DURATION_US) {
            recordButton.isEnabled = true
        }

        // Length is divided by speed. 3_000_000 µs at speed 1.5 counts as 2_000_000, and with
        // 5_000_000 already recorded the total becomes 7_000_000.
        val lengthBySpeed = (length * 1f / recordSpeed).toLong()
        recordedDuration = recordClipsInfo.clipsDurationBySpeed + lengthBySpeed
        selectedMusic?.let {
            // Music loops by whole recorded seconds. trimIn is kept divided by 1000, so times 1000
            // restores it. With stored trimIn 10_000 and trimOut 40_000_000, the loop is (40e6 -
            // 10e6) / 1e6 = 30 s, so the track seeks back at seconds 30, 60, and so on. The index
            // check allows one seek per second and skips second 0.
            if (lastMusicLoopIndex != recordedDuration / 1000000) {
                if (recordedDuration / 1000000 % (
                            maxOf((it.trimOut - it.trimIn * 1000) / 1000000, 1L)
                            ) == 0L
                ) {
                    musicPlayer.seekPosition(it.trimIn)
                    lastMusicLoopIndex = recordedDuration / 1000000
                }
            }
        }

        recordProgress.setCurVideoDuration(recordedDuration)
        // The stop goes through the handler instead of being called directly. The countdown limit
        // is compared with this clip's speed-adjusted length and is cleared after one use.
        if (recordedDuration >= MAX_DURATION_US) {
            recordHandler.sendEmptyMessage(MSG_STOP_RECORDING)
        } else if (countDownDuration in 1..lengthBySpeed) {
            recordHandler.sendEmptyMessage(MSG_STOP_RECORDING)
            countDownDuration = 0
        }
        updateRecordedTimeText()
    }

    private var canAddMusic: Boolean = true

    override fun onCaptureRecordingError(index: Int) {
        //do nothing
    }

    /**
     * Pauses local music and reads the recorded file's duration (0 if the info is missing). It
     * stores the file as a captured RecordClip with its speed and music start offset, redraws the
     * progress bar from the new total and shows the controls again. At the cap it disables the
     * countdown.
     */
    override fun onCaptureRecordingFinished(device: Int) {
        recordButton.isEnabled = true
        if (hasMusic) {
            musicPlayer.pausePlay()
            selectedMusic!!.setPlay(false)
        }
        val fileInfo =
            mStreamingContext.getAVFileInfo(recordFilePath)
        val clipDuration = fileInfo?.duration ?: 0L
        Log.d(logTag, "onCaptureRecordingFinished: clip duration:$clipDuration")
        val clip = RecordClip(
            recordFilePath,
            0, clipDuration, recordSpeed, musicStartOffset
        )
        clip.setCaptureVideo(true)
        recordClipsInfo.addClip(clip)
        recordProgress.clipsInfo = recordClipsInfo
        recordProgress.setCurVideoDuration(recordClipsInfo.clipsDurationBySpeed)
        recordProgress.invalidate()
        recordProgress.setCurVideoDuration(recordClipsInfo.clipsDurationBySpeed)
        updateRecordingUi(false)
        Log.d(
            logTag,
            "onCaptureRecordingFinished: all duration:" + recordClipsInfo.clipsDurationBySpeed
        )
        if (recordClipsInfo.clipsDurationBySpeed >= MAX_DURATION_US) {
            setCountdownEnabled(false)
            recordHandler.sendEmptyMessage(MSG_COMPLETE)
        }
    }

    /**
     * The music position at the moment recording starts is stored, scaled by 1000, as
     * musicStartOffset. Deleting this clip later seeks back to that value.
     */
    override fun onCaptureRecordingStarted(index: Int) {
        if (hasMusic) {
            musicStartOffset = musicPlayer.getCurrentPos() * 1000
            musicPlayer.startPlay()
            selectedMusic!!.setPlay(true)
        }
    }

    /**
     * A disabled countdown stays visible but is dimmed to 30% opacity.
     */
    private fun setCountdownEnabled(enable: Boolean) {
        countdownLayout.isEnabled = enable
        countdownLayout.alpha = if (enable) 1f else 0.3f
    }

    /**
     * The flag is inverted: true removes all four engine callbacks (onDestroy), and false
     * registers this activity (onResume).
     */
    private fun setCaptureCallbacks(isEnable: Boolean) {
        mStreamingContext.setCaptureDeviceCallback(if (isEnable) null else this)
        mStreamingContext.setCaptureRecordingDurationCallback(if (isEnable) null else this)
        mStreamingContext.setCaptureRecordingStartedCallback(if (isEnable) null else this)
        mStreamingContext.setStreamingEngineCallback(if (isEnable) null else this)
    }

    //抖音类型的动画 出现并且底部移动动画
    private fun showBottomDialog(dialog: AlertDialog?, dialogView: View?) {

        // Slides bottomOperationLayout down by its own height over 200 ms, then shows the dialog
        // with the given content. The dialog is full width at the bottom, cancels on an outside
        // touch, has a translucent background and no dimming. Finally the control rows are hidden,
        // and dismissDialogAndAnimate later reverses all of this.
        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            )
        translateAnimation.duration = 200
        translateAnimation.fillAfter = false
        bottomOperationLayout.startAnimation(translateAnimation)

        dialog!!.show()
        if (dialogView != null) {
            // A null view keeps whatever content the dialog already has.
            dialog.setContentView(dialogView)
        }
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog.window!!
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning flags replaces every existing window flag. The dim flag stays set, but
        // dimAmount 0 makes the dimming invisible.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        dialog.window!!.setGravity(Gravity.BOTTOM)
        lp.dimAmount = 0.0f
        dialog.window!!.attributes = lp
        dialog.window!!.setBackgroundDrawable(getDrawable(R.color.colorTranslucent))
        dialog.window!!.setWindowAnimations(R.style.fx_dlg_style)
        setControlsVisibility(View.INVISIBLE)
    }

    /**
     * Logs an item click with this page as the current page and "trail_view" as the next page.
     */
    private fun logItemClick(itemName: String) {
        val bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.item_name.name, itemName)
        bundle.putString(FireBaseAnalyticsParamKey.current_page_name.name, "pip_screen")
        bundle.putString(FireBaseAnalyticsParamKey.next_page.name, "trail_view")
        FireBaseAnalytics.instance.logCreationEvents(
            FireBaseAnalyticsCustomEventName.ITEM_CLICK, bundle, EventTriggerType.manual
        )

    }

    /**
     * An active recording is stopped before the engine stops, so onCaptureRecordingFinished can
     * save the clip. onResume restarts the preview.
     */
    override fun onPause() {
        super.onPause()
        if (isRecording()) {
            stopRecording()
        }
        mStreamingContext.stop()
    }

    override fun onDestroy() {

        super.onDestroy()
        // The overlay player is stopped and released, then nulled, so later calls reached through
        // exoPlayer?. do nothing.
        exoPlayer?.playWhenReady = false
        exoPlayer?.release()
        exoPlayer = null

        // Capture fx and the engine are stopped only when the screen was not opened from a local
        // file.
        if (mStreamingContext != null && isFromDownloadedFile.not()) {
            mStreamingContext.removeAllCaptureVideoFx()
            mStreamingContext.stop()
        }
        // Local music playback is stopped, its listener detached, and the player destroyed.
        musicPlayer.stopPlay()
        musicPlayer.onPlayListener = null
        musicPlayer.destroyPlayer()

        // The record and temp-trim folders are deleted, so recorded clips do not outlive this
        // screen. This only happens while permissions are held.
        if (hasAllPermission()) {
            val folderPath: String = PathUtils.getRecordFolderPath()
            val tempTrimFolderPath: String = PathUtils.getTempTrimFolderPath()
            PathUtils.deleteDirectory(folderPath)
            PathUtils.deleteDirectory(tempTrimFolderPath)
        }
        // true clears the engine callbacks. The handler queue is emptied so no stop message runs
        // after teardown.
        setCaptureCallbacks(true)
        exoPlayerUtil?.release()
        recordHandler.removeCallbacksAndMessages(null)

        LocalBroadcastManager.getInstance(this).unregisterReceiver(trailReceiver)
    }

    /**
     * Shows or hides the top, operation and bottom rows together. showBottomDialog hides them and
     * dismissDialogAndAnimate shows them.
     */
    private fun setControlsVisibility(visibility: Int) {
        topLayout.requestLayout()
        operationLayout.requestLayout()
        bottomOperationLayout.requestLayout()
        topLayout.visibility = visibility
        operationLayout.visibility = visibility
        bottomOperationLayout.visibility = visibility
    }

    /**
     * Sets the bar and its label to the same number. This does not touch the fx, so callers write
     * the fx themselves.
     */
    private fun setStrengthProgress(progress: Int) {
        strengthSeekBar.progress = progress
        strengthValueText.text = progress.toString()
    }

    /**
     * The label is progress minus 100, so the neutral position 100 reads 0.
     */
    private fun setCheekThinningProgress(progress: Int) {
        cheekThinningSeekBar.progress = progress
        cheekThinningValueText.text = (progress - 100).toString()
    }

    private fun setEyeEnlargingProgress(progress: Int) {
        eyeEnlargingSeekBar.progress = progress
        eyeEnlargingValueText.text = (progress - 100).toString()
    }

    /**
     * Starts the camera preview on cameraDeviceIndex at the configured resolution grade. Without
     * restart it skips the call while the engine reports state 1. On failure it logs and returns
     * false, and both callers ignore the result.
     */
    private fun startCapturePreview(restart: Boolean): Boolean {
        val resolutionGrade: Int =
            ParameterSettingValues.instance().getCaptureResolutionGrade()
        if (restart || mStreamingContext.getStreamingEngineState() != 1) {
            if (!mStreamingContext.startCapturePreview(
                    cameraDeviceIndex, resolutionGrade, 44, null
                )
            ) {
                Log.e(logTag, "Failed to start capture preview!")
                return false
            }
        }
        return true
    }

    /**
     * Only for local music. Playback speed is set to 1 / recordSpeed, so at speed 2 music plays at
     * 0.5, matching a clip whose length counts as half. The track is then sought to time in its
     * current window.
     */
    private fun seekMusic(time: Long) {
        if (hasMusic) {
            musicPlayer.playSpeed = 1 / recordSpeed
            musicPlayer.applyPlaySpeed()
            val musicExoPlayer = musicPlayer.exoPlayer
            musicExoPlayer.seekTo(musicExoPlayer.currentWindowIndex, time)
        }
    }

    // 2: capture recording
    private fun isRecording(): Boolean {
        // Record-button toggling, onPause and the engine state icons all rely on this state check.
        return mStreamingContext.getStreamingEngineState() == 2
    }

    /**
     * Refuses to start at the cap or with a countdown of 1..450_000 µs, and aborts if no record
     * path is available. Otherwise it disables the button and starts engine recording into a new
     * file. On success it starts the overlay video, the pulse, the recording UI and any online
     * music; on failure it re-enables the button.
     */
    private fun startRecording() {
        // At the cap no recording starts: a toast is shown unless isFastClick reports a repeat.
        if (recordedDuration >= MAX_DURATION_US) {
            // isFastClick is checked before the toast is shown.
            if (com.veltatix.sdkdemo.utils.Util.isFastClick()) {
                return
            }
            val tips: String =
                resources.getString(R.string.douyin_recorder_maxduration_tips)
            ToastUtil.showToastCenter(this, tips)
            return
        }
        val msCountDown =
            Math.floor((MIN_DURATION_US * 0.45 + 0.5)).toLong()
        //是否到达最短时长
        if (countDownDuration in 1..msCountDown) {
            // A countdown between 1 and 450_000 µs is too short to start, so a dialog explains the
            // minimum duration instead.
            val times = resources.getStringArray(R.array.douyin_recorder_minduration_tips)
            com.veltatix.sdkdemo.utils.Util.showDialog(this, times[0], times[1])
            return
        }
        recordFilePath = PathUtils.getRecordVideoPath()

        if (recordFilePath == null) {
            return
        }
        // The button is re-enabled by onCaptureRecordingDuration after one second, by
        // onCaptureRecordingFinished, or below if the start fails.
        recordButton.isEnabled = false
        val succeeded = mStreamingContext.startRecording(recordFilePath)
        if (succeeded) {
            // Playback is flipped, not set, so the overlay video plays when paused and pauses when
            // playing. stopRecording only ever pauses it.
            exoPlayer?.let {
                it.playWhenReady = !it.playWhenReady
            }

            recordPulseAnimator!!.start()
            updateRecordingUi(true)
            if (isOnlineMusic) {
                exoPlayerUtil!!.playMusic()
            }
        } else {
            recordButton.isEnabled = true
        }
    }

    /**
     * Pauses the overlay video and online music and cancels the pulse. It asks the engine to stop
     * only when the engine is not already stopped. The clip itself is saved later in
     * onCaptureRecordingFinished.
     */
    private fun stopRecording() {
        exoPlayer?.let {
            if (it.playWhenReady) {
                it.playWhenReady = false
            }
        }

        if (isOnlineMusic) {
            exoPlayerUtil!!.pauseMusic()
        }
        recordPulseAnimator!!.cancel()
        // 0: stopped
        if (mStreamingContext.getStreamingEngineState() != 0) {
            mStreamingContext.stopRecording()
        }
    }

    /**
     * Counts down by recursion. Each step shows the number and fades it out over 1 s, and when the
     * fade ends the step calls itself with time - 1. Starting at 3 shows 3, 2, 1, then clears the
     * text and records after about three seconds.
     */
    private fun startCountdown(time: Int) {
        if (time == 0) {
            val textView: TextView = findViewById(R.id.timerTV)
            textView.text = ""
            startRecording()
        } else {
            val textView = findViewById<TextView>(R.id.timerTV)
            textView.text = time.toString()

            val alpha = AlphaAnimation(1f, 0f)
            alpha.duration = 1000
            alpha.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    startCountdown(time - 1)
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            findViewById<TextView>(R.id.timerTV).startAnimation(alpha)
        }
    }

    /**
     * Plays the local file when its path is known. Otherwise it starts DownloadService, but only
     * from NOT_DOWNLOADED and with all permissions. Setting DOWNLOAD_IN_PROGRESS first keeps the
     * second caller (onCreate or hasPermission) from starting the service again.
     */
    private fun downloadOrPlayVideo() {
        if (::downloadedFileLocation.isInitialized) {
            loadDownloadedVideo()
            return
        }
        val status = viewModel.downloadStatus.get()
        if (status != null && status.ordinal == 0 && hasAllPermission()
            && viewModel.downloadStatus.get() == TrailDownloadStatus.NOT_DOWNLOADED
        ) {
            // An empty download URL cannot be retried, so the screen closes after an error toast.
            if (TextUtils.isEmpty(downloadVideoUrl)) {
                ToastUtil.showToast(this@PipActivity, R.string.unknown_error_msg)
                finish()

            } else {
                // Status and busy flag are set before the service starts. If startService throws,
                // they are reset below to NOT_DOWNLOADED, busy false and progress 0.
                viewModel.downloadStatus.set(TrailDownloadStatus.DOWNLOAD_IN_PROGRESS)
                viewModel.isDownloading.set(true)
                val downloadServiceIntent = Intent(this@PipActivity, DownloadService::class.java)
                downloadServiceIntent.putExtra("download_mp4_video_url", downloadVideoUrl)
                downloadServiceIntent.putExtra("video_title", trailModel.trailDetails?.title)
                downloadServiceIntent.putExtra("trail_id", trailModel.trailDetails?.id)
                downloadServiceIntent.putExtra("trail model", trailModel)
                downloadServiceIntent.putExtra("IS_PIP", true)

                try {
                    startService(downloadServiceIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        this, " to download video at the moment. Please try again", Toast.LENGTH_SHORT
                    ).show()
                    viewModel.downloadStatus.set(TrailDownloadStatus.NOT_DOWNLOADED)
                    viewModel.isDownloading.set(false)
                    viewModel.downloadProgress.set(0)
                }
            }
        }

    }

    /**
     * Marks the video as downloaded, reads its size and rotation, scales the overlay player view
     * and places it 48 dp from the top-left corner. It then prepares the file in the ExoPlayer,
     * which is still paused.
     */
    private fun loadDownloadedVideo() {
        viewModel.isDownloading.set(false)
        viewModel.downloadStatus.set(TrailDownloadStatus.DOWNLOADED)
        // Rotation is read from metadata, so a video stored sideways is laid out with its
        // displayed dimensions.
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(downloadedFileLocation)
        var height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
        var width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        retriever.release()

        // If the video is rotated, use the width and height swapped.
        val rotationVal = Integer.parseInt(rotation)
        // Rotation values of 90 or 270 mean the displayed width and height are swapped.
        if (rotationVal == 90 || rotationVal == 270) {
            val temp = height
            height = width
            width = temp
        }
        val widthPixels = resources.displayMetrics.widthPixels
        val heightPixels = resources.displayMetrics.heightPixels
        var videoHeight = height
        var videoWidth = width
        // didPixel is the video height as a fraction of the screen height. It selects which of the
        // two scaling rules below apply.
        val didPixel = 1.0 * height / heightPixels

        // A short or wide video is scaled to a fifth of the screen height, capped at screen width
        // / 2.1.
        if (didPixel < 0.2f || width * 2.1 > widthPixels) {
            var scale = heightPixels / 5.0 / height
            val maxWidth = widthPixels / 2.1
            if (width * scale > maxWidth) {
                scale = maxWidth / width
            }
            videoWidth = (width * scale).toInt()
            videoHeight = (height * scale).toInt()
        }

        // A video taller than 35% of the screen is scaled to exactly 35%, replacing the result of
        // the first rule. A 720×1280 video on a 2340-pixel-high screen has ratio 0.547, so the
        // final scale is 2340 * 0.35 / 1280 = 0.64, giving 460×819.
        if (didPixel > 0.35f) {
            val scale = heightPixels * 0.35 / height
            videoWidth = (width * scale).toInt()
            videoHeight = (height * scale).toInt()
        }

        // 48 dp in pixels: densityDpi / 160 is the pixel density, so at 440 dpi the margin is 132
        // px. It is used for both margins.
        val leftMargin = 48 * (resources.displayMetrics.densityDpi / 160f)
        val exoView = findViewById<PlayerView>(R.id.playerview)
        val params = exoView.layoutParams as RelativeLayout.LayoutParams
        params.height = videoHeight;
        params.width = videoWidth;
        params.topMargin = leftMargin.toInt()
        params.leftMargin = leftMargin.toInt()
        exoView.layoutParams = params


        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "clipstudio"), null)
        val loadBalancingPolicy = DefaultLoadErrorHandlingPolicy()

        val localVideoUri: Uri = Uri.parse(downloadedFileLocation)
        val extractorFactory = DefaultExtractorsFactory()

        // Builds a plain extractor source over the local file URI, using the default load-error
        // policy.
        val videoSource =
            ExtractorMediaSource(
                localVideoUri,
                dataSourceFactory, extractorFactory, loadBalancingPolicy, null, 1048576, null
            )
        // Both reset flags are true, so playback begins at the start of the newly loaded file.
        exoPlayer?.prepare(videoSource, true, true)

        val duration = exoPlayer?.let {
            it.getDuration()
        }
        Toast.makeText(this, "Your video is ready", Toast.LENGTH_SHORT).show()

    }

    /**
     * Formats the recorded total and the cap as "mm:ss / mm:ss". For 65_300_000 µs: 65 s, which is
     * 1 min and 5 s, shown as "01:05 / 05:00". The leading "0" on minutes is fixed, which fits
     * while both values stay under 10 minutes.
     */
    private fun updateRecordedTimeText() {
        val milliSecond = recordedDuration / 1000
        val second = milliSecond / 1000
        val min = second / 60
        val sec = milliSecond / 1000 - min * 60

        val totalMilliSecond = MAX_DURATION_US
        val totalSecond = totalMilliSecond / 1000 / 1000
        val totalMin = totalSecond / 60
        val totalSec = totalSecond - totalMin * 60

        val recordedTime = findViewById<TextView>(R.id.recorded_time)
        if (sec <= 9) {
            if (totalSec <= 9) {
                recordedTime.text = "0${min}:0${sec} / 0${totalMin}:0${totalSec}"
            } else {
                recordedTime.text = "0${min}:0${sec} / 0${totalMin}:${totalSec}"
            }
        } else {
            if (totalSec <= 9) {
                recordedTime.text = "0${min}:${sec} / 0${totalMin}:0${totalSec}"
            } else {
                recordedTime.text = "0${min}:${sec} / 0${totalMin}:${totalSec}"
            }
        }
    }

    /**
     * Replaces filterItems with a new list built from the usable filter assets, or from an empty
     * list when no asset manager exists yet. Entries with a null or empty name are dropped.
     * Because the object changes, callers hand it to filterView again.
     */
    private fun loadFilterItems() {
        filterItems.clear()
        val mgr: NvAssetManager? = assetManager
        val list = mgr?.getUsableAssets(2, 1663, 0) ?: ArrayList()
        filterItems = AssetFxUtil.getFilterData(this, list, false)
        val listFilterItems: MutableList<FilterItem> = java.util.ArrayList()
        for (filterItem in filterItems) {
            if (filterItem.getFilterName() != null && filterItem.getFilterName() != "") {
                listFilterItems.add(filterItem)
            }
        }
        filterItems.clear()
        filterItems.addAll(listFilterItems)

    }

    /**
     * Reads a template JSON file, from the app assets or from disk, into one string and parses it
     * with Gson. Any exception is caught and printed.
     */
    private fun loadPicInPicJson(filePath: String, isAssets: Boolean) {
        try {
            val inputStream: InputStream = if (isAssets) {
                assets.open(filePath)
            } else {
                FileInputStream(filePath)
            }
            // Lines are joined without newline characters, which is harmless for JSON.
            val br = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            var line: String?
            val tagStringBuilder = StringBuilder()
            while (br.readLine().also {
                    line = it
                } != null) {
                tagStringBuilder.append(line)
            }
            br.close()
            val response = tagStringBuilder.toString()
            Gson().fromJson(response, PicInPicTemplateAsset.PicInPicJsonFileInfo::class.java)
            // The parsed template info is not applied; the exception is caught and logged below.
            throw NullPointerException()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Converts cheek-bar progress to the Face Size value (100 - p) / 100: 150 gives -0.5 and 100
     * gives 0. The value is written only while Beauty Shape is on, and the label is updated either
     * way. arSceneFx must exist.
     */
    private fun applyCheekThinning(newValue: Int) {
        val value = (100 - newValue) / 100f
        val fx = arSceneFx!!
        if (fx.getBooleanVal(FX_KEY_BEAUTY_SHAPE)) {
            fx.setFloatVal(FX_KEY_FACE_SIZE, value.toDouble())
        }
        setCheekThinningProgress(newValue)
    }

    /**
     * Stops both music sources: the online player is paused and released if present, and local
     * playback is stopped once the player exists.
     */
    fun clearPreviousMusic() {
        if (exoPlayerUtil != null) {
            Log.d(logTag, "clearPreviousMusic: clicked")
            exoPlayerUtil!!.pauseMusic()
            exoPlayerUtil!!.release()
        }
        if (::musicPlayer.isInitialized) {
            musicPlayer.stopPlay()
        }
    }

    /**
     * Converts eye-bar progress to the Eye Size value (p - 100) / 100: 130 gives 0.3. It is
     * written only while Beauty Shape is on.
     */
    private fun applyEyeEnlarging(newValue: Int) {
        val value = (newValue - 100) / 100f
        val fx = arSceneFx!!
        if (fx.getBooleanVal(FX_KEY_BEAUTY_SHAPE)) {
            fx.setFloatVal(FX_KEY_EYE_SIZE, value.toDouble())
        }
        setEyeEnlargingProgress(newValue)
    }

    /**
     * Feeds the countdown adjuster the cap, the current total clamped to the cap, and the
     * remaining time as its new duration. With 280_000_000 µs recorded, the remaining time is
     * 20_000_000. Past the cap it becomes 0.
     */
    internal fun updateCountdownAdjuster() {
        if (recordedDuration >= MAX_DURATION_US) {
            recordedDuration = MAX_DURATION_US.toLong()
        }
        countDownAdjustView.setMaxCaptureDuration(MAX_DURATION_US)
        countDownAdjustView.setCurCaptureDuaration(recordedDuration)
        countDownAdjustView.refreshDuration()
        var countdownDuration =
            MAX_DURATION_US - recordedDuration
        if (countdownDuration <= 0) {
            countdownDuration = 0
        }
        countDownAdjustView.setNewCaptureDuration(countdownDuration)
    }

    /**
     * Builds a timeline and shows the compile page. Recorded clips go in order on the first video
     * track and the downloaded video on the second, positioned as the overlay. Local music, if
     * chosen, goes on an audio track with the camera track muted. Compilation then starts in
     * CompileVideoFragment.
     */
    private fun addCompileFragment() {
        findViewById<RelativeLayout>(R.id.compilePage).visibility = View.VISIBLE
        val videoResolution = com.veltatix.sdkdemo.utils.Util.getVideoEditResolution(4)

        val timelineData = TimelineData.instance()
        timelineData.videoResolution = videoResolution
        timelineData.makeRatio = 4
        timeline = TimelineUtil.newTimeline(videoResolution)

        // Track order matters: the second track holds the overlay clip and is drawn above the
        // first.
        videoTrackFirst = timeline.appendVideoTrack()
        videoTrackSecond = timeline.appendVideoTrack()

        if (selectedMusic != null) {
            timeline.appendAudioTrack()
            val mAudioTrack = timeline.getAudioTrackByIndex(0)
            val musicInfo = selectedMusic
            if (musicInfo != null) {
                Log.d(TAG, "add music")
                mAudioTrack.removeAllClips()
                // The camera track's volume is set to 0 on both channels, so only the chosen music
                // is heard.
                videoTrackFirst.setVolumeGain(0f, 0f)
                // trimIn is kept divided by 1000 since selection; the clip needs the original
                // unit.
                val clipStartImagePosition: Long = musicInfo.trimIn * 1000
                // trimOut was never divided, so it is passed unchanged.
                val clipEndImagePosition: Long = musicInfo.trimOut
                mAudioTrack.appendClip(musicInfo.filePath, clipStartImagePosition, clipEndImagePosition)
            }
        }

        loadPicInPicJson("picinpic/pipFileInfo.json", true)

        val folderPath = PathUtils.getAssetDownloadPath(PathUtils.ASSET_PIC_IN_PIC) + "/"
        val tempPath: String = folderPath + "pipFileInfo.json"
        if (File(tempPath).exists()) {
            loadPicInPicJson(tempPath, false)
        }
        // trimIn 0 with trimOut -1 fails the range test in appendVideoClip, so each file is
        // appended whole.
        for (clipInfo in recordClipsInfo.clipList) {
            appendVideoClip(videoTrackFirst, clipInfo.filePath, 0, -1, null, false)
        }
        // Only this clip passes isPipClip true, so only it receives the scale and offset.
        appendVideoClip(videoTrackSecond, downloadedFileLocation, 0, -1, null, true)
        compileFragment = CompileVideoFragment()
        compileFragment.isPipMode = true
        compileFragment.timeline = timeline
        fragmentManager.beginTransaction().add(R.id.compilePage, compileFragment).commit()
        val transaction = fragmentManager.beginTransaction()
        transaction.show(compileFragment)
        // Finishing or cancelling the compile hides the compile page again.
        compileFragment.compileListener = object : CompileVideoFragment.OnCompileVideoListener {
            override fun onCompileVideoFinish() {
                findViewById<RelativeLayout>(R.id.compilePage).visibility = View.GONE
            }

            override fun onCompileVideoCancel() {
                findViewById<RelativeLayout>(R.id.compilePage).visibility = View.GONE
            }
        }
        compileFragment.compileVideo()
    }

    /**
     * Appends a file to the track, trimmed only when 0 <= trimIn < trimOut with trimOut > 0. Image
     * files have motion animation turned off. Every clip gets a Transform 2D fx, but only overlay
     * clips set its scale and offset.
     */
    private fun appendVideoClip(
        videoTrack: NvsVideoTrack,
        filePath: String,
        trimIn: Long,
        trimOut: Long,
        videoFx: NvsVideoFx?,
        isPipClip: Boolean
    ) {
        val videoClip: NvsVideoClip? = if (trimIn >= 0 && trimOut > 0 && trimOut > trimIn) {
            videoTrack.appendClip(filePath, trimIn, trimOut)
        } else {
            videoTrack.appendClip(filePath)
        }
        if (videoClip == null) {
            return
        }
        // A file type of 2 means an image (per the comment below), and only then is motion
        // animation turned off.
        val fileInfo = mStreamingContext.getAVFileInfo(filePath)
        // 2: image file
        if ((fileInfo?.avFileType ?: -1) == 2) {
            videoClip.setImageMotionAnimationEnabled(false)
        }
        val transformFx = videoClip.appendBuiltinFx("Transform 2D")
        if (transformFx != null && isPipClip) {
            val pipFileInfo = mStreamingContext.getAVFileInfo(filePath)
            var height = pipFileInfo.getVideoStreamDimension(0).height
            var width = pipFileInfo.getVideoStreamDimension(0).width
            val rotation = pipFileInfo.getVideoStreamRotation(0)
            // Rotation values 1 and 3 swap width and height before fitting.
            if (rotation == 1 || rotation == 3) {
                val temp = width
                width = height
                height = temp
            }
            val fitWidth: Int
            var pipHeight: Int
            // A landscape source is fitted to the timeline width, and any other source to the
            // timeline height, keeping its aspect ratio.
            if (height < width) {
                fitWidth = timeline.videoRes.imageWidth
                pipHeight = (height * fitWidth * 1.0 / width).toInt()
            } else {
                pipHeight = timeline.videoRes.imageHeight
                fitWidth = (width * pipHeight * 1.0 / height).toInt()
            }
            val timelineWidth = timeline.videoRes.imageWidth
            val timelineHeight = timeline.videoRes.imageHeight
            val fitHeight = pipHeight.toDouble()
            val heightRatio = fitHeight * 1.0 / timelineHeight
            var pipWidth: Int
            // Same rules as loadDownloadedVideo, applied in timeline pixels. With a 720×1280
            // timeline and a 1920×1080 source, the fit gives 720×405 (ratio 0.316). The first rule
            // picks scale 342.86 / 720 = 0.476. The half-width rule then sets scale 0.5, giving
            // 360×202.
            if (heightRatio < 0.2f || fitWidth * 2.1 > timelineWidth) {
                var scale = timelineHeight / 5.0 / fitHeight
                val maxWidth = timelineWidth / 2.1
                if (fitWidth * scale > maxWidth) {
                    scale = maxWidth / fitWidth
                }
                transformFx.setFloatVal("Scale X", scale)
                transformFx.setFloatVal("Scale Y", scale)
                pipWidth = (fitWidth * scale).toInt()
                pipHeight = (scale * fitHeight).toInt()
            } else {
                pipWidth = fitWidth
            }
            // When it applies, this rule and the half-width rule below each overwrite both scale
            // values and the overlay size set before them.
            if (heightRatio > 0.35f) {
                val scale = timelineHeight * 0.35 / fitHeight
                transformFx.setFloatVal("Scale X", scale)
                transformFx.setFloatVal("Scale Y", scale)
                pipWidth = (fitWidth * scale).toInt()
                pipHeight = (scale * fitHeight).toInt()
            }
            // The check uses the fitted width, not the already scaled one. Any fitted width over
            // half the timeline ends at a scale of exactly half.
            if (1.0 * fitWidth / timelineWidth > 0.5f) {
                val scale = timelineWidth * 0.5 / fitWidth
                transformFx.setFloatVal("Scale X", scale)
                transformFx.setFloatVal("Scale Y", scale)
                pipWidth = (fitWidth * scale).toInt()
                pipHeight = (fitHeight * scale).toInt()
            }
            // Place the clip in the top-left corner with a 48px margin.
            val transY = timelineHeight / 2 - pipHeight / 2 - 48
            // Translations are measured from the centre: a negative X moves left and a positive Y
            // moves up. For the 360×202 example on 720×1280, X = -(360 - 180 - 48) = -132 and Y =
            // 640 - 101 - 48 = 491.
            transformFx.setFloatVal("Trans X", -(timelineWidth / 2 - pipWidth / 2 - 48).toDouble())
            transformFx.setFloatVal("Trans Y", transY.toDouble())
        }
    }


    /**
     * Replaces faceUItems with a new list built from the usable face-prop assets, or from an empty
     * list when no asset manager exists. Unlike the filter list, no entries are filtered out.
     */
    private fun loadFaceUItems() {
        faceUItems.clear()
        val assetMgr = assetManager
        val assetInfoList = assetMgr?.getUsableAssets(15, 1663, 0) ?: ArrayList()
        faceUItems = AssetFxUtil.getFaceUDataList(assetInfoList, null)
    }

    private val viewModelTag = Unit.let { }

    /**
     * Set only for local music; online music clears it. When it is non-null, addCompileFragment
     * adds an audio track and the duration callback loops the track.
     */
    private var selectedMusic: MusicInfo? = null
    /**
     * Path of the file currently being recorded. onCaptureRecordingFinished reads it to build the
     * clip.
     */
    private var recordFilePath: String? = null
    /**
     * Speed-adjusted total in microseconds: the finished clips plus, while recording, the current
     * clip's length divided by recordSpeed.
     */
    private var recordedDuration: Long = 0
    /**
     * Recorded-second index at which music last looped. It keeps the loop seek to once per second.
     */
    private var lastMusicLoopIndex: Long = 0
    private var needsRefresh = false
    private var selectedFilterPos: Int = 0
    private var selectedFaceUPos: Int = 0
    private var selectedFaceUPropId = ""
    /**
     * Gates every MusicPlayer action tied to recording: playing, pausing, seeking and the speed
     * change.
     */
    private var hasMusic = false
    /**
     * True when launched with a local file path. onDestroy then leaves the capture fx and the
     * engine as they are.
     */
    private var isFromDownloadedFile: Boolean = false

    /**
     * Music position captured at recording start and stored in each RecordClip, for rewinding when
     * that clip is deleted.
     */
    private var musicStartOffset: Long = 0
    private var currentMusicPos: Long = 0
    private lateinit var musicItem: MusicItem
    private var exoPlayerUtil: ExoPlayerUtil? = null
    /**
     * Takes one of 0.5, 0.75, 1, 1.5 or 2 from the speed buttons. It divides clip lengths and sets
     * the music speed to its inverse.
     */
    private var recordSpeed: Float = 1f
    private var beautyFx: NvsCaptureVideoFx? = null
    private var arSceneFx: NvsCaptureVideoFx? = null
    private var arModuleState = 0
    private var captureFilterFx: NvsCaptureVideoFx? = null
    /**
     * Countdown stop length in microseconds. 0 means the clip runs until tapped or until the cap.
     */
    private var countDownDuration: Long = 0
    /**
     * A value of -1 means no starting value came from the intent, and initData then uses the fx
     * defaults.
     */
    private var initialBeautyStrength = -1
    private var initialCheekThinning = -1
    private var initialEyeEnlarging = -1
    private val videoClipFxInfo =
        VideoClipFxInfo()
    /**
     * Timer delay in seconds before recording: 0, 3, 5 or 10.
     */
    private var timerSeconds: Int = 0
    /**
     * These lists are replaced, not cleared in place, by loadFilterItems and loadFaceUItems.
     */
    private var filterItems =
        ArrayList<FilterItem>()
    private var faceUItems =
        ArrayList<FilterItem>()
    /**
     * Built fresh on each next action. appendVideoClip reads its resolution to size the overlay.
     */
    private lateinit var timeline: NvsTimeline
    private lateinit var videoTrackFirst: NvsVideoTrack
    private lateinit var videoTrackSecond: NvsVideoTrack

    override fun onFirstVideoFramePresented(p0: NvsTimeline?) {
    }

    /**
     * State 2 is recording, so the record button shows its pause icon. Every other state shows the
     * play icon.
     */
    override fun onStreamingEngineStateChanged(state: Int) {
        if (state == 2) {
            findViewById<ImageView>(R.id.record_pause).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.record_play).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.record_play).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.record_pause).visibility = View.GONE
        }
    }

    /**
     * Hides the top row, operation row and delete button while recording, and shows them when it
     * ends. Full screen is toggled through a post to the main looper. Next is visible only when
     * not recording and the total is strictly above four seconds.
     */
    private fun updateRecordingUi(recordStart: Boolean) {
        var visibility = View.INVISIBLE
        if (recordStart) {
            canAddMusic = false
        } else {
            visibility = View.VISIBLE
        }

        // The full-screen change is posted rather than run inline, so it takes effect on the main
        // thread after the current callback returns.
        Handler(Looper.getMainLooper()).post {
            ScreenUtils.setFullScreen(recordStart, this@PipActivity)
        }
        topLayout.visibility = visibility
        operationLayout.visibility = visibility
        deleteButton.visibility = visibility
        // Even when recording ends, next stays hidden until the total exceeds
        // MIN_NEXT_DURATION_US.
        nextButton.visibility =
            if (recordClipsInfo.clipsDurationBySpeed > MIN_NEXT_DURATION_US) visibility else View.INVISIBLE
    }

}
