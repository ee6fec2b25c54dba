/*
 * Shows one tab of a user profile (own or other user's trails, liked trails, or TV episodes) as a
 * list of Feed items in a two-column staggered grid. Arguments from newInstance are read in
 * onCreate. Each onStart calls onRefreshFeed, which clears the adapter and asks the view model for
 * the first page. Results come back through the sectionTrails LiveData into onUserTrailsFetched,
 * which rebuilds the adapter with upload placeholders on top and trails below. Broadcast receivers
 * edit items in place for thumbnail, rename, delete and upload-progress events, while
 * isFetchingTrails blocks a second refresh fetch until results arrive.
 */
package app.lanravo.revamp.features.userprofile

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.lanravo.CameraStartActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.features.userprofile.viewmodel.UserProfilesTrailsViewModel
import app.lanravo.revamp.model.CombinedResult
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.model.TypeStaggeredTrailsData
import app.lanravo.revamp.model.UploadInfo
import app.lanravo.util.layoutmanager.PreCachingLayoutManager
import app.selravo.core.view.layoutmanager.SmoothScrollStaggeredLayoutManager
import co.selravo.video.model.UploadModel
import com.hwangjr.rxbus.RxBus
import app.lanravo.util.toro.ToroPlayer
import app.lanravo.util.toro.widget.Container
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ApiResult
import obfuscated.AppUtils2
import obfuscated.BroadcastUtils
import obfuscated.HandshakeConfig
import obfuscated.IntentUtils
import obfuscated.ClickTrigger
import obfuscated.FeedAdapter
import obfuscated.FeedBindingBase
import obfuscated.FollowButtonListener
import obfuscated.JsonEncoder2
import obfuscated.LoadMoreListener
import app.lanravo.revamp.utils.NetUtil
import obfuscated.PrefsUtil
import obfuscated.ToastUtils
import obfuscated.DeviceInfo4
import app.lanravo.util.toro.PlayerSelector
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import obfuscated.StringChecks.isNonBlankString

/**
 * Acts as the adapter's LoadMoreListener for paging and as its FollowButtonListener, forwarding
 * follow taps to the parent fragment's loading-state callback.
 */
