/*
 * Runs the location step of post creation. loadData builds the post list from the arguments and
 * sets up the carousel, and initViews wires the clicks, a debounced search pipeline and an
 * optional delayed spotlight guide. Carousel changes move selectedPosition and switch the search
 * field between a read-only, already-located look and an empty editing look. Presenter replies
 * reach onResult: tag 13 fills the results list, and tag 14 re-posts the chosen place on RxBus to
 * onResultBack. onResultBack writes the place into the current post, scrolls to the next post
 * without one, and opens the emotion screen once every post has a location. onDestroy ends the
 * search pipeline, cancels the guide and leaves the bus.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.adapter.SelectLocationAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.model.CreateLocationInfo;
import app.lanravo.revamp.model.ServerConfig;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.presenter.create.SelectLocationPresenter;
import app.lanravo.revamp.presenter.create.SelectLocationPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.RxSearchObservable$2;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.adapters.SmallMediaViewAdapter;
import app.lanravo.ui.widgets.discretescrollview.DiscreteScrollView;
import app.lanravo.ui.widgets.discretescrollview.transform.ScaleTransformer;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import obsfuctaed.EmptyConsumer;
import obsfuctaed.MediaTouchHandler;
import obsfuctaed.QueryFilter;
import obsfuctaed.SearchQueryMapper;
import obsfuctaed.UiHelper;

/**
 * Location step of post creation: each LanraVo in lanraVoList needs a check-in location. The
 * carousel picks which post is being edited, and the search list shows place results for it.
 */
