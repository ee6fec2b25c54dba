/*
 * Shows video template previews as a horizontal, page-snapping RecyclerView, with a second list
 * that slides in as a menu for jumping to any template. When the view is created, observers are
 * installed and TemplateVM fetches preview data. A successful response is reordered, then copied
 * into both adapters. Snapping to a page starts that page's player, and a finished video scrolls
 * on to the next page. Choosing a template shows a loader while a download runs, with progress
 * arriving by broadcast between onStart and onStop; a successful clip list is handed to the host
 * capture activity, and playback follows pause, resume and hidden state.
 */
package com.veltatix.sdkdemo.douvideo.videotemplate.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.bumptech.glide.Glide
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.FragmentVideoTemplatesListBinding
import com.veltatix.sdkdemo.douvideo.PreviewList
import com.veltatix.sdkdemo.douvideo.TemplatePreview
import com.veltatix.sdkdemo.douvideo.TemplatePreviewResponse
import com.veltatix.sdkdemo.douvideo.adapter.TemplateListAdapter
import com.veltatix.sdkdemo.douvideo.adapter.TemplateViewAdapter
import com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity
import com.veltatix.sdkdemo.douvideo.utils.Status
import com.veltatix.sdkdemo.douvideo.videotemplate.viewModel.TemplateVM
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.SpUtil

import java.util.ArrayList

import kotlin.jvm.JvmStatic
import kotlin.math.abs

import obfuscated.ListUtils
import obfuscated.SnapScrollListener

class VideoTemplatesListFragment : Fragment(), SnapScrollListener.OnSnapPositionChangeListener {
    private var templateViewAdapter: TemplateViewAdapter? = null
    private lateinit var binding: FragmentVideoTemplatesListBinding
    /**
     * Built with a plain constructor call, so this fragment instance owns its TemplateVM, and
     * every observer, click event and download below goes through this one object.
     */
    private val videoTemplateVM = TemplateVM()

