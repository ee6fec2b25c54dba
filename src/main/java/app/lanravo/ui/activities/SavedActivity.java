/*
 * Shows the user's saved trails as a two-column staggered feed with pull-to-refresh and paging by
 * next token. Each onResume calls onRefresh, which clears allItems and requests the first page
 * with an empty cursor; loadMore asks for the next page only when the last reply carried a
 * non-empty next token. The callback in loadSaved stores the reply in homeData, resets the adapter
 * and layout manager for a first page, then turns each data block into feed items by its numeric
 * type: 5 for video trails, 29 for announcements, 30 for a collection. The action button finishes
 * with result code 800, the back button without a result.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.fragment.EditTrailFragment2;
import app.lanravo.revamp.model.AnnouncementCards;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.FeedDataList;
import app.lanravo.revamp.model.StaggeredVideo;
import app.lanravo.revamp.model.TypeCollection;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.utils.NetUtil;
import app.selravo.core.view.layoutmanager.SmoothScrollStaggeredLayoutManager;

import com.hwangjr.rxbus.RxBus;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import obfuscated.AppUtils5;
import obfuscated.BindingUtil;
import obfuscated.DeviceInfo4;
import obfuscated.FeedAdapter;
import obfuscated.LoadMoreListener;
import obfuscated.InjectableActivity2;
import obfuscated.JsonEncoder2;
import obfuscated.MapFactory;
import obfuscated.PrefsUtil;
import obfuscated.SavedBinding;
import obfuscated.ToastUtils;

@AndroidEntryPoint public class SavedActivity extends InjectableActivity2 
    implements LoadMoreListener, SwipeRefreshLayout.OnRefreshListener{

    public SavedBinding binding;
    public FeedAdapter adapter;
    /**
     * Holds only the trails of the type-5 block being parsed; it is cleared at each such block,
     * while allItems keeps adding across pages until a refresh clears it.
     */
    public ArrayList trailItems = new ArrayList<>();
    public ArrayList<Object> allItems = new ArrayList<Object>();
    public TypeCollection collection;
    public ArrayList announcements = new ArrayList<>();
    /**
     * Records the kind of the last request; loadSaved gets it as a parameter that its callback
     * captures, so a later change to this field does not affect a reply still pending.
     */
    public boolean isLoadingMore = false;
    public HomeApiParsing homeData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.bindActivity(this, R.layout.activity_saved);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter receives the activity both directly and as a WeakReference.
        adapter = new FeedAdapter(this, new WeakReference(this));
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {finish();}
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                setResult(800);
                finish();
            }
        });
    }

    @Override public final void onRefresh() {
        // The flag is reset before loading so the reply takes the first-page path and clears the
        // adapter. Offline, only the spinner stops and the adapter keeps its old items even though
        // allItems has been cleared.
        isLoadingMore = false;
        allItems.clear();
        if (NetUtil.isConnected(this)) {
            loadSaved("", isLoadingMore);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override public final void loadMore() {
        if (NetUtil.isConnected(this)) {
            isLoadingMore = true;
            // No reply yet, a null body or an empty token means there is no further page, so
            // nothing is requested, though the flag is still set to true.
            if (homeData != null && AppUtils5.isNonEmpty(homeData.getNextToken())){
                loadSaved(homeData.getNextToken(), isLoadingMore);
            }
        }
    }

    /**
     * Refreshing on every resume covers the first start after onCreate and reloads the list
     * whenever the user returns from another screen.
     */
    @Override public final void onResume() {super.onResume();onRefresh();}
    @Override public final int getLayoutResId() {return R.layout.activity_saved;}
    @Override public final void initViews() {}
    @Override public final void handleIntent(Intent intent) {}

    public final void loadSaved(String cursor, boolean isLoadMore) {
        HashMap params = MapFactory.of("userId", DeviceInfo4.getUserId(),  
                "nextToken", cursor);
        // The API version is added after the map is built, so every request, first page or later,
        // carries userId, nextToken and apiVersion.
        params.put("apiVersion", "2.0.7");
        ApiClient.getClient("https://backend.example/").create(ApiInterface.class)
                .getSavedTrails(params) 
                .enqueue(new Callback<HomeApiParsing>() {
                    @Override
                    public final void onResponse(Call<HomeApiParsing> call, 
                                           Response<HomeApiParsing> response) {
                        if (binding.progressView != null) {
                            binding.progressView.setVisibility(View.GONE);
                        }
                        if (binding.swipeRefreshLayout != null) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // Replaced even by a null body, which makes loadMore stop requesting
                        // further pages.
                        homeData = response.body();
                        // A later page only notifies here, since its items are appended by addItem
                        // below. A first page clears the adapter and sets a new layout manager and
                        // adapter, which also puts the list back at the top.
                        if (isLoadMore) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.clearItems();
                            if (binding.recyclerView != null) {
                                binding.recyclerView.setLayoutManager
                                    (new SmoothScrollStaggeredLayoutManager(SavedActivity.this, 2));
                                binding.recyclerView.setAdapter(adapter);
                            }
                        }
                        if (homeData != null && homeData.getDataList() != null) {
                            binding.emptyView.setVisibility(View.GONE);
                            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                            for (HomeApiParsing.FeaturedData data : homeData.getDataList()) {
                                // Types other than 5, 29 and 30 fall through the switch and add
                                // nothing.
                                switch (Integer.parseInt(data.getType())) {
                                    case 5:
                                        try {
                                            if (trailItems != null) {trailItems.clear();}
                                            // The block's data is cast to a raw ArrayList and each
                                            // element is turned into JSON and parsed back with
                                            // JsonEncoder2 to get a TypeStaggeredTrailsData.
                                            ArrayList dataList = (ArrayList) data.getData();
                                            for(Object object : dataList) {
                                                TypeStaggeredTrailsData items = JsonEncoder2.instance.fromJson
                                                    (JsonEncoder2.instance.toJson(object), TypeStaggeredTrailsData.class);
                                                trailItems.add(items);
                                                allItems.add(items);
                                            }
                                            for (int i = 0; i < trailItems.size(); i++) {
                                                StaggeredVideo staggeredVideo = null;
                                                // Only trails whose preview has a non-empty video
                                                // become feed items; the others stay in trailItems
                                                // and allItems but are not shown.
                                                if (AppUtils5.isNonEmpty(((TypeStaggeredTrailsData) trailItems.get(i)).getTrail().getPreview().getVideo())) {
                                                    adapter.addItem(new Feed(staggeredVideo = new StaggeredVideo(((TypeStaggeredTrailsData)trailItems.get(i)).getTrail().getTrailId(), 
                                                        ((TypeStaggeredTrailsData)trailItems.get(i)).getTrail().getPreview().getImage(), 
                                                        ((TypeStaggeredTrailsData)trailItems.get(i)).getTrail().getPreview().getVideo(),
                                                        ((TypeStaggeredTrailsData)trailItems.get(i)).getTrail(),
                                                        ((TypeStaggeredTrailsData)trailItems.get(i)).getUser(),
                                                        ((TypeStaggeredTrailsData)trailItems.get(i)).getShop(), 0,
                                                            ((TypeStaggeredTrailsData)trailItems.get(i)).getL2media(), null,
                                                        ((TypeStaggeredTrailsData)trailItems.get(i)).getCampaigns()), Feed.Model.TYPE_VIDEO));
                                                }
                                            }
                                        } catch (Exception ex) {
                                            // Any exception in this block, such as a failed cast
                                            // or a missing preview, abandons the rest of the
                                            // block, keeps the items already added and overwrites
                                            // the CACHE_FEATURED_DATA preference with an empty
                                            // string.
                                            PrefsUtil.putValueAsync(SavedActivity.this,
                                                "CACHE_FEATURED_DATA", "");
                                        }
                                        break;
                                    case 29:
                                        try {
                                            if (announcements != null) {announcements.clear();}
                                            ArrayList dataList = (ArrayList) data.getData();
                                            for (Object object : dataList) {
                                                AnnouncementCards items = JsonEncoder2.instance.fromJson
                                                    (JsonEncoder2.instance.toJson(object), AnnouncementCards.class);
                                                announcements.add(items);
                                            }
                                            // All announcements of one block go into a single feed
                                            // item rather than one item each.
                                            adapter.addItem(new Feed(new FeedDataList(announcements), 
                                                Feed.Model.TYPE_ANNOUNCEMENT));
                                        } catch (Exception ex) {
                                            PrefsUtil.putValueAsync(SavedActivity.this,
                                                "CACHE_FEATURED_DATA", "");
                                        }
                                        break;
                                    case 30:
                                        try {
                                            if (collection != null) {collection = null;}
                                            // Unlike types 5 and 29, a type-30 block carries a
                                            // single object, which is converted whole into one
                                            // TypeCollection.
                                            TypeCollection items = JsonEncoder2.instance.fromJson
                                                (JsonEncoder2.instance.toJson(data.getData()), TypeCollection.class);
                                            collection = items;
                                            adapter.addItem(new Feed(new FeedDataList
                                                (collection), Feed.Model.TYPE_COLLECTION));
                                        } catch (Exception ex) {
                                            PrefsUtil.putValueAsync(SavedActivity.this,
                                                "CACHE_FEATURED_DATA", "");
                                        }
                                        break;
                                }
                            }
                        } else {
                            // The empty view replaces the list only for a first page; an empty
                            // later page leaves the items already shown.
                            if (cursor.isEmpty()) {
                                binding.swipeRefreshLayout.setVisibility(View.GONE);
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                            if (binding.progressView != null) {
                                binding.progressView.setVisibility(View.GONE);
                            } hideLoader();
                            Object object = response.body();
                            // A null body fails the instanceof test and posts KEY_NO_MORE_ITEMS on
                            // the RxBus; a body without a data list shows its message when its
                            // status is "Fail".
                            if (object instanceof HomeApiParsing) {
                                HomeApiParsing parsing = (HomeApiParsing)object;
                                if (parsing.getStatus().equalsIgnoreCase("Fail")) {
                                    ToastUtils.show(parsing.getMessage());
                                }
                            } else {RxBus.get().post("KEY_NO_MORE_ITEMS", Boolean.TRUE);}
                        }
                    }
                    // On a network failure only the progress view and footer are hidden; homeData
                    // stays as it was, so a later loadMore asks again with the same token.
                    @Override public final void onFailure(Call<HomeApiParsing> call, Throwable t) {
                        if (binding.progressView != null) {
                            binding.progressView.setVisibility(View.GONE);
                        } hideLoader();
                    }
                });
    }

    /**
     * Clears the adapter's footer spinner and text; the null checks cover a footer that has not
     * been bound yet.
     */
    public final void hideLoader() {
        if (adapter.progressBar != null) {
            adapter.progressBar.setVisibility(View.GONE);
        }
        if (adapter.footerText != null) {
            adapter.footerText.setText("");
        }
    }

    public final void showEditTrailDialog(Bundle args) {
        EditTrailFragment2 dialogFragment = new EditTrailFragment2();
        dialogFragment.setArguments(args);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft =
            fm.beginTransaction(); Fragment prev = getSupportFragmentManager().findFragmentByTag("edit_trail");
        // If a fragment tagged "edit_trail" is already attached nothing is shown, so repeated taps
        // do not stack edit dialogs; the transaction begun above is then left unused.
        if (prev == null) {
            ft.addToBackStack(null);
            dialogFragment.show(ft, "edit_trail");
        }
    }
}
