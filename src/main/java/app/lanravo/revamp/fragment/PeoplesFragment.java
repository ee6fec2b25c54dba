/*
 * Runs a people search and lists the matching users. initData binds the views and registers the
 * fragment on RxBus; initViews relies on that binding, sets up the list and sends a first search
 * with an empty query. Every search goes through an ExploreSearchSender and comes back in
 * onPublishResult, which either appends a further page to the users list or replaces the list and
 * builds a new CreatorProfileOwner adapter. searchFor, loadMore, onRefresh and
 * checkInternetConnection start searches and set the searchQuery, firstPage, noResults and
 * loadingMore state that onPublishResult reads. Follow changes arrive through a broadcast receiver
 * that is active while resumed, and through the host activity's status map.
 */
package app.lanravo.revamp.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.features.search.ClearSearchbarQueryCallback;
import app.lanravo.revamp.features.search.FollowStatusChangedDataCallback;
import app.lanravo.revamp.model.ExplorePeopleSearch;
import app.lanravo.revamp.utils.NetUtil;
import app.selravo.core.base.BaseFragment;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.AnalyticsLogger;
import obfuscated.AnalyticsLogger3;
import obfuscated.ApplyStatusChanges;
import obfuscated.BindingUtil;
import obfuscated.BroadcastUtils;
import obfuscated.ClickTrigger;
import obfuscated.CreatorProfileOwner;
import obfuscated.ExploreSearchSender;
import obfuscated.FeedPresenter;
import obfuscated.FollowStatusRunnable;
import obfuscated.FragmentActivityLauncher;
import obfuscated.FragmentListBinding;
import obfuscated.LoadMoreListener;
import obfuscated.SearchHost;
import obfuscated.SearchTouchListener;
import obfuscated.ToastUtils;
import obfuscated.TopSpacingDecoration;
import obfuscated.TrailApi;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PeoplesFragment extends BaseFragment implements FeedPresenter, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    // Query of the last search, starting empty, which is also what initViews searches with.
    // searchFor compares a new query with it, ignoring case, to decide whether to restart at the
    // first page.
    public String searchQuery = "";

    // Built anew in onPublishResult for each fresh, non-appended result. It is registered on RxBus
    // while current, and unregistered when replaced while still bound or in onDestroyView.
    public CreatorProfileOwner adapter;

    // Result users, passed to each adapter built in onPublishResult. It is cleared on a fresh
    // result or a refresh and extended on load-more.
    public final ArrayList users = new ArrayList<>();

    // Created in initViews; checkInternetConnection is the only caller that checks it for null.
    public ExploreSearchSender searchLoader;

    // Set by loadMore so that the next response is appended rather than replacing the list;
    // searchFor and onRefresh reset it to false.
    public boolean loadingMore = false;

    public FragmentListBinding binding;

    // Last ExplorePeopleSearch received; its next token drives loadMore and decides whether
    // onRefresh clears the list first.
    public ExplorePeopleSearch searchResult;

    // Mirrors onHiddenChanged; while it is true, checkInternetConnection does nothing.
    public boolean hidden = false;

    public final FragmentActivityLauncher stateHolder = new FragmentActivityLauncher(this);

    // Parent fragment when it implements ClearSearchbarQueryCallback, set in onAttach and cleared
    // in onDetach. onRefresh uses it to clear the search bar when refreshing from a no-result
    // state.
    public ClearSearchbarQueryCallback searchbarCallback;

    // When set, onPublishResult casts it to UsersAndTrailsSearchFragment to hide that fragment's
    // progress, so it must hold that type.
    public SearchHost parentSearchFragment;
    /** Handed on by the search pager's ViewPagerAdapter. */
    public app.lanravo.revamp.presenter.search.ProgressInterface progressListener;

    // True until a flag-1 response arrives, and true again when searchFor gets a different query.
    // A flag-0 response without an ExplorePeopleSearch shows the empty view only while this is
    // true.
    public boolean firstPage = true;

    // Set whenever the empty view is shown; onRefresh then falls back to an empty query and clears
    // the search bar instead of repeating the query.
    public boolean noResults = false;

    // Host activity when it implements FollowStatusChangedDataCallback. Its user-id-to-status map
    // is applied in onResume and cleared in resetFollowState.
    public FollowStatusChangedDataCallback followStatusCallback;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_list_new;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initViews() {
        Glide.with(this).asGif().load(R.raw.watch_loader).into(binding.loader.loaderImage);
        searchLoader = new ExploreSearchSender(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(Selravo.getContext()));
        // Item decoration built from 10 dp converted to pixels.
        binding.recyclerView.addItemDecoration(new TopSpacingDecoration(
                ToastUtils.dpToPx(10.0F)));

        binding.recyclerView.setOnTouchListener(new SearchTouchListener(PeoplesFragment.this));

        // When online, both the progress view and the loader are shown and a search is sent with
        // an empty query and an empty second argument, the slot where loadMore passes the next
        // token. When offline, only the offline view appears and the list stays empty until a
        // refresh or checkInternetConnection.
        if (NetUtil.isNetworkAvailable(activity)) {
            if (getContext() != null) {
                binding.progress.progressView.setVisibility(View.VISIBLE);
            }
            showLoading();
            searchLoader.searchPeople("", "");
        } else {
            binding.offline.offlineView.setVisibility(View.VISIBLE);
        }
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The binding must be set here because initViews and every callback read it. The fragment
        // stays registered on RxBus until onDestroy.
        binding = FragmentListBinding.bind(rootView);
        RxBus.get().register(this);
    }

    // Restarts at the first page only when the query differs ignoring case; for example, "Ann"
    // followed by "ann" leaves firstPage unchanged. loadingMore is reset so that the response
    // replaces the list. When offline, the query is stored but no request is sent.
    public void searchFor(String query) {
        if (!this.searchQuery.equalsIgnoreCase(query)) firstPage = true;
        noResults = false;
        this.searchQuery = query;
        loadingMore = false;
        if (NetUtil.isNetworkAvailable(activity)) {
            searchLoader.searchPeople(query, "");
        }
    }

    // Drops the host's pending status map and cancels the coroutine that onResume stored on the
    // bound adapter, so stale statuses are not applied over new results. Nothing happens when the
    // host does not implement the callback.
    public void resetFollowState(){
        if (followStatusCallback != null) {
            followStatusCallback.clearUserIdAndStatusMap();
            if (binding.recyclerView.getAdapter() != null) {
                Job followJob = ((CreatorProfileOwner) binding.recyclerView.getAdapter()).followStatusJob;
                if (followJob != null) {
                    followJob.cancel(new CancellationException("No need to change, data might change now"));
                }
            }
        }
    }

    // Does nothing while hidden. Otherwise it stops all spinners; when online it hides the offline
    // view and, if the list is empty, resends the current query from the first page. When offline,
    // the offline view is shown only over an empty list, so results already on screen stay
    // visible.
    public void checkInternetConnection(Boolean isNetwork) {
        if (!hidden) {
            if (getContext() != null) {
                binding.progress.progressView.setVisibility(View.GONE);
            }

            hideLoading();
            binding.swipeRefresh.setRefreshing(false);
            if (isNetwork) {
                binding.offline.offlineView.setVisibility(View.GONE);
                if (users.size() == 0) {
                    if (getContext() != null) {
                        binding.progress.progressView.setVisibility(View.GONE);
                    }
                    hideLoading();
                    users.clear();
                    if (searchLoader != null) {
                        searchLoader.searchPeople(searchQuery, "");
                    }
                }
            } else if (users.size() == 0) {
                binding.offline.offlineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPublishResult(Object result, int requestFlag, int responseCode) {
        // The error toast and the stop of the spinners come before the detach checks, so they run
        // even after the fragment has left.
        if (TrailApi.isNetworkError(result)) {
            ToastUtils.showToast(ToastUtils.getString(R.string.something_went_wrong));
            binding.progress.progressView.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            hideLoading();
            return;
        }
        // From here on, the result is dropped when the fragment is detached, has no host or
        // context, or receives any response code other than 7.
        if (isDetached()) return;
        if (activityHost == null || getContext() == null) return;
        if (responseCode != 7) return;

        if (parentSearchFragment != null) {
            ((UsersAndTrailsSearchFragment) parentSearchFragment).hideProgress();
        }
        hideLoading();
        // Pending follow-status changes are dropped because the list contents are about to change.
        resetFollowState();

        // Flag 0 only stops progress and posts KEY_HIDE_PROGRESS on RxBus; a result that is not an
        // ExplorePeopleSearch on the first page is treated as no results.
        if (requestFlag == 0) {
            if (getContext() != null) {
                binding.progress.progressView.setVisibility(View.GONE);
            }
            binding.swipeRefresh.setRefreshing(false);
            RxBus.get().post("KEY_HIDE_PROGRESS", true);
            if (!(result instanceof ExplorePeopleSearch) && firstPage) {
                binding.empty.emptyView.setVisibility(View.VISIBLE);
                noResults = true;
            }
        } else if (requestFlag == 1) {
            AnalyticsLogger.logFbSearch("USER", searchQuery);

            // Cleared before the result is checked, so any later flag-0 response no longer shows
            // the empty view, even if this response had no ExplorePeopleSearch.
            firstPage = false;
            if (getContext() != null) {
                binding.progress.progressView.setVisibility(View.GONE);
            }
            binding.empty.emptyView.setVisibility(View.GONE);

            if (result instanceof ExplorePeopleSearch) {
                binding.swipeRefresh.setRefreshing(false);
                searchResult = (ExplorePeopleSearch) result;
                // Needs at least one data entry. The first entry's user list supplies both this
                // count and the list contents below, and the count covers this page only; for
                // example, a page of 20 users logs results_count "20".
                int resultSize = searchResult.getDataArrayList().get(0).getUsersDataList().size();
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsKey.search_query.name(), searchQuery);
                bundle.putString(AnalyticsKey.results_count.name(), String.valueOf(resultSize));
                bundle.putString(AnalyticsKey.search_type.name(), "people");
                AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.SEARCH_RESULTS, bundle, ClickTrigger.auto);
                // Load-more keeps the current adapter and appends the new page to users.
                if (loadingMore) {
                    adapter.notifyDataSetChanged();
                    users.addAll(searchResult.getDataArrayList().get(0).getUsersDataList());
                } else {
                    // New results replace the list, and a new adapter is built and registered on
                    // RxBus after the bound previous one is unregistered. onDestroyView unregisters
                    // the adapter held at that time.
                    users.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // An empty page shows the empty view, but the adapter is still rebuilt over
                    // the now-empty list.
                    if (searchResult.getDataArrayList().get(0).getUsersDataList().size() == 0) {
                        binding.empty.emptyView.setVisibility(View.VISIBLE);
                        noResults = true;
                    }

                    users.addAll(searchResult.getDataArrayList().get(0).getUsersDataList());
                    if (adapter != null && binding.recyclerView.getAdapter() == adapter) {
                        RxBus.get().unregister(adapter);
                    }
                    adapter = new CreatorProfileOwner(activity, users, this, searchQuery, stateHolder);
                    RxBus.get().register(adapter);
                    binding.recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void loadMore() {
        // Offline, nothing happens and loadingMore keeps its value. Online, searchResult must
        // already hold a result, which means at least one flag-1 response has arrived.
        if (NetUtil.isNetworkAvailable(activity)) {
            loadingMore = true;
            searchLoader.searchPeople(searchQuery, searchResult.getNextToken());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The search bar callback comes from the parent fragment and the follow-status callback
        // from the activity; either can stay null.
        if (getParentFragment() instanceof ClearSearchbarQueryCallback) {
            searchbarCallback = (ClearSearchbarQueryCallback) getParentFragment();
        }
        if (context instanceof FollowStatusChangedDataCallback) {
            followStatusCallback = (FollowStatusChangedDataCallback) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is unregistered together with the view and its pending follow changes are
        // cancelled, while the fragment itself stays registered until onDestroy.
        if (adapter != null) {
            RxBus.get().unregister(adapter);
        }
        resetFollowState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        searchbarCallback = null;
        followStatusCallback = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        // Becoming visible while resumed rechecks the network, which reloads the list if it is
        // empty.
        if (!hidden && isResumed()) {
            checkInternetConnection(NetUtil.isNetworkAvailable(activity));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registered again in onResume, so follow broadcasts are handled only while the fragment
        // is resumed.
        BroadcastUtils.unregisterReceiver(followReceiver);
    }

    public final BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the text "null", so FollowStatusRunnable
            // always receives non-null strings.
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            final String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));

            // The status update runs on the main thread, where the results list is changed.
            activity.runOnUiThread(new FollowStatusRunnable(PeoplesFragment.this, userId, isFollowing));
        }
    };

    @Override
    public void onRefresh() {
        loadingMore = false;

        // When the last result had a next token, the list and the adapter's items are emptied
        // before the reload.
        if (searchResult != null && searchResult.getNextToken() != null) {
            users.clear();
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }

        showLoading();
        if (NetUtil.isNetworkAvailable(activity)) {
            // After a no-result search, refresh returns to the empty query and clears the search
            // bar. An empty query goes through searchFor, which resets the paging flags; any other
            // query is resent from its first page. When offline, only the spinners stop.
            if (noResults) {
                searchFor("");
                if (searchbarCallback != null) {
                    searchbarCallback.clearSearchBar();
                }
            } else {
                if (searchQuery.equals("")) {
                    searchFor("");
                } else {
                    searchLoader.searchPeople(searchQuery, "");
                }
            }
        } else {
            binding.swipeRefresh.setRefreshing(false);
            hideLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The follow receiver is registered before the status map is read, so broadcasts that
        // arrive during the apply are not missed.
        BroadcastUtils.registerReceiver(1, followReceiver);
        if (followStatusCallback != null) {
            HashMap<String, Boolean> statusMap = followStatusCallback.getMapForStatusChanged();
            // The job is stored on the adapter that is bound now, so resetFollowState can cancel
            // it when new results arrive or the view is destroyed.
            if (!statusMap.isEmpty() && binding.recyclerView.getAdapter() != null) {
                CreatorProfileOwner currentAdapter = (CreatorProfileOwner) binding.recyclerView.getAdapter();
                // Applies follow status changes made elsewhere to the adapter in a coroutine
                currentAdapter.followStatusJob = BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new ApplyStatusChanges(currentAdapter, statusMap).apply(continuation));
            }
        }
    }


    // Shows the loader view, which is separate from the progress view; several paths show or hide
    // both.
    public void showLoading() {
        binding.loader.loaderView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        binding.loader.loaderView.setVisibility(View.GONE);
    }
}
