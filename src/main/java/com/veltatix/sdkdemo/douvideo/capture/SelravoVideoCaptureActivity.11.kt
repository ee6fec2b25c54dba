package com.veltatix.sdkdemo.douvideo.capture

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.db.data.AppDatabase
import obfuscated.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import obfuscated.Target
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.ExoPlayerUtil
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.databinding.ActivitySelravoVideoCaptureBinding
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterScrollAdapter
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.asset.NvAsset
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import java.lang.ref.WeakReference
import obfuscated.AnalyticsSingleton

class SelravoVideoCaptureActivity : BasePermissionActivity(),
    NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback,
    NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback,
    SensorEventListener,
    FilterRecordCallback, RequestListener<Drawable> {

    lateinit var videoCaptureBinding : ActivitySelravoVideoCaptureBinding
    lateinit var lastPhoto: ImageView
    var categoryImageId: IntArray = intArrayOf()
    private val videoCaptureVM: SelravoVideoCaptureVM by viewModels()

    /**
     * NONE skips locking, so the first access must stay on one thread, and it throws if made
     * before initViews has set mContext.
     */
    private val appDatabase: AppDatabase by lazy(LazyThreadSafetyMode.NONE) {
        AppDatabase.invoke(mContext!!)
    }
    private var mAssetManager: NvAssetManager? = null
    private var sensorManager: SensorManager? = null
    private var arSceneFaceEffect: NvsCaptureVideoFx? = null
    private var mFilterScrollAdapter: FilterScrollAdapter? = null
    private var isMusicSelectable : Boolean = true
    private var mContext: Context? = null
    var hashtagNameToPass: String? = null

    companion object{
        /**
         * Kept in the companion object, so the flag is shared by every instance of this screen and
         * outlives any one of them.
         */
        var mIsUsedMusic = false
    }

    var curRecordTime: Int = 0
    var selectedPositionInFilterRecyclerView: Int = 0
    var anim: ObjectAnimator? = null
    var circleView: ImageView? = null
    private var autoPlayMusicPlayer: MusicPlayer? = null
    var coachMarkRunnable: Runnable = Runnable { showCoachMarksUI() }
    var mSupportAutoFocus: Boolean = false
    var mSupportAutoExposure: Boolean = false
    var lastScreenBrightness: Float = 0f
    var mFocusAnimation: AlphaAnimation? = null
    lateinit var mFaceUPropDialog: AlertDialog
    var playerUtil: ExoPlayerUtil? = null
    var smoothScroller: RecyclerView.SmoothScroller? = null
    var filterRecordLayoutManager: LinearLayoutManager? = null
    var veltatixAnalyticsSingleton: AnalyticsSingleton? = null

    override fun initRootView(): Int {
        return -1
    }

    override fun initViews() {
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
        // "50vw" on a 1080 px screen gives 50 / 100 * 1080 = 540; text without a whole number
        // before "vw" is logged and gives 0.
        return try {
            (viewWidth.replace("vw", "").toInt().toFloat() / 100 * screenWidth).toInt()
        } catch (e: Exception) {
            Logger.e("SelravoVideoCapture", e.message)
            0
        }
    }

    // Snaps the orientation to the nearest right angle, or -1 when it is not close to one
    private fun getAdjustedOrientation(orientation: Float): Float {
        // The zero window wraps past 360, so both 355..360 and 0..5 count as 0.
        if (orientation >= 355f || orientation <= 5f) {
            return 0f
        }
        val degrees = orientation.toDouble()
        // Each right angle accepts five degrees either side, so 92.3 gives 90 while 100 gives -1.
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

    private fun getLocalData(assetType: Int): ArrayList<NvAsset> {
        // Throws if called before the asset manager is set; asks for usable assets of every aspect
        // ratio.
        return mAssetManager!!.getUsableAssets(
            assetType,
            NvAsset.AspectRatio_All,
            0
        )
    }

    override fun initTitle() {
        Logger.d("SelravoVideoCapture", "initTitle")
    }

    private fun removeAllArScenes() {
        if (null != arSceneFaceEffect) {
            // Passes null for "Scene Id"; does nothing when no AR face effect has been created.
            arSceneFaceEffect!!.setStringVal("Scene Id", null)
        }
    }

    private fun setSelectMusicEnable(isMusicSelectable: Boolean) {
        this.isMusicSelectable = isMusicSelectable
    }

    private fun initFilterForSelectionWithRecordButton() {
        // Does nothing when the adapter is not created or the view model has no data yet;
        // onItemAdded below gets the same data.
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
        smoothScroller = object : LinearSmoothScroller(this) {
            // Zero is SNAP_TO_ANY, so the list scrolls only as far as needed to bring the target
            // into view, not to pin it to the top or bottom.
            override fun getVerticalSnapPreference(): Int {
                return 0
            }
        }
    }

    /**
     * False maps to GONE rather than INVISIBLE, so the hidden view gives up its layout space.
     */
    fun View.setVisibility(value: Boolean) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

    class RecordHandler(activity: SelravoVideoCaptureActivity) : Handler() {
        /**
         * The handler holds the activity only weakly so queued messages do not keep it alive; once
         * it has been collected, messages are dropped.
         */
        private val mWeekReference: WeakReference<SelravoVideoCaptureActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeekReference.get() ?: return

            // 3: stop recording, 2: switch to the edit screen
            if (msg.what == 3) {
                activity.stopRecording()
            } else if (msg.what == 2) {
                activity.jumpToEditActivity()
            } else {
                Logger.e("SelravoVideoCapture", "handleMessage: 没有处理的消息 id: " + msg.what)
            }
        }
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

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // A failed cover load resets the black stroke on the music view.
        setBlackStrokeToMusic(false)
        // Returning false leaves Glide to finish its usual failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide place the loaded drawable into the target as usual.
        return false
    }
}
