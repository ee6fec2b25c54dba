/*
 * Shows a nearby feed in a two-column grid, fetched page by page through a home presenter with a
 * "nearby" argument. initViews needs loadData to have run first, because it shows the loading
 * dialog and calls the presenter that loadData creates. Results come back through showResult,
 * which ignores every call type except 24. A successful result has each typed entry turned into
 * feed items on one adapter, and the response is kept so loadMore can ask for the next page with
 * its token. The fragment registers with RxBus in loadData and unregisters in onDestroy.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.lanravo.R;
import app.lanravo.revamp.adapter.CustomFeedAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.FeedDataList;
import app.lanravo.revamp.model.Title;
import app.lanravo.revamp.model.TypeFeaturedNearByCard;
import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.toro.widget.Container;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.GridSpacingNearbyItemDecoration;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

public class FeaturedNearByFragment extends BaseFragment implements BaseView, LoadMorePresenter {

    @BindView(R.id.rv_feed)
    public Container autoPlayVideoRecyclerView;

    public HomePresenterImpl presenter;
    public CustomFeedAdapter adapter;
    public LoadingDialog loadingDialog;
    public SwitchFragmentCallback callback;
    /**
     * Once loadMore sets this it stays true, so every later successful result refreshes the
     * adapter already attached instead of attaching it again.
     */
    public boolean loadingMore = false;
    /**
     * Last successful response, read by loadMore for its next token; while it is null no further
     * page can be requested.
     */
    public HomeApiParsing response;
    /**
     * Reused across responses and cleared before each posts entry is parsed into it.
     */
    public List<TypeNearByPostsData> nearByPosts = new ArrayList<>();
    public List<TypeFeaturedNearByCard> featuredCards = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_feed;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With no network nothing is requested and the dialog stays hidden; the empty token asks
        // for the first page.
        if (NetUtil.isNetworkAvailable(context)) {
            loadingDialog.show();
            presenter.loadFeaturedTrailsByCdn("", "nearby");
        }

        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 and 21 fill both columns and every other item takes one, so items 1
                // and 2 share the second row.
                return position == 0 || position == 21 ? 2 : 1;
            }
        });
        autoPlayVideoRecyclerView.setLayoutManager(manager);
        autoPlayVideoRecyclerView.addItemDecoration(new GridSpacingNearbyItemDecoration(2, Utils.dpToPx(20), 21, true));
        adapter = new CustomFeedAdapter(activity, this);
    }


    @Override
    public void loadData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(true);
        // The host context must implement SwitchFragmentCallback, or this cast throws
        // ClassCastException.
        callback = (SwitchFragmentCallback) context;
        presenter = new HomePresenterImpl(this);
        RxBus.get().register(this);
    }

    @Override
    public void loadMore() {
        //check for internet connection and load more posts when a next token exists
        if (NetUtil.isNetworkAvailable(context)) {
            loadingMore = true;
            // With no stored response or an empty next token no request is sent, though
            // loadingMore has already been set.
            if (response != null && Utils.isNonEmptyString(response.getNextToken()))
                presenter.loadFeaturedTrailsByCdn(response.getNextToken(), "nearby");
        }
    }

    @Override
    public void showResult(Object response, int status, int callType) {
        if (callType != 24)
            return;
        // Status 0 takes the error path and status 1 adds items; any other status does nothing.
        switch (status) {
            case 0:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                RxBus.get().post("KEY_HIDE_PROGRESS", Boolean.TRUE);
                if (response instanceof HomeApiParsing) {
                    HomeApiParsing baseAPI = (HomeApiParsing) response;
                    // A HomeApiParsing whose status is Fail, in any letter case, shows its own
                    // message; any other result type shows a generic error.
                    if (baseAPI.getStatus().equalsIgnoreCase("Fail"))
                        UiUtils.showToastSafely(baseAPI.getMessage());
                } else {
                    UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                }
                break;
            case 1:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                if (response instanceof HomeApiParsing) {
                    HomeApiParsing baseAPI = (HomeApiParsing) response;
                    this.response = ((HomeApiParsing) response);
                    if (loadingMore) {
                        adapter.notifyDataSetChanged();
                    } else {
                        autoPlayVideoRecyclerView.setAdapter(adapter);
                    }

                    List<HomeApiParsing.FeaturedData> cardList = baseAPI.getDataList();
                    for (int i = 0; i < cardList.size(); i++) {
                        // The type string must be numeric, or parseInt throws
                        // NumberFormatException out of this callback; unlisted numbers add
                        // nothing.
                        switch (Integer.parseInt(cardList.get(i).getType())) {
                            case 28:
                                String title = UiHelper.newStringBuilder("title28 ").append(cardList.get(i).getData()).toString();
                                String cardTitle = (String) cardList.get(i).getData();
                                // Type 28 carries a plain string, added as one location title row.
                                adapter.add(new Feed(new Title(cardTitle), Feed.Model.TYPE_NEARBY_FEED_LOCATION));
                                break;
                            case 26:
                                String title2 = UiHelper.newStringBuilder("title26 ").append(cardList.get(i).getData()).toString();
                                ArrayList<Object> card = (ArrayList<Object>) cardList.get(i).getData();
                                // A fresh list for each response means its cards replace the
                                // previous ones without changing card items already in the feed.
                                if (featuredCards != null)
                                    featuredCards = new ArrayList<>();
                                // Parsing the data to get the featured cards
                                for (Object item : card) {
                                    // Items arrive untyped, so each is written back to JSON and
                                    // parsed as the target class.
                                    TypeFeaturedNearByCard feturedByCard = GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(item), TypeFeaturedNearByCard.class);
                                    featuredCards.add(feturedByCard);
                                }
                                // All cards of one entry go into a single card item.
                                adapter.add(new Feed(new FeedDataList(featuredCards), Feed.Model.TYPE_NEARBY_FEED_CARD));
                                break;
                            case 27:
                                ArrayList<Object> postsArrayList = (ArrayList<Object>) cardList.get(i).getData();
                                if (nearByPosts != null)
                                    nearByPosts.clear();
                                // Parsing the data to get the Posts data
                                for (Object item : postsArrayList) {
                                    TypeNearByPostsData posts = GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(item), TypeNearByPostsData.class);
                                    nearByPosts.add(posts);
                                }
                                int size = nearByPosts.size();
                                for (int j = 0; j < nearByPosts.size(); j++) {
                                    // Each post adds one grid item built from the first element of
                                    // its post list; an empty inner list throws
                                    // IndexOutOfBoundsException.
                                    adapter.add(new Feed(new FeedDataList(nearByPosts.get(j).getPostArrayList().get(0)), Feed.Model.TYPE_NEARBY_FEED));
                                }
                                break;
                            default:
                                break;
                        }

                        adapter.getItemCount();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in loadData so the bus stops delivering to a destroyed
        // fragment.
        RxBus.get().unregister(this);
    }


}
