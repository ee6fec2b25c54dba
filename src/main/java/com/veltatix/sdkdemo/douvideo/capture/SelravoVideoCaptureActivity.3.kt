package com.veltatix.sdkdemo.douvideo.capture

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.w
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsStreamingContext
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.adapter.FilterCategoryAdapter
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo
import com.veltatix.sdkdemo.download.AssetDownloadActivity
import com.veltatix.sdkdemo.edit.data.AssetInfoDescription
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterScrollAdapter
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.AssetFxUtil
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.asset.NvAssetManager
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo
import com.veltatix.sdkdemo.view.FaceUPropView
import com.veltatix.sdkdemo.view.FilterView
import java.lang.ref.WeakReference
import java.util.ArrayList
import obfuscated.AnalyticsSingleton
import obfuscated.GlideRequestListener
import obfuscated.SpacingItemDecoration
import obfuscated.TrimPathTypeHelper

class SelravoVideoCaptureActivity : BasePermissionActivity(), NvsStreamingContext.CaptureDeviceCallback, NvsStreamingContext.CaptureRecordingDurationCallback, NvsStreamingContext.CaptureRecordingStartedCallback, NvsStreamingContext.StreamingEngineCallback, FilterRecordCallback, GlideRequestListener<Drawable>, SensorEventListener {

    private lateinit var filter: String
    private var mARFaceU: NvsCaptureVideoFx? = null
    private var mArSceneId: String = ""
    private var mAssetManager: NvAssetManager? = null

    private var mCanUseARFaceType = 0

    private var mCurrentDeviceIndex = 0

    private var mCurCaptureVideoFx: NvsCaptureVideoFx? = null
    private val mVideoClipFxInfo = VideoClipFxInfo()

    // FaceU property related
    private var mFaceUPropView: FaceUPropView? = null
    private var mFaceUPropSelPos = 0

    private var mPropDataArrayList = ArrayList<FilterItem>()
    // Video filter
    private var mFilterDialog: AlertDialog? = null
    private var mFilterView: FilterView? = null
    private var mFilterSelPos = 0
    private var mFilterDataArrayList = ArrayList<FilterItem>()

    private var mFilterScrollAdapter: FilterScrollAdapter? = null
    private var mMusicPlayer: MusicPlayer? = null
    private var autoPlayMusicPlayer: MusicPlayer? = null
    private var mIsMusicOnFromFilterMusicMapping = false
    private var filterRecordLayoutManager: LinearLayoutManager? = null

    private var mFocusAnimation: AlphaAnimation? = null
    private var snapHelper: SnapHelper? = null

    private var mRecordClipsInfo: RecordClipsInfo? = null
    private var recordHandler: RecordHandler? = null

    var veltatixAnalyticsSingleton: AnalyticsSingleton? = null

    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity in
     * memory. Messages are handled on the looper of the thread that constructs it.
     */
    class RecordHandler(activity: SelravoVideoCaptureActivity) : Handler() {
        private val mWeekReference: WeakReference<SelravoVideoCaptureActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Once the activity has been collected, any pending message is dropped without effect.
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

    private var micOnStatus: List<Boolean>? = null
    var musicInfos: List<MusicInfo>? = null

    private fun initFacUPropDialog() {

        setMFaceUPropDialog(AlertDialog.Builder(this).create())
        getMFaceUPropDialog().setOnCancelListener { initFacUPropDialog_lambda_61(this, it) }
        mFaceUPropView = FaceUPropView(this)
        mFaceUPropView?.setPropDataArrayList(mPropDataArrayList)
        mFaceUPropView!!.initPropRecyclerView(this)
        mFaceUPropView!!.setFaceUPropListener(object : FaceUPropView.OnFaceUPropListener {
            override fun onMoreFaceUProp() {
                TimelineData.instance().makeRatio = 0
                // Disabled on tap so repeated taps do not open the download screen again.
                mFaceUPropView!!.setMoreFaceUPropClickable(false)
                val extras = Bundle()
                extras.putInt("titleResId", R.string.moreFaceU)
                extras.putInt("assetType", 15)
                AppManager.getInstance().jumpActivityForResult(
                    AppManager.getInstance().currentActivity(),
                    AssetDownloadActivity::class.java, extras, 111
                )
            }

            override fun onItmeClick(view: View, pos: Int) {
                // Ignores out-of-range positions and taps made before the AR effect exists.
                // Re-tapping the current prop does not reapply its scene.
                if (pos < 0 || pos >= mPropDataArrayList.size || mARFaceU == null || mFaceUPropSelPos == pos) {
                    return
                }
                mFaceUPropSelPos = pos
                mArSceneId = mPropDataArrayList[pos].packageId
                Logger.e("===>", "mArSceneId: $mArSceneId")
                // Only the scene id of the existing AR effect changes; no new capture effect is
                // appended.
                mARFaceU!!.setStringVal("Scene Id", mArSceneId)
            }
        })

    }

