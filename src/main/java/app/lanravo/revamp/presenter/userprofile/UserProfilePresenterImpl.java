/*
 * Builds the request maps behind a user profile screen (liked trails, a user's trail feed, profile
 * sharing, and the combined profile plus trails load) and sends them through ApiInterface. The
 * single-request methods pass this presenter, an HttpCallback, to ApiUtils helper callbacks, and
 * resultCallback checks each result's request code and type before handing it to the BaseView. The
 * two combined loads run the profile and trails requests in parallel, turn request failures into
 * empty models and act only once both results have reached the main thread. One fills a
 * UserProfilesCloneFragment's views directly; the other caches the combined result and posts it on
 * RxBus.
 */
package app.lanravo.revamp.presenter.userprofile;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.revamp.adapter.PersonalInfoAdapter;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment$11;
import app.lanravo.revamp.model.CombinedResult;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.ShareProfile;
import app.lanravo.revamp.model.StaggeredPhoto;
import app.lanravo.revamp.model.StaggeredVideo;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.UpdateProfilePic;
import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.model.UserTrails;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.ApiUtils$14;
import app.lanravo.revamp.utils.ApiUtils$17;
import app.lanravo.revamp.utils.ApiUtils$53;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.revamp.watch.model.Campaigns;
import app.lanravo.util.JSONParser;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obsfuctaed.UiHelper;
import obsfuctaed.ProfileFollowClickListener;
import obsfuctaed.AddSocialLinkClickListener2;
import obsfuctaed.FollowersClickListener;
import obsfuctaed.PlacesClickListener;
import obsfuctaed.GridClickListener;
import obsfuctaed.InviteFriendsClickListener;
import obsfuctaed.CampaignClickListener2;
import obsfuctaed.FollowingClickListener;
import obsfuctaed.MiniTryoutClickListener;
import obsfuctaed.ListClickListener;
import obsfuctaed.SocialSuggestionClickListener;

/**
 * Holds the view to report to and, optionally, the clone profile screen to fill in. Both
 * constructors register the instance with RxBus, so it stays registered on the bus for as long as
 * that registration lasts.
 */
public class UserProfilePresenterImpl implements UserProfilePresenter,HttpCallback {
    /**
     * Receives every forwarded response in resultCallback; it must be non-null whenever a callback
     * arrives.
     */
    public BaseView baseView;
    /**
     * Set only by the two-argument constructor. loadUserProfile casts it to
     * UserProfilesCloneFragment, so with the one-argument constructor it is null and that method
     * fails once both results arrive.
     */
    public LoadMorePresenter.ClickEventsOnUserCloneProfile clickEvents;

    /**
     * Suits every path except loadUserProfile, which needs clickEvents.
     */
    public UserProfilePresenterImpl(BaseView baseView) {
        this.baseView = baseView;
        RxBus.get().register(this);
    }

    /**
     * Use this constructor when loadUserProfile will be called; clickEvents must be a
     * UserProfilesCloneFragment, because that method casts it and writes into the fragment's
     * views.
     */
    public UserProfilePresenterImpl(BaseView baseView,
                                    LoadMorePresenter.ClickEventsOnUserCloneProfile clickEvents) {
        this.baseView = baseView;
        this.clickEvents = clickEvents;
        RxBus.get().register(this);}

        /**
         * Requests the current user's liked trails from the page that nextToken marks; isFirstTime
         * is not read here.
         */
        @Override
    public void loadLikedTrails(String nextToken,boolean isFirstTime) {
        // The map carries the signed-in user's id from SPUtils, not a caller-supplied id, so this
        // only ever lists the current user's likes.
        HashMap likeTrails = UiHelper.mapOf("userId", SPUtils.getUserId(), "nextToken", nextToken);
        // UiHelper.createApi receives the same map that is later sent as the request body,
        // together with an api version key and value and the ApiInterface type to build.
        ApiInterface apiInterface = (ApiInterface) UiHelper.createApi(likeTrails, "apiVersion", "2.0.7",
                "https://api.example/", ApiInterface.class);
        // Passes this presenter to the ApiUtils helper; as an HttpCallback it can receive the
        // result through resultCallback.
        apiInterface.getLikedTrails(likeTrails).e(new ApiUtils$17(this));
    }

    /**
     * Requests one page of a trail feed, sending the viewer's stored location so the server gets
     * coordinates with every page.
     */
    @Override
    public void loadUserTrails(String nextToken,String userId, boolean isFirstTime) {
        // The viewer is always the signed-in user, even when userId names someone else.
        String uid = SPUtils.getUserId();
        // Falls back to 0.0f when no latitude has been stored, so the request then sends "0.0" and
        // not an empty value.
        float lat = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0.0f);