@AndroidEntryPoint
class UserProfileTabsFragment : Hilt_UserProfileTabsFragment(), LoadMoreListener,
    FollowButtonListener {

    companion object {
        /**
         * Span count of the grid; the scroll listener records seen episode cards only when the
         * layout has exactly two spans.
         */
        private const val COLUMN_COUNT = 2
        /**
         * Read straight from the arguments by the feedAdapter initializer, not copied into a field
         * in onCreate.
         */
        private const val IS_FOLLOWING_USER = "IS_FOLLOWING_USER"

        private const val TAG = "UserProfileTabsFragment"


        private const val TAB_TYPE = "TAB_TYPE"
        private const val OTHER_USER_ID = "OTHER_USER_ID"
        private const val IS_CLONE_PROFILE = "IS_CLONE_PROFILE"
        private const val USER_HANDLE = "USER_HANDLE"

        /**
         * The tab type is stored by enum name and restored with ProfileTabType.valueOf in
         * onCreate, so renaming an enum constant makes a restored fragment throw
         * IllegalArgumentException.
         */
        fun newInstance(
            tabType: ProfileTabType,
            otherCreatorUserId: String,
            isCloneProfile: Boolean,
            userHandle: String,
            isFollowing: Boolean,
        ): UserProfileTabsFragment {
            return UserProfileTabsFragment().apply {
                arguments = Bundle().apply {
                    putString(TAB_TYPE, tabType.name)
                    putString(OTHER_USER_ID, otherCreatorUserId)
                    putBoolean(IS_CLONE_PROFILE, isCloneProfile)
                    putString(USER_HANDLE, userHandle)
                    putBoolean(IS_FOLLOWING_USER, isFollowing)
                }
            }
        }
    }

    /**
     * Stays empty until onCreate; compared with DeviceInfo4.getCurrentUserId() to decide whether
     * this is the signed-in user's own profile.
     */
    private var otherCreatorUserId = ""
    private var currentTabType = ProfileTabType.UserTrails
    private var isCloneProfile = false
    private var userHandle = ""

    /**
     * Episode ids of cards that have been on screen, filled by the scroll listener and emptied in
     * onPause after logging; being a set, an id seen on many scrolls is counted once.
     */
    private val selravoTvEpisodesCardSeenSet = HashSet<String>()


    /**
     * Only used when mIsGridView is false. cacheSize is the display's horizontal pixels-per-inch,
     * so a 420 dpi screen gives a cache of 420. It is lazy and calls requireActivity, so first
     * access must happen while the fragment is attached.
     */
    private val layoutManager: PreCachingLayoutManager by lazy {
        PreCachingLayoutManager(requireContext()).apply {
            this.orientation = RecyclerView.VERTICAL
            this@UserProfileTabsFragment.requireActivity()
                .let { activity ->
                    val metrics = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(metrics)
                    cacheSize = metrics.xdpi.toInt()
                }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, which is why onUserTrailsFetched and the refresh timer check _binding first.
     */
    private var _binding: FeedBindingBase? = null
    private val binding get() = _binding!!
    /**
     * Chooses between the staggered grid manager and the linear pre-caching manager in
     * setupRecyclerView.
     */
    private var mIsGridView = true
    /**
     * Set when onRefreshFeed starts a fetch and cleared in onUserTrailsFetched, so repeated
     * refreshes issue one request until trails arrive.
     */
    private var isFetchingTrails = false

    /**
     * Kept so onDestroyView can cancel a pending post-upload refresh.
     */
    private var refreshCountDownTimer: CountDownTimer? = null

    private val userTrailsVm by viewModels<UserProfilesTrailsViewModel>()

    /**
     * Created on first use. The fragment is passed through WeakReference, so the adapter does not
     * keep the fragment alive.
     */
    private val feedAdapter: FeedAdapter by lazy {
        FeedAdapter(
            requireActivity(),
            WeakReference<LoadMoreListener>(this@UserProfileTabsFragment),
            0,
            true,
            true
        )
            .apply {
                followButtonListener = WeakReference(this@UserProfileTabsFragment)
                // For a clone profile, likes show only when the IS_FOLLOWING_USER argument is true
                // (missing means false); other profiles always show likes.
                // forCloneProfileUpdateFollowingState changes this later.
                showLikes = if (isCloneProfile) {
                    this@UserProfileTabsFragment.arguments?.getBoolean(
                        IS_FOLLOWING_USER,
                        false
                    ) == true
                } else {
                    true
                }
            }
    }

    private var loadMore = false
    private var trailsDataList: MutableList<TypeStaggeredTrailsData> = mutableListOf()
    /**
     * Set in onAttach only when the parent fragment implements the interface and cleared in
     * onDetach; every use goes through ?. so calls are skipped when there is no such parent.
     */
    private var userProfileLoadStateCallback: UserProfileLoadingStateCallback? = null
    private val addedTrailIds = HashSet<String>()

    /**
     * Items are scanned and notified on a Main coroutine. The scan
     * stops at the first matching trail.
     */
    private val thumbnailResponseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra becomes the text "null" through toString, so it simply matches no
            // trail.
            val trailId: String = intent.getStringExtra("trailId").toString()
            val trailThumbnail: String =
                intent.getStringExtra("KEY_TRAIL_THUMBNAIL").toString()
            lifecycleScope.launch(Dispatchers.Main) {
                // Every adapter item is cast to Feed, so the adapter must hold only Feed items.
                // The id match is exact and case-sensitive.
                feedAdapter.items.forEachIndexed { index, item ->
                    val feed = item as Feed
                    if (feed.trailModel?.trailDetails?.id == trailId) {
                        feed.trailModel?.trailDetails?.coverImage = trailThumbnail
                        withContext(Dispatchers.Main) {
                            feedAdapter.notifyItemChanged(index)
                        }
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Renames only liked-video and TYPE_TRAIL_VIDEO_2 items with an exact id match, stopping after
     * the first match.
     */
    private val nameUpdateResponseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val trailId: String = intent.getStringExtra("trailId").toString()
            val trailName: String = intent.getStringExtra("trailName").toString()
            lifecycleScope.launch(Dispatchers.Main) {
                feedAdapter.items.forEachIndexed { index, item ->
                    if ((item as Feed).model == Feed.Model.TYPE_LIKED_VIDEO || item.model == Feed.Model.TYPE_TRAIL_VIDEO_2) {
                        val itemTrailId: String? = item.trailModel?.trailDetails?.id
                        if (itemTrailId == trailId) {
                            item.trailModel?.trailDetails?.title = trailName
                            withContext(Dispatchers.Main) {
                                feedAdapter.notifyItemChanged(index)
                            }
                            return@launch
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans every item and keeps the index of the last liked, trail or scheduled item whose id
     * matches ignoring case. For items [upload, trailA, trailB] and an intent for trailB, idx is 2
     * and only that item is removed. A null item id never matches, because trailId is never null
     * after toString.
     */
    private val deleteResponseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val trailId = intent.getStringExtra("trailId").toString()
            lifecycleScope.launch(Dispatchers.Main) {
                var idx = 0
                var hasFoundTrail = false
                feedAdapter.items.forEachIndexed { index, item ->
                    if ((item as Feed).model == Feed.Model.TYPE_LIKED_VIDEO || item.model == Feed.Model.TYPE_TRAIL_VIDEO_2 || item.model == Feed.Model.TYPE_SCHEDULED) {
                        val itemTrailId: String? = item.trailModel?.trailDetails?.id
                        if (itemTrailId.equals(trailId, ignoreCase = true)) {
                            idx = index
                            hasFoundTrail = true
                        }
                    }
                }

                if (!hasFoundTrail) {
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    // The callback runs after removeAt, so a removal that throws leaves the
                    // parent's upload count unchanged.
                    try {
                        feedAdapter.items.removeAt(idx)
                        feedAdapter.notifyItemRemoved(idx)
                        // Reached only when the matching trail was removed.
                        userProfileLoadStateCallback?.decreaseUploadTrailsCountOnDelete()
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    /**
     * Registered only while started and only on the own-profile trails tab; see onStart and
     * registerUploadReceiver.
     */
    private val uploadBroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onReceiveUploadBroadcast(intent)
        }
    }

    /**
     * Registered only for clone profiles; see registerBroadcastReceivers.
     */
    private val unlockedVideoPromptReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Ask the user to follow the creator to unlock the video
                val adapter = feedAdapter
                val dialog = Dialog(adapter.activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so the dialog closes only through its close or follow buttons.
                dialog.setCancelable(false)
                dialog.setContentView(app.lanravo.R.layout.layout_unlock_video_dialog)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.findViewById<View>(app.lanravo.R.id.btnClose).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.findViewById<View>(app.lanravo.R.id.btnFollow).setOnClickListener {
                    // The adapter's follow listener is this fragment, so this reaches
                    // onFollowBtnClicked and then the parent callback.
                    adapter.followButtonListener?.get()?.onFollowBtnClicked()
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback comes from the parent fragment, not the activity; without a matching parent
        // it stays null.
        if (parentFragment is UserProfileLoadingStateCallback) {
            userProfileLoadStateCallback = parentFragment as UserProfileLoadingStateCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing tab argument falls back to UserTrails; the empty strings are the defaults for
        // the ids.
        arguments?.let { args ->
            currentTabType =
                ProfileTabType.valueOf(
                    args.getString(TAB_TYPE) ?: ProfileTabType.UserTrails.name
                )
            otherCreatorUserId = args.getString(OTHER_USER_ID) ?: ""
            isCloneProfile = args.getBoolean(IS_CLONE_PROFILE)
            userHandle = args.getString(USER_HANDLE) ?: ""

        }
        // Runs before any fetch so the view model loads the right tab's data.
        userTrailsVm.setProfileTabType(currentTabType)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancels the timer first so onFinish cannot refresh a dead view, then undoes the view-scoped
     * receivers registered in onViewCreated. _binding is cleared last because the steps before may
     * still need the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshCountDownTimer?.cancel()
        refreshCountDownTimer = null
        unregisterBroadcastReceiver()
        RxBus.get().unregister(feedAdapter)
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        userProfileLoadStateCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Own profile when the shown user id equals the signed-in id.
        val pageName = if (otherCreatorUserId == DeviceInfo4.getCurrentUserId())
            "user_profile"
        else
            "creator_profile"

        val pageSegment = "selravo_tv"
        val cardType = "trelltv_episodes"

        val map = Bundle()
        map.putString(AnalyticsKey.current_page_name.name, pageName)
        map.putString(AnalyticsKey.page_segment.name, pageSegment)
        map.putString(AnalyticsKey.card_type.name, cardType)
        map.putInt(AnalyticsKey.max_cards_seen.name, selravoTvEpisodesCardSeenSet.size)

        // Each id is added as "ds :<id> ,"; the trailing " ," is then cut off. Ids 7 and 9 give
        // "ds :7 ,ds :9 ," and then "ds :7 ,ds :9", in whatever order the HashSet iterates. An
        // empty set leaves the text empty and still logs the event with a count of 0.
        val cardIds = StringBuilder()
        selravoTvEpisodesCardSeenSet.forEach {
            cardIds.append("ds :").append(it).append(" ,")
        }
        if (cardIds.length > 2) cardIds.delete(cardIds.length - 2, cardIds.length)
        AnalyticsLogger3.putChunkedString(
            map,
            AnalyticsKey.card_ids.name,
            cardIds.toString()
        )
        AnalyticsLogger3.launchEvent(
            AnalyticsEvent.CARD_VIEW,
            map,
            ClickTrigger.auto
        )
        // Clearing here means each pause reports only the cards seen since the previous pause.
        selravoTvEpisodesCardSeenSet.clear()
    }

    /**
     * onRefreshFeed touches the binding; this works because onStart comes after onViewCreated in
     * the fragment lifecycle.
     */
    override fun onStart() {
        super.onStart()
        onRefreshFeed()
        // The upload receiver is only needed for the signed-in user's own trails tab; onStop uses
        // the same condition so registration and unregistration pair up. Exceptions are swallowed.
        if (currentTabType == ProfileTabType.UserTrails && otherCreatorUserId == DeviceInfo4.getCurrentUserId()) {
            try {
                registerUploadReceiver()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (currentTabType == ProfileTabType.UserTrails && otherCreatorUserId == DeviceInfo4.getCurrentUserId()) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException;
                // the catch absorbs it.
                unregisterUploadReceiver()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views, player selector and adapter are set up before the receivers and observers that
        // update them. The spinner starts on, and observers are attached last with
        // viewLifecycleOwner so they stop when the view is destroyed.
        initViews()
        initToroPlayer()
        setupRecyclerView()
        registerBroadcastReceivers()
        binding.swipeRefresh.isRefreshing = true
        observeLiveDataValues()
    }

    private fun initViews() {
        binding.layoutEmptyUser.exploreButton.setOnClickListener {
            // Only a HomeGenericActivity host reacts; in any other activity the button does
            // nothing.
            if (requireActivity() is HomeGenericActivity) {
                (requireActivity() as HomeGenericActivity).openHome(null, false)
            }
        }

        binding.layoutEmptyUser.createButton.setOnClickListener {
            if (requireActivity() is HomeGenericActivity) {
                val activity = requireActivity() as HomeGenericActivity
                // When the named dynamic feature module is not installed and the creation SDK flag
                // is on, the camera start screen opens; otherwise the activity's own creation flow
                // opens.
                if (!SplitInstallManagerFactory.create(activity.applicationContext).installedModules.contains("meishesdk") && HandshakeConfig.isCreationSdkEnabled()) {
                    activity.startActivity(Intent(activity, CameraStartActivity::class.java))
                } else {
                    activity.openCreation("")
                }
                AppUtils2.setCreationSource(IntentUtils.getSourceName(8))
            }
        }

        binding.emptyLayoutSwipe.setOnRefreshListener {
            onRefreshFeed()
        }
    }

    private fun observeLiveDataValues() {
        // Each emission replaces the whole adapter content; see onUserTrailsFetched.
        userTrailsVm.sectionTrails.observe(
            viewLifecycleOwner
        ) {
            onUserTrailsFetched(it)
        }
        userTrailsVm.shouldShowPaginationProgressBar.observe(
            viewLifecycleOwner
        ) { b ->
            if (b) {
                feedAdapter.showLoader()
            } else {
                feedAdapter.hideLoader()
            }
        }
        // Success shows the empty layouts only when no trails exist, counting ones still
        // uploading. Failure shows an empty state only when nextToken is still the tab's default,
        // meaning the first page failed; a failed later page keeps the list and only shows a
        // toast. Other states do nothing.
        userTrailsVm.profileUiState.observe(
            viewLifecycleOwner,
        ) { result ->
            userProfileLoadStateCallback?.hideFullScreenLoader()
            when (result) {
                is ApiResult.Success -> {
                    val isEmpty = userTrailsVm.totalTrailsIncludingUploadingTrails == 0
                    binding.layoutEmptyUser.emptyDataWrapper.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    binding.nestedScrollView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    binding.emptyLayoutSwipe.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }

                is ApiResult.Failure -> {
                    if (userTrailsVm.nextToken == userTrailsVm.getDefaultNextTokenForTabs()) {
                        if (currentTabType == ProfileTabType.UserTrails) {
                            if (userTrailsVm.uploadList.isNotEmpty()) {
                                binding.layoutEmptyUser.emptyDataWrapper.visibility = View.GONE
                            } else {
                                binding.layoutEmptyUser.emptyDataWrapper.visibility = View.VISIBLE
                                binding.layoutEmptyUser.emptyTabLayout.visibility = View.GONE
                                showEmptyTrailsErrorState()
                            }
                        } else {
                            binding.layoutEmptyUser.emptyDataWrapper.visibility = View.VISIBLE
                            binding.layoutEmptyUser.emptyTabLayout.visibility = View.VISIBLE
                            binding.layoutEmptyUser.emptyOwnProfileLayout.visibility = View.GONE
                            binding.layoutEmptyUser.emptyOtherProfileLayout.visibility = View.GONE

                        }
                        binding.nestedScrollView.visibility = View.VISIBLE
                        binding.emptyLayoutSwipe.visibility = View.VISIBLE
                    }
                    ToastUtils.showToast(
                        getString(app.lanravo.R.string.something_went_wrong)
                    )

                }

                else -> {}
            }

        }

    }

    /**
     * Always starts from a cleared adapter, then branches by tab.
     */
    private fun onRefreshFeed() {
        initOnRefresh()

        when (currentTabType) {
            ProfileTabType.UserTrails -> {

                // forceAddAnyway skips the empty-state toggling, since initOnRefresh has just
                // hidden those layouts.
                addUploadingItemsToAdapter(true)

                if (NetUtil.isNetworkAvailable(context)) {
                    if (!isFetchingTrails) {
                        userTrailsVm.getTrailsForProfileTab(otherCreatorUserId, true)
                        isFetchingTrails = true
                    }
                } else {
                    // Offline path: the cached profile in preferences only decides what is shown.
                    // If its userProfile status is "Success" (any case), the view model's last
                    // trails are shown again; otherwise the empty state is shown.
                    val profileData = PrefsUtil.getValue(
                        context,
                        "CACHE_USER_PROFILE_DATA",
                        ""
                    ).toString()

                    val cacheResponse =
                        JsonEncoder2.instance.fromJson(profileData, CombinedResult::class.java)
                    if (cacheResponse != null && isNonBlankString(cacheResponse.userProfile.status)
                        && cacheResponse.userProfile.status.equals("Success", ignoreCase = true)
                    ) {

                        // A view model with no value yet gives an empty list, which shows the
                        // empty state.
                        val trails =
                            userTrailsVm.sectionTrails.value ?: listOf()


                        onUserTrailsFetched(trails)


                    } else {
                        if (currentTabType == ProfileTabType.UserTrails) {
                            if (userTrailsVm.uploadList.isNotEmpty()) {
                                binding.layoutEmptyUser.emptyDataWrapper.visibility = View.GONE
                            } else {
                                binding.layoutEmptyUser.emptyDataWrapper.visibility = View.VISIBLE
                                binding.layoutEmptyUser.emptyTabLayout.visibility = View.GONE
                                binding.layoutEmptyUser.emptyOwnProfileLayout.visibility = View.VISIBLE

                            }
                        } else {
                            binding.layoutEmptyUser.emptyDataWrapper.visibility = View.VISIBLE
                            binding.layoutEmptyUser.emptyTabLayout.visibility = View.VISIBLE
                            binding.layoutEmptyUser.emptyOwnProfileLayout.visibility = View.GONE
                        }


                        binding.nestedScrollView.visibility = View.VISIBLE
                        binding.emptyLayoutSwipe.visibility = View.VISIBLE
                        feedAdapter.hideLoader()

                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }

            // The liked tab passes no user id and, like the episodes tab, does not check the
            // network first.
            ProfileTabType.LikedTrails -> {
                binding.swipeRefresh.isRefreshing = false
                feedAdapter.hideLoader()
                if (!isFetchingTrails) {
                    isFetchingTrails = true
                    feedAdapter.showLoader()
                    binding.layoutEmptyUser.emptyDataWrapper.visibility = View.GONE

                    userTrailsVm.getTrailsForProfileTab(isRefresh = true)
                }
            }

            ProfileTabType.SelravoTvEpisodes -> {
                feedAdapter.hideLoader()
                binding.swipeRefresh.isRefreshing = false
                if (!isFetchingTrails) {
                    isFetchingTrails = true
                    feedAdapter.showLoader()
                    binding.layoutEmptyUser.emptyDataWrapper.visibility = View.GONE
                    userTrailsVm.getTrailsForProfileTab(otherCreatorUserId, true)
                }
            }
        }
    }

    private fun onUserTrailsFetched(list: List<Feed>) {
        // Reset before the binding check so the flag cannot stay stuck if results arrive after the
        // view is gone.
        isFetchingTrails = false
        if (_binding == null) {
            return
        }
        binding.swipeRefresh.isRefreshing = false
        binding.layoutEmptyUser.emptyDataWrapper.visibility = View.GONE
        binding.nestedScrollView.visibility = View.GONE
        binding.emptyLayoutSwipe.visibility = View.GONE
        userProfileLoadStateCallback?.hideFullScreenLoader()

        // The adapter is rebuilt from scratch, so the list passed in must hold every trail that
        // should be shown.
        feedAdapter.clearItems()

        if (currentTabType == ProfileTabType.UserTrails) {
            // Add uploading items if current tab is user trails.
            addUploadingItemsToAdapter()
        }

        // An empty result on the trails tab still shows only the upload placeholders when uploads
        // exist; otherwise the own or other empty layout is shown.
        if (list.isEmpty()) {
            if (currentTabType == ProfileTabType.UserTrails) {
                if (userTrailsVm.uploadList.isNotEmpty()) {
                    binding.layoutEmptyUser.emptyDataWrapper.visibility = View.GONE
                } else {
                    binding.nestedScrollView.visibility = View.VISIBLE
                    binding.emptyLayoutSwipe.visibility = View.VISIBLE
                    binding.layoutEmptyUser.emptyDataWrapper.visibility = View.VISIBLE
                    binding.layoutEmptyUser.emptyTabLayout.visibility = View.GONE
                    showEmptyTrailsErrorState()

                }
            } else {
                binding.layoutEmptyUser.emptyDataWrapper.visibility = View.VISIBLE
                binding.layoutEmptyUser.emptyTabLayout.visibility = View.VISIBLE
                binding.layoutEmptyUser.emptyOwnProfileLayout.visibility = View.GONE
            }
            val isEmpty = userTrailsVm.totalTrailsIncludingUploadingTrails == 0
            binding.nestedScrollView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.emptyLayoutSwipe.visibility = if (isEmpty) View.VISIBLE else View.GONE
            feedAdapter.hideLoader()
        } else {
            list.forEach(feedAdapter::addItem)
        }

        // The adapter keeps the view model's token for its next loadMore request.
        feedAdapter.nextToken = userTrailsVm.nextToken
        feedAdapter.hideLoader()
    }

    private fun initToroPlayer() {
        // select returns every candidate, so all attached players may play; reverse returns the
        // same selector.
        val selector: PlayerSelector = object: PlayerSelector {
            fun reverse(): PlayerSelector {
                return this
            }

            override fun select(
                container: Container,
                items: List<ToroPlayer>
            ): Collection<ToroPlayer> {
                return items
            }
        }

        binding.recyclerViewTrails.setPlayerSelector(selector)
    }

    private fun setupRecyclerView() {
        binding.swipeRefresh.setOnRefreshListener { onRefreshFeed() }

        if (mIsGridView) {
            binding.recyclerViewTrails.layoutManager =
                SmoothScrollStaggeredLayoutManager(requireContext(), COLUMN_COUNT)
        } else {
            binding.recyclerViewTrails.isNestedScrollingEnabled = false
            binding.recyclerViewTrails.setHasFixedSize(true)
            binding.recyclerViewTrails.isFocusable = false
            binding.recyclerViewTrails.layoutManager = layoutManager
        }
        binding.recyclerViewTrails.adapter = feedAdapter
        // No item animator, so frequent notifyItemChanged calls from upload progress rebind
        // without animation.
        binding.recyclerViewTrails.itemAnimator = null
        binding.recyclerViewTrails.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    // Each array has one entry per span. With first [4,5] and last [9,10],
                    // positions 4 through 10 are checked, limited to the item count. An empty
                    // layout gives -1, which max(…, 0) raises to 0.
                    val firstVisibleItemPositions =
                        layoutManager.findFirstVisibleItemPositions(null)
                    val spanCount = layoutManager.spanCount
                    // Index of the last visible item in each span
                    val lastVisibleItemPositions =
                        layoutManager.findLastVisibleItemPositions(IntArray(spanCount))
                    if (firstVisibleItemPositions.size == 2 && spanCount == 2) {
                        val firstPosition = min(
                            firstVisibleItemPositions[0],
                            firstVisibleItemPositions[1]
                        )
                        val lastPosition = max(
                            lastVisibleItemPositions[0],
                            lastVisibleItemPositions[1]
                        )

                        // Remember the episodes whose cards have been on screen
                        for (i in max(firstPosition, 0) until min(
                            lastPosition + 1,
                            feedAdapter.items.size
                        )) {
                            if (feedAdapter.items[i] != null) {
                                if ((feedAdapter.items[i] as Feed).trailModel != null) {
                                    if ((feedAdapter.items[i] as Feed).trailModel.episodeId != null) {
                                        (feedAdapter.items[i] as Feed).trailModel.let {
                                            it.episodeId?.let { it1 ->
                                                selravoTvEpisodesCardSeenSet.add(
                                                    it1.toString()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * when(true) acts as an if-else chain on the action. Only progress and error-count actions are
     * handled; the other actions in the filter fall through to else. Any exception is swallowed.
     */
    fun onReceiveUploadBroadcast(intent: Intent) {
        try {
            when (true)  {

                intent.action.equals("SEND_PURE_PROGRESS", true) -> {
                    actionSendProgress(intent)
                }

                intent.action.equals("SEND_ERROR_COUNT", true) -> {
                    val id = intent.getStringExtra("id")
                    // A missing isConnected extra counts as connected.
                    val isNetworkConnected = intent.getBooleanExtra("isConnected", true)
                    val uploadModel =
                        intent.getParcelableExtra<UploadModel?>("KEY_UPLOAD_INTENT_FROM_SERVICE")
                    if (currentTabType == ProfileTabType.UserTrails && isNetworkConnected && id != null) {
                        // With no placeholder for this id, placeholders are rebuilt from the view
                        // model's upload list and the lookup is repeated; if it still fails,
                        // nothing changes.
                        if (currentItemIndex(id) == -1) {
                            addUploadingItemsToAdapter()
                        }
                        val idx = currentItemIndex(id)
                        if (idx != -1) {
                            (feedAdapter.items[idx] as Feed).uploadInfo.uploadStatus =
                                UploadInfo.UploadStatus.ERROR
                            (feedAdapter.items[idx] as Feed).uploadInfo.uploadModelForRetry =
                                uploadModel
                            feedAdapter.notifyItemChanged(idx)
                        }
                    }
                }

                else -> {}
            }
        } catch (e: RuntimeException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Reached only for the progress action. A missing progress extra reads as 0.0.
     */
    private fun actionSendProgress(intent: Intent) {

        val progress = intent.getDoubleExtra("progress", 0.0)
        val isUploadComplete = intent.getBooleanExtra("isUploadComplete", false)
        val id = intent.getStringExtra("id")
        if (currentTabType == ProfileTabType.UserTrails && id != null) {
            val idx = currentItemIndex(id)
            if (idx != -1) {

                // A progress event for an item marked as poor network means the connection is
                // back, so other uploads stuck in that state return to QUEUED first.
                if ((feedAdapter.items[idx] as Feed).uploadInfo.uploadStatus == UploadInfo.UploadStatus.POOR_NETWORK) {
                    updateStatusOfOtherTrails()
                }
                (feedAdapter.items[idx] as Feed).uploadInfo.uploadStatus =
                    UploadInfo.UploadStatus.IN_PROGRESS
                (feedAdapter.items[idx] as Feed).uploadInfo.userName.set(userHandle)
                (feedAdapter.items[idx] as Feed).uploadInfo.uploadProgress = progress
                // The adapter is notified only when the upload completes. A finished upload then
                // triggers a full refresh three seconds later, which drops the placeholder and
                // loads the new trail from the server.
                if (isUploadComplete) {
                    (feedAdapter.items[idx] as Feed).uploadInfo.uploadStatus =
                        UploadInfo.UploadStatus.UPLOADED
                    feedAdapter.notifyItemChanged(idx)
                    startTimerAndRefreshOnSuccessUpload()
                }
            } else {
                // No placeholder yet for this upload id, so the placeholders are rebuilt from the
                // view model.
                addUploadingItemsToAdapter()
            }
        }
    }

    /**
     * Walks only the leading run of upload items and stops at the first non-upload item, relying
     * on uploads always sitting at the top.
     */
    private fun updateStatusOfOtherTrails() {
        var i = 0
        while (feedAdapter.items.size > i
            && (feedAdapter.items[i] as Feed).model == Feed.Model.TYPE_UPLOAD
        ) {
            if ((feedAdapter.items[i] as Feed).uploadInfo.uploadStatus == UploadInfo.UploadStatus.POOR_NETWORK) {
                (feedAdapter.items[i] as Feed).uploadInfo.uploadStatus =
                    UploadInfo.UploadStatus.QUEUED
                feedAdapter.notifyItemChanged(i)
            }
            i++
        }
    }


    override fun loadMore() {
        if (NetUtil.isNetworkAvailable(context)) {
            loadMore = true
            // When nextToken still equals the tab's initial token ("" for trails and liked, "0"
            // for episodes), no request is made. loadMore is set true before this check.
            if (userTrailsVm.nextToken == currentTabType.initialNextToken) return
            feedAdapter.showLoader()
            binding.layoutEmptyUser.emptyDataWrapper.visibility = View.GONE
            userTrailsVm.getTrailsForProfileTab(otherCreatorUserId, false)
        }
    }

    private fun startTimerAndRefreshOnSuccessUpload() {
        // Three seconds with one-second ticks; the ticks do nothing and only onFinish matters.
        refreshCountDownTimer = object: CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (_binding != null) {
                    onRefreshFeed()
                }
            }
        }
        refreshCountDownTimer?.start()
    }


    override fun onResume() {
        super.onResume()
        // Retries automatically on resume when the last load ended in failure.
        if (userTrailsVm.profileUiState.value is ApiResult.Failure) {
            onRefreshFeed()
        }
    }


    fun forCloneProfileUpdateFollowingState(newState: Boolean) {
        // Affects items bound later; already bound items change only after the adapter is
        // notified.
        feedAdapter.showLikes = newState
    }

    /**
     * Shows the same empty states as the offline path in onRefreshFeed.
     */
    fun performActionOnServerCall() {
        if (currentTabType == ProfileTabType.UserTrails) {
            if (userTrailsVm.uploadList.isNotEmpty()) {
                binding.layoutEmptyUser.emptyDataWrapper.visibility = View.GONE
            } else {
                binding.layoutEmptyUser.emptyDataWrapper.visibility = View.VISIBLE
                binding.layoutEmptyUser.emptyTabLayout.visibility = View.GONE
                binding.layoutEmptyUser.emptyOwnProfileLayout.visibility = View.VISIBLE


            }
        } else {
            binding.layoutEmptyUser.emptyDataWrapper.visibility = View.VISIBLE
            binding.layoutEmptyUser.emptyTabLayout.visibility = View.VISIBLE
            binding.layoutEmptyUser.emptyOwnProfileLayout.visibility = View.GONE
        }
    }

    /**
     * Marks only the leading run of upload items as poor network and stops at the first non-upload
     * item.
     */
    fun setNoInternetConnectionStatusToAll() {
        var i = 0
        while (feedAdapter.items.size > i) {
            if ((feedAdapter.items[i] as Feed).model == Feed.Model.TYPE_UPLOAD) {
                (feedAdapter.items[i] as Feed).uploadInfo.uploadStatus =
                    UploadInfo.UploadStatus.POOR_NETWORK
                feedAdapter.notifyItemChanged(i)
            } else {
                break
            }
            i++
        }
    }


    /**
     * Counts the leading upload items and returns true when there are fewer than the view model's
     * uploads; one placeholder against three uploads gives true.
     */
    fun checkIfUploadItemsNeedToBeAdded(): Boolean {
        var i = 0
        while (feedAdapter.items.size > i) {
            if ((feedAdapter.items[i] as Feed).model == Feed.Model.TYPE_UPLOAD) {
                i++
            } else {
                break
            }
        }
        return i < userTrailsVm.uploadList.size

    }

    /**
     * Returns the first item whose upload id matches ignoring case, or -1 when none does.
     */
    fun currentItemIndex(uploadId: String): Int {

        val size = feedAdapter.items.size
        for (i in 0 until size) {
            if ((uploadId.equals(
                    (feedAdapter.items[i] as Feed).uploadInfo.uploadId,
                    ignoreCase = true
                ))
            )
                return i
        }
        return -1
    }


    private fun showEmptyTrailsErrorState() {
        if (otherCreatorUserId == DeviceInfo4.getCurrentUserId()) {
            binding.layoutEmptyUser.emptyOwnProfileLayout.visibility = View.VISIBLE
            binding.layoutEmptyUser.emptyOtherProfileLayout.visibility = View.GONE
        } else {
            binding.layoutEmptyUser.emptyOwnProfileLayout.visibility = View.GONE
            binding.layoutEmptyUser.emptyOtherProfileLayout.visibility = View.VISIBLE

        }
    }


    /**
     * Paired with unregisterBroadcastReceiver in onDestroyView. isCloneProfile is fixed after
     * onCreate, so the unlock receiver is registered and unregistered under the same condition.
     */
    private fun registerBroadcastReceivers() {
        BroadcastUtils.registerReceiver(5, thumbnailResponseReceiver)
        BroadcastUtils.registerReceiver(6, deleteResponseReceiver)
        BroadcastUtils.registerReceiver(7, nameUpdateResponseReceiver)
        if (isCloneProfile) {
            BroadcastUtils.registerReceiver(18, unlockedVideoPromptReceiver)
        }
    }

    private fun unregisterBroadcastReceiver() {
        BroadcastUtils.unregisterReceiver(thumbnailResponseReceiver)
        BroadcastUtils.unregisterReceiver(deleteResponseReceiver)
        BroadcastUtils.unregisterReceiver(nameUpdateResponseReceiver)
        if (isCloneProfile) {
            BroadcastUtils.unregisterReceiver(unlockedVideoPromptReceiver)
        }
    }

    private fun registerUploadReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("SEND_PURE_PROGRESS")
        intentFilter.addAction("SEND_UPLOAD_FAILED")
        intentFilter.addAction("UPLOAD_PROGRESS")
        intentFilter.addAction("SEND_URI_TO_UPLOAD_FRAGMENT")
        intentFilter.addAction("SEND_ERROR_COUNT")
        // This receiver goes through ContextCompat as not exported, not BroadcastUtils, and is
        // paired with onStart and onStop, not with the view.
        ContextCompat.registerReceiver(
            requireContext(),
            uploadBroadcastReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Throws if not registered; both callers catch the exception.
     */
    private fun unregisterUploadReceiver() {
        requireContext().unregisterReceiver(uploadBroadcastReceiver)
    }

    fun notifyDataSetChangedForAdapter() {
        feedAdapter.notifyDataSetChanged()
    }

    override fun onFollowBtnClicked() {
        userProfileLoadStateCallback?.onUserFollowedFromTrailLock()
    }

    /**
     * Resets paging and list state and shows only the main spinner. Because it hides the empty
     * layouts, refresh paths must show them again themselves.
     */
    private fun initOnRefresh() {
        loadMore = false
        trailsDataList.clear()
        feedAdapter.clearItems()

        addedTrailIds.clear()

        binding.swipeRefresh.isRefreshing = true
        binding.nestedScrollView.visibility = View.GONE
        binding.emptyLayoutSwipe.visibility = View.GONE
        binding.emptyLayoutSwipe.isRefreshing = false
    }

    /**
     * Exits without changes when the shown user id is not valid. Otherwise it removes the old
     * placeholders, then inserts one per upload. Each insert goes to index 0, so the final order
     * is the reverse of uploadList: [A, B, C] gives [C, B, A, then trails].
     */
    private fun addUploadingItemsToAdapter(forceAddAnyway: Boolean = false) {
        if (!DeviceInfo4.isValidUserId(otherCreatorUserId)) return

        removeAllUploadItems()

        if (!forceAddAnyway) {
            val isEmpty = userTrailsVm.totalTrailsIncludingUploadingTrails == 0
            binding.nestedScrollView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.emptyLayoutSwipe.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.emptyLayoutSwipe.isRefreshing = false
        }

        // A lone item of view type 0 is rebound so it reflects the new state.
        if (feedAdapter.itemCount == 1 && feedAdapter.getItemViewType(0) == 0) {
            feedAdapter.notifyItemChanged(0)
        }

        val list = userTrailsVm.uploadList
        if (list.isNotEmpty()) {
            val size = list.size

            var ii = 0

            while (ii < size) {
                val data = UploadInfo()
                data.imageUri = list[ii].thumbnailPath
                data.trailName.set(list[ii].description)

                val uploadStatus =
                    (list[ii]).status

                // Failed uploads keep their model so they can be retried and show as ERROR; every
                // other status shows as QUEUED. Progress restarts at 0.
                if (uploadStatus == "FAILED_UPLOADING" || uploadStatus == "FAILED") {
                    data.uploadModelForRetry = list[ii]
                    data.uploadStatus = UploadInfo.UploadStatus.ERROR

                } else data.uploadStatus = UploadInfo.UploadStatus.QUEUED

                data.uploadId = list[ii].uploadId
                data.userName
                    .set(userHandle)
                data.uploadProgress = 0.0

                feedAdapter.addItemFirst(Feed(data, Feed.Model.TYPE_UPLOAD))

                feedAdapter.notifyItemChanged(0)
                binding.recyclerViewTrails.smoothScrollToPosition(0)

                ii++
            }
        }
    }

    fun updateLockStateOfTrailsOnFollowingUserClone(userId: String, isFollowing: Boolean): Job {
        // Runs on Main and notifies for each match. The scan does not stop early, and the
        // returned Job lets the caller wait for it or cancel it.
        return lifecycleScope.launch(Dispatchers.Main) {
            // Matches liked, TYPE_PROFILE_TRAIL_NEW and TYPE_TRAIL_VIDEO_2 items whose trail
            // details id equals userId ignoring case, and sets isFollowing on each match's user
            // details.
            feedAdapter.items.forEachIndexed { idx, item ->
                if ((item as Feed).model == Feed.Model.TYPE_LIKED_VIDEO || item.model == Feed.Model.TYPE_PROFILE_TRAIL_NEW || item.model == Feed.Model.TYPE_TRAIL_VIDEO_2) {
                    val itemTrailId: String? = item.trailModel?.trailDetails?.id
                    if (itemTrailId.equals(userId, ignoreCase = true)) {
                        item.trailModel?.userDetails?.isFollowing =
                            isFollowing

                        withContext(Dispatchers.Main) {
                            feedAdapter.notifyItemChanged(idx)
                        }
                    }

                }
            }
        }

    }

    // Upload items are kept at the top of the list
    private fun removeAllUploadItems() {
        // Each removal is notified to the adapter.
        while (feedAdapter.items.size > 0
            && (feedAdapter.items[0] as Feed?)?.model == Feed.Model.TYPE_UPLOAD
        ) {
            // Always removes index 0 and stops at an empty list or the first non-upload item.
            feedAdapter.items.removeAt(0)
            feedAdapter.notifyItemRemoved(0)
        }
    }

    /**
     * initialNextToken is what loadMore compares against. Constant names are saved in fragment
     * arguments, so they must stay stable.
     */
    enum class ProfileTabType(
        @param:DrawableRes val sectionIconRes: Int,
        val initialNextToken: String
    ) {
        UserTrails(app.lanravo.R.drawable.ic_trail_count, ""),
        LikedTrails(app.lanravo.R.drawable.ic_profile_liked_posts, ""),
        SelravoTvEpisodes(app.lanravo.R.drawable.selravo_tv_posts_svg, "0")
    }



}
