/*
 * Lets the user attach a check-in place to each post held in trailDetails, which are shown in a
 * horizontal carousel above a search field and a list of suggested places. Typed text is debounced
 * and handed to the presenter together with the device and media coordinates. Suggestion lists
 * come back through onResult, and a chosen place comes back as a KEY_SEND_LOCATION_INFO bus event
 * that onResultBack writes into the current post. initViews registers on RxBus and wires the
 * search stream, loadData builds the presenter and the post list, and onDestroy undoes the
 * registration and the guide timer.
 */
package app.lanravo.revamp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.adapter.EditLocationAdapter;
import app.lanravo.revamp.adapter.EditLocationViewAdapter;
import app.lanravo.revamp.adapter.EditLocationViewAdapter$CustomViewHolder$3;
import app.lanravo.revamp.adapter.EditLocationViewAdapter$CustomViewHolder$4;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.model.CreateLocationInfo;
import app.lanravo.revamp.model.ServerConfig;
import app.lanravo.revamp.model.TrailDetail;
import app.lanravo.revamp.presenter.create.SelectLocationPresenter;
import app.lanravo.revamp.presenter.create.SelectLocationPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.RxSearchObservable$2;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.discretescrollview.DiscreteScrollView;
import app.lanravo.ui.widgets.discretescrollview.transform.ScaleTransformer;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;

import com.obsafen.extra.spotlight.SpotlightView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import obsfuctaed.UiHelper;

/**
 * Serves as the single click listener for every header view, dispatching by view identity, and as
 * the carousel's scroll-state and item-changed listener, which keep currentPosition and the search
 * header in step with the visible post.
 */
