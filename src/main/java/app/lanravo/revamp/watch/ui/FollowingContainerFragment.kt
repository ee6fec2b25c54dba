/*
 * Hosts a creators page and a watch feed as two child fragments stacked in one container, and
 * switches between them by hiding and showing. onViewCreated builds both children, wires their
 * callbacks and commits them. After that, updateTabVisibility and loadMoreVideos pick the shown
 * child from guest mode and the feed's trail count, and ask the feed for more trails when it is
 * empty. setLoadingVisible shows either the loader image or the container, never both. Each switch
 * records currentTab, reports it to a parent WatchContainerFragment when there is one, and logs a
 * page-landing event.
 */
package app.lanravo.revamp.watch.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import app.lanravo.R
import app.lanravo.revamp.features.followandwatch.FollowAndWatchAction
import app.lanravo.revamp.features.followandwatch.FollowAndWatchFragment
import app.lanravo.revamp.features.followandwatch.FollowAndWatchVM
import app.lanravo.revamp.features.followandwatch.L2Tabs
import app.selravo.handshake.onboarding.OnboardHandshakeHelper

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.DeviceInfo4
import obfuscated.FollowingContainerBinding
import obfuscated.FollowingTab
import obfuscated.FragmentActivityLauncher
import obfuscated.StringChecks
import obfuscated.ToastHelper

