/*
 * Drives a full-screen story viewer for one trail in a RecyclerView. Position 0 is a cover header,
 * the last position is an end card with suggested trails, and every position between is a body
 * page that shows one TrailData as video, voice, HTML or image. Holders do not move the story
 * themselves: they call pause, advance, skip and show methods on the TrailStoryBaseFragment held
 * in navigationListener, and body holders, as ToroPlayer items, let ExoPlayer state start and
 * pause the fragment's progress view. Touch state, the last swipe time and the audioStarted flag
 * live on the adapter and are shared by all holders. Likes, saves, follows and shares go through
 * TrailPostManagers, ProfileManager, AppManager and Utils, and guest users get a login sheet
 * instead.
 */
package app.lanravo.revamp.activity.trailstory;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.activity.chromebrowser.ChromeBrowserInstance;
import app.lanravo.revamp.adapter.BaseViewHolder;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.blog.Constants;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.model.TrailData;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.model.UserDetail;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.StoryZoomAnimation;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.ui.activities.SavedActivity;
import app.lanravo.ui.widgets.ReadableCountTextView;
import app.lanravo.ui.widgets.TrailFlowLayout;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.PostUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.lanravo.util.smallbang.SmallBang;
import app.lanravo.util.smallbang.SmallBangListener;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.ToroUtil;
import app.lanravo.util.toro.exoplayer.ExoPlayerViewHelper;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.obsafen.video.trimmer.util.TrimVideoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import obsfuctaed.FollowClickListener;
import app.lanravo.util2.CommonHelper;

import obsfuctaed.UiHelper;

import org.jetbrains.annotations.NotNull;

/**
 * The item count comes from trailDataList, not from stories. The stories list feeds only the
 * footer's suggestion row, and previousStories feeds only the footer's back button.
 */
