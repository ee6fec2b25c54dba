/*
 * Shows one category's feed as a staggered two-column list of trail cards, mixed with collection,
 * announcement, banner and native-ad entries; when categoryId is 1 it also fills a horizontal
 * strip of people-to-follow cards. Requests go out through HomePresenterImpl and come back to
 * showResult, keyed by request type and status, which turns each data block into Feed entries on
 * StaggeredCustomFeedAdapter and skips trails already in the list. onRefresh and loadMore reuse
 * the same feed request, with an empty token or with the saved next token. After a feed page
 * arrives, checkAutoLaunch may open the watch screen, guarded by the static autoLaunched flag, the
 * isReloading and isLoadMorePending flags and the deep-link flag. Broadcast receivers and RxBus
 * subscriptions let other screens patch or reload the feed; they are registered in loadData and
 * initViews and released in onDestroy.
 */
package app.lanravo.revamp.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.callback.SwitchFragmentCallback
import app.lanravo.revamp.deeplink.DeepLinkHandler
import app.lanravo.revamp.enums.AutoLaunchTrailView
import app.lanravo.revamp.model.AnnouncementCards
import app.lanravo.revamp.model.Collection
import app.lanravo.revamp.model.ExploreSearch
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.model.FeedDataList
import app.lanravo.revamp.model.PeopleMayFollow
import app.lanravo.revamp.model.StaggeredPhoto
import app.lanravo.revamp.model.StaggeredVideo
import app.lanravo.revamp.model.TypeCollection
import app.lanravo.revamp.model.TypeStaggeredTrailsData
import app.lanravo.revamp.model.TypeSuggestions
import app.lanravo.revamp.model.base.HomeApiParsing
import app.lanravo.revamp.presenter.home.HomePresenterImpl
import app.lanravo.revamp.presenter.home.LoadMorePresenter
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.DataFormUtil
import app.lanravo.revamp.utils.FragmentChildHistory
import app.lanravo.revamp.utils.GsonUtils
import app.lanravo.revamp.utils.LoginCallbackHelper
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.UiUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.view.BaseView
import app.lanravo.revamp.watch.WatchRepository
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.revamp.watch.util.VideoCacheHelper
import app.lanravo.revamp.watch.vm.WatchVM
import obfuscated.BlurTransformation
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util2.CommonHelper
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import app.lanravo.util.broadcast.NotificationCenter
import app.lanravo.util.broadcast.NotificationType
import app.lanravo.util.handshake.AdsHandshakeHelper
import app.lanravo.util.handshake.HandshakeHelper
import app.lanravo.util.toro.PlayerSelector
import app.lanravo.util.toro.ToroPlayer
import app.lanravo.util.toro.ToroUtil
import app.lanravo.util.toro.widget.Container
import app.selravo.analytics.Analytics2
import app.selravo.analytics.AnalyticsParams

import butterknife.BindView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.material.appbar.AppBarLayout
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.uxcam.UXCam

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import obsfuctaed.UiHelper
import obsfuctaed.TrailLikeUpdateTask
import obsfuctaed.CommentCountUpdateTask
import obsfuctaed.FollowUpdateTask
import obsfuctaed.ThumbnailUpdateTask
import obsfuctaed.TrailDeleteTask
import obsfuctaed.TrailNameUpdateTask
import obsfuctaed.UnifiedAdListener
import obsfuctaed.SeeMoreClickListener
import obsfuctaed.PymfFollowClickListener
import obsfuctaed.PymfItemClickListener
import obsfuctaed.AutoLaunchRunnable
import obsfuctaed.PlayerCallback
import obsfuctaed.PageStateObserver

/**
 * Hilt injects videoCacheHelper. Through the implemented interfaces, the presenter calls
 * showResult and loadMore, the swipe layout calls onRefresh, and emptyDataWrapper clicks reach
 * onClick.
 */
