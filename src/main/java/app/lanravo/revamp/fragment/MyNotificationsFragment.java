/*
 * Lists the user's notifications, showing cached data first and then fresh results, with
 * pull-to-refresh and paging. initViews feeds any cached notifications JSON to onResult as a
 * successful type-5 result, then asks the presenter for the first page when online. When offline
 * with no cache, it shows the no-connection view. onRefresh, loadMore and onResult share
 * notificationList, adapter, notifications, isLoadMore and isAdapterCreated, and isLoadMore
 * decides whether a result replaces or extends the list. isHidden makes results and reloads skip
 * their work while the fragment is hidden or its view is gone.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.revamp.adapter.NotificationAdapter;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.model.Notifications;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.presenter.notifications.NotificationsPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.selravo.R;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class MyNotificationsFragment extends BaseFragment implements BaseView, LoadMorePresenter, SwipeRefreshLayout.OnRefreshListener {


    @BindView(app.lanravo.R.id.rv_notifications)
    public RecyclerView rv_notifications;
    @BindView(R.id.noInternetConnectionWrapper)
    public LinearLayout noInternetConnectionWrapper;
    @BindView(R.id.progressBarLL)
    public LinearLayout progressBarLL;
    @BindView(app.lanravo.R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The latest type-5 response. Its cached id is sent as the cursor when loadMore asks for the
     * next page.
     */
    public Notifications notifications;
    /**
     * One list instance handed to every adapter; it is cleared and refilled in place, never
     * replaced.
     */
    public List<Notifications.NotificationsData.FinalData> notificationList = new ArrayList<>();
    public NotificationAdapter adapter;
    public NotificationsPresenterImpl presenter;
    public LinearLayoutManager layoutManager;
    /**
     * True while a next page is being fetched; onResult appends when it is set and replaces the
     * list when it is not.
     */
    public boolean isLoadMore = false;
    public SwitchFragmentCallback switchCallback;
    /**
     * Tracks hidden state and is also set once the view is destroyed, so results that arrive late
     * are ignored.
     */
    public boolean isHidden = false;
    public boolean isAdapterCreated = false;

    @Override
    public int getLayoutId() {
        return app.lanravo.R.layout.mynotification_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Read before the cached result is replayed, because onResult skips list updates while
        // isHidden is true.
        isHidden = isHidden();
        presenter = new NotificationsPresenterImpl(this);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_notifications.setHasFixedSize(true);
        rv_notifications.setLayoutManager(layoutManager);

        if (NetUtil.isNetworkAvailable(context)) {
            // Cached data fills the list right away. The network result that follows replaces it,
            // because isLoadMore is false at this point. The progress bar is shown only when there
            // is no cache.
            if (Utils.isNonEmptyString(AppPreference.getValue(context, "CACHE_NOTIFICATIONS_DATA", "").toString())) {
                String response = AppPreference.getValue(context, "CACHE_NOTIFICATIONS_DATA", "").toString();
                Notifications notifications = GsonUtils.INSTANCE.fromJson(response, Notifications.class);
                // Replays the cache as status 1 of request type 5, the same path a live response
                // takes.
                onResult(notifications, 1, 5);

                presenter.loadNotifications("", isLoadMore);
            } else {
                if (progressBarLL != null)
                    progressBarLL.setVisibility(View.VISIBLE);
                presenter.loadNotifications("", isLoadMore);
            }
        } else {
            if (Utils.isNonEmptyString(AppPreference.getValue(context, "CACHE_NOTIFICATIONS_DATA", "").toString())) {
                String response = AppPreference.getValue(context, "CACHE_NOTIFICATIONS_DATA", "").toString();
                Notifications notifications = GsonUtils.INSTANCE.fromJson(response, Notifications.class);
                onResult(notifications, 1, 5);
            } else {
                noInternetConnectionWrapper.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        RxBus.get().register(this);
        // The cast needs the host context to implement SwitchFragmentCallback; otherwise it throws
        // ClassCastException.
        switchCallback = (SwitchFragmentCallback) context;
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and empties the list at once, so the screen is blank until the
        // new result arrives.
        isLoadMore = false;
        notificationList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (NetUtil.isNetworkAvailable(context)) {

            presenter.loadNotifications("", isLoadMore);

        } else {
            // Offline refresh replays the cached JSON. The spinner is stopped here because no
            // network result will arrive to stop it.
            String response = AppPreference.getValue(context, "CACHE_NOTIFICATIONS_DATA", "").toString();
            Notifications notifications = GsonUtils.INSTANCE.fromJson(response, Notifications.class);
            onResult(notifications, 1, 5);
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void loadMore() {
        if (NetUtil.isNetworkAvailable(context)) {
            isLoadMore = true;
            // The next page is requested only if the last response had a cached id and at least
            // one item. Otherwise the hide-progress event is posted instead. When offline, nothing
            // happens and isLoadMore keeps its value.
            if (this.notifications != null && Utils.isNonEmptyString(this.notifications.getData().getCachedId()) && notifications.getData().getFinalDataList().size() > 0)
                presenter.loadNotifications(this.notifications.getData().getCachedId(), isLoadMore);
            else {
                RxBus.get().post("KEY_HIDE_PROGRESS", true);
            }
        }
    }

    @Override
    public void onResult(Object data, int status, int requestType) {
        // Network errors hide the progress bar and skip all further handling.
        if (ApiUtils.handleNetworkError(data)) {
            if (progressBarLL != null)
                progressBarLL.setVisibility(View.GONE);
            return;
        }


        switch (requestType) {
            // Request type 28 succeeds with a PostLikes message, which opens a share chooser
            // carrying that text and the invite subject.
            case 28:
                switch (status) {
                    case 1:
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);
                        if (data instanceof PostLikes) {
                            PostLikes postLinkMessage = (PostLikes) data;
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                    context.getString(app.lanravo.R.string.msg_invite));
                            i.putExtra(android.content.Intent.EXTRA_TEXT,
                                    postLinkMessage.getMessage());
                            context.startActivity(Intent.createChooser(i, "Share using"));
                        }
                        break;
                    case 0:
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);
                        if (data instanceof PostLikes) {
                            PostLikes postLikes = (PostLikes) data;
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(app.lanravo.R.string.something_went_wrong));
                        }
                        break;
                }
                break;
            case 5:
                switch (status) {
                    case 1:
                        // Results are dropped when the list view is gone or the fragment is
                        // hidden, but the progress bar below is still hidden.
                        if (data instanceof Notifications && rv_notifications != null && !isHidden) {
                            if (swipeRefreshLayout != null)
                                swipeRefreshLayout.setRefreshing(false);
                            // Stored before the paging checks, so an empty page is kept as well.
                            // The next loadMore then sees zero items and posts hide-progress
                            // without making a request.
                            notifications = (Notifications) data;
                            if (isLoadMore) {
                                if (notifications.getData().getFinalDataList().size() > 0) {
                                    // Example: a first page of 10 items builds the adapter over 10
                                    // entries. A load-more page of 5 is appended to the same list,
                                    // giving 15, and the existing adapter is notified.
                                    if (!isAdapterCreated) {
                                        isAdapterCreated = true;
                                        notificationList.clear();
                                        notificationList.addAll(notifications.getData().getFinalDataList());
                                        adapter = new NotificationAdapter(context, notificationList, this, presenter);
                                        rv_notifications.setAdapter(adapter);
                                    } else {
                                        notificationList.addAll(notifications.getData().getFinalDataList());
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    RxBus.get().post("KEY_HIDE_PROGRESS", true);

                                }
                            } else {
                                // A non-paged result always rebuilds the adapter over the refilled
                                // shared list and marks it as created for later pages.
                                notificationList.clear();
                                notificationList.addAll(notifications.getData().getFinalDataList());
                                adapter = new NotificationAdapter(context, notificationList, this, presenter);
                                rv_notifications.setAdapter(adapter);
                                isAdapterCreated = true;
                            }
                        }
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);
                        break;
                    case 0:
                        // On failure, the spinners are stopped and the generic error appears only
                        // when the data is not a Notifications object.
                        RxBus.get().post("KEY_HIDE_PROGRESS", true);
                        if (data instanceof Notifications) {
                            Notifications notifications = (Notifications) data;
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(app.lanravo.R.string.something_went_wrong));
                        }
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);
                        break;
                }

        }
    }

    /**
     * Applies a connectivity state only while the fragment is visible, always stopping both
     * spinners first.
     */
    public void checkInternetConnection(Boolean isInternet) {
        if (!isHidden) {
            if (progressBarLL != null) {
                progressBarLL.setVisibility(View.GONE);
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (isInternet) {
                if (noInternetConnectionWrapper != null) {
                    noInternetConnectionWrapper.setVisibility(View.GONE);
                }
                // Reloads the first page only when the list is empty, so a populated screen keeps
                // its items when shown again.
                if (this.notificationList != null && this.notificationList.size() == 0) {
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.VISIBLE);
                    }
                    this.notificationList.clear();
                    if (null != this.presenter)
                        presenter.loadNotifications("", false);
                }

            } else {
                // Offline, the no-connection view appears only when there is no cached
                // notifications data to fall back on.
                if (Utils.isNonEmptyString(AppPreference.getValue(Selravo.appContext, "CACHE_NOTIFICATIONS_DATA", "").toString())) {
                    if (noInternetConnectionWrapper != null) {
                        noInternetConnectionWrapper.setVisibility(View.GONE);
                    }
                } else {
                    if (noInternetConnectionWrapper != null) {
                        noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

        // The adapter currently held is also removed from the bus.
        if (adapter != null) {
            RxBus.get().unregister(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the fragment as hidden so onResult and checkInternetConnection ignore anything
        // that arrives after the view is gone.
        isHidden = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        isHidden = hidden;
        // Only on becoming visible while resumed: logs the page view and reapplies the current
        // connectivity state.
        if (!hidden && isResumed()) {
            FirebaseAnalyticsEvent.logEvent("Notifications", "MY_NOTI_PAGE");
            if (NetUtil.isNetworkAvailable(context)) {
                checkInternetConnection(true);
            } else {
                checkInternetConnection(false);
            }
        }
    }
}
