/*
 * Holds the Trending, Following and Discover pages in a ViewPager2, and coordinates video
 * playback, connectivity state, the guided nudge overlay and analytics between them. onViewCreated
 * creates the child fragments and sets the view model's L2State from current network availability.
 * It then wires the pager, the tab mediator, the tab listener and a network callback, and observes
 * the state; onDestroyView removes those registrations. Playback follows pendingTabRefresh:
 * markPendingRefresh and onResume resume the visible tab's player, while onPause,
 * stopPendingRefresh and connected page changes pause it. Clicks, swipes and back presses all move
 * the pager, and pageChangeCallback turns the new position into viewModel.changeTab.
 */
package app.lanravo.revamp.watch.ui

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.features.discover.DiscoverFragment
import app.lanravo.revamp.features.followandwatch.L2Tabs
import app.lanravo.revamp.features.nointernet.NoInternetFragment
import app.lanravo.revamp.features.watchcontainer.L2State
import app.lanravo.revamp.features.watchcontainer.WatchContainerCallback
import app.lanravo.revamp.features.watchcontainer.WatchContainerViewModel
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.scene.rewards.RewardsWebViewActivity
import app.lanravo.scene.rewards.icon.RewardsIconVm
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import obfuscated.AdButlerCache
import obfuscated.AdZone
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.AppNavigator
import obfuscated.AutoLaunchType
import obfuscated.BackPressHandler
import obfuscated.ClickTrigger
import obfuscated.ConnectionChecker
import obfuscated.ContentListener
import obfuscated.CreationToolAnalytics
import obfuscated.FeedSource
import obfuscated.ConfigCache
import obfuscated.FragmentListStateAdapter
import obfuscated.FragmentStateObserver
import obfuscated.HandshakeConfig
import app.lanravo.revamp.utils.NetUtil as ImageLoader2
import obfuscated.ClickSourceType as L2Source
import obfuscated.Language
import androidx.databinding.ViewDataBinding as NudgeOverlayBinding
import obfuscated.NudgeTracker
import obfuscated.NudgeType
import obfuscated.TabLayoutBindings
import obfuscated.TabSelectionListener
import obfuscated.WatchContainerBinding
import obfuscated.WatchContainerNudgeCallback
import obfuscated.WatchNetworkCallback
import obfuscated.WatchTabConfigurator

/**
 * Acts as the binding's callback, since onCreateView passes this to setCallback, and as the
 * activity's back-press handler.
 */
