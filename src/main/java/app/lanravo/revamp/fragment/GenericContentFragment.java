/*
 * Shows one category's content as a two-column staggered grid of trail photos and videos,
 * announcement and banner cards, a collection card and native ads, and for category 1 adds a
 * horizontal strip of people-you-may-follow cards above it. HomePresenterImpl performs every load
 * and answers through onResult, whose feed branch rebuilds or extends staggeredFeedAdapter and
 * whose other branch inflates cards into pymfView. initViews reads category, so readArguments must
 * have run before it for a non-zero category to take effect. Six broadcast receivers registered in
 * readArguments patch or remove matching grid items in place, and isViewDestroyed gates results
 * and refresh events while the view is gone or the fragment hidden.
 */
package app.lanravo.revamp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.MainFeedAdapter;
import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.model.AnnouncementCards;
import app.lanravo.revamp.model.Collection;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.FeedDataList;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.model.StaggeredPhoto;
import app.lanravo.revamp.model.StaggeredVideo;
import app.lanravo.revamp.model.TypeCollection;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.TypeSuggestions;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.FragmentChildHistory;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.CustomFontTextView;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.toro.PlayerSelector;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.ToroUtil;
import app.lanravo.util.toro.widget.Container;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzafe;
import com.google.android.gms.internal.ads.zzalm;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzvj;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import app.lanravo.util2.CommonHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Serves as the presenter's BaseView through onResult, as the pull-to-refresh listener, as the
 * click listener for the empty-data view and as the LoadMorePresenter whose loadMore requests the
 * next page.
 */
