/*
 * Shows a scrolling list of suggested people to follow, fetched eight at a time through
 * HomePresenterImpl and rendered as TYPE_PEOPLE_MAY_FOLLOW rows in a CustomFeedAdapter. loadData
 * creates the presenter and registers for RxBus events, and initViews sends the first request, so
 * the presenter must exist before initViews runs. Responses come back through showResult, where
 * the first page attaches the adapter and later pages (via loadMore and the stored next token) add
 * to it. Connectivity events, pull-to-refresh and becoming visible again can each trigger a
 * reload. While resumed, a broadcast receiver keeps each row's follow state in sync.
 */
package app.lanravo.revamp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.CustomFeedAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.FeedDataList;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

public class PeopleYouMayFollowFragment extends BaseFragment implements BaseView, LoadMorePresenter,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_feed)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public HomePresenterImpl presenter;

    @BindView(R.id.noInternetConnectionWrapper)
    public LinearLayout noInternetConnectionWrapper;

    @BindView(R.id.progressBarLL)
    public LinearLayout progressBarLL;
    public CustomFeedAdapter feedAdapter;
    /**
     * Holds the people parsed from the latest matching section; an empty list is read elsewhere as
     * "nothing loaded yet", which decides whether to reload or show the offline view.
     */
    public List<PeopleMayFollow> peopleList = new ArrayList<>();
    /**
     * Kept so loadMore can read the next-page token from the most recent successful response.
     */
    public HomeApiParsing lastResponse;
    /**
     * Set by loadMore and cleared by onRefresh; showResult uses it to choose between notifying the
     * attached adapter and attaching it for the first time.
     */
    public boolean isLoadingMore = false;
    /**
     * Mirrors the last onHiddenChanged value so bus events and results arriving while hidden do
     * not touch the list.
     */
    public boolean isHidden = false;

    @BindView(R.id.backLayout)
    public RelativeLayout backLayout;

    @BindView(R.id.inviteFriendsImageView)
    public ImageView inviteFriendsImageView;

    @Subscribe(
            tags = {
                    @Tag("INTERNET_STATUS")
            }
    )
    public void checkInternetConnection(Boolean State) {
        // Events that arrive while the fragment is hidden are dropped entirely; onHiddenChanged
        // replays the current state once it is shown again.
        if (!isHidden) {
            if (progressBarLL != null) {
                progressBarLL.setVisibility(View.GONE);
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (State) {
                if (this.noInternetConnectionWrapper != null) {
                    this.noInternetConnectionWrapper.setVisibility(View.GONE);
                }
                // A reload only happens when nothing is loaded, so a reconnect never throws away
                // rows already on screen.
                if (peopleList != null && peopleList.size() == 0) {
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.VISIBLE);
                    }
                    peopleList.clear();
                    if (this.presenter != null) {
                        this.presenter.loadPeopleToFollow("", 8);
                    }
                }
            } else if (peopleList != null && peopleList.size() == 0) {
                if (this.noInternetConnectionWrapper != null) {
                    this.noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initViews(Bundle aSavedState) {
        Utils.trackScreen(activity, "FRAGMENT_PYMF");
        // Without a network no request is sent here; a later INTERNET_STATUS event with true, or
        // showing the fragment again, starts the load instead.
        if (NetUtil.isNetworkAvailable(context)) {
            if (progressBarLL != null) {
                progressBarLL.setVisibility(View.VISIBLE);
            }
            presenter.loadPeopleToFollow("", 8);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here but attached to the RecyclerView only when the first
        // successful response reaches showResult.
        feedAdapter = new CustomFeedAdapter(activity, this);

        backLayout.setOnClickListener(this);
        inviteFriendsImageView.setOnClickListener(this);

        inviteFriendsImageView.setVisibility(View.VISIBLE);
        Utils.sendAnalyticsEvent("pymf", "", "", "impression", "", "", "", "", "");
    }

    @Override
    public void loadData(Bundle aSavedState) {
        // The cast needs the host context to implement SwitchFragmentCallback, otherwise it throws
        // ClassCastException.
        SwitchFragmentCallback switchFragmentCallback = (SwitchFragmentCallback) context;
        presenter = new HomePresenterImpl(this);
        // Registration lets the INTERNET_STATUS subscriber run; it is undone in onDestroy.
        RxBus.get().register(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        // A view keeps one click listener, so whichever of this lambda and the listener set in
        // initViews is assigned last decides how back is handled.
        backLayout.setOnClickListener((v) -> {
            Utils.sendAnalyticsEvent("pymf","","back","click","","","","","");
            activity.onBackPressed();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pymf;
    }

    @Override
    public void onRefresh() {
        // Resetting this makes showResult re-attach the adapter rather than only notify it, and
        // the cleared list lets later connectivity events reload.
        isLoadingMore = false;
        peopleList.clear();
        feedAdapter.clear2();
        // When offline the spinner is stopped at once, since no response will arrive to stop it.
        if (NetUtil.isNetworkAvailable(context))
            presenter.loadPeopleToFollow("", 8);
        else
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends a back key-down through the host activity, so the host must be a
            // HomeGenericActivity.
            case R.id.backLayout:
                ((HomeGenericActivity) context).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                break;

            case R.id.inviteFriendsImageView:
                ActivityUtils.openInviteFriends(context, "pymf");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
        // Only a fragment that is both visible and resumed re-checks connectivity, reusing the bus
        // handler to reload or show the offline view.
        if (!hidden && isResumed()) {
            if (NetUtil.isNetworkAvailable(context)) {
                checkInternetConnection(true);
            } else {
                checkInternetConnection(false);
            }
        }
    }

    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the text "null", so the comparison below
            // cannot throw and a missing isFollowing parses as false.
            String userId = String.valueOf(intent.getStringExtra("userId"));
            String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));

            // The adapter items are scanned on the UI thread. Only the first matching user is
            // updated, and the row refresh also runs on the UI thread.
            activity.runOnUiThread(() -> {
                if (feedAdapter != null) {
                    // The for-each loop gives no index, so this counter tracks the adapter
                    // position to refresh.
                    int position = 0;
                    for (Feed item : feedAdapter.items) {
                        if (item.getModel() == Feed.Model.TYPE_PEOPLE_MAY_FOLLOW &&
                                ((PeopleMayFollow) item.getInfo().gettModel()).getUserId().equalsIgnoreCase(userId)) {
                            ((PeopleMayFollow) item.getInfo().gettModel())
                                    .setFollowing(Boolean.parseBoolean(isFollowing));
                            // The anonymous Runnable can only capture an effectively final value,
                            // hence this copy of the counter.
                            final int finalPosition = position;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (feedAdapter != null) feedAdapter.notifyItemChanged(finalPosition);
                                }
                            });
                            break;
                        }
                        position++;

                    }
                }
            });

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is active only between onResume and onPause, so follow changes broadcast
        // while paused are not applied to rows.
        NotificationCenter.unregisterReceiver(followReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
    }

    @Override
    public void loadMore() {
        if (NetUtil.isNetworkAvailable(context)) {
            isLoadingMore = true;
            // An empty or absent next token means no further page; the bus message then asks
            // listeners to hide their load-more progress.
            if (lastResponse != null && Utils.isNonEmptyString(lastResponse.getNextToken()))
                presenter.loadPeopleToFollow(lastResponse.getNextToken(), 8);
            else {
                RxBus.get().post("KEY_HIDE_PROGRESS", true);
            }
        }
    }

    @Override
    public void showResult(Object response, int code, int callingCode) {
        // Only results tagged with calling code 26 are handled; within them code 1 is treated as
        // success, 0 as failure, and any other code is ignored.
        if (callingCode == 26) {
            switch (code) {
                case 1:
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // A result that arrives while hidden still stops the spinners but adds no
                    // rows.
                    if (!isHidden) {
                        if (response instanceof HomeApiParsing) {
                            if (recyclerView != null) {
                                this.lastResponse = (HomeApiParsing) response;
                                // For a first page or a refresh the adapter is attached; on a
                                // load-more page the attached adapter is notified before the new
                                // rows are added.
                                if (isLoadingMore) {
                                    this.feedAdapter.notifyDataSetChanged();
                                } else {
                                    recyclerView.setAdapter(feedAdapter);
                                }
                                for (HomeApiParsing.FeaturedData data : this.lastResponse.getDataList()) {
                                    // only the "people you may follow" section is shown here
                                    if (Integer.parseInt(data.getType()) == 7) {
                                        // The list is reset per matching section, so it holds only
                                        // the people from the latest one, while the adapter keeps
                                        // earlier pages.
                                        if (peopleList != null) {
                                            peopleList.clear();
                                        }
                                        for (Object item : (ArrayList) data.getData()) {
                                            // Untyped list items arrive as generic maps;
                                            // serialising each back to JSON and reading it as
                                            // PeopleMayFollow turns it into a typed object.
                                            PeopleMayFollow peopleMayFollow = new Gson().fromJson(new Gson().toJson(item), PeopleMayFollow.class);
                                            peopleList.add(peopleMayFollow);
                                            feedAdapter.add(new Feed(new FeedDataList(peopleMayFollow), Feed.Model.TYPE_PEOPLE_MAY_FOLLOW));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 0:
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // On failure the load-more progress is also hidden so a paging attempt does
                    // not spin forever.
                    RxBus.get().post("KEY_HIDE_PROGRESS", true);
                    if (response instanceof HomeApiParsing) {
                        HomeApiParsing object = (HomeApiParsing) response;
                        // A toast is shown only when the status equals "Fail" ignoring case; other
                        // statuses fail silently, and non-HomeApiParsing responses get a generic
                        // message.
                        if (object.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToast(object.getMessage());
                        }
                    } else {
                        UiUtils.showToast(UiUtils.getString2(R.string.something_went_wrong));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
