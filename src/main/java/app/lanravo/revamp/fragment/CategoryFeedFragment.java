/*
 * Shows a paged feed for one explore category, mixing titles, trail videos or photos, people to
 * follow, suggestions and a card view. loadData takes the category from the bundle, and initViews
 * shows a loading dialog and asks the presenter for the first page. The presenter replies through
 * showResult, which turns each block of the response into Feed items on the adapter. loadMore
 * requests the next page with the saved response's next token, and RxBus is unregistered on
 * destroy.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;

import app.lanravo.R;
import app.lanravo.revamp.adapter.CustomFeedAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.FeedDataList;
import app.lanravo.revamp.model.PeopleFollow;
import app.lanravo.revamp.model.Photo;
import app.lanravo.revamp.model.Title;
import app.lanravo.revamp.model.TypeCardView;
import app.lanravo.revamp.model.TypeSuggestions;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.model.Video;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.toro.widget.Container;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.layoutmanager.CenterLayoutManager;

import butterknife.BindView;

import com.google.gson.internal.LinkedTreeMap;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class CategoryFeedFragment extends BaseFragment implements BaseView, LoadMorePresenter {

  @BindView(R.id.rv_feed)
  public Container autoPlayVideoRecyclerView;

  public CustomFeedAdapter feedAdapter;
  public HomePresenterImpl presenter;
  /**
   * The latest page received; its next token drives loadMore.
   */
  public HomeApiParsing feedResponse;
  public List<PeopleFollow> peopleFollows = new ArrayList<>();
  public List<TypeTrailsData> trailsData = new ArrayList<>();
  public List<TypeSuggestions> suggestions = new ArrayList<>();
  /**
   * Set to true by loadMore; once true, results refresh the existing adapter instead of attaching
   * it.
   */
  public boolean loadingMore = false;
  public LoadingDialog loadingDialog;
  public SwitchFragmentCallback switchCallback;
  public ExploreSearch.CustomCategories customCategories;

  @Override public int getLayoutId() {
    return R.layout.fragment_category_feed;
  }

  @Override public void initViews(Bundle savedInstanceState) {
    Utils.trackScreen(activity, "FRAGMENT_HOME_CATEGORY");
    loadingDialog = new LoadingDialog(context);
    loadingDialog.setCancelable(true);
    presenter = new HomePresenterImpl(this);
    loadingDialog.show();
    // Without a category no request is made and the dialog is dismissed right away, leaving the
    // list empty.
    if (customCategories != null) presenter.loadCategoryTrails("",customCategories.getCategoryId());
    else hideLoadingDialog();
    feedAdapter = new CustomFeedAdapter(getActivity(), this);
    // Only the layout manager is set here; the adapter is attached when the first successful
    // result arrives.
    autoPlayVideoRecyclerView.setLayoutManager(new CenterLayoutManager(context));
  }

  @Override public void loadData(Bundle savedInstance) {
    // Throws ClassCastException if the hosting context does not implement SwitchFragmentCallback.
    switchCallback = (SwitchFragmentCallback) context;
    if (savedInstance != null) customCategories =
        (ExploreSearch.CustomCategories) savedInstance.getSerializable("category");
  }

  public final void hideLoadingDialog() {
    // Does nothing if the dialog was never created or is already hidden, so every result path can
    // call it.
    if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
  }

  @Override public void loadMore() {

    // Offline calls do nothing. With an empty next token or no category, the flag is still set but
    // no request goes out.
    if (NetUtil.isNetworkAvailable(context)) {
      loadingMore = true;
      if (feedResponse != null && Utils.isNonEmptyString(feedResponse.getNextToken()) && customCategories != null) {
        presenter.loadCategoryTrails(feedResponse.getNextToken(),customCategories.getCategoryId());
      }
    }
  }

  @Override public void showResult(Object responseObtained, int type, int requestType) {
    // Only requestType 10 is handled. Type 1 carries a page of feed data and type 0 an error;
    // other values are ignored.
    if (requestType == 10) {
      switch (type) {
        case 1:
          hideLoadingDialog();
          if (responseObtained instanceof HomeApiParsing) {
            feedResponse = (HomeApiParsing) responseObtained;

            // A first page attaches the adapter; later pages only notify it, since it is already
            // attached.
            if (loadingMore) feedAdapter.notifyDataSetChanged();
            else {
              autoPlayVideoRecyclerView.setAdapter(feedAdapter);
            }
            for (HomeApiParsing.FeaturedData featuredData : feedResponse.getDataList()) {
              // parseInt throws NumberFormatException if a block's type is not numeric; types
              // other than 1, 5, 2, 24 and 25 add nothing.
              int trailType = Integer.parseInt(featuredData.getType());
              switch (trailType) {
                case 1:
                  String dataNew = "title1 " + featuredData.getData();
                  String dataNew2 = (String) featuredData.getData();
                  // Type 1 data is a plain string used as a section title.
                  feedAdapter.add(new Feed(new Title(dataNew2), Feed.Model.TYPE_TITLE));
                  break;
                case 5:
                  // Gson leaves nested data as generic maps and lists, so each entry is serialized
                  // back to JSON and parsed into TypeTrailsData.
                  ArrayList<Object> trailsList = (ArrayList<Object>) featuredData.getData();
                  // Cleared first, so trailsData holds only this block's trails.
                  if (trailsData != null) trailsData.clear();
                  for (Object trailsData : trailsList) {
                    TypeTrailsData data = GsonUtils.INSTANCE
                        .fromJson(GsonUtils.INSTANCE
                            .toJson(trailsData), TypeTrailsData.class);
                    this.trailsData.add(data);
                  }
                  int trailsListSize = trailsData.size();
                  for (int i = 0; i < trailsData.size(); i++) {



                    // A trail with a non-empty preview video becomes a Video item; otherwise it
                    // becomes a Photo item built from its thumbnail.
                    if (Utils.isNonEmptyString(trailsData.get(i)
                        .getTrail()
                        .getPreviewVideo())) {
                      feedAdapter.add(new Feed(new Video(trailsData.get(i)
                          .getTrail()
                          .getThumbImage(), trailsData.get(i).getTrail().getPreviewVideo(),
                          trailsData.get(i).getTrail(), trailsData.get(i).getUser(),0),
                          Feed.Model.TYPE_VIDEO));

                    } else {
                      feedAdapter.add(new Feed(new Photo(trailsData.get(i)
                          .getTrail()
                          .getThumbImage(),trailsData.get(i).getTrail(),trailsData.get(i).getUser()), Feed.Model.TYPE_PHOTO));
                    }

                  }
                  break;
                case 2:
                  ArrayList<Object> peopleFollow =
                      (ArrayList<Object>) featuredData.getData();
                  // Each type 2 block collects its people into one PYMF_MINI item instead of one
                  // item per person.
                  if (peopleFollows != null) peopleFollows.clear();
                  for (Object peopleFollowModel : peopleFollow) {
                    PeopleFollow followModel = GsonUtils.INSTANCE
                        .fromJson(GsonUtils.INSTANCE
                            .toJson(peopleFollowModel), PeopleFollow.class);
                    peopleFollows.add(followModel);
                  }

                  feedAdapter.add(new Feed(new FeedDataList(peopleFollows),
                      Feed.Model.TYPE_PYMF_MINI));
                  break;
                case 24:
                  ArrayList<Object> suggestionList =
                      (ArrayList<Object>) featuredData.getData();
                  // Type 24 works like type 2 but with TypeSuggestions, added as a single
                  // influencer item.
                  if (suggestions != null) suggestions.clear();
                  for (Object suggestion : suggestionList) {
                    TypeSuggestions suggestionModel = GsonUtils.INSTANCE
                        .fromJson(GsonUtils.INSTANCE
                            .toJson(suggestion), TypeSuggestions.class);
                    suggestions.add(suggestionModel);
                  }

                  feedAdapter.add(new Feed(new FeedDataList(suggestions),
                      Feed.Model.TYPE_INFLUENCER));
                  String dataNew5 = "title24 " + featuredData.getData();
                  break;
                case 25:
                  String dataNew6 = "title25 " + featuredData.getData();
                  // Type 25 data is one JSON object instead of a list, converted into a single
                  // card view item.
                  LinkedTreeMap cardViewList = (LinkedTreeMap) featuredData.getData();

                  TypeCardView typeCardViewData =
                      GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(cardViewList), TypeCardView.class);
                  feedAdapter.add(new Feed(new FeedDataList(typeCardViewData),Feed.Model.TYPE_CARD_VIEW));
                  break;
              }
              // Asks the container to dispatch playback once per block, after that block's items
              // are added.
              autoPlayVideoRecyclerView.dispatchPlayback();

            }
          }
          break;
        case 0:
          hideLoadingDialog();
          // Posts KEY_HIDE_PROGRESS on RxBus so other listeners hide their progress as well as
          // this fragment's dialog.
          RxBus.get()
              .post("KEY_HIDE_PROGRESS", true);

          if (responseObtained instanceof HomeApiParsing) {
            HomeApiParsing homeApiParsing = (HomeApiParsing) responseObtained;
            // A failed response shows the server's message, and a HomeApiParsing with any other
            // status shows nothing. Any other object gets the generic error text.
            if (homeApiParsing.getStatus()
                .equalsIgnoreCase("Fail")) UiUtils.showToastSafely(homeApiParsing.getMessage());
          } else {
            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
          }
          break;
      }
    }
  }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from RxBus once the base teardown has run.
        RxBus.get().unregister(this);
    }
}
