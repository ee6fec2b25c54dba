/*
 * Shows one trail (a list of LanraVo items) in a paged list that snaps to one item at a time and
 * moves to the next item automatically. onCreate reads either a trailListId or a slug from the
 * extras, and onStart loads the trail by id through fetchTrails. A slug is first resolved through
 * getTrailBySlug, whose callback onTrailListIdReceived then calls fetchTrails. showTrailData
 * stores the result and places position on the requested item. Auto-advance is driven by
 * scheduleScroll, either as a progress-bar animator or as a delayed Runnable in power-save mode.
 * pausePlayback, pausePlayback2, onPlayerInteraction and restartProgress share progressAnimator,
 * scrollCancelled, handler and position to stop, pause, resume or re-time that advance.
 */
package app.lanravo.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.managers.TrailsErrorListener;
import app.lanravo.dump.managers.TrailsRequest;
import app.lanravo.dump.managers.TrailsResponseListener;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.adapters.PostViewPagerAdapter;
import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.layoutmanager.ScrollLinearLayoutManager;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.lanravo.util.toro.widget.Container;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import obsfuctaed.UiHelper;

/**
 * Besides being the screen, the activity serves as the slug, love, pagination and adapter callback
 * target, so the managers and the adapter call back into it.
 */
@Deprecated
public class TrailListActivity extends AppCompatActivity implements View.OnClickListener, LanraVoManagers.SlugListener, LanraVoManagers.LoveListener, PostPagination, PostViewPagerAdapter.OnUpdateTrailLove, PostViewPagerAdapter.OnScrollTrailList {
    /**
     * Handed to the trail request and both of its listeners, and also used for the slug lookup.
     */
    public LanraVoManagers lanraVoManagers;
    /**
     * onBackPressed reads this as a share of geoChats.size(); while it is 0, no swipe-depth event
     * is logged.
     */
    public int swipeCount = 0;
    public HorizontalScrollView horizontalLayout;
    public ImageView trailImage, trailLikeImageView, trailMoreImageView;
    public CircleImageView userStatusImage, userImage;
    /**
     * The loaded items; showTrailData replaces the contents, so the same list instance is kept for
     * the activity's lifetime.
     */
    public ArrayList<LanraVo> geoChats;
    public PostViewPagerAdapter adapter;
    public String trailListId, slug, lanraVoId, feedSource;
    /**
     * Index of the current item, and auto-advance always scrolls to position + 1. It comes from
     * the extras, is reset to 0 when a slug resolves, and moves to lanraVoId's index in
     * showTrailData.
     */
    public int position;
    public ImageView swipeImageView;
    public Container trailContainer;
    public User user;
    public RelativeLayout mainLayout, trailHeaderLayout, contentParentLayout;
    public View trailHeaderLineView;
    public ProfileManager profileManager;
    public LinearLayoutManager layoutManager;
    public TextView postCountView;
    public int overlayColor = 0xE1FFFFFF;
    public ProgressBar scrollProgressBar;
    public ObjectAnimator progressAnimator;
    /**
     * restartProgress sets this so the ending of the old countdown does not scroll; scheduleScroll
     * clears it for the new one.
     */
    public boolean scrollCancelled;
    /**
     * Created in onCreate, so it posts to the main thread's looper.
     */
    public Handler handler;
    public Runnable progressRunnable;
    public Runnable delayedScrollRunnable;
    /**
     * Only ever set to true, in pausePlayback2.
     */
    public boolean isPausedByUser = false;
    public SharedPreferences sharedPreferences;
    public CustomSmallBang smallBang;
    /**
     * Maps an item id to its index in geoChats; showTrailData rebuilds it to find lanraVoId.
     */
    public Map<String, Integer> lanraVoIndexMap;
    public LinearLayout rightLayout;
    public Trail trail;
    public LinearLayout progressLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feed_trail_list);
        postCountView = findViewById(R.id.postCountTextView);
        userStatusImage = findViewById(R.id.userStatusImageView);
        userImage = findViewById(R.id.userImageView);
        horizontalLayout = findViewById(R.id.horizontalLayout);
        trailImage = findViewById(R.id.trailImageView);
        rightLayout = findViewById(R.id.rightLayout);
        swipeImageView = findViewById(R.id.swipeImageView);
        trailContainer = findViewById(R.id.recyclerViewPager);
        mainLayout = findViewById(R.id.mainLayout);
        contentParentLayout = findViewById(R.id.contentParentLayout);
        trailHeaderLayout = findViewById(R.id.trailHeaderLayout);
        trailHeaderLineView = findViewById(R.id.trailHeaderLineView);
        trailLikeImageView = findViewById(R.id.trailLikeImageView);
        trailMoreImageView = findViewById(R.id.trailMoreImageView);
        progressLayout = findViewById(app.selravo.R.id.progressBarLL);
        // The snap helper settles each fling on exactly one item, so
        // smoothScrollToPosition(position + 1) advances one page.
        layoutManager = new ScrollLinearLayoutManager(TrailListActivity.this);
        trailContainer.setLayoutManager(layoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(trailContainer);
        scrollProgressBar = findViewById(R.id.trailScrollProgressBar);
        userStatusImage.setOnClickListener(this);
        userImage.setOnClickListener(this);
        trailImage.setOnClickListener(this);
        geoChats = new ArrayList<>();
        sharedPreferences = SharedPreferences.instance();
        lanraVoManagers = new LanraVoManagers(TrailListActivity.this);
        profileManager = new ProfileManager(TrailListActivity.this);
        lanraVoIndexMap = new HashMap<>();
        handler = new Handler();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // trailListId wins over slug when both are present. lanraVoId is read only with
            // trailListId plus the "responds" key.
            if (bundle.containsKey("trailListId")) {
                trailListId = bundle.getString("trailListId");
                position = bundle.getInt("position");
                if (bundle.containsKey("responds")) {
                    lanraVoId = bundle.getString("lanraVoId");
                }
            } else if (bundle.containsKey("slug")) {
                slug = bundle.getString("slug");
                position = bundle.getInt("position");
            }

            // contentParentLayout is hidden only for position 0 without "responds"; position 3,
            // for example, shows it. With no extras at all, the layout's own visibility stays.
            if (position == 0) {
                if (bundle.containsKey("responds")) {
                    contentParentLayout.setVisibility(View.VISIBLE);
                } else {
                    contentParentLayout.setVisibility(View.GONE);
                }
            } else {
                contentParentLayout.setVisibility(View.VISIBLE);
            }
        }
        smallBang = CustomSmallBang.attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.trackScreen(this, "TrailList");
        // onStart runs on every return to the foreground, so the fetch repeats each time. Without
        // a network, nothing is requested and progressLayout stays visible, because only
        // showTrailData hides it.
        if (NetworkManager.isNetworkAvailable(this)) {
            if (StringUtils.isValid(trailListId)) {
                fetchTrails();
            } else if (StringUtils.isValid(slug)) {
                // This activity is the SlugListener, so the resolved id arrives in
                // onTrailListIdReceived.
                lanraVoManagers.getTrailBySlug(slug, "trail", this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // size - 2 is used as the item count here, leaving out two items. With 10 items and
            // position 8, it sends "1", "8", "8"; with position 5, it sends "0", "5", "8". If
            // trail is still null, the call throws and the catch skips the pause and the exit
            // transition.
            Utils.sendContentTracking(this, trail.getTrailId(), position >= geoChats.size() - 2 ? "1" : "0", position <= geoChats.size() - 2 ? String.valueOf(position) : String.valueOf(geoChats.size() - 2), String.valueOf(geoChats.size() - 2), "1");
            pausePlayback2();
            if (isFinishing()) {
                // The slide-down exit animation is used only when the screen is really closing,
                // not on every pause.
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 101 is the storage permission request. Once it is granted, the adapter
        // repeats its download or share action.
        if (requestCode == 101) {
            if (grantResults.length > 0) {
                // Permission Granted
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    adapter.downloadOrShareVideo();
                } else {
                    Utils.showSnackbar(findViewById(R.id.mainLayout), getString(R.string.storage_permission_denied), true);
                }
            } else {
                Utils.showSnackbar(findViewById(R.id.mainLayout), getString(R.string.storage_permission_denied), true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown before the handler callbacks are dropped, so no scroll fires after
        // the activity is destroyed.
        pausePlayback();
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(delayedScrollRunnable);
        }
    }

    @Override
    public void onBackPressed() {
        if (swipeCount != 0 && geoChats != null) {
            // This is integer percent. For example, 3 swipes over 8 items gives 300 / 8 = 37,
            // which logs MEDIUM; 9 swipes over 8 items gives 112, which logs UNCATEGORIZED.
            int swipePercentage = 100 * (swipeCount) / geoChats.size();
            if (swipePercentage <= 25) {
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SWIPE_LOW");
            } else if (swipePercentage <= 50) {
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SWIPE_MEDIUM");
            } else if (swipePercentage <= 75) {
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SWIPE_AVERAGE");
            } else if (swipePercentage <= 100) {
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SWIPE_HIGH");
            } else {
                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SWIPE_UNCATEGORIZED");
            }
        }
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_BACK_CLICK");
        // When no other activity of the task is behind this one, the default back step is not
        // used: the activity finishes and openHomeClearingTask is called.
        if (app.lanravo.util.Utils.hasOtherTaskActivity(TrailListActivity.this)) {
            super.onBackPressed();
        } else {
            finish();
            obfuscated.AppUtils2.openHomeClearingTask(this, null);
        }
    }

    @Override
    public void onClick(View view) {
        // trailImage acts as the back button.
        if (view == trailImage) {
            onBackPressed();
        } else if (view == userStatusImage) {
            if (user != null) {
                if (NetworkManager.isNetworkAvailable(this)) {
                    // A status of "false" means the user is not followed. Following is applied at
                    // once: the server call with 1, the local status and the icon all change
                    // without waiting for a reply. Unfollowing first asks for confirmation.
                    if (user.getUserStatus().equalsIgnoreCase("false")) {
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_FOLLOW_USER_CLICK");
                        profileManager.setFollowStatus(user.getUserId(), 1, false);
                        user.setUserStatus("true");
                        userStatusImage.setImageResource(R.drawable.ic_profile_following);
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_UNFOLLOW_USER_CLICK");
                        final Dialog dialog = new Dialog(TrailListActivity.this, R.style.FullWidthDialogBox);
                        dialog.setContentView(R.layout.layout_custom_default_dialog);
                        UiHelper.setDialogWindow(0, dialog.getWindow(), dialog, false, false);
                        TextView textView = dialog.findViewById(R.id.linkTitleInfoTextView);
                        Button ok = dialog.findViewById(R.id.ok_link_btn);
                        Button cancel = dialog.findViewById(R.id.cancel_link_btn);
                        ok.setVisibility(View.VISIBLE);
                        cancel.setVisibility(View.VISIBLE);
                        textView.setText(Html.fromHtml("Unfollow <b>@" + user.getUserHandle() + "</b>?"));
                        ok.setText("Unfollow");
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A status of 0 unfollows; the local state and icon change only
                                // when the user confirms.
                                profileManager.setFollowStatus(user.getUserId(), 0, false);
                                user.setUserStatus("false");
                                userStatusImage.setImageResource(R.drawable.ic_profile_follow);
                                dialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            }
        } else if (view == userImage && user != null) {
            // Opens the poster's profile with a tracking bundle that names this screen and click.
            Bundle bundle = UiHelper.createTrackingBundle("Trails", "USERPROFILE_TRAIL_CLICK");
            bundle.putString("userId", user.getUserId());
            bundle.putString("fragment", "fragment_user_profile");
            Utils.openUserProfiles(TrailListActivity.this, bundle);
        }
    }

    public final void fetchTrails() {
        // Appending "" turns each double into its decimal text; for example, 12.5 becomes "12.5".
        double[] latlng = Utils.getSavedCoordinates(this);
        String lat = new StringBuilder().append(latlng[0]).append("").toString();
        String lng = new StringBuilder().append(latlng[1]).append("").toString();
        String userId = SPUtils.getUserId();
        // In Volley, method 1 is POST. The request carries the user id, trailListId and the saved
        // coordinates, and both listeners call back to this activity.
        Request request = new TrailsRequest(lanraVoManagers, 1, "https://backend.example/expresso/fetchAllLanraVoTrails.php",
                new TrailsResponseListener(lanraVoManagers, lat, lng, this), new TrailsErrorListener(lanraVoManagers, this),
                userId, trailListId, lat, lng);
        // Uses a 10 s timeout, 0 retries and a backoff of 1.0, so a slow reply fails once and is
        // not resent.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        // The "fetch_lanravo" tag lets the queue cancel these requests as a group.
        VolleyController.getInstance().addToRequestQueue(request, "fetch_lanravo");
    }

    @Override
    public void pausePlayback() {
        try {
            if (adapter != null) {
                adapter.scrollReported = false;
            }
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.cancel();
            }

            // In power-save mode the countdown is the delayed Runnable rather than an animator.
            if (app.lanravo.util.Utils.isPowerSaveOn(this)) {
                handler.removeCallbacks(delayedScrollRunnable);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * A resumable pause used by onPause: the animator is paused rather than cancelled, and the
     * playing post is paused. Setting the progress to its own value pins the bar where it stands.
     */
    public void pausePlayback2() {
        if (progressAnimator != null) {
            scrollProgressBar.setProgress(scrollProgressBar.getProgress());
            if (!progressAnimator.isPaused()) {
                progressAnimator.pause();
            }
        }
        if (adapter != null) {
            if (adapter.currentHolder != null) {
                if (adapter.playerHelper != null && adapter.playerHelper.isPlaying()) {
                    adapter.playerHelper.playable.pause();
                    // A paused video shows the holder's play button and shade (as its own tap-to-pause
                    // does); a voice post's progress bar stops.
                    if (adapter.currentHolder.chat.isVideo.equalsIgnoreCase(String.valueOf(true))) {
                        adapter.currentHolder.playButton.setVisibility(View.VISIBLE);
                        adapter.currentHolder.playerShadow.setVisibility(View.VISIBLE);
                    } else if (adapter.currentHolder.chat.isVoice.equalsIgnoreCase(String.valueOf(true))) {
                        adapter.currentHolder.cancelAudioProgress();
                    }
                }
            }
            adapter.scrollReported = false;
        }
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
            isPausedByUser = true;
        }
    }

    @Override
    public void onTrailListIdReceived(String trailListId) {
        if (StringUtils.isValid(trailListId)) {
            this.trailListId = trailListId;
            position = 0;
            fetchTrails();
        }
    }

    /**
     * Hides the loader, stores the trail, user and source, and copies the items into geoChats.
     */
    public void showTrailData(ArrayList<LanraVo> geoChats, Trail trail, User user, String feedSource) {
        progressLayout.setVisibility(View.GONE);
        this.trail = trail;
        this.user = user;
        this.feedSource = feedSource;
        this.geoChats.clear();
        this.geoChats.addAll(geoChats);

        if (StringUtils.isValid(lanraVoId)) {
            lanraVoIndexMap.clear();
            // Only indexes 1 through size - 2 are mapped, so the first and last items can never be
            // the target. For example, with 5 items, indexes 1, 2 and 3 are mapped. When ids
            // repeat, the later index wins.
            for (int i = 1; i < this.geoChats.size() - 1; i++) {
                lanraVoIndexMap.put(this.geoChats.get(i).getLanraVoId(), i);
            }
            // When lanraVoId is not one of the mapped ids, position keeps its current value.
            Integer index = lanraVoIndexMap.get(lanraVoId);
            if (index != null) {
                position = index;
            }
        }
        // The love icon is the screen's only view of the trail's loves.
        Utils.setLoveIconForType(trailLikeImageView, this.trail.getTrailLoveCounter(), "STORY");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPostsLoaded(ArrayList<Post> posts, String nextId) {

    }

    @Override
    public void onPostsRefreshed(ArrayList<Post> posts, String prevId) {

    }

    @Override
    public void onPostsAppended(ArrayList<Post> posts, String nextId) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPostsEmpty() {

    }

    @Override
    public void onTrailLoveChanged(int trailId, int loves) {
        // The love icon is the screen's only view of the trail's loves.
        Utils.setLoveIconForType(trailLikeImageView, loves, "STORY");
    }

    @Override
    public void onLoveChanged(int loves, String postId, Trail trail) {
        // Forwarded to the adapter, which holds the per-post love views.
        adapter.onLoveChanged(loves, postId, trail);
    }

    @Override
    public void onLoveRemoved(int loves, String postId, Trail trail) {

    }

    @Override
    public void onPlayerInteraction() {
        if (progressAnimator != null) {
            scrollProgressBar.setProgress(scrollProgressBar.getProgress());
            if (progressAnimator.isPaused()) {
                progressAnimator.resume();
            } else {
                progressAnimator.pause();
            }
        }
        if (app.lanravo.util.Utils.isPowerSaveOn(this)) {
            handler.removeCallbacks(delayedScrollRunnable);
        }
    }

    @Override
    public void scheduleScroll(int duration) {
        scrollCancelled = false;
        // Progress is reset first because ofInt with a single value starts from the property's
        // current value; the bar then runs linearly from 0 to 100.
        scrollProgressBar.setProgress(0);
        progressAnimator = null;

        // In power-save mode the bar is not animated; only the delayed Runnable is posted.
        if (app.lanravo.util.Utils.isPowerSaveOn(this)) {
            handler.removeCallbacks(delayedScrollRunnable);
            delayedScrollRunnable = new DelayedScrollTask();
            handler.postDelayed(delayedScrollRunnable, duration);
        } else {
            progressAnimator = ObjectAnimator.ofInt(scrollProgressBar, "progress", 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(duration);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    try {
                        // Runs after both a natural end and a cancel. pausePlayback removes the
                        // listeners and resets scrollReported before any scroll.
                        pausePlayback();
                        if (!scrollCancelled) {
                            trailContainer.smoothScrollToPosition(position + 1);
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
            progressAnimator.start();
        }
    }

    /**
     * The power-save form of the advance; it obeys the same scrollCancelled check as the
     * animator's end.
     */
    private class DelayedScrollTask implements Runnable {
        @Override
        public void run() {
            if (!scrollCancelled) {
                trailContainer.smoothScrollToPosition(position + 1);
            }
        }
    }

    /**
     * Re-times the countdown from where the bar stands. In power-save mode scheduleScroll leaves
     * progressAnimator null, so nothing happens there.
     */
    public void restartProgress() {
        if (progressAnimator != null) {
            // The flag must be set before cancel(), because cancel() fires onAnimationEnd and that
            // handler must see it and skip the scroll.
            scrollCancelled = true;
            int progress = (int) progressAnimator.getAnimatedValue();
            int totalDuration = 3000;
            // Each percent of progress stands for 30 ms of the 3 s run; 2 s are added on top.
            long completedDuration = totalDuration - (progress * (totalDuration / 100));
            int remainingDuration = (int) completedDuration + 2000;
            progressAnimator.cancel();
            // scheduleScroll clears scrollCancelled, so the new countdown advances normally.
            scheduleScroll(remainingDuration);
        }
    }
}