@Deprecated
public class TrailStoryAdapter extends RecyclerView.Adapter implements TrailPostManagers.LikeListener,
        PostUtils.PostUtilListener {
    public SharedPreferences sharedPreferences;
    public DBHelper dbHelper;
    public Activity activity;
    /**
     * Declared as an empty interface, but every use in this class casts it to
     * TrailStoryBaseFragment without a null check. It must therefore hold that fragment before any
     * holder is bound, touched or receives a player event.
     */
    public StoriesNavigationListener navigationListener;
    public UserDetail userDetail;
    /**
     * One TrailPostManagers and one ProfileManager are built per adapter and shared by every
     * holder for like, save, wish-list and follow requests.
     */
    public TrailPostManagers postManager;
    public ProfileManager profileManager;
    /**
     * Trails listed in the footer's suggestion row. When this list is empty, the footer hides both
     * the row and the next button.
     */
    public List<Story> stories;
    /**
     * Trails reached by the footer's back button, indexed by TrailStoryActivity.lastPosition minus
     * one.
     */
    public List<Story> previousStories;
    /**
     * Holds one entry per adapter position, including the header slot at 0 and the footer slot at
     * the end. Body holders therefore read trailDataList.get(position) directly.
     */
    public List<TrailData> trailDataList;
    public TypeTrailsData.Trail trail;
    /**
     * When valid, the header shows the visibility switch. The switch starts checked only when the
     * value equals "1", compared case-insensitively.
     */
    public String trendingFlag;
    /**
     * Both burst views are attached to the activity once here. SmallBang plays on the post save
     * icon, and CustomSmallBang is handed to Utils.handleTrailLikeClick for the like icon.
     */
    public SmallBang smallBang;

    /**
     * Adapter-wide, not per holder. Once any body holder reaches STATE_READY this stays true, so
     * later holders skip the first-ready branch that starts the story timer.
     */
    public boolean audioStarted;
    /**
     * True when the trail's owner is the signed-in user. It hides the follow button and picks the
     * own/other label in every analytics call.
     */
    public boolean isOwnTrail;
    public CustomSmallBang customSmallBang;
    /**
     * Points at the helper of whichever body holder last ran initialize with playable media.
     */
    public ExoPlayerViewHelper currentPlayerHelper;

    /**
     * Holds the elapsedRealtime of the last swipe-open or description toggle. Both openTrail and
     * toggleDescription ignore calls within 500 ms of it, so each one also blocks the other for
     * that window.
     */
    public long lastSwipeTime = 0;
    /**
     * Gesture state shared by every holder. ACTION_DOWN writes the start time and start Y,
     * ACTION_MOVE and ACTION_UP write the current Y, and ACTION_UP derives swipeDuration and speed
     * from these values.
     */
    public long swipeDuration;
    public long touchStartTime;
    public float touchStartY;
    public float touchCurrentY;


    /**
     * Keeps references to the passed lists rather than copies. It builds the per-adapter managers
     * and burst views, preloads blur images for the body pages and decides isOwnTrail.
     */
    public TrailStoryAdapter(Activity activity, List<Story> stories, List<Story> previousStories,
                             List<TrailData> trailDataList,
                             TypeTrailsData.Trail trail, UserDetail userDetail, String trendingFlag) {
        this.activity = activity;
        this.stories = stories;
        this.previousStories = previousStories;
        this.trailDataList = trailDataList;
        this.userDetail = userDetail;
        this.trail = trail;
        this.trendingFlag = trendingFlag;
        sharedPreferences = SharedPreferences.instance();
        dbHelper = DBHelper.getInstance(activity);
        postManager = new TrailPostManagers(activity);
        profileManager = new ProfileManager(activity);
        smallBang = SmallBang.attach(activity);
        customSmallBang = CustomSmallBang.attach(activity);

        // Indexes 1 to size-2 skip the header and footer slots, so five entries visit 1, 2 and 3.
        // The check is on the post image but the preload fetches its blur variant, which lets the
        // first blurred frame come from Glide's cache.
        for (int i = 1; i < trailDataList.size() - 1; i++) {
            TrailData trailData = trailDataList.get(i);
            if (StringUtils.isValid(trailData.getLanraVoImage()))
                Glide.with(activity).load(trailData.getImageList().getBlur()).preload();
        }

        // Compares the owner id with the stored user id. userDetail must be non-null at this
        // point, even though the click handlers null-check it later.
        isOwnTrail = SPUtils.isUserId(userDetail.getUserId());
    }

    /**
     * View types come from getItemViewType: 0 is the header, 1 a body page and 2 the footer. Any
     * other value also gets a body holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0: {
                view = UiHelper.inflate(parent, R.layout.layout_story_header, parent, false);
                return new TrailStoryAdapter.HeaderViewHolder(view);
            }
            case 1: {
                view = UiHelper.inflate(parent, R.layout.layout_story_body, parent, false);
                return new TrailStoryAdapter.BodyViewHolder(view);
            }
            case 2: {
                view = UiHelper.inflate(parent, R.layout.layout_story_footer, parent, false);
                return new TrailStoryAdapter.FooterViewHolder(view);
            }
            default: {
                view = UiHelper.inflate(parent, R.layout.layout_story_body, parent, false);
                return new TrailStoryAdapter.BodyViewHolder(view);
            }
        }
    }

    /**
     * Swipe-up handler shared by all three holders. It logs the event and opens the trail's
     * comments, at most once per 500 ms of elapsedRealtime. A second swipe 300 ms after the first
     * is ignored and does not move lastSwipeTime.
     */
    public static void openTrail(TrailStoryAdapter adapter) {
        if (SystemClock.elapsedRealtime() - adapter.lastSwipeTime >= 500) {
            FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_SWIPE_UP");
            Utils.openComments(adapter.activity, adapter.trail.getTrailId(), true);
            adapter.lastSwipeTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Scales only the alpha channel and passes red, green and blue through unchanged. For an alpha
     * of 128 and a factor of 0.9, 128 * 0.9 = 115.2, which Math.round turns into 115.
     */
    public static int fadeColor(TrailStoryAdapter adapter, int colorToFade, float alpha) {
        int alphaComponent = Color.alpha(colorToFade);
        alphaComponent = Math.round(alphaComponent * alpha);
        int red = Color.red(colorToFade);
        int green = Color.green(colorToFade);
        int blue = Color.blue(colorToFade);
        return Color.argb(alphaComponent, red, green, blue);
    }

    /**
     * Returns 0 for header or footer holders and when no player is attached. With the flag true it
     * returns the time left rather than the position: a duration of 60000 ms at position 15000 ms
     * gives 45000.
     */
    public long getPlaybackPosition(RecyclerView.ViewHolder viewHolder, boolean elapsed) {
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) viewHolder;
            Player player = bodyHolder.playerView.getPlayer();
            return player == null ? 0 : (elapsed ? (player.getDuration() - player.getCurrentPosition()) : player.getCurrentPosition());
        } else {
            return 0;
        }
    }

    /**
     * Moves the attached player 10000 ms from its current position, then resumes play through the
     * helper's playable. From 25000 ms, forward seeks to 35000 and back seeks to 15000. Nothing
     * happens unless this is a body holder with both a helper and a player.
     */
    public void seekByTenSeconds(RecyclerView.ViewHolder viewHolder, boolean forward) {
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) viewHolder;
            ExoPlayerViewHelper playerHelper = bodyHolder.playerHelper;
            Player player = bodyHolder.playerView.getPlayer();
            if (playerHelper != null && player != null) {
                long seekPosition = player.getCurrentPosition();
                player.seekTo(forward ? seekPosition + (10 * 1000) : seekPosition - (10 * 1000));
                playerHelper.playable.play();
            }
        }
    }

    /**
     * Only a successful result whose message contains "Saved" shows the bottom toast-style dialog,
     * and tapping it opens the saved screen. Any other result shows nothing.
     */
    @Override
    public void onWishListUpdated(boolean apiSuccess, String message) {
        if (apiSuccess && !message.isEmpty() && message.contains("Saved")) {
            final Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.custom_toast_two);
            dialog.setCanceledOnTouchOutside(true);
            // BOTTOM with FILL_HORIZONTAL plus y = 150 lifts the dialog 150 pixels above the
            // bottom edge. The width and height set below make it span the screen and wrap its
            // content.
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
            wmlp.y = 150;
            LinearLayout customToastLayout = dialog.findViewById(R.id.customToastLayout);
            TextView customToastTextView = dialog.findViewById(R.id.customToastTextView);
            customToastTextView.setText(message);

            customToastLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    FirebaseAnalyticsEvent.logEvent("SAVED", "SHOW_SAVED_CLICK");
                    Utils.sendFilterAnalytics("trail_story", "", "show_saved", "click",
                            "", "", "", "", "");
                    ActivityUtils.startActivityIfOnline(activity, SavedActivity.class, null);
                }
            });

            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;  //this is layout_width
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT; //this is layout_height
            dialog.getWindow().setAttributes(wmlp);

            dialog.show();

            // The Timer dismisses the dialog after 3000 ms and then cancels itself so its thread
            // ends. A tap on the dialog dismisses it sooner.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog.dismiss();
                    timer.cancel();
                }
            }, 3000);
        }
    }


    /**
     * Counts trailDataList, which already includes the header and footer slots.
     */
    @Override
    public int getItemCount() {
        return trailDataList.size();
    }

    /**
     * With five entries, position 0 is type 0, positions 1 to 3 are type 1 and position 4 is type
     * 2. With a single entry, position 0 is checked first and becomes the header, so no footer
     * appears.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else if (position == getItemCount() - 1)
            return 2;
        else
            return 1;
    }

    /**
     * Every holder type extends BaseViewHolder, so all binding is left to each holder's
     * bind(position).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    /**
     * The three LikeListener callbacks do nothing in this adapter.
     */
    @Override
    public void onPostAction(int position) {

    }

    @Override
    public void onTrailLoved(int position, String loveTagname, TypeTrailsData.Trail trail) {

    }

    @Override
    public void onTrailUnloved(int position, String loveName, TypeTrailsData.Trail trail) {

    }

    /**
     * Cover page at position 0. It shows the trail thumbnail with a slow zoom, the owner, counts,
     * tags and the optional visibility switch. Taps and swipes on its skip and reverse areas
     * become story navigation.
     */
    public class HeaderViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static final int defaultFlag = 0;

        @BindView(R.id.userImageView)
        public ImageView mUserImageView;

        @BindView(R.id.trailNameTextView)
        public TextView mTrailNameTextView;

        @BindView(app.selravo.R.id.userNameTextView)
        public TextView mUserNameTextView;

        @BindView(R.id.likeImageView)
        public ImageView mLikeImageView;

        @BindView(R.id.likeTextView)
        public TextView mLikeTextView;

        @BindView(R.id.bookmarkTextView)
        public TextView bookmarkTextView;

        @BindView(R.id.commentTextView)
        public TextView mCommentTextView;

        @BindView(R.id.likeLayout)
        public RelativeLayout mLikeLayout;

        @BindView(R.id.thumbImageView)
        public ImageView mThumbImageView;

        @BindView(R.id.commentLayout)
        public RelativeLayout mCommentLayout;

        @BindView(R.id.shareLayout)
        public RelativeLayout mShareLayout;

        @BindView(R.id.downloadLayout)
        public RelativeLayout mDownloadLayout;

        @BindView(R.id.followUserLayout)
        public RelativeLayout followUserLayout;

        @BindView(R.id.followUserTextView)
        public TextView mFollowUserTextView;

        @BindView(R.id.isTrending)
        public Switch mIsTrendingSwitch;

        @BindView(R.id.viewCountTextView)
        public ReadableCountTextView viewCountTextView;

        @BindView(R.id.viewTagsTextView)
        public TextView viewTagsTextView;

        @BindView(R.id.trailTagsLayout)
        public LinearLayout trailTagsLayout;

        public View rootView;
        /**
         * Created on the first zoomThumb call and reused afterwards.
         */
        public StoryZoomAnimation zoomAnimation;
        /**
         * Index 0 is set while the skip area is held and index 1 while the reverse area is held. A
         * tap on one side is then ignored if the other side is still down.
         */
        public boolean[] touchLocked = new boolean[2];
        /**
         * Set once the thumbnail has loaded, so later Glide callbacks, for example after a rebind,
         * do not restart the story timer or the zoom. A failed load clears it.
         */
        public boolean imageLoaded;


        /**
         * Binds views and click targets once per holder. The trending switch listener only swaps
         * the label between "Visible" and "Hidden"; no request is sent from this holder.
         */
        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
            mLikeLayout.setOnClickListener(this);
            mCommentLayout.setOnClickListener(this);
            mShareLayout.setOnClickListener(this);
            mDownloadLayout.setOnClickListener(this);
            mUserImageView.setOnClickListener(this);
            mUserNameTextView.setOnClickListener(this);

            if (StringUtils.isValid(trendingFlag)) {
                mIsTrendingSwitch.setVisibility(View.VISIBLE);
                if (trendingFlag.equalsIgnoreCase("1")) {
                    mIsTrendingSwitch.setChecked(true);
                    mIsTrendingSwitch.setText("Visible");
                } else {
                    mIsTrendingSwitch.setChecked(false);
                    mIsTrendingSwitch.setText("Hidden");
                }
                mIsTrendingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            mIsTrendingSwitch.setText("Visible");
                        } else {
                            mIsTrendingSwitch.setText("Hidden");
                        }
                    }
                });
            } else mIsTrendingSwitch.setVisibility(View.GONE);
        }

        @Override
        public void bindContent() {

        }

        /**
         * Fills the cover from the adapter's trail and userDetail rather than from trailDataList.
         */
        @Override
        public void bind(int position) {
            // Clearing any running animation first lets the zoom start over when the holder is
            // rebound.
            mThumbImageView.clearAnimation();
            if (StringUtils.isValid(trail.getThumbImage())) {

                new CountDownTimer(300, 1) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();

                ((RequestBuilder) Glide.with(Selravo.appContext).load(trail.getThumbImage()).placeholder(R.color.transparent)).listener(new RequestListener<Drawable>() {
                    // The first successful load starts the fragment's 3000 ms cover timer and a
                    // zoom of the same length. Returning false lets Glide still place the drawable
                    // in the view.
                    @Override
                    public boolean onResourceReady(final Drawable data, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        if (!HeaderViewHolder.this.imageLoaded) {
                            ((TrailStoryBaseFragment) navigationListener).showCurrentStory(3000);
                            HeaderViewHolder.this.zoomThumb(3000, HeaderViewHolder.this.mThumbImageView, false);
                            imageLoaded = true;
                        }
                        return false;
                    }

                    // Returning false leaves the failure to Glide's own handling. The story timer
                    // is not started on this path.
                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        HeaderViewHolder.this.imageLoaded = false;
                        return false;
                    }
                }).into(HeaderViewHolder.this.mThumbImageView);
            }
            // The name is URL-decoded before the check. A name that does not decode to a valid
            // string hides the text view but keeps its space, because the view is set to
            // INVISIBLE.
            if (StringUtils.isValid(Utils.urlDecode(trail.getName()))) {
                mTrailNameTextView.setText(Utils.urlDecode(trail.getName()));
            } else {
                mTrailNameTextView.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isValid(userDetail.getUserName())) {
                Utils.loadAvatarWithFallback(mUserImageView, userDetail.getUserAvatar(), userDetail.getUserName(), 20);
                // Names longer than 20 characters are cut to 20 and followed by "...". A
                // 25-character name therefore shows its first 20 characters plus the dots, 23
                // characters in all.
                if (userDetail.getUserName().length() > 20) {
                    StringBuffer myName = new StringBuffer(userDetail.getUserName());
                    myName.replace(20, userDetail.getUserName().length(), "...");
                    mUserNameTextView.setText(myName);
                } else {
                    mUserNameTextView.setText(userDetail.getUserName());
                }
            } else {
                // Without a user name the circular avatar loader is used, and the name view is
                // kept invisible.
                Utils.loadProfileImageCircle(mUserImageView, userDetail.getUserAvatar());
                mUserNameTextView.setVisibility(View.INVISIBLE);
            }

            // The follow button shows only when the trail belongs to another user who is not yet
            // followed.
            if (isOwnTrail) {
                followUserLayout.setVisibility(View.GONE);
            } else {
                if (userDetail.following()) {
                    followUserLayout.setVisibility(View.GONE);
                } else {
                    followUserLayout.setVisibility(View.VISIBLE);
                }
            }

            Utils.setLoveIconForType(mLikeImageView, trail.getLikeCounter(), "STORY");
            // A count of 0 sets no text, so the view keeps whatever text it already had. A count
            // of 1 gives "1 Like" and 7 gives "7 Likes". Comments follow the same pattern below.
            if (StringUtils.isValid(String.valueOf(trail.getLikeCount()))) {
                if (trail.getLikeCount() > 1) {
                    mLikeTextView.setText(String.valueOf(trail.getLikeCount() + " Likes"));
                } else if (trail.getLikeCount() == 1) {
                    mLikeTextView.setText(String.valueOf(trail.getLikeCount() + " Like"));
                }
            }
            if (StringUtils.isValid(String.valueOf(trail.getTotalComments()))) {
                if (trail.getTotalComments() == 1) {
                    mCommentTextView.setText(String.valueOf(trail.getTotalComments() + " Comment"));
                } else if (trail.getTotalComments() > 1) {
                    mCommentTextView.setText(String.valueOf(trail.getTotalComments() + " Comments"));
                }
            }

            // Only the saved state updates the label; an unsaved trail keeps the layout's default
            // text.
            if (trail.isSaved()) {
                bookmarkTextView.setText(R.string.saved);
            }


            followUserLayout.setOnClickListener(new FollowClickListener(this));

            // A tale count of zero or less blanks the view count instead of showing the trail's
            // views.
            if (trail.getTaleCount() <= 0)
                viewCountTextView.setText("");
            else
                viewCountTextView.setText(trail.getViews());

            // Each tag is followed by a space, so ["hike", "lake"] becomes "hike lake ". An empty
            // list leaves the tag row in whatever visibility it already had.
            if (trail.getUgTrailMetaData().size() > 0) {
                StringBuilder tags = new StringBuilder();
                for (int i = 0; i < trail.getUgTrailMetaData().size(); i++) {
                    tags.append(trail.getUgTrailMetaData().get(i) + " ");
                }

                trailTagsLayout.setVisibility(View.VISIBLE);
                viewTagsTextView.setText(tags.toString());
            }

        }

        public TrailStoryAdapter getAdapter() {
            return TrailStoryAdapter.this;
        }

        /**
         * Every header action needs a network; when offline, a tap does nothing and shows no
         * message. Each action logs analytics with the own/other label before acting.
         */
        @Override
        public void onClick(View view) {
            if (NetworkManager.isNetworkAvailable(activity)) {
                if (view == mLikeLayout) {
                    // A guest session gets a login bottom sheet, tagged with the action as its
                    // source, instead of the like.
                    if (AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
                        Bundle bundle = UiHelper.createBundle("source", "like");
                        CommonHelper.newLoginSheet(bundle)
                                .show(((TrailStoryActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_LIKE_CLICK");
                        Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "like", "click",
                                trail.getTrailId(), "", "", "", "");
                        Utils.handleTrailLikeClick(activity, trail.getLikeCount(), trail.getLikeCounter(), postManager, trail, TrailStoryAdapter.this, customSmallBang, mLikeImageView, mLikeTextView, "STORY");
                    }
                } else if (view == mCommentLayout) {
                    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_COMMENT_CLICK");
                    Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "comment", "click",
                            trail.getTrailId(), "", "", "", "");
                    Utils.openComments(activity, trail.getTrailId(), true);
                } else if (view == mDownloadLayout) {
                    if (AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
                        Bundle bundle = UiHelper.createBundle("source", "download");
                        CommonHelper.newLoginSheet(bundle)
                                .show(((TrailStoryActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_SHARE_CLICK");
                        Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "download", "click",
                                trail.getTrailId(), "", "", "", "");

                        ((TrailStoryBaseFragment) navigationListener).pauseStory();
                        // The story is paused first, so it does not advance while the share flow
                        // is open.
                        new AppManager(activity).onShareClicked(trail.getTrailId(), "", activity, "TrailCover");
                    }

                } else if (view == mShareLayout) {
                    Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "share", "click",
                            trail.getTrailId(), "", "", "", "");
                    new AppManager(activity).startApiRequest(trail.getTrailId(), false);
                } else if (view == mUserImageView) {
                    if (userDetail != null) {
                        FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_COVER_USER_IMAGE_CLICK");
                        Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "profile_image", "click",
                                trail.getTrailId(), "", "", "", "");
                        Bundle args = new Bundle();
                        args.putString("USER_ID", userDetail.getUserId());
                        Utils.openUserProfiles(activity, args);
                    }
                } else if (view == mUserNameTextView) {
                    if (userDetail != null) {
                        FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_COVER_USER_NAME_CLICK");
                        Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "profile_name", "click",
                                trail.getTrailId(), "", "", "", "");
                        Bundle args = new Bundle();
                        args.putString("USER_ID", userDetail.getUserId());
                        Utils.openUserProfiles(activity, args);
                    }
                }
            }
        }

        /**
         * Creates the zoom on first use with the given duration and image view, then starts it.
         * Later calls keep that first duration and view. When isFirstResource is true, the
         * animation is stopped before start() is called again.
         */
        public void zoomThumb(int duration, ImageView imageView, boolean isFirstResource) {
            if (this.zoomAnimation == null) {
                this.zoomAnimation = new StoryZoomAnimation(imageView);
                this.zoomAnimation.duration = duration;
                this.zoomAnimation.start();
                return;
            }
            if (isFirstResource) {
                this.zoomAnimation.stop();
            }
            this.zoomAnimation.start();
        }


        /**
         * Handles the two invisible tap areas over the cover. ACTION_DOWN pauses the story and
         * records the start time and Y. ACTION_UP chooses between a swipe-up that opens comments
         * and a tap that changes page. ACTION_MOVE only tracks Y, and returning false hands other
         * actions back to the view.
         */
        @OnTouch({R.id.skip, R.id.reverse})
        public boolean onTouch(View view, MotionEvent touch) {
            switch (touch.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    switch (view.getId()) {
                        case R.id.reverse:
                            // Only the pointer with id 0 updates the start Y, so a second finger
                            // landing does not reset it.
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchStartY = touch.getY(touch.getPointerId(0));
                            }
                            touchStartTime = System.currentTimeMillis();
                            touchLocked[1] = true;
                            ((TrailStoryBaseFragment) navigationListener).pauseStory();
                            break;

                        case R.id.skip:
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchStartY = touch.getY(touch.getPointerId(0));

                            }

                            touchStartTime = System.currentTimeMillis();
                            ((TrailStoryBaseFragment) navigationListener).pauseStory();
                            touchLocked[0] = true;
                            break;
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    switch (view.getId()) {
                        case R.id.reverse: {
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchCurrentY = touch.getY(touch.getPointerId(0));
                            }
                            // Speed is measured in pixels per millisecond. Moving 400 px up in 500
                            // ms gives -0.8: |dist| > 300, 0.8 > 0.2 and the sign is negative, so
                            // comments open. A 20 px drift over 150 ms gives 0.13, which counts as
                            // a tap, and the story steps back unless the skip side is also held.
                            swipeDuration = System.currentTimeMillis() - touchStartTime;
                            float distY = touchCurrentY - touchStartY;
                            float signedSpeedY = distY / swipeDuration;
                            float speedY = Math.abs(signedSpeedY);

                            // a fast or long upward swipe opens the trail, anything else is a tap
                            if ((speedY > 1 || Math.abs(distY) > 300) && speedY > .2 && signedSpeedY < 0) {
                                openTrail(TrailStoryAdapter.this);
                            } else if (!touchLocked[0]) {
                                ((TrailStoryBaseFragment) navigationListener).skipToPrevious(false);
                            }
                            // Clearing the flag on release lets taps on the skip side act again.
                            touchLocked[1] = false;
                            break;
                        }

                        // Mirrors the reverse case. The same swipe test opens comments; otherwise
                        // a tap skips forward unless the reverse side is held.
                        case R.id.skip: {
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchCurrentY = touch.getY(touch.getPointerId(0));
                            }
                            swipeDuration = System.currentTimeMillis() - touchStartTime;
                            float distanceY = touchCurrentY - touchStartY;
                            float signedSwipeSpeed = distanceY / swipeDuration;
                            float swipeSpeed = Math.abs(signedSwipeSpeed);

                            if ((swipeSpeed > 1 || Math.abs(distanceY) > 300) && swipeSpeed > .2 && signedSwipeSpeed < 0) {
                                openTrail(TrailStoryAdapter.this);
                            } else if (!touchLocked[1]) {
                                ((TrailStoryBaseFragment) navigationListener).skipToNext(false);
                            }
                            touchLocked[0] = false;
                            break;
                        }
                    }
                    return true;

                // Only tracks the current Y; the header draws no feedback while a finger moves.
                case MotionEvent.ACTION_MOVE: {
                    if (touch.getPointerId(touch.getActionIndex()) == 0) {
                        touchCurrentY = touch.getY(touch.getPointerId(0));
                    }

                    float swipeDistance = (touchCurrentY - touchStartY);
                    int swipeVisualDirection = swipeDistance < 0 ? -1 : swipeDistance == 0 ? 0 : 1;
                    return true;
                }

                default:
                    return false;
            }
        }
    }


    /**
     * Page for one TrailData. bind picks a video, voice, HTML or image layout. As a ToroPlayer it
     * lets the container create an ExoPlayerViewHelper whose state changes pause and resume the
     * fragment's progress bar. It registers with RxBus in its constructor, which lets it hide
     * overlays in picture-in-picture mode.
     */
    public class BodyViewHolder extends BaseViewHolder implements ToroPlayer, View.OnClickListener {

        /**
         * Set in bind for video and voice pages and cleared for HTML and image pages. initialize
         * creates a player only when this is non-null.
         */
        @Nullable
        public Uri mediaUri;
        /**
         * Created lazily in initialize and dropped by resetPlayer or release.
         */
        @Nullable
        public ExoPlayerViewHelper playerHelper;
        @BindView(R.id.downloadLayout)
        public RelativeLayout mDownloadLayout;
        @BindView(R.id.shareLayout)
        public RelativeLayout mShareLayout;
        @BindView(R.id.likeTextView)
        public TextView mLikeTextView;
        @BindView(R.id.commentTextView)
        public TextView mCommentTextView;
        @BindView(R.id.bookmarkTextView)
        public TextView bookmarkTextView;
        @BindView(R.id.likeLayout)
        public RelativeLayout mLikeLayout;
        @BindView(R.id.commentLayout)
        public RelativeLayout mCommentLayout;
        @BindView(R.id.bookmarkLayout)
        public RelativeLayout mBookmarkLayout;
        @BindView(R.id.followUserLayout)
        public RelativeLayout followUserLayout;
        @BindView(R.id.headerUserImageView)
        public ImageView mUserImageView;
        @BindView(R.id.likeImageView)
        public ImageView mLikeImageView;
        @BindView(R.id.bookmarkImageView)
        public ImageView bookmarkImageView;
        @BindView(R.id.shopTextView)
        public TextView mShopTextView;
        @BindView(R.id.shopTextViewWhatsapp)
        public TextView mShopTextViewWhatsapp;
        @BindView(R.id.shopIcon)
        public ImageView mShopImageView;
        @BindView(R.id.locationTextView)
        public TextView mLocationTextView;
        @BindView(R.id.shopLayout)
        public RelativeLayout shopLayout;
        @BindView(R.id.shopLayoutWhatsapp)
        public RelativeLayout shopLayoutWhatsapp;
        @BindView(R.id.followUserTextView)
        public TextView mFollowUserTextView;
        @BindView(R.id.descriptionLayout)
        public RelativeLayout descriptionLayout;
        @BindView(R.id.locationLayout)
        public RelativeLayout locationLayout;
        @BindView(R.id.audioProgressLayout)
        public RelativeLayout audioProgressLayout;
        @BindView(R.id.saveLayout)
        public RelativeLayout saveLayout;
        @BindView(R.id.saveImageView)
        public ImageView saveImageView;
        @BindView(R.id.playerDuration)
        public TextView playerDuration;
        @BindView(R.id.player)
        public PlayerView playerView;
        @BindView(R.id.blurryView)
        public ImageView mPostBlurImageView;
        @BindView(R.id.postImageView)
        public ImageView mPostImageView;
        @BindView(R.id.thumbImageView)
        public ImageView mThumbImageView;
        @BindView(R.id.text_blog_webview)
        public WebView web;
        @BindView(R.id.postHeaderLayout)
        public RelativeLayout postHeaderLayout;
        @BindView(R.id.mediaLayout)
        public RelativeLayout mediaLayout;
        @BindView(R.id.progressBarLoader)
        public CircularProgressView progressBarLoader;
        @BindView(R.id.descriptionFlowLayout)
        public TrailFlowLayout descriptionFlowLayout;
        @BindView(R.id.actions)
        public View actions;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView mUserNameTextView;
        @BindView(R.id.bottomActionLayout)
        public LinearLayout bottomActionLayout;
        @BindView(R.id.audiAnim)
        public ImageView mAudiAnim;
        @BindView(R.id.video_shadow)
        public View video_shadow;
        @BindView(R.id.tintCover)
        public View tintCover;

        /**
         * The TrailData at this holder's current position, replaced on each bind. Player callbacks
         * and click handlers read it.
         */
        public TrailData storyData;
        public StoryZoomAnimation zoomAnimation;

        /**
         * Starts true and is reset to true on each bind that has a description; toggleDescription
         * flips it 100 ms after being called. While it is false, a tap on skip or reverse calls
         * toggleDescription(true) instead of changing page.
         */
        public boolean descriptionExpanded = true;
        /**
         * True while a finger is on a tap area or after toggleDescription(false). Buffering then
         * keeps the loader hidden.
         */
        public boolean descriptionShown;
        /**
         * True when there is no description or it has fewer than 70 characters. Clicks on such a
         * description are ignored.
         */
        public boolean descriptionShort;

        public View rootView;
        /**
         * Index 0 is set while the skip area is held and index 1 while the reverse area is held. A
         * second finger on the other side therefore cancels the tap.
         */
        public boolean[] tapPressed = new boolean[2];
        /**
         * Cleared on STATE_ENDED. After that, voice pages ignore state changes, and video pages
         * only bring back the post image.
         */
        public boolean isPlaybackActive = true;
        /**
         * Set on STATE_BUFFERING so that the next STATE_READY resumes the paused progress view.
         */
        public boolean wasBuffering = false;

        /**
         * Binds views and click targets. The RxBus registration is what routes the KEY_PIP event
         * to enteredPip.
         */
        public BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            RxBus.get().register(this);
            this.rootView = view;
            mLikeLayout.setOnClickListener(this);
            mBookmarkLayout.setOnClickListener(this);
            mCommentLayout.setOnClickListener(this);
            mDownloadLayout.setOnClickListener(this);
            mShareLayout.setOnClickListener(this);
            saveLayout.setOnClickListener(this);
            locationLayout.setOnClickListener(this);
            mUserImageView.setOnClickListener(this);
            mUserNameTextView.setOnClickListener(this);
            shopLayout.setOnClickListener(this);
            shopLayoutWhatsapp.setOnClickListener(this);
        }

        /**
         * Fits media of the given height and width to the screen. newHeightNew is the height at
         * full screen width, and newWidthNew is the width at full screen height. On a 1080x1920
         * screen, media 1080 wide and 2400 tall gives newHeightNew 2400 > 1920, so the height
         * becomes 1920 and the width 1920 / 2400 * 1080 = 864. Media 720 by 1280 gives 1920 and
         * 1080 and takes the else branch. Both branches set the width to newWidthNew.
         */
        public static void resizeMediaLayouts(BodyViewHolder holder, float height, float width) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            holder.getAdapter().activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            float newHeight = displaymetrics.heightPixels;
            float newWidth = displaymetrics.widthPixels;

            float newHeightNew = (newWidth / width) * height;
            float newWidthNew = (newHeight / height) * width;

            if (newHeightNew > newHeight) {
                // The same size is written to the media container, player, post image and blur
                // image, so all four cover the same area.
                ViewGroup.LayoutParams params = holder.mediaLayout.getLayoutParams();
                params.height = (int) newHeight;
                holder.playerView.getLayoutParams().height = (int) newHeight;
                holder.mPostImageView.getLayoutParams().height = (int) newHeight;
                holder.mPostBlurImageView.getLayoutParams().height = (int) newHeight;

                params = holder.mediaLayout.getLayoutParams();
                params.width = (int) newWidthNew;
                holder.playerView.getLayoutParams().width = (int) newWidthNew;
                holder.mPostImageView.getLayoutParams().width = (int) newWidthNew;
                holder.mPostBlurImageView.getLayoutParams().width = (int) newWidthNew;
            } else {
                ViewGroup.LayoutParams params = holder.mediaLayout.getLayoutParams();
                params.height = (int) newHeightNew;
                holder.playerView.getLayoutParams().height = (int) newHeightNew;
                holder.mPostImageView.getLayoutParams().height = (int) newHeightNew;
                holder.mPostBlurImageView.getLayoutParams().height = (int) newHeightNew;

                params = holder.mediaLayout.getLayoutParams();
                params.width = (int) newWidthNew;
                holder.playerView.getLayoutParams().width = (int) newWidthNew;
                holder.mPostImageView.getLayoutParams().width = (int) newWidthNew;
                holder.mPostBlurImageView.getLayoutParams().width = (int) newWidthNew;
            }
        }

        @Override
        public void bindContent() {

        }

        /**
         * loadPostImage calls this from background threads. The resize and requestLayout are
         * therefore posted to mediaLayout, which runs them on the main thread.
         */
        private void postResize(final float height, final float width) {
            mediaLayout.post(new Runnable() {
                @Override
                public void run() {
                    resizeMediaLayouts(BodyViewHolder.this, height, width);
                    mediaLayout.requestLayout();
                }
            });
        }

        /**
         * Hides the player and forgets the helper without calling into it. release() is the method
         * that frees a helper.
         */
        public final void resetPlayer() {
            playerView.setVisibility(View.GONE);
            playerHelper = null;
            playerDuration.setText("");
        }

        /**
         * Reads the post at this position and fills in the shop, shopLayoutWhatsapp or location
         * rows, the description, trail save state and counts. It then branches on media type:
         * video and voice set mediaUri for initialize, HTML fills the web view, and anything else
         * is shown as an image. The follow listener is rebuilt on every bind.
         */
        @Override
        public void bind(int position) {
            Utils.loadImageCrossFade(mThumbImageView, trail.getThumbImage());
            storyData = trailDataList.get(position);
            updateSaveIcon(storyData, saveImageView);
            // The shopLayoutWhatsapp row is decided on its own and can show alongside the shop
            // row.
            if (trail.getCommerceDetailWhatsapp().isShow()) {
                shopLayoutWhatsapp.setVisibility(View.VISIBLE);
                mShopTextViewWhatsapp.setText(trail.getCommerceDetailWhatsapp().getText());
            } else {
                shopLayoutWhatsapp.setVisibility(View.GONE);
            }
            if (trail.getCommerceDetail().isShow()) {
                // Icon 2 shows the watch icon; 1 and any other value show the shop icon.
                switch (trail.getCommerceDetail().getIcon()) {
                    case 1:
                        mShopImageView.setImageResource(R.drawable.ic_story_shop);
                        break;
                    case 2:
                        mShopImageView.setImageResource(R.drawable.ic_story_watch);
                        break;
                    default:
                        mShopImageView.setImageResource(R.drawable.ic_story_shop);
                        break;
                }
                mShopTextView.setText(trail.getCommerceDetail().getText());
                shopLayout.setVisibility(View.VISIBLE);
            } else {
                mShopTextView.setText("");
                shopLayout.setVisibility(View.GONE);
                if (StringUtils.isValid(storyData.getCheckInLocation())) {
                    // The decode runs on the thread pool. onPostExecute then sets the text and
                    // shows the row on the main thread.
                    new AsyncTask<String, Void, String>() {
                        @Override
                        protected String doInBackground(String... strings) {
                            return Utils.urlDecode(storyData.getCheckInLocation());
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            super.onPostExecute(s);
                            mLocationTextView.setText(Utils.urlDecode(storyData.getCheckInLocation()));
                            locationLayout.setVisibility(View.VISIBLE);
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else
                    locationLayout.setVisibility(View.GONE);

            }

            if (StringUtils.isValid(storyData.getDescription())) {
                // The assignment inside the call resets descriptionExpanded to true on every bind,
                // before the description is rendered.
                Utils.setupDescriptionView(activity, descriptionFlowLayout, storyData.getDescription(), descriptionExpanded = true);
                descriptionLayout.setVisibility(View.VISIBLE);
                try {
                    Utils.countLines(storyData.getDescription());
                    // A length under 70 characters marks the description as short. A 69-character
                    // text ignores clicks, while a 70-character one toggles.
                    descriptionShort = storyData.getDescription().length() < 70;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                descriptionLayout.setVisibility(View.INVISIBLE);
                descriptionShort = true;
            }

            Utils.setLoveIconForType(mLikeImageView, trail.getLikeCounter(), "STORY");
            // This is the trail-level save state, separate from the post-level wish list shown by
            // saveImageView.
            if (trail.isSaved()) {
                bookmarkTextView.setText(R.string.saved);
                bookmarkImageView.setImageResource(R.drawable.ic_bookmark);
            } else {
                bookmarkTextView.setText(R.string.save);
                bookmarkImageView.setImageResource(R.drawable.ic_bookmark_home_empty);
            }
            if (StringUtils.isValid(String.valueOf(trail.getLikeCount()))) {
                if (trail.getLikeCount() > 1)
                    mLikeTextView.setText(String.valueOf(trail.getLikeCount() + " Likes"));
                else if (trail.getLikeCount() == 1)
                    mLikeTextView.setText(String.valueOf(trail.getLikeCount() + " Like"));
            }
            if (StringUtils.isValid(String.valueOf(trail.getTotalComments()))) {

                if (trail.getTotalComments() == 1)
                    mCommentTextView.setText(String.valueOf(trail.getTotalComments() + " Comment"));
                else if (trail.getTotalComments() > 1)
                    mCommentTextView.setText(String.valueOf(trail.getTotalComments() + " Comments"));
            }

            // Video pages show the player over the post image. The image stays until STATE_READY
            // hides it.
            if (storyData.isVideo()) {
                String url = storyData.getVideoList().getMedium();
                this.web.setVisibility(View.GONE);
                mediaLayout.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.VISIBLE);
                audioProgressLayout.setVisibility(View.GONE);
                mediaUri = Uri.parse(storyData.getVideoList().getMedium());
                playerDuration.setText(storyData.getDurationVideo());
                loadPostImage();
            } else if (storyData.isVoice()) {
                String url = storyData.getVideoList().getMedium();
                this.web.setVisibility(View.GONE);
                mediaLayout.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.INVISIBLE);
                playerDuration.setVisibility(View.INVISIBLE);
                audioProgressLayout.setVisibility(View.VISIBLE);

                mediaUri = Uri.parse(storyData.getVideoList().getMedium());
                playerDuration.setText(storyData.getDurationVideo());
                loadPostImage();
            } else if (storyData.isHtml()) {
                // HTML pages tint the header and bottom bars at 0.9 of the colour's alpha and show
                // only the web view.
                postHeaderLayout.setBackgroundColor(fadeColor(BodyViewHolder.this.getAdapter(), BodyViewHolder.this.getAdapter().activity.getResources().getColor(R.color.transparent_dark_bg), 0.9F));
                bottomActionLayout.setBackgroundColor(fadeColor(BodyViewHolder.this.getAdapter(), BodyViewHolder.this.getAdapter().activity.getResources().getColor(R.color.transparent_dark_bg), 0.9F));
                mediaLayout.setVisibility(View.INVISIBLE);
                playerView.setVisibility(View.INVISIBLE);
                playerDuration.setVisibility(View.INVISIBLE);
                audioProgressLayout.setVisibility(View.GONE);
                this.web.setVisibility(View.VISIBLE);
                // Inline HTML is wrapped in a style that keeps images inline and no wider than the
                // page. A page with epubUrl instead loads that URL with JavaScript, DOM storage,
                // app cache, overview mode and a wide viewport turned on.
                if (storyData.getEpubUrl() == null) {

                    StringBuilder content = UiHelper.createHtmlBuilder("<style>" + "img{" + "display: inline;" + "height: auto;" + "max-width: 100%;" + "}" + "</style>");
                    content.append(storyData.getHtml());

                    this.web.loadDataWithBaseURL((String) null, content.toString(), "text/html", "UTF-8", (String) null);

                } else {
                    this.web.getSettings().setLoadWithOverviewMode(true);
                    this.web.getSettings().setUseWideViewPort(true);
                    this.web.getSettings().setJavaScriptEnabled(true);
                    this.web.getSettings().setDomStorageEnabled(true);
                    this.web.getSettings().setAppCacheEnabled(true);

                    this.web.getSettings().setLoadsImagesAutomatically(true);
                    // Compatibility mode lets the web view load some http resources inside an
                    // https page.
                    this.web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    this.web.loadUrl(storyData.getEpubUrl());
                }
                // Clearing mediaUri after resetPlayer sends a later initialize on this holder down
                // its reset branch.
                resetPlayer();
                mediaUri = null;
                playerDuration.setText("");
            } else {
                // Any other post is treated as an image page with no player.
                this.web.setVisibility(View.GONE);
                mediaLayout.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.INVISIBLE);
                playerDuration.setVisibility(View.INVISIBLE);
                audioProgressLayout.setVisibility(View.GONE);
                resetPlayer();
                mediaUri = null;
                playerDuration.setText("");
                loadPostImage();
            }

            if (StringUtils.isValid(userDetail.getUserName())) {
                // Uses the same layout and 20-character truncation as the header, but passes 15
                // where the header passes 20.
                Utils.loadAvatarWithFallback(mUserImageView, userDetail.getUserAvatar(), userDetail.getUserName(), 15);
                if (userDetail.getUserName().length() > 20) {
                    StringBuffer myName = new StringBuffer(userDetail.getUserName());
                    myName.replace(20, userDetail.getUserName().length(), "...");
                    mUserNameTextView.setText(myName);
                } else {
                    mUserNameTextView.setText(userDetail.getUserName());
                }
            } else {
                Utils.loadProfileImageCircle(mUserImageView, userDetail.getUserAvatar());
                mUserNameTextView.setVisibility(View.INVISIBLE);
            }

            if (isOwnTrail) {
                followUserLayout.setVisibility(View.GONE);
            } else {
                if (userDetail.following()) {
                    followUserLayout.setVisibility(View.GONE);
                } else {
                    followUserLayout.setVisibility(View.VISIBLE);
                }
            }
            // Guests get the login sheet, and with no network nothing happens. Following sends
            // followUser with 1, sets the label and the local flag, and hides the button later.
            // Unfollowing first pauses the story and asks for confirmation in a dialog.
            followUserLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    if (AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
                        Bundle bundle = UiHelper.createBundle("source", "follow");
                        CommonHelper.newLoginSheet(bundle)
                                .show(((TrailStoryActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                    } else {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            if (!userDetail.following()) {
                                FirebaseAnalyticsEvent.logEvent("Trails", "TRAILCOVER_FOLLOW_USER_CLICK");
                                Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "follow", "click",
                                        trail.getTrailId(), "", "", "", "");
                                profileManager.followUser(userDetail.getUserId(), 1);
                                mFollowUserTextView.setText(getAdapter().activity.getString(R.string.following));

                                userDetail.setFollowing(true);
                                // The button shows the following label for 500 ms before it hides.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        followUserLayout.setVisibility(View.GONE);
                                    }
                                }, 500);
                            } else {
                                ((TrailStoryBaseFragment) navigationListener).pauseStory();
                                final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
                                dialog.setContentView(R.layout.layout_custom_default_dialog);
                                UiHelper.setupDialogWindow(0, dialog.getWindow(), dialog, false, false);
                                final TextView linkTitleInfoTextView = dialog.findViewById(R.id.linkTitleInfoTextView);
                                Button okButton = dialog.findViewById(R.id.ok_link_btn);
                                Button cancelButton = dialog.findViewById(R.id.cancel_link_btn);
                                okButton.setVisibility(View.VISIBLE);
                                cancelButton.setVisibility(View.VISIBLE);
                                // Html.fromHtml renders the b tags, so the user's handle appears
                                // in bold after the @ sign.
                                linkTitleInfoTextView.setText(Html.fromHtml("Unfollow <b>@" + userDetail.getUserHandle() + "</b>?"));
                                okButton.setText("Unfollow");
                                okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAILCOVER_UNFOLLOW_USER_CLICK");
                                        Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "unfollow", "click",
                                                trail.getTrailId(), "", "", "", "");
                                        profileManager.followUser(userDetail.getUserId(), 0);
                                        mFollowUserTextView.setText(getAdapter().activity.getString(R.string.follow));
                                        userDetail.setFollowing(false);
                                        dialog.dismiss();
                                    }
                                });
                                cancelButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                // Every dismissal, whether from either button or from the dialog
                                // itself, resumes the story through advanceStory.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        ((TrailStoryBaseFragment) navigationListener).advanceStory();
                                    }
                                });
                                dialog.show();
                            }
                        }

                    }

                }
            });

        }

        /**
         * Logs a play event and resumes through the helper's playable. A holder without a helper
         * only logs.
         */
        @Override
        public void play() {
            FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_PLAY");
            if (playerHelper != null) {
                playerHelper.playable.play();
            }
        }

        @Override
        public boolean isPlaying() {
            return playerHelper != null && playerHelper.isPlaying();
        }

        /**
         * Logs a pause event and pauses through the helper's playable. A holder without a helper
         * only logs.
         */
        @Override
        public void pause() {
            FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_PAUSE");
            if (playerHelper != null) {
                playerHelper.playable.pause();
            }
        }

        /**
         * Frees the helper and clears it, so the next initialize builds a new one.
         */
        @Override
        public void release() {
            if (playerHelper != null) {
                playerHelper.release();
                playerHelper = null;
            }
        }

        @NonNull
        @Override
        public View getPlayerView() {
            return playerView;
        }

        /**
         * Playback order follows adapter position, so earlier pages rank first when the container
         * chooses which player runs.
         */
        @Override
        public int getPlayerOrder() {
            return getAdapterPosition();
        }

        /**
         * Only a video or voice page with a media URI gets a player; anything else goes through
         * resetPlayer. The helper is created once per holder and reused. Each call initializes it
         * with the container's playback info, sets full volume and adds an event listener that
         * drives the story progress.
         */
        @Override
        public void initialize(@NonNull Container container, @Nullable PlaybackInfo pi) {
            if (mediaUri != null && (storyData.isVideo() || storyData.isVoice())) {
                if (playerHelper == null) {
                    playerHelper = new ExoPlayerViewHelper(this, mediaUri);
                    isPlaybackActive = true;
                }
                // currentPlayerHelper is pointed at this holder's helper even when the helper
                // already existed.
                currentPlayerHelper = playerHelper;

                playerHelper.initialize(container, pi);
                playerHelper.playable.setVolume(1.0f);
                playerHelper.addEventListener(new Playable.EventListener() {

                    // A playback error pauses the story, so it does not run on without media.
                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        ((TrailStoryBaseFragment) getAdapter().navigationListener).pauseStory();
                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // Voice pages: buffering pauses the progress bar and shows the loader and
                        // audio animation, or hides both while the description is shown. The first
                        // ready state with a positive duration starts the animation, a zoom and
                        // the story for the time left. Later ready states after buffering resume
                        // the progress bar.
                        if (storyData.isVoice()) {
                            if (isPlaybackActive) {
                                switch (playbackState) {
                                    case Player.STATE_BUFFERING:
                                        wasBuffering = true;
                                        ((TrailStoryBaseFragment) getAdapter().navigationListener).mStoriesProgressView.pause();
                                        if (descriptionShown) {
                                            progressBarLoader.setVisibility(View.GONE);
                                            mAudiAnim.startAnimation(AnimationUtils.loadAnimation(getAdapter().activity, android.R.anim.fade_out));
                                            mAudiAnim.setVisibility(View.GONE);
                                        } else {
                                            progressBarLoader.setVisibility(View.VISIBLE);
                                            mAudiAnim.startAnimation(AnimationUtils.loadAnimation(getAdapter().activity, android.R.anim.fade_in));
                                            mAudiAnim.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case Player.STATE_READY:

                                        // Time left in ms, as an int: a duration of 45000 and a
                                        // position of 5000 give 40000. That value is the length
                                        // passed to the zoom and to showCurrentStory.
                                        int durationLeft = (int) playerView.getPlayer().getDuration() - (int) playerView.getPlayer().getCurrentPosition();
                                        int currentDuration = ((int) playerView.getPlayer().getDuration());
                                        // Checked on the adapter, so only the first ready state
                                        // since the adapter was built takes this branch.
                                        if (!audioStarted) {
                                            wasBuffering = false;
                                            audioStarted = true;
                                            if (currentDuration > 0) {
                                                Glide.with(getAdapter().activity).load(R.raw.audio_anim).into(mAudiAnim);
                                                mAudiAnim.startAnimation(AnimationUtils.loadAnimation(getAdapter().activity, android.R.anim.fade_in));
                                                mAudiAnim.setVisibility(View.VISIBLE);
                                                BodyViewHolder.this.zoomPostImage(durationLeft, mPostImageView, true);
                                                ((TrailStoryBaseFragment) getAdapter().navigationListener).showCurrentStory(durationLeft);
                                            }
                                        } else if (wasBuffering) {
                                            if (((TrailStoryBaseFragment) getAdapter().navigationListener).mStoriesProgressView.isPaused()) {
                                                ((TrailStoryBaseFragment) getAdapter().navigationListener).mStoriesProgressView.resume();
                                            }
                                            wasBuffering = false;

                                        }
                                        progressBarLoader.setVisibility(View.GONE);
                                        break;
                                    case Player.STATE_ENDED:
                                        // After the end, isPlaybackActive stops this listener from
                                        // reacting to later states.
                                        isPlaybackActive = false;
                                        break;
                                }
                            }
                        } else {
                            if (isPlaybackActive) {
                                switch (playbackState) {
                                    case Player.STATE_BUFFERING:
                                        wasBuffering = true;
                                        ((TrailStoryBaseFragment) getAdapter().navigationListener).mStoriesProgressView.pause();
                                        if (descriptionShown) {
                                            progressBarLoader.setVisibility(View.GONE);
                                        } else {
                                            progressBarLoader.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case Player.STATE_READY:

                                        // The remaining time is shown at once and then refreshed
                                        // every second by the handler loop below. The loop keeps
                                        // rescheduling itself while the player view still has a
                                        // player.
                                        int durationLeft = (int) playerView.getPlayer().getDuration() - (int) playerView.getPlayer().getCurrentPosition();
                                        int currentDuration = ((int) playerView.getPlayer().getDuration());
                                        playerDuration.setText(TrimVideoUtils.b(durationLeft));
                                        // As for voice, only the first ready state across the
                                        // adapter starts the story timer. After buffering, the
                                        // progress bar resumes only when descriptionExpanded is
                                        // true.
                                        if (!audioStarted) {
                                            wasBuffering = false;
                                            audioStarted = true;
                                            if (currentDuration > 0) {
                                                ((TrailStoryBaseFragment) getAdapter().navigationListener).showCurrentStory(durationLeft);
                                            }
                                        } else if (wasBuffering && descriptionExpanded) {
                                            if (((TrailStoryBaseFragment) getAdapter().navigationListener).mStoriesProgressView.isPaused()) {
                                                ((TrailStoryBaseFragment) getAdapter().navigationListener).mStoriesProgressView.resume();
                                            }
                                            wasBuffering = false;
                                        }

                                        try {
                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (playerView.getPlayer() != null) {
                                                        playerDuration.setText(TrimVideoUtils.b(((int) playerView.getPlayer().getDuration()) - ((int)
                                                                playerView.getPlayer().getCurrentPosition())));
                                                        handler.postDelayed(this, 1000);
                                                    }
                                                }
                                            }, 1000);

                                        } catch (Exception e) {
                                        }

                                        // Once the video is ready it covers the page, so the post
                                        // and blur images are hidden.
                                        mPostImageView.setVisibility(View.INVISIBLE);
                                        mPostBlurImageView.setVisibility(View.INVISIBLE);
                                        progressBarLoader.setVisibility(View.GONE);
                                        break;

                                    case Player.STATE_ENDED:
                                        FirebaseAnalyticsEvent.logEvent("Trails", "POST_VIDEO_ENDED");
                                        isPlaybackActive = false;
                                        progressBarLoader.setVisibility(View.GONE);
                                        break;
                                }
                            } else {
                                // After playback has ended, the post image is shown again over the
                                // stopped player.
                                mPostImageView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onCues(List<Cue> cues) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onMetadata(Metadata metadata) {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {

                    }

                    @Override
                    public void onRenderedFirstFrame() {

                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {

                    }

                    @Override
                    public void onSeekProcessed() {

                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                    }
                });


            } else {
                resetPlayer();
            }
        }


        /**
         * Without a helper, a newly built PlaybackInfo is returned rather than null, keeping the
         * NonNull contract.
         */
        @NonNull
        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            return playerHelper != null ? playerHelper.getLatestPlaybackInfo() : new PlaybackInfo();
        }


        /**
         * Receives the KEY_PIP bus event. Entering picture-in-picture hides every overlay. Leaving
         * it restores each row by the same rules bind uses: location only without a shop row, the
         * audio row only for voice, the shop rows by their show flags and the description only
         * when one exists.
         */
        @Subscribe(tags = {@Tag("KEY_PIP")})
        public void enteredPip(Boolean isInPip) {
            if (isInPip) {
                bottomActionLayout.setVisibility(View.GONE);
                locationLayout.setVisibility(View.GONE);
                postHeaderLayout.setVisibility(View.GONE);
                video_shadow.setVisibility(View.GONE);
                audioProgressLayout.setVisibility(View.GONE);
                shopLayout.setVisibility(View.GONE);
                shopLayoutWhatsapp.setVisibility(View.GONE);
                descriptionLayout.setVisibility(View.GONE);
            } else {
                bottomActionLayout.setVisibility(View.VISIBLE);
                if (!trail.getCommerceDetail().isShow() && StringUtils.isValid(storyData.getCheckInLocation()))
                    locationLayout.setVisibility(View.VISIBLE);
                postHeaderLayout.setVisibility(View.VISIBLE);
                video_shadow.setVisibility(View.VISIBLE);
                if (storyData.isVoice())
                    audioProgressLayout.setVisibility(View.VISIBLE);

                if (trail.getCommerceDetail().isShow()) {
                    shopLayout.setVisibility(View.VISIBLE);
                }
                if (trail.getCommerceDetailWhatsapp().isShow()) {
                    shopLayoutWhatsapp.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isValid(storyData.getDescription()))
                    descriptionLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The player may start only when at least 85 percent of the item is visible, as measured
         * by ToroUtil against the parent.
         */
        @Override
        public boolean wantsToPlay() {
            return ToroUtil.getVisibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        public TrailStoryAdapter getAdapter() {
            return TrailStoryAdapter.this;
        }

        /**
         * Uses the same network and guest gating as the header. The like check stands alone, while
         * the other targets form one else-if chain; a view matches at most one of them. Post
         * actions log the post id, and trail-level actions log the trail id.
         */
        @Override
        public void onClick(View view) {
            if (NetworkManager.isNetworkAvailable(activity)) {
                if (view == mLikeLayout) {
                    if (AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
                        Bundle bundle = UiHelper.createBundle("source", "like");
                        CommonHelper.newLoginSheet(bundle)
                                .show(((TrailStoryActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                    } else {
                        // When the treller_format preference is true, the user-name screen opens
                        // in place of the like.
                        if ((boolean) AppPreference.getPreference(activity, "treller_format", false))
                            ActivityUtils.openUserNameActivity(activity, false);
                        else {
                            FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_LIKE_CLICK");
                            Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "like", "click",
                                    storyData.getLanraVoId(), "", "", "", "");
                            Utils.handleTrailLikeClick(activity, trail.getLikeCount(), trail.getLikeCounter(), postManager, trail, TrailStoryAdapter.this, customSmallBang, mLikeImageView, mLikeTextView, "STORY");
                        }
                    }

                }
                if (view == mBookmarkLayout) {
                    if (AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
                        Bundle bundle = UiHelper.createBundle("source", "save");
                        CommonHelper.newLoginSheet(bundle)
                                .show(((TrailStoryActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                    } else {
                        // mBookmarkLayout saves the whole trail, passing 0 to unsave or 1 to save
                        // along with the current save count.
                        if (trail.isSaved()) {
                            FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_UN_SAVE_CLICK");
                            Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "unsave", "click",
                                    storyData.getLanraVoId(), "", "", "", "");
                            Utils.updateSaveState(postManager, trail, TrailStoryAdapter.this, 0, trail.getSaveCount(), bookmarkImageView, bookmarkTextView);
                        } else {
                            FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_SAVE_CLICK");
                            Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "save", "click",
                                    storyData.getLanraVoId(), "", "", "", "");
                            Utils.updateSaveState(postManager, trail, TrailStoryAdapter.this, 1, trail.getSaveCount(), bookmarkImageView, bookmarkTextView);
                        }
                    }
                } else if (view == mCommentLayout) {
                    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_COMMENT_CLICK");
                    Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "comment", "click",
                            storyData.getLanraVoId(), "", "", "", "");
                    Utils.openComments(activity, trail.getTrailId(), true);
                } else if (view == mDownloadLayout) {
                    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_SHARE_CLICK");
                    Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "download", "click",
                            storyData.getLanraVoId(), "", "", "", "");
                    ((TrailStoryBaseFragment) navigationListener).pauseStory();

                    new AppManager(activity).onShareClicked(trail.getTrailId(), "", activity, "TrailView");
                } else if (view == mShareLayout) {
                    Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "share", "click",
                            trail.getTrailId(), "", "", "", "");
                    // Only body pages set Constants.IS_DM before the request; the header's share
                    // leaves it untouched.
                    Constants.IS_DM = true;
                    new AppManager(activity).startApiRequest(trail.getTrailId(), false);
                } else if (view == locationLayout) {
                    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_LOCATION_CLICK");
                    Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "location", "click",
                            storyData.getLanraVoId(), "", "", "", "");
                    // Latitude and longitude are stored as strings and parsed here. A non-numeric
                    // value makes parseDouble throw.
                    Utils.openInGoogleMaps(activity, Double.parseDouble(storyData.getLatitude()), Double.parseDouble(storyData.getLongitude()), storyData.getCheckInLocation());
                } else if (view == shopLayout) {
                    if (AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
                        Bundle bundle = UiHelper.createBundle("source", "shop");
                        CommonHelper.newLoginSheet(bundle)
                                .show(((TrailStoryActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_SHOP_CLICK");
                        Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "shop", "click",
                                trail.getTrailId(), "", "", "", "");
                        ((TrailStoryBaseFragment) navigationListener).pauseStory();
                        // The story is paused before the shop link opens in a custom tab.
                        ChromeBrowserInstance.openInCustomTab(activity, trail.getCommerceDetail().getUrl());
                    }
                } else if (view == shopLayoutWhatsapp) {
                    if (AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
                        Bundle bundle = UiHelper.createBundle("source", "shop_via_whatsapp");
                        CommonHelper.newLoginSheet(bundle)
                                .show(((TrailStoryActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_SHOP_CLICK");
                        Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "shop", "click",
                                trail.getTrailId(), "", "", "", "");
                        ((TrailStoryBaseFragment) navigationListener).pauseStory();
                        ChromeBrowserInstance.openInCustomTab(activity, trail.getCommerceDetailWhatsapp().getUrl());
                    }
                } else if (view == saveLayout) {
                    if (AppPreference.getPreference(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
                        Bundle bundle = UiHelper.createBundle("source", "save");
                        CommonHelper.newLoginSheet(bundle)
                                .show(((TrailStoryActivity) activity).getSupportFragmentManager(), "LoginBottomSheetFragment");
                    } else {
                        if ((boolean) AppPreference.getPreference(activity, "treller_format", false))
                            ActivityUtils.openUserNameActivity(activity, false);
                        else {
                            // The wish-list count is stored as a string and parsed once here. The
                            // add and remove paths write back the count plus or minus one, so 4
                            // becomes 5 or 3.
                            final int wishListCount = Integer.parseInt(storyData.getCounts().getWishListCount());
                            if (!storyData.getUserStatus().isWishListAdded()) {
                                // Adding plays a burst on the save icon. onStart sends the
                                // wish-list request with "1". onEnd updates the icon and counts,
                                // shows the custom snackbar and records the post in the local
                                // try_out table.
                                smallBang.bang(saveImageView, 20f, new SmallBangListener() {
                                    @Override
                                    public void onEnd() {
                                        saveImageView.setImageResource(R.drawable.ic_saved);
                                        storyData.getCounts().setWishListCount(String.valueOf(wishListCount + 1));
                                        storyData.getUserStatus().setWishListAdded(true);
                                        updateSaveIcon(storyData, saveImageView);

                                        TrailStoryBaseFragment fragment = (TrailStoryBaseFragment) navigationListener;
                                        // The default text is hidden and the custom view is
                                        // inserted at index 0 with no padding, so only the custom
                                        // layout shows.
                                        fragment.snackbar = Snackbar.make(fragment.mMainLayout, "", Snackbar.LENGTH_LONG);
                                        FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) fragment.snackbar.getView();
                                        ((TextView) snackbarLayout.findViewById(R.id.snackbar_text)).setVisibility(View.INVISIBLE);
                                        View snackbarView = LayoutInflater.from(fragment.context)
                                                .inflate(R.layout.custom_snackbar_trail_view, null);
                                        snackbarView.findViewById(R.id.ll_wrap);
                                        ((TextView) snackbarView.findViewById(R.id.tvView)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ActivityUtils.startActivityIfOnline(activity, SavedActivity.class, null);
                                            }
                                        });
                                        // Dismissing the snackbar, whether by timeout or
                                        // otherwise, resumes the story.
                                        fragment.snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                                            @Override
                                            public void onDismissed(Snackbar transientBottomBar, int event) {
                                                ((TrailStoryBaseFragment) navigationListener).advanceStory();
                                            }
                                        });
                                        snackbarLayout.setPadding(0, 0, 0, 0);
                                        snackbarLayout.addView(snackbarView, 0);
                                        fragment.snackbar.show();

                                        // The writable database is stored in helper.database and
                                        // closed in finally, so each save opens and closes its own
                                        // connection. Query or insert errors are swallowed, and no
                                        // row is added.
                                        DBHelper helper = getAdapter().dbHelper;
                                        TrailData data = storyData;
                                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                                        helper.database = writableDatabase;
                                        if (writableDatabase != null && writableDatabase.isOpen()) {
                                            Cursor cursor = null;
                                            try {
                                                // the lookup keeps one row per selravoId, so saving
                                                // the same post twice adds no duplicate.
                                                cursor = helper.database.rawQuery("SELECT selravoId FROM try_out WHERE selravoId=?",
                                                        new String[]{String.valueOf(data.getLanraVoId())});
                                                if (cursor != null && cursor.getCount() == 0) {
                                                    ContentValues values = new ContentValues();
                                                    // Stored columns are the post id, location name and
                                                    // image, the current user as userId, the post's user
                                                    // as adminId, status "false", the coordinates and
                                                    // the insert time in ms.
                                                    values.put("selravoId", data.getLanraVoId());
                                                    values.put("location", data.getCheckInLocation());
                                                    values.put("location_image", data.getLanraVoImage());
                                                    values.put("userId", SPUtils.getUserId());
                                                    values.put("adminId", data.getUserId());
                                                    values.put("status", String.valueOf(false));
                                                    values.put("latitude", data.getLatitude());
                                                    values.put("longitude", data.getLongitude());
                                                    values.put("dateTime", Long.valueOf(System.currentTimeMillis()));
                                                    helper.database.insert("try_out", null, values);
                                                }
                                            } catch (Exception e) {
                                            } finally {
                                                if (cursor != null) {
                                                    cursor.close();
                                                }
                                                if (helper.database != null) {
                                                    helper.database.close();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        FirebaseAnalyticsEvent.logEvent("Trails", "POST_TRYOUT_CLICK");
                                        Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "save", "click",
                                                storyData.getLanraVoId(), "", "", "", "");
                                        getAdapter().postManager.updateWishList(storyData.getLanraVoId(), "1");
                                    }
                                });
                            } else {
                                // Removing sends "0" at once, plays no animation and deletes every
                                // local row for the post.
                                FirebaseAnalyticsEvent.logEvent("Trails", "POST_UNDOTRYOUT_CLICK");
                                postManager.updateWishList(storyData.getLanraVoId(), "0");
                                saveImageView.setImageResource(R.drawable.ic_save);
                                storyData.getCounts().setWishListCount(String.valueOf(wishListCount - 1));
                                storyData.getUserStatus().setWishListAdded(false);
                                updateSaveIcon(storyData, saveImageView);

                                String lanraVoId = storyData.getLanraVoId();
                                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                                dbHelper.database = writableDatabase;
                                if (writableDatabase != null && writableDatabase.isOpen()) {
                                    try {
                                        // removing deletes every row for this selravoId.
                                        dbHelper.database.delete("try_out", "selravoId=?",
                                                new String[]{String.valueOf(lanraVoId)});
                                    } catch (Exception e) {
                                    } finally {
                                        if (dbHelper.database != null) {
                                            dbHelper.database.close();
                                        }
                                    }
                                }
                            }

                        }
                    }
                } else if (view == mUserImageView) {
                    if (userDetail != null) {
                        FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_COVER_USER_IMAGE_CLICK");
                        Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "profile_image", "click",
                                trail.getTrailId(), "", "", "", "");
                        Bundle args = new Bundle();
                        args.putString("USER_ID", userDetail.getUserId());
                        Utils.openUserProfiles(activity, args);
                    }
                } else if (view == mUserNameTextView && userDetail != null) {
                    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_COVER_USER_NAME_CLICK");
                    Utils.sendFilterAnalytics("trail_cover", isOwnTrail ? "own" : "other", "profile_name", "click",
                            trail.getTrailId(), "", "", "", "");
                    Bundle args = new Bundle();
                    args.putString("USER_ID", userDetail.getUserId());
                    Utils.openUserProfiles(activity, args);
                }
            }
        }

        /**
         * Shows the post and blur images, sizes the media area and loads the picture with Glide.
         * Height and width are the string "false" when unknown. With both known they are parsed on
         * a background thread; with both unknown the chosen image is downloaded and decoded to
         * measure it; with only one known no resize happens. Both paths end in postResize, and
         * parse or network errors leave the layout size unchanged.
         */
        public final void loadPostImage() {
            if (StringUtils.isValid(storyData.getLanraVoImage())) {
                String postImage;
                mPostImageView.setVisibility(View.VISIBLE);
                mPostBlurImageView.setVisibility(View.VISIBLE);

                if (!storyData.getHeight().equalsIgnoreCase(String.valueOf(false))
                        && !storyData.getWidth().equalsIgnoreCase(String.valueOf(false))) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                float height = Float.parseFloat(storyData.getHeight());
                                float width = Float.parseFloat(storyData.getWidth());
                                postResize(height, width);
                            } catch (Exception e) {

                            }
                        }
                    }).start();
                }
                // Fast connections get the mega image and others the mini one. Video pages always
                // load the mini image as their poster.
                if (Utils.isConnectionFast()) {
                    postImage = storyData.getImageList().getMega();
                } else {
                    postImage = storyData.getImageList().getMini();
                }

                String megaUrl = postImage;

                // without stored dimensions the image is fetched once to measure it
                if (storyData.getHeight().equalsIgnoreCase(String.valueOf(false))
                        && storyData.getWidth().equalsIgnoreCase(String.valueOf(false))) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The fetch runs on a plain thread because Android does not allow
                                // network access on the main thread. The stream is closed even
                                // when decoding throws.
                                URL url = new URL(megaUrl);
                                URLConnection imageConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                                InputStream imageStream = imageConnection.getInputStream();
                                Bitmap bitmap;
                                try {
                                    bitmap = BitmapFactory.decodeStream(imageStream);
                                } finally {
                                    imageStream.close();
                                }
                                // decodeStream returns null for undecodable data. getHeight then
                                // throws, and the catch leaves the size unchanged.
                                float height = bitmap.getHeight();
                                float width = bitmap.getWidth();
                                postResize(height, width);
                            } catch (Exception e) {

                            }
                        }
                    }).start();
                }

                // isImageLoaded lives on the TrailData, so the loader and the first zoom run once
                // per post even if the holder is rebound.
                if (!storyData.isImageLoaded) {
                    progressBarLoader.setVisibility(View.VISIBLE);
                    Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
                    fadeInAnimation.setDuration(200);
                    progressBarLoader.startAnimation(fadeInAnimation);
                }
                ((RequestBuilder) Glide.with(Selravo.appContext).load(storyData.isVideo() ? storyData.getImageList().getMini() : postImage).placeholder(R.color.transparent)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(final Drawable data, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        // For video and voice the loader stays until the player reports ready. For
                        // images, the first successful load starts a 3000 ms zoom and the story
                        // timer.
                        BodyViewHolder.this.mPostBlurImageView.setVisibility(View.GONE);
                        if (!(BodyViewHolder.this.storyData.isVideo() || BodyViewHolder.this.storyData.isVoice())) {
                            BodyViewHolder.this.progressBarLoader.setVisibility(View.GONE);
                            if (!BodyViewHolder.this.storyData.isImageLoaded) {
                                BodyViewHolder.this.zoomPostImage(3000, BodyViewHolder.this.mPostImageView, true);
                                ((TrailStoryBaseFragment) getAdapter().navigationListener).showCurrentStory(3000);

                            }
                        }
                        storyData.isImageLoaded = true;
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        // A failed image still starts the 3000 ms story timer, so the story can
                        // move on. Video and voice pages rely on their player instead.
                        if (!(BodyViewHolder.this.storyData.isVideo() || BodyViewHolder.this.storyData.isVoice())) {
                            BodyViewHolder.this.progressBarLoader.setVisibility(View.GONE);
                            ((TrailStoryBaseFragment) getAdapter().navigationListener).showCurrentStory(3000);
                        }
                        return false;
                    }
                }).into(BodyViewHolder.this.mPostImageView);
            }
        }

        /**
         * Taps on a short description do nothing. Otherwise toggleDescription(false) runs when
         * descriptionExpanded is true, and toggleDescription(true) runs when it is false.
         */
        @OnClick({R.id.description_text_view, R.id.descriptionFlowLayout})
        public void onClickDescription() {
            if (descriptionShort)
                return;

            if (descriptionExpanded) {
                toggleDescription(false);
            } else
                toggleDescription(true);
        }

        /**
         * Follows the same create-once pattern as the header's zoomThumb. The first call fixes the
         * image view and duration; later calls restart the existing animation, stopping it first
         * when isFirstResource is true.
         */
        public void zoomPostImage(int duration, ImageView imageView, boolean isFirstResource) {
            if (this.zoomAnimation == null) {
                this.zoomAnimation = new StoryZoomAnimation(imageView);
                this.zoomAnimation.duration = duration;
                this.zoomAnimation.start();
                return;
            }
            if (isFirstResource) {
                this.zoomAnimation.stop();
            }
            this.zoomAnimation.start();
        }

        /**
         * Works like the header's handler, with three differences: a tap while descriptionExpanded
         * is false toggles the description instead of changing page, skips tell the fragment
         * whether the page is video or voice, and an upward drag fades in tintCover. ACTION_CANCEL
         * clears the press and resumes the story when descriptionExpanded is true. Every action is
         * consumed.
         */
        @OnTouch({R.id.skip, R.id.reverse})
        public boolean onTouch(View view, MotionEvent touch) {
            switch (touch.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    switch (view.getId()) {
                        case R.id.reverse:
                            touch.getPointerCount();
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchStartY = touch.getY(touch.getPointerId(0));
                            }
                            tapPressed[1] = true;
                            touchStartTime = System.currentTimeMillis();
                            // descriptionShown is raised while a finger is down, so buffering
                            // during that window keeps the loader hidden.
                            descriptionShown = true;
                            ((TrailStoryBaseFragment) navigationListener).pauseStory();
                            break;

                        case R.id.skip:
                            touch.getPointerId(0);
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchStartY = touch.getY(touch.getPointerId(0));

                            }

                            touchStartTime = System.currentTimeMillis();
                            descriptionShown = true;
                            tapPressed[0] = true;
                            ((TrailStoryBaseFragment) navigationListener).pauseStory();
                            break;
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    boolean isVid;
                    switch (view.getId()) {
                        case R.id.reverse: {
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchCurrentY = touch.getY(touch.getPointerId(0));
                            }
                            descriptionShown = false;
                            swipeDuration = System.currentTimeMillis() - touchStartTime;
                            float distY = touchCurrentY - touchStartY;
                            float signedSpeedY = distY / swipeDuration;
                            float speedY = Math.abs(signedSpeedY);

                            // a fast or long upward swipe opens the trail, anything else is a tap
                            if ((speedY > 1 || Math.abs(distY) > 300) && speedY > .2 && signedSpeedY < 0) {
                                openTrail(TrailStoryAdapter.this);
                            } else {
                                // A tap clears the drag tint before acting.
                                tintCover.setAlpha(0.0F);
                                if (!descriptionExpanded) {
                                    toggleDescription(true);
                                } else if (!tapPressed[0]) {
                                    isVid = storyData.isVideo() || storyData.isVoice();
                                    ((TrailStoryBaseFragment) navigationListener).skipToPrevious(isVid);
                                }
                            }
                            tapPressed[1] = false;
                            break;
                        }

                        case R.id.skip: {
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchCurrentY = touch.getY(touch.getPointerId(0));
                            }
                            descriptionShown = false;

                            swipeDuration = System.currentTimeMillis() - touchStartTime;
                            float distanceY = touchCurrentY - touchStartY;
                            float signedSwipeSpeed = distanceY / swipeDuration;
                            float swipeSpeed = Math.abs(signedSwipeSpeed);

                            if ((swipeSpeed > 1 || Math.abs(distanceY) > 300) && swipeSpeed > .2 && signedSwipeSpeed < 0) {
                                openTrail(TrailStoryAdapter.this);
                            } else {
                                tintCover.setAlpha(0.0F);
                                if (!descriptionExpanded) {
                                    toggleDescription(true);
                                } else if (!tapPressed[1]) {
                                    isVid = storyData.isVideo() || storyData.isVoice();
                                    ((TrailStoryBaseFragment) navigationListener).skipToNext(isVid);
                                }
                            }

                            tapPressed[0] = false;
                            break;
                        }
                    }
                    // falls through so the tint follows the last position
                case MotionEvent.ACTION_MOVE: {
                    if (touch.getPointerId(touch.getActionIndex()) == 0) {
                        touchCurrentY = touch.getY(touch.getPointerId(0));
                    }

                    // Only upward movement tints the cover: a 300 px rise gives alpha 0.5. At 600
                    // px or more, the last alpha set below that stays. Downward movement or no
                    // movement leaves the tint untouched.
                    float swipeDistance = touchCurrentY - touchStartY;
                    if (swipeDistance < 0) {
                        if (swipeDistance < 0) {
                            swipeDistance = -swipeDistance;
                        }
                        if (swipeDistance < 600) tintCover.setAlpha(swipeDistance / 600);
                    }
                    return true;
                }
                case MotionEvent.ACTION_CANCEL:
                    // Clears whichever side was pressed, so a cancelled gesture does not block the
                    // next tap on the other side.
                    tapPressed[view.getId() == R.id.skip ? 0 : 1] = false;
                    descriptionShown = false;
                    tintCover.setAlpha(0.0F);
                    if (descriptionExpanded)
                        ((TrailStoryBaseFragment) navigationListener).advanceStory();
                    return true;
                default:
                    return true;
            }
        }

        /**
         * Ignored within 500 ms of lastSwipeTime, which openTrail and each toggle update. With
         * true it resumes the story. With false it logs the click, pauses the story and appends
         * the post id to a comma-separated tracking preference. The description view is redrawn
         * and descriptionExpanded updated 100 ms later on the main thread.
         */
        public final void toggleDescription(boolean expand) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastSwipeTime < 500) return;

            if (expand) {
                descriptionShown = false;
                ((TrailStoryBaseFragment) navigationListener).advanceStory();

            } else {
                FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_POST_DESCRIPTION_CLICK");
                Utils.sendFilterAnalytics("post_view", isOwnTrail ? "own" : "other", "description_more", "click",
                        storyData.getLanraVoId(), "", "", "", "");
                descriptionShown = true;
                ((TrailStoryBaseFragment) navigationListener).pauseStory();

                // Appending keeps earlier ids: a stored "p1" plus the id "p2" gives "p1,p2". An
                // empty value is replaced by the id alone.
                if (Utils.isNonEmptyString(AppPreference.getPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_ELEMENT", "").toString())) {
                    AppPreference.putPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_ELEMENT", (AppPreference.getPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_ELEMENT", "").toString() + "," + storyData.getLanraVoId()));
                } else {
                    AppPreference.putPreference(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_ELEMENT", storyData.getLanraVoId());
                }


            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.setupDescriptionView(activity, descriptionFlowLayout, storyData.getDescription(), expand);
                    descriptionExpanded = expand;
                }
            }, 100);

            // Updating lastSwipeTime here also blocks a swipe-open for the next 500 ms.
            lastSwipeTime = SystemClock.elapsedRealtime();
        }

        /**
         * Shows ic_saved when the post's wish-list flag is set and ic_save otherwise.
         */
        public final void updateSaveIcon(@NonNull TrailData story, ImageView imageView) {
            if (story.getUserStatus().isWishListAdded()) {
                imageView.setImageResource(R.drawable.ic_saved);
            } else {
                imageView.setImageResource(R.drawable.ic_save);
            }
        }
    }


    /**
     * End card at the last position. It shows the trail thumbnail, a horizontal row of suggested
     * trails built from stories, and replay, next and previous buttons. Its touch areas follow the
     * header's swipe and tap rules.
     */
    public class FooterViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.trailNextImageView)
        public ImageView trailNextImageView;

        @BindView(R.id.trailPreviousImageView)
        public ImageView trailPreviousImageView;

        @BindView(R.id.trailReplayImageView)
        public ImageView trailReplayImageView;

        @BindView(R.id.thumbImageView)
        public ImageView mThumbImageView;

        @BindView(R.id.suggestedTrailRecyclerView)
        public RecyclerView mSuggestedTrailRecyclerView;

        @BindView(R.id.suggestedTrailLayout)
        public LinearLayout mSuggestedTrailLayout;

        public View rootView;
        public SuggestedTrailAdapter suggestedAdapter;
        /**
         * Both flags are only ever set to false in this holder, so the other-side check on release
         * never blocks a tap.
         */
        public boolean[] touchLocked = new boolean[2];
        public LinearLayoutManager layoutManager;
        /**
         * Kept so that a rebind can remove the previous listener before adding a new one. Without
         * it, listeners would pile up on the reused RecyclerView.
         */
        private RecyclerView.OnScrollListener scrollListener;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
            trailPreviousImageView.setOnClickListener(this);
            trailReplayImageView.setOnClickListener(this);
            trailNextImageView.setOnClickListener(this);
        }

        @Override
        public void bindContent() {

        }

        /**
         * Rebuilds the suggestion adapter, layout manager and scroll listener on every bind.
         */
        @Override
        public void bind(int position) {
            if (StringUtils.isValid(trail.getThumbImage())) {

                Utils.loadImageWithCache(mThumbImageView, trail.getThumbImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
            }
            // With one or more suggestions, the row and the next button are shown; an empty list
            // hides both.
            if (stories.size() >= 1) {
                suggestedAdapter = new SuggestedTrailAdapter(activity, trail.getTrailId(), stories, new SuggestedTrailAdapter.OnSuggestedItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_END_SUGGESTED_TRAIL_CLICK");
                        // The clicked child's layout position indexes into stories, the same list
                        // the suggestion adapter was built from.
                        int clickedPosition = mSuggestedTrailRecyclerView.getChildLayoutPosition(view);
                        String trailId = stories.get(clickedPosition).trailId;
                        TrailStoryBaseFragment fragment = (TrailStoryBaseFragment) navigationListener;
                        // without a navigation listener the click is only logged.
                        // Stories are stopped before the new trail opens.
                        if (fragment.navigationListener != null) {
                            fragment.trackStoryView();
                            fragment.navigationListener.openTrail(trailId);
                        }
                    }
                }, isOwnTrail);
                layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                mSuggestedTrailRecyclerView.setLayoutManager(layoutManager);
                mSuggestedTrailRecyclerView.setAdapter(suggestedAdapter);
                if (scrollListener != null)
                    mSuggestedTrailRecyclerView.removeOnScrollListener(scrollListener);
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                        switch (newState) {
                            // When scrolling settles with the first suggestion fully visible, that
                            // card's timer restarts and the story resumes.
                            case RecyclerView.SCROLL_STATE_IDLE:
                                layoutManager.findFirstCompletelyVisibleItemPosition();

                                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                    suggestedAdapter.restartTimer(mSuggestedTrailRecyclerView.findViewHolderForAdapterPosition(0));
                                    ((TrailStoryBaseFragment) navigationListener).advanceStory();
                                }
                                break;

                            case RecyclerView.SCROLL_STATE_DRAGGING:
                                // Dragging cancels the first card's countdown, resets the
                                // adapter's elapsed time to 0 and pauses the story.
                                RecyclerView.ViewHolder firstHolder = mSuggestedTrailRecyclerView.findViewHolderForAdapterPosition(0);
                                if (firstHolder instanceof SuggestedTrailAdapter.SuggestedTrailViewHolder) {
                                    CountDownTimer timer = ((SuggestedTrailAdapter.SuggestedTrailViewHolder) firstHolder).timer;
                                    if (timer != null) {
                                        timer.cancel();
                                        suggestedAdapter.elapsedTime = 0L;
                                    }
                                }
                                ((TrailStoryBaseFragment) navigationListener).pauseStory();
                                break;
                        }
                    }
                };
                mSuggestedTrailRecyclerView.addOnScrollListener(scrollListener);

                mSuggestedTrailLayout.setVisibility(View.VISIBLE);
                trailNextImageView.setVisibility(View.VISIBLE);
            } else {
                mSuggestedTrailLayout.setVisibility(View.GONE);
                trailNextImageView.setVisibility(View.GONE);
            }

            // TrailStoryActivity.lastPosition is static. A value below 1 means there is no
            // previous trail, so the back button is hidden.
            if(TrailStoryActivity.lastPosition<1){
                trailPreviousImageView.setVisibility(View.GONE);
            }else{
                trailPreviousImageView.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Offline taps do nothing. Replay scrolls back to the clamped first story, next pauses and
         * skips forward, and previous opens the trail at lastPosition - 1 in previousStories.
         */
        @Override
        public void onClick(View view) {
            if (NetworkManager.isNetworkAvailable(activity)) {
                if (view == trailReplayImageView) {
                    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_END_REPLAY_CLICK");
                    Utils.sendFilterAnalytics("trail_end", "trail_card", "watch_again", "click",
                            trail.getTrailId(), "", "", "", "");
                    TrailStoryBaseFragment trailStoryBaseFragment = ((TrailStoryBaseFragment) navigationListener);

                    int fragmentPosition = trailStoryBaseFragment.clampIndex(0);
                    trailStoryBaseFragment.scrollToStory(fragmentPosition, true);


                } else if (view == trailNextImageView) {

                    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_END_NEXT_CLICK");
                    ((TrailStoryBaseFragment) navigationListener).pauseStory();
                    ((TrailStoryBaseFragment) navigationListener).skipToNext(false);

                } else if (view == trailPreviousImageView) {
                    FirebaseAnalyticsEvent.logEvent("Trails_story", "TRAIL_STORY_END_PREVIOUS_CLICK");
                    if(TrailStoryActivity.lastPosition>0){
                        // With lastPosition 3, the trail at index 2 opens. Any exception, such as
                        // an index past the end of previousStories, is swallowed and nothing
                        // opens.
                        int position=TrailStoryActivity.lastPosition-1;
                        try {
                            String trailId = previousStories.get(position).trailId;
                            TrailStoryBaseFragment fragment = (TrailStoryBaseFragment) navigationListener;
                            if (fragment.navigationListener != null) {
                                fragment.trackStoryView();
                                fragment.navigationListener.openTrail(trailId);
                            }
                        }catch (Exception e){

                        }
                    }

                }
            }
        }

        /**
         * Applies the same swipe and tap rules as the header, but a swipe opens the trail only
         * when the lifting pointer has id 0. Every action, including unlisted ones, is consumed.
         */
        @OnTouch({2131361902, R.id.skip, R.id.reverse})
        public boolean onTouch(View view, MotionEvent touch) {
            switch (touch.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    switch (view.getId()) {
                        case R.id.reverse:
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchStartY = touch.getY(touch.getPointerId(0));
                            }
                            touchLocked[1] = false;
                            touchStartTime = System.currentTimeMillis();
                            ((TrailStoryBaseFragment) navigationListener).pauseStory();
                            break;

                        case R.id.skip:
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchStartY = touch.getY(touch.getPointerId(0));
                            }
                            touchStartTime = System.currentTimeMillis();
                            ((TrailStoryBaseFragment) navigationListener).pauseStory();
                            touchLocked[0] = false;
                            break;
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    switch (view.getId()) {
                        case R.id.reverse: {
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchCurrentY = touch.getY(touch.getPointerId(0));
                            }
                            swipeDuration = System.currentTimeMillis() - touchStartTime;
                            float distY = touchCurrentY - touchStartY;
                            float signedSpeedY = distY / swipeDuration;
                            float speedY = Math.abs(signedSpeedY);

                            // a fast or long upward swipe opens the trail, anything else is a tap
                            if ((speedY > 1 || Math.abs(distY) > 300) && speedY > .2 && signedSpeedY < 0) {
                                if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                    openTrail(TrailStoryAdapter.this);
                                }
                            } else if(!touchLocked[0]) {
                                ((TrailStoryBaseFragment) navigationListener).skipToPrevious(false);
                            }
                            touchLocked[1] = false;
                            break;
                        }

                        case R.id.skip: {
                            if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                touchCurrentY = touch.getY(touch.getPointerId(0));
                            }
                            swipeDuration = System.currentTimeMillis() - touchStartTime;
                            float distanceY = touchCurrentY - touchStartY;
                            float signedSwipeSpeed = distanceY / swipeDuration;
                            float swipeSpeed = Math.abs(signedSwipeSpeed);

                            if ((swipeSpeed > 1 || Math.abs(distanceY) > 300) && swipeSpeed > .2 && signedSwipeSpeed < 0) {
                                if (touch.getPointerId(touch.getActionIndex()) == 0) {
                                    openTrail(TrailStoryAdapter.this);
                                }
                            } else if(!touchLocked[1]) {
                                ((TrailStoryBaseFragment) navigationListener).skipToNext(false);
                            }
                            touchLocked[0] = false;
                            break;
                        }
                    }
                    return true;

                case MotionEvent.ACTION_MOVE: {
                    if (touch.getPointerId(touch.getActionIndex()) == 0) {
                        touchCurrentY = touch.getY(touch.getPointerId(0));
                    }

                    float swipeDistance = (touchCurrentY - touchStartY);
                    int swipeVisualDirection = swipeDistance < 0 ? -1 : swipeDistance == 0 ? 0 : 1;
                    return true;
                }

                default:
                    return true;
            }
        }
    }

    /**
     * Marker type for navigationListener. It declares no methods, so callers cast to
     * TrailStoryBaseFragment to reach the story controls.
     */
    public interface StoriesNavigationListener {
    }

}