    /**
     * categoryImageId must hold at least as many entries as the filterCategory array, or indexing
     * throws.
     */
    private fun initFilterCategoryData(): ArrayList<AssetInfoDescription> {
        val assetInfoList = ArrayList<AssetInfoDescription>()
        val filterCategoryArray = resources.getStringArray(R.array.filterCategory)
        val categoryArrayLen = filterCategoryArray.size
        for (index in 0 until categoryArrayLen) {
            assetInfoList.add(AssetInfoDescription(filterCategoryArray[index], categoryImageId[index]))
        }
        return assetInfoList
    }

    private lateinit var categoryImageId: IntArray
    private var filterCategoryAdapter: FilterCategoryAdapter? = null
    private fun initFilterCategoryList() {
        val assetInfoList = initFilterCategoryData()
        filterCategoryAdapter = FilterCategoryAdapter(
            this,
            assetInfoList,
            object : FilterCategoryAdapter.OnItemClickListener {
                override fun onThumbItemClick(itemView: View?, position: Int) {
                    mFilterScrollAdapter?.let { filterRecordAdapter ->
                        val filterSelectionCount = filterRecordAdapter.itemCount
                        // The scroll list holds one leading item at 0, then filtersList, then
                        // ARFiltersList, then the rest. With 5 filters and 3 AR filters, the
                        // categories jump to 1, 6 and 9. Each jump happens only when the target
                        // index exists in the adapter.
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
                                // The scroll and the category highlight change only when the
                                // adapter has more items than the target index.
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
    private fun initFilterDialog() {
        mFilterDialog = AlertDialog.Builder(this).create()
        mFilterDialog?.let { dialog ->
            dialog.setOnCancelListener { initFilterDialog_lambda_72_lambda_71(this, dialog, it) }
        }
        mFilterView = FilterView(this)
        mFilterView?.setFilterArrayList(mFilterDataArrayList)
        mFilterView!!.initFilterRecyclerView(this)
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
                    // The seek bar runs 0–100 and the effect takes 0.0–1.0, e.g. 75 becomes 0.75.
                    mCurCaptureVideoFx!!.filterIntensity = value / 100.0f
                }
            }

            override fun onItemClick(view: View, pos: Int) {
                // Same guard as props: bad positions and re-selecting the current filter do
                // nothing.
                if (pos < 0 || pos >= mFilterDataArrayList.size || mFilterSelPos == pos) {
                    return
                }
                mFilterSelPos = pos
                removeAllFilterFx()
                mFilterView!!.setIntensitySeekBarMaxValue(100)
                mFilterView!!.setIntensitySeekBarProgress(100)
                // Position 0 appends no effect. It is recorded as built-in with a null id and
                // named "None".
                if (pos == 0) {
                    mVideoClipFxInfo.fxMode = VideoClipFxInfo.FXMODE_BUILTIN
                    mVideoClipFxInfo.fxId = null
                    filter = "None"
                } else {
                    val filterItem = mFilterDataArrayList[pos]
                    if (filterItem.filterMode == FilterItem.FILTERMODE_BUILTIN) {
                        val builtinFxName = filterItem.filterName
                        // An empty name appends nothing, but the clip info is still updated with
                        // it.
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
                        // Every newly chosen filter starts at half strength.
                        mCurCaptureVideoFx!!.filterIntensity = 0.5f
                    }
                    filter = filterItem.filterName
                }
            }
        })
    }

    private fun initFilterList() {
        if (mAssetManager == null) {
            // The first call creates the shared instance with the application context; the
            // no-argument call afterwards only fetches it, so this order is required.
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
        // Items with a null or empty name are dropped.
        val tempList = ArrayList<FilterItem>()
        for (item in mFilterDataArrayList) {
            if (item.filterName != null && item.filterName != "") tempList.add(item)
        }
        // The filtered items are copied back into the same list instance instead of replacing it.
        mFilterDataArrayList.clear()
        mFilterDataArrayList.addAll(tempList)
    }

    private fun initFilterRecord() {
        filterRecordLayoutManager = LinearLayoutManager(this)
        filterRecordLayoutManager!!.w1(0)
        mFilterScrollAdapter = FilterScrollAdapter(this)
        // findSnapView runs repeatedly while the list scrolls and settles. A selection is applied
        // only when the list is idle and the centred position differs from the last one, so each
        // settle fires once.
        snapHelper = object : w() {
            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                val calculatedSnapview = super.findSnapView(layoutManager)
                calculatedSnapview?.let {
                    val centerChildItemNumberPosition = layoutManager.R(it)
                    // Landing on position 0 stops auto-played music, unless the music was started
                    // by the filter-to-music mapping.
                    if (centerChildItemNumberPosition == 0 && !mIsMusicOnFromFilterMusicMapping) {
                        // autoPlayMusicPlayer must be assigned before the list can snap to
                        // position 0, or this throws.
                        autoPlayMusicPlayer!!.stopPlay()
                    }
                    if (centerChildItemNumberPosition == selectedPositionInFilterRecyclerView) {
                        return@let
                    } else if (videoCaptureBinding.filterScrollRv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        onFilterItemClicked(centerChildItemNumberPosition)
                        selectedPositionInFilterRecyclerView = centerChildItemNumberPosition
                    }

                }
                // The snap target is returned unchanged, so the selection side effects never alter
                // where the list snaps.
                return calculatedSnapview
            }
        }
        snapHelper?.let { it.attachToRecyclerView(videoCaptureBinding.filterScrollRv) }
        setPaddingLeftRightForFilterRecyclerview()
        videoCaptureBinding.filterScrollRv.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.filter_gap) * -1, resources.getDimensionPixelSize(R.dimen.filter_gap) * -1, resources.getDimensionPixelSize(R.dimen.nothing), resources.getDimensionPixelSize(R.dimen.nothing)))
        videoCaptureBinding.filterScrollRv.layoutManager = filterRecordLayoutManager
        videoCaptureBinding.filterScrollRv.adapter = mFilterScrollAdapter
        // The filter list always opens on its first item.
        scrollFilterSelectionToPosition(0)
    }

    private fun initVeltatixData() {
        mCanUseARFaceType = NvsStreamingContext.hasARModule()
        // Must exist before recording starts, since the delayed jump and stop messages go through
        // it.
        recordHandler = RecordHandler(this)
        if (mMusicPlayer == null) {
            mMusicPlayer = MusicPlayer(this.applicationContext)
        }
        mRecordClipsInfo = RecordClipsInfo()
        micOnStatus = ArrayList()
        musicInfos = ArrayList()
        mFocusAnimation = AlphaAnimation(1f, 0f)
        // The focus indicator fades from opaque to transparent over one second and stays hidden
        // afterwards.
        mFocusAnimation!!.duration = 1000
        mFocusAnimation!!.fillAfter = true

        // Clears every capture effect left on the shared streaming context before this screen adds
        // its own.
        mStreamingContext.removeAllCaptureVideoFx()
        // With more than one capture device, index 1 is used; with one or none, index 0.
        mCurrentDeviceIndex = if (mStreamingContext.captureDeviceCount > 1) 1 else 0
    }

    private fun initObservers() {
        videoCaptureBinding.livewidow.setOnLongClickListener {
            initObservers_lambda_8(this, it)
        }
        videoCaptureVM.timerLayoutVisibilityToggle.observe(this) {
            // Only a true value triggers the click; false and null are ignored.
            if (it != null && it) {
                triggerItemClickEventForItemName(TrimPathTypeHelper.getItemName(69))
            }
        }
        videoCaptureVM.gridLayoutVisibilityToggle.observe(this) {
            if (it != null && it) {
                triggerItemClickEventForItemName(TrimPathTypeHelper.getItemName(67))
            }
        }
        videoCaptureVM.manualFocusToggle.observe(this) { initObservers_lambda_16(this, it) }
        videoCaptureVM.timerDuration.observe(this) { initObservers_lambda_18(this, it) }
        videoCaptureVM.recordToggle.observe(this) { initObservers_lambda_19(this, it) }
        videoCaptureVM.cameraToggle.observe(this) { initObservers_lambda_20(this, it) }
        videoCaptureVM.flashToggle.observe(this) { initObservers_lambda_22(this, it) }
        videoCaptureVM.toggleHashtag.observe(this) { initObservers_lambda_23(this, it) }
        videoCaptureVM.cancelHashtag.observe(this) { initObservers_lambda_24(this, it) }
        videoCaptureVM.soundToggle.observe(this) { initObservers_lambda_25(this, it) }
        videoCaptureVM.clickAction.observe(this) { initObservers_lambda_26(this, it) }
        videoCaptureVM.filterMusicData.observe(this) { initObservers_lambda_28(this, it) }
        videoCaptureVM.hashtagListLiveData.observe(this) { initObservers_lambda_30(this, it) }
        videoCaptureVM.filterMusicMappedFiles.observe(this) { initObservers_lambda_32(this, it) }
        videoCaptureVM.filterToInstall.observe(this) { initObservers_lambda_34(this, it) }
        videoCaptureVM.compoundCaptionData.observe(this) { initObservers_lambda_36(this, it) }
        videoCaptureVM.fontsData.observe(this) { initObservers_lambda_38(this, it) }
        videoCaptureVM.animationsData.observe(this) { initObservers_lambda_40(this, it) }
        videoCaptureVM.applyMusic.observe(this) { initObservers_lambda_42(this, it) }
        videoCaptureVM.hashTagFilterData.observe(this) { initObservers_lambda_43(this, it) }
        videoCaptureVM.recordSectionSelected.observe(this) { initObservers_lambda_46(this, it) }
    }

}