        float lng = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0.0f);

        // A typed map, unlike the UiHelper.mapOf maps, so that keys can be added one at a time.
        HashMap<String, String> userTrails = new HashMap<>();
        // userId is left out entirely when it is null or empty, so the request then carries only
        // the viewer id and the server decides whose trails to return.
        if (Utils.isNonEmptyString(userId)) {
            userTrails.put("userId", userId);
        }
        // nextToken goes in even when null; HashMap accepts a null value, and the request then has
        // no page marker.
        userTrails.put("nextToken", nextToken);
        userTrails.put("viewerUserId", uid);
        // String concatenation turns the float into text, for example 12.5f becomes "12.5".
        userTrails.put("latitude", lat + "");
        userTrails.put("longitude", lng + "");
        userTrails.put("version","5");
        // Built from the same trail map, with the same api version pair as the other feed
        // requests.
        ApiInterface apiInterface = (ApiInterface) UiHelper.createApi(userTrails, "apiVersion", "2.0.7",
                "https://api.example/", ApiInterface.class);
        // Passes this presenter to the ApiUtils helper for the trail feed response.
        apiInterface.userTrailsFeed(userTrails).e(new ApiUtils$14(this));
    }

    /**
     * Asks the server for share data for the profile with id userIds, viewed by the signed-in
     * user.
     */
    @Override
    public void shareProfile2(String userIds) {
        HashMap userInfoMap = UiHelper.mapOf("userId", userIds, "viewerUserId", SPUtils.getUserId());
        // The "ios" flag is added after mapOf, so it sits in the same map that createApi receives
        // and that is sent.
        userInfoMap.put("ios","1");
        // Unlike the other requests, createApi here gets a "type"/"user" pair and not the api
        // version pair.
        ApiInterface apiInterface = (ApiInterface) UiHelper.createApi(userInfoMap, "type", "user",
                "https://api.example/", ApiInterface.class);
        // Passes this presenter to the ApiUtils helper for the share response.
        apiInterface.shareProfile(userInfoMap).e(new ApiUtils$53(this));
    }


    /**
     * Loads a profile and its first trail page together and writes the result straight into the
     * clone profile fragment. isFirstTime is not read here, and nothing is cached.
     */
    @Override
    public void loadUserProfile(String nextToken, final String userId,boolean isFirstTime){

        // Both request maps name the signed-in user as viewer.
        String uid = SPUtils.getUserId();
        float lat = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0.0f);

        float lng = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0.0f);
        // The profile request asks for version 5 and sets appendEmptyTryouts to "false".
        HashMap userInfoMap = UiHelper.mapOf("userId", userId, "viewerUserId", uid);
        userInfoMap.put("version","5");
        userInfoMap.put("appendEmptyTryouts","false");

        // Matches the map built in loadUserTrails, except that userId is always put in here, even
        // when empty.
        HashMap<String, String> userTrailsReq = new HashMap<>();
        userTrailsReq.put("userId", userId);
        userTrailsReq.put("nextToken", nextToken);
        userTrailsReq.put("viewerUserId", uid);
        userTrailsReq.put("latitude", lat + "");
        userTrailsReq.put("longitude", lng + "");
        userTrailsReq.put("version","5");
        // Only the trails map goes to createApi; the profile map is sent through the same
        // ApiInterface instance.
        ApiInterface apiInterface = (ApiInterface) UiHelper.createApi(userTrailsReq, "apiVersion", "2.0.7",
                "https://api.example/", ApiInterface.class);

        Log.i("checkinguserprofile16","heys");
        // Neither request starts until the combined chain below is subscribed.
        Observable<UserProfile> profileObservable = apiInterface.userInfo(userInfoMap);
        Observable<UserTrails> trailsObservable =
                apiInterface.userTrails(userTrailsReq);
        // A failed request yields an empty model so that both results still arrive.
        Observable<UserProfile> catch1 = profileObservable.onErrorReturn(new Function<Throwable, UserProfile>() {
            @Override
            public UserProfile apply(Throwable throwable) throws Exception {
                return new UserProfile();
            }
        });
        // With both fallbacks in place, each source ends with exactly one item even when its
        // request fails, which the count of two in onNext relies on.
        Observable<UserTrails> catch2 = trailsObservable.onErrorReturn(new Function<Throwable, UserTrails>() {
            @Override
            public UserTrails apply(Throwable throwable) throws Exception {
                return new UserTrails();
            }
        });

        // Merges the two requests. flatMap subscribes each inner observable on its own scheduler
        // with no limit on concurrency, so both calls run at once and their results come out in
        // whichever order they finish.
        Observable.just(catch1,catch2)
                .flatMap(new Function<Observable<?>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<?> objectObservable) throws Exception {
                        // Each inner request gets its own subscribeOn, so the two network calls
                        // run on that scheduler and not on the thread that subscribes.
                        return objectObservable.subscribeOn(Schedulers.e);
                    }
                }, false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.e)
                .subscribe(new Observer<Object>() {
                    // Per-subscription state lives on the observer itself, so each call to
                    // loadUserProfile starts with an empty list and a count of zero.
                    public ArrayList<Object> arrayList = new ArrayList<>();
                    // Counts the items received; two means both the profile and the trails have
                    // arrived.
                    public int responseA = 0;
                    public UserProfile userProfile;
                    public UserTrails userTrails;
                    public CombinedResult combinedResult;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the main thread because of observeOn. It stores whichever model
                    // arrived and does all the work on the second call.
                    @Override
                    public void onNext(Object o) {
                        // The fallback models arrive here too, so a failed request still fills its
                        // slot with an empty model.
                        if (o instanceof UserProfile) {
                            userProfile = (UserProfile) o;
                            String test = userProfile.getStatus();
                        } else if (o instanceof UserTrails) {
                            userTrails = (UserTrails) o;
                            String test = userTrails.getStatus();
                        }

                        // The counter is incremented under a lock on the observer before it is
                        // read, so only the call that brings it to two takes the combined path.
                        int count;
                        synchronized (this) {
                            count = ++responseA;
                        }
                        // With the profile first and the trails second, the first call only stores
                        // the profile and the second builds the result. The reverse order gives
                        // the same outcome.
                        if (count == 2) {
                            // Both slots are filled by now, but either may be an empty fallback
                            // model, which is why the next check tests each status.
                            combinedResult = new CombinedResult(userProfile, userTrails);

                            // Goes on only when both responses report a status of "Success" in any
                            // letter case. An empty fallback model, or any other status, posts
                            // RESPONSE_DELAY instead.
                            if (combinedResult.userProfile != null && Utils.isNonEmptyString(combinedResult.userProfile.getStatus()) && combinedResult.userProfile.getStatus().equalsIgnoreCase("Success") && combinedResult.userTrails != null && Utils.isNonEmptyString(combinedResult.userTrails.getStatus()) && combinedResult.userTrails.getStatus().equalsIgnoreCase("Success")) {
                                // The profile goes first and the trail list second; the loop below
                                // tells them apart by type, not by position.
                                arrayList.add(userProfile);
                                // Takes the typed trail list from the first data entry, so a
                                // successful trails response must carry at least one entry.
                                arrayList.add(userTrails.getDataList().get(0).getTypeStaggeredTrailsData());
                            combinedResult.setCombinedResultArrayList(arrayList);

                            // The clone profile screen is filled in directly from the combined result.
                            UserProfilesCloneFragment fragment = (UserProfilesCloneFragment) clickEvents;
                            // The views are touched only while the host activity exists and is not
                            // finishing; otherwise the result is dropped without a bus event.
                            Activity activity = fragment.activity;
                            // A null or finishing activity means the screen is gone, so nothing
                            // below runs.
                            if (activity != null && !activity.isFinishing()) {
                                // The fragment and its adapter both keep the same next-page token,
                                // so a later page request continues from this response.
                                fragment.nextToken = combinedResult.userTrails.getNextToken();
                                fragment.adapter.nextToken = combinedResult.userTrails.getNextToken();
                                // Each loading and empty indicator is checked for null before it
                                // is hidden, since the fragment may not have created it.
                                if (fragment.srlSwipeRefresh != null) {
                                    fragment.srlSwipeRefresh.setRefreshing(false);
                                }
                                if (fragment.progressBarLL != null) {
                                    fragment.progressBarLL.setVisibility(View.GONE);
                                }
                                if (fragment.emptyDataWrapper != null) {
                                    fragment.emptyDataWrapper.setVisibility(View.GONE);
                                }
                                if (fragment.nestedScrollView != null) {
                                    fragment.nestedScrollView.setVisibility(View.GONE);
                                }
                                if (fragment.emptyDataWrapper != null) {
                                    fragment.emptyDataWrapper.setVisibility(View.GONE);
                                }
                                if (fragment.nestedScrollView != null) {
                                    fragment.nestedScrollView.setVisibility(View.GONE);
                                }
                                // Without a RecyclerView nothing is listed and none of the profile
                                // header is filled in either.
                                if (fragment.mRecyclerView != null) {
                                    // Clearing first makes a refresh replace the list instead of
                                    // appending duplicates.
                                    fragment.adapter.clearItems();
                                    // Grid mode builds a new layout manager each time; list mode
                                    // reuses the fragment's own manager and turns off nested
                                    // scrolling, since the list sits in a scrolling parent.
                                    if (fragment.isGridView) {
                                        fragment.mRecyclerView.setLayoutManager(fragment.createLayoutManager());
                                    } else {
                                        fragment.mRecyclerView.setNestedScrollingEnabled(false);
                                        fragment.mRecyclerView.setHasFixedSize(true);
                                        fragment.mRecyclerView.setFocusable(false);
                                        fragment.mRecyclerView.setLayoutManager(fragment.layoutManager);
                                        fragment.mRecyclerView.setLayoutManager(fragment.layoutManager);
                                    }
                                    // The adapter is attached before items are added below, and it
                                    // records the current mode so it can lay out its items to
                                    // match.
                                    fragment.mRecyclerView.setAdapter(fragment.adapter);
                                    fragment.adapter.isGridView = fragment.isGridView;
                                    // The profile status was already checked above, so this holds
                                    // whenever execution gets here.
                                    if (Utils.isNonEmptyString(combinedResult.userProfile.getStatus())
                                            && combinedResult.userProfile.getStatus().equalsIgnoreCase("Success")) {
                                        // The list holds one UserProfile and one trail List, each
                                        // handled by its own instanceof branch; the profile branch
                                        // ends with continue.
                                        for (Object item : combinedResult.getCombinedResultArrayList()) {
                                            // The header is filled from
                                            // profile.getUserProfileData(), whose nested fields
                                            // must be non-null for the calls below.
                                            if (item instanceof UserProfile) {
                                                UserProfile profile = (UserProfile) item;
                                                // The parsed social handles are kept on the fragment
                                                // so the link section below and its adapter share
                                                // the same list.
                                                fragment.externalHandles = new JSONParser()
                                                        .parseExternalHandles(profile.getUserProfileData().getExternalHandlesArrayList());
                                                String userName = profile.getUserProfileData().getUserName();
                                                // With a name, the avatar is drawn with the name and
                                                // 60 passed along, and the name is shown; without
                                                // one, only the avatar loads and the name view is
                                                // hidden.
                                                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserName())) {
                                                    Utils.loadAvatarWithName(fragment.userImageView,
                                                            profile.getUserProfileData().getUserAvatar(),
                                                            profile.getUserProfileData().getUserName(), 60);
                                                    // Reduces the badge list to two flags for the layout
                                                    // listener.
                                                    List<String> userVerifiedBadges = profile.getUserProfileData()
                                                            .getUserVerifiedBadges();
                                                    boolean isVerifiedDoctor;
                                                    boolean isVerifiedCreator;
                                                    // isVerifiedDoctor is set from the list but cleared
                                                    // when "verifiedCreator" is absent, so a list
                                                    // holding only "verifiedDoctor" gives false for both
                                                    // flags.
                                                    if (userVerifiedBadges != null && !userVerifiedBadges.isEmpty()) {
                                                        isVerifiedDoctor = userVerifiedBadges.contains("verifiedDoctor");
                                                        if (userVerifiedBadges.contains("verifiedCreator")) {
                                                            isVerifiedCreator = true;
                                                        } else {
                                                            isVerifiedCreator = false;
                                                            isVerifiedDoctor = false;
                                                        }
                                                    } else {
                                                        isVerifiedCreator = false;
                                                        isVerifiedDoctor = false;
                                                    }
                                                    // The listener is added before the text is set, so
                                                    // it sees the layout pass that the new name causes.
                                                    fragment.userNameTextView.getViewTreeObserver()
                                                            .addOnGlobalLayoutListener(new UserProfilesCloneFragment$11(fragment,
                                                                    isVerifiedDoctor, isVerifiedCreator, userName));
                                                    // The name text and visibility are set right after
                                                    // the listener is added.
                                                    fragment.userNameTextView.setText(userName);
                                                    fragment.userNameTextView.setVisibility(View.VISIBLE);
                                                } else {
                                                    // Avatar without the name, and the name view is
                                                    // hidden.
                                                    Utils.loadAvatar(fragment.userImageView,
                                                            profile.getUserProfileData().getUserAvatar());
                                                    fragment.userNameTextView.setVisibility(View.GONE);
                                                }
                                                // The handle is shown with a leading "@", for
                                                // example "jane" becomes "@jane"; an empty handle
                                                // clears the text and hides the view.
                                                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserHandle())) {
                                                    fragment.userHandleNameTextView.setText(UiHelper.newStringBuilder("@")
                                                            .append(profile.getUserProfileData().getUserHandle())
                                                            .toString());
                                                    fragment.userHandleNameTextView.setVisibility(View.VISIBLE);
                                                } else {
                                                    fragment.userHandleNameTextView.setText("");
                                                    fragment.userHandleNameTextView.setVisibility(View.GONE);
                                                }
                                                // An empty places count leaves the count blank and
                                                // the label as it was.
                                                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getPlacesCount())) {
                                                    // Only the exact value 1 gives the singular label.
                                                    // "1" shows "Place", while "0", "7" or any
                                                    // non-numeric text shows "Places". The isNumeric
                                                    // check comes before parseInt so that parseInt only
                                                    // sees numeric text.
                                                    if (Utils.isNumeric(profile.getUserProfileData().getUserInfo().getPlacesCount())
                                                            && Integer.parseInt(profile.getUserProfileData().getUserInfo().getPlacesCount()) == 1) {
                                                        fragment.placesTextView.setText("Place");
                                                    } else {
                                                        fragment.placesTextView.setText("Places");
                                                    }
                                                    fragment.placesCountTextView.setText(profile.getUserProfileData()
                                                            .getUserInfo().getPlacesCount());
                                                } else {
                                                    fragment.placesCountTextView.setText("");
                                                }
                                                // The following count is shown as the server sent
                                                // it, or blank when empty.
                                                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getFollowingCount())) {
                                                    fragment.followingCountTextView.setText(profile.getUserProfileData()
                                                            .getUserInfo().getFollowingCount());
                                                } else {
                                                    fragment.followingCountTextView.setText("");
                                                }
                                                // Same rule as places: "1" picks the follower
                                                // string, any other count picks the followers
                                                // string.
                                                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getFollowersCount())) {
                                                    if (Utils.isNumeric(profile.getUserProfileData().getUserInfo().getFollowersCount())
                                                            && Integer.parseInt(profile.getUserProfileData().getUserInfo().getFollowersCount()) == 1) {
                                                        fragment.followersTextView.setText(R.string.follower);
                                                    } else {
                                                        fragment.followersTextView.setText(R.string.followers);
                                                    }
                                                    fragment.followersCountTextView.setText(profile.getUserProfileData()
                                                            .getUserInfo().getFollowersCount());
                                                } else {
                                                    fragment.followersCountTextView.setText("");
                                                }
                                                // Same rule for trails: "1" picks the vlog string,
                                                // anything else the vlogs string.
                                                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getTrailsCount())) {
                                                    if (Utils.isNumeric(profile.getUserProfileData().getUserInfo().getTrailsCount())
                                                            && Integer.parseInt(profile.getUserProfileData().getUserInfo().getTrailsCount()) == 1) {
                                                        fragment.trailsTextView.setText(fragment.getString(R.string.vlog));
                                                    } else {
                                                        fragment.trailsTextView.setText(fragment.getString(R.string.vlogs));
                                                    }
                                                    fragment.trailCountTextView.setText(profile.getUserProfileData()
                                                            .getUserInfo().getTrailsCount());
                                                } else {
                                                    fragment.trailCountTextView.setText("");
                                                }
                                                // The campaign card shows only when the flag is "on"
                                                // in any letter case; the flag must not be null.
                                                if (profile.getUserProfileData().getShowFestiveCard().equalsIgnoreCase("on")) {
                                                    fragment.campaignCardLayout.setVisibility(View.VISIBLE);
                                                    Utils.loadImage(fragment.campaignImageView,
                                                            profile.getUserProfileData().getCampaignImage(),
                                                            Priority.HIGH, DiskCacheStrategy.e);
                                                } else {
                                                    fragment.campaignCardLayout.setVisibility(View.GONE);
                                                }
                                                // Click handlers are rebuilt on every load, so the
                                                // profile-based ones always hold the latest profile.
                                                fragment.gridImageView.setOnClickListener(new GridClickListener(fragment));
                                                fragment.listImageView.setOnClickListener(new ListClickListener(fragment));
                                                fragment.followingInfoLayout.setOnClickListener(new FollowingClickListener(fragment, profile));
                                                fragment.followerInfoLayout.setOnClickListener(new FollowersClickListener(fragment, profile));
                                                fragment.placesCountLayout.setOnClickListener(new PlacesClickListener(fragment, profile));
                                                // For the signed-in user's own profile, the link
                                                // area either lists the handles or offers the
                                                // suggestion prompt; other profiles never get the
                                                // prompt or the add icon.
                                                if (SPUtils.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
                                                    // The handle list is shown when there is at least
                                                    // one handle.
                                                    if (fragment.externalHandles.size() > 0) {
                                                        PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(fragment.activity,
                                                                fragment, fragment.externalHandles);
                                                        fragment.mSocialRecyclerView.setAdapter(personalInfoAdapter);
                                                        fragment.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                                                        fragment.mSocialLinkLayout.setVisibility(View.VISIBLE);
                                                        fragment.mSocialRecyclerView.setVisibility(View.VISIBLE);
                                                        fragment.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
                                                        // The add icon shows only while fewer than four
                                                        // handles exist: 3 handles keep it visible, 4 or
                                                        // more hide it.
                                                        if (fragment.externalHandles.size() < 4) {
                                                            fragment.mProfileLinkAddIcon.setVisibility(View.VISIBLE);
                                                        } else {
                                                            fragment.mProfileLinkAddIcon.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        fragment.mProfileLinkSocialSuggestion.setVisibility(View.VISIBLE);
                                                        fragment.mSocialLinkLayout.setVisibility(View.GONE);
                                                        fragment.mSocialRecyclerView.setVisibility(View.GONE);
                                                        fragment.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
                                                    }
                                                } else if (fragment.externalHandles.size() > 0) {
                                                    PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(fragment.activity,
                                                            fragment, fragment.externalHandles);
                                                    fragment.mSocialRecyclerView.setAdapter(personalInfoAdapter);
                                                    fragment.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                                                    fragment.mSocialLinkLayout.setVisibility(View.VISIBLE);
                                                    fragment.mSocialRecyclerView.setVisibility(View.VISIBLE);
                                                    fragment.mProfileLinkAddIcon.setVisibility(View.GONE);
                                                    fragment.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
                                                } else {
                                                    fragment.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                                                    fragment.mSocialLinkLayout.setVisibility(View.GONE);
                                                    fragment.mProfileLinkAddIcon.setVisibility(View.GONE);
                                                    // With no handles on another user's profile, the
                                                    // whole info layout is hidden only when the UiHelper
                                                    // call returns false and both UiHelper profile
                                                    // checks return false.
                                                    if (!UiHelper.setVisibilityAndCheck(fragment.mProfileLinkSocialSuggestionUpSpace, View.GONE, profile)
                                                            && !UiHelper.hasProfileDetail(profile) && !UiHelper.hasProfileExtra(profile)) {
                                                        fragment.mUserInfoLayout.setVisibility(View.GONE);
                                                    }
                                                }
                                                // The branch depends on the two UiHelper profile
                                                // checks. When both are true the prefix spacer is
                                                // made visible; in every other case it is asked to
                                                // hide. The bio bottom spacer starts visible unless
                                                // both checks are false, and is hidden again
                                                // whenever setVisibilityAndCheck returns false.
                                                if (UiHelper.hasProfileDetail(profile) && UiHelper.hasProfileExtra(profile)) {
                                                    fragment.mBioTextBottomSpace.setVisibility(View.VISIBLE);
                                                    if (!UiHelper.setVisibilityAndCheck(fragment.mExploringNextPrefixInfoUpSpace, View.VISIBLE, profile)) {
                                                        fragment.mBioTextBottomSpace.setVisibility(View.GONE);
                                                    }
                                                } else if (!UiHelper.hasProfileDetail(profile) && UiHelper.hasProfileExtra(profile)) {
                                                    fragment.mBioTextBottomSpace.setVisibility(View.VISIBLE);
                                                    if (!UiHelper.setVisibilityAndCheck(fragment.mExploringNextPrefixInfoUpSpace, View.GONE, profile)) {
                                                        fragment.mBioTextBottomSpace.setVisibility(View.GONE);
                                                    }
                                                } else if (UiHelper.hasProfileDetail(profile) && !UiHelper.hasProfileExtra(profile)) {
                                                    fragment.mBioTextBottomSpace.setVisibility(View.VISIBLE);
                                                    if (!UiHelper.setVisibilityAndCheck(fragment.mExploringNextPrefixInfoUpSpace, View.GONE, profile)) {
                                                        fragment.mBioTextBottomSpace.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    // With both checks false, a false result from
                                                    // setVisibilityAndCheck also hides both spacer views
                                                    // and the social suggestion spacer.
                                                    fragment.mBioTextBottomSpace.setVisibility(View.GONE);
                                                    if (!UiHelper.setVisibilityAndCheck(fragment.mExploringNextPrefixInfoUpSpace, View.GONE, profile)) {
                                                        fragment.mBioTextBottomSpace.setVisibility(View.GONE);
                                                        fragment.mExploringNextPrefixInfoUpSpace.setVisibility(View.GONE);
                                                        fragment.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
                                                    }
                                                }
                                                // Your own profile has no follow button; for others
                                                // the icon shows the following state or the follow
                                                // prompt.
                                                if (SPUtils.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
                                                    fragment.userStatusImageView.setVisibility(View.GONE);
                                                } else {
                                                    fragment.userStatusImageView.setVisibility(View.VISIBLE);
                                                    if (profile.getUserProfileData().following()) {
                                                        fragment.userStatusImageView.setImageResource(R.drawable.profile_following);
                                                    } else {
                                                        fragment.userStatusImageView.setImageResource(R.drawable.profile_follow);
                                                    }
                                                }
                                                // The click handler is attached in both cases, even
                                                // when the button is hidden.
                                                fragment.userStatusImageView.setOnClickListener(new ProfileFollowClickListener(fragment, profile));
                                                // The mini tryout strip is built only for the
                                                // signed-in user's own profile.
                                                if (SPUtils.isCurrentUser(profile.getUserProfileData().getUserInfo().getUserId())) {
                                                    fragment.myTryoutLayout.setVisibility(View.GONE);
                                                    fragment.mSocialLinkSpace.setVisibility(View.VISIBLE);
                                                    // The starting width; each thumbnail takes 2dp off
                                                    // it before it is used.
                                                    int width = Utils.dpToPx(40);
                                                    if (profile.getMiniTryoutsArrayList() != null) {
                                                        // At most ten thumbnails: a list of 14 gives 10, a
                                                        // list of 3 gives 3.
                                                        int tryoutCount = Math.min(profile.getMiniTryoutsArrayList().size(), 10);
                                                        // Old thumbnails are removed so a reload does not
                                                        // stack new ones after them.
                                                        if (fragment.miniTryoutLinearLayout != null) {
                                                            fragment.miniTryoutLinearLayout.removeAllViews();
                                                        }
                                                        // Shared by the placeholder tiles: each tile with no
                                                        // image is drawn fainter than the last one without
                                                        // an image.
                                                        float alpha = 1.0F;
                                                        boolean placeholderShown = false;
                                                        // Each thumbnail is a little narrower than the one before.
                                                        for (int i = 0; i < tryoutCount; i++) {
                                                            // Worked through: the tile at index 0 is 40dp minus
                                                            // 2dp, 38dp wide, and the tile at index 9 is 20dp
                                                            // wide, all 40dp tall.
                                                            width -= Utils.dpToPx(2);
                                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                                                                    Utils.dpToPx(40));
                                                            // A plain ImageView made with the activity as
                                                            // context; it is added to the strip at the end of
                                                            // each pass.
                                                            ImageView view = new ImageView(fragment.activity);
                                                            params.setMargins(0, 0, 3, 0);
                                                            view.setLayoutParams(params);
                                                            String image = profile.getMiniTryoutsArrayList().get(i).getImage();
                                                            // A tile with an image loads its mini size, with the
                                                            // size query appended to the image address.
                                                            if (image != null) {
                                                                view.setAlpha(1.0F);
                                                                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                                view.setBackgroundColor(ContextCompat.getColor(fragment.activity,
                                                                        R.color.bar_color));
                                                                // Indexes 0 to 4 load at IMMEDIATE priority and
                                                                // indexes 5 to 9 at NORMAL, so the first five
                                                                // thumbnails are fetched first.
                                                                if (i < 5) {
                                                                    Utils.loadImage(view, UiHelper.concat(image, "?size=mini"),
                                                                            Priority.IMMEDIATE, DiskCacheStrategy.e);
                                                                } else {
                                                                    Utils.loadImage(view, UiHelper.concat(image, "?size=mini"),
                                                                            Priority.NORMAL, DiskCacheStrategy.e);
                                                                }
                                                            } else {
                                                                // Tiles without an image fade in steps of 0.1: the
                                                                // first gets 1.0, the second 0.9, the third 0.8.
                                                                view.setAlpha(alpha);
                                                                alpha -= 0.1F;
                                                                view.setBackgroundColor(ContextCompat.getColor(fragment.activity,
                                                                        R.color.accent));
                                                                view.setScaleType(ImageView.ScaleType.CENTER);
                                                                // Only the first tile without an image gets the
                                                                // placeholder drawable; the rest are plain colored
                                                                // blocks.
                                                                if (!placeholderShown) {
                                                                    view.setImageResource(R.drawable.no_tryouts);
                                                                    placeholderShown = true;
                                                                }
                                                            }
                                                            // The strip is assumed to exist here, although
                                                            // removeAllViews above checks it for null.
                                                            fragment.miniTryoutLinearLayout.addView(view);
                                                        }
                                                    } else {
                                                        // A null tryout list leaves the tryout layout hidden
                                                        // and shows the social link spacer, the same as for
                                                        // other users' profiles.
                                                        fragment.myTryoutLayout.setVisibility(View.GONE);
                                                        fragment.mSocialLinkSpace.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    fragment.myTryoutLayout.setVisibility(View.GONE);
                                                    fragment.mSocialLinkSpace.setVisibility(View.VISIBLE);
                                                }
                                                // These handlers are attached on every load, whoever
                                                // owns the profile.
                                                fragment.miniTryoutRelativeLayout.setOnClickListener(new MiniTryoutClickListener(fragment));
                                                fragment.mProfileLinkSocialSuggestion.setOnClickListener(new SocialSuggestionClickListener(fragment));
                                                fragment.campaignCardLayout.setOnClickListener(new CampaignClickListener2(fragment, profile));
                                                // The list and grid icons are set to the
                                                // grid-selected look whatever isGridView holds.
                                                fragment.listImageView.setImageResource(R.drawable.listview_normal);
                                                fragment.gridImageView.setImageResource(R.drawable.gridview_selcted);
                                                // The bio is shown when non-empty; otherwise it is
                                                // cleared and hidden so a previous profile's bio
                                                // does not linger.
                                                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getBio())) {
                                                    fragment.bioTextView.setText(profile.getUserProfileData().getUserInfo().getBio());
                                                    fragment.bioTextView.setVisibility(View.VISIBLE);
                                                } else {
                                                    fragment.bioTextView.setText("");
                                                    fragment.bioTextView.setVisibility(View.GONE);
                                                }
                                                // continue skips the List check below, since a
                                                // profile item cannot also be a List.
                                                fragment.mProfileLinkAddIcon.setOnClickListener(new AddSocialLinkClickListener2(fragment));
                                                fragment.inviteFriendsLayout.setOnClickListener(new InviteFriendsClickListener(fragment));
                                                continue;
                                            }
                                            // The trail list is kept on the fragment so it can
                                            // read the same data later.
                                            if (item instanceof List) {
                                                fragment.trailsDataList = (List) item;
                                                // An empty list shows the empty state and posts
                                                // KEY_HIDE_PROGRESS on the bus, then moves on to the
                                                // next item.
                                                if (fragment.trailsDataList.size() == 0) {
                                                    fragment.emptyDataWrapper.setVisibility(View.VISIBLE);
                                                    fragment.nestedScrollView.setVisibility(View.VISIBLE);
                                                    RxBus.get().post("KEY_HIDE_PROGRESS", true);
                                                    continue;
                                                }
                                                // Each trail becomes one feed item, in server order.
                                                // A non-empty preview video makes a video item with
                                                // 0 as its last argument; anything else makes a
                                                // photo item that also carries the trail's
                                                // campaigns.
                                                for (int i = 0; i < fragment.trailsDataList.size(); i++) {
                                                    // Each trail must have a trail object and a preview,
                                                    // or this call fails.
                                                    if (Utils.isNonEmptyString(fragment.trailsDataList.get(i).getTrail().getPreview().getVideo())) {
                                                        String trailId = fragment.trailsDataList.get(i).getTrail().getTrailId();
                                                        String trailText = UiHelper.describeTrail(fragment.trailsDataList.get(i));
                                                        String video = fragment.trailsDataList.get(i).getTrail().getPreview().getVideo();
                                                        TypeStaggeredTrailsData.Trail trail = fragment.trailsDataList.get(i).getTrail();
                                                        TypeStaggeredTrailsData.UserInfo user = fragment.trailsDataList.get(i).getUser();
                                                        TypeStaggeredTrailsData.Shop shop = fragment.trailsDataList.get(i).getShop();
                                                        StaggeredVideo staggeredVideo = new StaggeredVideo(trailId, trailText, video,
                                                                trail, user, shop, 0);
                                                        fragment.adapter.addItem(new Feed(staggeredVideo, Feed.Model.TYPE_VIDEO));
                                                    } else {
                                                        // The photo branch takes the same fields as the
                                                        // video branch, minus the video address, plus the
                                                        // campaign list.
                                                        String trailId = fragment.trailsDataList.get(i).getTrail().getTrailId();
                                                        String trailText = UiHelper.describeTrail(fragment.trailsDataList.get(i));
                                                        TypeStaggeredTrailsData.Trail trail = fragment.trailsDataList.get(i).getTrail();
                                                        TypeStaggeredTrailsData.UserInfo user = fragment.trailsDataList.get(i).getUser();
                                                        TypeStaggeredTrailsData.Shop shop = fragment.trailsDataList.get(i).getShop();
                                                        ArrayList<Campaigns> campaigns = fragment.trailsDataList.get(i).getCampaigns();
                                                        StaggeredPhoto staggeredPhoto = new StaggeredPhoto(trailId, trailText, trail,
                                                                user, shop, campaigns);
                                                        // Items are added one by one into the adapter set up
                                                        // above.
                                                        fragment.adapter.addItem(new Feed(staggeredPhoto, Feed.Model.TYPE_PHOTO));
                                                    }
                                                }
                                            }
                                        }
                                        // Copies the handle, trail count and name onto the
                                        // fragment for its other uses; these reads do not check
                                        // profile data for null.
                                        fragment.userHandle = combinedResult.userProfile.getUserProfileData().getUserHandle();
                                        // Prefixing an empty string turns the trail count into
                                        // text, for example 12 becomes "12".
                                        fragment.userTrailCount = "" + combinedResult.userProfile.getUserProfileData().getUserTrailCount();
                                        fragment.userName = combinedResult.userProfile.getUserProfileData().getUserName();
                                    }
                                }
                            }
                        } else {
                            // Posted when both results are in but at least one is not a success,
                            // including when a request failed and its empty fallback arrived.
                            RxBus.get().post("RESPONSE_DELAY", true);
                        }
                    }
                }

            // The onErrorReturn fallbacks cover request failures, so this runs only if some other
            // stage fails. It posts ON_RESPONSE and bumps the counter.
            @Override
            public void onError(Throwable e) {
            String test = e.getMessage();


                // Tells bus listeners that the exchange ended with an error.
                RxBus.get().post("ON_RESPONSE", true);
                synchronized (this) {
                    responseA++;
                }

            }

            @Override
            public void onComplete() {

            }
        });



    }

    /**
     * Same paired request as loadUserProfile, but nothing is bound to views: the result is posted
     * on RxBus, and it is stored in preferences when isFirstTime is false.
     */
    @Override
    public void loadUserProfileAndCache(String nextToken, final String userId, boolean isFirstTime) {
        // The signed-in user is again the viewer for both requests.
        String uid = SPUtils.getUserId();

        float lat = (float) AppPreference.getPreference(Selravo.appContext, "latitude", 0.0f);
        float lng = (float) AppPreference.getPreference(Selravo.appContext, "longitude", 0.0f);
        // Same profile request as in loadUserProfile, with version 5 and appendEmptyTryouts set to
        // "false".
        HashMap userInfoMap = UiHelper.mapOf("userId", userId, "viewerUserId", uid);
        userInfoMap.put("version","5");
        userInfoMap.put("appendEmptyTryouts","false");

        HashMap<String, String> userTrailsReq = new HashMap<>();
        userTrailsReq.put("userId", userId);
        userTrailsReq.put("nextToken", nextToken);
        userTrailsReq.put("viewerUserId", uid);
        userTrailsReq.put("latitude", lat + "");
        userTrailsReq.put("longitude", lng + "");
        userTrailsReq.put("version","5");
        // As in loadUserProfile, only the trails map goes to createApi.
        ApiInterface apiInterface = (ApiInterface) UiHelper.createApi(userTrailsReq, "apiVersion", "2.0.7",
                "https://api.example/", ApiInterface.class);
        Observable<UserProfile> profileObservable = apiInterface.userInfo(userInfoMap);
        Log.i("checkinguserprofile15","heys");
        Observable<UserTrails> trailsObservable =
                apiInterface.userTrails(userTrailsReq);
        // A failed request yields an empty model so that both results still arrive.
        Observable<UserProfile> catch1 = profileObservable.onErrorReturn(new Function<Throwable, UserProfile>() {
            @Override
            public UserProfile apply(Throwable throwable) throws Exception {
                return new UserProfile();
            }
        });
        Observable<UserTrails> catch2 = trailsObservable.onErrorReturn(new Function<Throwable, UserTrails>() {
            @Override
            public UserTrails apply(Throwable throwable) throws Exception {
                return new UserTrails();
            }
        });

        // Runs both requests at once with no concurrency limit and delivers their items on the
        // main thread.
        Observable.just(catch1,catch2)
                .flatMap(new Function<Observable<?>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<?> objectObservable) throws Exception {
                        return objectObservable.subscribeOn(Schedulers.e);
                    }
                }, false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.e)
                .subscribe(new Observer<Object>() {
                    public ArrayList<Object> arrayList = new ArrayList<>();
                    public int responseA = 0;
                    public UserProfile userProfile;
                    public UserTrails userTrails;
                    public CombinedResult combinedResult;
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Runs on the main thread. It stores each model, also saves the profile's
                    // statistics settings, and acts once the count reaches two.
                    @Override
                    public void onNext(Object o) {
                        // Statistics settings are copied as soon as the profile arrives, before
                        // the trails result is known.
                        if (o instanceof UserProfile) {
                            userProfile = (UserProfile) o;
                            String test = userProfile.getStatus();
                            // Any exception while copying the settings is swallowed, for example
                            // from missing profile data in a failed request's empty model, so
                            // SHOW_STATS is still posted.
                            try {
                                SharedPreferences sharedPreferences = SharedPreferences.instance();
                                sharedPreferences.setShowStatistics(userProfile.getUserProfileData().getShowStatistics());
                                sharedPreferences.setStatisticsLink(userProfile.getUserProfileData().getStatisticsLink());
                            }catch (Exception e){

                            }
                            // Posted for every profile item, including the empty fallback.
                            RxBus.get().post("SHOW_STATS",true);
                        } else if (o instanceof UserTrails) {
                            userTrails = (UserTrails) o;
                            String test = userTrails.getStatus();
                        }
                        // The same guarded counter as in loadUserProfile; only the second arrival
                        // continues.
                        int count;
                        synchronized (this) {
                            count = ++responseA;
                        }
                        // Whichever result lands second triggers the combined step.
                        if (count == 2) {
                            combinedResult = new CombinedResult(userProfile, userTrails);
                            if (combinedResult.userProfile != null && Utils.isNonEmptyString(combinedResult.userProfile.getStatus()) && combinedResult.userProfile.getStatus().equalsIgnoreCase("Success") && combinedResult.userTrails != null && Utils.isNonEmptyString(combinedResult.userTrails.getStatus()) && combinedResult.userTrails.getStatus().equalsIgnoreCase("Success")) {
                                // Skipped when isFirstTime is true, so only later loads overwrite
                                // the cached profile.
                                if (!isFirstTime) {
                                    // The cache holds the combined result serialized by Gson
                                    // before the list is attached, so the stored JSON has both
                                    // models but not the list added below.
                                    String userProfileDataJson = GsonUtils.gson.toJson(combinedResult);
                                    AppPreference.putPreference(Selravo.appContext, "CACHE_USER_PROFILE_DATA", userProfileDataJson);
                                }
                                // The profile goes first and the trail list from the first data
                                // entry second, matching what loadUserProfile builds. A successful
                                // trails response must have at least one entry.
                                arrayList.add(userProfile);
                                arrayList.add(userTrails.getDataList().get(0).getTypeStaggeredTrailsData());
                            combinedResult.setCombinedResultArrayList(arrayList);
                            // Subscribers to "Success" receive the combined result with its list
                            // already attached.
                            RxBus.get().post("Success", combinedResult);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 1000);
                        } else {
                            // Posted when both results are in but either status is missing or not
                            // "Success".
                            RxBus.get().post("RESPONSE_ISSUES", true);
                        }
                    }
                }
            // Reached only if something other than the two requests fails, since each request
            // already falls back to an empty model.
            @Override
            public void onError(Throwable e) {
            String test = e.getMessage();
                // Shares the event name used by the error path in loadUserProfile.
                RxBus.get().post("ON_RESPONSE", true);
                synchronized (this) {
                    responseA++;
                }
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Passes a result to baseView in up to two places: first when ApiUtils.needsForwarding says
     * so, then in the switch by request code.
     */
    @Override
    public void resultCallback(int requestName, int resultCode, int requestType, int responseCode, Object responseObject) {
        // This check does not depend on requestName, so a forwarded result may reach the view
        // again in the switch below.
        if (ApiUtils.needsForwarding(responseObject)) {
            baseView.onResponse(responseObject, requestType, requestName);
        }
        // Each request code expects its own response type when requestType is 1.
        switch (requestName) {
            // Code 4 passes a type-1 result only if it is a UserProfile. A type-0 result is passed
            // as it is, and other types are dropped.
            case 4:
                switch (requestType) {
                    // A type-1 result of any other class is dropped without a call to the view.
                    case 1:
                        if (responseObject instanceof UserProfile) {
                            UserProfile profileBean = (UserProfile) responseObject;
                            baseView.onResponse(profileBean, requestType, requestName);
                        }
                        break;
                    // Type 0 forwards any object, null included, with no type check.
                    case 0:
                        baseView.onResponse(responseObject, requestType, requestName);
                        break;
                    // Types other than 0 and 1 are ignored for every code.
                    default:
                        break;
                }
                break;
            // Code 11 follows the same pattern, but its type-1 result must be a UserTrails.
            case 11:
                switch (requestType) {
                    case 1:
                        if (responseObject instanceof UserTrails) {
                            UserTrails userTrails = (UserTrails) responseObject;
                            baseView.onResponse(userTrails, requestType, requestName);
                        }
                        break;

                    case 0:
                        baseView.onResponse(responseObject, requestType, requestName);
                        break;
                    default:
                        break;
                }
                break;
            // Code 28 needs a PostLikes for type 1; the local is named userTrails even though it
            // holds likes.
            case 28:
                switch (requestType) {
                    case 1:
                        if (responseObject instanceof PostLikes) {
                            PostLikes userTrails = (PostLikes) responseObject;
                            baseView.onResponse(userTrails, requestType, requestName);
                        }
                        break;
                    case 0:
                        baseView.onResponse(responseObject, requestType, requestName);
                        break;
                    default:
                        break;
                }
                break;
            // Code 45 needs a ShareProfile for type 1.
            case 45:
                switch (requestType) {
                    case 1:
                        if (responseObject instanceof ShareProfile) {
                            ShareProfile userTrails = (ShareProfile) responseObject;
                            baseView.onResponse(userTrails, requestType, requestName);
                        }
                        break;
                    case 0:
                        baseView.onResponse(responseObject, requestType, requestName);
                        break;
                    default:
                        break;
                }
                break;
            // Code 47 needs an UpdateProfilePic for type 1.
            case 47:
                switch (requestType) {
                    case 1:
                        if (responseObject instanceof UpdateProfilePic) {
                            UpdateProfilePic updateProfilePic = (UpdateProfilePic) responseObject;
                            baseView.onResponse(updateProfilePic, requestType, requestName);
                        }
                        break;
                    case 0:
                        baseView.onResponse(responseObject, requestType, requestName);
                        break;
                    default:
                        break;
                }
                break;
            // Code 65 needs a HomeApiParsing for type 1. Codes not listed in this switch only
            // reach the view through the forwarding check above.
            case 65:
                switch (requestType) {
                    case 1:
                        if (responseObject instanceof HomeApiParsing) {
                            HomeApiParsing homeApiParsing = (HomeApiParsing) responseObject;
                            baseView.onResponse(homeApiParsing, requestType, requestName);
                        }
                        break;
                    case 0:
                        baseView.onResponse(responseObject, requestType, requestName);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

}