    private var templateListAdapter: TemplateListAdapter? = null
    /**
     * Computed once, on first use, from the whole screen's height rather than this view's, e.g.
     * 2000 px gives 1900.0.
     */
    private val flingThreshold: Double by lazy {
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        0.95 * displayHeight
    }
    private val templateDownloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateDownloadInfo(intent)
        }
    }

    private val helper: PagerSnapHelper by lazy {
        object : PagerSnapHelper() {
            // Drops the vertical snap distance when it exceeds the fling threshold
            override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
                // The array is [x, y]; only the vertical part is zeroed when its size passes the
                // threshold, e.g. y = -1950 with a 1900.0 threshold becomes 0 while x is kept. The
                // !! throws if the base class returns null.
                val out = super.calculateDistanceToFinalSnap(layoutManager, targetView)!!
                out[1] = if (abs(out[1]) > flingThreshold) 0 else out[1]
                return out
            }
        }
    }

    private val snapOnScrollListener: SnapScrollListener by lazy {
        // Built from the same helper that is attached to rvTemplates, and passes this fragment so
        // snap changes reach onSnapPositionChange.
        SnapScrollListener(helper, 2, this, null)
    }

    companion object {
        private const val TAG = "VideoTemplatesListFragment"

        @JvmStatic
        fun newInstance() = VideoTemplatesListFragment()
    }

    private fun initObservers() {
        // An empty listener makes the loader consume taps, so views under it cannot be clicked
        // while a template downloads.
        binding.loaderLayout.setOnClickListener { }

        binding.templateListLayout.setOnClickListener {
            closeListIfVisible()
        }

        // The cast throws ClassCastException if the fragment is hosted by any other activity; the
        // same cast is used throughout.
        binding.ivCloseTemplate.setOnClickListener { (activity as SelravoVideoCaptureActivity).hideTemplateFragment() }

        binding.recordTv.setOnClickListener {
            (activity as SelravoVideoCaptureActivity).hideTemplateFragment()
        }

        binding.root.setOnClickListener {
            closeListIfVisible()
        }

        binding.moreBtn.setOnClickListener {
            // Toggles the side list. Opening first marks the pager's current page as selected and
            // animates in. Closing hides it at once, unlike closeListIfVisible, which animates.
            if (binding.templateListLayout.visibility == View.GONE) {
                val position = templateViewAdapter?.currentPosition
                position?.let { templateListAdapter?.setSelected(it) }
                val animMenu: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left)
                binding.templateListLayout.startAnimation(animMenu)
                binding.templateListLayout.visibility = View.VISIBLE
                videoTemplateVM.triggerMoreCTAClickEvent()
            } else {
                binding.templateListLayout.visibility = View.GONE
            }
        }

        // Only SUCCESS is acted on; loading and error states of the preview request are ignored.
        videoTemplateVM.videoTemplatePreviews.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val previewList = (resource.data as TemplatePreviewResponse?)?.getData()
                    previewList?.let {
                        val rootFolderPath = requireActivity().getExternalFilesDir(null)?.getAbsolutePath()
                        // Removes local template files absent from the API response under the
                        // app's external files directory; skipped if that directory is
                        // unavailable.
                        rootFolderPath?.let { videoTemplateVM.deleteTemplateFilesNotPresentInApi(it) }
                        // Reordered before either adapter copies the list, so the pager and the
                        // side list show templates in the same order.
                        ListUtils.reorder(it.getTemplate())
                        initiatePreviewData(it)
                        initiateTemplateList(it)
                    }
                }

                else -> {}
            }
        }

        // On success, captions are installed for the current template before the loader hides and
        // the clips go to the activity's gallery, together with the current template id and name.
        videoTemplateVM.templateClipListObserver.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val clipInfoArrayList = resource.data
                    clipInfoArrayList?.let {
                        videoTemplateVM.installComcaptions(
                            (activity as SelravoVideoCaptureActivity).mStreamingContext,
                            videoTemplateVM.currentTemplateId,
                            context,
                        )
                        binding.loaderLayout.visibility = View.GONE
                        (activity as SelravoVideoCaptureActivity).openGalleryForTemplates(
                            it,
                            videoTemplateVM.currentTemplateId,
                            videoTemplateVM.currentTemplateName
                        )
                    }
                }
                // On error the loader is only hidden; no message is shown.
                Status.ERROR -> {
                    binding.loaderLayout.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun initiatePreviewData(previewList: PreviewList) {
        // Each adapter gets its own ArrayList copy of the templates.
        val templateList: ArrayList<TemplatePreview> = ArrayList()
        templateList.addAll(previewList.getTemplate())
        templateViewAdapter =
            TemplateViewAdapter(
                requireContext(),
                templateList,
                object : TemplateViewAdapter.PreviewClickListener {
                    override fun onUseTemplateClicked(
                        templateInfo: TemplatePreview,
                        position: Int,
                    ) {
                        videoTemplateVM.triggerUseTemplateCTAClickEvent(templateInfo.getDisplayName(), position)
                        // The loader is shown and progress reset to 0% before the download starts,
                        // so text left from an earlier download is not shown; broadcasts then
                        // update it.
                        binding.loaderLayout.visibility = View.VISIBLE
                        binding.downloadProgress.setText("0%")
                        this@VideoTemplatesListFragment.context?.let { context ->
                            templateViewAdapter?.pauseVideo()
                            val rootFolderPath = requireActivity().getExternalFilesDir(null)?.getAbsolutePath()
                            rootFolderPath?.let {
                                videoTemplateVM.downloadAndInstallTemplateFile(
                                    it,
                                    templateInfo,
                                    (activity as SelravoVideoCaptureActivity).mStreamingContext,
                                    context,
                                )
                            }
                        }
                    }

                    override fun onVideoEnded(position: Int) {
                        templateViewAdapter?.let { adapter ->
                            if (position < adapter.getItemCount()) {
                                // Targets the page after the one that ended, e.g. the video at
                                // position 3 ending scrolls to 4.
                                val nextItem = position + 1
                                context?.let {
                                    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(it) {
                                        override fun getVerticalSnapPreference(): Int {
                                            return LinearSmoothScroller.SNAP_TO_START
                                        }
                                    }
                                    smoothScroller.targetPosition = nextItem
                                    binding.rvTemplates.layoutManager?.startSmoothScroll(smoothScroller)
                                }
                            }
                        }
                    }

                    override fun onScreenClicked() {
                        closeListIfVisible()
                    }
                },
            )
        // Order here: adapter, horizontal layout manager, the snap listener, then the helper
        // attached to the same RecyclerView.
        binding.rvTemplates.adapter = templateViewAdapter
        binding.rvTemplates.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTemplates.addOnScrollListener(snapOnScrollListener)
        helper.attachToRecyclerView(binding.rvTemplates)
    }

    private fun initiateTemplateList(previewList: PreviewList) {
        val templateList: ArrayList<TemplatePreview> = ArrayList()
        templateList.addAll(previewList.getTemplate())
        templateListAdapter =
            TemplateListAdapter(
                requireContext(),
                templateList,
                object : TemplateListAdapter.TemplateClickListener {
                    override fun onTemplateClick(position: Int) {
                        // Tapping an entry in the side list scrolls the pager to that same index.
                        binding.rvTemplates.smoothScrollToPosition(position)
                    }
                },
            )
        binding.templateListRecyclerview.adapter = templateListAdapter
    }

    /**
     * Registered from onStart and removed in onStop, so progress updates arrive only while the
     * fragment is started.
     */
    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("TEMPLATE_DOWNLOAD_PROGRESS")
        requireActivity().registerReceiver(templateDownloadReceiver, intentFilter)
    }

    private fun showSwipeRightCoachMarksUI() {
        // The flag is written before the GIF loads, so the coach mark appears only once, even if
        // the user leaves without dismissing it.
        if (!SpUtil.getInstance(requireContext()).getBoolean("swipeRightCoachMarkShown", false)) {
            SpUtil.getInstance(requireContext()).putBoolean("swipeRightCoachMarkShown", true)
            val requestBuilder = Glide.with(this)
                .asGif()
                .load(app.selravo.R.raw.swipe_right_guide)
            requestBuilder.into(binding.swipeRightIv)
            binding.swipeRightCoachmark.visibility = View.VISIBLE
            // Tapping the overlay or the got-it button both hide the coach mark.
            binding.swipeRightCoachmark.setOnClickListener {
                binding.swipeRightCoachmark.visibility = View.GONE
            }
            binding.swipeRightGotIt.setOnClickListener {
                binding.swipeRightCoachmark.visibility = View.GONE
            }
        }
    }

    private fun unregisterBroadcastReceiver() {
        if (templateDownloadReceiver != null) {
            // onStop wraps this in try/catch because unregistering a receiver that is not
            // registered throws.
            requireActivity().unregisterReceiver(templateDownloadReceiver)
        }
    }

    private fun updateDownloadInfo(intent: Intent) {
        // A missing extra reads as 0, e.g. progress 42 is shown as "42%".
        val progress = intent.getIntExtra("progress", 0)
        val infoString = "$progress%"
        binding.downloadProgress.setText(infoString)
    }

    /**
     * Used by the root view, the side list's own layout and screen taps on the pager; does nothing
     * when the list is already hidden.
     */
    fun closeListIfVisible() {
        if (binding.templateListLayout.visibility == View.VISIBLE) {
            val animMenu: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right)
            binding.templateListLayout.startAnimation(animMenu)
            binding.templateListLayout.visibility = View.GONE
        }
    }

    fun adjustConstraintsForBottomActions(showCTAs: Boolean) {
        // Skips the change when called before onCreateView has set binding.
        if (::binding.isInitialized) {
            val constraints = ConstraintSet()
            constraints.clone(binding.previewLayout)
            // Both vertical constraints are cleared so that only one of the two connections below
            // holds: with CTAs the bar's top sits under previewCardView, otherwise its bottom is
            // pinned to previewLayout's bottom.
            constraints.clear(R.id.template_bottom_record_template, ConstraintSet.BOTTOM)
            constraints.clear(R.id.template_bottom_record_template, ConstraintSet.TOP)
            if (showCTAs) {
                constraints.connect(R.id.template_bottom_record_template, ConstraintSet.TOP, R.id.previewCardView, ConstraintSet.BOTTOM, resources.getDimensionPixelSize(R.dimen.nothing))
            } else {
                constraints.connect(R.id.template_bottom_record_template, ConstraintSet.BOTTOM, R.id.previewLayout, ConstraintSet.BOTTOM, resources.getDimensionPixelSize(R.dimen.nothing))
            }
            constraints.applyTo(binding.previewLayout)
        }
    }

    /**
     * Always reports videos as unlocked to the snap listener.
     */
    override fun areVideosLocked(): Boolean {
        return false
    }

    /**
     * Each settled snap starts playback of the page at that position.
     */
    override fun onSnapPositionChange(position: Int) {
        templateViewAdapter?.startPlayer(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container; the root is returned as the fragment's view.
        binding = FragmentVideoTemplatesListBinding.inflate(inflater)
        val imageViewTarget = Glide.with(this)
            .asGif()
            .load(app.selravo.R.raw.veltatix_new_installer)
        imageViewTarget.into(binding.loaderGif)
        // The coach mark check runs every time the view is created, but shows only once.
        showSwipeRightCoachMarksUI()
        return binding.root
    }

    /**
     * Keeps playback in step with show/hide transactions: paused when hidden, resumed when shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            templateViewAdapter?.pauseVideo()
        } else {
            templateViewAdapter?.resumePlayer()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        templateViewAdapter?.pauseVideo()
        super.onPause()
    }

    override fun onResume() {
        // A hidden fragment stays paused when the activity resumes; only a visible one restarts
        // its player.
        if (!isHidden) {
            templateViewAdapter?.resumePlayer()
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        try {
            unregisterBroadcastReceiver()
        } catch (e: Exception) {
            Logger.e(TAG, e.message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // Fetched after the observers are set up, so the preview result is delivered to them.
        videoTemplateVM.fetchPreviewData()
    }
}
