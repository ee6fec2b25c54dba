package com.veltatix.sdkdemo.douvideo.capture

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.View
import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.model.TemplateClip
import com.meicam.sdk.NvsAVFileInfo
import com.meicam.sdk.NvsStreamingContext
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.databinding.ActivitySelravoVideoCaptureBinding
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.bean.RecordClip
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter2
import com.veltatix.sdkdemo.utils.AssetFxUtil
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.view.FaceUPropView
import com.veltatix.sdkdemo.view.FilterView
import java.util.ArrayList
import kotlin.math.atan2
import obfuscated.ActivityCompat
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsSource
import obfuscated.Analytics2
import obfuscated.AppStorage
import obfuscated.ContextCompat
import obfuscated.MediaFileStore
import obfuscated.PreferenceHelper
import obfuscated.RequestListener
import obfuscated.StringResolver

class SelravoVideoCaptureActivity : BasePermissionActivity(),
    NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback,
    NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback,
    FilterRecordCallback, RequestListener<Drawable>,
    SensorEventListener {

    internal var musicInfos: MutableList<MusicInfo?>? = null
    internal var mCurMusicInfo: MusicInfo? = null
    private var mCurRecordVideoPath: String? = null
    private var mCurVideoDuration: Long = 0

    private var lastPosition = -1
    private var fileOperationsHelper: MediaFileStore? = null

    private var selectedPositionInFilterRecyclerView = 0
    private var micOnStatus: MutableList<Boolean>? = null
    private var isTooltipShown = false
    private lateinit var coachMarkRunnable: Runnable
    private var coachMarkHandler: Handler? = null
    internal var currentHashtagFilter: Filter? = null

    private var recordHandler: RecordHandler? = null
    private var mMusicPlayer: MusicPlayer? = null
    private var lastClipDuration: Long = 0
    private var autoPlayMusicPlayer: MusicPlayer? = null
    private var mMusicStartPos: Long = 0
    private var mCurCountDownCapDuration: Long = 0

    private var totalClipDuration: Long = 0
    private var clipCounter = 0
    private var hashtagNameToPass: String? = null

    private var mFilterView: FilterView? = null
    private var mFaceUPropView: FaceUPropView? = null

    private var mRecordClipsInfo: RecordClipsInfo? = null

    private var isBackPressedRecording = false
    private var isRecording = false


    private var stableOrientation = 0f
    private var isLocked = false
    private var sensorManager: SensorManager? = null

    private var mLocalAssetsLoadForOnce = false
    private var repeatMusicAfter: Long = 0
    private var mCurSpeed = 0f
    private var lastScreenBrightness = 0f

    private val fireBaseAnalytics: Analytics2 = Analytics2()

    private var mFilterSelPos = 0

    override fun onCaptureRecordingDuration(captureDeviceIndex: Int, duration: Long) {
        // Converts the recorded duration into playback time at the current speed. At speed 2.0,
        // 2,000,000 recorded gives 1,000,000. Adding the already captured clips gives the position
        // in the whole video.
        val curDuration: Long = (duration * 1.0f / mCurSpeed).toLong()
        val curVideoTime: Long = mRecordClipsInfo!!.clipsDurationBySpeed + curDuration
        mCurVideoDuration = curVideoTime
        if (mCurMusicInfo != null) {
            // Dividing by 1000000 gives whole seconds, so the loop check below runs at most once
            // per second, not on every callback.
            if (repeatMusicAfter != curVideoTime / 1000000) {
                val trimRepeatTime: Long =
                    (mCurMusicInfo!!.trimOut - mCurMusicInfo!!.trimIn * 1000) / 100000
                val currentRepeatTime = curVideoTime / 1000000
                // When the elapsed second is a multiple of the repeat length, the music seeks back
                // to trimIn so it loops with the video. The modulo needs trimRepeatTime to be
                // nonzero.
                if (currentRepeatTime % trimRepeatTime == 0L) {
                    mMusicPlayer!!.seekPosition(mCurMusicInfo!!.trimIn)
                    // Remembers the second that was handled so the seek is not repeated within
                    // that second.
                    repeatMusicAfter = mCurVideoDuration / 1000000
                }
            }
        }
        // Zero means no countdown limit. The range starts at 1 so that case never fires. The limit
        // is compared with the current clip's length only, not the whole video.
        if (mCurCountDownCapDuration in 1..curDuration) {
            recordHandler!!.sendEmptyMessage(3)
            // Reset after one message so the stop is sent only once per take.
            mCurCountDownCapDuration = 0
        }
        updateRecordedTimeInUI()
    }

    override fun onCaptureRecordingFinished(captureDeviceIndex: Int) {
        if (mIsUsedMusic) {
            if (mMusicPlayer != null) {
                mMusicPlayer!!.pause()
            }
            if (mCurMusicInfo != null) {
                mCurMusicInfo!!.setPlay(false)
            }
        }
        // The clip length is read back from the written file. If the file info is null, the clip
        // is still added, with duration 0.
        val avFileInfo: NvsAVFileInfo? = mStreamingContext.getAVFileInfo(
            mCurRecordVideoPath)
        var clipDuration: Long = 0
        if (avFileInfo != null) {
            clipDuration = avFileInfo.duration
        }
        Logger.d("SelravoVideoCapture", "onCaptureRecordingFinished: clip duration: $clipDuration ")
        // A take that ends because of back press is dropped. No clip, mic or music entry is added
        // for it.
        if (!isBackPressedRecording) {
            val clip = RecordClip(mCurRecordVideoPath, 0, clipDuration, mCurSpeed, mMusicStartPos)
            clip.setCaptureVideo(true)
            // The cast throws if the toggle has no value yet.
            val isSoundIsOn = getVideoCaptureVM().getSoundToggle().value as Boolean
            // micOnStatus, mRecordClipsInfo and musicInfos each gain one entry per kept clip, so
            // their indices line up. The mic flag stores the inverse of the sound toggle.
            micOnStatus!!.add(!isSoundIsOn)
            mRecordClipsInfo!!.addClip(clip)
            // A clip recorded with sound off gets a null music entry, so its slot is kept.
            musicInfos!!.add(if (getVideoCaptureVM().getSoundToggle().value == true) mCurMusicInfo else null)
            clipCounter++
            totalClipDuration += clip.duration
            lastClipDuration = clip.duration
            setClipCount(!isCaptureRecording())
        } else {
            isRecording = false
            setClipCount(true)
        }

        // Cleared on both paths so a new take can start and filter scrolling is allowed again.
        isRecording = false

        Logger.d(
            "SelravoVideoCapture",
            "onCaptureRecordingFinished: all duration:" + mRecordClipsInfo!!.clipsDurationBySpeed,
        )
    }


    // Override Method
    override fun onCaptureRecordingStarted(captureDeviceIndex: Int) {
        if (mIsUsedMusic) {
            val isSoundIsOn = getVideoCaptureVM().getSoundToggle().value as Boolean
            if (isSoundIsOn) {
                // The music position is scaled by 1000 before it is stored in the clip. For
                // example, 2500 becomes 2,500,000.
                mMusicStartPos = (mMusicPlayer!!.curMusicPos * 1000)
                mMusicPlayer!!.startPlay()
                mCurMusicInfo!!.setPlay(true)
            }
        }
    }
    override fun onClick(view: View) {
        if (view.id == R.id.x_cross_iv) {
            scrollFilterSelectionToPosition(0)
            removeAllMusic()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val externalFilesDirPath = getExternalFilesDir(null)?.absolutePath
        externalFilesDirPath?.let { getVideoCaptureVM().setDefaultFilesDir(it) }

        setVideoCaptureBinding(ActivitySelravoVideoCaptureBinding.inflate(layoutInflater))
        setContentView(getVideoCaptureBinding().root)
        getVideoCaptureBinding().lifecycleOwner = this
        getVideoCaptureBinding().vm = getVideoCaptureVM()
        adjustRecordButtonBasedOnAspect()
        //Check Permission at start for RecordAudio
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                101)
        }

        // Saves the window brightness before any screen changes so it can be restored later.
        lastScreenBrightness = window.attributes.screenBrightness

        initUi()
        initTemplatesListFragment()
        initMusicPlayer()
        initObservers()
        initSensorForRotationDetection()
        showCachedDialog()//show dialog from cache
        extractIntentExtra()//extract data from intent extras
        addHashTagFromTrends()
        coachMarkHandler = Handler(Looper.getMainLooper())
        // The coach mark shows after 4000 ms. releaseResources removes it if the screen closes
        // first.
        coachMarkHandler!!.postDelayed(coachMarkRunnable, 4000)
        initFilterCategoryList()

        getVideoCaptureBinding().root.setOnClickListener {
            clearAudioSelection()
        }

        //inserting offline filter data to arraylist
        val offlineData: ArrayList<Filter2> = AssetFxUtil.getOfflineFilterData(this)
        getVideoCaptureVM().initOfflineFilterData(offlineData)

        // Remote caption, filter, font and animation data is fetched only when all permissions are
        // granted. Offline filter data is loaded before this in every case.
        if (hasAllPermission()) {
            getVideoCaptureVM().fetchComcaptionDetails()

            getVideoCaptureVM().fetchFilterData()

            getVideoCaptureVM().fetchFontData()
            getVideoCaptureVM().fetchCaptionAnimationData()
        }

        initFilterRecord()

        getVideoCaptureVM().fetchCameraHashtag()

        getVideoCaptureBinding().cameraHashtagName.isSelected = true

        fileOperationsHelper = AppStorage(this)
        isTooltipShown = PreferenceHelper.getValue(
            this,
            "CREATION_MIC_TOOLTIP_SHOWN",
            false
        ) as Boolean
    }

    override fun onDestroy() {
        super.onDestroy()
        // mIsUsedMusic lives in the companion object, shared by every instance. It is reset here
        // so a later instance does not inherit it.
        mIsUsedMusic = false
        releaseResources()
    }

    override fun onPause() {
        super.onPause()
        // An active take is toggled off before the streaming context is stopped.
        if (isCaptureRecording()) getVideoCaptureVM().toggleRecordingState()
        mStreamingContext.stop()
        //unregister the rotation listener
        sensorManager?.unregisterListener(this)

        getVideoCaptureBinding().scrollingTextviewTitle.isSelected = false
        getVideoCaptureBinding().scrollingTextviewTitle.visibility = View.INVISIBLE
        // Throws if the auto-play player was never created.
        autoPlayMusicPlayer!!.stopPlay()
    }

    override fun onRecordClicked(recordingStatus: Int) {
        // Recording toggles only when the reported status matches the selected filter position.
        if(recordingStatus == mFilterSelPos)
            getVideoCaptureVM().toggleRecordingState()
    }


    override fun onResume() {
        super.onResume()
        if (!hasAllPermission()) {
            // If permissions were already requested and are still missing, the screen closes and
            // the app settings page opens. The return skips capture setup.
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
            // Local assets are reloaded only once, when the flag was set earlier, and the flag is
            // cleared here.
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
            // Registered here and unregistered in onPause, so rotation events arrive only while
            // the screen is visible.
            sensorManager!!.registerListener(
                this,
                it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI)
        }

        mFilterView!!.setMoreFilterClickable(true)
        mFaceUPropView!!.setMoreFaceUPropClickable(true)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
            getLastPictureTaken()
        }
        initFilterForSelectionWithRecordButton()

        if (mCurMusicInfo != null) {
            if(mCurMusicInfo!!.imageThumb != null)
                getVideoCaptureVM().updateIsMusicSelected(true)
        }

        getVideoCaptureBinding().scrollingTextviewTitle.isSelected = true
        getVideoCaptureBinding().scrollingTextviewTitle.visibility = View.VISIBLE

        startAutoPlayBackgroundMusic()

    }


    companion object {
        private var mIsUsedMusic = false
    }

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
            AnalyticsEvent.PAGE_LANDING, ga4parameter, AnalyticsSource.auto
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

        // Request code 5 identifies the result from the template flow.
        startActivityForResult(createAdvanceVlogIntent, 5)
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
    }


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

    fun removeHashtag() {
        getVideoCaptureBinding().cameraHashtagName.visibility = View.GONE
        hashtagNameToPass = ""
        getVideoCaptureBinding().hashtagButton.setImageResource(R.drawable.ic_hashtag_veltatix)
        getVideoCaptureBinding().hashtagButton.setBackgroundResource(0)
        getVideoCaptureBinding().cancelHashtag.visibility = View.GONE
        getVideoCaptureBinding().hashtagButton.layoutParams.width =
            resources.getDimensionPixelSize(R.dimen.dp46)
        currentHashtagFilter = null
        val currentLayoutParams = getVideoCaptureBinding().hashtagNew.layoutParams
        currentLayoutParams.width =
            resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)
        currentLayoutParams.height =
            resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)
        getVideoCaptureBinding().hashtagNew.layoutParams = currentLayoutParams
        getVideoCaptureVM().goToDefaultRecorder()
    }

    /**
     * Ignored while recording so the filter cannot change during a take. The parameter shadows the
     * field of the same name.
     */
    override fun scrollFilterSelectionToPosition(lastPosition: Int) {
        if(isRecording) return
        this.lastPosition = lastPosition
        getVideoCaptureBinding().filterScrollRv.scrollToPosition(lastPosition)
        // Runs after layout so findViewByPosition can return the item view. A smooth scroll
        // follows if the view is missing or only partly visible.
        getVideoCaptureBinding().filterScrollRv.post {
            val viewAtPosition: View? = getVideoCaptureBinding().filterScrollRv.layoutManager!!.findViewByPosition(lastPosition)
            if (viewAtPosition == null || getVideoCaptureBinding().filterScrollRv.layoutManager!!
                    .isViewPartiallyVisible(viewAtPosition, false, true)
            ) {
                getVideoCaptureBinding().filterScrollRv.smoothScrollToPosition(lastPosition)
            }
        }
        getVideoCaptureVM().setIsNoFilter(false)

        // Position 0 means no filter. It also stops the auto-play music and shows no cross icon.
        if (lastPosition == 0) {
            getVideoCaptureVM().setIsNoFilter(true)
            autoPlayMusicPlayer!!.stopPlay()
        }

        if (lastPosition != 0) {
            getVideoCaptureVM().displayCrossIcon()
        }

        onFilterItemClicked(lastPosition)
        selectedPositionInFilterRecyclerView = lastPosition
    }

    fun triggerTamplatePreviewLandingEvent(){
        val ga4parameter = Bundle()
        ga4parameter.putString(
            AnalyticsKey.current_page.name, StringResolver.trackingName(62)
        )
        Analytics2.instance.launchEvent(
            AnalyticsEvent.PAGE_LANDING, ga4parameter, AnalyticsSource.auto
        )
    }

    @SuppressLint("MissingPermission")
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                //Read the sensor data
                val sensorValues: FloatArray = event.values
                // Axes are negated so the angle below is measured against the direction of
                // gravity.
                val ax = -sensorValues[0]
                val ay = -sensorValues[1]
                val az = -sensorValues[2]

                var orientationDegrees: Int

                // The angle is computed only when the horizontal component is at least half of the
                // z component, meaning a tilt of about 26.6° or more from flat. Lying flat (ax =
                // ay = 0) gives -1.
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

                // An indeterminate angle hides the level indicator and ends handling for this
                // event.
                if (orientationDegrees < 0) {
                    // Hide the rotating view
                    if (getVideoCaptureVM().getRotatingViewVisible().value as Boolean) {
                        getVideoCaptureVM().setRotatingViewInvisible()
                    }
                    return
                }

                // The level indicator updates only while the grid is shown.
                if(getVideoCaptureVM().getGridLayoutVisibilityToggle().value as Boolean){

                    if (!(getVideoCaptureVM().getRotatingViewVisible().value as Boolean)) {
                        getVideoCaptureVM().setRotatingViewVisible()
                    }
                    // Exact multiples of 90 snap the indicator and turn the lines yellow. The
                    // vibration fires only on the first snap, until isLocked is cleared.
                    if(orientationDegrees % 90 == 0){

                        if(!isLocked){
                            //INFO: make vibration on every 90 degree angle
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // A 30 ms pulse at amplitude 2 on the 1–255 scale.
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
                        // Rotated opposite to the device so the indicator stays level.
                        getVideoCaptureBinding().rotatingView.rotation = -stableOrientation;
                        getVideoCaptureBinding().rotatingLine1.background = ColorDrawable(ContextCompat.getColor(this, R.color.select_yellow))
                        getVideoCaptureBinding().rotatingLine2.background = ColorDrawable(ContextCompat.getColor(this, R.color.select_yellow))
                    }
                    else{

                        // Once locked, small readings that still map to the snapped angle keep the
                        // snap. The lock is released only when the adjusted angle moves away.
                        if(!isLocked || (getAdjustedOrientation(orientationDegrees.toFloat()) != stableOrientation)){
                            isLocked = false
                            getVideoCaptureBinding().rotatingView.rotation = -orientationDegrees.toFloat();
                            getVideoCaptureBinding().rotatingLine1.background = ColorDrawable(ContextCompat.getColor(this, R.color.white));
                            getVideoCaptureBinding().rotatingLine2.background = ColorDrawable(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The filter list is saved on every stop, not only when the screen closes.
        getVideoCaptureVM().saveFilterListToSP()
    }

}
