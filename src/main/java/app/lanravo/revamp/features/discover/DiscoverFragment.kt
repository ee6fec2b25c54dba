/*
 * Builds the Discover tab: a scroll view whose container holds banner, category, TV series and
 * trending hashtag sections, stacked in the order the handshake config gives. onCreateView
 * inflates and orders the sections, onViewCreated wires adapters and observers, and every onResume
 * asks the view model to download data again. Success actions fill the matching adapter, usually
 * hide the loader, and hide sections whose data came back empty. Adapters report image loads
 * through one shared callback, and the time from the first resume until every tracked image
 * finishes is reported once. Clicks from the adapters return through the callback interfaces and
 * open watch, search or trending screens, with analytics logged on search, on pause and on return
 * from a watch screen.
 */
package app.lanravo.revamp.features.discover

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.lanravo.R
import app.lanravo.revamp.activity.GenericFullPageActivity
import app.lanravo.revamp.activity.SearchActivity
import app.lanravo.revamp.features.discover.trelltv.Series
import app.lanravo.revamp.features.discover.trelltv.SeriesAdapter
import app.lanravo.revamp.features.discover.trelltv.SeriesCallback
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.scene.trends.TrendingHashTagActivity
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as Analytics2
import obfuscated.BannerAdapter
import obfuscated.BannerPlacement
import obfuscated.CalendarUtils
import obfuscated.ClickTrigger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import obfuscated.FeedSource
import obfuscated.FragmentActivityLauncher
import obfuscated.FragmentDiscoverBinding
import obfuscated.GridSpacingItemDecoration
import obfuscated.HandshakeConfig
import obfuscated.LayoutDiscoverBannerBinding
import obfuscated.LayoutDiscoverCategoriesBinding
import obfuscated.LayoutDiscoverTvBinding as LayoutDiscoverSelravoTvBinding
import obfuscated.LayoutDiscoverTrendingHashtagBinding
import obfuscated.LoginLauncher
import app.lanravo.revamp.utils.NetUtil as NetworkUtils
import obfuscated.SpacingItemDecoration
import obfuscated.ToastHelper

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(), DiscoveryOnClickCallback, SeriesCallback {

    /**
     * Root binding, set in onCreateView. The four section bindings below are inflated separately
     * there and added into binding.container, so none of them may be used before onCreateView
     * runs.
     */
    private lateinit var binding: FragmentDiscoverBinding
    /**
     * Built at construction with this fragment. SeriesAdapter shares it, and subscribeToSeries and
     * unSubscribeSeries also use it.
     */
    private val loginCallbackHelper: LoginLauncher = FragmentActivityLauncher(this)
    private val viewModel: DiscoverVM by viewModels()
    /**
     * Both times stay 0 until set. The start is set only on the first onResume. Once the end is
     * non-zero the image callback drops every further report, so the load time is measured at most
     * once per fragment instance.
     */
    private var pageLoadTimeStart: Long = 0
    private var pageLoadEndTime: Long = 0

    private lateinit var bannerAdapter: BannerAdapter
    /**
     * Used as a set of image URLs that started loading and have not finished; only the keys
     * matter.
     */
    private val sectionsImagesUrlMap = ConcurrentHashMap<String, Boolean>()
    private val imageLoadAnalytics = DiscoverImageLoadTimeAnalyticsHelper()

    private lateinit var layoutBanner: LayoutDiscoverBannerBinding
    private lateinit var layoutTv: LayoutDiscoverSelravoTvBinding
    private lateinit var layoutCategories: LayoutDiscoverCategoriesBinding
    private lateinit var layoutTrendingHashtag: LayoutDiscoverTrendingHashtagBinding

    lateinit var categoriesAdapter: CategoriesAdapter

    lateinit var seriesAdapter: SeriesAdapter
    lateinit var trendingHashtagAdapter: TrendingHashtagsAdapter

    val SCROLL_START = 271

    /**
     * Handler instance to send an event for scrolling to SelravoTv section on Discover page
     */
    val scrollHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        scrollToSelravoTv()
        true
    }
    /**
     * Scale bounds for banner pages in the transformer: a page is drawn at 70% size halfway
     * between snap points and at full size on them.
     */
    private val MIN_SCALE = 0.7f
    private val MAX_SCALE = 1f
    /**
     * Moves the banner pager one page forward per message and wraps to the first page after the
     * last. With three banners, item 1 goes to 2 and item 2 goes to 0. The handler posts nothing
     * itself; the next message comes from the page transformer in setupBannerViewPager, which runs
     * as the pages move.
     */
    private var bannerAutoScrollHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (layoutBanner.bannerViewpager.currentItem < bannerAdapter.bannerList.size - 1) {
                    layoutBanner.bannerViewpager.currentItem = layoutBanner.bannerViewpager.currentItem + 1
                } else {
                    layoutBanner.bannerViewpager.currentItem = 0
                }
            }
        }
    /**
     * Adapters call this with true when an image starts loading and with false when it ends. A
     * finish for a URL that was never added still goes through imageLoadCompleteAction, and it
     * ends the measurement if nothing else is pending.
     */
    private val imageUrlAddRemoveCallback = { imageUrl: String, itemAdd: Boolean ->
        if (pageLoadEndTime == 0L) {
            if (itemAdd) {
                sectionsImagesUrlMap[imageUrl] = true
            } else {
                imageLoadCompleteAction(imageUrl)
            }
        }
    }

    /**
     * Stamps the end time when the last pending URL is removed. The helper then receives the end
     * time first and the start time second.
     */
    private fun imageLoadCompleteAction(imageUrl: String) {
        sectionsImagesUrlMap.remove(imageUrl)
        if (sectionsImagesUrlMap.isEmpty()) {
            pageLoadEndTime = System.currentTimeMillis()
            imageLoadAnalytics.calculateDiscoverScreenCompleteLoadTime(
                pageLoadEndTime,
                pageLoadTimeStart
            )
        }
    }

    private fun initAdapterForCategoriesRecyclerview() {
        categoriesAdapter = CategoriesAdapter(callback = this)
        categoriesAdapter.imageLoadStartEndCallback = imageUrlAddRemoveCallback
        layoutCategories.recyclerView.adapter = categoriesAdapter
    }

    private fun initAdapterForSeriesRecyclerview() {
        seriesAdapter = SeriesAdapter(callback = this, loginCallbackHelper = loginCallbackHelper)
        seriesAdapter.imageLoadStartEndCallback = imageUrlAddRemoveCallback
        layoutTv.recyclerView.adapter = seriesAdapter
        ViewCompat.setNestedScrollingEnabled(layoutTv.recyclerView, false)
    }

    private fun initAdapterForTrendingHashtagRecyclerview() {
        // The hashtag adapter is built only while the fragment has a context.
        if (context != null) {
            trendingHashtagAdapter = TrendingHashtagsAdapter(callback = this)
            trendingHashtagAdapter.imageLoadStartEndCallback = imageUrlAddRemoveCallback
            layoutTrendingHashtag.recyclerView.adapter = trendingHashtagAdapter
            ViewCompat.setNestedScrollingEnabled(layoutTrendingHashtag.recyclerView, false)
        }
    }

    /**
     * All three adapters get the same imageUrlAddRemoveCallback, and so does the banner adapter in
     * initRecyclerviews. Their images therefore all count toward one load measurement.
     */
    private fun initAdaptersForRecyclerviews() {
        initAdapterForTrendingHashtagRecyclerview()
        initAdapterForCategoriesRecyclerview()
        initAdapterForSeriesRecyclerview()
    }

    private fun initCategoriesRecyclerviewLayoutManager() {
        // The span count 3 is passed both to the layout manager and to the spacing decoration, so
        // change both together.
        val layoutManager = GridLayoutManager(context, 3)

        layoutCategories.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen._8sdp),
                3
            )
        )

        layoutCategories.recyclerView.layoutManager = layoutManager
    }

    /**
     * Adapters are created before layout managers. In onViewCreated this runs before
     * observeLiveData, so every adapter exists before the first success action needs it.
     */
    private fun initRecyclerviews() {
        initAdaptersForRecyclerviews()
        initRecyclerviewsLayoutManager()

        // The banner adapter is only created here. It is attached to the pager in
        // onBannersDownloadSuccess, after its list has been filled.
        bannerAdapter = BannerAdapter(requireActivity(), BannerPlacement.DISCOVER)
        bannerAdapter.imageLoadStartEndCallback = imageUrlAddRemoveCallback

        layoutTv.seeAllButton.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    GenericFullPageActivity::class.java
                ).apply { putExtra("Fragment", "SELRAVO_TV_PAGE_HOME") })
        }

        layoutBanner.bannerViewpager.setupBannerViewPager()

    }

    private fun initRecyclerviewsLayoutManager() {
        initTrendingHashtagRecyclerviewLayoutManager()
        initCategoriesRecyclerviewLayoutManager()
        initSeriesRecyclerviewLayoutManager()
    }

    private fun initSeeAllClickListeners() {
        // The See all button appears only when the handshake flag is on; otherwise it keeps its
        // layout visibility. This runs on every hashtag success and replaces the listener each
        // time. The listener reads the hashtag data at click time.
        if (HandshakeConfig.settings.isTrendsOnSelravoEnabled2) {
            layoutTrendingHashtag.seeAllButton.visibility = View.VISIBLE
            layoutTrendingHashtag.seeAllButton.setOnClickListener {
                val intent = Intent(requireContext(), TrendingHashTagActivity::class.java)
                intent.putExtra("IS_FROM_DISCOVER", true)
                intent.putExtra("HASHTAG_DATA", viewModel.getTrendingHashtagData() as Serializable)
                // The activity is started through the host activity, so the result for this
                // request goes to the activity's onActivityResult and not to this fragment.
                activity?.startActivityForResult(intent, 5)
            }
        }
    }

    private fun initSeriesRecyclerviewLayoutManager() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        layoutTv.recyclerView.layoutManager = layoutManager
        layoutTv.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_8),
                0,
                0,
                0
            )
        )
    }

    private fun initTrendingHashtagRecyclerviewLayoutManager() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        layoutTrendingHashtag.recyclerView.layoutManager = layoutManager
    }

    private fun observeDiscoverAction() {
        // Observed with viewLifecycleOwner, so actions stop arriving once the view is destroyed.
        // Action values not listed fall through to the empty else branch.
        viewModel.getDiscoverAction().observe(viewLifecycleOwner) { action ->
            when (action) {
                DiscoverAction.CATEGORIES_DOWNLOAD_SUCCESS -> onCategoriesDownloadSuccess()

                DiscoverAction.CATEGORIES_DOWNLOAD_FAILED -> onCategoriesDownloadFailure()

                DiscoverAction.TRENDING_HASHTAG_DOWNLOAD_SUCCESS -> onTrendingHashtagsDownloadSuccess()

                DiscoverAction.TRENDING_HASHTAG_DOWNLOAD_FAILED -> onTrendingHashtagsDownloadFailure()

                DiscoverAction.BANNERS_DOWNLOAD_SUCCESS -> onBannersDownloadSuccess()

                DiscoverAction.BANNERS_DOWNLOAD_FAILED -> onBannersDownloadFailure()

                DiscoverAction.SELRAVO_TV_EPISODES_DOWNLOAD_SUCCESS -> onSelravoTvDownloadSuccess()

                DiscoverAction.SELRAVO_TV_EPISODES_DOWNLOAD_FAILED -> onSelravoTvDownloadFailure()

                else -> {

                }
            }
        }
    }

    private fun observeDiscoverClickAction() {
        // A search click logs two ITEM_CLICK events before opening SearchActivity: one for page
        // discover from the top navbar and one for discover_on_L2.
        viewModel.discoverClickAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is DiscoverClickAction.OnSearchClick -> {
                    triggerSearchClickedEvent()
                    triggerRebrandingSearchClickedEvent()
                    startActivity(Intent(requireContext(), SearchActivity::class.java))
                }
            }
        }
    }

    private fun observeLiveData() {
        observeDiscoverAction()
        observeDiscoverClickAction()
    }

    private fun onBannersDownloadFailure() {

    }

    /**
     * Every resume triggers a new download, so this can run many times for the same view. The
     * adapter is set on the pager only after its list is filled, and setBannerVisibility then
     * hides the section when the view model holds no banners.
     */
    private fun onBannersDownloadSuccess() {
        hideProgress()

        bannerAdapter.bannerList.clear()
        bannerAdapter.bannerList.addAll(viewModel.getBannerData())

        // A single banner gets no auto-scroll and no page margin. New banners replace
        // whatever the adapter already holds.
        if (bannerAdapter.bannerList.size > 1) {
            bannerAutoScrollHandler.sendEmptyMessageDelayed(
                1,
                5000L
            )
        } else {
            layoutBanner.bannerViewpager.pageMargin = 0
        }
        layoutBanner.bannerViewpager.adapter = bannerAdapter

        setBannerVisibility()
    }

    private fun onCategoriesDownloadFailure() {

    }

    private fun onCategoriesDownloadSuccess() {
        hideProgress()

        // The title and icon are shown first. setCategoriesVisibility hides them again, together
        // with the list, when the data is empty. Hashtags follow the same show-then-hide order.
        layoutCategories.titleText.visibility = View.VISIBLE
        layoutCategories.iconView.visibility = View.VISIBLE
        categoriesAdapter.updateList(viewModel.getCategoriesData())

        setCategoriesVisibility()
    }

    private fun onSelravoTvDownloadFailure() {

    }

    /**
     * An empty series list leaves the SelravoTv section hidden and the progress bar untouched.
     */
    private fun onSelravoTvDownloadSuccess() {
        val seriesList = viewModel.getSeriesList()

        if (seriesList.isNotEmpty()) {
            hideProgress()

            seriesAdapter.updateCurrentServerDateTime(viewModel.getCurrentServerDateTime())
            seriesAdapter.updateList(seriesList)
            layoutTv.clSelravoTv.visibility = View.VISIBLE
        }
    }

    private fun onTrendingHashtagsDownloadFailure() {

    }

    private fun onTrendingHashtagsDownloadSuccess() {
        hideProgress()

        layoutTrendingHashtag.title.visibility = View.VISIBLE
        layoutTrendingHashtag.container.visibility = View.VISIBLE
        initSeeAllClickListeners()
        trendingHashtagAdapter.updateList(viewModel.getTrendingHashtagData())

        setTrendingHashtagsVisibility()
    }

    /**
     * Converts using the system display metrics rather than the fragment's context, then
     * truncates. For example, 18 dp at density 2.625 is 47.25 and comes back as 47.
     */
    fun getToPx(dp: Int): Int {
        val r: Resources = Resources.getSystem()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics)
            .toInt()
    }

    private fun scrollToSelravoTv() {
        // Targets 18 dp below the SelravoTv section's top. For example, at density 2.0 the offset is
        // 36 px.
        val y = layoutTv.root.top + getToPx(18)
        binding.scrollView.smoothScrollTo(0, y)
    }

    /**
     * This only ever sets GONE; nothing in this class makes the banner section visible again.
     */
    private fun setBannerVisibility() {
        if (viewModel.getBannerData().isEmpty())
            layoutBanner.clBanner.visibility = View.GONE
    }

    private fun setCategoriesVisibility() {
        if (viewModel.getCategoriesData().isEmpty()) {
            layoutCategories.titleText.visibility = View.GONE
            layoutCategories.iconView.visibility = View.GONE
            layoutCategories.recyclerView.visibility = View.GONE
        }
    }

    private fun setTrendingHashtagsVisibility() {
        if (viewModel.getTrendingHashtagData().isEmpty()) {
            layoutTrendingHashtag.title.visibility = View.GONE
            layoutTrendingHashtag.container.visibility = View.GONE
            layoutTrendingHashtag.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Written as a ViewPager extension so it can read the fragment's resources and scale bounds.
     * offscreenPageLimit 2 keeps two pages built on each side of the current one. The margin set
     * here is later reset to 0 when there is only one banner.
     */
    private fun ViewPager.setupBannerViewPager() {
        offscreenPageLimit = 2
        clipToPadding = false
        setPadding(0, 0, 0, 0)
        pageMargin =
            this@DiscoverFragment.resources.getDimensionPixelOffset(R.dimen.auto_scroll_vp_margin)
        // Every transformer call cancels any pending message 1 and posts a new one 5 s later.
        // Auto-scroll therefore waits until 5 s after the pager last moved, and that includes user
        // swipes.
        setPageTransformer(false) { page: View, position: Float ->
            bannerAutoScrollHandler.removeMessages(1)
            bannerAutoScrollHandler.sendEmptyMessageDelayed(
                1,
                5000L
            )
            // Worked example: position 0.25 gives filteredPos |0.25 - 0.5| * 2 = 0.5, so the scale
            // is 0.3 * 0.5 + 0.7 = 0.85. Position -0.5 gives 0 and the minimum scale of 0.7.
            var scaleFactor: Float = if (position == 0f || position == 1f) {
                // Page rests at a snap position
                MAX_SCALE
            } else {
                // Smallest halfway between two snap positions, full size at either end
                val filteredPos = Math.abs(Math.abs(position) - .50f) * 2

                (MAX_SCALE - MIN_SCALE) * filteredPos + MIN_SCALE
            }
            if (scaleFactor.isNaN()) {
                // Report the offending position; the failure is only rethrown in debuggable builds
                FirebaseCrashlytics.getInstance().setCustomKey("position", position.toString())
                scaleFactor = MAX_SCALE
            }
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
        }
    }

    /**
     * This event and the landing event below are sent together on the first resume after
     * gotoWatchActivity.
     */
    private fun triggerBackClickFromL2Event() {
        val map = Bundle()
        map.putString(AnalyticsKey.item_name.name, "btn_back")
        map.putString(AnalyticsKey.current_page_name.name, "trail_view")
        map.putString(AnalyticsKey.type_of_content.name, "discover")
        Analytics2.launchEvent(AnalyticsEvent.ITEM_CLICK, map, ClickTrigger.manual)
    }

    private fun triggerLandingAfterBackClickEvent() {
        val map = Bundle()
        map.putString(AnalyticsKey.popup_src.name, "discover_trail_view")
        map.putString(AnalyticsKey.popup_type.name, "discover_on_L2")
        map.putString(AnalyticsKey.current_page_name.name, "discover")
        Analytics2.launchEvent(AnalyticsEvent.PAGE_LANDING, map, ClickTrigger.auto)
    }

    /**
     * max_cards_seen holds the list size. card_ids holds the ids joined with ", " and is stored
     * through putChunkedString. For example, ids a, b and c give "3" and "a, b, c".
     */
    private fun triggerMaxCardsSeenImpressionEvent(
        cardType: String,
        trailIds: MutableList<String>
    ) {
        val map = Bundle()
        map.putString(AnalyticsKey.current_page_name.name, "discover_on_L2")
        map.putString(AnalyticsKey.card_type.name, cardType)
        map.putString(AnalyticsKey.max_cards_seen.name, trailIds.size.toString())
        Analytics2.putChunkedString(
            map,
            AnalyticsKey.card_ids.name,
            trailIds.joinToString()
        )
        Analytics2.launchEvent(AnalyticsEvent.CARD_VIEW, map, ClickTrigger.manual)
    }

    private fun triggerRebrandingSearchClickedEvent() {
        val map = Bundle()
        map.putString(AnalyticsKey.item_name.name, "btn_search")
        map.putString(AnalyticsKey.current_page_name.name, "discover_on_L2")
        Analytics2.launchEvent(AnalyticsEvent.ITEM_CLICK, map, ClickTrigger.manual)
    }

    private fun triggerSearchClickedEvent() {
        val map = Bundle()
        map.putString(AnalyticsKey.item_name.name, "btn_search")
        map.putString(AnalyticsKey.item_location.name, "navbar_top")
        map.putString(AnalyticsKey.click_action.name, "search")
        map.putString(AnalyticsKey.current_page_name.name, "discover")
        Analytics2.launchEvent(AnalyticsEvent.ITEM_CLICK, map, ClickTrigger.manual)
    }

    /**
     * Sets the shared isClickSource before starting WatchActivity, so the next onResume logs the
     * back-from-L2 events. The hashtag image and name extras are added only when an image URL is
     * given.
     */
    override fun gotoWatchActivity(
        id: Int,
        clickedItemName: String,
        isHashtagItem: Boolean,
        hashTagImageUrl: String?
    ) {
        val intent = Intent(requireContext(), WatchActivity::class.java)
        intent.putExtra("category id", id)
        intent.putExtra("CATEGORY_NAME", clickedItemName)
        intent.putExtra("FROM_WHICH_SCREEN", FeedSource.DISCOVERY as Serializable)
        intent.putExtra("IS_HASHTAG_ITEM", isHashtagItem)
        hashTagImageUrl?.let {
            intent.putExtra("HASHTAG_IMAGE_URL", hashTagImageUrl)
            intent.putExtra("HASHTAG_NAME", clickedItemName)
        }
        isClickSource = true
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // The sections are inflated without attaching them to container; each one is added into
        // binding.container below.
        layoutBanner = LayoutDiscoverBannerBinding.inflate(inflater, container, false)
        layoutTv = LayoutDiscoverSelravoTvBinding.inflate(inflater, container, false)
        layoutCategories = LayoutDiscoverCategoriesBinding.inflate(inflater, container, false)
        layoutTrendingHashtag = LayoutDiscoverTrendingHashtagBinding.inflate(inflater, container, false)

        // Each section's order value becomes a map key, and toSortedMap adds the views in
        // ascending key order. With banner 2, categories 0, selravoTv 1 and hashtags 3, the result
        // is categories, TV, banner, hashtags. If two sections share a value, mapOf keeps only the
        // later pair, so the earlier section's view is never added.
        val discoverOrder = HandshakeConfig.handshake.data.featureConfig.discoverOrder

        mapOf(
            discoverOrder.banner to layoutBanner.root,
            discoverOrder.categories to layoutCategories.root,
            discoverOrder.selravoTv to layoutTv.root,
            discoverOrder.trendingHashtags to layoutTrendingHashtag.root
        ).toSortedMap().forEach { (t, u) ->
            binding.container.addView(u)
        }

        return binding.getRoot()
    }

    override fun onPause() {
        super.onPause()
        // The series seen list is reported exactly as the adapter holds it.
        triggerMaxCardsSeenImpressionEvent("trelltv_series", seriesAdapter.seriesSeenList)
        // When the hashtag seen list size differs from the item count, its last entry is removed
        // while the event is built and put back afterwards. For example, 10 items with 4 seen ids
        // reports 3. When the sizes match, every id is reported. An empty list has nothing to
        // remove or restore.
        if (trendingHashtagAdapter.hashtagsSeenList.size != trendingHashtagAdapter.itemCount) {
            val topMostVisiblePosition = trendingHashtagAdapter.hashtagsSeenList.removeLastOrNull()
            triggerMaxCardsSeenImpressionEvent(
                "hashtag",
                trendingHashtagAdapter.hashtagsSeenList
            )
            topMostVisiblePosition?.let {
                trendingHashtagAdapter.hashtagsSeenList.add(it)
            }
        } else {
            triggerMaxCardsSeenImpressionEvent(
                "hashtag",
                trendingHashtagAdapter.hashtagsSeenList
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: it restarts the GIF loader and requests all data again, so the
        // success handlers may run many times for one view.
        initLoader()
        viewModel.downloadNecessaryDataForUI()

        if (pageLoadTimeStart == 0L)
            pageLoadTimeStart = System.currentTimeMillis()

        if (isClickSource) {
            triggerBackClickFromL2Event()
            triggerLandingAfterBackClickEvent()
            isClickSource = false
        }
        // -1 means no SelravoTv series has been opened. Otherwise that row is rebound on return.
        if (viewModel.currentSelravoTVSeriesClickPosition != -1)
            seriesAdapter.notifyItemChanged(viewModel.currentSelravoTVSeriesClickPosition)
    }

    /** The home tabs' connectivity change (HomeFragment): once back online the page's data is requested again. */
    fun onInternetStatusChanged(isInternetAvailable: Boolean?) {
        // A null or false status does nothing.
        if (isInternetAvailable == true) viewModel.downloadNecessaryDataForUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerviews()
        observeLiveData()
    }

    override fun showPromoReleaseMessage(promoReleseDateTime: String) {
        val releaseCalendar: Calendar = CalendarUtils.parseCalendar(promoReleseDateTime)
        var msg: String = "Promo releasing on " + releaseCalendar.get(
            Calendar.DATE
        ) + " "
        // Calendar.MONTH is zero-based, and each case maps its constant to an English month name.
        // A date parsed as 5 March yields "Promo releasing on 5 March...Stay tuned!".
        when (releaseCalendar.get(Calendar.MONTH)) {
            Calendar.JANUARY -> {
                msg += "January"
            }

            Calendar.FEBRUARY -> {
                msg += "February"
            }

            Calendar.MARCH -> {
                msg += "March"
            }

            Calendar.APRIL -> {
                msg += "April"
            }

            Calendar.MAY -> {
                msg += "May"
            }

            Calendar.JUNE -> {
                msg += "June"
            }

            Calendar.JULY -> {
                msg += "July"
            }

            Calendar.AUGUST -> {
                msg += "August"
            }

            Calendar.SEPTEMBER -> {
                msg += "September"
            }

            Calendar.OCTOBER -> {
                msg += "October"
            }

            Calendar.NOVEMBER -> {
                msg += "November"
            }

            Calendar.DECEMBER -> {
                msg += "December"
            }
        }
        msg += "...Stay tuned!"
        if (!msg.isBlank()) {
            ToastHelper.show(msg, 0, Handler(Looper.getMainLooper()))
        }
    }

    override fun watchPromo(series: Series, serverDateTime: String, index: Int) {
        // Without a connection, only the no_internet_connection toast is shown and no position is
        // stored. Otherwise the clicked index is saved in the view model before starting, so
        // onResume can rebind that row on return.
        if (NetworkUtils.isConnected(requireContext())) {
            val intent = Intent(requireContext(), WatchActivity::class.java)
            intent.putExtra("FROM_WHICH_SCREEN", FeedSource.DISCOVER_SELRAVO_TV as Serializable)
            intent.putExtra("SERIES", series)
            intent.putExtra("CURRENT_SERVER_DATE_TIME", serverDateTime)
            intent.putExtra("IS_PROMO", true)
            viewModel.currentSelravoTVSeriesClickPosition = index

            startActivity(intent)
        } else {
            val message = getString(R.string.no_internet_connection)
            if (!message.isBlank()) {
                ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
            }
        }
    }

    override fun watchSeries(seriesId: String, index: Int) {
        // Follows the same flow as watchPromo but passes only the series id, with no promo flag,
        // Series object or server time.
        if (NetworkUtils.isConnected(requireContext())) {
            val intent = Intent(requireContext(), WatchActivity::class.java)
            intent.putExtra("SERIES_ID", seriesId)
            intent.putExtra("FROM_WHICH_SCREEN", FeedSource.DISCOVER_SELRAVO_TV as Serializable)
            viewModel.currentSelravoTVSeriesClickPosition = index

            startActivity(intent)
        } else {
            val message = getString(R.string.no_internet_connection)
            if (!message.isBlank()) {
                ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
            }
        }
    }

    /*
    * Hide the animation Loader
    * */
    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * To initiate the Loader
     */
    private fun initLoader() {
        // Glide loads the raw GIF into progressBar, tied to this fragment's lifecycle. This runs
        // on every onResume, while hideProgress only changes the visibility.
        val animationRequestBuilder = Glide.with(this).asGif().load(R.raw.watch_loader)
        animationRequestBuilder.into(binding.progressBar)
    }

    companion object {
        /**
         * Lives in the companion object, so every DiscoverFragment instance shares it. Only
         * gotoWatchActivity sets it, and onResume clears it after logging the two return events;
         * watchPromo and watchSeries leave it unchanged.
         */
        var isClickSource = false

        @JvmStatic
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    override fun subscribeToSeries(seriesId: String) {
        // Both subscription changes go through loginWithCallbacks with an empty first argument,
        // and the view model call sits in the lambda passed to it. The flag is true to subscribe
        // and false to unsubscribe.
        loginCallbackHelper.loginWithCallbacks("", {
            viewModel.subscribeSeries(seriesId, true)
        })
    }

    override fun unSubscribeSeries(seriesId: String) {
        loginCallbackHelper.loginWithCallbacks("", {
            viewModel.subscribeSeries(seriesId, false)
        })
    }
}
