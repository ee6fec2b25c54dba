/*
 * Shows a horizontal strip of trending hashtags that snaps its nearest item to the centre, with a
 * two-column video feed below it for the centred hashtag. onCreate sets up the strip first, then
 * the feed, then the observers. It then reads the launch extras to either reuse a passed hashtag
 * list or fetch one on the IO dispatcher, and logs a page-landing event. When a new hashtag is
 * snapped to the centre, the scroll listener calls onSnapPositionChange. That logs the switch,
 * writes the new index into both the view model and the strip adapter, and either shows cached
 * feeds or asks the view model to load them. Feed results reach the screen through feedsLiveData,
 * which is observed here.
 */
package app.lanravo.scene.trends

import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData
import app.selravo.core.view.layoutmanager.SmoothScrollStaggeredLayoutManager
import app.lanravo.util.toro.widget.Container
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.ActivityLauncher
import obfuscated.ActivityObserver
import obfuscated.ActivityTrendingHashTagBinding
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.DownloadEvent
import obfuscated.FeedPlayerSelector
import obfuscated.HashTagActionObserver
import obfuscated.HashtagListAdapter
import obfuscated.SnapPositionScrollListener
import obfuscated.SnapPositionScrollListener.OnSnapPositionChangeListener
import obfuscated.TrailVideoAdapter
import obfuscated.TrendingHashTagBehaviorCallback
import obfuscated.TrendingHashTagScrollListener
import obfuscated.ToastUtils.dpToPx
import obfuscated.trendingHashtagClickCallbacks as getTrendingHashtagCallbacks
import obfuscated.TrimPathTypeHelper.trackingName