public class SelectLocationFragment extends BaseFragment implements View.OnClickListener, BaseView,
        SmallMediaViewAdapter.ClearMediaSelection,
        DiscreteScrollView.ScrollStateChangeListener,
        DiscreteScrollView.OnItemChangedListener {
    public static final int INITIAL_POSITION = 0;

    @BindView(R.id.cancelImageView)
    public ImageView mCancelImageView;

    @BindView(R.id.searchImageView)
    public ImageView mSearchImageView;

    @BindView(R.id.editImageView)
    public ImageView mEditImageView;

    @BindView(R.id.searchEditText)
    public EditText mSearchEditText;

    @BindView(R.id.postCountTextView)
    public TextView mPostCountTextView;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.media_item_picker)
    public DiscreteScrollView mMediaRecyclerView;

    @BindView(R.id.backLayout)
    public RelativeLayout backLayout;

    @BindView(R.id.layout_root)
    public RelativeLayout layout_root;

    @BindView(R.id.mainLayout)
    public RelativeLayout mMainLayout;

    @BindView(R.id.saveLayout)
    public RelativeLayout saveLayout;

    /**
     * Attribution badge, shown only while a search result list has entries and hidden again once a
     * place is applied.
     */
    @BindView(R.id.googlePowered)
    public ImageView mGooglePowered;

    /**
     * Opens the next step's fragment; see loadData for where it comes from.
     */
    public SwitchFragmentCallback switchCallback;

    public SelectLocationAdapter locationAdapter;
    /**
     * Rows handed to SelectLocationAdapter. It is rebuilt in place on each search reply, with the
     * current pick kept first.
     */
    public ArrayList<CreateLocationInfo.LocationInfo> locationResults;
    /**
     * Last place applied by onResultBack, shared across all posts. onResult pins it at the top of
     * later result lists.
     */
    public CreateLocationInfo.LocationInfo selectedLocation;

    public SelectLocationPresenter presenter;
    /**
     * Posts that need locations. It stays null when args is null or holds no list.
     */
    public ArrayList<LanraVo> lanraVoList;

    public LanraVo selectedLanraVo;
    /**
     * mediaCoordinates is the media location of the post at selectedPosition and is refreshed on
     * each carousel change; currentCoordinates is the stored location read once in loadData.
     */
    public double[] mediaCoordinates,currentCoordinates;

    public SmallMediaViewAdapter mediaAdapter;

    /**
     * Carousel holder of the post made current last; onResultBack writes the chosen place name
     * onto it.
     */
    public SmallMediaViewAdapter.CustomViewHolder currentHolder;
    /**
     * hideSearchKeyboard acts only while searchActive is true. queryEdited comes from the
     * editLocationPosition event and is sent back as the "Query" string.
     */
    public boolean searchActive = false, queryEdited = false;
    /**
     * Index into lanraVoList of the post being edited. It is also passed on as "position" by
     * goToEmotionScreen.
     */
    public int selectedPosition = 0;
    public boolean firstLoad = true;
    /**
     * Timer subscription for the guide, disposed in onDestroy so the guide cannot appear after the
     * fragment is destroyed.
     */
    private Disposable guideDisposable;

    /**
     * Emits once in onDestroy; takeUntil on the search pipeline ends that subscription on this
     * emission.
     */
    private final PublishSubject<Boolean> destroyedSignal = PublishSubject.create();

    /**
     * Both are copied from args and forwarded to the emotion screen. source also chooses the save
     * route and is compared with equalsIgnoreCase, so it must be non-null when save or
     * auto-completion fires.
     */
    public String trailId, source;

    public SelectLocationFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_location;
    }

    @Override
    public void loadData(Bundle args) {
        Log.i("Filter","select location");
        // The host context must implement SwitchFragmentCallback, or this cast throws
        // ClassCastException.
        switchCallback = (SwitchFragmentCallback) context;

        locationResults = new ArrayList<>();
        // LocationInfo is an inner class, so it needs an enclosing CreateLocationInfo instance to
        // be created.
        selectedLocation = new CreateLocationInfo().new LocationInfo();

        presenter = new SelectLocationPresenterImpl(this);
        currentCoordinates = app.lanravo.util.Utils.getStoredLatLng();

        // The fragment listens to scroll-state and current-item changes, which drive
        // selectedPosition and the search field state. Off-centre items use a minimum scale of
        // 0.8.
        mMediaRecyclerView.setSlideOnFling(true);
        mMediaRecyclerView.scrollStateChangeListeners.add(this);
        mMediaRecyclerView.onItemChangedListeners.add(this);
        mMediaRecyclerView.setItemTransitionTimeMillis(100);
        ScaleTransformer.Builder builder = new ScaleTransformer.Builder();
        builder.transformer.minScale = 0.8F;
        mMediaRecyclerView.setItemTransformer(builder.build());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        UiHelper.setupRecyclerView(mRecyclerView);

        if (args != null) {
            source = args.getString("source", "");
            trailId = args.getString("trailId", "");
            lanraVoList = args.getParcelableArrayList("geo_chat_list");
            // For any source other than SelectMediaFragment, a "geo_chat" post replaces the list
            // with a one-item list holding just that post. For example, source "PostUtils" with
            // geo_chat gives a single post to edit.
            if (StringUtils.isValid(source) && !source.equalsIgnoreCase("SelectMediaFragment")) {
                selectedLanraVo = args.getParcelable("geo_chat");
                if (selectedLanraVo != null) {
                    lanraVoList = new ArrayList<>();
                    lanraVoList.add(selectedLanraVo);
                }
            }
        }

        // The adapter and the first media coordinates are set only for a non-empty list; otherwise
        // the carousel gets no adapter.
        if (lanraVoList != null && lanraVoList.size() > 0) {
            mediaAdapter = new SmallMediaViewAdapter(lanraVoList, this);
            mMediaRecyclerView.setAdapter(mediaAdapter);
            if (lanraVoList.get(selectedPosition) != null) {
                mediaCoordinates = lanraVoList.get(selectedPosition).getMediaLocationDetails();
            } else {
                mediaCoordinates = lanraVoList.get(0).getMediaLocationDetails();
            }
        }
        IncomingMessageHandler mIncomingMessageHandler = new IncomingMessageHandler();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Utils.trackScreen(activity, "FRAGMENT_SELECT_LOCATION");
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_PAGE");

        // Makes the three @Subscribe handlers live until onDestroy unregisters them.
        RxBus.get().register(this);
        mSearchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        saveLayout.setVisibility(View.VISIBLE);
        mPostCountTextView.setVisibility(View.VISIBLE);
        mSearchImageView.setOnClickListener(this);
        mCancelImageView.setOnClickListener(this);
        mSearchEditText.setOnClickListener(this);
        mEditImageView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);

        // Location search pipeline fed by the search field's text changes
        PublishSubject<String> searchObservable = PublishSubject.create();
        mSearchEditText.addTextChangedListener(new RxSearchObservable$2(searchObservable));
        // Passes text on only after 300 ms without a change. For example, typing "caf" and then
        // "cafe" within 300 ms sends only "cafe".
        Observable timedQueries = searchObservable.debounce(300L, TimeUnit.MILLISECONDS);
        ObservableFilter filteredQueries = new ObservableFilter<>(timedQueries, QueryFilter.INSTANCE);
        // Identical queries in a row are dropped. switchMap gives each query to SearchQueryMapper
        // and drops the previous inner stream when a new query arrives. The subscriber ignores
        // every emission, so any visible effect comes from the mapper's own work.
        new ObservableDistinctUntilChanged<>(filteredQueries, Functions.identity(), ObjectHelper.equalsPredicate())
                .switchMap(new SearchQueryMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyedSignal)
                .subscribe(EmptyConsumer.INSTANCE);

        mRecyclerView.setOnTouchListener(new MediaTouchHandler(this));

        // The server config is parsed from a stored JSON preference; a null result skips the
        // guide.
        ServerConfig serverConfig = GsonUtils.INSTANCE.fromJson(AppPreference.getPreference(context, "KEY_SERVER_CONFIG_INFO", "").toString(), ServerConfig.class);

        // Spotlight guide when the server config enables the creation guide
        if (serverConfig != null && serverConfig.isCreationGuide()) {
                // Fires once, 1000 ms later, on the main thread.
                guideDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SelectLocationFragment$1(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * Used when source is "PostUtils". Only selectedLanraVo is handed back, unlike
     * goToEmotionScreen, which passes the whole list.
     */
    private void returnToPostScreen() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("geo_chat", selectedLanraVo);
        switchCallback.openFragment("SelectEmotionFragment", bundle, false);
        // Relies on this fragment having been added under the tag "SelectLocationFragment"; it is
        // removed after the emotion screen is opened.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove((BaseFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag("SelectLocationFragment"));
        fragmentTransaction.commit();
    }

    /**
     * Sends the whole list with the position and queryEdited as strings, in the form
     * onEditLocationPosition parses them back. For example, position 2 and not edited gives "2"
     * and "false".
     */
    private void goToEmotionScreen() {
        Bundle bundle = UiHelper.createEventBundle("Create Post", "MULTI_POST_LOCATION_NEXT");
        bundle.putString("position",  String.valueOf(selectedPosition));
        bundle.putString("Query",  String.valueOf(queryEdited));
        bundle.putString("source", source);
        bundle.putString("trailId", trailId);
        bundle.putParcelableArrayList("geo_chat_list", lanraVoList);
        switchCallback.openFragment("SelectEmotionFragment", bundle, false);
    }

    /**
     * Returns the search field to its idle look: search icon shown and cancel icon hidden.
     * onScroll calls it on every scroll tick.
     */
    public void hideSearchKeyboard() {
        if (searchActive) {
            KeyboardUtils.hideKeyboard(activity);
            mSearchEditText.setCursorVisible(false);
            mSearchImageView.setVisibility(View.VISIBLE);
            mCancelImageView.setVisibility(View.GONE);
        }
    }

    //Media Item Handlers
    @Override
    public void onSelectionCleared() {
        // Clearing the media selection ends the whole activity, not just this step.
        activity.finish();
    }

    /**
     * Called when scrolling settles; it undoes the tint that onHolderScrolled applies when
     * scrolling starts.
     */
    public void releaseHolder(@NonNull SmallMediaViewAdapter.CustomViewHolder holder) {
        holder.showCancel();
    }

    @Override
    public void onScrollStart(@NonNull RecyclerView.ViewHolder holder, int position) {
        onHolderScrolled((SmallMediaViewAdapter.CustomViewHolder) holder);
    }

    @Override
    public void onScrollEnd(@NonNull RecyclerView.ViewHolder holder, int position) {
        releaseHolder((SmallMediaViewAdapter.CustomViewHolder) holder);
    }

    @Override
    public void onScroll(float offset, int position, int newPosition, @Nullable RecyclerView.ViewHolder holder,
            @Nullable RecyclerView.ViewHolder newHolder) {
        hideSearchKeyboard();
    }

    public void onHolderScrolled(@NonNull SmallMediaViewAdapter.CustomViewHolder holder) {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_POST_SCROLL");
        holder.showTint();
    }

    /**
     * Retargets the search field to the newly centred post. A post with a check-in is shown
     * read-only with the edit icon and the results hidden; a post without one gets an empty,
     * focused field and a visible results list. A null holder is ignored.
     */
    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder holder, int adapterPosition) {
        SmallMediaViewAdapter.CustomViewHolder customViewHolder = (SmallMediaViewAdapter.CustomViewHolder) holder;
        if (customViewHolder != null) {
            customViewHolder.showCancel();
            currentHolder = customViewHolder;
            selectedPosition = adapterPosition;
            // Indexes lanraVoList by adapter position, so it assumes the carousel adapter is
            // backed by this same list.
            mediaCoordinates = lanraVoList.get(adapterPosition).getMediaLocationDetails();
            if (selectedPosition >= 0) {
                // The counter is 1-based: adapterPosition 0 of 3 posts shows "1/3".
                mPostCountTextView.setText(selectedPosition + 1 + "/" + lanraVoList.size());
            }
            if (StringUtils.isValid(lanraVoList.get(selectedPosition).getCheckInLocation())) {
                Log.i("Filter","3");
                mSearchEditText.setText(lanraVoList.get(selectedPosition).getCheckInLocation());
                mSearchEditText.setBackground(context.getDrawable(R.drawable.location_field_border_selected));
                mSearchEditText.setCursorVisible(false);
                mSearchImageView.setVisibility(View.GONE);
                mCancelImageView.setVisibility(View.GONE);
                mEditImageView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                Log.i("Filter","4");
                mSearchEditText.setText("");
                mSearchEditText.setBackground(context.getDrawable(R.drawable.location_field_border_normal));
                mSearchEditText.requestFocus();
                mSearchEditText.setCursorVisible(true);
                mSearchImageView.setVisibility(View.GONE);
                mCancelImageView.setVisibility(View.GONE);
                mEditImageView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(tags = {@Tag("KEY_BACK_PRESS")})
    public void onBackPress(Boolean keepOpen) {
        // Pops the back stack whatever the value of keepOpen.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onClick(View v) {
        if (v == backLayout) {
            // Reopens the emotion screen with the host's fragmentArgs; the host must be a
            // CreateGenericActivity.
            Bundle extras = ((CreateGenericActivity) getActivity()).fragmentArgs;
            switchCallback.openFragment("SelectEmotionFragment", extras, false);
        } else if (v == mSearchImageView) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "LOCATION_SEARCH_CLICK");
            KeyboardUtils.showKeyboard(context, mSearchEditText);
            mSearchEditText.setCursorVisible(true);
            mSearchImageView.setVisibility(View.GONE);
            mCancelImageView.setVisibility(View.VISIBLE);
        } else if (v == mCancelImageView) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "LOCATION_CLEAR_CLICK");
            mSearchEditText.setText("");
            mSearchEditText.setBackground(context.getDrawable(R.drawable.location_field_border_normal));
            KeyboardUtils.hideKeyboard(activity);
            mSearchEditText.setCursorVisible(false);
            mSearchImageView.setVisibility(View.VISIBLE);
            mCancelImageView.setVisibility(View.GONE);
        } else if (v == mSearchEditText || v == mEditImageView) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_LOCATION_EDIT");
            mSearchEditText.setCursorVisible(true);
            mSearchEditText.setSelection(mSearchEditText.getText().length());
            KeyboardUtils.showKeyboard(context, mSearchEditText);
            mSearchImageView.setVisibility(View.GONE);
            mCancelImageView.setVisibility(View.VISIBLE);
            mEditImageView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else if (v == saveLayout) {
            KeyboardUtils.hideKeyboardFromView(context, v);
            // PostUtils edits one post and returns only that post; every other source continues
            // with the full list.
            if(source.equalsIgnoreCase("PostUtils")){
                Log.i("Filter","1");
                returnToPostScreen();
            } else {
                Log.i("Filter","2");
                goToEmotionScreen();
            }
            Utils.sendFilterAnalytics("tool_page", "location_card", "save", "click", "", "", "", "", "");
        }
    }

    @Override
    public void onDestroy() {
        // Signals first so the search pipeline stops before teardown. The guide timer is then
        // disposed and the bus handlers removed, so no late event reaches this fragment.
        destroyedSignal.onNext(true);
        super.onDestroy();
        if (guideDisposable != null) {
            guideDisposable.dispose();
        }
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("editLocationPosition")})
    public void onEditLocationPosition(Bundle bundle) {
        if (bundle != null) {
            queryEdited = Boolean.parseBoolean(bundle.getString("Query"));
            if(queryEdited) {
                int position = Integer.parseInt(bundle.getString("position"));
                selectedPosition = position;
                if (mMediaRecyclerView != null) {
                    mMediaRecyclerView.smoothScrollToPosition(position);
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("KEY_SEND_LOCATION_INFO")})
    public void onResultBack(CreateLocationInfo.LocationInfo locationInfo) {
        // Stays 1 only if every post turns out to have a check-in location.
        int completedFlag = 1;

        // The place is applied only when its name is valid and a post exists at selectedPosition;
        // otherwise the current holder's label is cleared.
        if ((StringUtils.isValid(locationInfo.getPlaceName()) && lanraVoList != null && lanraVoList.size() > 0 && lanraVoList.get(selectedPosition) != null)) {
            selectedLocation.setPlaceId(locationInfo.getPlaceId());
            selectedLocation.setPlaceName(locationInfo.getPlaceName());
            selectedLocation.setPlaceDescription(locationInfo.getPlaceDescription());

            lanraVoList.get(selectedPosition).setCheckInLocation(locationInfo.getPlaceName());
            lanraVoList.get(selectedPosition).setPlaceId(locationInfo.getPlaceId());
            lanraVoList.get(selectedPosition).setCity("Bangalore");

            // Coordinates are copied only when the whole result, geometry and location chain is
            // present; otherwise the post keeps its earlier latitude and longitude.
            if (locationInfo.getResult() != null && locationInfo.getResult().getGeometry() != null && locationInfo.getResult().getGeometry().getLocation() != null) {
                selectedLocation.setPlaceLatitude(locationInfo.getResult().getGeometry().getLocation().getLatitude());
                selectedLocation.setPlaceLongitude(locationInfo.getResult().getGeometry().getLocation().getLongitude());

                lanraVoList.get(selectedPosition).setLatitude(locationInfo.getResult().getGeometry().getLocation().getLatitude());
                lanraVoList.get(selectedPosition).setLongitude(locationInfo.getResult().getGeometry().getLocation().getLongitude());
            }

            mSearchImageView.setVisibility(View.GONE);
            mCancelImageView.setVisibility(View.GONE);
            mEditImageView.setVisibility(View.VISIBLE);
            mGooglePowered.setVisibility(View.GONE);
            // Looks forward from the next slot for a post without a check-in; only when no later
            // slot exists does it search from 0. For example, with 4 posts, selected 1, and posts
            // 2 and 3 filled, nothing is found and there is no wrap. With selected 3 of 4, the
            // search starts at 0.
            int nextId = selectedPosition + 1;

            if (nextId < lanraVoList.size()) {
                for (; nextId < lanraVoList.size(); nextId++) {
                    if (!StringUtils.isValid(lanraVoList.get(nextId).getCheckInLocation())) {
                        mMediaRecyclerView.smoothScrollToPosition(nextId);
                        break;
                    }
                }
            } else if (nextId >= lanraVoList.size()) {
                for (int i = 0; i < lanraVoList.size(); i++) {
                    if (!StringUtils.isValid(lanraVoList.get(i).getCheckInLocation())) {
                        mMediaRecyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
            if (currentHolder != null) {
                currentHolder.setLocation(locationInfo.getPlaceName());
            }
        } else {
            if (currentHolder != null) {
                currentHolder.setLocation("");
            }
        }

        // Without a list there is nothing to check, so completion and navigation are skipped.
        if (lanraVoList == null) {
            return;
        }
        // Any post without a check-in stops auto-completion. Once all have one, the field shows
        // this place as selected and the screen moves on by the same route as save.
        for (int i = 0; i < lanraVoList.size(); i++) {
            if (!StringUtils.isValid(lanraVoList.get(i).getCheckInLocation())) {
                completedFlag = 0;
                break;
            }
        }
        if (completedFlag == 1) {
            Log.i("Filter","5");
            mSearchEditText.setCursorVisible(false);
            mSearchEditText.setText(locationInfo.getPlaceName());
            mSearchEditText.setBackground(context.getDrawable(R.drawable.location_field_border_selected));
            saveLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            if(source.equalsIgnoreCase("PostUtils")){
                Log.i("Filter","6");
                returnToPostScreen();
            } else {
                Log.i("Filter","7");
                goToEmotionScreen();
            }
        }
    }

    @Override
    public void onResult(Object object, int code, int tag) {
        // tag picks the kind of presenter reply, and code 1 marks success. Failed codes and other
        // tags are ignored.
        switch (tag) {
            // list of locations matching the search
            case 13:
                if (code == 1 && object instanceof CreateLocationInfo) {
                    if (mRecyclerView != null) {
                        mMainLayout.setVisibility(View.VISIBLE);
                        CreateLocationInfo locationInfo = (CreateLocationInfo) object;
                        if (locationInfo.getDataList().size() > 0) {
                            // The previous pick is pinned first and removed from the new results
                            // by case-insensitive place id, so it appears once. For example, pick
                            // A with results [B, A, C] gives [A, B, C].
                            if (selectedLocation != null && StringUtils.isValid(selectedLocation.getPlaceId())) {
                                locationResults.clear();
                                locationResults.add(selectedLocation);
                                ArrayList<CreateLocationInfo.LocationInfo> results = new ArrayList<>(locationInfo.getDataList());
                                for (CreateLocationInfo.LocationInfo result : results) {
                                    if (!selectedLocation.getPlaceId().equalsIgnoreCase(result.getPlaceId())) {
                                        locationResults.add(result);
                                    }
                                }
                            } else {
                                locationResults.clear();
                                locationResults.addAll(locationInfo.getDataList());
                            }
                            // A new adapter is built for each reply rather than the old one being
                            // updated.
                            locationAdapter = new SelectLocationAdapter(presenter, locationResults);
                            mRecyclerView.setAdapter(locationAdapter);
                            mGooglePowered.setVisibility(View.VISIBLE);
                        } else {
                            mGooglePowered.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // details of a single location
            case 14:
                if (code == 1 && object instanceof CreateLocationInfo.LocationInfo) {
                    // The details are not applied here but posted to onResultBack, which runs the
                    // same path as any other KEY_SEND_LOCATION_INFO event.
                    RxBus.get().post("KEY_SEND_LOCATION_INFO", object);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes each message on to the base Handler.
     */
    public class IncomingMessageHandler extends Handler {
        @RequiresApi
        @Override
        public void handleMessage(Message msg) {
            msg.toString();
            super.handleMessage(msg);
        }
    }

}