@AndroidEntryPoint
class WatchContainerFragment :
    Hilt_WatchContainerFragment(),
    WatchContainerCallback,
    BackPressHandler {

    /**
     * Injected; onDiscoverClick asks it to cache the discover in-feed zone only when the
     * isAdButlerAdsEnabled2 setting is on.
     */
    @Inject
    lateinit var adButlerHelper: AdButlerCache

    lateinit var binding: WatchContainerBinding
    /**
     * Assigned in onViewCreated from the application context; it stays null if that lookup throws,
     * and the safe call in onDestroyView then skips unregistering.
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * These four are created in setupFragments during onViewCreated. pauseFragments,
     * markPendingRefresh and similar methods check isInitialized first, while pageChangeCallback
     * and the rewards handlers assume they already exist.
     */
    lateinit var watchFragment: WatchFragment
    lateinit var discoverFragment: DiscoverFragment
    lateinit var followingContainerFragment: FollowingContainerFragment
    lateinit var noInternetFragment: NoInternetFragment
    /**
     * Created in onViewCreated with an empty list. pageChangeCallback indexes its fragments by the
     * selected position, so the list must hold a fragment for every position the pager reports.
     */
    lateinit var viewPagerAdapter: FragmentListStateAdapter
    /**
     * Only created when the arguments carry is_coming_from_rewards; onDestroyView clears its
     * messages so the delayed rewards launch cannot fire after the view is gone.
     */
    private var delayHandler: Handler? = null
    /**
     * Captured once in onAttach; refreshFollowingTab compares it with a fresh check.
     */
    private var isConnectedOnAttach = false
    private lateinit var networkCallback: WatchNetworkCallback

    val viewModel: WatchContainerViewModel by viewModels()
    val rewardsIconVm: RewardsIconVm by activityViewModels()

    /**
     * True between markPendingRefresh and stopPendingRefresh; while set, onResume and page
     * selection resume the visible tab's player.
     */
    private var pendingTabRefresh = false
    /**
     * Set from onDiscoverClick's argument and cleared by trending clicks and language switches;
     * when true, selecting the Discover page restarts the discover fragment's scroll message.
     */
    private var discoverSelected = false

    private val connectionChecker = ConnectionChecker(this)

    /**
     * Runs on every page selection, including swipes, tab taps and programmatic setCurrentItem
     * calls from the click and back handlers.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Nothing happens until the view model holds a state, or while that state is
            // NotConnected.
            val connectionStatus = viewModel.l2State.value ?: return

            if (connectionStatus is L2State.NotConnected) {
                return
            }
            // The Trending player is paused and the following feed is reloaded on every selection,
            // so at most the target page is resumed below.
            watchFragment.pausePlayerIfStarted()
            followingContainerFragment.reloadFeed()
            val fragment = viewPagerAdapter.fragments[position]
            // Resumes only under a pending refresh. For example, with pendingTabRefresh true and
            // the Following page selected, the container's inner watchFragment resumes, if it has
            // one.
            if (pendingTabRefresh) {
                if (fragment is WatchFragment) {
                    fragment.resumePlayer()
                } else if (fragment is FollowingContainerFragment) {
                    fragment.watchFragment?.resumePlayer()
                }
            }
            val tab = L2Tabs.tabAtPosition(position)
            // A filter is passed only for the Following tab, and only when the page really is a
            // FollowingContainerFragment; other tabs send null.
            val filter =
                if (tab == L2Tabs.Following && fragment is FollowingContainerFragment) fragment.currentTab else null
            viewModel.changeTab(tab, filter)
            if (L2Tabs.tabAtPosition(position) == L2Tabs.Discover
                && discoverSelected
            ) {
                // Removing first leaves exactly one pending SCROLL_START, even after repeated
                // selections; it fires 400 ms later.
                discoverFragment.scrollHandler.removeMessages(discoverFragment.SCROLL_START)
                discoverFragment.scrollHandler.sendEmptyMessageDelayed(discoverFragment.SCROLL_START, 400)
            }
        }
    }

    override fun onPreCreate() {
        // No-Op
    }

    override fun onPreViewCreated(savedInstanceState: Bundle?) {
        // No-Op
    }

    override fun getLayoutId(): Int = R.layout.fragment_watch_container

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result is kept for refreshFollowingTab.
        isConnectedOnAttach = connectionChecker.check()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onPreCreateView()
        // The callback and view model are bound before the root is returned, so layout click
        // bindings reach this fragment and read this view model.
        val inflated = WatchContainerBinding.inflate(inflater, container, false)
        inflated.setCallback(this)
        inflated.setViewModel(viewModel)
        binding = inflated
        return inflated.root
    }

    override fun onCreationButtonClicked() {
        // Only a HomeGenericActivity host handles the create click; on any other host nothing is
        // logged either. CreationToolAnalytics is used as a function that fills the bundle.
        if (requireActivity() is HomeGenericActivity) {
            (requireActivity() as HomeGenericActivity).onCreateClicked(9)
            val fillParams: (Bundle) -> Unit = CreationToolAnalytics("l2_top_corner")
            val bundle = Bundle()
            fillParams(bundle)
            AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the delayed rewards launch posted by setupFragments.
        delayHandler?.removeCallbacksAndMessages(null)
        // ConnectivityManager throws IllegalArgumentException for a callback that is not
        // registered, for example when registration failed in onViewCreated; the catch lets
        // teardown continue.
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (exception: IllegalArgumentException) {
            exception.message
        }
        // Pairs with the addOnPropertyChangedCallback call at the end of onViewCreated.
        viewModel.guidedUiNudgeType.removeOnPropertyChangedCallback(guidedNudgeCallback)
    }

    override fun onDiscoverClick(value: Boolean) {
        // Caching and recording discoverSelected happen even offline; without a network the method
        // returns before the pager moves or the popup event is logged.
        if (HandshakeConfig.settings.isAdButlerAdsEnabled2) adButlerHelper.cacheZones(AdZone.DISCOVER_IN_FEED_ADS)
        this.discoverSelected = value
        if (!ImageLoader2.isNetworkAvailable(requireContext())) {
            return
        }
        binding.vpContainer.setCurrentItem(L2Tabs.Discover.position)
        logDiscoverPopupShown()
    }

    override fun onLanguageSwitchClicked() {
        // Clears the discover flag and pauses Trending before the sheet opens.
        discoverSelected = false
        watchFragment.pausePlayerIfStarted()
        val languageBottomSheetDialog =
            LanguageBottomSheetDialog()
        val bundle = Bundle()
        bundle.putString("src", "trail_view")
        languageBottomSheetDialog.arguments = bundle
        languageBottomSheetDialog.dismissListener =
            object : ContentListener {
                override fun onSelected(language: Language) {
                    // Clears both the shown and the queued nudges before home is reopened.
                    NudgeTracker.shownNudges.clear()
                    NudgeTracker.queuedNudges.clear()
                    val bundle = Bundle()
                    bundle.putBoolean("L2_LANGUAGE_SELECTION_FLOW", true)

                    val args = arguments
                    // Save category id when navigated from Discover L2
                    val type = args?.getSerializable("FROM_WHICH_SCREEN") as? FeedSource
                    if (type == FeedSource.DISCOVERY) {
                        bundle.putInt("category id", requireArguments().getInt("category id"))
                        bundle.putString("FROM_WHICH_SCREEN", FeedSource.DISCOVERY.name)
                    }
                    watchFragment
                    // Resets the featured next token and the cached config, then reopens home with
                    // the language-selection flag.
                    Selravo.appData.featuredNextToken = ""
                    ConfigCache.data = null
                    AppNavigator.openHome(hostActivity, bundle)
                }

                override fun onRefresh() {
                    // The player resumes only when Trending is the current page, since it was
                    // paused when the sheet opened.
                    if (getCurrentTabPosition() == L2Tabs.Trending.position) {
                        watchFragment.resumePlayer()
                    }
                }
            }
        languageBottomSheetDialog.show(childFragmentManager, "LanguageBottomSheet")
        val bundle1 = Bundle()
        bundle1.putString(AnalyticsKey.item_name.name, "btn_language_icon")
        bundle1.putString(AnalyticsKey.current_page_name.name, "trail_view")
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle1, ClickTrigger.manual)
    }

    override fun onNudgeOverlayClicked() {
        val tabLayout = binding.tabLayout
        // Restores the divider colour to the selected tab text colour and turns off the full-width
        // indicator.
        TabLayoutBindings.setTabDividerColor(
            tabLayout,
            viewModel.selectedTabTextColor.get()
        )
        tabLayout.setTabIndicatorFullWidth(false)
        // The dismiss is logged, and the nudge marked shown, only while a nudge is active.
        // guidedUiNudgeType is reset to NONE either way.
        if ((viewModel.guidedUiNudgeType.get() != NudgeType.NONE)) {
            val nudge = viewModel.guidedUiNudgeType.get()
            nudge?.let {
                val bundle = Bundle()
                bundle.putString(AnalyticsKey.item_type.name, "coach_mark")
                bundle.putString(AnalyticsKey.item_name.name, "dismiss")
                bundle.putString(AnalyticsKey.popup_message.name, it.popupMsg)
                AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
                NudgeTracker.markShown(it)
            }
        }

        viewModel.guidedUiNudgeType.set(NudgeType.NONE)
        // Touches watchFragment's delayHandler only when the fragment exists and has reached at
        // least CREATED.
        if (::watchFragment.isInitialized &&
            watchFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            watchFragment.delayHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onPause() {
        // Players are paused before the superclass call.
        pauseFragments()
        super.onPause()
    }

    override fun onResume() {
        // The visible tab is resumed only under a pending refresh.
        if (pendingTabRefresh) {
            resumeActiveTab()
        }
        super.onResume()
    }

    override fun onRewardsIconClicked() {
        openRewardsWebView(2)
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "btn_coin_icon")
        bundle.putString(AnalyticsKey.current_page_name.name, L2Source.L2_Trending.name)
        // Uses the Trending page's current index even though the icon is tapped from this
        // container.
        val position = watchFragment.currentPosition.get()
        bundle.putInt(AnalyticsKey.video_index.name, position)
        // A trail id is added only when the feed engine is initialized, the index is in range and
        // the item is a TrailModel with a non-null id.
        if (watchFragment.isFeedEngineInitialized()) {
            val item = watchFragment.feedEngine.items.getOrNull(position)
            if (item is TrailModel) {
                item.id?.toLong()?.let { bundle.putLong(AnalyticsKey.trail_id.name, it) }
            }
        }
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    override fun onRewardsSnackbarClicked() {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "snackbar_on_L2")
        bundle.putString(AnalyticsKey.current_page_name.name, L2Source.L2_Trending.name)
        bundle.putString(
            AnalyticsKey.snackbar_message.name,
            (rewardsIconVm.details.value)?.snackText
        )
        val position = watchFragment.currentPosition.get()
        bundle.putInt(AnalyticsKey.video_index.name, position)
        // Reads feedEngine directly; getOrNull returns null for an out-of-range index, and the
        // trail id is then skipped.
        val item = watchFragment.feedEngine.items.getOrNull(position)
        if (item is TrailModel) {
            item.id?.toLong()?.let { bundle.putLong(AnalyticsKey.trail_id.name, it) }
        }
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        // Opens the web view after the event is logged.
        openRewardsWebView(3)
    }

    override fun onTrendingClick() {
        this.discoverSelected = false
        // The isAdded guard runs before requireContext, which would throw on a detached fragment;
        // offline, the pager is left unchanged.
        if (isAdded) {
            if (!ImageLoader2.isNetworkAvailable(requireContext())) {
                return
            }
            binding.vpContainer.setCurrentItem(L2Tabs.Trending.position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()

        // The child fragments are created before the first L2State is set.
        setupFragments(bundle)

        if (ImageLoader2.isNetworkAvailable(requireContext())) {
            // With a network, the state is Connected with the tab from getInitialTab; without one,
            // it is NotConnected.
            viewModel.changeL2State(L2State.Connected(getInitialTab()))
        } else {
            viewModel.changeL2State(L2State.NotConnected)
        }

        viewPagerAdapter = FragmentListStateAdapter(this, mutableListOf())

        with(binding.vpContainer) {
            adapter = viewPagerAdapter
            // Keeps up to two pages on each side of the current one created.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pageChangeCallback)
            // Makes horizontal swipes between tabs less sensitive
            try {
                // Reads ViewPager2's field "w" as its RecyclerView and multiplies that view's
                // mTouchSlop by four. A slop of 8 px becomes 32 px, so a drag must travel four
                // times as far before the pager takes it. Any failure, such as a missing field or
                // a wrong type, is caught and leaves the default.
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("w")
                recyclerViewField.isAccessible = true
                val recyclerView = recyclerViewField.get(this) as RecyclerView

                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                val touchSlop = touchSlopField.get(recyclerView) as Int
                touchSlopField.set(recyclerView, touchSlop * 4)
            } catch (exception: Exception) {
                exception.message
            }
        }

        // One mutable flag is shared by the tab configurator and the selection listener, so either
        // can see the other's update.
        val firstLoad = BooleanRef()

        TabLayoutMediator(
            binding.tabLayout,
            binding.vpContainer,
            WatchTabConfigurator(this@WatchContainerFragment, firstLoad)
        ).attach()

        // The reselect flag starts true and the previous tab starts null; both refs are owned by
        // the listener afterwards.
        val tabReselectedEventSent = BooleanRef()
        tabReselectedEventSent.element = true
        val previousTabPosition = ObjectRef<L2Tabs>()

        binding.tabLayout.addOnTabSelectedListener(
            TabSelectionListener(
                this,
                tabReselectedEventSent,
                firstLoad,
                previousTabPosition
            )
        )

        networkCallback = WatchNetworkCallback(this)

        try {
            connectivityManager =
                Selravo.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // From API 24 the default network is tracked; older versions register a request that
            // needs INTERNET capability. Any exception is ignored, and onDestroyView's unregister
            // then handles the unregistered callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager?.registerDefaultNetworkCallback(networkCallback)
            } else {
                val networkRequest = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
                connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
            }
        } catch (exception: Exception) {
            // ignore
        }

        // The state is observed with the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.l2State.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 1)
        )
        // Added last and removed in onDestroyView.
        viewModel.guidedUiNudgeType.addOnPropertyChangedCallback(guidedNudgeCallback)
    }

    /**
     * While a nudge is active, the overlay gets a background of four rectangles in
     * loader_placeholder colour around the tab bar, leaving the tab bar itself uncovered.
     */
    private val guidedNudgeCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This is an identity check against NONE. Nothing is drawn unless the stub's
                // binding exists and is a ViewDataBinding.
                if (viewModel.guidedUiNudgeType.get() !== NudgeType.NONE) {
                    (binding.guidedUiOverlayStub.binding as? NudgeOverlayBinding)?.let {
                        val tabBarTop = binding.tabLayout.top
                        // The start edge is moved right by dp_1 pixels.
                        val tabBarStart = binding.tabLayout.left +
                                resources.getDimensionPixelSize(R.dimen.dp_1)
                        val tabBarBottom = binding.tabLayout.bottom
                        val tabBarEnd = binding.tabLayout.right

                        val root = it.root
                        val colorBg = ResourcesCompat.getColor(
                            root.context.resources,
                            R.color.loader_placeholder, root.context.theme
                        )
                        val width = root.width
                        val height = root.height
                        // With a 1080×1920 root, tabs at top 100, bottom 250, left 0 and right
                        // 1080, the top layer covers y 0 to 100 and the bottom layer y 250 to
                        // 1920. The start layer covers x 0 to the dp_1 pixels across y 100 to 250,
                        // and the end layer has zero width.
                        val shapes = Array(4) {
                            ShapeDrawable(RectShape()).apply {
                                paint.color = colorBg
                            }
                        }
                        /* Layers: 0 top, 1 bottom, 2 start, 3 end */
                        val layerDrawable = LayerDrawable(shapes).apply {
                            // Top
                            setLayerInset(0, 0, 0, 0, height - tabBarTop)
                            // Bottom
                            setLayerInset(1, 0, tabBarBottom, 0, 0)
                            // Start
                            setLayerInset(2, 0, tabBarTop, width - tabBarStart, height - tabBarBottom)
                            // End
                            setLayerInset(3, tabBarEnd, tabBarTop, 0, height - tabBarBottom)
                        }
                        it.root.background = layerDrawable
                    }
                }
            }
        }

    override fun onStart() {
        super.onStart()
    }

    override fun onBackClick() {
        // Delegates to the activity's back handling rather than this fragment's handleBackPress.
        requireActivity().onBackPressed()
    }

    override fun showRewardsSnackbar() {
        // Acts only on Trending. The view event is logged only while snackbarShown is false, but
        // scheduleHide is called every time.
        if (getCurrentTabPosition() == L2Tabs.Trending.position) {
            if (!rewardsIconVm.snackbarShown) {
                val bundle = Bundle()
                bundle.putString(
                    AnalyticsKey.snackbar_message.name,
                    (rewardsIconVm.details.value)?.snackText
                )
                bundle.putString(AnalyticsKey.current_page_name.name, L2Source.L2_Trending.name)
                val position = watchFragment.currentPosition.get()
                bundle.putInt(AnalyticsKey.video_index.name, position)
                val item = watchFragment.feedEngine.items.getOrNull(position)
                if (item is TrailModel) {
                    item.id?.toLong()?.let { bundle.putLong(AnalyticsKey.trail_id.name, it) }
                }
                AnalyticsLogger.logEvent(AnalyticsEvent.SNACKBAR_VIEW, bundle, ClickTrigger.manual)
            }
            rewardsIconVm.scheduleHide()
        }
    }

    /**
     * The event says "tap" or "swipe" from isTap. coach_mark_visible is true only for the
     * FOLLOWING or DISCOVER nudge.
     */
    fun logTopBarNavigation(targetName: String, isTap: Boolean, currentTab: L2Tabs?) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "top_bar_navigation")
        bundle.putString(AnalyticsKey.target_name_str.name, targetName)
        bundle.putString(AnalyticsKey.current_page_name.name, "trail_view")
        bundle.putInt(AnalyticsKey.onboarding_version.name, OnboardHandshakeHelper.onBoardingVersion)
        bundle.putString(AnalyticsKey.click_action.name, if (isTap) "tap" else "swipe")
        if (currentTab != null) {
            bundle.putString(AnalyticsKey.current_tab.name, currentTab.tabNameForEvent)
        }
        val coachMarkVisible = viewModel.guidedUiNudgeType.get() == NudgeType.FOLLOWING ||
                viewModel.guidedUiNudgeType.get() == NudgeType.DISCOVER
        bundle.putBoolean(AnalyticsKey.coach_mark_visible.name, coachMarkVisible)
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    private fun getInitialTab(): L2Tabs {
        // Missing arguments or keys count as false. If both flags are set, the PYMF deep link wins
        // and Following is chosen; otherwise the tab is Trending.
        val isPymfDeepLink = arguments?.getBoolean("IS_PYMF_DEEP_LINK") ?: false
        val isExploreDeeplink = arguments?.getBoolean("IS_EXPLORE_DEEPL_LINK") ?: false
        return when {
            isPymfDeepLink -> L2Tabs.Following
            isExploreDeeplink -> L2Tabs.Discover
            else -> L2Tabs.Trending
        }
    }

    /**
     * Creates the child fragments from this fragment's arguments.
     */
    private fun setupFragments(bundle: Bundle) {

        discoverFragment = DiscoverFragment()

        followingContainerFragment = FollowingContainerFragment()

        // The following container gets the same Bundle object as this fragment, so the keys
        // written below appear in this fragment's arguments and in the container's too.
        var followingContainerArguments: Bundle? = bundle
        if (followingContainerArguments == null) {
            followingContainerArguments = Bundle().apply {
                putInt("category id", 7)
                putSerializable("FROM_WHICH_SCREEN", FeedSource.L1_FEED)
                putString("app behaviour", AutoLaunchType.ALWAYS.value)
                putBoolean("activeBottomNavigation", true)
            }
        }
        followingContainerArguments.putBoolean("isFromWatchContainer", true)

        followingContainerFragment.arguments = followingContainerArguments

        noInternetFragment = NoInternetFragment.newInstance()
        val watchFragArgs = bundle
        watchFragArgs.putBoolean("WatchFragForTrending", true)
        with(WatchFragment()) {
            arguments = WatchFragment.buildArguments(watchFragArgs)
            // Links the new WatchFragment back to this container for nudge timing.
            bannerTimer = WatchContainerNudgeCallback(this, this@WatchContainerFragment)
            this.arguments?.putBoolean("isFromWatchContainer", true)
            watchFragment = this
        }

        // When arriving from rewards, the rewards web view opens 100 ms later through
        // delayHandler.
        if (bundle.getBoolean("is_coming_from_rewards", false)) {
            delayHandler = Handler()
            delayHandler?.postDelayed({
                openRewardsWebView(1)
            }, 100)
        }
    }

    fun refreshWatchFragment() {
        // Cancels the Trending page's pending advance only when the fragment exists.
        if (::watchFragment.isInitialized) {
            watchFragment.currentPosition.get()
            watchFragment.cancelPendingAdvance()
        }
    }

    fun refreshFollowingTab() {
        // Runs only when there was a connection at attach and connectionChecker.check() now
        // returns false. It then fetches rewards, loads more following videos and re-sends the tab
        // change if Following is visible.
        if (isConnectedOnAttach && !connectionChecker.check()) {
            rewardsIconVm.fetchRewards()
            followingContainerFragment.loadMoreVideos()
            if (getCurrentTabPosition() == L2Tabs.Following.position) {
                viewModel.changeTab(L2Tabs.Following, followingContainerFragment.currentTab)
            }
        }
    }

    private fun resumeActiveTab() {
        // Only Trending and Following have players to resume; the Discover position does nothing.
        when (getCurrentTabPosition()) {
            L2Tabs.Trending.position -> watchFragment.resumePlayer()
            L2Tabs.Following.position -> followingContainerFragment.watchFragment?.resumePlayer()
        }
    }

    private fun pauseFragments() {
        // Each fragment is checked because this can run from onPause or stopPendingRefresh before
        // setupFragments.
        if (::watchFragment.isInitialized) {
            watchFragment.pausePlayerIfStarted()
        }
        if (::followingContainerFragment.isInitialized) {
            followingContainerFragment.reloadFeed()
        }
    }

    fun markPendingRefresh() {
        if (::watchFragment.isInitialized) {
            watchFragment.firstVisibleFlag = true
        }
        pendingTabRefresh = true
        // The player resumes now only if the fragment is already RESUMED; otherwise onResume does
        // it once pendingTabRefresh is set.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            resumeActiveTab()
        }
    }

    fun stopPendingRefresh() {
        // Clears the first-visible flag and the pending state, then pauses both tabs.
        if (::watchFragment.isInitialized) {
            watchFragment.firstVisibleFlag = false
        }
        pendingTabRefresh = false
        pauseFragments()
    }

    private fun openRewardsWebView(src: Int) {
        // Opens the rewards home URL from the handshake settings with the L2_Trending source;
        // callers pass 1, 2 or 3 as src.
        startActivity(RewardsWebViewActivity.createLaunchIntent(
            requireContext(),
            HandshakeConfig.settings.rewardsHomeUrl,
            true,
            L2Source.L2_Trending,
            src,
        ))
    }

    private fun logDiscoverPopupShown() {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_src.name, "discover")
        bundle.putString(AnalyticsKey.popup_type.name, "discover_on_L2")
        bundle.putString(
            AnalyticsKey.onboarding_version.name,
            OnboardHandshakeHelper.onBoardingVersion.toString()
        )
        bundle.putString(AnalyticsKey.current_page_name.name, "trail_view")
        AnalyticsLogger.logEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)
    }

    /**
     * True only when Connected and not already on Trending.
     */
    override fun canGoBack() =
        viewModel.l2State.value is L2State.Connected &&
                getCurrentTabPosition() != L2Tabs.Trending.position

    override fun handleBackPress(): Boolean {
        // Computed before moving the pager. On Discover while Connected it returns true and the
        // pager moves to Trending; on Trending it returns false, and setCurrentItem targets the
        // page already shown.
        val consumed = canGoBack()
        with(binding.vpContainer) {
            setCurrentItem(L2Tabs.Trending.position)
        }
        return consumed
    }

    override fun playRewardsIconGif() {

    }

    /**
     * Reads the binding, so it is valid only after onCreateView has assigned it.
     */
    fun getCurrentTabPosition(): Int = binding.vpContainer.currentItem

    companion object
}