@AndroidEntryPoint
class TrendingHashTagActivity : Hilt_TrendingHashTagActivity(),
    OnSnapPositionChangeListener {

    lateinit var binding: ActivityTrendingHashTagBinding
    private lateinit var hashTagAdapter: HashtagListAdapter
    /**
     * Stays null until setupVideoList runs, so calls on it use the safe-call operator.
     */
    @JvmField var feedAdapter: TrailVideoAdapter? = null
    val viewModel: TrendingHashTagVM by viewModels()

    /**
     * Only the non-discover launch path sets hashtagName and hashtagId, and they are used only for
     * the landing analytics bundle.
     */
    private var hashtagName: String = ""
    private var isFromDiscover: Boolean = false
    private var hashtagId = -1
    val activityHelper = ActivityLauncher(this)

    private lateinit var paginationListener: TrendingHashTagScrollListener

    private fun setupHashTagList() {
        // Ten blank entries with id -1 fill the strip until the real hashtag list arrives.
        val placeholderList =
            ArrayList(List(10) { TrendingHashtagData(-1, "", "", "") })
        hashTagAdapter =
            HashtagListAdapter(
                placeholderList,
                getTrendingHashtagCallbacks()
            )
        binding.recyclerView.adapter = hashTagAdapter

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Subtracting the converted 97 dp from half the screen width lets the first and last items
        // reach the centre. For example, on a 1080 px wide screen where dpToPx(97F) gives 267,
        // each side gets 540 - 267 = 273 px of padding.
        val paddingValue = (size.x / 2) - dpToPx(17F + 80F)

        binding.recyclerView.setPaddingRelative(
            paddingValue, 0, paddingValue, 0
        )

        // Reading scrollListener creates it lazily, and that also creates snapHelper, so the
        // listener and the attached helper are the same instance.
        binding.recyclerView.addOnScrollListener(scrollListener)
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }

    private fun setupVideoList() {

        binding.videoContainer.isNestedScrollingEnabled = true
        binding.videoContainer.layoutManager =
            SmoothScrollStaggeredLayoutManager(this, 2)
        feedAdapter =
            TrailVideoAdapter(getTrendingHashtagCallbacks())
        binding.videoContainer.adapter = feedAdapter

        paginationListener =
            TrendingHashTagScrollListener(this)
        binding.videoContainer.addOnScrollListener(paginationListener)
        // A callback that receives this activity is installed on the container, and the
        // coordinator behavior is then wrapped only when the params are CoordinatorLayout params
        // with an existing behavior.
        binding.videoContainer.setBehaviorCallback(TrendingHashTagBehaviorCallback(this))

        // Wrap the existing coordinator behavior so the container can react to it
        val layoutParams = binding.videoContainer.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            if (behavior != null) {
                layoutParams.behavior = Container.Behavior(behavior)
            }
        }

        binding.videoContainer.setPlayerSelector(FeedPlayerSelector())
    }

    private fun setupLiveDataObserver() {
        // Placeholder feeds are shown before any observer is attached, so the grid is not empty
        // while the first load runs.
        feedAdapter?.submitList(viewModel.createPlaceholderFeeds())

        (viewModel.repository.downloadState as LiveData<DownloadEvent>).observe(
            this,
            HashTagActionObserver(this)
        )

        viewModel.feedsLiveData.observe(
            this,
            ActivityObserver(this, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trending_hash_tag)
        binding.setViewModel(viewModel)
        binding.setItemModel(getTrendingHashtagCallbacks())
        setupHashTagList()
        setupVideoList()
        setupLiveDataObserver()
        // A missing IS_FROM_DISCOVER extra defaults to false, which takes the path that fetches
        // hashtags itself.
        isFromDiscover = intent.getBooleanExtra("IS_FROM_DISCOVER", false)
        if (isFromDiscover) {
            val repositoryHashtag =
                intent.getSerializableExtra("HASHTAG_DATA") as List<TrendingHashtagData>
            // A passed list is installed directly, while an empty one triggers the same background
            // fetch as the other path.
            if (repositoryHashtag.isEmpty()) viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.repository.fetchHashtags()
            } else
                viewModel.repository.setHashtags(repositoryHashtag)

        } else {
            hashtagId = intent.getIntExtra("HASHTAG_ID", -1)
            // getStringExtra returns null when the extra is absent, and calling toString on it
            // then yields the text "null".
            hashtagName = intent.getStringExtra("HASHTAG_NAME").toString()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.repository.fetchHashtags()
            }
        }

        val bundle = Bundle()
        bundle.putString(
            AnalyticsKey.current_page_name.name,
            trackingName(106)
        )

        if (isFromDiscover) {
            bundle.putString(
                AnalyticsKey.previous_page_name.name,
                trackingName(108)
            )
            // firstOrNull falls back to -1 and an empty name whenever the repository list is empty
            // at this moment.
            bundle.putInt(
                AnalyticsKey.selected_hashtag_id.name,
                viewModel.repository.hashtags.firstOrNull()?.id ?: -1
            )
            bundle.putString(
                AnalyticsKey.selected_hashtag_name.name,
                viewModel.repository.hashtags.firstOrNull()?.name ?: ""
            )
        } else {

            bundle.putString(
                AnalyticsKey.previous_page_name.name,
                trackingName(107)
            )
            bundle.putInt(AnalyticsKey.selected_hashtag_id.name, hashtagId)
            bundle.putString(AnalyticsKey.selected_hashtag_name.name, hashtagName)
        }

        AnalyticsLogger.launchEvent(
            AnalyticsEvent.PAGE_LANDING,
            bundle,
            ClickTrigger.auto
        )
    }

    private val scrollListener by lazy { SnapPositionScrollListener(snapHelper, 2, this) }

    /**
     * Built lazily because scrollListener, which is also lazy, needs it when setupHashTagList
     * first reads it.
     */
    private val snapHelper by lazy { CenterSnapHelper() }

    private inner class CenterSnapHelper : LinearSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager, targetView: View
        ): IntArray {
            val out = super.calculateDistanceToFinalSnap(layoutManager, targetView)!!
            // Only the vertical component is limited, and the horizontal snap distance is left as
            // computed. For example, with a 2000 px tall screen the limit is 1900, so a vertical
            // distance of 2100 becomes 0.
            out[1] = if (abs(out[1]) > maxSnapDistance) 0 else out[1]
            return out
        }

    }

    /**
     * Uses the system display metrics height, and is computed once on first snap.
     */
    private val maxSnapDistance by lazy { Resources.getSystem().displayMetrics.heightPixels * .95 }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 5, any non-null result makes this screen return RESULT_OK with an empty
        // intent and close.
        if (data != null && requestCode == 5) {
            setResult(
                RESULT_OK,
                Intent()
            )
            finish()
        }
    }

    override fun onSnapPositionChange(position: Int) {
        val hashtags = viewModel.repository.hashtags
        // This returns when either index is outside the real hashtag list, for example while the
        // strip still shows its ten placeholders and the repository list is empty.
        if (position !in hashtags.indices || hashTagAdapter.selectedPosition !in hashtags.indices) return
        feedAdapter?.submitList(viewModel.createPlaceholderFeeds())

        // The old index is captured before setSelectedPosition overwrites the adapter's selection.
        val oldPos = hashTagAdapter.selectedPosition

        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, trackingName(106))
        bundle.putString(AnalyticsKey.item_name.name, trackingName(109))
        bundle.putString(AnalyticsKey.click_action.name, trackingName(110))
        bundle.putString(AnalyticsKey.previous_hashtag_id.name, viewModel.repository.hashtags[oldPos].id.toString())
        bundle.putString(AnalyticsKey.previous_hashtag_name.name, viewModel.repository.hashtags[oldPos].name)
        bundle.putString(AnalyticsKey.current_hashtag_id.name, viewModel.repository.hashtags[position].id.toString())
        bundle.putString(AnalyticsKey.current_hashtag_name.name, viewModel.repository.hashtags[position].name)

        AnalyticsLogger.launchEvent(
            AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual
        )


        setSelectedPosition(oldPos, position)

        // Use the cached feeds of the selected hashtag when available
        val repository = viewModel.repository
        // viewModel.selectedIndex equals position here because setSelectedPosition has just set
        // it.
        val cachedFeeds =
            repository.getFeeds(repository.hashtags[viewModel.selectedIndex].id.toString())
        if (cachedFeeds == null) {
            viewModel.loadFeeds()
        } else {
            viewModel.feedsLiveData.value = Result.success(cachedFeeds)
        }
    }

    /**
     * Only the old and new rows are rebound, and if both indices are the same, that row is
     * notified twice.
     */
    fun setSelectedPosition(oldSelectedItem: Int, selectedIndex: Int) {
        viewModel.selectedIndex = selectedIndex
        hashTagAdapter.selectedPosition = selectedIndex
        hashTagAdapter.notifyItemChanged(oldSelectedItem)
        hashTagAdapter.notifyItemChanged(selectedIndex)
    }
}