@AndroidEntryPoint
class FollowingContainerFragment : Hilt_FollowingContainerFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Calls made after that go through binding?
     * and do nothing.
     */
    private var binding: FollowingContainerBinding? = null
    /**
     * Recreated in onViewCreated and nulled in onDestroyView, so a child instance never outlives
     * one view.
     */
    var watchFragment: WatchFragment? = null
    private var followAndWatchFragment: FollowAndWatchFragment? = null
    private var isFollowTabSelected = false
    private var isWatchTabSelected = false
    private val viewModel: FollowAndWatchVM by viewModels()
    private val launcher = FragmentActivityLauncher(this)

    /**
     * Starts as Creators and is updated before the parent is told of a switch, because
     * showFollowingTab reads it back through the parent's pager.
     */
    var currentTab = FollowingTab.Creators

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FollowingContainerBinding.inflate(inflater, container, false)
        // Reset on every view creation, so a recreated view always starts with watch-now off.
        viewModel.isWatchNowEnabled.set(false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references lets the next onViewCreated build fresh children instead of
        // reusing ones tied to the old view.
        watchFragment = null
        followAndWatchFragment = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set. Otherwise it returns this fragment's
        // own Bundle, so the keys below are written into it before WatchFragment.buildArguments
        // reads them.
        val args = requireArguments()
        followAndWatchFragment = FollowAndWatchFragment.newInstance().apply {
            // Each watch-now click reruns the tab choice, so the feed is shown once it has trails.
            setOnWatchNowClickListener {
                updateTabVisibility()
            }
        }
        args.putInt("source", 6)
        args.putBoolean("activeBottomNavigation", true)
        args.putInt("category id", 1)
        args.putBoolean("isFromWatchContainer", true)
        args.putBoolean("WatchFragForTrending", false)
        watchFragment = WatchFragment().apply { arguments = WatchFragment.buildArguments(args) }

        // Both children share one container and stay added. Tabs switch by hide/show only, and
        // watchFragment is added last so it sits on top. The first one replaces any children
        // restored into the container, so a recreated view holds only these two.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_following_container, followAndWatchFragment!!)
            add(R.id.fl_following_container, watchFragment!!)
        }.commit()

        // The GIF loader is set up once per view; setLoadingVisible only toggles its visibility.
        Glide.with(this).asGif().load(R.raw.watch_loader).into(binding!!.imageProgressLoader)
        // Fragment transactions run in commit order, so the hide and show that this triggers take
        // effect after the replace and add above.
        updateTabVisibility()

        // Every follow-and-watch action but the creators' arrival, which only the creators page
        // acts on, shows the loader before asking for more videos.
        // An action already handled by an earlier view is redelivered on attach and must not act again.
        var replay = viewModel.followAndWatchAction.value != null
        viewModel.followAndWatchAction.observe(viewLifecycleOwner) {
            if (replay) {
                replay = false
                return@observe
            }
            if (it is FollowAndWatchAction.OnCreatorsDataFetched) return@observe
            setLoadingVisible(true)
            if (!StringChecks.isBlank("Downloading more videos for you")) {
                ToastHelper.show("Downloading more videos for you", Toast.LENGTH_SHORT, Handler(Looper.getMainLooper()))
            }
            loadMoreVideos()
        }

        // Every emission from the feed's events rechecks the trail count through loadMoreVideos.
        // If eventsView is null, no observer is added.
        watchFragment?.eventsView?.observe(viewLifecycleOwner) {
            loadMoreVideos()
        }
    }

    fun loadMoreVideos() {
        // While the creators page reports a follow click, no tab switch or fetch happens.
        if (followAndWatchFragment?.isFollowButtonClicked() == true) {
            return
        }
        // A missing feed counts as zero trails. For example, with 0 trails the loader shows and
        // loadMoreTrails(true) runs. When the feed later emits with 3 trails, this branch shows
        // the following tab and hides the loader.
        if (watchFragment?.trailCount ?: 0 > 0) {
            showFollowingTab()
            setLoadingVisible(false)
        } else {
            setLoadingVisible(true)
            if (!StringChecks.isBlank("Downloading more videos for you")) {
                ToastHelper.show("Downloading more videos for you", Toast.LENGTH_SHORT, Handler(Looper.getMainLooper()))
            }
            watchFragment?.loadMoreTrails(true)
        }
    }

    fun reloadFeed() {
        // Only pauses the feed's player if it has started; nothing is fetched here.
        watchFragment?.pausePlayerIfStarted()
    }

    fun showCreatorsTab() {
        currentTab = FollowingTab.Creators
        // Both children stay attached; only their visibility flips.
        childFragmentManager.beginTransaction().apply {
            watchFragment?.let { hide(it) }
            followAndWatchFragment?.let { show(followAndWatchFragment!!) }
            commit()
        }
        val bundle = Bundle()
        bundle.apply {
            putString(AnalyticsKey.popup_src.name, "following_on_L2")
            putString(AnalyticsKey.popup_type.name, "follow_top_creators")
            putInt(AnalyticsKey.onboarding_version.name, OnboardHandshakeHelper.onBoardingVersion)
            putString(AnalyticsKey.current_page_name.name, "trail_view")
            putInt(AnalyticsKey.is_logged_in.name, if (DeviceInfo4.isLoggedIn()) 1 else 0)
        }
        // Logged with the auto trigger on every call, including the calls from
        // updateTabVisibility.
        AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)
    }

    fun showFollowingTab() {
        childFragmentManager.beginTransaction().apply {
            followAndWatchFragment?.let { hide(it) }
            watchFragment?.let { show(watchFragment!!) }
            commit()
        }
        currentTab = FollowingTab.Following
        // Tell the parent container which L2 tab (and sub tab) is now shown
        (parentFragment as? WatchContainerFragment)?.apply {
            // Inside apply, binding and viewModel are the parent's. The sub tab is the shown
            // page's currentTab only when that page is the Following tab and holds a
            // FollowingContainerFragment; otherwise null is passed.
            val currentPosition = binding.vpContainer.currentItem
            val viewPagerAdapter = this.viewPagerAdapter
            val fragment = viewPagerAdapter.fragments.get(currentPosition)
            val tab = L2Tabs.tabAtPosition(currentPosition)
            val rl1 = if (tab == L2Tabs.Following && fragment is FollowingContainerFragment) {
                fragment.currentTab
            } else {
                null
            }
            this.viewModel.changeTab(tab, rl1)
        }

        val bundle = Bundle()
        bundle.apply {
            putString(AnalyticsKey.popup_src.name, "following_on_L2")
            putString(AnalyticsKey.popup_type.name, "trail_view")
            putInt(AnalyticsKey.onboarding_version.name, OnboardHandshakeHelper.onBoardingVersion)
            putString(AnalyticsKey.current_page_name.name, "trail_view")
            putInt(AnalyticsKey.is_logged_in.name, if (DeviceInfo4.isLoggedIn()) 1 else 0)
        }
        AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)
    }

    // Shows either the creators list or the following feed, with the loader where nothing is ready yet
    fun updateTabVisibility() {
        when {
            // Guest mode always shows the creators page without the loader, whatever the feed
            // holds.
            launcher.isGuestMode() -> {
                showCreatorsTab()
                setLoadingVisible(false)
            }
            // Must only run while the view exists, because watchFragment is null after
            // onDestroyView and the !! would throw.
            watchFragment!!.trailCount > 0 -> {
                showFollowingTab()
                setLoadingVisible(false)
            }
            isFollowTabSelected && isWatchTabSelected -> {
                showCreatorsTab()
                setLoadingVisible(false)
            }
            isFollowTabSelected && isWatchTabSelected -> {
                showFollowingTab()
                setLoadingVisible(false)
            }
            else -> {
                // The creators page is shown but stays hidden behind the loader until
                // setLoadingVisible(false) is called.
                setLoadingVisible(true)
                showCreatorsTab()
            }
        }
    }

    fun setLoadingVisible(isTrue: Boolean) {
        binding?.apply {
            // The loader and the container are never visible at the same time.
            imageProgressLoader.visibility = if (isTrue) View.VISIBLE else View.GONE
            flFollowingContainer.visibility = if (isTrue) View.GONE else View.VISIBLE
        }
    }
}