public class GenericContentFragment
        extends BaseFragment
        implements BaseView,
        LoadMorePresenter,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    /******
     * Members
     *******/
    @BindView(R.id.pymf_list)
    public View pymfView;
    /**
     * Visible only for category 1 while online at view setup; it is hidden for other categories,
     * when offline, and when the people-you-may-follow request comes back with result code 0.
     */
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    /**
     * The grid the user sees; onResult attaches staggeredFeedAdapter to it and onViewCreated gives
     * it a player selector for its video cells.
     */
    @BindView(R.id.rv_feed)
    public Container mRecyclerView;
    /**
     * Built over feedList in initViews; onResult appends each trail to feedList and notifies this
     * adapter, while the grid itself shows staggeredFeedAdapter.
     */
    public MainFeedAdapter mainFeedAdapter;
    /**
     * The adapter set on mRecyclerView; all six receivers walk its getItems() list and treat the
     * loop index as the adapter position for notify calls.
     */
    public StaggeredCustomFeedAdapter staggeredFeedAdapter;
    /**
     * Two-span layout from createLayoutManager; onResult installs another new one on every result
     * that is not a load-more.
     */
    public StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Clicking it opens the people-you-may-follow screen, or a login sheet for guest users.
     */
    @BindView(R.id.emptyDataWrapper)
    public LinearLayout emptyDataWrapper;
    /**
     * Made visible by setUserVisibleHint for category 1 when no trails are loaded.
     */
    @BindView(R.id.no_follow_img_txt)
    public View no_followers;
    /**
     * Shown when the device is offline and, for category 1, no cached feed exists; hidden again
     * once checkInternetConnection sees a connection.
     */
    @BindView(R.id.noInternetConnectionWrapper)
    public LinearLayout noInternetConnectionWrapper;
    /**
     * Created in initViews with this fragment as its view; every network load goes through it and
     * each answer comes back through onResult.
     */
    public HomePresenterImpl homePresenter;
    /**
     * The single type-30 collection from the most recent feed result, wrapped into one grid cell.
     */
    public TypeCollection featuredCollection;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shown while a first or refreshed load is pending; hidden in both result branches and by
     * checkInternetConnection.
     */
    @BindView(R.id.progressBarLL)
    public LinearLayout progressBarLL;
    @BindView(R.id.pymfImageView)
    public ImageView pymfImageView;
    /**
     * Recreated in each readArguments; every navigation in this class records a main entry at
     * index 0 here before asking switchCallback to open the screen.
     */
    public FragmentChildHistory childHistory;
    /**
     * Cast from the attached context in readArguments, so a host that does not implement
     * SwitchFragmentCallback fails there with ClassCastException.
     */
    public SwitchFragmentCallback switchCallback;
    /**
     * Assigned in onResult just before loadAds; both ad listeners read it, which works because
     * their callbacks arrive after the assignment.
     */
    public AdLoader adLoader;
    /**
     * homeApiData is the last feed page accepted while the view existed, and its next token drives
     * loadMore; pymfApiData is the last accepted people-you-may-follow result.
     */
    public HomeApiParsing homeApiData, pymfApiData;
    /**
     * Cleared at the start of each type-5 block, so it holds only the latest page's trails;
     * setUserVisibleHint uses its size to decide whether to show the no-followers view.
     */
    public List<Object> trailsList = new ArrayList<>();
    /**
     * Grows with every parsed trail and is emptied by onRefresh and checkInternetConnection; an
     * empty list is what makes checkInternetConnection request the first page again.
     */
    public List<Object> followingItems = new ArrayList<>();
    /**
     * Searched by followReceiver when it meets a TYPE_INFLUENCER grid item, to update that user's
     * follow status.
     */
    public List<TypeSuggestions> influencerList = new ArrayList<>();
    /**
     * Cleared and refilled for each type-29 block, then wrapped as one announcement item.
     */
    public List<AnnouncementCards> announcementList = new ArrayList<>();
    /**
     * Never cleared, so banners accumulate across results, and each type-101 block appends a new
     * item that carries the whole accumulated list.
     */
    public List<Object> bannerAdList = new ArrayList<>();
    /**
     * Filled by the native ad loaded listener; addNativeAdFeed wraps the full list into one grid
     * item.
     */
    public List<UnifiedNativeAd> nativeAdList = new ArrayList<>();
    /**
     * Replaced by a fresh list in initViews before mainFeedAdapter is built over it.
     */
    public ArrayList<Feed> feedList = new ArrayList<>();
    /**
     * Set true by loadMore and false by onRefresh; onResult reads it to choose between appending
     * to the grid and rebuilding it.
     */
    public boolean isLoadingMore = false;
    /**
     * True after onDestroyView or while hidden, false after initViews or when shown again; while
     * true, successful results and refresh events are ignored.
     */
    public boolean isViewDestroyed = false;
    /**
     * Stays 0 until readArguments reads the bundle; it is sent to loadFeed as a string and
     * compared with the scroll_to_top tag value and collection category ids.
     */
    public int category = 0;
    public HashSet<String> trailIds = new HashSet<>();

    /**
     * Stores the id under "category", the key readArguments reads back with getInt; for example
     * newInstance(1) gives a fragment that loads the cached following data and the
     * people-you-may-follow strip.
     */
    public static GenericContentFragment newInstance(int categoryId) {
        Bundle arg = new Bundle();
        arg.putInt("category", categoryId);
        GenericContentFragment fragment = new GenericContentFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Appends one grid cell holding the whole nativeAdList at the current end of the grid, after
     * whatever feed items are already there.
     */
    public final void addNativeAdFeed() {
        // With no ads received, no ad cell is added at all.
        if (nativeAdList.size() <= 0) {
            return;
        }
        staggeredFeedAdapter.addItem(new Feed(new FeedDataList(nativeAdList),
                Feed.Model.UNIFIED_NATIVE_AD_VIEW_TYPE));
        int ratio = trailsList.size() / nativeAdList.size();
    }

    /**
     * Dispatches first on api_code and then on resultCode; result code 1 carries parsed data and 0
     * reports a failure or the end of the list.
     */
    @Override
    public void onResult(Object o, int resultCode, int api_code) {
        // Code 53 carries feed pages, which is also the code initViews uses to replay cached feed
        // JSON; code 26 carries the people-you-may-follow list.
        switch (api_code) {
            case 53: {
                switch (resultCode) {
                    // Each successful feed result, including a cached replay from initViews,
                    // starts a native ad request before its own items are processed.
                    case 1: {
                        // Any exception while setting up or starting the ad loader is swallowed by
                        // the outer catch, so the feed handling below still runs.
                        try {
                            FragmentActivity fragmentActivity = getActivity();
                            String adUnitId = getString(R.string.ad_unit_id);
                            // Throws with this message when the fragment is detached and
                            // getActivity() returns null, which skips the ad request through the
                            // outer catch.
                            Preconditions.checkNotNull(fragmentActivity, "context cannot be null");
                            zzvs adLoaderBuilder = zzvj.j.b.a(fragmentActivity, adUnitId, new zzalm());
                            // Every loaded ad is kept in nativeAdList. The combined ad item is
                            // appended once adLoader no longer reports that it is loading.
                            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = unifiedNativeAd -> {
                                nativeAdList.add(unifiedNativeAd);
                                if (!adLoader.isLoading()) {
                                    addNativeAdFeed();
                                }
                            };
                            // Each builder step catches RemoteException and only logs it, so the
                            // following steps still run.
                            try {
                                adLoaderBuilder.a(new zzafe(adLoadedListener));
                            } catch (RemoteException ex) {
                                MediaSessionCompat.d("Failed to add google native ad listener", ex);
                            }
                            // When a load fails while adLoader still reports loading, whatever ads
                            // arrived so far are added to the grid through addNativeAdFeed.
                            AdListener adListener = new AdListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    super.onAdFailedToLoad(errorCode);
                                    if (adLoader.isLoading()) {
                                        addNativeAdFeed();
                                    }
                                }
                            };
                            try {
                                adLoaderBuilder.b(new zzuf(adListener));
                            } catch (RemoteException ex) {
                                MediaSessionCompat.d("Failed to set AdListener.", ex);
                            }
                            AdLoader loader;
                            try {
                                loader = new AdLoader(fragmentActivity, adLoaderBuilder.X1());
                            } catch (RemoteException ex) {
                                MediaSessionCompat.c("Failed to build AdLoader.", ex);
                                loader = null;
                            }
                            adLoader = loader;
                            // Asks for at most one ad; the loaded and failed listeners run later,
                            // after onResult has returned.
                            adLoader.loadAds(new AdRequest.Builder().build(), 1);
                        } catch (Exception ex) {
                        }
                        // Both indicators are cleared before the isViewDestroyed check, so they
                        // stop even when the result itself is then discarded.
                        if (progressBarLL != null) {
                            progressBarLL.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);

                        // A result dropped here does not update homeApiData, so a later loadMore
                        // still uses the previous page's next token.
                        if (!isViewDestroyed) {
                            if (o instanceof HomeApiParsing) {
                                homeApiData = (HomeApiParsing) o;
                                // Only the first event's name is logged, and only when it is
                                // non-empty; an empty event list skips the analytics call.
                                if (!homeApiData.getEventList().isEmpty()) {
                                    String eventName = homeApiData.getEventList().get(0).getEventName();
                                    if (!eventName.isEmpty()) {
                                        Log.d("EventName-----", eventName);
                                        FirebaseAnalyticsEvent.logEvent("first_feed_landing", eventName);
                                    }
                                }

                                // A load-more keeps the current cells and appends below them; any
                                // other result clears the adapter and reattaches it with a new
                                // layout manager, so the grid restarts from its first item.
                                if (isLoadingMore) {
                                    mRecyclerView.stopScroll();
                                } else {
                                    staggeredFeedAdapter.clearItems();
                                    // mRecyclerView is null-checked here, but the load-more branch
                                    // above calls stopScroll on it without a check.
                                    if (mRecyclerView != null) {
                                        mRecyclerView.setLayoutManager(createLayoutManager());
                                        mRecyclerView.setAdapter(staggeredFeedAdapter);
                                    }
                                }

                                // Blocks are handled in server order and their cells appended in
                                // that order, except announcements, which go to index 0. A
                                // non-numeric type makes Integer.parseInt throw outside the
                                // per-case try blocks, ending onResult; unknown numeric types are
                                // skipped.
                                for (HomeApiParsing.FeaturedData data : ((HomeApiParsing) o).getDataList()) {
                                    switch (Integer.parseInt(data.getType())) {
                                        /*
                                        * CASE TYPE 5 - TRAILS DATA.
                                        * */
                                        case 5: {
                                            // A parse failure inside this block blanks the
                                            // CACHE_FEATURED_DATA preference and abandons the
                                            // remaining trails of the block; cells already added
                                            // stay in the grid.
                                            try {
                                                if (trailsList != null) {
                                                    trailsList.clear();
                                                }
                                                // Each raw entry is written back to JSON and parsed
                                                // again as TypeStaggeredTrailsData, turning the
                                                // generic object from the response into the typed
                                                // model.
                                                for (Object o1 : (ArrayList<Object>) data.getData()) {
                                                    String json = new Gson().toJson(o1);
                                                    TypeStaggeredTrailsData trailObj = new Gson().fromJson(json, TypeStaggeredTrailsData.class);
                                                    trailsList.add(trailObj);
                                                    // Runs once per parsed trail with the whole list so
                                                    // far, so a page of 3 trails adds 1 + 2 + 3 = 6
                                                    // entries.
                                                    followingItems.addAll(trailsList);
                                                }
                                                for (int item = 0; item < trailsList.size(); item++) {
                                                    TypeStaggeredTrailsData trail = (TypeStaggeredTrailsData) trailsList.get(item);
                                                    // A non-empty preview video makes a video cell;
                                                    // otherwise the trail is shown as a photo cell using
                                                    // the preview image.
                                                    if (Utils.isNotEmptyString(trail.getTrail().getPreview().getVideo())) {
                                                        staggeredFeedAdapter.addItem(new Feed(new StaggeredVideo(trail.getTrail().getPreview().getImage(),
                                                                trail.getTrail().getPreview().getVideo(),
                                                                trail.getTrail(),
                                                                trail.getUser(),
                                                                trail.getShop(), 0), Feed.Model.TYPE_VIDEO));
                                                        // feedList receives a separate Feed built from the
                                                        // same trail, user and shop objects as the grid
                                                        // cell.
                                                        feedList.add(new Feed(new StaggeredVideo(trail.getTrail().getPreview().getImage(),
                                                                trail.getTrail().getPreview().getVideo(),
                                                                trail.getTrail(),
                                                                trail.getUser(),
                                                                trail.getShop(), 0), Feed.Model.TYPE_VIDEO));
                                                        mainFeedAdapter.notifyDataSetChanged();

                                                    } else {
                                                        staggeredFeedAdapter.addItem(new Feed(new StaggeredPhoto(trail.getTrail().getPreview().getImage(),
                                                                trail.getTrail(),
                                                                trail.getUser(),
                                                                trail.getShop()), Feed.Model.TYPE_PHOTO));
                                                        feedList.add(new Feed(new StaggeredPhoto(trail.getTrail().getPreview().getImage(),
                                                                trail.getTrail(),
                                                                trail.getUser(),
                                                                trail.getShop()), Feed.Model.TYPE_PHOTO));
                                                        mainFeedAdapter.notifyDataSetChanged();
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                // Same cache blanking as the other blocks on any
                                                // parse or cast failure.
                                                AppPreference.setValue(context, "CACHE_FEATURED_DATA", "");
                                            }
                                            break;
                                        }

                                        /*
                                        * CASE TYPE 29 - ANNOUNCE_CARDS.
                                        * */
                                        case 29: {
                                            // The list is rebuilt from this block alone, so only
                                            // the newest announcements are wrapped.
                                            try {
                                                if (announcementList != null) {
                                                    announcementList.clear();
                                                }
                                                for (Object o2 : (ArrayList<Object>) data.getData()) {
                                                    String json = new Gson().toJson(o2);
                                                    AnnouncementCards announceObj = new Gson().fromJson(json, AnnouncementCards.class);
                                                    announcementList.add(announceObj);
                                                }
                                                // Inserting at index 0 puts the announcement cell
                                                // above every cell added earlier, including the
                                                // existing grid on a load-more.
                                                staggeredFeedAdapter.insertItem(new Feed(new FeedDataList(announcementList),
                                                        Feed.Model.TYPE_ANNOUNCEMENT), 0);
                                            } catch (Exception ex) {
                                                AppPreference.setValue(context, "CACHE_FEATURED_DATA", "");
                                            }
                                            break;
                                        }

                                        /*
                                        * CASE TYPE 101 - BANNER ADS.
                                        * */
                                        case 101: {
                                            try {
                                                // Banner entries are parsed with the
                                                // AnnouncementCards model, the same class as
                                                // announcements.
                                                for (Object banner : (ArrayList<Object>) data.getData()) {
                                                    String json = new Gson().toJson(banner);
                                                    AnnouncementCards adObj = new Gson().fromJson(json, AnnouncementCards.class);
                                                    bannerAdList.add(adObj);
                                                }
                                                staggeredFeedAdapter.addItem(new Feed(new FeedDataList(bannerAdList),
                                                        Feed.Model.TYPE_BANNER_AD));

                                            } catch (Exception ex) {
                                                AppPreference.setValue(context, "CACHE_FEATURED_DATA", "");
                                            }
                                            break;
                                        }

                                        /*
                                        * CASE TYPE 30 - COLLECTION DATA.
                                        * */
                                        case 30: {
                                            // The type-30 payload is one object rather than a
                                            // list, so it is serialised whole and parsed into a
                                            // single TypeCollection.
                                            try {
                                                if (featuredCollection != null) {
                                                    featuredCollection = null;
                                                }
                                                String json = new Gson().toJson(data.getData());
                                                featuredCollection = new Gson().fromJson(json, TypeCollection.class);
                                                // One collection cell is appended; taps on it arrive
                                                // at the OnItemClickListener set up in initViews.
                                                staggeredFeedAdapter.addItem(new Feed(new FeedDataList(featuredCollection),
                                                        Feed.Model.TYPE_COLLECTION));
                                            } catch (Exception ex) {
                                                AppPreference.setValue(context, "CACHE_FEATURED_DATA", "");
                                            }
                                        }
                                        break;
                                    }
                                }
                                // Leaves the result-code switch after the whole data list is
                                // processed.
                                break;
                            }
                        }
                        break;
                    }

                    // Hides the progress bar here and on other RxBus subscribers through
                    // KEY_HIDE_PROGRESS. A HomeApiParsing whose status equals "Fail" ignoring case
                    // shows its message; any other object is announced as KEY_NO_MORE_ITEMS. This
                    // branch does not look at isViewDestroyed.
                    case 0: {
                        if (progressBarLL != null) {
                            progressBarLL.setVisibility(View.GONE);
                        }

                        RxBus.get().post("KEY_HIDE_PROGRESS", true);
                        if (o instanceof HomeApiParsing) {
                            if (((HomeApiParsing) o).getStatus().equalsIgnoreCase("Fail"))
                                UiUtils.showMessage(((HomeApiParsing) o).getMessage());
                        } else {
                            RxBus.get().post("KEY_NO_MORE_ITEMS", true);
                        }
                        break;
                    }
                }
                break;
            }

            // People-you-may-follow results; only entries of type 7 produce cards.
            case 26: {
                switch (resultCode) {
                    case 1: {
                        if (!isViewDestroyed) {
                            if (o instanceof HomeApiParsing) {
                                // Each suggested user becomes one follow card, then a final
                                // see-more card is added after the whole type-7 block.
                                pymfApiData = (HomeApiParsing) o;
                                for (HomeApiParsing.FeaturedData data : ((HomeApiParsing) o).getDataList()) {
                                    switch (Integer.parseInt(data.getType())) {
                                        case 7:
                                            for (Object pymf : (ArrayList<Object>) data.getData()) {
                                                // Converted by writing the raw entry to JSON and
                                                // parsing it back as PeopleMayFollow.
                                                PeopleMayFollow pymfObj = (PeopleMayFollow) CommonHelper.fromJson(new Gson().toJson(pymf), PeopleMayFollow.class);
                                                addPymfCard(pymfObj, false);

                                            }
                                            addPymfCard(null, true);
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    }

                    // A failed suggestions request hides the strip's app bar; cards added earlier
                    // stay in pymfView.
                    case 0: {
                        appBar.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Called from onHiddenChanged with the current network state. Online, it hides the offline
     * view and requests the first page only when followingItems is empty. Offline, category 1
     * shows the offline view only when no cached feed exists, while other categories always show
     * it.
     */
    public void checkInternetConnection(Boolean isConnected) {
        if (!isViewDestroyed) {
            if (progressBarLL != null) {
                progressBarLL.setVisibility(View.GONE);
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (isConnected) {
                if (noInternetConnectionWrapper != null) {
                    noInternetConnectionWrapper.setVisibility(View.GONE);
                }
                // A non-empty followingItems means a page is already shown, so the grid is left as
                // it is.
                if (followingItems != null && followingItems.size() == 0) {
                    if (category != 1) {
                        if (progressBarLL != null) {
                            progressBarLL.setVisibility(View.GONE);
                        }
                    }
                    followingItems.clear();
                    if (homePresenter != null) {
                        // An empty token asks for the first page, and isLoadingMore false makes
                        // onResult rebuild the grid.
                        homePresenter.loadFeed("", String.valueOf(category), false, false);
                    }
                }
            } else {
                // With a cached feed, the offline view stays hidden so the cached grid remains
                // usable.
                if (category == 1) {
                    if (Utils.isNotEmptyString(AppPreference.getValue(Selravo.appContext,
                            "CACHE_CATEGORY_FOLLOWING_DATA", "").toString())) {
                        if (noInternetConnectionWrapper != null) {
                            noInternetConnectionWrapper.setVisibility(View.GONE);
                        }
                    } else {
                        if (noInternetConnectionWrapper != null) {
                            noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.GONE);
                    }
                    if (noInternetConnectionWrapper != null) {
                        noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Builds the adapters and presenter, then picks the start path by category and network.
     * Category 1 online replays cached feed JSON through onResult before the live request so the
     * grid fills at once, and also requests suggestions; offline it only replays the cache. Other
     * categories load only when online and otherwise show nothing here.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Results are accepted again from here on.
        isViewDestroyed = false;
        // Subscribes the @Subscribe methods of this class; unregistering happens only in
        // onDestroy.
        RxBus.get().register(this);
        homePresenter = new HomePresenterImpl(this);
        staggeredFeedAdapter = new StaggeredCustomFeedAdapter(getActivity(), "",
                this, category, new StaggeredCustomFeedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Collection item, View v) {
                // Opens the collection screen only when the clicked collection belongs to this
                // fragment's category; other clicks are ignored.
                if (category == item.getCategoryId()) {
                    // CustomCategories is an inner class, so an ExploreSearch instance is needed
                    // to create it; the id and title are turned into strings by prefixing "".
                    ExploreSearch.CustomCategories customCategory =
                            new ExploreSearch().new CustomCategories();
                    customCategory.setCategoryId("" + item.getId());
                    customCategory.setCategoryName("" + item.getTitle());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("category", customCategory);
                    ((HomeGenericActivity) getActivity()).setFromFeed(true);
                    // The history entry is recorded before switching, as in every other navigation
                    // in this class.
                    childHistory.addMainEntry(0, "CollectionFragment");
                    switchCallback.openFragment("CollectionFragment", bundle, false);
                }
            }
        });

        // Recreated so that mainFeedAdapter starts from an empty list each time the view is set
        // up.
        feedList = new ArrayList<>();
        mainFeedAdapter = new MainFeedAdapter(context, feedList);

        swipeRefreshLayout.setOnRefreshListener(this);

        if (category == 1) {
            if (NetUtil.isNetworkAvailable(context)) {
                if (Utils.isNotEmptyString(AppPreference.getValue(context,
                        "CACHE_CATEGORY_FOLLOWING_DATA", "").toString())) {
                    // Replaying the cache through onResult parses it with the same feed path as a
                    // live result, under api code 53 and result code 1.
                    onResult(new Gson().fromJson(AppPreference.getValue(context,
                                    "CACHE_CATEGORY_FOLLOWING_DATA", "").toString(),
                            HomeApiParsing.class), 1,
                            53);
                } else {
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.VISIBLE);
                    }
                }
                // The live requests are made after the replay, so the live page later clears and
                // replaces the cached grid unless isLoadingMore is still true from an earlier
                // loadMore.
                appBar.setVisibility(View.VISIBLE);
                homePresenter.loadPeopleYouMayFollow("", 8);
                homePresenter.loadFeed("", String.valueOf(category),
                        isLoadingMore, false);
            } else {
                if (Utils.isNotEmptyString(AppPreference.getValue(context,
                        "CACHE_CATEGORY_FOLLOWING_DATA", "").toString())) {
                    // Same cached JSON, read through CommonHelper.getPrefJson instead of parsing
                    // the preference string directly.
                    onResult((HomeApiParsing) CommonHelper.getPrefJson(context, "CACHE_CATEGORY_FOLLOWING_DATA", "",
                            new Gson(), HomeApiParsing.class), 1,
                            53);
                } else {
                    // Offline without a cache leaves only the offline view; no request is made.
                    noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                }
                appBar.setVisibility(View.GONE);
            }
        } else {
            appBar.setVisibility(View.GONE);
            if (NetUtil.isNetworkAvailable(context)) {
                homePresenter.loadFeed("", String.valueOf(category),
                        isLoadingMore, false);
            }
        }

        //...have 2 items in a row
        spanCount = 2;
        // Only the layout manager is attached here; the adapter is attached when a result that is
        // not a load-more reaches onResult, as the cached replay above may already have done.
        staggeredLayoutManager = createLayoutManager();
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(true);
        mRecyclerView.setLayoutManager(staggeredLayoutManager);

        // Logs the first-launch event only while the app open count is below 2.
        if (SPUtils.getAppOpenCount() < 2) {
            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_HOME_LAUNCH");
        }
        emptyDataWrapper.setOnClickListener(this);
    }

    /**
     * Creates the navigation helpers, registers all six receivers and reads the category. The
     * receivers stay registered until onDestroy, so they keep running across view destruction,
     * guarded only by the staggeredFeedAdapter null checks.
     */
    @Override
    public void readArguments(Bundle bundle) {
        childHistory = new FragmentChildHistory();
        switchCallback = ((SwitchFragmentCallback) context);

        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, trailLikeReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailThumbnailUpdateResponse, thumbnailReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailDeleteResponse, deleteReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailNameUpdateResponse, nameReceiver);

        // Without arguments, category stays 0.
        if (bundle != null) {
            this.category = bundle.getInt("category");
        }
    }

    /**
     * Used by pull-to-refresh and by KEY_REFRESH_FEED: it resets load-more state and
     * followingItems, then requests the first page with the last flag true. Offline, no request is
     * made.
     */
    @Override
    public void onRefresh() {
        isLoadingMore = false;
        followingItems.clear();

        if (NetUtil.isNetworkAvailable(context)) {
            FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "RELOAD_FEATURED");
            if (progressBarLL != null) {
                progressBarLL.setVisibility(View.VISIBLE);
            }
            homePresenter.loadFeed("", String.valueOf(category),
                    isLoadingMore, true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emptyDataWrapper: {
                // Guest users get a login sheet with source "pymf" instead of the suggestions
                // screen.
                if (AppPreference.getValue(activity, "KEY_LOGIN_MODE", "")
                        .equals("guest")) {

                    CommonHelper.newLoginSheet(CommonHelper.createBundlePair("source", "pymf"))
                            .show(((HomeGenericActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                } else {
                    openPeopleYouMayFollowFragment();
                }
                break;
            }
        }
    }

    /**
     * Undoes the RxBus registration from initViews and the six receiver registrations from
     * readArguments.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        NotificationCenter.unregisterReceiver(trailLikeReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
        NotificationCenter.unregisterReceiver(followReceiver);
        NotificationCenter.unregisterReceiver(thumbnailReceiver);
        NotificationCenter.unregisterReceiver(deleteReceiver);
        NotificationCenter.unregisterReceiver(nameReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until initViews runs again, API results are discarded.
        isViewDestroyed = true;
    }

    /**
     * Hiding reuses isViewDestroyed, so a hidden fragment drops results and refresh events like a
     * destroyed view. Becoming visible while resumed rechecks the network, which can trigger a
     * reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        isViewDestroyed = hidden;
        if (!isViewDestroyed && isResumed()) {
            if (NetUtil.isNetworkAvailable(context)) {
                checkInternetConnection(true);
            } else {
                checkInternetConnection(false);
            }
        }
    }

    /**
     * Every registered instance reacts to KEY_FEATURED_NEARBY, whatever its category and whether
     * or not its view exists.
     */
    @Subscribe(tags = {
            @Tag("KEY_FEATURED_NEARBY")
    })
    public void onNearByClick(Boolean event) {
        ((HomeGenericActivity) getActivity()).setFromFeed(true);
        childHistory.addMainEntry(0, "FeaturedNearByFragment");
        switchCallback.openFragment("FeaturedNearByFragment", null, false);
    }

    /**
     * Posts true on the "stop" tag each time this fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        RxBus.get().post("stop", true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
            }
        });


        ToroUtil.attachBehavior(mRecyclerView, () -> mRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE));
        // The selector returns the players list it is given unchanged, so it never narrows the
        // container's own choice of players.
        PlayerSelector selector = new PlayerSelector() {
            @NonNull
            @Override
            public java.util.Collection<ToroPlayer> select(@NonNull Container container, @NonNull List<ToroPlayer> players) {
                return players;
            }
        };
        mRecyclerView.setPlayerSelector(selector);

    }

    /**
     * Ignored while the view is destroyed or hidden; every other instance refreshes whatever its
     * category.
     */
    @Subscribe(tags = {
            @Tag("KEY_REFRESH_FEED")
    })
    public void refreshFeed(Boolean event) {
        if (!isViewDestroyed) {
            onRefresh();
        }
    }

    /**
     * An empty id is ignored; a non-numeric id makes Integer.parseInt throw. For example "3"
     * scrolls only the instance whose category is 3 back to the first cell.
     */
    @Subscribe(tags = {
            @Tag("scroll_to_top")
    })
    public void scrollToTop(String categoryId) {
        if (categoryId.isEmpty()) {
            return;
        }
        if (category == Integer.parseInt(categoryId)) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * For category 1 with no trails loaded, shows no_followers with the pymf background image and
     * makes emptyDataWrapper invisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            StringBuilder builder = new StringBuilder();
            String log = builder.append("following ").append(category).append("  ").append(followingItems.size())
                    .append("  ").append(trailsList.size()).toString();
            if (category == 1) {
                if (trailsList.size() == 0) {
                    Glide.with(Selravo.appContext)
                            .load(R.drawable.ic_following_pymf_bg)
                            .apply(new RequestOptions()
                                    .e()
                                    .a(R.drawable.ic_following_pymf_bg))
                            .into(pymfImageView);
                    emptyDataWrapper.setVisibility(View.INVISIBLE);
                    no_followers.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * isLoadingMore is set only when online, and the next page is requested only when the last
     * accepted page had a non-empty next token; with no token, isLoadingMore stays true and no
     * request is sent.
     */
    @Override
    public void loadMore() {
        if (NetUtil.isNetworkAvailable(context)) {
            isLoadingMore = true;
            if (homeApiData != null && Utils.isNotEmptyString(homeApiData.getNextToken())) {
                homePresenter.loadFeed(homeApiData.getNextToken(), String.valueOf(category),
                        isLoadingMore, false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_generic_content;
    }

    /**
     * Inflates one pymf_item into pymf_ll. With isLastItem true it becomes a see-more card and
     * item is not read (onResult passes null); otherwise name, follower count, avatar and the
     * follow toggle come from item.
     */
    public final void addPymfCard(PeopleMayFollow item, boolean isLastItem) {
        LinearLayout pymfLayout = pymfView.findViewById(R.id.pymf_ll);
        View pymfItemView = (View) LayoutInflater.from(activity).inflate(R.layout.pymf_item, pymfLayout, false);
        CustomFontTextView userName = pymfItemView.findViewById(R.id.user_name);
        CustomFontTextView followersCount = pymfItemView.findViewById(R.id.followers_count);
        ImageView profileImageView = pymfItemView.findViewById(R.id.profile_image);
        CustomFontTextView followButton = pymfItemView.findViewById(R.id.follow_button);
        LinearLayout followLayout = pymfItemView.findViewById(R.id.follow_layout);
        LinearLayout seeMoreLayout = pymfItemView.findViewById(R.id.see_more_ll);
        if (isLastItem) {
            followLayout.setVisibility(View.GONE);
            seeMoreLayout.setVisibility(View.VISIBLE);
            // Guests get a login sheet with source "see_more"; logged-in users go to the
            // suggestions screen.
            seeMoreLayout.setOnClickListener(v -> {
                if (AppPreference.getValue(activity, "KEY_LOGIN_MODE", "")
                        .equals("guest")) {
                    CommonHelper.newLoginSheet(CommonHelper.createBundlePair("source", "see_more"))
                            .show(((HomeGenericActivity) activity).getSupportFragmentManager(),
                                    "LoginBottomSheetFragment");
                } else {
                    openPeopleYouMayFollowFragment();
                }
            });
        } else {
            followLayout.setVisibility(View.VISIBLE);
            seeMoreLayout.setVisibility(View.GONE);
            userName.setText(item.getUserName());
            // Counts of 1000 or more are shown in whole thousands, truncated: 1999 gives "1k
            // Followers" and 12500 gives "12k Followers". A non-numeric count makes
            // Integer.parseInt throw while the card is built.
            if (Integer.parseInt(item.getCountFollowers()) >= 1000) {
                followersCount.setText((Integer.parseInt(item.getCountFollowers()) / 1000) + "k Followers");
            } else {
                followersCount.setText(item.getCountFollowers() + " Followers");
            }
            RequestManager manager = Glide.with(activity);
            // The avatar loads with CircleCrop at high priority.
            manager.load(item.getUserAvatar())
                    .apply(new RequestOptions()
                            .a(R.drawable.ic_default_profile_pic)
                            .e()
                            .a(new CircleCrop())
                            .priority(Priority.HIGH))
                    .into(profileImageView);
            // item.isFollowing() decides the direction: following calls updateFollowStatus with 0
            // and flips the card to the follow style, otherwise it calls it with 1 and shows
            // following. The card's local state changes right after the call.
            followButton.setOnClickListener(v -> {
                onResume();
                if (AppPreference.getValue(activity, "KEY_LOGIN_MODE", "")
                        .equals("guest")) {
                    CommonHelper.newLoginSheet(CommonHelper.createBundlePair("source", "follow"))
                            .show(((HomeGenericActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                } else {
                    if (item.isFollowing()) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "UNFOLLOW_USER_CLICK");
                        Utils.sendAnalyticsEvent("pymf", "profile_card", "unfollow", "click",
                                item.getUserId(), "", "", "", "");
                        new ProfileManager(activity).updateFollowStatus(item.getUserId(), 0);
                        item.setFollowing(false);
                        followButton.setText(context.getString(R.string.follow));
                        followButton.setBackgroundResource(R.drawable.rounded_publish_button);
                    } else {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "POST_FOLLOW_USER_CLICK");
                        Utils.sendAnalyticsEvent("pymf", "profile_card", "follow", "click",
                                item.getUserId(), "", "", "", "");
                        new ProfileManager(activity).updateFollowStatus(item.getUserId(), 1);
                        item.setFollowing(true);
                        followButton.setText(context.getString(R.string.following));
                        followButton.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
                    }
                }
            });

            // Tapping the card body posts the user id on KEY_USER_PROFILE for logged-in users, or
            // shows a login sheet with source "pymf" for guests.
            pymfItemView.setOnClickListener(v -> {
                if (AppPreference.getValue(activity, "KEY_LOGIN_MODE", "")
                        .equals("guest")) {
                    CommonHelper.newLoginSheet(CommonHelper.createBundlePair("source", "pymf"))
                            .show(((HomeGenericActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                } else {
                    FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "USER_PROFILE_CLICK");
                    Utils.sendAnalyticsEvent("pymf", "profile_card", "profile", "click",
                            item.getUserId(), "", "", "", "");
                    RxBus.get().post("KEY_USER_PROFILE", item.getUserId());
                }
            });
        }
        pymfLayout.addView(pymfItemView);
    }

    /**
     * Shared by the empty-data click and the see-more card; it casts getActivity() to
     * HomeGenericActivity before navigating.
     */
    public final void openPeopleYouMayFollowFragment() {
        ((HomeGenericActivity) getActivity()).setFromFeed(true);
        childHistory.addMainEntry(0, "PeopleYouMayFollowFragment");
        switchCallback.openFragment("PeopleYouMayFollowFragment", null, false);
    }

    public BroadcastReceiver trailLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context2, Intent intent) {
            // String.valueOf turns a missing extra into the text "null". A missing count therefore
            // makes Integer.parseInt throw inside the posted task, and the item is not
            // updated.
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String loveCounter = String.valueOf(intent.getStringExtra("loveCount"));
            String likesCounter = String.valueOf(intent.getStringExtra("counter"));
            // The scan and the notify call both run on the UI
            // thread. position counts every adapter item, not just trails, so it is the adapter
            // position. Only the first matching item is updated.
            activity.runOnUiThread(() -> {
                if (staggeredFeedAdapter != null) {
                    int position = 0;
                    for (Feed item : staggeredFeedAdapter.getItems()) {
                        if ((item.getModel() == Feed.Model.TYPE_VIDEO
                                || item.getModel() == Feed.Model.TYPE_PHOTO)
                                && item.getStaggeredInfo().getTrailData().getTrailId()
                                .equalsIgnoreCase(trailId)) {

                            // Two different extras are applied: loveCount goes to the object
                            // returned by CommonHelper.getLoveCount2 and counter to the trail's
                            // own love counter.
                            CommonHelper.getLoveCount2(item).setLoveCount(Integer.parseInt(loveCounter));
                            item.getStaggeredInfo().getTrailData().getLoveCount().setLoveCounter(Integer.parseInt(likesCounter));
                            int finalPosition = position;
                            // Already on the UI thread, so runOnUiThread runs this at once, before
                            // the break below.
                            activity.runOnUiThread(() -> {
                                if (staggeredFeedAdapter != null) {
                                    staggeredFeedAdapter.notifyItemChanged(finalPosition);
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

    /**
     * Same scan as trailLikeReceiver: only the first video or photo cell whose trail id matches
     * ignoring case gets its comment total set and is refreshed.
     */
    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context2, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String commentCount = String.valueOf(intent.getStringExtra("commentCount"));
            activity.runOnUiThread(() -> {
                if (staggeredFeedAdapter != null) {
                    int position = 0;
                    for (Feed item : staggeredFeedAdapter.getItems()) {
                        if ((item.getModel() == Feed.Model.TYPE_VIDEO
                                || item.getModel() == Feed.Model.TYPE_PHOTO)
                                && item.getStaggeredInfo().getTrailData().getTrailId()
                                .equalsIgnoreCase(trailId)) {

                            // A missing count becomes the text "null", which makes
                            // Integer.parseInt throw and leaves the cell unchanged.
                            CommonHelper.getLoveCount2(item).setTotalComments(Integer.parseInt(commentCount));
                            int finalPosition = position;
                            activity.runOnUiThread(() -> {
                                if (staggeredFeedAdapter != null) {
                                    staggeredFeedAdapter.notifyItemChanged(finalPosition);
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

    /**
     * Matches video and photo cells on the author's user id; because of the break, only the first
     * cell by that user is refreshed and any later cells by the same user keep their old state.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context2, Intent intent) {
            String userId = String.valueOf(intent.getStringExtra("userId"));
            String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));

            activity.runOnUiThread(() -> {
                if (staggeredFeedAdapter != null) {
                    int position = 0;
                    for (Feed item : staggeredFeedAdapter.getItems()) {
                        if ((item.getModel() == Feed.Model.TYPE_VIDEO
                                || item.getModel() == Feed.Model.TYPE_PHOTO)
                                && item.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(userId)) {

                            // Only the text "true", ignoring case, gives true; any other value,
                            // including a missing extra turned into "null", gives false.
                            item.getStaggeredInfo().getOtherUserInfo().setFollowing(Boolean.parseBoolean(isFollowing));
                            int finalPosition = position;
                            activity.runOnUiThread(() -> {
                                if (staggeredFeedAdapter != null) {
                                    staggeredFeedAdapter.notifyItemChanged(finalPosition);
                                }
                            });
                            break;
                        }
                        //influencer card
                        else {
                            // For an influencer cell, the matching entry of influencerList is
                            // updated and the cell's position refreshed; the outer scan then goes
                            // on to later cells.
                            if (item.getModel() == Feed.Model.TYPE_INFLUENCER) {
                                for (int postion2 = 0; postion2 < influencerList.size(); postion2++) {
                                    if (influencerList.get(postion2).getUserId().equalsIgnoreCase(userId)) {
                                        influencerList.get(postion2).setUserStatus(Boolean.parseBoolean(isFollowing));
                                        int finalPosition = position;
                                        activity.runOnUiThread(() -> {
                                            if (staggeredFeedAdapter != null) {
                                                staggeredFeedAdapter.notifyItemChanged(finalPosition);
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                            position++;
                        }
                    }
                }
            });
        }
    };

    /**
     * Sets the photo URL of the first video or photo cell whose trail id matches; a missing
     * thumbnail extra is stored as the text "null".
     */
    public BroadcastReceiver thumbnailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context2, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String thumbnail = String.valueOf(intent.getStringExtra("KEY_TRAIL_THUMBNAIL"));
            activity.runOnUiThread(() -> {
                if (staggeredFeedAdapter != null) {
                    int position = 0;
                    for (Feed item : staggeredFeedAdapter.getItems()) {
                        if ((item.getModel() == Feed.Model.TYPE_VIDEO
                                || item.getModel() == Feed.Model.TYPE_PHOTO)
                                && item.getStaggeredInfo().getTrailData().getTrailId()
                                .equalsIgnoreCase(trailId)) {

                            item.getStaggeredInfo().setUrlPhoto(thumbnail);
                            int finalPosition = position;
                            activity.runOnUiThread(() -> {
                                if (staggeredFeedAdapter != null) {
                                    staggeredFeedAdapter.notifyItemChanged(finalPosition);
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
    /**
     * Removes the first matching video or photo cell from the list returned by getItems(), then
     * reports notifyItemRemoved at the index it had.
     */
    public BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            activity.runOnUiThread(() -> {
                if (staggeredFeedAdapter != null) {
                    int position = 0;
                    for (Feed item : staggeredFeedAdapter.getItems()) {
                        if ((item.getModel() == Feed.Model.TYPE_VIDEO
                                || item.getModel() == Feed.Model.TYPE_PHOTO)
                                && item.getStaggeredInfo().getTrailData().getTrailId()
                                .equalsIgnoreCase(trailId)) {

                            staggeredFeedAdapter.getItems().remove(position);
                            int finalPosition = position;
                            activity.runOnUiThread(() -> {
                                if (staggeredFeedAdapter != null) {
                                    staggeredFeedAdapter.notifyItemRemoved(finalPosition);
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

    /**
     * Renames the first matching video or photo cell's trail; a missing name extra is stored as
     * the text "null".
     */
    public BroadcastReceiver nameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String trailName = String.valueOf(intent.getStringExtra("trailName"));
            activity.runOnUiThread(() -> {
                if (staggeredFeedAdapter != null) {
                    int position = 0;
                    for (Feed item : staggeredFeedAdapter.getItems()) {
                        if ((item.getModel() == Feed.Model.TYPE_VIDEO
                                || item.getModel() == Feed.Model.TYPE_PHOTO)
                                && item.getStaggeredInfo().getTrailData().getTrailId()
                                .equalsIgnoreCase(trailId)) {

                            item.getStaggeredInfo().getTrailData().setName(trailName);
                            int finalPosition = position;
                            activity.runOnUiThread(() -> {
                                if (staggeredFeedAdapter != null) {
                                    staggeredFeedAdapter.notifyItemChanged(finalPosition);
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
}
