/*
 * Runs profile and follow requests for one screen context: fetching a profile, changing follow
 * state and posting profile edits. Each request builds a string map of parameters and sends it
 * through an ApiClient service or ProfileRepository. Results arrive on callbacks that broadcast
 * events and write preferences. They are also pushed into the screen when context is a
 * HomeGenericActivity or EditProfileActivity. Follow changes log a Branch SUBSCRIBE event, bump
 * the static followCount, notify the server and launch a background coroutine. The context is
 * fixed at construction, so every result goes back to the screen that built the manager.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.login.features.profile.model.UserProfile;

import app.lanravo.dump.managers.LoginManager;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class UserProfileManager implements FeedPresenter, ActivityResultListener {
    /**
     * Static, so it is shared by all instances. Each call to either follow method adds one,
     * whether it follows, unfollows or does neither, and shown code never resets it.
     */
    public static int followCount;
    /**
     * Used for Branch logging and checked by type to decide which screen receives results.
     */
    public Context context;
    /**
     * Receives this manager at construction and is passed to TrailApi.updateFollowStatus as the
     * listener for the server call.
     */
    public LikesEventForwarder followPresenter;
    public SharedPreferences preferences;
    public ProfileRepository profileRepository;

    public interface ProfileCallback {
        void onResult(String str);
    }

    /**
     * The repository wraps the profile API service, and updateUserProfile posts through it.
     */
    public UserProfileManager(Context context) {
        this.context = context;
        this.preferences = SharedPreferences.instance();
        this.profileRepository = new ProfileRepository(ApiClient.profileApiService());
        this.followPresenter = new LikesEventForwarder(this);
    }

    /**
     * No-op: results delivered through ActivityResultListener are not acted on.
     */
    @Override
    public final void onResult(int i, int i2, int i3, Object obj) {
    }

    /**
     * Every parameter is sent as a string, and the API version is fixed at "4".
     */
    public final void fetchUserProfile(final String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        // With no stored token, an empty string is sent as the auth token.
        hashMap.put("selravo-auth-token", (String) PrefsUtil.getValue(Selravo.getContext(), "KEY_AUTH_TOKEN", ""));
        hashMap.put("viewerUserId", DeviceInfo4.getUserId());
        hashMap.put("version", "4");
        // subscribeOn runs the request on the io scheduler. observeOn delivers onNext on the main
        // thread, which the activity updates below require.
        ApiClient.userApiService().getUserProfile(hashMap).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
            @Override
            public final void onNext(@NonNull Object o5) {
                // Any exception in this block is swallowed, including a payload that is not a
                // UserProfile or a null status.
                try {
                    UserProfile userProfile = (UserProfile) o5;
                    // The profile is turned back into JSON, and that JSON is what the broadcast,
                    // preferences and screens receive.
                    String profileJson = JsonEncoder2.instance.toJson(o5);
                    String profileStatus = userProfile.getStatus();
                    String message = userProfile.getMessage();
                    // The check ignores case, so "success" also passes. Any other status shows the
                    // server's message as a toast.
                    if (profileStatus.equalsIgnoreCase("Success")) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("user_response", profileJson);
                        // Broadcast 17 goes out for every successful fetch, including profiles of
                        // other users.
                        BroadcastUtils.broadcastWithExtras(17, map);
                        // Only the current user's own profile is cached in preferences.
                        if (DeviceInfo4.isCurrentUser(userId)) {
                            UserProfileManager.this.preferences.setMyProfileDetails(profileJson);
                        }
                        Objects.requireNonNull(UserProfileManager.this);
                        Context profileContext = UserProfileManager.this.context;
                        // A home screen refreshes its avatar, and an edit screen parses and fills
                        // its form. Any other context gets only the broadcast.
                        if (profileContext instanceof HomeGenericActivity) {
                            ((HomeGenericActivity) profileContext).updateProfileAvatar(profileJson);
                        } else if (profileContext instanceof EditProfileActivity) {
                            ((EditProfileActivity) profileContext).parseProfileResponse(profileJson);
                            ((EditProfileActivity) UserProfileManager.this.context).populateProfile(userProfile);
                        }
                    } else {
                        AppUtils5.showToast(UserProfileManager.this.context, message, false, true);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(@NonNull Throwable th) {
                // Network errors are only printed; the user sees no toast or screen update.
                th.printStackTrace();
            }

            @Override
            public final void onSubscribe(@NonNull Disposable disposable) {
            }
        });
    }

    /**
     * i of 1 follows and 0 unfollows locally. Any other value changes no local state but still
     * logs, counts and sends i to the server. The source is sent as an empty string.
     */
    public final void updateFollow(String str, int i) {
        if (i == 1) {
            FollowManager.INSTANCE.follow(str);
        } else if (i == 0) {
            FollowManager.INSTANCE.unfollow(str);
        }
        // The SUBSCRIBE event is logged on every call, whatever i is.
        BranchEvent branchEventBuilderSubscribe = new BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE);
        branchEventBuilderSubscribe.setDescription("The user_id of the person who the user followed");
        branchEventBuilderSubscribe.addCustomDataProperty("Userid_followed", str);
        branchEventBuilderSubscribe.logEvent(this.context);
        followCount++;
        LikesEventForwarder followPresenterVar = this.followPresenter;
        Objects.requireNonNull(followPresenterVar);
        AnalyticsLogger.logFbPurchase();
        // The server update is sent after the local follow state has already changed.
        TrailApi.updateFollowStatus(followPresenterVar, str, i, "");
        // Each call creates a fresh IO scope that nothing stores, so the coroutine is
        // fire-and-forget and tied to no lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowCoroutineBlock(null));
    }

    /**
     * Works like updateFollow, but forwards str2 as the source of the follow change.
     */
    public final void updateFollowWithSource(String str, int i, String str2) {
        if (i == 1) {
            FollowManager.INSTANCE.follow(str);
        } else if (i == 0) {
            FollowManager.INSTANCE.unfollow(str);
        }
        BranchEvent branchEventBuilderSubscribe = new BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE);
        branchEventBuilderSubscribe.setDescription("The user_id of the person who the user followed");
        branchEventBuilderSubscribe.addCustomDataProperty("Userid_followed", str);
        branchEventBuilderSubscribe.logEvent(this.context);
        followCount++;
        LikesEventForwarder followPresenterVar = this.followPresenter;
        Objects.requireNonNull(followPresenterVar);
        AnalyticsLogger.logFbPurchase();
        // str2 reaches the server here; it is the only difference from updateFollow.
        TrailApi.updateFollowStatus(followPresenterVar, str, i, str2);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowCoroutineBlock(null));
    }

    @Override
    public final void onPublishResult(Object obj, int i, int i2) {
    }

    /**
     * Builds a form from the edited fields and posts it to the server. The callback then
     * broadcasts the result, saves age and gender, logs Branch events and reports to an edit
     * screen. A null handles list throws at handles.size() before any request is made.
     */
    public final void updateUserProfile(final String userName, final String oldHandleName, final String bio, String currentlyIn, String exploringNext, final ArrayList<Handler> handles, final String email, final String handleName, final String gender, final String ageGroup, final boolean updateFlag) {
        HashMap<String, String> mapObject = new HashMap();
        mapObject.put("userId", DeviceInfo4.getUserId());
        mapObject.put("userName", userName);
        mapObject.put("bio", bio);
        mapObject.put("currentlyIn", currentlyIn);
        mapObject.put("exploringNext", exploringNext);
        mapObject.put("userEmail", email);
        mapObject.put("Manufacturer-Details", DeviceDetails.INSTANCE.token());
        mapObject.put("Android-Id", DeviceInfo4.getAndroidId());
        mapObject.put("Gsf-Id", DeviceInfo4.getGsfId());
        // handleName is sent only when it differs from the old one, ignoring case. "abc" to "ABC"
        // is not sent, and a null oldHandleName means the handle is never sent.
        if (oldHandleName != null && !oldHandleName.equalsIgnoreCase(handleName)) {
            mapObject.put("handleName", handleName);
        }
        for (int count = 0; count < handles.size(); count++) {
            // One key per handle type: a "web" handle with value "a" becomes "handles[web]" = "a".
            // Two handles of the same type collide, and the later one wins.
            mapObject.put("handles[" + handles.get(count).handleTypeName + "]", handles.get(count).handleValue);
        }
        mapObject.put("gender", gender);
        mapObject.put("ageGroup", ageGroup);
        ProfileRepository repository = this.profileRepository;
        ProfileRepository.Callback callback = new ProfileRepository.Callback() {
            @Override
            public final void onResponse(String str2) {
                // A null response is ignored without any message or dialog change.
                if (str2 != null) {
                    try {
                        String status = LoginManager.getStatus(str2);
                        String message = LoginManager.getMessage(str2);
                        if (status.equalsIgnoreCase("Success")) {
                            // Broadcast 8 signals a successful update.
                            BroadcastUtils.broadcastAction(8);
                            // Blank age or gender values are not stored, so earlier saved values
                            // stay.
                            if (ChatExtensionsKt.isNonBlankString(ageGroup)) {
                                PrefsUtil.putValueAsync(Selravo.getContext(), "user_age", ageGroup);
                            }
                            if (ChatExtensionsKt.isNonBlankString(gender)) {
                                PrefsUtil.putValueAsync(Selravo.getContext(), "user_gender", gender);
                            }
                            // "1" maps to "under 18", "2" to "18 To 24" and "3" to "24 To 30". Any
                            // other value, including "", falls to "above 30". A null ageGroup
                            // throws here, and the catch then skips the remaining steps.
                            String ageGroupString = "above 30";
                            if (ageGroup.equals("1")) {
                                ageGroupString = "under 18";
                            } else if (ageGroup.equals("2")) {
                                ageGroupString = "18 To 24";
                            } else if (ageGroup.equals("3")) {
                                ageGroupString = "24 To 30";
                            }
                            BranchEvent branchEventBuilderCompleteTutorial = new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_TUTORIAL);
                            branchEventBuilderCompleteTutorial.setDescription("The age group the user selected");
                            branchEventBuilderCompleteTutorial.addCustomDataProperty("Age_group_selected", ageGroupString);
                            branchEventBuilderCompleteTutorial.logEvent(UserProfileManager.this.context);
                            // The profile-completed event fires only when every field is
                            // non-empty. ageGroup was already dereferenced above, so it is known
                            // to be non-null here.
                            if (userName != null && !userName.isEmpty() &&
                                    oldHandleName != null && !oldHandleName.isEmpty() &&
                                    bio != null && !bio.isEmpty() &&
                                    handles != null && !handles.isEmpty() &&
                                    email != null && !email.isEmpty() &&
                                    handleName != null && !handleName.isEmpty() &&
                                    gender != null && !gender.isEmpty() && !ageGroup.isEmpty()) {
                                BranchEvent branchEventBuilderAchieveLevel = new BranchEvent(BRANCH_STANDARD_EVENT.ACHIEVE_LEVEL);
                                branchEventBuilderAchieveLevel.setDescription("Profile Completed");
                                branchEventBuilderAchieveLevel.addCustomDataProperty("Profile_completed", "true");
                                branchEventBuilderAchieveLevel.logEvent(UserProfileManager.this.context);
                            }
                            // The edit screen gets updateFlag so it can choose what to do after a
                            // successful save.
                            if (UserProfileManager.this.context instanceof EditProfileActivity) {
                                ((EditProfileActivity) UserProfileManager.this.context).onProfileUpdated(updateFlag);
                            }
                        } else {
                            // Failure messages reach the user only when the context is an edit
                            // screen.
                            if (UserProfileManager.this.context instanceof EditProfileActivity) {
                                ((EditProfileActivity) UserProfileManager.this.context).showUpdateError(message);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public final void onFailure() {
                // This callback dismisses the loading dialog only when the request fails.
                AppUtils2.dismissLoadingDialog();
            }
        };
        Objects.requireNonNull(repository);
        try {
            // The path is appended directly to HandshakeConfig's base URL with no separator added,
            // so the base must end with a slash. The call is enqueued, and ProfileCallbackAdapter
            // passes the response to the callback.
            repository.apiService.postForm(HandshakeConfig.settings.getBaseUrl() + "user/update", mapObject).enqueue(new ProfileCallbackAdapter(callback));
        } catch (Exception e) {
            e.getMessage();
            // Failures while building or enqueuing the call are handled like network failures, so
            // the loading dialog is still dismissed.
            callback.onFailure();
        }
    }
}