public class SelectEditLocationFragment extends BaseFragment implements View.OnClickListener, BaseView,
    EditLocationViewAdapter.ClearMediaSelection, DiscreteScrollView.ScrollStateChangeListener<EditLocationViewAdapter.CustomViewHolder>,
    DiscreteScrollView.OnItemChangedListener<EditLocationViewAdapter.CustomViewHolder> {

  @BindView(R.id.mainLayout)
  public RelativeLayout mMainLayout;
  @BindView(R.id.layout_root)
  public RelativeLayout layout_root;
  @BindView(R.id.media_item_picker)
  public DiscreteScrollView mMediaRecyclerView;
  @BindView(R.id.recycler_view)
  public RecyclerView mRecyclerView;
  @BindView(R.id.searchEditText)
  public EditText mSearchEditText;
  @BindView(R.id.searchImageView)
  public ImageView mSearchImageView;
  @BindView(R.id.editImageView)
  public ImageView mEditImageView;
  @BindView(R.id.cancelImageView)
  public ImageView mCancelImageView;
  @BindView(R.id.saveLayout)
  public RelativeLayout saveLayout;
  @BindView(R.id.backLayout)
  public RelativeLayout backLayout;
  @BindView(R.id.postCountTextView)
  public TextView mPostCountTextView;
  @BindView(R.id.googlePowered)
  public ImageView mGooglePowered;

  /**
   * Holder last reported by onCurrentItemChanged; onResultBack writes the chosen place name into
   * it, and it stays null until the carousel reports an item.
   */
  public EditLocationViewAdapter.CustomViewHolder currentHolder;
  public SelectLocationPresenter presenter;
  /**
   * Backing list of the suggestion adapter; cleared and refilled on each suggestion result, with
   * the selected place placed first when it has a valid place id.
   */
  public ArrayList<CreateLocationInfo.LocationInfo> locationList;
  public EditLocationViewAdapter mediaAdapter;
  public EditLocationAdapter locationAdapter;
  /**
   * Most recently chosen place; created empty in loadData, so its place id is not valid until
   * onResultBack copies a place into it.
   */
  public CreateLocationInfo.LocationInfo selectedLocation;
  public boolean searchActive = false;
  /**
   * Index into trailDetails of the carousel's centred post; starts at 0 and is updated only when a
   * non-null holder is reported.
   */
  public int currentPosition = 0;
  /**
   * Coordinates of the current post's media, refreshed whenever the centred post changes and sent
   * with every search query next to currentLocation.
   */
  public double[] mediaLocation;
  public double[] currentLocation;
  /**
   * Value of the "source" bundle entry; when it equals "EditPostFragment" (ignoring case), saving
   * posts trailDetail back on the bus and closes the page.
   */
  public String source;
  public TrailDetail trailDetail;
  /**
   * Posts being edited; in this class it is built only from the single "geo_chat" bundle entry,
   * and while it is null the carousel gets no adapter and onResultBack returns at once.
   */
  public List<TrailDetail> trailDetails;
  public static final int INITIAL_INDEX = 0;
  /**
   * When true, a suggestion result does not rebuild the list and, for the EditPostFragment source,
   * sends trailDetail back and closes the page before the flag is cleared.
   */
  public boolean hasPendingResult = false;
  /**
   * Handle to the one-second guide timer, disposed in onDestroy so the spotlight is not built
   * after the fragment is gone.
   */
  private Disposable guideDisposable;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_select_location;
  }

  @Override
  public void initViews(Bundle state) {
    Utils.trackScreen(activity, "FRAGMENT_SELECT_LOCATION");
    FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_PAGE");
    // Registration lets the @Subscribe methods receive bus events, including the place this
    // fragment itself rebroadcasts from onResult; onDestroy unregisters.
    RxBus.get().register(this);
    mSearchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    // The save button stays hidden until onResultBack finds that every post has a check-in
    // location.
    saveLayout.setVisibility(View.GONE);
    mPostCountTextView.setVisibility(View.VISIBLE);
    mSearchImageView.setOnClickListener(this);
    mCancelImageView.setOnClickListener(this);
    mSearchEditText.setOnClickListener(this);
    mEditImageView.setOnClickListener(this);
    backLayout.setOnClickListener(this);
    saveLayout.setOnClickListener(this);
    // The text watcher pushes each edit into this subject; debounce waits for 300 ms of no typing,
    // so typing "cafe" quickly sends one query, and distinctUntilChanged drops a query equal to
    // the previous one.
    PublishSubject<String> subject = PublishSubject.create();
    mSearchEditText.addTextChangedListener(new RxSearchObservable$2(subject));
    subject
        .debounce(300, TimeUnit.MILLISECONDS)
        .filter(text -> true)
        .distinctUntilChanged()
        .switchMap((Function<String, ObservableSource<String>>) query -> {
          ((SelectLocationPresenterImpl) presenter).fetchLocationInfo(query, currentLocation, mediaLocation);
          return observer -> {
          };
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {

        });
    // Touching the suggestion list while search is active closes the keyboard and swaps the cancel
    // icon back to the search icon.
    mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {

        if (searchActive && view != null) {
          KeyboardUtils.hideKeyboard(activity);
          mSearchEditText.setCursorVisible(false);
          mSearchImageView.setVisibility(View.VISIBLE);
          mCancelImageView.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
        // still receive clicks.
        return false;
      }
    });
    // The stored server configuration JSON is parsed on every call, and the creation guide is
    // shown only when it reports isCreationGuide.
    if (GsonUtils.INSTANCE.fromJson(AppPreference.getPreference(context, "KEY_SERVER_CONFIG_INFO", "").toString(), ServerConfig.class).isCreationGuide()) {
      // A one-second timer delays the spotlight on the search field, and the observeOn step builds
      // it on the main thread because it touches views.
      guideDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(counter -> {
            new SpotlightView.Builder(activity)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(20)
                .subHeadingTvText("Adding location for every post \nis necessary")
                .setTypeface(ResourcesCompat.getFont(activity, R.font.lato_bold))
                .maskColor(Color.parseColor("#dc000000"))
                .target(mSearchEditText)
                .lineAnimDuration(400)
                .lineAndArcColor(Color.parseColor("#eb273f"))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .currentScreenId("SelectEditLocationFragment")
                .setLocationScreen("SelectEditLocationFragment")
                .setEmotionScreen("SelectEmotionFragment")
                .show();
          });
    }
  }

  @Override
  public void loadData(Bundle bundle) {
    Log.i("Filter", "edit location");
    GenericFullPageActivity activity = (GenericFullPageActivity) context;
    locationList = new ArrayList<>();
    // LocationInfo is an inner class, so it needs an enclosing CreateLocationInfo instance to be
    // created.
    selectedLocation = new CreateLocationInfo().new LocationInfo();
    presenter = new SelectLocationPresenterImpl(this);
    currentLocation = Utils.getSavedCoordinates(context);
    mMediaRecyclerView.setSlideOnFling(true);
    // These listeners route carousel callbacks to onCurrentItemChanged, onScrollStart, onScrollEnd
    // and onScroll below.
    mMediaRecyclerView.onItemChangedListeners.add(this);
    mMediaRecyclerView.scrollStateChangeListeners.add(this);
    mMediaRecyclerView.setItemTransitionTimeMillis(100);
    ScaleTransformer.Builder builder = new ScaleTransformer.Builder();
    // With a minimum scale of 0.8, items away from the centre shrink to 80% of full size.
    builder.transformer.minScale = 0.8f;
    mMediaRecyclerView.setItemTransformer(builder.build());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    UiHelper.setupRecyclerView(mRecyclerView);
    if(bundle != null){
      source = bundle.getString("source", "");
      String trailId = bundle.getString("trailId", "");
      // The geo_chat post is read only when a non-empty source is supplied, so a bundle without a
      // source leaves trailDetails null.
      if(Utils.isNonEmptyString(source)) {
        trailDetail = (TrailDetail) bundle.getSerializable("geo_chat");
        if (trailDetail != null) {
          trailDetails = new ArrayList<>();
          trailDetails.add(trailDetail);
        }
      }
    }
    // The carousel adapter is attached only when there is at least one post, and mediaLocation is
    // seeded from the post at currentPosition, which is 0 here, so the first search already
    // carries that post's media coordinates.
    if (trailDetails != null && trailDetails.size() > 0) {
      mediaAdapter = new EditLocationViewAdapter(trailDetails, this);
      mMediaRecyclerView.setAdapter(mediaAdapter);
      if(trailDetails.get(currentPosition) != null) {
        mediaLocation = trailDetails.get(currentPosition).getSingleTrailDataList().getMediaLocationDetails();
      } else {
        mediaLocation = trailDetails.get(0).getSingleTrailDataList().getMediaLocationDetails();
      }

    }
  }
  /**
   * Runs the same keyboard and icon reset as the list touch handler, and is called on every
   * carousel scroll.
   */
  public void collapseSearch() {
    if (searchActive) {
      KeyboardUtils.hideKeyboard(activity);
      mSearchEditText.setCursorVisible(false);
      mSearchImageView.setVisibility(View.VISIBLE);
      mCancelImageView.setVisibility(View.GONE);
    }
  }

  public void resetHolder(@NonNull final EditLocationViewAdapter.CustomViewHolder holder) {
    holder.revealCancelButton();
  }

  /**
   * Runs when a swipe starts: the tint fades from 0 to 1 over 200 ms while the cancel icon fades
   * out over 100 ms; what happens when each animation ends is up to the holder listener objects.
   */
  public void animateHolderIn(@NonNull final EditLocationViewAdapter.CustomViewHolder holder) {
    FirebaseAnalyticsEvent
        .logEvent("Create Post", "MULTI_POST_LOCATION_POST_SCROLL");
    holder.thumbTintView.setVisibility(View.VISIBLE);
    holder.thumbTintView.setAlpha(0f);
    holder.thumbTintView.animate()
        .setDuration(200)
        .alpha(1f)
        .setListener(new EditLocationViewAdapter$CustomViewHolder$3(holder));
    holder.cancelImageView.animate()
        .setDuration(100)
        .alpha(0f)
        .setListener(new EditLocationViewAdapter$CustomViewHolder$4(holder));
  }

  /**
   * Results are told apart by loader id, and a status of 1 is the only value acted on.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void onResult(Object object, int status, int loaderId) {
    switch (loaderId) {
      // A single chosen place is rebroadcast on the bus, so it reaches onResultBack through the
      // same path as any other KEY_SEND_LOCATION_INFO event.
      case 14:
        if (status == 1 && object instanceof CreateLocationInfo.LocationInfo) {
          RxBus.get().post("KEY_SEND_LOCATION_INFO", object);
        }
        break;
      // A suggestion list: makes the main layout visible and, when results exist and no result is
      // pending, rebuilds the list and shows the attribution image.
      case 13:
        if (status == 1 && object instanceof CreateLocationInfo) {
          if (mRecyclerView != null) {
            mMainLayout.setVisibility(View.VISIBLE);
            CreateLocationInfo info = (CreateLocationInfo) object;
            if (info.getDataList().size() > 0 && !hasPendingResult) {
              // Keeps the current selection on top and drops any result whose place id matches it
              // ignoring case; for example, selection "A" with results "a" and "B" gives the list
              // selection, "B".
              if (selectedLocation != null && StringUtils.isValid(selectedLocation.getPlaceId())) {
                locationList.clear();
                locationList.add(selectedLocation);
                ArrayList<CreateLocationInfo.LocationInfo> infoArrayList = new ArrayList<>(info.getDataList());
                for (CreateLocationInfo.LocationInfo locationInfo : infoArrayList) {
                  if (!selectedLocation.getPlaceId().equalsIgnoreCase(locationInfo.getPlaceId()))
                    locationList.add(locationInfo);
                }
              } else {
                locationList.clear();
                locationList.addAll(info.getDataList());
              }
              // A fresh adapter is attached for every result instead of notifying the old one.
              locationAdapter = new EditLocationAdapter(presenter, locationList, this);
              mRecyclerView.setAdapter(locationAdapter);
              mGooglePowered.setVisibility(View.VISIBLE);
            } else {
              // An empty result, or a pending one, hides the attribution and leaves the previous
              // list in place.
              mGooglePowered.setVisibility(View.GONE);
            }
          }
          // Calling equalsIgnoreCase on the constant keeps this check working while source is
          // null.
          if("EditPostFragment".equalsIgnoreCase(source) && hasPendingResult) {
            RxBus.get().post("trailDetail", trailDetail);
            activity.onBackPressed();
            hasPendingResult = false;
          }
        }
        break;
    }
  }

  @Override
  public void onScrollEnd(@NonNull EditLocationViewAdapter.CustomViewHolder holder, int position) {
    resetHolder(holder);
  }

  @Override
  public void onScrollStart(@NonNull EditLocationViewAdapter.CustomViewHolder holder, int position) {
    animateHolderIn(holder);
  }

  /**
   * Keeps the header in step with the centred post; it dereferences trailDetails, which holds a
   * value whenever the carousel has an adapter.
   */
  @Override
  public void onCurrentItemChanged(@Nullable EditLocationViewAdapter.CustomViewHolder holder, int position) {
    if(holder != null) {
      holder.revealCancelButton();
      currentHolder = holder;
      currentPosition = position;
      mediaLocation = trailDetails.get(position).getSingleTrailDataList().getMediaLocationDetails();
      // The counter is 1-based: position 0 of three posts shows "1/3".
      if(currentPosition >= 0) {
        mPostCountTextView.setText(""+(currentPosition +1) +"/"+ trailDetails.size());
      }
      // A post that already has a check-in shows it as a selected field with the edit icon and
      // hides suggestions; otherwise the field is cleared, focused and the suggestions shown.
      if (StringUtils.isValid(trailDetails.get(currentPosition).getSingleTrailDataList().getCheckInLocation())) {
        mSearchEditText.setText(trailDetails.get(currentPosition).getSingleTrailDataList().getCheckInLocation());
        mSearchEditText.setBackground(context.getDrawable(R.drawable.location_field_border_selected));
        mSearchEditText.setCursorVisible(false);
        mSearchImageView.setVisibility(View.GONE);
        mCancelImageView.setVisibility(View.GONE);
        mEditImageView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
      } else {
        mSearchEditText.setText("");
        mSearchEditText.setBackground(context.getDrawable(R.drawable.location_field_border_normal));
        mSearchEditText.requestFocus();
        mSearchEditText.setCursorVisible(true);
        mSearchImageView.setVisibility(View.GONE);
        mCancelImageView.setVisibility(View.VISIBLE);
        mEditImageView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable EditLocationViewAdapter.CustomViewHolder current,
      @Nullable EditLocationViewAdapter.CustomViewHolder newCurrent) {
    // Any carousel movement collapses an open search.
    collapseSearch();
  }

  @Override
  public void onClick(View v) {
    if (v == backLayout) {
      FirebaseAnalyticsEvent.logEvent("Create Post",
          "MULTI_POST_LOCATION_BACK");
      activity.onBackPressed();
    } else if (v == mSearchImageView) {
      FirebaseAnalyticsEvent.logEvent("Create Post",
          "LOCATION_SEARCH_CLICK");
      KeyboardUtils.showKeyboard(context, mSearchEditText);
      mSearchEditText.setCursorVisible(true);
      mSearchImageView.setVisibility(View.GONE);
      mCancelImageView.setVisibility(View.VISIBLE);
    } else if (v == mCancelImageView) {
      FirebaseAnalyticsEvent.logEvent("Create Post",
          "LOCATION_CLEAR_CLICK");
      mSearchEditText.setText("");
      mSearchEditText.setBackground(context.getDrawable(R.drawable.location_field_border_normal));
      KeyboardUtils.hideKeyboard(activity);
      mSearchEditText.setCursorVisible(false);
      mSearchImageView.setVisibility(View.VISIBLE);
      mCancelImageView.setVisibility(View.GONE);
    } else if (v == mSearchEditText || v == mEditImageView) {
      FirebaseAnalyticsEvent
          .logEvent("Create Post",
              "MULTI_POST_LOCATION_EDIT");
      mSearchEditText.setCursorVisible(true);
      mSearchEditText.setSelection(mSearchEditText.getText().length());
      KeyboardUtils.showKeyboard(context, mSearchEditText);
      mSearchImageView.setVisibility(View.GONE);
      mCancelImageView.setVisibility(View.VISIBLE);
      mEditImageView.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.VISIBLE);
    } else if (v == saveLayout) {
      // Only the EditPostFragment source sends trailDetail back and closes the page; for other
      // sources this just closes the keyboard when search is active.
      if (searchActive) KeyboardUtils.hideKeyboard(activity);
      if(source.equalsIgnoreCase("EditPostFragment")) {
        RxBus.get().post("trailDetail", trailDetail);
        activity.onBackPressed();
      }
    }
  }

  /**
   * this is a event which is fired on back pressed from annotation
   *
   * @param isBackpress true/false
   */
  @Subscribe(tags = {
      @Tag("KEY_BACK_PRESS")
  })
  public void onBackPress(Boolean isBackpress) {
  }

  /**
   * Disposes the guide timer and unregisters from the bus once the fragment is destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (guideDisposable != null) {
      guideDisposable.dispose();
    }
    RxBus.get().unregister(this);
  }

  /**
   * this is a event which is fired when a place is chosen for the current post
   *
   * @param placeParams place params
   */
  @SuppressWarnings("unchecked")
  @Subscribe(tags = {
      @Tag("KEY_SEND_LOCATION_INFO")
  })
  public void onResultBack(CreateLocationInfo.LocationInfo placeParams) {
    // Starts true and is cleared by the first post found without a check-in location in the loop
    // below.
    boolean isAllSet = true;
    if (trailDetails == null) {
      return;
    }
    // A place with a non-empty name is stored both in selectedLocation, so the next suggestion
    // list puts it first, and in the current post as its check-in name, place id and a fixed city
    // value.
    if (Utils.isNonEmptyString(placeParams.getPlaceName()) &&
        trailDetails.get(currentPosition) != null) {
      selectedLocation.setPlaceId(placeParams.getPlaceId());
      selectedLocation.setPlaceName(placeParams.getPlaceName());
      selectedLocation.setPlaceDescription(placeParams.getPlaceDescription());
      trailDetails.get(currentPosition).getSingleTrailDataList().setCheckInLocation(placeParams.getPlaceName());
      trailDetails.get(currentPosition).getSingleTrailDataList().setPlaceId(placeParams.getPlaceId());
      trailDetails.get(currentPosition).getSingleTrailDataList().setCity("Bangalore");
      // Coordinates are copied only when result, geometry and location are all present; otherwise
      // the post keeps whatever latitude and longitude it already had.
      if(placeParams.getResult() != null &&
          placeParams.getResult().getGeometry() != null &&
          placeParams.getResult().getGeometry().getLocation() != null) {
        selectedLocation.setPlaceLatitude(placeParams.getResult().getGeometry().getLocation().getLatitude());
        selectedLocation.setPlaceLongitude(placeParams.getResult().getGeometry().getLocation().getLongitude());
        trailDetails.get(currentPosition).getSingleTrailDataList().setLatitude(placeParams.getResult().getGeometry().getLocation().getLatitude());
        trailDetails.get(currentPosition).getSingleTrailDataList().setLongitude(placeParams.getResult().getGeometry().getLocation().getLongitude());
      }
      mSearchImageView.setVisibility(View.GONE);
      mCancelImageView.setVisibility(View.GONE);
      mEditImageView.setVisibility(View.VISIBLE);
      mGooglePowered.setVisibility(View.GONE);
      // Moves to the next post without a check-in: when the current post is not last only later
      // posts are scanned, with no wrap; from the last post the scan restarts at 0. For example,
      // with three posts, current 0 and post 1 already set, it scrolls to 2.
      if(currentPosition + 1 < trailDetails.size()) {
        for (int i = currentPosition + 1; i < trailDetails.size(); i++) {
          if(!StringUtils.isValid(trailDetails.get(i).getSingleTrailDataList().getCheckInLocation())) {
            mMediaRecyclerView.smoothScrollToPosition(i);
            break;
          }
        }
      } else if(currentPosition + 1 >= trailDetails.size()) {
        for (int i = 0; i < trailDetails.size(); i++) {
          if(!StringUtils.isValid(trailDetails.get(i).getSingleTrailDataList().getCheckInLocation())) {
            mMediaRecyclerView.smoothScrollToPosition(i);
            break;
          }
        }
      }
      if(currentHolder != null) {
        currentHolder.showLocation(placeParams.getPlaceName());
      }
    } else {
      // A place without a name clears the location label on the current holder and changes no post
      // data.
      if (currentHolder != null) {
        currentHolder.showLocation("");
      }
    }

    for (int i = 0; i < trailDetails.size(); i++) {
      if (!Utils.isNonEmptyString(trailDetails.get(i).getSingleTrailDataList().getCheckInLocation())) {
        isAllSet = false;
        break;
      }
    }
    // Once every post has a check-in, the field shows the chosen name as selected, suggestions are
    // hidden and the save button appears.
    if (isAllSet) {
      mSearchEditText.setCursorVisible(false);
      mSearchEditText.setText(placeParams.getPlaceName());
      mSearchEditText.setBackground(context.getDrawable(R.drawable.location_field_border_selected));
      saveLayout.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Utils.setUploadProgress(activity, 3);
  }
}
