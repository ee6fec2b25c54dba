/*
 * Shows suggested people to follow in a pull-to-refresh list. Requests go through the presenter
 * with a count of 8. onResponse turns each type-7 block into PeopleMayFollow rows in the adapter
 * and keeps lastResponse so that loadMore can pass its nextToken. isLoading is set by loadMore and
 * cleared by onRefresh, and it decides whether a response attaches the adapter or leaves it in
 * place. Follow changes arrive through a broadcast receiver active while resumed and a
 * follower-change stream held while the view exists, and network status arrives over RxBus.
 */
package app.lanravo.revamp.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.lanravo.R
import app.lanravo.revamp.adapter.CustomFeedAdapter
import app.lanravo.revamp.base.BaseFragment
import app.lanravo.revamp.callback.SwitchFragmentCallback
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.model.FeedDataList
import app.lanravo.revamp.model.PeopleMayFollow
import app.lanravo.revamp.model.base.HomeApiParsing
import app.lanravo.revamp.presenter.home.HomePresenterImpl
import app.lanravo.revamp.presenter.home.LoadMorePresenter
import app.lanravo.revamp.utils.GsonUtils
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.utils.UiUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.utils.activity.ActivityUtils
import app.lanravo.revamp.view.BaseView
import app.lanravo.util.AppSessionLists
import app.lanravo.util.broadcast.NotificationCenter
import app.lanravo.util.broadcast.NotificationType

import butterknife.BindView

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

import io.reactivex.disposables.CompositeDisposable

import obsfuctaed.BackClickListener
import obsfuctaed.FollowStatusTask
import obsfuctaed.FollowerChangedConsumer

