/*
 * Shows one user's profile screen, made of a header, counts, bio, external links, a strip of mini
 * tryout thumbnails and a child fragment listing that user's trails, and reacts to taps on those
 * views. onViewCreated binds the views, makes this fragment their single click listener, creates
 * the ProfileManager with this fragment as its listener and reads userId from the arguments to
 * decide whether the profile is the viewer's own. onResume renders cached own-profile JSON from
 * prefs through onProfileLoaded, then asks ProfileManager to load fresh data when the network is
 * up. onProfileLoaded hands the JSON to renderProfile and renderCounts and attaches the trails
 * fragment once. Fields those two fill (userName, userHandle, trailCount, handlers, campaign
 * values) are later read by the click handlers and shareProfile, so those paths depend on a
 * profile having been rendered.
 */
package app.lanravo.ui.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.dump.managers.ProfileManager30;
import app.lanravo.dump.managers.ProfileManager31;
import app.lanravo.dump.managers.ProfileManager32;
import app.lanravo.dump.services.asynctask.UploadImageAsyncTask;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.BaseActivity;
import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.ui.activities.FeedbackActivity;
import app.lanravo.ui.activities.InterestActivity;
import app.lanravo.ui.activities.UsersListActivity;
import app.lanravo.ui.adapters.PersonalInfoAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.util.JSONParser;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import obsfuctaed.UiHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileFragment extends Fragment implements ProfileManager.ProfileDataListener, View.OnClickListener, PersonalInfoAdapter.ClickListener {

    private CircleImageView userImage;
    private TextView userNameText, userHandleText, placesCountText, trailCountText, followersText, followingText, bioText;
    private LinearLayout placesCountLayout, trailsCountLayout, followersLayout, followingLayout, progressLayout;
    private LinearLayout miniTryoutLayout, userInfoLayout;
    private  LinearLayout socialSuggestLayout;
    private LinearLayout shareProfileLayout;
    RecyclerView linksRecyclerView;
    /**
     * Replaced on every renderProfile call. The PersonalInfoAdapter is built on the same list, so
     * a position reported to onItemClick indexes straight into it.
     */
    ArrayList<Handler> handlers;
    DBHelper dbHelper;
    /**
     * Compared against handlers.size(). With 0, "size > defaultValue" means at least one external
     * link exists.
     */
    private static final int defaultValue=0;
    /**
     * trailCount is kept as the raw server string. shareProfile reads it to choose between
     * capturing the whole screen and capturing only the profile card.
     */
    private String userName, userHandle,trailCount;
    private RelativeLayout miniTryoutContainer,profileCard,profileHeader;
    private RelativeLayout myTryoutLayout,campaignCard;
    private ImageView followStatusImage, backButton, tryoutIndicator;
    private ImageView moreButton, listImage, gridImage,campaignImage;
    private TextView placesLabel, trailsLabel, followersLabel;
    private CoordinatorLayout coordinatorLayout;
    /**
     * isOwnProfile is fixed from the arguments in onViewCreated. isFollowing is overwritten by
     * each render and flipped locally by the follow button.
     */
    private boolean isOwnProfile = false, isFollowing = false;
    /**
     * The campaign values are filled by renderProfile, with "off" or "" when a key is absent, and
     * read back when the campaign image is tapped.
     */
    private String userId, fragmentKey, festiveCardState, campaignImageUrl,sampleTrail,rulesTarget, trailId;
    /**
     * Passed to requestPermissions with request codes 101 and 102. onRequestPermissionsResult
     * tells the two apart by those codes.
     */
    private String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private SharedPreferences prefs;
    private View rootView;
    private ProfileManager profileManager;
    /**
     * Created at most once per fragment instance in onProfileLoaded. Click handlers look the
     * fragment up again by its tag instead of using this field.
     */
    private UserProfileTrails trailListFragment;
    private PostListener postListener;
    /**
     * Assigned in onAttach. Every later use assumes the fragment is attached.
     */
    private FragmentActivity activity;
    /**
     * Only the own-profile menu is kept here, so onDestroy can close it if it is still open. The
     * other dialogs are not tracked.
     */
    private AlertDialog moreDialog;
    private Animation pulseAnimation;
    private  LinearLayout socialLinkLayout;
    private  Space socialSuggestSpace,exploringSpace,bioSpace;
    private ImageView addLinkIcon, tryoutLockIcon;
    public UserProfileFragment() {
        // Required empty public constructor
    }

    /**
     * The indicator stays visible while the first-tryout flag in prefs is false. It is rechecked
     * on every resume and after the tryouts screen is opened from the mini strip.
     */
    private void updateTryoutIndicator() {
        if (!prefs.getFirstTryoutStatus()) {
            tryoutIndicator.setVisibility(View.VISIBLE);
        } else {
            tryoutIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the thumbnail strip from the miniTryouts array. An object entry becomes an image
     * loaded from its "img" URL. Any other entry becomes a coloured placeholder. Each view in turn
     * is 2 dp narrower than the one before it, while the height stays at 40 dp.
     */
    private void showMiniTryouts(JSONArray result) {
        LinearLayout.LayoutParams layoutParams;
        ImageView roundedImageView;

        boolean alreadyRendered = false;
        float initialAlpha = 1.0f;
        int imageWidth = Utils.dpToPx(40);
        int tryoutCount = result.length();
        int lastIndex;
        // Caps the strip at ten views. With 15 entries, indexes 0 to 9 are drawn and the rest are
        // ignored.
        if (tryoutCount > 10) {
            lastIndex = 10;
        } else {
            lastIndex = result.length();
        }

        // Clearing first matters because onProfileLoaded runs on every resume and refresh. Without
        // it the thumbnails would be appended again each time.
        if (miniTryoutLayout != null) {
            miniTryoutLayout.removeAllViews();
        }

        for (int i = 0; i < lastIndex; i++) {
            // The width shrinks before the first view is built. Starting from 40 dp, view 0 is
            // about 38 dp wide and view 9 is about 20 dp wide.
            imageWidth = imageWidth - Utils.dpToPx(2);
            layoutParams = new LinearLayout.LayoutParams(imageWidth, Utils.dpToPx(40));

            roundedImageView = new ImageView(activity);

            // setMargins takes pixels, so this right gap is 3 px, not 3 dp.
            layoutParams.setMargins(0, 0, 3, 0);
            roundedImageView.setLayoutParams(layoutParams);

            try {
                if (result.get(i) instanceof JSONObject) {
                    roundedImageView.setAlpha(1.0f);
                    roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    roundedImageView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bar_color));

                    // The first five thumbnails load at IMMEDIATE priority and the rest at NORMAL.
                    // Each URL gets "?size=mini" appended.
                    if (i < 5)
                        Utils.loadImageWithCache(roundedImageView, result.getJSONObject(i).getString("img") + "?size=mini", Priority.IMMEDIATE, DiskCacheStrategy.AUTOMATIC);
                    else
                        Utils.loadImageWithCache(roundedImageView, result.getJSONObject(i).getString("img") + "?size=mini", Priority.NORMAL, DiskCacheStrategy.AUTOMATIC);

                } else {
                    // Alpha falls only across placeholders. The first is drawn at 1.0, the second
                    // at 0.9, the third at 0.8, whatever their index in the array.
                    roundedImageView.setAlpha(initialAlpha);
                    initialAlpha -= 0.1f;
                    roundedImageView.setBackgroundColor(ContextCompat.getColor(activity, R.color.accent));
                    roundedImageView.setScaleType(ImageView.ScaleType.CENTER);
                    // Only the first placeholder shows the no-tryouts icon. Later ones are plain
                    // coloured blocks.
                    if (!alreadyRendered) {
                        roundedImageView.setImageResource(R.drawable.no_tryouts);
                        alreadyRendered = true;
                    }

                }
            } catch (JSONException je) {
            }

            // A JSONException for one entry skips only that entry's styling. Its view is still
            // added, so the width sequence stays the same.
            miniTryoutLayout.addView(roundedImageView);
        }
    }

    /**
     * Captures the profile as an image and starts a share. It shows a loader, hides the header,
     * the follow button and the viewer's own controls so they stay out of the picture, waits on a
     * Timer thread, captures, then restores the views and shares.
     */
    private void shareProfile() {
        Utils.showProgressDialog(activity, true);

        // The own-profile test compares the stored user id with the profile id, ignoring case. The
        // same test is repeated when the views are restored.
        if (SPUtils.getUserId().equalsIgnoreCase(userId)) {
            myTryoutLayout.setVisibility(View.GONE);
            addLinkIcon.setVisibility(View.GONE);
            if (socialSuggestLayout.getVisibility() == View.VISIBLE) {
                socialSuggestLayout.setVisibility(View.GONE);
                socialSuggestSpace.setVisibility(View.GONE);
            }
        }
        profileHeader.setVisibility(View.GONE);
        followStatusImage.setVisibility(View.GONE);
        // Requests a redraw so the hidden views are gone before the delayed capture runs.
        coordinatorLayout.invalidate();
        // Each share call creates its own Timer. Cancelling it inside run ends that Timer's thread
        // after this single task.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs after 500 ms and captures the profile view to a file
                timer.cancel();
                String filePath ;

                // When the trail count parses to more than zero, the whole coordinator layout,
                // trails included, is captured. A count of "0", "" or a non-numeric value captures
                // only the profile card.
                if(StringUtils.isValid(trailCount) && Utils.isNumeric(trailCount) && Integer.parseInt(trailCount) > 0) {
                    filePath = Utils.captureViewToFile(coordinatorLayout, activity);
                }
                else{
                    filePath = Utils.captureViewToFile(profileCard, activity);
                }
                // Views are restored and the loader hidden in every case. The share is started
                // only when a file was written.
                // Visibility changes must run on the UI thread, and this TimerTask runs on the
                // Timer's own thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SPUtils.getUserId().equalsIgnoreCase(userId)) {
                            myTryoutLayout.setVisibility(View.VISIBLE);
                            addLinkIcon.setVisibility(View.VISIBLE);

                            followStatusImage.setVisibility(View.GONE);
                            if (socialSuggestLayout.getVisibility() == View.VISIBLE) {
                                socialSuggestLayout.setVisibility(View.GONE);
                                socialSuggestSpace.setVisibility(View.GONE);
                            }

                        }
                        profileHeader.setVisibility(View.VISIBLE);
                        if (!isOwnProfile) {
                            followStatusImage.setVisibility(View.VISIBLE);
                        }
                    }
                });

                Utils.dismissProgressDialog();
                if (StringUtils.isValid(filePath)) {
                    // This is fully qualified because the imported Utils is
                    // app.lanravo.revamp.utils.Utils, which is a different class.
                    app.lanravo.util.Utils.requestShareLink(userId, activity, userName, filePath);
                }
            }
        }, 500L);
    }

    /**
     * Copies the userProfile object into fields and view states. A missing userInfo or
     * externalHandles key throws JSONException, which is caught at the end. The rest of the view
     * updates are then skipped, while fields already assigned keep their new values.
     */
    private void renderProfile(JSONObject jsonObject) {
        try {
            userName = JSONUtils.getJsonString(jsonObject, "userName");
            String userAvatar = JSONUtils.getJsonString(jsonObject, "userAvatar");
            userHandle = JSONUtils.getJsonString(jsonObject, "userHandle");
            String bio = JSONUtils.getJsonString(jsonObject.getJSONObject("userInfo"), "bio");
            String currentlyIn = JSONUtils.getJsonString(jsonObject.getJSONObject("userInfo"), "currentlyIn");
            String exploringNext = JSONUtils.getJsonString(jsonObject.getJSONObject("userInfo"), "exploringNext");
            isFollowing = JSONUtils.getJsonBoolean(jsonObject, "isFollowing");
            // Optional keys default to "off" for the festive card and to "" for the campaign
            // values, so the campaign click handler reads non-null strings after a render.
            festiveCardState = jsonObject.has("showFestiveCard") ? JSONUtils.getJsonString(jsonObject, "showFestiveCard") : "off";
            campaignImageUrl = jsonObject.has("campaignImage") ? JSONUtils.getJsonString(jsonObject, "campaignImage") : "";
            sampleTrail = jsonObject.has("sampleTrail") ? JSONUtils.getJsonString(jsonObject, "sampleTrail") : "";
            rulesTarget = jsonObject.has("rulesTarget") ? JSONUtils.getJsonString(jsonObject, "rulesTarget") : "";
            trailId = jsonObject.has("trailId") ? JSONUtils.getJsonString(jsonObject, "trailId") : "";
            JSONArray con = jsonObject.getJSONArray("externalHandles");
            // The second argument to parseHandlers is passed as true here. The resulting list
            // drives both the adapter and the click positions.
            handlers = new JSONParser().parseHandlers(con, true);

            // There are four cases. Own profile with links shows the list. Own profile without
            // links shows the add-link suggestion. Another user with links shows the list without
            // the add icon. Another user without links hides the whole link area.
            if (isOwnProfile) {
                if (handlers.size() > defaultValue) {

                    linksRecyclerView.setAdapter(new PersonalInfoAdapter(activity, this, handlers));
                    socialSuggestLayout.setVisibility(View.GONE);
                    socialLinkLayout.setVisibility(View.VISIBLE);
                    linksRecyclerView.setVisibility(View.VISIBLE);
                    socialSuggestSpace.setVisibility(View.VISIBLE);
                    // The add icon appears only below four links. With 3 links it is visible, and
                    // with 4 or more it is hidden.
                    if(handlers.size() < 4) {
                        addLinkIcon.setVisibility(View.VISIBLE);
                    }else {
                        addLinkIcon.setVisibility(View.GONE);
                    }
                } else {
                    socialSuggestLayout.setVisibility(View.VISIBLE);
                    socialLinkLayout.setVisibility(View.GONE);
                    linksRecyclerView.setVisibility(View.GONE);
                    socialSuggestSpace.setVisibility(View.VISIBLE);
                }
            } else {
                if (handlers.size() > defaultValue) {
                    linksRecyclerView.setAdapter(new PersonalInfoAdapter(activity, this, handlers));
                    socialSuggestLayout.setVisibility(View.GONE);
                    socialLinkLayout.setVisibility(View.VISIBLE);
                    linksRecyclerView.setVisibility(View.VISIBLE);
                    addLinkIcon.setVisibility(View.GONE);
                    socialSuggestSpace.setVisibility(View.VISIBLE);
                } else {
                    socialSuggestLayout.setVisibility(View.GONE);
                    socialLinkLayout.setVisibility(View.GONE);
                    addLinkIcon.setVisibility(View.GONE);
                    socialSuggestSpace.setVisibility(View.GONE);
                    // For another user with no links, the info block is hidden only when bio,
                    // currentlyIn and exploringNext are all empty.
                    if (!StringUtils.isValid(bio) && !StringUtils.isValid(currentlyIn) && !StringUtils.isValid(exploringNext)) {
                        userInfoLayout.setVisibility(View.GONE);
                    }
                }

            }

            // The follow button appears only on other users' profiles. Its icon mirrors the
            // isFollowing flag that was just read from the server.
            if (!isOwnProfile) {
                followStatusImage.setVisibility(View.VISIBLE);
                if (isFollowing) {
                    followStatusImage.setImageResource(R.drawable.profile_following);
                } else {
                    followStatusImage.setImageResource(R.drawable.profile_follow);
                }
            } else {
                followStatusImage.setVisibility(View.GONE);
            }

            // The campaign card is shown only when showFestiveCard equals "on", ignoring case. Any
            // other value, including the "off" default, hides it.
            if (festiveCardState.equalsIgnoreCase("on")) {
                campaignCard.setVisibility(View.VISIBLE);
                Utils.loadImageWithCache(campaignImage, campaignImageUrl, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
            } else {
                campaignCard.setVisibility(View.GONE);
            }
            if (StringUtils.isValid(userAvatar)) {
                Utils.loadProfileImage(userImage, userAvatar, false);
            } else {
                userImage.setImageResource(R.drawable.ic_default_profile_pic);
            }

            if (StringUtils.isValid(userName)) {
                userNameText.setText(userName);
                userNameText.setVisibility(View.VISIBLE);
            } else {
                userNameText.setVisibility(View.GONE);
            }

            if (StringUtils.isValid(userHandle)) {
                // A handle such as "traveler" is shown as "@traveler". An empty handle hides the
                // view and clears its text.
                userHandleText.setText(String.valueOf("@" + userHandle));
                userHandleText.setVisibility(View.VISIBLE);
            } else {
                userHandleText.setText("");
                userHandleText.setVisibility(View.GONE);
            }


            if (StringUtils.isValid(bio)) {
                bioText.setText(bio);
                bioText.setVisibility(View.VISIBLE);
            } else {
                bioText.setText("");
                bioText.setVisibility(View.GONE);
            }

            // Sets the spacing views. bioSpace ends up visible only when a bio exists and at least
            // one of currentlyIn or exploringNext exists. exploringSpace is visible only when both
            // exist. Example: bio "hi", currentlyIn "Paris", exploringNext "" gives bioSpace
            // visible and exploringSpace gone.
            if (StringUtils.isValid(currentlyIn) && StringUtils.isValid(exploringNext)) {
                bioSpace.setVisibility(View.VISIBLE);
                exploringSpace.setVisibility(View.VISIBLE);
                if(!StringUtils.isValid(bio)) {
                    bioSpace.setVisibility(View.GONE);
                }

            } else if (!StringUtils.isValid(currentlyIn) && StringUtils.isValid(exploringNext)) {
                bioSpace.setVisibility(View.VISIBLE);
                exploringSpace.setVisibility(View.GONE);
                if(!StringUtils.isValid(bio)) {
                    bioSpace.setVisibility(View.GONE);
                }
            } else if(StringUtils.isValid(currentlyIn) && !StringUtils.isValid(exploringNext)){
                bioSpace.setVisibility(View.VISIBLE);
                exploringSpace.setVisibility(View.GONE);
                if(!StringUtils.isValid(bio)) {
                    bioSpace.setVisibility(View.GONE);
                }
            } else{
                bioSpace.setVisibility(View.GONE);
                exploringSpace.setVisibility(View.GONE);
                // When the bio, currentlyIn and exploringNext are all empty, the space above the
                // social suggestion is removed as well, overriding what the links branch set
                // earlier.
                if(!StringUtils.isValid(bio)) {
                    bioSpace.setVisibility(View.GONE);
                    exploringSpace.setVisibility(View.GONE);
                    socialSuggestSpace.setVisibility(View.GONE);
                }
            }

        } catch (JSONException e) {
        }
    }

    /**
     * Counts arrive as strings. A value is shown as given, and the label switches to singular only
     * when the value is numeric and equals exactly 1. Example: "1" gives "Post", while "2" or
     * "abc" gives "Trails".
     */
    private void renderCounts(JSONObject userProfileDict, JSONObject friendsArrayDict) {

        trailCount = JSONUtils.getJsonString(userProfileDict, "userTrailCount");
        String placeCount = JSONUtils.getJsonString(userProfileDict, "uniqueLocationsCount");
        String followingCount = JSONUtils.getJsonString(friendsArrayDict, "FollowingsCount");
        String followerCount = JSONUtils.getJsonString(friendsArrayDict, "FollowersCount");

        if (StringUtils.isValid(trailCount)) {
            // Utils.isNumeric is checked before parseInt, so a non-numeric count takes the plural
            // branch instead of throwing here.
            if (Utils.isNumeric(trailCount) && Integer.parseInt(trailCount) == 1) {
                trailsLabel.setText("Post");
            } else {
                trailsLabel.setText("Trails");
            }
            trailCountText.setText(trailCount);
        } else {
            trailCountText.setText("");
        }

        if (StringUtils.isValid(placeCount)) {
            if (Utils.isNumeric(placeCount) && Integer.parseInt(placeCount) == 1) {
                placesLabel.setText("Place");
            } else {
                placesLabel.setText("Places");
            }
            placesCountText.setText(placeCount);
        } else {
            placesCountText.setText("");
        }

        // The following count has no label switch; only its number is updated.
        if (StringUtils.isValid(followingCount)) {
            followingText.setText(followingCount);
        } else {
            followingText.setText("");
        }

        if (StringUtils.isValid(followerCount)) {
            if (Utils.isNumeric(followerCount) && Integer.parseInt(followerCount) == 1) {
                followersLabel.setText(R.string.follower);
            } else {
                followersLabel.setText(R.string.followers);
            }
            followersText.setText(followerCount);
        } else {
            followersText.setText("");
        }
    }

    /**
     * Both listener callbacks re-run the resume steps, which render any cached own profile again
     * and start a new load.
     */
    @Override
    public void onRefresh() {
        onResume();
    }

    @Override
    public void onFollowStatusChanged() {
        onResume();
    }

    /**
     * Entry point for profile JSON, called by onResume with cached data and through the listener
     * this fragment registered with ProfileManager. It expects the top-level keys userProfile and
     * friendsArrays. If either is missing, the exception is caught and nothing after it runs,
     * including the trails fragment attach.
     */
    @Override
    public void onProfileLoaded(JSONObject jsonObject) {
        LinearLayout noInternetLayout = rootView.findViewById(app.selravo.R.id.noInternetConnectionWrapper);
        noInternetLayout.setVisibility(View.GONE);
        try {
            progressLayout.setVisibility(View.GONE);
            JSONObject userProfileDict = jsonObject.getJSONObject("userProfile");
            JSONObject friendsArrayDict = jsonObject.getJSONObject("friendsArrays");

            renderProfile(userProfileDict);

            renderCounts(userProfileDict, friendsArrayDict);


            // miniTryouts is read only for the viewer's own profile. Other users' JSON need not
            // contain it.
            if (isOwnProfile) {
                showMiniTryouts(jsonObject.getJSONArray("miniTryouts"));
                myTryoutLayout.setVisibility(View.VISIBLE);
            } else {
                myTryoutLayout.setVisibility(View.GONE);
            }

            // The trails child fragment is added once and receives the profile id in its
            // arguments. Its tag "fragment_trail_list" is the one onClick uses to find it again.
            if (trailListFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                trailListFragment = new UserProfileTrails();
                trailListFragment.setArguments(bundle);

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.trailLayout, trailListFragment, "fragment_trail_list");
                fragmentTransaction.commit();

            }
        } catch (JSONException e) {
        }

    }

    /**
     * currentPosition comes from PersonalInfoAdapter, which was built on the same handlers list.
     * The empty-list guard covers taps before any render.
     */
    @Override
    public void onItemClick(int currentPosition) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_SOCIAL_LINK_CLICK");
        if (handlers != null && handlers.size() > 0) {
            Handler currentHandler = handlers.get(currentPosition);
            FirebaseAnalyticsEvent.logEvent("User Profile", currentHandler.handleTypeName.toUpperCase()+"_PROFILE_LINK_CLICK");
            // 2 is an Instagram handle, 4 a YouTube one
            if(currentHandler.handleType == 2 ){
                // When the native app is installed, the link opens in it. Instagram gets a URL
                // built from handleValue, while YouTube reuses the stored link unchanged.
                // Otherwise, and for every other handle type, the link opens in a browser.
                if(Utils.isAppInstalled("com.instagram.android")){
                    String url = "http://instagram.com/_u/" + currentHandler.handleValue;
                    Utils.openUrlInPackage(url,"com.instagram.android", activity);

                }else{
                    Utils.openUrlInBrowser(currentHandler.link, activity);
                }

            }else if(currentHandler.handleType == 4 ){
                if(Utils.isAppInstalled("com.google.android.youtube")){
                    Utils.openUrlInPackage(currentHandler.link,"com.google.android.youtube", activity);

                }else{
                    Utils.openUrlInBrowser(currentHandler.link, activity);
                }

            }else{
                Utils.openUrlInBrowser(currentHandler.link, activity);
            }

        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * Handles the image picker started with request code 9999. The picked image is copied to a
     * file, compressed and shown at once as the avatar, then uploaded on a thread-pool executor.
     * With no network, the new picture is shown but no upload is started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 9999){
            if(data!=null){
                Uri uri = data.getData();
                if(uri != null){
                    String path = app.lanravo.util.Utils.copyUriToFile(activity, uri, app.lanravo.util.Utils.getMimeType(activity, uri));
                    if(StringUtils.isValid(path)){
                        path = Utils.compressImage(path);
                        userImage.setImageDrawable(Drawable.createFromPath(path));
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            if (path != null && !path.isEmpty()) {
                                UploadImageAsyncTask fetchAsync = new UploadImageAsyncTask(activity, this);
                                fetchAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The host must be a FragmentActivity that implements PostListener. Otherwise these casts
     * throw ClassCastException when the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        postListener = (PostListener) context;
    }

    /**
     * One dispatcher for every view registered in onViewCreated. It matches on view identity, so a
     * new clickable view needs both a registration there and a branch here.
     */
    @Override
    public void onClick(View v) {
        if (v == backButton) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_BACK_CLICK");
            activity.onBackPressed();
        } else if (v == followStatusImage) {
            if (NetworkManager.isNetworkAvailable(activity)) {
                // The trails fragment is looked up so the follow state of the listed trails
                // changes along with the header button.
                UserProfileTrails trailsFragment = (UserProfileTrails) getChildFragmentManager().findFragmentByTag("fragment_trail_list");
                if (!isFollowing) {
                    FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOW_USER_CLICK");
                    // Following is applied locally right after setFollowStatus is called, with no
                    // result check in this code. Unfollowing waits for confirmation in a dialog.
                    // Without network the tap does nothing.
                    profileManager.setFollowStatus(userId, 1, false);
                    followStatusImage.setImageResource(R.drawable.profile_following);
                    isFollowing = true;
                    if(trailsFragment != null) trailsFragment.setAllFollowStatus(1);
                } else {
                    FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_UNFOLLOW_USER_CLICK");

                    Dialog dialogs = new Dialog(activity,R.style.FullWidthDialogBox);
                    dialogs.setContentView(R.layout.layout_custom_default_dialog);
                    UiHelper.applyWindowStyle(0, dialogs.getWindow(), dialogs, false, false);

                    TextView showPermissionTextView = (TextView) dialogs.findViewById(R.id.linkTitleInfoTextView);
                    Button okButton = (Button) dialogs.findViewById(R.id.ok_link_btn);
                    Button cancelButton = (Button) dialogs.findViewById(R.id.cancel_link_btn);

                    okButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.VISIBLE);
                    // The handle is wrapped in bold HTML tags and parsed with Html.fromHtml. An
                    // example handle "traveler" produces the prompt "Unfollow @traveler?" with the
                    // handle in bold.
                    showPermissionTextView.setText(Html.fromHtml("Unfollow <b>@" + userHandle  + "</b>?"));
                    okButton.setText("Unfollow");
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The state changes only when the user confirms. Cancel just closes
                            // the dialog and leaves isFollowing as it was.
                            profileManager.setFollowStatus(userId, 0, false);
                            followStatusImage.setImageResource(R.drawable.profile_follow);
                            isFollowing = false;
                            if(trailsFragment != null) trailsFragment.setAllFollowStatus(0);
                            dialogs.dismiss();
                        }
                    });

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogs.dismiss();
                        }
                    });

                    dialogs.show();

                }
            }
        } else if (v == listImage) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_TRAIL_LIST");
            listImage.setImageResource(R.drawable.listview_selected);
            gridImage.setImageResource(R.drawable.gridview_normal);

            UserProfileTrails trailsFragment = (UserProfileTrails) getChildFragmentManager().findFragmentByTag("fragment_trail_list");
            if (trailsFragment != null) trailsFragment.setGridMode(false);
        } else if (v == gridImage) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_TRAIL_GRID");
            listImage.setImageResource(R.drawable.listview_normal);
            gridImage.setImageResource(R.drawable.gridview_selcted);

            UserProfileTrails trailsFragment = (UserProfileTrails) getChildFragmentManager().findFragmentByTag("fragment_trail_list");
            if (trailsFragment != null) trailsFragment.setGridMode(true);
        } else if (v == miniTryoutLayout || v == miniTryoutContainer) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_MY_TRYOUT");

            // Navigation waits for the pulse animation to end. The listener is set again on every
            // tap, which replaces the previous one, so each animation end opens the tryouts once.
            v.startAnimation(pulseAnimation);
            pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (postListener != null) {
                        postListener.openMyTryouts();
                        updateTryoutIndicator();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (v == followersLayout) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWERS_CT_CLICK");
            Intent in = new Intent(activity, UsersListActivity.class);
            // "0" is sent from the followers count and "1" from the following count. userId is the
            // viewer and friendId is the profile being shown.
            in.putExtra("user_type", "0");
            in.putExtra("userId", SPUtils.getUserId());
            in.putExtra("friendId", userId);
            startActivity(in);
        } else if (v == followingLayout) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWING_COUNT_CLICK");
            Intent in = new Intent(activity, UsersListActivity.class);
            in.putExtra("user_type", "1");
            in.putExtra("userId", SPUtils.getUserId());
            in.putExtra("friendId", userId);
            startActivity(in);
        } else if (v == placesCountLayout) {
            if (postListener != null) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_PLACES_COUNT_CLICK");
                // The name passed along is whatever the header text currently shows, so it is
                // empty if no name was rendered.
                postListener.openUserPlaces(userId, userNameText.getText().toString());
            }
        } else if (v == moreButton) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_MORE_CLICK");

            // The owner gets a seven-item menu and other users get only a report option. The item
            // indexes in the click handler follow the array order, so reordering the array means
            // reordering the if chain too.
            if (SPUtils.getUserId().equalsIgnoreCase(userId)) {
                final CharSequence[] items = {"Invite Friends", "Rate Roamly", "Edit Profile", "Edit Interest", "NOTIFICATION Setting", "Feedback", "Sign Out"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomShapeDialogBox);

                DialogInterface.OnClickListener select = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int item) {
                        if (item == 0) {
                            //Invite friends
                            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_INVITE_CLICK");
                            Utils.inviteFriends(activity);

                        } else if (item == 1) {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "RATE_US_CLICK");

                            Utils.showRateUsDialog(activity);
                        } else if (item == 2) {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "EDIT_PROFILE_CLICK");
                            /* Launch user edit activity*/
                            Intent intent = new Intent(activity, EditProfileActivity.class);
                            startActivity(intent);
                        } else if (item == 3) {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "EDIT_INTEREST_CLICK");
                            Intent interestIntent = new Intent(activity, InterestActivity.class);
                            interestIntent.putExtra("Edit", true);
                            startActivity(interestIntent);
                        } else if (item == 4) {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "NOTIFICATION_SETTING_CLICK");

                            // The notification dialog's checkbox is filled from prefs before the
                            // dialog is shown. The new value is saved only when Save is tapped,
                            // not when the dialog is cancelled.
                            final Dialog dialog = new Dialog(activity,R.style.FullWidthDialogBox);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_custom_setting_dialog);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            dialog.setCancelable(true);

                            final AppCompatCheckBox box = (AppCompatCheckBox) dialog.findViewById(R.id.soundCheckbox);

                            View cancelDrawerButton = dialog.findViewById(R.id.cancel_logout_btn);
                            View ok = dialog.findViewById(R.id.save);

                            cancelDrawerButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if(box.isChecked()) {
                                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_NOTIFICATION_ENABLE");

                                    }else{
                                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_NOTIFICATION_DISABLE");
                                    }
                                    prefs.setTryoutNotificationSoundStatus(box.isChecked());
                                    dialog.dismiss();
                                }
                            });
                            boolean notificationSoundStatus = prefs.getTryoutNotificationSoundStatus();

                            box.setChecked(notificationSoundStatus);


                            dialog.show();
                        } else if(item == 5){
                            FirebaseAnalyticsEvent.logEvent("FEEDBACK", "FEEDBACK_CLICK");
                            Intent feedbackIntent = new Intent(activity, FeedbackActivity.class);
                            startActivity(feedbackIntent);
                        }
                        else if (item == 6) {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_LOGOUT_CLICK");
                            final Dialog dialogs = new Dialog(activity, R.style.FullWidthDialogBox);
                            dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialogs.setContentView(R.layout.layout_custom_logout_dialog);
                            UiHelper.applyWindowStyle(0, dialogs.getWindow(), dialogs, true, true);

                            View logoutYesButton = dialogs.findViewById(R.id.logout_yes_btn);
                            View logoutNoButton = dialogs.findViewById(R.id.cancel_logout_btn);

                            logoutYesButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_LOGOUT_YES");
                                    // The logout request is queued with Volley under the tag
                                    // "fetch_userslist". The confirm dialog closes right away,
                                    // without waiting for the response.
                                    ProfileManager32 logoutRequest = new ProfileManager32(profileManager, 1,
                                            "https://roamly.example/expresso/logout.php",
                                            new ProfileManager30(profileManager),
                                            new ProfileManager31(profileManager), SPUtils.getUserId());
                                    VolleyController.getInstance().addToRequestQueue(logoutRequest, "fetch_userslist");
                                    dialogs.dismiss();
                                }
                            });

                            logoutNoButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_LOGOUT_NO");
                                    dialogs.dismiss();
                                }
                            });

                            dialogs.show();
                        }
                    }
                };
                builder.setItems(items, select);
                moreDialog = builder.create();
                moreDialog.show();

            } else {
                final CharSequence[] items = {"Report User"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomShapeDialogBox);

                DialogInterface.OnClickListener select = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int item) {
                        if (item == 0) {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_REPORT");
                            // The activity and profile id are copied into finals when the report
                            // dialog opens, so the submit listener sends the values from that
                            // moment.
                            final FragmentActivity reportActivity = activity;
                            final String reportedUserId = userId;
                            final Dialog reportDialog = new Dialog(reportActivity);
                            reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            reportDialog.setContentView(R.layout.layout_custom_report_dialog);
                            reportDialog.setCancelable(true);
                            reportDialog.setCanceledOnTouchOutside(true);
                            reportDialog.show();
                            final AppCompatEditText feedbackText = (AppCompatEditText) reportDialog.findViewById(R.id.feedbackTextEditText);
                            Button submitButton = (Button) reportDialog.findViewById(R.id.submitButton);
                            feedbackText.requestFocus();
                            submitButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The trimmed text is sent even when it is empty. Without
                                    // network, the submit tap leaves the dialog open and sends
                                    // nothing.
                                    String reason = feedbackText.getText().toString().trim();
                                    if (NetworkManager.isNetworkAvailable(reportActivity)) {
                                        new AppManager(reportActivity).reportUser(reason, reportedUserId);
                                        reportDialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                };

                builder.setItems(items, select);

                AlertDialog levelDialog = builder.create();
                levelDialog.show();
            }
        } else if (v == shareProfileLayout) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_SHARE_CLICK");
            // Sharing needs a rendered handle. On API 23 and up, the storage permission is checked
            // first, and if it is missing the request uses code 102 so the grant resumes the
            // share.
            if (StringUtils.isValid(userHandle)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (hasStoragePermission == PackageManager.PERMISSION_GRANTED) {
                        shareProfile();
                    } else {
                        ActivityCompat.requestPermissions(activity, storagePermissions, 102);
                    }
                } else {
                    shareProfile();
                }
            }
        } else if (v == userImage) {
            // Only the viewer's own avatar opens the picker. The permission request uses code 101,
            // and the picker always uses 9999 so onActivityResult can recognise it.
            if (userId.equalsIgnoreCase(SPUtils.getUserId())) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_IMAGE_CLICK");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (hasStoragePermission == PackageManager.PERMISSION_GRANTED) {
                        Utils.showImagePicker(activity, 9999);
                    } else {
                        ActivityCompat.requestPermissions(activity, storagePermissions, 101);
                    }
                } else {
                    Utils.showImagePicker(activity, 9999);
                }
            }
        } else if (v == tryoutLockIcon) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_LOCK_CLICK");
            Utils.showTryoutLockDialog(activity);
        }
        else if ( v == socialSuggestLayout || v == addLinkIcon) {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
            Intent intent = new Intent(activity,EditProfileActivity.class);
            startActivity(intent);
        }else if (v == campaignImage) {

            // When rulesTarget is "html", trailId is opened as a browser URL. Otherwise the
            // campaign page is shown through BaseActivity, with sampleTrail, rulesTarget and
            // trailId passed in a bundle.
            if(rulesTarget.equalsIgnoreCase("html")){
                Utils.openUrlInBrowser(trailId, activity);
            }
            else{
                if (activity instanceof BaseActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("trailId", sampleTrail);
                    bundle.putString("targetPage", rulesTarget);
                    bundle.putString("shareTrailId", trailId);
                    ((BaseActivity) activity).showFragment("fragment_campaign_page", bundle);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept in a field and used by onViewCreated, onProfileLoaded and the
        // permission snackbars, so the view lookups all go through this one inflated layout.
        rootView = inflater.inflate(R.layout.fragment_user_profile, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the own-profile menu if it is still showing when the fragment is destroyed.
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
    }

    /**
     * The codes match the requestPermissions calls in onClick. An empty grantResults array, which
     * arrives when the request was interrupted, is treated as a denial and shows the snackbar.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Utils.showImagePicker(activity, 9999);
                } else {
                    Utils.showSnackbar(rootView, getString(R.string.storage_permission_denied), true);
                }
                break;
            }
            case 102: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareProfile();
                } else {
                    Utils.showSnackbar(rootView, getString(R.string.storage_permission_denied), true);
                }
                break;
            }
        }
    }

    /**
     * For the viewer's own profile, cached JSON is rendered first. If there is no cache and no
     * network, the offline layout replaces the loader. A network load then runs for any profile,
     * so with both cache and network the screen is rendered twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateTryoutIndicator();

        if (SPUtils.getUserId().equalsIgnoreCase(userId)) {
            String myProfileDetails = prefs.getMyProfileDetails();
            if (StringUtils.isValid(myProfileDetails)) {
                try {
                    JSONObject result = new JSONObject(myProfileDetails);
                    onProfileLoaded(result);
                } catch (JSONException e) {
                }
            } else {
                if (!NetworkManager.isNetworkAvailable(activity)) {
                    LinearLayout noInternetLayout = rootView.findViewById(app.selravo.R.id.noInternetConnectionWrapper);
                    noInternetLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                }
            }
        }

        if (NetworkManager.isNetworkAvailable(activity)) {
            profileManager.loadUserProfile(userId);
        }
        KeyboardUtils.hideKeyboard(activity);
    }

    /**
     * Order matters here. Views are bound before listeners are set, and prefs, profileManager and
     * userId are all set before onResume reads them. Without a userId argument, userId stays null
     * and isOwnProfile stays false.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userImage = rootView.findViewById(R.id.userImageView);
        userNameText = rootView.findViewById(app.selravo.R.id.userNameTextView);
        userHandleText = rootView.findViewById(R.id.userHandleNameTextView);
        placesCountText = rootView.findViewById(R.id.placesCountTextView);
        trailCountText = rootView.findViewById(R.id.trailCountTextView);
        followersText = rootView.findViewById(R.id.followersTextView);
        followingText = rootView.findViewById(R.id.followingTextView);
        bioText = rootView.findViewById(R.id.bioTextView);
        TextView websiteText = rootView.findViewById(R.id.websiteTextView);
        TextView liveInText = rootView.findViewById(R.id.currentlyInTextView);
        TextView nextTripText = rootView.findViewById(R.id.exploringNextTextView);
        placesCountLayout = rootView.findViewById(R.id.placesCountLayout);
        trailsCountLayout = rootView.findViewById(R.id.trailsCountLayout);
        followersLayout = rootView.findViewById(R.id.followerInfoLayout);
        followingLayout = rootView.findViewById(R.id.followingInfoLayout);
        myTryoutLayout = rootView.findViewById(R.id.myTryoutLayout);
        progressLayout = rootView.findViewById(app.selravo.R.id.progressBarLL);
        miniTryoutLayout = rootView.findViewById(R.id.miniTryoutLinearLayout);
        backButton = rootView.findViewById(R.id.backImageView);
        moreButton = rootView.findViewById(R.id.moreImageView);
        followStatusImage = rootView.findViewById(R.id.userStatusImageView);
        addLinkIcon = rootView.findViewById(R.id.profileLinkAddIcon);
        listImage = rootView.findViewById(R.id.listImageView);
        gridImage = rootView.findViewById(R.id.gridImageView);
        userInfoLayout = rootView.findViewById(R.id.userInfoLayout);
        miniTryoutContainer = rootView.findViewById(R.id.miniTryoutRelativeLayout);
        linksRecyclerView = rootView.findViewById(R.id.profileLinkRecyclerView);
        socialSuggestLayout = rootView.findViewById(R.id.socialSuggestLayout);
        placesLabel = rootView.findViewById(R.id.placesTextView);
        trailsLabel = rootView.findViewById(R.id.trailsTextView);
        followersLabel = rootView.findViewById(R.id.followersTextTextView);
        shareProfileLayout = rootView.findViewById(R.id.shareProfileLayout);
        tryoutIndicator = rootView.findViewById(R.id.tryoutIndicatorImageView);
        tryoutLockIcon = rootView.findViewById(R.id.tryoutLockIcon);
        profileCard = rootView.findViewById(R.id.profileCardLayout);
        profileHeader =  rootView.findViewById(R.id.profileHeader);
        coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
        socialLinkLayout = rootView.findViewById(R.id.socialLinkLayout);
        socialSuggestSpace = rootView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
        exploringSpace = rootView.findViewById(R.id.exploringNextPrefixInfoUpSpace);
        bioSpace = rootView.findViewById(R.id.bioTextBottomSpace);
        campaignCard = rootView.findViewById(R.id.campaignCardLayout);
        campaignImage = rootView.findViewById(R.id.campaignImageView);

        backButton.setOnClickListener(this);
        followStatusImage.setOnClickListener(this);
        listImage.setOnClickListener(this);
        gridImage.setOnClickListener(this);
        miniTryoutLayout.setOnClickListener(this);
        placesCountLayout.setOnClickListener(this);
        trailsCountLayout.setOnClickListener(this);
        followersLayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        miniTryoutContainer.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        shareProfileLayout.setOnClickListener(this);
        userImage.setOnClickListener(this);
        tryoutLockIcon.setOnClickListener(this);
        socialSuggestLayout.setOnClickListener(this);
        addLinkIcon.setOnClickListener(this);
        campaignImage.setOnClickListener(this);

        // Starts empty so onItemClick's size guard holds before the first render.
        handlers = new ArrayList();
        dbHelper = DBHelper.getInstance(activity);
        linksRecyclerView.setHasFixedSize(true);
        linksRecyclerView.setNestedScrollingEnabled(false);
        // The links are laid out as one horizontal row, and nested scrolling is turned off so the
        // row does not take scroll events from the outer profile layout.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linksRecyclerView.setLayoutManager(layoutManager);

        prefs = SharedPreferences.instance();
        profileManager = new ProfileManager(activity, this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("userId")) {
                if (bundle.containsKey("key")) {
                    fragmentKey = bundle.getString("key");
                }
                userId = bundle.getString("userId");

                // The back button is made invisible rather than gone on the viewer's own profile,
                // so it keeps its space in the header.
                if (SPUtils.getUserId().equalsIgnoreCase(userId)) {
                    isOwnProfile = true;
                    backButton.setVisibility(View.INVISIBLE);
                } else {
                    isOwnProfile = false;
                    backButton.setVisibility(View.VISIBLE);
                }
            }
        }

       pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
        // The "INVITE" key opens the invite flow as soon as the view is created. Any other key is
        // ignored.
        if (StringUtils.isValid(fragmentKey)) {
            switch (fragmentKey) {
                case "INVITE": {
                    Utils.inviteFriends(activity);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Records the shown profile id in prefs when the page becomes visible. The null check on prefs
     * skips calls made before onViewCreated has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && prefs != null) {
            if (StringUtils.isValid(userId)) {
                prefs.setUserProfileId(userId);
            }
        }
    }

}