@AndroidEntryPoint
class GenericContentFragment : Hilt_GenericContentFragment(),
    BaseView, LoadMorePresenter,
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {
    /**
     * Set in loadData by casting the host context, so a host that does not implement
     * SwitchFragmentCallback fails there with a ClassCastException.
     */
    lateinit var switchCallback: SwitchFragmentCallback
    /**
     * Created in loadData; every path that opens a child fragment adds an entry here first, with
     * index 0 and the fragment's name.
     */
    lateinit var childHistory: FragmentChildHistory
    /**
     * Last successful feed response, replaced on every page. Its nextToken drives loadMore and
     * getNextToken, and checkAutoLaunch and checkInternetConnection treat null as no page loaded
     * yet.
     */
    var parsedData: HomeApiParsing? = null
    /**
     * Last people-to-follow response; read only while showResult builds the strip.
     */
    var pymfData: HomeApiParsing? = null
    lateinit var presenter: HomePresenterImpl
    /**
     * Rebuilt and asked for one ad each time a feed page succeeds with Google ads enabled.
     */
    var adLoader: AdLoader? = null
    lateinit var feedAdapter: StaggeredCustomFeedAdapter
    lateinit var layoutManager: StaggeredGridLayoutManager
    /**
     * Created lazily in checkAutoLaunch to post the delayed launch; onPause removes anything it
     * still has pending.
     */
    var handler: Handler? = null

    @BindView(R.id.app_bar)
    lateinit var appBar: AppBarLayout

    @BindView(R.id.emptyDataWrapper)
    lateinit var emptyDataWrapper: LinearLayout

    @Inject
    lateinit var videoCacheHelper: VideoCacheHelper

    @BindView(R.id.rv_feed)
    lateinit var mRecyclerView: Container

    /**
     * Nullable, so most uses go through ?.; initViews still dereferences it with !! on the offline
     * path.
     */
    @BindView(app.selravo.R.id.noInternetConnectionWrapper)
    @JvmField
    var noInternetConnectionWrapper: LinearLayout? = null

    @BindView(R.id.no_follow_img_txt)
    lateinit var no_followers: View

    @BindView(app.selravo.R.id.progressBarLL)
    @JvmField
    var progressBarLL: LinearLayout? = null

    @BindView(app.selravo.R.id.loaderImage)
    lateinit var progressLoaderImage: ImageView

    @BindView(R.id.pymfImageView)
    lateinit var pymfImageView: ImageView

    @BindView(R.id.pymf_list)
    lateinit var pymfView: View

    @BindView(R.id.swipe_refresh_layout)
    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    var collectionData: TypeCollection? = null
    /**
     * Holds only the trails of the most recent type 5 block, because it is cleared at the start of
     * each one; setUserVisibleHint reads its size.
     */
    var trailList: MutableList<TypeStaggeredTrailsData> = mutableListOf()
    /**
     * Gathers trails from every page since the last refresh; onRefresh clears it, and
     * checkInternetConnection reloads only while it is empty.
     */
    var pendingTrailList: MutableList<TypeStaggeredTrailsData> = mutableListOf()
    var suggestions: MutableList<TypeSuggestions> = mutableListOf()
    var announcements: MutableList<AnnouncementCards> = mutableListOf()
    var bannerAds: MutableList<Any> = mutableListOf()
    /**
     * Wrapped whole into a single adapter entry by addNativeAds; nothing in this class adds to it.
     */
    var nativeAds: MutableList<UnifiedNativeAd> = mutableListOf()
    /**
     * True while a page is fetched by loadMore, so showResult appends to the list instead of
     * clearing it; onRefresh sets it back to false.
     */
    var isLoadMore = false
    /**
     * While true, showResult still hides loaders but does not touch the feed or the people strip,
     * and refresh and reconnection handling do nothing.
     */
    var isHiddenState = false
    /**
     * Stays 0 until loadData reads the "category" int. The values 1 and 7 pick special branches in
     * initViews, checkInternetConnection, checkAutoLaunch and setUserVisibleHint.
     */
    var categoryId = 0

    val loginHelper = LoginCallbackHelper.from(this)

    var seenIds = HashSet<String>()

    /**
     * Set by onRefresh so the page that answers a pull-to-refresh never auto-launches; resetFlags
     * clears it.
     */
    var isReloading: Boolean = false
    /**
     * Set by loadMore so the page it fetches skips auto-launch; checkAutoLaunch or resetFlags
     * clears it.
     */
    var isLoadMorePending: Boolean = false


    companion object {
        /**
         * Static, so every instance of this fragment observes the same LiveData, each through its
         * own PageStateObserver.
         */
        val pageState = MutableLiveData<Int>()
        /**
         * Static and never cleared in this class, so once any instance launches the watch screen,
         * neither it nor any other instance auto-launches again.
         */
        @JvmField
        var autoLaunched = false
    }

    /**
     * Reads categoryId to choose which requests to start, so the category must already be set by
     * loadData for the right branch to run.
     */
    override fun initViews(bundle: Bundle?) {
        isHiddenState = isHidden
        RxBus.get().register(this@GenericContentFragment)
        presenter = HomePresenterImpl(this@GenericContentFragment)
        // The adapter is given the categoryId value at the moment it is built; later changes to
        // the field do not reach it.
        feedAdapter = StaggeredCustomFeedAdapter(
            activity,
            "",
            this@GenericContentFragment,
            categoryId,
            object : StaggeredCustomFeedAdapter.OnItemClickListener {
                override fun onItemClick(collection: Collection, view: View) {
                    // Only collections whose categoryId equals this fragment's open
                    // CollectionFragment; taps on any other collection are ignored.
                    if (categoryId == collection.categoryId) {
                        val categories =
                            ExploreSearch()
                                .CustomCategories()
                        // The string concatenation turns a null id or title into the text "null"
                        // rather than failing.
                        categories.setCategoryId("" + collection.id)
                        categories.setCategoryName("" +collection.title)
                        val bundle = Bundle().apply {
                            putSerializable("category", categories)
                        }
                        (activity as HomeGenericActivity).isChildFragmentOpen = true
                        childHistory.addMainEntry(
                            0,
                            "CollectionFragment"
                        )
                        switchCallback.openFragment("CollectionFragment", bundle, false)
                    }
                }
            }
        )
        // The !! needs the view binding to be done before initViews runs.
        swipeRefreshLayout!!.setOnRefreshListener(this@GenericContentFragment)

        // Category 1 starts two requests at once, people-to-follow and the feed; their answers
        // reach showResult separately and in either order.
        if (categoryId == 1) {
            if (NetUtil.isNetworkAvailable(context)) {
                progressBarLL?.setVisibility(View.VISIBLE)
                val trailIds: String = ""
                appBar.setVisibility(View.VISIBLE)
                presenter.loadPeopleToFollow(trailIds, 8)
                feedAdapter.showLoader()
                // An empty token asks for the first page.
                presenter.loadFeedByCategory(trailIds, categoryId.toString(), isLoadMore, false)
                val bundle = Bundle().apply {
                    putString(
                        FireBaseAnalyticsParamKey.current_page_name.name,
                        "pymf"
                    )
                }
                // Logged only when the online branch is taken; the offline branch logs no landing.
                FireBaseAnalytics.logAnalyticsEvent(
                    FireBaseAnalyticsCustomEventName.PAGE_LANDING,
                    bundle,
                    EventTriggerType.auto
                )
            } else {
                // Offline with a cached response: the stored JSON is read a second time below and
                // handed to showResult as a successful feed page, so cached and live pages take
                // the same path.
                if (Utils.isNonEmptyString(
                        AppPreference.getPreference(
                            context,
                            "CACHE_CATEGORY_FOLLOWING_DATA",
                            ""
                        ).toString()
                    )
                ) {
                    val data = AppPreference.getPreference(
                        context,
                        "CACHE_CATEGORY_FOLLOWING_DATA",
                        ""
                    ).toString()
                    showResult(
                        GsonUtils.fromJson(data, HomeApiParsing::class.java),
                        1,
                        53
                    )
                } else {
                    // Offline with nothing cached shows the no-connection view, and the app bar is
                    // hidden in both offline cases.
                    noInternetConnectionWrapper!!.setVisibility(View.VISIBLE)
                }
                appBar.setVisibility(View.GONE)
            }
        } else {
            // Other categories hide the app bar and request nothing while offline;
            // checkInternetConnection shows the no-connection view later.
            appBar.setVisibility(View.GONE)
            if (NetUtil.isNetworkAvailable(context)) {
                feedAdapter.showLoader()
                presenter.loadFeedByCategory("", categoryId.toString(), isLoadMore, false)
            }
        }

        columnCount = 2
        layoutManager = createStaggeredLayoutManager()
        mRecyclerView.setNestedScrollingEnabled(true)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.setFocusable(true)
        mRecyclerView.setLayoutManager(layoutManager)

        // An open count of 0 or 1 logs the first-home-launch event.
        if (SPUtils.getAppOpenCount() < 2){
            FirebaseAnalyticsEvent.logEvent(
                "App Start Events",
                "FIRST_HOME_LAUNCH")
        }

        // Clicks on the empty-data view reach onClick, which sends guests to login and everyone
        // else to the people-to-follow screen.
        emptyDataWrapper.setOnClickListener(this@GenericContentFragment)

        Glide.with(requireContext()).asGif().load(R.raw.loader).into(progressLoaderImage)

    }

    override fun loadData(bundle: Bundle?) {
        // Observes with the fragment itself as lifecycle owner, so the observer is kept until the
        // fragment is destroyed, not just its view.
        pageState.observe(this@GenericContentFragment, PageStateObserver(this@GenericContentFragment))
        requireActivity().lifecycle.addObserver(ActivityStateObserver(this@GenericContentFragment))
        childHistory = FragmentChildHistory()
        switchCallback = context as SwitchFragmentCallback
        // Each receiver registered here is unregistered in onDestroy; the two lists have to be
        // kept in step.
        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, likeReceiver)
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver)
        NotificationCenter.registerReceiver(
            NotificationType.UserFollowResponse,
            followReceiver
        )
        NotificationCenter.registerReceiver(
            NotificationType.TrailThumbnailUpdateResponse,
            thumbnailReceiver
        )
        NotificationCenter.registerReceiver(
            NotificationType.TrailDeleteResponse,
            deleteReceiver
        )
        NotificationCenter.registerReceiver(
            NotificationType.TrailNameUpdateResponse,
            nameReceiver
        )

        // Without a bundle, categoryId keeps its current value, 0 on a new instance.
        if (bundle != null) {
            categoryId = bundle.getInt("category")
        }
    }

    private val likeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Inside the object, `this` is the BroadcastReceiver, not the fragment. Calling
            // toString() on a missing extra yields the text "null", never a null reference.
            // The task runs on the main thread, where the feed's list is changed.
            requireActivity().runOnUiThread(
                TrailLikeUpdateTask(
                    this@GenericContentFragment,
                    intent.getStringExtra("trailId").toString(),
                    intent.getStringExtra("loveCount").toString(),
                    intent.getStringExtra("counter").toString()
                )
            )
        }
    }

    /**
     * Like the others, this receiver calls requireActivity, which throws if a broadcast arrives
     * while the fragment is not attached; the receivers stay registered until onDestroy.
     */
    private val commentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            requireActivity().runOnUiThread(
                CommentCountUpdateTask(
                    this@GenericContentFragment,
                    intent.getStringExtra("trailId").toString(),
                    intent.getStringExtra("commentCount").toString()
                )
            )
        }
    }

    private val followReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            requireActivity().runOnUiThread(
                FollowUpdateTask(
                    this@GenericContentFragment,
                    intent.getStringExtra("userId").toString(),
                    intent.getStringExtra("isFollowing").toString()
                )
            )
        }
    }

    private val thumbnailReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            requireActivity().runOnUiThread(
                ThumbnailUpdateTask(
                    this@GenericContentFragment,
                    intent.getStringExtra("trailId").toString(),
                    intent.getStringExtra("KEY_TRAIL_THUMBNAIL").toString()
                )
            )
        }
    }

    private val deleteReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            requireActivity().runOnUiThread(
                TrailDeleteTask(
                    this@GenericContentFragment,
                    intent.getStringExtra("trailId").toString()
                )
            )
        }
    }

    private val nameReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            requireActivity().runOnUiThread(
                TrailNameUpdateTask(
                    this@GenericContentFragment,
                    intent.getStringExtra("trailId").toString(),
                    intent.getStringExtra("trailName").toString()
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_generic_content
    }

    /**
     * Add PYMF User Item
     *
     * @param mPeopleMayFollow PYMF User Object
     * @param flag            isLastMore
     */
    fun addPymfItem(
        mPeopleMayFollow: PeopleMayFollow?,
        flag: Boolean
    ) {
        // Cards are appended to pymf_ll in call order. Each is inflated without attaching, then
        // added at the end of the method, so the see-more card added last sits after the user
        // cards.
        val pymfcards: LinearLayout = pymfView.findViewById(R.id.pymf_ll)
        val root =
            LayoutInflater.from(activity).inflate(R.layout.pymf_item, pymfcards, false)
        val pymfUsername: TextView = root.findViewById(R.id.user_name)
        val followernTxt: TextView = root.findViewById(R.id.followers_count)
        val profile_img: ImageView = root.findViewById(R.id.profile_image)
        val follwbtn: TextView = root.findViewById(R.id.follow_button)
        val follwlayout: LinearLayout = root.findViewById(R.id.follow_layout)
        val seemore_ll: LinearLayout = root.findViewById(R.id.see_more_ll)
        val blur_img: ImageView = root.findViewById(R.id.blur_background)
        // The see-more card never reads mPeopleMayFollow, so passing null is allowed only with
        // flag true; the other branch dereferences it with !!.
        if (flag) {
            follwlayout.visibility = View.GONE
            profile_img.visibility = View.GONE
            seemore_ll.visibility = View.VISIBLE
            seemore_ll.setOnClickListener(SeeMoreClickListener(this@GenericContentFragment))
        } else {
            follwlayout.visibility = View.VISIBLE
            profile_img.visibility = View.VISIBLE
            seemore_ll.visibility = View.GONE
            pymfUsername.text = mPeopleMayFollow!!.userName
            // countFollowers must parse as an Int, or parseInt throws. "2500" gives 2500 / 1000 =
            // 2 and shows "Followers: 2k"; "999" is shown as it is.
            if (Integer.parseInt(
                    mPeopleMayFollow.countFollowers
                ) >= 1000
            ) {
                followernTxt.text = "Followers: " + Integer.parseInt(
                    mPeopleMayFollow.countFollowers
                ) / 1000 + "k"
            } else {
                followernTxt.text =
                    "Followers: " + mPeopleMayFollow.countFollowers
            }
            Glide.with(activity).load(mPeopleMayFollow.userAvatar)
                .apply(
                    RequestOptions().placeholder(
                        R.drawable.ic_default_profile_pic
                    ).circleCrop().priority(Priority.HIGH)
                )
                .into(profile_img)
            // The same card background, blurred with radius 4, is loaded again for every user
            // card.
            Glide.with(context!!).load(R.drawable.pymf_card_background)
                .transform(
                    BlurTransformation(
                        context,
                        4
                    )
                ).into(blur_img)
            // The listener gets the button, the card, the name view and the container so it can
            // change that one card after a follow.
            follwbtn.setOnClickListener(
                PymfFollowClickListener(
                    this@GenericContentFragment,
                    mPeopleMayFollow,
                    follwbtn,
                    root,
                    pymfUsername,
                    pymfcards
                )
            )
            root.setOnClickListener(
                PymfItemClickListener(
                    this@GenericContentFragment,
                    mPeopleMayFollow
                )
            )
        }
        pymfcards.addView(root)
    }

    /**
     * Logs one impression for trail l in this category to two analytics sinks with the same
     * labels; launchWatchFragment calls it for the first trail.
     */
    fun trackImpression(l: Long) {
        FirebaseAnalyticsEvent.logDetailedEvent(
            "watch_page",
            "auto_launch_trail_view",
            "watch_page",
            "trail_card_direct",
            "",
            "impression",
            l.toString(),
            categoryId.toString(),
            "",
            "",
            "",
            ""
        )
        Utils.sendFilterAnalytics(
            "watch_page",
            "trail_card_direct",
            "auto_launch_trail_view",
            "impression",
            l.toString(),
            categoryId.toString(),
            "",
            "",
            ""
        )
    }

    /**
     * Returns the first adapter item that carries staggered info, skipping announcement,
     * collection and ad entries, or null if none does.
     */
    fun findFirstStaggeredFeed(): Feed? {
        for (f in feedAdapter.items) {
            if (f.getStaggeredInfo() != null) return f
        }
        return null
    }

    /**
     * Returns 0L when the feed has no trail ids. getTrailIds runs twice here, and each call walks
     * the whole adapter list.
     */
    fun getFirstTrailId(): Long {
        return if (getTrailIds().size > 0) getTrailIds()[0] else 0L
    }

    /**
     * The ids come from Utils.collectTrailIds over the current adapter items, so they follow the
     * on-screen order.
     */
    fun getTrailIds(): ArrayList<Long> {
        return Utils.collectTrailIds(feedAdapter.items, 0)
    }

    /**
     * Asks for the first page again with isLoadMore false, so showResult clears the list before
     * adding. isReloading stops that page from auto-launching. When offline nothing is requested,
     * but the flags and pendingTrailList are still reset.
     */
    override fun onRefresh() {
        isReloading = true
        isLoadMore = false
        pendingTrailList.clear()
        if (NetUtil.isNetworkAvailable(context)) {
            FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "RELOAD_FEATURED")
            progressBarLL?.setVisibility(View.VISIBLE)
            val trailIds = ""
            feedAdapter.showLoader()

            presenter.loadFeedByCategory(
                trailIds,
                categoryId.toString(),
                isLoadMore,
                true
            )
        }
    }

    /**
     * Does nothing while no native ads are held; otherwise adds a single entry holding every ad at
     * the end of the feed.
     */
    fun addNativeAds() {
        if (nativeAds.size <= 0) {
            return
        }
        val unifiedFeed = FeedDataList<Any>(nativeAds)
        feedAdapter.add(Feed(unifiedFeed, Feed.Model.UNIFIED_NATIVE_AD_VIEW_TYPE))
    }

    /**
     * The value is "always" or "first_launch" from checkAutoLaunch, logged together with the first
     * trail id.
     */
    fun trackAutoLaunch(value: String, trailId: Long) {
        val autoLaunchBundle = Bundle().apply {
            putString(
                FireBaseAnalyticsParamKey.event_value.name,
                value
            )
            putLong(FireBaseAnalyticsParamKey.trail_id.name, trailId)
        }
        FireBaseAnalytics.logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.AUTO_LAUNCH_TRAIL,
            autoLaunchBundle,
            EventTriggerType.auto
        )
    }

    /**
     * Rebuilds the feed from the trails the watch screen returns, then restores its scroll
     * position and next token, so the list continues where the user stopped watching.
     */
    fun handleAutoLaunchIntent(data: Intent?) {
        val appBehaviour =
            AutoLaunchTrailView.fromValue(HandshakeHelper.handshake.data.featureConfig.autoLaunchTrailView)
        if (data != null) {
            // && binds tighter than ||, so the block runs for ALWAYS, or for FIRST_LAUNCH only
            // when the app open count is exactly 1.
            if (appBehaviour === AutoLaunchTrailView.ALWAYS || appBehaviour === AutoLaunchTrailView.FIRST_LAUNCH && SPUtils.getAppOpenCount() == 1) {
            val serializableExtra =
                data.getSerializableExtra("l1_feed_data_from_l2") as List<TypeStaggeredTrailsData>
            // A missing position gives -1, and then no scroll is made.
            val scrollPosition = data.getIntExtra("current_item_number", -1)
            // Items are added as they come, with no check for trails already in the adapter.
            for (trailsData in serializableExtra) {
                    if (Utils.isNonEmptyString(trailsData.trail.preview.video)) {
                        val staggeredVideo = StaggeredVideo(
                            trailsData.trail.trailId,
                            UiHelper.getPreviewImage(trailsData),
                            trailsData.trail.preview.video,
                            trailsData.trail,
                            trailsData.user,
                            trailsData.shop,
                            0,
                            trailsData.l2media,
                            trailsData.trail.clickToReact,
                            trailsData.campaigns
                        )
                        feedAdapter.add(Feed(staggeredVideo, Feed.Model.TYPE_VIDEO))
                    } else {
                        val staggeredPhoto = StaggeredPhoto(
                            trailsData.trail.trailId,
                            UiHelper.getPreviewImage(trailsData),
                            trailsData.trail,
                            trailsData.user,
                            trailsData.shop,
                            trailsData.campaigns,
                        )
                        feedAdapter.add(Feed(staggeredPhoto, Feed.Model.TYPE_PHOTO))
                    }
                }
                // One full refresh after all the adds, instead of one notification per item.
                feedAdapter.notifyDataSetChanged()
                if (scrollPosition != -1) mRecyclerView.scrollToPosition(scrollPosition)
                // The returned token replaces the saved one only when a page was loaded and the
                // token is neither null nor empty, so later loadMore calls continue from the watch
                // screen's position.
                if (parsedData != null) {
                    val nextToken = data.getStringExtra("next token")
                    if (nextToken != null && !nextToken.equals("")) {
                        parsedData!!.nextToken = nextToken
                    }
                }
            }
        }
    }

    /**
     * Marks a child as open, records history and switches to PeopleYouMayFollowFragment with no
     * arguments.
     */
    fun openPeopleYouMayFollow() {
        (activity as HomeGenericActivity).isChildFragmentOpen = true
        childHistory.addMainEntry(
            0,
            "PeopleYouMayFollowFragment"
        )
        switchCallback.openFragment(
            "PeopleYouMayFollowFragment",
            null, false
        )

        val map = HashMap<String, Any?>()
        map.put(
            AnalyticsParams.event_type.name,
            Analytics2.EventName.top_creators_section_opened.eventType
        )
    }

    override fun onClick(v: View) {
        if (v.id == R.id.emptyDataWrapper) {
            val logedinStatus =
                AppPreference.getPreference(activity, "KEY_LOGIN_MODE", "")
            // A guest login mode gets the login sheet with source "pymf" instead of the people
            // list.
            if (logedinStatus.equals("guest")) {
                CommonHelper.newLoginSheet(UiHelper.buildArgs("source", "pymf"))
                    .show(
                        (activity as HomeGenericActivity).supportFragmentManager,
                        "LoginBottomSheetFragment"
                    )
            } else {
                openPeopleYouMayFollow()
            }
        }
    }

    // 53: featured feed page, 26: people you may follow
    override fun showResult(
        result: Any?,
        status: Int,
        requestType: Int
    ) {
        // Results are told apart by requestType and then by status; any other pair falls through
        // without effect.
        when (requestType) {
            53 -> when (status) {
                1 -> {
                    feedAdapter.hideLoader()
                    // The ad request is made on every successful page when the handshake enables
                    // Google ads. Exceptions are swallowed so a failing ad setup does not stop the
                    // feed from rendering.
                    if (AdsHandshakeHelper.handshake.data.enableGoogleAds) {
                        try {
                            adLoader = AdLoader.Builder(requireActivity(), getString(R.string.ad_unit_id))
                                .forUnifiedNativeAd(UnifiedAdListener(this))
                                .withAdListener(AdLoaderListener(this))
                                .build()
                            // Asks the loader for one ad.
                            adLoader!!.loadAds(AdRequest.Builder().build(), 1)
                        } catch (e: Exception) {
                        }
                    }
                    progressBarLL?.setVisibility(View.GONE)
                    swipeRefreshLayout?.setRefreshing(false)

                    // A hidden fragment skips all list changes below, but checkAutoLaunch still
                    // runs.
                    if (!isHiddenState) {
                        if (result is HomeApiParsing) {
                            parsedData = result
                            // Only the first event's name is logged, and only when it is not
                            // empty.
                            if(parsedData!!.eventList.isNotEmpty()){

                                val eventName = (parsedData!!.eventList[0] as HomeApiParsing.EventData).eventName
                                if (!eventName.isEmpty()) {
                                    Log.d("EventName-----",eventName)
                                    FirebaseAnalyticsEvent.logEvent("first_feed_landing", eventName)
                                }
                            }
                            // On load-more, any running fling stops and the new items are
                            // appended. Otherwise the adapter is cleared, and a new layout manager
                            // and the adapter are set again so the list starts from the top.
                            if (isLoadMore) {
                                mRecyclerView.stopScroll()
                            } else {
                                feedAdapter.clear2()
                                if (mRecyclerView != null) {
                                    mRecyclerView.setLayoutManager(createStaggeredLayoutManager())
                                    mRecyclerView.setAdapter(feedAdapter)
                                }
                            }

                            // Blocks are handled in response order. Each block type has its own
                            // try, so one malformed block clears the cached featured data and the
                            // loop moves on to the next block.
                            for (data in parsedData!!.dataList) {
                                when (data.type.toInt()) {
                                    5 -> try {
                                        // trailList is cleared first, so it only ever holds this
                                        // block's trails.
                                        trailList.clear()
                                         if (HandshakeHelper.handshake.data.featureConfig.newParser
                                             && data is HomeApiParsing.FeaturedDataTypeStaggeredTrailsData
                                         ) {
                                             trailList.addAll(data.typeStaggeredTrailsData)
                                             pendingTrailList.addAll(trailList)
                                         } else {
                                             // Each element is turned into JSON and parsed back as
                                             // TypeStaggeredTrailsData, which converts whatever
                                             // generic object the list holds into the typed model.
                                             for (`object` in (data.data) as ArrayList<*>) {
                                                 val response = GsonUtils.toJson(`object`)
                                                 val mData =
                                                     GsonUtils.fromJson(
                                                         response,
                                                         TypeStaggeredTrailsData::class.java
                                                     )!!
                                                 trailList.add(mData)
                                                 pendingTrailList.addAll(trailList)
                                             }
                                         }
                                        // Hides the no-followers view once at least one trail
                                        // arrives.
                                        if (trailList.size > 0) no_followers.setVisibility(View.GONE)
                                        // Trails whose id already appears in the adapter are
                                        // skipped. If the feed holds A and B and the page brings B
                                        // and C, only C is added. Each trail is compared against
                                        // every adapter item.
                                        for (i in trailList.indices) {
                                            var alreadyExists = false
                                            for (i2 in feedAdapter.items.indices) {
                                                val o2: Any = feedAdapter.items[i2]
                                                if (o2 is Feed) {
                                                    val f = o2
                                                    if (f.getStaggeredInfo() != null && f.getStaggeredInfo().trailId != null && f.getStaggeredInfo().trailId.equals(
                                                            trailList[i].trail.trailId
                                                        )
                                                    ) {
                                                        alreadyExists = true
                                                        break
                                                    }
                                                }
                                            }
                                            if (!alreadyExists) {
                                                // A non-empty preview video makes a video card, with
                                                // 0 passed as its sixth argument; otherwise a photo
                                                // card is made from the preview image.
                                                if (Utils.isNonEmptyString(trailList[i].trail.preview.video)) {
                                                    val staggeredVideo = StaggeredVideo(
                                                        trailList[i].trail.trailId,
                                                        trailList[i].trail.preview.image,
                                                        trailList[i].trail.preview.video,
                                                        trailList[i].trail,
                                                        trailList[i].user,
                                                        trailList[i].shop,
                                                        0,
                                                        trailList[i].l2media,
                                                        trailList[i].trail.clickToReact,
                                                        trailList[i].campaigns
                                                    )
                                                    feedAdapter.add(
                                                        Feed(
                                                            staggeredVideo,
                                                            Feed.Model.TYPE_VIDEO
                                                        )
                                                    )
                                                } else {
                                                    val staggeredPhoto = StaggeredPhoto(
                                                        trailList[i].trail.trailId,
                                                        trailList[i].trail.preview.image,
                                                        trailList[i].trail,
                                                        trailList[i].user,
                                                        trailList[i].shop,
                                                        trailList[i].campaigns
                                                    )
                                                    feedAdapter.add(
                                                        Feed(
                                                            staggeredPhoto,
                                                            Feed.Model.TYPE_PHOTO
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // On a parse or cast failure the stored featured cache is
                                        // overwritten, so a bad cached copy is not reused.
                                        AppPreference.putPreference(
                                            context,
                                            "CACHE_FEATURED_DATA",
                                            ""
                                        )
                                    }
                                    30 -> try {
                                        // Each collection block replaces the previous
                                        // collectionData and adds its own feed entry.
                                        if (collectionData != null) collectionData = null
                                        val response = GsonUtils.toJson(data.data)
                                        collectionData = GsonUtils.fromJson(
                                            response,
                                            TypeCollection::class.java
                                        )
                                        feedAdapter.add(
                                            Feed(
                                                FeedDataList(collectionData),
                                                Feed.Model.TYPE_COLLECTION
                                            )
                                        )
                                    } catch (e: Exception) {
                                        AppPreference.putPreference(
                                            context,
                                            "CACHE_FEATURED_DATA",
                                            ""
                                        )
                                    }
                                    29 -> try {
                                        announcements.clear()
                                        val mFeatured = parsedData!!.dataList[0] as HomeApiParsing.FeaturedData
                                        for (`object` in (data.data) as ArrayList<*>) {
                                            val response = GsonUtils.toJson(`object`)
                                            val mAnnouncement =
                                                GsonUtils.fromJson(
                                                    response,
                                                    AnnouncementCards::class.java
                                                )!!
                                            announcements.add(mAnnouncement)
                                        }
                                        // Announcements are inserted at position 0, so they sit
                                        // above the trails whatever order the blocks arrive in.
                                        feedAdapter.insert(
                                            Feed(
                                                FeedDataList<Any>(announcements),
                                                Feed.Model.TYPE_ANNOUNCEMENT
                                            ), 0
                                        )
                                    } catch (e: Exception) {
                                        AppPreference.putPreference(
                                            context,
                                            "CACHE_FEATURED_DATA",
                                            ""
                                        )
                                    }
                                    // Banner entries are appended where the block appears, after
                                    // the items added so far.
                                    101 -> {
                                        try {
                                            for (`object` in (data.data) as ArrayList<*>) {
                                                val response = GsonUtils.toJson(`object`)
                                                val mBanner =
                                                    GsonUtils.fromJson(
                                                        response,
                                                        AnnouncementCards::class.java
                                                    )!!
                                                bannerAds.add(mBanner)
                                            }
                                            feedAdapter.add(
                                                Feed(
                                                    FeedDataList<Any>(bannerAds),
                                                    Feed.Model.TYPE_BANNER_AD
                                                )
                                            )
                                        } catch (e: Exception) {
                                            AppPreference.putPreference(
                                                context,
                                                "CACHE_FEATURED_DATA",
                                                ""
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every successful feed page, hidden or not, and decides whether to
                    // open the watch screen.
                    checkAutoLaunch()
                }
                // On failure every loader and refresh spinner is stopped and KEY_HIDE_PROGRESS is
                // posted.
                0 -> {
                    feedAdapter.hideLoader()
                    progressBarLL?.setVisibility(View.GONE)
                    swipeRefreshLayout?.setRefreshing(false)
                    RxBus.get().post("KEY_HIDE_PROGRESS", true)

                    if (result is HomeApiParsing) {
                        val mascotData = (result as? HomeApiParsing)

                         // A response whose status is "Fail", in any letter case, shows its
                         // message as a toast.
                         if (mascotData != null && mascotData.status.equals(
                                "Fail",
                                ignoreCase = true
                            )
                         ) {
                            UiUtils.showToastSafely(mascotData.message)
                        }
                    } else {
                        // A result that is not a HomeApiParsing is treated as the end of the feed
                        // and posted as KEY_NO_MORE_ITEMS.
                        RxBus.get().post("KEY_NO_MORE_ITEMS", true)
                    }
                    // Clears the reload, load-more and deep-link flags so a failed page does not
                    // leave auto-launch blocked.
                    resetFlags()
                }
            }

            26 -> {
                when (status) {
                    // A failed people-to-follow request hides the app bar that holds the strip.
                    0 -> appBar.setVisibility(View.GONE)

                    1 -> {
                        if (!isHiddenState) {
                            if (result is HomeApiParsing) {
                                pymfData = result
                                // Only blocks of type 7 fill the strip. Each such block adds one
                                // card per user and then a see-more card, even when its list is
                                // empty.
                                for (data in pymfData!!.dataList) {
                                    if (Integer.parseInt(data.type) != 7) {
                                        continue
                                    }
                                    val pymfdata: ArrayList<*> = data.data as ArrayList<*>
                                    if (!pymfdata.isEmpty()) {
                                        for (o in pymfdata) {
                                            val response = GsonUtils.toJson(o)
                                            val mPeopleMayFollow: PeopleMayFollow =
                                                GsonUtils.fromJson(response, PeopleMayFollow::class.java)!!
                                            addPymfItem(mPeopleMayFollow, false)
                                        }
                                    }
                                    addPymfItem(null, true)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * A null argument counts as offline, because only Boolean.TRUE passes the check below.
     */
    fun checkInternetConnection(isNetworkAvailable: Boolean?) {
        if (!isHiddenState) {
            progressBarLL?.setVisibility(View.GONE)
            swipeRefreshLayout?.setRefreshing(false)
            if (java.lang.Boolean.TRUE == isNetworkAvailable) {
                noInternetConnectionWrapper?.setVisibility(View.GONE)
                // Reloads the first page only while no trails have been gathered since the last
                // refresh.
                if (pendingTrailList.size == 0) {
                    if (categoryId != 1) progressBarLL?.setVisibility(View.GONE)
                    pendingTrailList.clear()
                    // Skips the reload when initViews has not made the presenter yet.
                    if (this::presenter.isInitialized) {
                        feedAdapter.showLoader()
                        presenter.loadFeedByCategory("", categoryId.toString(), false, false)
                    }
                }
            } else {
                // For category 1, a cached response counts as something to show, so the
                // no-connection view appears only when that cache is empty.
                if (categoryId == 1) {
                    if (Utils.isNonEmptyString(
                            AppPreference.getPreference(
                                Selravo.appContext,
                                "CACHE_CATEGORY_FOLLOWING_DATA",
                                ""
                            ).toString()
                        )
                    ) {
                        noInternetConnectionWrapper?.setVisibility(View.GONE)
                    } else {
                        noInternetConnectionWrapper?.setVisibility(View.VISIBLE)
                    }
                } else {
                    progressBarLL?.setVisibility(View.GONE)
                    // Other categories show the no-connection view only while no page has been
                    // loaded.
                    if (parsedData == null) noInternetConnectionWrapper?.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Decides after each successful feed page whether to open the watch screen; the checks below
     * run in a fixed order and each one may end the call.
     */
    fun checkAutoLaunch() {
        // After a deep link, this page never auto-launches. For category 7 it passes the next
        // token and category to the watch screen while its view model is active, and autoLaunched
        // is set for every category.
        if (DeepLinkHandler.isDeepLinkOpened) {
            if (categoryId == 7) {
                resetFlags()
                val data = feedAdapter.items
                val seenIds1 =
                    ArrayList<Int>()
                for (feed in data) {
                    if (feed.staggeredInfo != null) {
                        // Each trail id must parse as an Int, or parseInt throws here.
                        seenIds1.add(Integer.parseInt(feed.staggeredInfo.trailId))
                    }
                }
                val nextToken = getNextToken()
                val fetchCategory = categoryId

                if (WatchVM.isActive) {
                    WatchRepository.nextPageToken = (nextToken)
                    WatchFragment.currentCategoryId = (fetchCategory)
                }
            }
            autoLaunched = true
            return
        }

        // A refresh page, an earlier launch or a missing page clears the flags, including the
        // deep-link flag, and stops.
        if (isReloading || autoLaunched || parsedData == null) {
            resetFlags()
            return
        }

        // Only category 7 auto-launches. The other categories clear their own two flags and leave
        // the deep-link flag alone.
        if (categoryId != 7) {
            isReloading = false
            isLoadMorePending = false
            return
        }

        // The page that answers loadMore only clears its flag, so scrolling never triggers a
        // launch.
        if (isLoadMorePending) {
            isLoadMorePending = false
            return
        }

        // A page without trails has nothing to launch.
        if (getTrailIds().isEmpty()) return

        val behaviour = AutoLaunchTrailView.fromValue(
            HandshakeHelper.handshake.data.featureConfig.autoLaunchTrailView
        )

        // Ordinal 0 launches every time, ordinal 1 only on the first app open
        when (behaviour.ordinal) {
            // The launch is posted 250 ms later. If onPause comes first, it removes the pending
            // launch and nothing opens.
            0 -> {
                trackAutoLaunch("always", Utils.collectTrailIds(feedAdapter.items, 0)[0])
                if (this. handler == null) {
                    this. handler = Handler()
                }
                this.handler!!.postDelayed(AutoLaunchRunnable(this), 250L)
            }

            1 -> {
                // With FIRST_LAUNCH the watch screen opens at once, and only when the open count
                // is exactly 1.
                if (SPUtils.getAppOpenCount() == 1) {
                    trackAutoLaunch("first_launch", Utils.collectTrailIds(feedAdapter.items, 0)[0])
                    launchWatchFragment()
                }
            }
        }
    }

    /**
     * Clears the shared DeepLinkHandler flag as well as this fragment's own flags.
     */
    fun resetFlags() {
        isReloading = false
        DeepLinkHandler.isDeepLinkOpened = false
        isLoadMorePending = false
    }


    fun launchWatchFragment() {
        // The static flag makes this run at most once, even when the delayed runnable and another
        // path both reach it.
        if (autoLaunched) return
        autoLaunched = true

        val homeActivity = (activity as HomeGenericActivity)
        val trailIdList = getTrailIds()
        // Callers check that trail ids exist first, so a staggered item is expected here; without
        // one, the !! throws.
        val first = findFirstStaggeredFeed()!!

        val trailModel = DataFormUtil.buildTrailModel(first)
        // Starts caching the first trail's stream before the watch screen opens.
        videoCacheHelper.cacheHlsAsync(trailModel)

        val firstTrailId = getFirstTrailId()
        // The impression is logged only when the first trail is HTML or a video card.
        if (first.getStaggeredInfo().getTrailData().isHtml() || first.model == Feed.Model.TYPE_VIDEO ) {
            trackImpression(firstTrailId)
        }
        // The Intent only carries extras; the fragment switch receives its bundle, with the next
        // token, category and the full trail id list so the watch screen can page onward.
        val intent = Intent().apply {
            putExtra("trail_id", null as String?)
            putExtra("trail model", trailModel)
            putExtra("next token", getNextToken())
            putExtra("category id", categoryId)
            putExtra("source", 0)
            putExtra("trail_id_list", trailIdList)
            putExtra(
                "otherUserId", null as String?
            )
            putExtra(
                "current_l1_feed_adapter", 0
            )
            putExtra(
                "IS_DEEP_LINK_TRAIL", false
            )
            putExtra(
                "activeBottomNavigation", true
            )
            putExtra(
                "animateView", null as String?
            )
            putExtra(
                "app behaviour", AutoLaunchTrailView.ALWAYS.value
            )

        }

        // Opens the host's watch container directly instead of going through switchCallback and
        // childHistory.
        homeActivity.openFragment(homeActivity.watchContainerTag, intent.extras)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1400 with data rebuilds the feed; the super call runs in every case.
        if (data != null && requestCode == 1400) {
            handleAutoLaunchIntent(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Null until a page has loaded.
     */
    fun getNextToken(): String? = if (parsedData == null) null else parsedData!!.nextToken


    override fun loadMore() {
        if (NetUtil.isNetworkAvailable(context)) {
            // Both flags are set before the token check, so with no next token nothing is
            // requested but the flags stay set until the next refresh or checkAutoLaunch.
            isLoadMorePending = true
            isLoadMore = true
            // With an empty next token there are no more pages, and the loader is not shown.
            if (parsedData != null && Utils.isNonEmptyString(parsedData!!.nextToken)) {
                feedAdapter.showLoader()
                presenter.loadFeedByCategory(
                    parsedData!!.nextToken.toString(),
                    categoryId.toString(),
                    isLoadMore, false
                )
            }
        }
    }

    /**
     * Refresh requests from RxBus are ignored while the fragment is hidden.
     */
    @Subscribe(tags = [Tag("KEY_REFRESH_FEED")])
    fun refreshFeed(result: Boolean) {
        if (!isHiddenState) onRefresh()
    }


    /**
     * Records history and opens FeaturedNearByFragment with no arguments, marking the host as
     * showing a child first.
     */
    @Subscribe(tags = [Tag("KEY_FEATURED_NEARBY")])
    fun onNearByClick(result: Boolean) {
        (activity as HomeGenericActivity).isChildFragmentOpen = true
        childHistory.addMainEntry(
            0,
            "FeaturedNearByFragment"
        )
        switchCallback.openFragment(
            "FeaturedNearByFragment",
            null, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks the fragment hidden so results arriving after the view is gone, until initViews
        // runs again, are dropped by onDataResult.
        isHiddenState = true
    }

    /**
     * When the fragment becomes visible while resumed, it re-checks the connection, which may
     * reload the feed or show the no-connection view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        isHiddenState = hidden
        if (!hidden && isResumed) {
            if (NetUtil.isNetworkAvailable(context)) {
                checkInternetConnection(true)
            } else {
                checkInternetConnection(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus registration made in initViews and also unregisters the adapter; the
        // receivers registered in loadData are released below.
        RxBus.get().unregister(this@GenericContentFragment)
        RxBus.get().unregister(feedAdapter)
        NotificationCenter.unregisterReceiver(likeReceiver)
        NotificationCenter.unregisterReceiver(commentReceiver)
        NotificationCenter.unregisterReceiver(followReceiver)
        NotificationCenter.unregisterReceiver(thumbnailReceiver)
        NotificationCenter.unregisterReceiver(deleteReceiver)
        NotificationCenter.unregisterReceiver(nameReceiver)
    }


    override fun onPause() {
        super.onPause()
        // Posts "stop" on RxBus each time the fragment pauses.
        RxBus.get().post("stop", true)
        // Drops the delayed auto-launch if it has not run yet.
        if (handler != null) handler!!.removeCallbacksAndMessages(null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tags the screen for UXCam: category 7 gets one name and every other category the other.
        if (isVisibleToUser) {
            if (categoryId == 7) {
                UXCam.tagScreenName("Trending Screen")
            } else {
                UXCam.tagScreenName("PYMF Screen")
            }
            // For category 1 with no trails yet, it shows the background image and the
            // no-followers view; showResult hides that view when trails arrive.
            if (categoryId == 1 && trailList.size == 0) {
                Glide.with(Selravo.appContext).load(R.drawable.ic_following_pymf_bg)
                    .apply(
                        RequestOptions().centerCrop().placeholder(
                            R.drawable.ic_following_pymf_bg
                        )
                    ).into(pymfImageView)
                no_followers.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // PrefetchTask runs on AsyncTask's shared executor, off the main thread.
        AsyncTask.execute(
            PrefetchTask(this)
        )
        // The callback from PlayerCallback gets player events for the feed's container.
        ToroUtil.attachCallback(mRecyclerView, PlayerCallback(this))
        // The selector returns every candidate it is given, so all players the container offers
        // are selected.
        mRecyclerView.setPlayerSelector(object : PlayerSelector {
            override fun select(
                container: Container,
                items: List<ToroPlayer>
            ): kotlin.collections.Collection<ToroPlayer> {
                return items
            }
        })
    }


    /**
     * Scrolls the feed to the top when the given category matches this fragment's category.
     */
    @Subscribe(tags = [Tag("scroll_to_top")])
    fun scrollToTop(value: String) {
        // Empty values are ignored; any other value must be numeric, or toInt throws.
        if (value.isEmpty())
            return
        if (categoryId == value.toInt()) {
            mRecyclerView.scrollToPosition(0)
        }
    }


}