class PeopleYouMayFollowFragment : BaseFragment(), BaseView, LoadMorePresenter,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.rv_feed) lateinit var recyclerView: RecyclerView
    @BindView(app.selravo.R.id.progressBarLL) lateinit var progressBarLL: LinearLayout
    @BindView(app.selravo.R.id.noInternetConnectionWrapper) lateinit var noInternetConnectionWrapper: LinearLayout
    @BindView(R.id.backLayout) lateinit var backLayout : RelativeLayout
    @BindView(R.id.inviteFriendsImageView) lateinit var inviteFriendsImageView : ImageView

    /**
     * Assigned only in loadData, yet initViews, onRefresh, loadMore and checkInternetConnection
     * all call it, so loadData must run before any of them.
     */
    lateinit var presenter: HomePresenterImpl
    lateinit var adapter: CustomFeedAdapter
    var switchCallback: SwitchFragmentCallback? = null
    /**
     * Holds only the rows of the latest type-7 block; checkInternetConnection treats an empty list
     * as nothing loaded yet.
     */
    var peopleList: MutableList<PeopleMayFollow> = ArrayList()
    /**
     * Starts false, so the first response attaches the adapter.
     */
    var isLoading = false
    var lastResponse: HomeApiParsing? = null
    /**
     * Mirrors onHiddenChanged; while true, responses and network events are dropped.
     */
    private var isHidden = false
    var followReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra becomes the string "null", because toString is applied to a nullable
            // String.
            val userId = intent.getStringExtra("userId").toString()
            val isFollowing = intent.getStringExtra("isFollowing").toString()
            // Runs the follow-status update on the main thread. The receiver is only registered
            // between onResume and onPause, so broadcasts sent while paused are never seen.
            requireActivity().runOnUiThread(FollowStatusTask(this@PeopleYouMayFollowFragment, userId, isFollowing))
        }
    }

    override fun initViews(argument: Bundle?) {

        Utils.trackScreen(activity, "FRAGMENT_PYMF")

        // When offline, no request is made here; a later true INTERNET_STATUS event loads the list
        // while peopleList is still empty.
        if (NetUtil.isNetworkAvailable(context)) {
            progressBarLL?.visibility = View.VISIBLE
            presenter.loadPeopleToFollow("", 8)
        }

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.setHasFixedSize(true)
        recyclerView.setFocusable(true)
        recyclerView.setLayoutManager(linearLayoutManager)
        // Created here but attached to recyclerView only by the first non-loading response in
        // onResponse.
        adapter = CustomFeedAdapter(activity, this)

        inviteFriendsImageView.setOnClickListener(this)
        inviteFriendsImageView.setVisibility(View.VISIBLE)
        Utils.sendFilterAnalytics("pymf", "", "", "impression", "", "", "", "", "")
    }

    override fun loadData(state: Bundle?) {
        // A host context that does not implement SwitchFragmentCallback makes this cast throw.
        switchCallback = context as SwitchFragmentCallback?
        presenter = HomePresenterImpl(this)
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this)
        swipeRefreshLayout?.setOnRefreshListener(this)
        backLayout.setOnClickListener(BackClickListener(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_pymf

    override fun onRefresh() {
        // Resetting isLoading makes the next response attach the adapter again. peopleList is
        // cleared even offline, but the adapter rows are cleared only when a new request goes out.
        isLoading =false
        peopleList.clear()
        if (NetUtil.isNetworkAvailable(context)) {
            adapter.clearAll()
            presenter.loadPeopleToFollow("", 8)
        }
    }

    override fun loadMore() {
        if (NetUtil.isNetworkAvailable(context)) {
            isLoading = true
            // For example, a first response with nextToken "abc" makes this request the following
            // page. A null or empty token means nothing more to fetch, so only the progress is
            // hidden.
            if (lastResponse != null && Utils.isNonEmptyString(lastResponse!!.nextToken)) {
                presenter.loadPeopleToFollow(lastResponse!!.nextToken, 8)
            } else {
                RxBus.get().post("KEY_HIDE_PROGRESS", true)
            }
        }
    }

    override fun onResponse(response: Any?, status: Int, requestCode: Int) {
        if (requestCode == 26) {
            when (status) {
                1 -> {
                    progressBarLL?.visibility = View.GONE
                    swipeRefreshLayout?.isRefreshing = false

                    // A response arriving while hidden is discarded without updating lastResponse.
                    // Showing the fragment again reloads through checkInternetConnection if
                    // peopleList is empty.
                    if (isHidden) {
                        return
                    }

                    if (response is HomeApiParsing) {
                        recyclerView?.let { recyclerView ->
                            lastResponse = response
                            // Later pages keep the attached adapter, so new rows follow the old
                            // ones.
                            if (isLoading) {
                                adapter.unbinder.b()
                            } else {
                                recyclerView.adapter = adapter
                            }

                            response.dataList!!.forEach { feed ->
                                // Type 7 holds the people-you-may-follow entries
                                when (Integer.parseInt(feed.type)) {
                                    7 -> {
                                        // Each block clears peopleList first. With a first page of
                                        // 8 people and a loadMore page of 8, the adapter ends with
                                        // 16 rows while peopleList holds the last 8. A non-numeric
                                        // type makes parseInt throw.
                                        peopleList.clear()
                                        (feed.data as ArrayList<*>).forEach { data ->
                                            val people = GsonUtils.fromJson(GsonUtils.toJson(data), PeopleMayFollow::class.java)
                                            // Each item arrives as generic parsed data, so the
                                            // line above serializes it back to JSON and re-reads
                                            // it as PeopleMayFollow.
                                            peopleList.add(people)
                                            adapter.add(Feed(FeedDataList(people), Feed.Model.TYPE_PEOPLE_MAY_FOLLOW))
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }

                0 -> {
                    progressBarLL?.visibility = View.GONE
                    swipeRefreshLayout?.isRefreshing = false
                    // Hides the load-more progress here too, as loadMore does when no token is
                    // left.
                    RxBus.get().post("KEY_HIDE_PROGRESS", true)

                    if (response is HomeApiParsing) {
                        // The server message is shown only when status is "Fail", ignoring case; a
                        // response of any other type gets the generic error string.
                        if (response.status.equals("Fail", true)) {
                            UiUtils.showToastSafely(response.message)
                        }
                    } else {
                        UiUtils.showToastSafely(UiUtils.getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    /**
     * Fed by RxBus events with this tag and called directly from onHiddenChanged.
     */
    @Subscribe(tags = [Tag("INTERNET_STATUS")])
    fun checkInternetConnection(input: Boolean) {
        if (isHidden) {
            return
        }

        progressBarLL?.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false

        if (input) {
            noInternetConnectionWrapper?.visibility = View.GONE
            // Reloads only when nothing is loaded, so regaining connection keeps rows already
            // shown.
            if (peopleList.size == 0) {
                progressBarLL?.visibility = View.VISIBLE
                peopleList.clear()
                presenter.loadPeopleToFollow("", 8)
            }
        } else {
            // With rows already on screen, the offline notice stays hidden.
            if (peopleList.size == 0) {
                noInternetConnectionWrapper?.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.inviteFriendsImageView -> {
                ActivityUtils.openInviteFriends(context, "pymf")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    /**
     * Filled in onViewCreated and handled in onDestroyView, which ties it to the view's lifetime
     * rather than the fragment's.
     */
    val disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.d()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        isHidden = hidden
        // The isResumed check skips a fragment shown before it resumes. The network check is
        // redone because events were dropped while hidden.
        if (!hidden && isResumed) {
            if (NetUtil.isNetworkAvailable(context)) {
                checkInternetConnection(input = true)
            } else {
                checkInternetConnection(input = false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so follow broadcasts reach the fragment only
        // while it is resumed.
        NotificationCenter.unregisterReceiver(followReceiver)
    }

    override fun onResume() {
        super.onResume()
        NotificationCenter.registerReceiver(
            NotificationType.UserFollowResponse,
            followReceiver
        )
    }

    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val updates = AppSessionLists.followerChanged
        // Each follower change goes to FollowerChangedConsumer with this fragment. hide() keeps
        // the source's concrete type from the subscriber.
        disposables.b(updates.hide().p(FollowerChangedConsumer(this)))

    }
}
