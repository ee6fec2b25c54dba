/*
 * Drives a RecyclerView feed that mixes photo and video posts, a profile header, nearby sections,
 * people suggestions, text cards and an upload queue card, and always ends in a loader footer.
 * getItemViewType maps each Feed's model to a number, onCreateViewHolder inflates the holder for
 * that number, and onBindViewHolder picks a fill routine by the holder's class, handing several
 * row types to the bind* helpers. Holder constructors store views that later code must reach in
 * adapter fields: the footer views, the upload container and the profile header. Upload callbacks
 * and RxBus subscribers therefore act on whichever of those was created last. Upload rows are
 * rebuilt from DBHelper's queue and then patched in place by tag as progress, success and failure
 * events arrive. Video holders implement ToroPlayer, so the player container decides when each
 * muted clip is built, played, paused and released.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.ExternalHandles;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.PeopleFollow;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.model.TypeCardView;
import app.lanravo.revamp.model.TypeFeaturedNearByCard;
import app.lanravo.revamp.model.TypeNearBy;
import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.model.TypeSuggestions;
import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.textdrawable.TextDrawable;
import app.lanravo.ui.interfaces.UploadCompleteListener;
import app.lanravo.ui.widgets.ReadableCountTextView;
import app.lanravo.util.JSONParser;
import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.lanravo.util.smallbang.SmallBang;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.ToroUtil;
import app.lanravo.util.toro.exoplayer.ExoPlayerViewHelper;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.selravo.video.model.UploadModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obsfuctaed.FollowStatusClickListener;
import obsfuctaed.AddSocialLinkClickListener;
import obsfuctaed.UiHelper;
import obsfuctaed.TryoutClickListener;
import obsfuctaed.UploadSuccessRunnable;
import obsfuctaed.TrailShareClickListener;
import obsfuctaed.CategoryClickListener2;
import obsfuctaed.TrailLikeClickListener;
import obsfuctaed.VideoHeaderClickListener;
import obsfuctaed.NearbyClickListener;
import obsfuctaed.UploadOptionMenuListener;
import obsfuctaed.UserStatusClickListener;
import obsfuctaed.VideoNameClickListener;
import obsfuctaed.VideoUserImageClickListener;
import obsfuctaed.UserImageClickListener2;
import obsfuctaed.TrailHeaderClickListener;
import obsfuctaed.CardClickListener;
import obsfuctaed.UserNameClickListener;
import obsfuctaed.MyTryoutClickListener;
import obfuscated.AppUtils2;
import obfuscated.NoOpClickListener;
import obsfuctaed.MiniTryoutRowClickListener;
import obsfuctaed.SocialSuggestClickListener;
import obsfuctaed.VideoCommentClickListener;
import obsfuctaed.PhotoNameClickListener;
import obsfuctaed.CampaignClickListener;
import obsfuctaed.UploadRemoveClickListener;
import obsfuctaed.LoveMiniClickListener;
import obsfuctaed.TrailCommentClickListener;
import obsfuctaed.UploadRetryClickListener;
import obsfuctaed.ShareImageClickListener;
import obsfuctaed.VideoUserNameClickListener;
import obsfuctaed.InfluencerLoadRunnable;
import obsfuctaed.NearbyPostClickListener;
import obsfuctaed.PhotoShareClickListener;
import obsfuctaed.UploadRetryListener;

/**
 * Extends BaseAdapter, which supplies the activity and the items list used throughout, and
 * implements PersonalInfoAdapter.ClickListener so that taps in the social-link list inside the
 * profile header come back through onItemClick. Several public list fields are overwritten each
 * time their row type binds, so they hold the most recently bound row's data rather than that of
 * any particular row.
 */
public class CustomFeedAdapter extends BaseAdapter<Feed> implements PersonalInfoAdapter.ClickListener {

    /**
     * Reassigned from item.getInfo().gettList() each time a nearby row binds; the avatar loop then
     * reads at most 15 images from it.
     */
    public List<TypeNearBy> nearbyItems = new ArrayList<>();

    /**
     * Reassigned from the bound follow row's list on every bind; the loop reads each entry's image
     * and follow state from it.
     */
    public List<PeopleFollow> followItems = new ArrayList<>();

    /**
     * Replaced with the influencer row's list when an empty strip is populated; one loader thread
     * is started per entry, each given its index.
     */
    public List<TypeSuggestions> suggestions = new ArrayList<>();

    /**
     * Filled by a grid-tile click with buildStories(items) just before the story screen is
     * launched.
     */
    public ArrayList<Story> stories;

    /**
     * Footer views captured by the most recently created LoaderViewHolder. bindLoader and the
     * KEY_HIDE_PROGRESS subscriber both null-check them, because they stay null until a footer
     * holder exists.
     */
    public TextView footerTextView;

    public ProgressBar footerProgressBar;

    /**
     * Asked for the next page every time the footer row is bound.
     */
    public LoadMorePresenter loadMorePresenter;

    public TrailPostManagers trailPostManagers;

    /**
     * Upload queue store. Rows are rebuilt from getUploads(), and its size decides both the menu
     * options and when completion is reported.
     */
    public DBHelper dbHelper;

    public SmallBang smallBang;

    public CustomSmallBang customSmallBang;

    /**
     * Set by UploadCardViewHolder's constructor; every upload method finds rows in it by their
     * uploadId tag. Before an upload card has been created it is null: reloadUploads then draws
     * nothing, and the other upload methods end in their outer catch.
     */
    public LinearLayout uploadContainer;

    /**
     * Replaced with the bound card row's category list in bindNearbyCards.
     */
    public List<TypeFeaturedNearByCard> nearbyCards = new ArrayList<>();

    /**
     * Supplied only by the three-argument constructor; onUploadSuccess calls it once DBHelper
     * reports an empty queue.
     */
    public UploadCompleteListener uploadCompleteListener;

    /**
     * Root view of the profile header, stored by UserInfoViewHolder's constructor. The screenshot
     * and visibility subscribers find header children through it and do nothing while it is null.
     */
    public View headerView;

    public ProfileManager profileManager;

    /**
     * Loaded once from R.anim.pulse_reverse and shared by the like tap of every video row, so all
     * rows start the same Animation instance.
     */
    public Animation pulseAnimation;

    /**
     * Social handles that have links, for the most recently bound profile header. onItemClick
     * indexes it with the position PersonalInfoAdapter reports, so a tap maps to the right handle
     * as long as no later profile bind has replaced the list.
     */
    public List<ExternalHandles> externalHandles;

    public String screenName;

    public long lastRefreshTime = 0L;

    /**
     * Signed-in user's id, read once at construction. It is compared case-insensitively to choose
     * the own-profile layout and to hide follow controls on the viewer's own cards.
     */
    public String currentUserId = "";

    /**
     * False unless the four-argument constructor passes true; while it is false, showLikeCount
     * hides every like layout.
     */
    public boolean showLikeCounts = false;

    /**
     * Raised by reloadUploads while it rebuilds the upload rows; updateUploadProgress ignores
     * events while it is true, so it does not touch rows that are being replaced.
     */
    public boolean uploadInProgress = false;

    /**
     * Search query reported by logSearchClick; it stays empty unless the four-argument constructor
     * sets it.
     */
    public String searchTerm = "";

    /**
     * Result of the latest service check in retryUpload; a new UploadIntentService start is
     * requested only when it is false.
     */
    public boolean uploadServiceRunning = false;

    public CustomFeedAdapter(Activity activity, LoadMorePresenter loadMorePresenter) {
        super(activity);
        this.loadMorePresenter = loadMorePresenter;
        RxBus.get().register(this);
        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
        smallBang = SmallBang.attach(activity);
        dbHelper = DBHelper.getInstance(activity);
        trailPostManagers = new TrailPostManagers(activity);
        customSmallBang = CustomSmallBang.attach(activity);
        profileManager = new ProfileManager(activity);
        currentUserId = SPUtils.getUserId();
        externalHandles = new ArrayList<>();
    }


    /**
     * Same setup as the two-argument form, plus a search term for analytics and the flag that
     * makes like counts visible.
     */
    public CustomFeedAdapter(Activity activity, LoadMorePresenter loadMorePresenter, String searchTerm, boolean showLikeCounts) {
        super(activity);
        this.loadMorePresenter = loadMorePresenter;
        RxBus.get().register(this);
        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
        smallBang = SmallBang.attach(activity);
        dbHelper = DBHelper.getInstance(activity);
        trailPostManagers = new TrailPostManagers(activity);
        customSmallBang = CustomSmallBang.attach(activity);
        profileManager = new ProfileManager(activity);
        currentUserId = SPUtils.getUserId();
        this.searchTerm = searchTerm;
        this.showLikeCounts = showLikeCounts;
        externalHandles = new ArrayList<>();
    }

    /**
     * The only constructor that provides uploadCompleteListener. Unlike the other two, it leaves
     * externalHandles null until a profile header binds, and onItemClick checks for that.
     */
    public CustomFeedAdapter(Activity activity, LoadMorePresenter loadMorePresenter, UploadCompleteListener uploadCompleteListener) {
        super(activity);
        this.loadMorePresenter = loadMorePresenter;
        this.uploadCompleteListener = uploadCompleteListener;
        RxBus.get().register(this);
        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
        smallBang = SmallBang.attach(activity);
        dbHelper = DBHelper.getInstance(activity);
        trailPostManagers = new TrailPostManagers(activity);
        customSmallBang = CustomSmallBang.attach(activity);
        profileManager = new ProfileManager(activity);
        currentUserId = SPUtils.getUserId();
    }

    /**
     * Each number here must match what getItemViewType returns for a model. A number without a
     * case, including the -1 returned for an unknown model, reaches the default and returns null.
     * Views are inflated with attachToRoot false so RecyclerView can attach them itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: // Loader
                View moreView = activity.getLayoutInflater().inflate(R.layout.layout_chat_footer_view, parent, false);
                return new LoaderViewHolder(moreView);
            case 1: // Title
                View titleView = activity.getLayoutInflater().inflate(R.layout.layout_feed_title, parent, false);
                return new TitleViewHolder(titleView);
            case 3: // Nearby
                View nearbyView = activity.getLayoutInflater().inflate(R.layout.layout_feed_nearby, parent, false);
                return new NearbyViewHolder(nearbyView);
            case 24: // Influencer
                View influenceView = activity.getLayoutInflater().inflate(R.layout.layout_influencer_row, parent, false);
                return new InfluenceViewHolder(influenceView);
            case 25: // Text card
                View cardView = activity.getLayoutInflater().inflate(R.layout.layout_text_card, parent, false);
                return new CardViewHolder(cardView);
            case 201: // Mini trail grid
                View miniView = activity.getLayoutInflater().inflate(R.layout.layout_trail_grid_row, parent, false);
                return new MiniGridTrailHolder(miniView);
            case 200: // User Profile
                View userProfileView = activity.getLayoutInflater().inflate(R.layout.layout_fragment_header_profile, parent, false);
                return new UserInfoViewHolder(userProfileView);
            case 27: // Nearby Feed
                View nearByView = activity.getLayoutInflater().inflate(R.layout.layout_nearby_row, parent, false);
                return new FeaturedNearByHolder(nearByView);
            case 26: // Nearby Feed Card
                View icardView = activity.getLayoutInflater().inflate(R.layout.layout_nearby_card_row, parent, false);
                return new FeaturedNearByCardHolder(icardView);
            case 28: // Nearby Feed Location
                View nearByLocationView = activity.getLayoutInflater().inflate(R.layout.layout_nearby_location_row, parent, false);
                return new FeaturedNearByLocationViewHolder(nearByLocationView);
            case 50: // Post image
                View photosView = activity.getLayoutInflater().inflate(R.layout.layout_feed_trail_photo, parent, false);
                return new PhotosHolder(photosView);
            case 51: // Post videos
                View videosView = activity.getLayoutInflater().inflate(R.layout.layout_feed_trail_video, parent, false);
                return new VideosHolder(videosView);
            case 7: // Profile Suggest
                View peopleView = activity.getLayoutInflater().inflate(R.layout.layout_feed_people, parent, false);
                return new PeopleMayFollowHolder(peopleView);
            case 8: // Mini Profile Suggest
                View mindFollowView = activity.getLayoutInflater().inflate(R.layout.layout_mini_pymf, parent, false);
                return new FollowPeopleViewHolder(mindFollowView);
            case 100: // Upload Card
                View uploadView = activity.getLayoutInflater().inflate(R.layout.layout_upload, parent, false);
                return new UploadCardViewHolder(uploadView);
            case 22: // Following Empty
                View followingEmptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_tales, parent, false);
                // Forces the empty-following view visible, whatever visibility its layout
                // declares.
                followingEmptyView.setVisibility(View.VISIBLE);
                return new FollowingEmptyViewHolder(followingEmptyView);
            case 23: // Invite row
                View inviteView = activity.getLayoutInflater().inflate(R.layout.user_invite, parent, false);
                return new InviteViewHolder(inviteView);
            default:
                return null;
        }
    }

    /**
     * The loader check runs first because the footer's position is never read from items; every
     * other holder type reads items.get(position). Dispatch goes by holder class, so the
     * instanceof chain below has to cover each holder onCreateViewHolder can create.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoaderViewHolder) {
            bindLoader((LoaderViewHolder) holder);
        } else {
            final Feed item = items.get(position);
            if (holder instanceof PhotosHolder) {
                PhotosHolder photosHolder = (PhotosHolder) holder;
                // When the name is empty the text view is left as it was.
                if (Utils.isNonEmptyString(item.getInfo().getTrailData().getName())) {
                    photosHolder.trailNameTextView.setText(AppUtils2.formatDisplayName(item.getInfo().getTrailData().getName()));
                }
                if (item.getInfo() != null && Utils.isNonEmptyString(item.getInfo().getOtherUserInfo().getUserName())) {
                    // Names longer than 16 characters are cut to their first 15 and given an
                    // ellipsis. A 20-character name shows as 15 characters plus "...", 18 in all;
                    // a 16-character name is kept whole.
                    StringBuilder userName = new StringBuilder(item.getInfo().getOtherUserInfo().getUserName());
                    if (userName.length() > 16) {
                        userName.delete(15, userName.length()).append("...");
                    }
                    photosHolder.userNameTextView.setText(userName);
                }
                // Runs before the branch below, which can overwrite the text with "N " and hide
                // the layout again when the love count is zero or less.
                showLikeCount(photosHolder.trailLikeCountTextView, photosHolder.trailLikeLayout,
                        item.getInfo().getTrailData().getLoveCount().getLoveCount());
                // A suggested trail is drawn as a placeholder: grey body, ribbon and suggest icon
                // shown; author, share, thumbnail, view count, actions and tag hidden; user name
                // cleared.
                if (item.getInfo().getTrailData().isSuggested()) {
                    photosHolder.userNameTextView.setText("");
                    photosHolder.mTrailBodyLayout.setBackgroundColor(activity.getResources().getColor(R.color.grey_color));
                    photosHolder.trailSuggestIconImageView.setVisibility(View.VISIBLE);
                    photosHolder.trailSuggestRibbonImageView.setVisibility(View.VISIBLE);
                    photosHolder.mTrailShareLayout.setVisibility(View.GONE);
                    photosHolder.userImageView.setVisibility(View.GONE);
                    photosHolder.ivInfo.setVisibility(View.INVISIBLE);
                    photosHolder.trailViewCountLayout.setVisibility(View.INVISIBLE);
                    photosHolder.trailActionLayout.setVisibility(View.GONE);
                    photosHolder.tagTextView.setVisibility(View.INVISIBLE);
                } else {
                    // The tag comes from the staggered info's first visible tag, not from
                    // getInfo(). With no staggered info, or an empty list, the tag view goes
                    // INVISIBLE so the row keeps its space.
                    boolean hasTag = false;
                    List<String> visibleTags;
                    String tag;
                    if (item.getStaggeredInfo() != null
                            && (visibleTags = item.getStaggeredInfo().getTrailData().getVisibleTags()) != null
                            && !visibleTags.isEmpty()) {
                        tag = visibleTags.get(0);
                        hasTag = true;
                    } else {
                        tag = "";
                    }
                    if (hasTag) {
                        photosHolder.tagTextView.setVisibility(View.VISIBLE);
                        photosHolder.tagTextView.setText(tag);
                    } else {
                        photosHolder.tagTextView.setVisibility(View.INVISIBLE);
                    }
                    photosHolder.userImageView.setVisibility(View.VISIBLE);
                    photosHolder.mTrailShareLayout.setVisibility(View.VISIBLE);
                    // Restores the background captured when the holder was created, because an
                    // earlier suggested bind may have replaced it with grey. newDrawable gives
                    // each bind its own drawable instance.
                    photosHolder.mTrailBodyLayout.setBackground(photosHolder.bodyBackgroundState != null
                            ? photosHolder.bodyBackgroundState.newDrawable() : null);
                    photosHolder.trailViewCountLayout.setVisibility(View.VISIBLE);
                    photosHolder.trailActionLayout.setVisibility(View.GONE);
                    photosHolder.ivInfo.setVisibility(View.VISIBLE);
                    photosHolder.trailSuggestIconImageView.setVisibility(View.GONE);
                    photosHolder.trailSuggestRibbonImageView.setVisibility(View.GONE);
                    Utils.loadImageWithCache(photosHolder.ivInfo, item.getInfo().getUrlPhoto(), Priority.HIGH, DiskCacheStrategy.ALL);
                    // With a user name, loadAvatarWithFallback receives the name along with the
                    // avatar URL; without one, the plain circular loader is used.
                    if (Utils.isNonEmptyString(item.getInfo().getOtherUserInfo().getUserName())) {
                        Utils.loadAvatarWithFallback(photosHolder.userImageView, item.getInfo().getOtherUserInfo().getUserAvatar(),
                                item.getInfo().getOtherUserInfo().getUserName(), 10);
                    } else {
                        Utils.loadProfileImageCircle(photosHolder.userImageView, item.getInfo().getOtherUserInfo().getUserAvatar());
                    }
                    // A count of zero or less shows empty text instead of "0". The comment count
                    // appends " Comments", so 3 shows "3 Comments".
                    if (item.getInfo().getTrailData().getLoveCount().getViews() <= 0) {
                        photosHolder.trailViewCountTextView.setText("");
                    } else {
                        photosHolder.trailViewCountTextView.setText(String.valueOf(item.getInfo().getTrailData()
                                .getLoveCount().getViews()));
                    }
                    if (item.getInfo().getTrailData().getLoveCount().getTotalComments() <= 0) {
                        photosHolder.trailCommentCountTextView.setText("");
                    } else {
                        photosHolder.trailCommentCountTextView.setText(String.valueOf(item.getInfo().getTrailData()
                                .getLoveCount().getTotalComments()) + " Comments");
                    }
                    // Hiding the like layout here overrides showLikeCount for a zero count. A
                    // count of 5 shows "5 " with the layout left as showLikeCount set it.
                    if (item.getInfo().getTrailData().getLoveCount().getLoveCount() <= 0) {
                        photosHolder.trailLikeCountTextView.setText("");
                        photosHolder.trailLikeLayout.setVisibility(View.GONE);
                    } else {
                        photosHolder.trailLikeCountTextView.setText(String.valueOf(item.getInfo().getTrailData()
                                .getLoveCount().getLoveCount()) + " ");
                    }
                }
                // The love icon is set for every photo row, suggested or not, from the trail's
                // love counter.
                Utils.setLoveIconForType(photosHolder.trailLikeImageView, item.getInfo().getTrailData().getLoveCount().getLoveCounter(),
                        "FEED");
                // Listeners are created again on every bind with the current item, so a recycled
                // holder acts on the row it now shows.
                photosHolder.trailHeaderLayout.setOnClickListener(new TrailHeaderClickListener(this, item, photosHolder));
                photosHolder.userImageView.setOnClickListener(new UserImageClickListener2(this, item));
                photosHolder.trailCommentLayout.setOnClickListener(new TrailCommentClickListener(this, item));
                photosHolder.trailLikeLayout.setOnClickListener(new TrailLikeClickListener(this, item, photosHolder));
                photosHolder.userNameTextView.setOnClickListener(new UserNameClickListener(this, item));
                photosHolder.trailNameTextView.setOnClickListener(new PhotoNameClickListener(this, item, photosHolder));
                photosHolder.mTrailShareLayout.setOnClickListener(new PhotoShareClickListener(this, item));
            } else if (holder instanceof VideosHolder) {
                // Held through the DemoVideoHolder type, whose ToroPlayer methods read the
                // videoUri set further down.
                final DemoVideoHolder videoHolder = (VideosHolder) holder;
                showLikeCount(videoHolder.trailLikeCountTextView, videoHolder.trailLikeLayout,
                        item.getInfo().getTrailData().getLoveCount().getLoveCount());
                if (Utils.isNonEmptyString(item.getInfo().getTrailData().getName())) {
                    videoHolder.trailNameTextView.setText(AppUtils2.formatDisplayName(item.getInfo().getTrailData().getName()));
                }
                if (Utils.isNonEmptyString(item.getInfo().getOtherUserInfo().getUserName())) {
                    StringBuilder userName = new StringBuilder(item.getInfo().getOtherUserInfo().getUserName());
                    if (userName.length() > 16) {
                        userName.delete(15, userName.length()).append("...");
                    }
                    videoHolder.userNameTextView.setText(userName);
                }
                // Suggested video rows also clear videoUri, so a container calling initialize on
                // this holder builds no player for them.
                if (item.getInfo().getTrailData().isSuggested()) {
                    videoHolder.userNameTextView.setText("");
                    videoHolder.mTrailBodyLayout.setBackgroundColor(activity.getResources().getColor(R.color.grey_color));
                    videoHolder.trailSuggestIconImageView.setVisibility(View.VISIBLE);
                    videoHolder.trailSuggestRibbonImageView.setVisibility(View.VISIBLE);
                    videoHolder.userImageView.setVisibility(View.GONE);
                    videoHolder.mTrailShareLayout.setVisibility(View.GONE);
                    videoHolder.ivInfo.setVisibility(View.INVISIBLE);
                    videoHolder.mPlayerView.setVisibility(View.INVISIBLE);
                    videoHolder.trailViewCountLayout.setVisibility(View.INVISIBLE);
                    videoHolder.trailActionLayout.setVisibility(View.GONE);
                    videoHolder.tagTextView.setVisibility(View.INVISIBLE);
                    videoHolder.videoUri = null;
                } else {
                    List<String> visibleTags;
                    String tag;
                    boolean hasTag;
                    if (item.getStaggeredInfo() != null && item.getStaggeredInfo().getTrailData() != null
                            && (visibleTags = item.getStaggeredInfo().getTrailData().getVisibleTags()) != null
                            && !visibleTags.isEmpty()) {
                        tag = visibleTags.get(0);
                        hasTag = true;
                    } else {
                        hasTag = false;
                        tag = "";
                    }
                    if (hasTag) {
                        videoHolder.tagTextView.setVisibility(View.VISIBLE);
                        videoHolder.tagTextView.setText(tag);
                    } else {
                        videoHolder.tagTextView.setVisibility(View.INVISIBLE);
                    }
                    videoHolder.userImageView.setVisibility(View.VISIBLE);
                    videoHolder.mTrailShareLayout.setVisibility(View.VISIBLE);
                    videoHolder.mTrailBodyLayout.setBackground(videoHolder.bodyBackgroundState != null
                            ? videoHolder.bodyBackgroundState.newDrawable() : null);
                    videoHolder.trailViewCountLayout.setVisibility(View.VISIBLE);
                    videoHolder.trailActionLayout.setVisibility(View.GONE);
                    videoHolder.ivInfo.setVisibility(View.VISIBLE);
                    videoHolder.mPlayerView.setVisibility(View.VISIBLE);
                    videoHolder.trailSuggestIconImageView.setVisibility(View.GONE);
                    videoHolder.trailSuggestRibbonImageView.setVisibility(View.GONE);
                    Utils.loadImageWithCache(videoHolder.ivInfo, item.getInfo().getUrlPhoto(), Priority.HIGH, DiskCacheStrategy.ALL);
                    if (Utils.isNonEmptyString(item.getInfo().getOtherUserInfo().getUserName())) {
                        Utils.loadAvatarWithFallback(videoHolder.userImageView, item.getInfo().getOtherUserInfo().getUserAvatar(),
                                item.getInfo().getOtherUserInfo().getUserName(), 10);
                    } else {
                        Utils.loadProfileImageCircle(videoHolder.userImageView, item.getInfo().getOtherUserInfo().getUserAvatar());
                    }
                    if (item.getInfo().getTrailData().getLoveCount().getViews() <= 0) {
                        videoHolder.trailViewCountTextView.setText("");
                    } else {
                        videoHolder.trailViewCountTextView.setText(String.valueOf(item.getInfo().getTrailData()
                                .getLoveCount().getViews()));
                    }
                    if (item.getInfo().getTrailData().getLoveCount().getTotalComments() <= 0) {
                        videoHolder.trailCommentCountTextView.setText("");
                    } else {
                        videoHolder.trailCommentCountTextView.setText(String.valueOf(item.getInfo().getTrailData()
                                .getLoveCount().getTotalComments()) + " Comments");
                    }
                    if (item.getInfo().getTrailData().getLoveCount().getLoveCount() <= 0) {
                        videoHolder.trailLikeCountTextView.setText("");
                        videoHolder.trailLikeLayout.setVisibility(View.GONE);
                    } else {
                        videoHolder.trailLikeCountTextView.setText(String.valueOf(item.getInfo().getTrailData()
                                .getLoveCount().getLoveCount()) + " ");
                    }
                    // initialize builds a player only while playerHelper is null, so a new URI set
                    // here takes effect once release() has cleared the previous helper.
                    if (Utils.isNonEmptyString(item.getInfo().getVideoUrl())) {
                        videoHolder.videoUri = Uri.parse(item.getInfo().getVideoUrl());
                    } else {
                        videoHolder.videoUri = null;
                    }
                }
                Utils.setLoveIconForType(videoHolder.trailLikeImageView, item.getInfo().getTrailData().getLoveCount().getLoveCounter(),
                        "FEED");
                videoHolder.trailHeaderLayout.setOnClickListener(new VideoHeaderClickListener(this, item, videoHolder));
                videoHolder.trailNameTextView.setOnClickListener(new VideoNameClickListener(this, item, videoHolder));
                videoHolder.userNameTextView.setOnClickListener(new VideoUserNameClickListener(this, item));
                videoHolder.userImageView.setOnClickListener(new VideoUserImageClickListener(this, item));
                // Tapping the like area of a video row plays the shared pulse animation on its
                // like icon.
                videoHolder.trailLikeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        videoHolder.trailLikeImageView.startAnimation(pulseAnimation);
                    }
                });
                videoHolder.trailCommentLayout.setOnClickListener(new VideoCommentClickListener(this, item));
                videoHolder.mTrailShareLayout.setOnClickListener(new TrailShareClickListener(this, item));
            } else if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).titleTextView.setText(item.getInfo().getUrlPhoto());
            } else if (holder instanceof NearbyViewHolder) {
                // Clears the avatar strip first, because a recycled holder still holds the
                // previous row's avatars.
                NearbyViewHolder nearbyHolder = (NearbyViewHolder) holder;
                if (nearbyHolder.nearbyLinearLayout != null) {
                    nearbyHolder.nearbyLinearLayout.removeAllViews();
                }
                // Width and alpha shrink for each avatar and are reduced before use: avatar 0 is
                // 39dp wide at alpha 0.9, avatar 4 is 35dp at 0.5. At most 15 avatars are drawn.
                int width = UiUtils.dpToPx(40.0F);
                nearbyItems = item.getInfo().gettList();
                int count = Math.min(nearbyItems.size(), 15);
                float alpha = 1.0F;
                for (int index = 0; index < count; index++) {
                    View mView = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_following_row, nearbyHolder.nearbyLinearLayout, false);
                    ImageView userImageView = (ImageView) mView.findViewById(R.id.userImageView);
                    ImageView plusImageView = (ImageView) mView.findViewById(R.id.plusImageView);
                    String image = nearbyItems.get(index).getImg();
                    width -= UiUtils.dpToPx(1.0F);
                    alpha -= 0.1F;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, UiUtils.dpToPx(40.0F));
                    params.setMargins(0, 0, 3, 0);
                    mView.setLayoutParams(params);
                    plusImageView.setVisibility(View.GONE);
                    userImageView.setAlpha(alpha);
                    // Load priority depends on position: avatar 0 and avatars from 8 onward use
                    // NORMAL, 1 to 4 use IMMEDIATE, 5 to 7 use HIGH. The RESOURCE strategy caches
                    // the decoded, transformed image on disk.
                    if (index > 0 && index <= 4) {
                        Utils.loadImageWithCache(userImageView, image, Priority.IMMEDIATE, DiskCacheStrategy.RESOURCE);
                    } else if (index > 4 && index <= 7) {
                        Utils.loadImageWithCache(userImageView, image, Priority.HIGH, DiskCacheStrategy.RESOURCE);
                    } else {
                        Utils.loadImageWithCache(userImageView, image, Priority.NORMAL, DiskCacheStrategy.RESOURCE);
                    }
                    // After the clear above, the strip holds exactly index children at this point,
                    // so getChildAt(index) is null and each avatar is appended in order.
                    mView.setTag(nearbyHolder.nearbyLinearLayout);
                    if (nearbyHolder.nearbyLinearLayout != null) {
                        if (null == nearbyHolder.nearbyLinearLayout.getChildAt(index)) {
                            nearbyHolder.nearbyLinearLayout.addView(mView);
                        } else {
                            nearbyHolder.nearbyLinearLayout.removeView(mView);
                        }
                    }
                }
                // The click listener sits on the whole strip, not on each avatar.
                nearbyHolder.nearbyLinearLayout.setOnClickListener(new NearbyClickListener(this));
            } else if (holder instanceof InfluenceViewHolder) {
                // Runs only while the strip is empty, so rebinding a holder that already shows
                // influencers keeps its views and starts no new threads.
                InfluenceViewHolder influenceHolder = (InfluenceViewHolder) holder;
                if (influenceHolder.influenceLinearLayout != null && influenceHolder.influenceLinearLayout.getChildAt(0) == null) {
                    influenceHolder.influenceLinearLayout.removeAllViews();
                    suggestions = item.getInfo().gettList();
                    for (int index = 0; index < suggestions.size(); index++) {
                        // Each suggestion gets its own background thread and a Handler created
                        // here on the binding thread, which the runnable can use to reach that
                        // thread's looper.
                        Handler handler = new Handler();
                        new Thread(new InfluencerLoadRunnable(this, handler, influenceHolder, index)).start();
                    }
                }
            } else if (holder instanceof CardViewHolder) {
                CardViewHolder cardHolder = (CardViewHolder) holder;
                // The card model is cast to TypeCardView. Colours go through Color.parseColor,
                // which throws IllegalArgumentException for a string it cannot parse; empty colour
                // strings fall back to white text on the accent background.
                TypeCardView cardModel = (TypeCardView) item.getInfo().gettModel();
                if (Utils.isNonEmptyString(cardModel.getText())) {
                    cardHolder.cardTextView.setText(cardModel.getText());
                }
                if (Utils.isNonEmptyString(cardModel.getTextColor())) {
                    cardHolder.cardTextView.setTextColor(Color.parseColor(cardModel.getTextColor()));
                } else {
                    cardHolder.cardTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
                if (Utils.isNonEmptyString(cardModel.getBgColor())) {
                    cardHolder.trelllCardView.setBackgroundColor(Color.parseColor(cardModel.getBgColor()));
                } else {
                    cardHolder.trelllCardView.setBackgroundColor(ContextCompat.getColor(activity, R.color.accent));
                }
                cardHolder.cardView.setOnClickListener(new CardClickListener(this, cardModel));
            } else if (holder instanceof FollowPeopleViewHolder) {
                FollowPeopleViewHolder followHolder = (FollowPeopleViewHolder) holder;
                if (followHolder.userLinearLayout != null) {
                    followHolder.userLinearLayout.removeAllViews();
                }
                int width = UiUtils.dpToPx(40.0F);
                followItems = item.getInfo().gettList();
                int count = Math.min(followItems.size(), 15);
                float alpha = 1.0F;
                for (int index = 0; index < count; index++) {
                    View mView = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_following_row, followHolder.userLinearLayout, false);
                    ImageView userImageView = (ImageView) mView.findViewById(R.id.userImageView);
                    ImageView plusImageView = (ImageView) mView.findViewById(R.id.plusImageView);
                    String image = followItems.get(index).getImg();
                    width -= UiUtils.dpToPx(1.0F);
                    alpha -= 0.1F;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, UiUtils.dpToPx(40.0F));
                    params.setMargins(0, 0, 3, 0);
                    mView.setLayoutParams(params);
                    // Uses the same shrinking strip as the nearby row, with follow state added.
                    // Followed users get the shrinking alpha and no plus icon. Others get a fixed
                    // image alpha of 0.4 and a plus icon at the shrinking alpha minus 0.2, so
                    // entry 0 not followed shows its plus at 0.7.
                    if (followItems.get(index).isFollowing()) {
                        plusImageView.setVisibility(View.GONE);
                        plusImageView.setImageResource(R.drawable.ic_plus_black);
                        userImageView.setAlpha(alpha);
                    } else {
                        plusImageView.setVisibility(View.VISIBLE);
                        userImageView.setAlpha(0.4F);
                        plusImageView.setAlpha(alpha - 0.2F);
                    }
                    if (index > 0 && index <= 4) {
                        Utils.loadImageWithCache(userImageView, image, Priority.IMMEDIATE, DiskCacheStrategy.RESOURCE);
                    } else if (index > 4 && index <= 7) {
                        Utils.loadImageWithCache(userImageView, image, Priority.HIGH, DiskCacheStrategy.RESOURCE);
                    } else {
                        Utils.loadImageWithCache(userImageView, image, Priority.NORMAL, DiskCacheStrategy.RESOURCE);
                    }
                    mView.setTag(followHolder.userLinearLayout);
                    if (followHolder.userLinearLayout != null) {
                        if (null == followHolder.userLinearLayout.getChildAt(index)) {
                            followHolder.userLinearLayout.addView(mView);
                        } else {
                            followHolder.userLinearLayout.removeView(mView);
                        }
                    }
                }
                followHolder.itemView.setOnClickListener(new PymfCardClickListener(this));
            } else if (holder instanceof UserInfoViewHolder) {
                // The header is set to span every column, and the cast of its layout params
                // assumes the list uses a StaggeredGridLayoutManager; under any other layout
                // manager that cast fails.
                UserInfoViewHolder infoHolder = (UserInfoViewHolder) holder;
                ((StaggeredGridLayoutManager.LayoutParams) infoHolder.itemView.getLayoutParams()).setFullSpan(true);
                UserProfile profile = (UserProfile) item.getInfo().gettModel();
                // Replaces the adapter-wide externalHandles with this profile's handles, as
                // filtered by filterHandlesWithLink; onItemClick later reads this same list.
                externalHandles = new JSONParser().filterHandlesWithLink(profile.getUserProfileData().getExternalHandlesArrayList());
                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserName())) {
                    Utils.loadAvatarWithFallback(infoHolder.userImageView, profile.getUserProfileData().getUserAvatar(),
                            profile.getUserProfileData().getUserName(), 60);
                    infoHolder.userNameTextView.setText(profile.getUserProfileData().getUserName());
                    infoHolder.userNameTextView.setVisibility(View.VISIBLE);
                } else {
                    Utils.loadProfileImageCircle(infoHolder.userImageView, profile.getUserProfileData().getUserAvatar());
                    infoHolder.userNameTextView.setVisibility(View.GONE);
                }
                // The handle is shown with an @ prefix, so "abc" displays as "@abc"; with no
                // handle, the view is cleared and hidden.
                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserHandle())) {
                    infoHolder.userHandleNameTextView.setText(new StringBuilder().append("@")
                            .append(profile.getUserProfileData().getUserHandle()).toString());
                    infoHolder.userHandleNameTextView.setVisibility(View.VISIBLE);
                } else {
                    infoHolder.userHandleNameTextView.setText("");
                    infoHolder.userHandleNameTextView.setVisibility(View.GONE);
                }
                // Counts arrive as strings and are shown unchanged. The singular label is used
                // only when the string is numeric and parses to exactly 1, so "1" gives "Place"
                // while "0", "12" or a non-numeric string give "Places". An empty string blanks
                // the count and leaves the label as it was.
                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getPlacesCount())) {
                    if (Utils.isNumeric(profile.getUserProfileData().getUserInfo().getPlacesCount())
                            && Integer.parseInt(profile.getUserProfileData().getUserInfo().getPlacesCount()) == 1) {
                        infoHolder.placesTextView.setText("Place");
                    } else {
                        infoHolder.placesTextView.setText("Places");
                    }
                    infoHolder.placesCountTextView.setText(profile.getUserProfileData().getUserInfo().getPlacesCount());
                } else {
                    infoHolder.placesCountTextView.setText("");
                }
                // The following count has no singular or plural label to switch, so only the
                // number is set.
                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getFollowingCount())) {
                    infoHolder.followingCountTextView.setText(profile.getUserProfileData().getUserInfo()
                            .getFollowingCount());
                } else {
                    infoHolder.followingCountTextView.setText("");
                }
                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getFollowersCount())) {
                    if (Utils.isNumeric(profile.getUserProfileData().getUserInfo().getFollowersCount())
                            && Integer.parseInt(profile.getUserProfileData().getUserInfo().getFollowersCount()) == 1) {
                        infoHolder.followersTextView.setText("Follower");
                    } else {
                        infoHolder.followersTextView.setText("Followers");
                    }
                    infoHolder.followersCountTextView.setText(profile.getUserProfileData().getUserInfo()
                            .getFollowersCount());
                } else {
                    infoHolder.followersCountTextView.setText("");
                }
                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getTrailsCount())) {
                    if (Utils.isNumeric(profile.getUserProfileData().getUserInfo().getTrailsCount())
                            && Integer.parseInt(profile.getUserProfileData().getUserInfo().getTrailsCount()) == 1) {
                        infoHolder.trailsTextView.setText("Post");
                    } else {
                        infoHolder.trailsTextView.setText("Posts");
                    }
                    infoHolder.trailCountTextView.setText(profile.getUserProfileData().getUserInfo().getTrailsCount());
                } else {
                    infoHolder.trailCountTextView.setText("");
                }
                // Compared with equalsIgnoreCase, so "on" in any letter case shows the campaign
                // card and loads its image.
                if (profile.getUserProfileData().getShowFestiveCard().equalsIgnoreCase("on")) {
                    infoHolder.campaignCardLayout.setVisibility(View.VISIBLE);
                    Utils.loadImageWithCache(infoHolder.campaignImageView, profile.getUserProfileData().getCampaignImage(), Priority.HIGH,
                            DiskCacheStrategy.AUTOMATIC);
                } else {
                    infoHolder.campaignCardLayout.setVisibility(View.GONE);
                }
                // Each listener receives the profile bound now; the places listener also receives
                // the holder.
                infoHolder.gridImageView.setOnClickListener(new GridViewClickListener(this, profile));
                infoHolder.listImageView.setOnClickListener(new ListViewClickListener(this, profile));
                infoHolder.followingInfoLayout.setOnClickListener(new FollowingClickListener(this, profile));
                infoHolder.followerInfoLayout.setOnClickListener(new FollowersClickListener(this, profile));
                infoHolder.placesCountLayout.setOnClickListener(new PlacesClickListener(this, profile, infoHolder));
                // On the viewer's own profile with handles, the list is shown, plus the add icon
                // while fewer than 4 links exist (3 shows it, 4 hides it). On the viewer's own
                // profile without handles, the suggestion prompt replaces the list.
                if (currentUserId.equalsIgnoreCase(profile.getUserProfileData().getUserInfo().getUserId())) {
                    if (externalHandles.size() > 0) {
                        PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(activity, this, externalHandles);
                        infoHolder.mSocialRecyclerView.setAdapter(personalInfoAdapter);
                        infoHolder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                        infoHolder.mSocialLinkLayout.setVisibility(View.VISIBLE);
                        infoHolder.mSocialRecyclerView.setVisibility(View.VISIBLE);
                        infoHolder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
                        if (externalHandles.size() < 4) {
                            infoHolder.mProfileLinkAddIcon.setVisibility(View.VISIBLE);
                        } else {
                            infoHolder.mProfileLinkAddIcon.setVisibility(View.GONE);
                        }
                    } else {
                        infoHolder.mProfileLinkSocialSuggestion.setVisibility(View.VISIBLE);
                        infoHolder.mSocialLinkLayout.setVisibility(View.GONE);
                        infoHolder.mSocialRecyclerView.setVisibility(View.GONE);
                        infoHolder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
                    }
                } else if (externalHandles.size() > 0) {
                    // Another user's handles are listed without the add icon; with none, every
                    // social element is hidden.
                    PersonalInfoAdapter personalInfoAdapter = new PersonalInfoAdapter(activity, this, externalHandles);
                    infoHolder.mSocialRecyclerView.setAdapter(personalInfoAdapter);
                    infoHolder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                    infoHolder.mSocialLinkLayout.setVisibility(View.VISIBLE);
                    infoHolder.mSocialRecyclerView.setVisibility(View.VISIBLE);
                    infoHolder.mProfileLinkAddIcon.setVisibility(View.GONE);
                    infoHolder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
                } else {
                    infoHolder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                    infoHolder.mSocialLinkLayout.setVisibility(View.GONE);
                    infoHolder.mProfileLinkAddIcon.setVisibility(View.GONE);
                    // applySpaceVisibility always runs first, receiving the up space and GONE.
                    // Only if it returns false are the two profile checks made, and the whole info
                    // block is hidden only when the profile has neither exploring-next nor prefix
                    // info as well.
                    if (!UiHelper.applySpaceVisibility(infoHolder.mProfileLinkSocialSuggestionUpSpace, View.GONE, profile)
                            && !UiHelper.hasExploringNext(profile) && !UiHelper.hasPrefixInfo(profile)) {
                        infoHolder.mUserInfoLayout.setVisibility(View.GONE);
                    }
                }
                // The four branches cover each combination of exploring-next and prefix info, and
                // only when both exist is the up space passed VISIBLE. In every branch a false
                // result from applySpaceVisibility hides the bio bottom space; the last branch
                // then also hides both up spaces.
                if (UiHelper.hasExploringNext(profile) && UiHelper.hasPrefixInfo(profile)) {
                    infoHolder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
                    if (!UiHelper.applySpaceVisibility(infoHolder.mExploringNextPrefixInfoUpSpace, View.VISIBLE, profile)) {
                        infoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
                    }
                } else if (!UiHelper.hasExploringNext(profile) && UiHelper.hasPrefixInfo(profile)) {
                    infoHolder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
                    if (!UiHelper.applySpaceVisibility(infoHolder.mExploringNextPrefixInfoUpSpace, View.GONE, profile)) {
                        infoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
                    }
                } else if (UiHelper.hasExploringNext(profile) && !UiHelper.hasPrefixInfo(profile)) {
                    infoHolder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
                    if (!UiHelper.applySpaceVisibility(infoHolder.mExploringNextPrefixInfoUpSpace, View.GONE, profile)) {
                        infoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
                    }
                } else {
                    infoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
                    if (!UiHelper.applySpaceVisibility(infoHolder.mExploringNextPrefixInfoUpSpace, View.GONE, profile)) {
                        infoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
                        infoHolder.mExploringNextPrefixInfoUpSpace.setVisibility(View.GONE);
                        infoHolder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
                    }
                }
                // The viewer's own profile shows no follow icon; other profiles show following or
                // follow artwork depending on following().
                if (currentUserId.equalsIgnoreCase(profile.getUserProfileData().getUserInfo().getUserId())) {
                    infoHolder.userStatusImageView.setVisibility(View.GONE);
                } else {
                    infoHolder.userStatusImageView.setVisibility(View.VISIBLE);
                    if (profile.getUserProfileData().following()) {
                        infoHolder.userStatusImageView.setImageResource(R.drawable.profile_following);
                    } else {
                        infoHolder.userStatusImageView.setImageResource(R.drawable.profile_follow);
                    }
                }
                infoHolder.userStatusImageView.setOnClickListener(new UserStatusClickListener(this, profile, infoHolder));
                // Mini tryouts appear only on the viewer's own profile and are capped at 10. The
                // width drops 2dp before each use, giving 38dp, 36dp and so on down to 20dp for
                // the tenth. A null tryout list hides the whole row.
                if (currentUserId.equalsIgnoreCase(profile.getUserProfileData().getUserInfo().getUserId())) {
                    infoHolder.myTryoutLayout.setVisibility(View.VISIBLE);
                    int width = Utils.dpToPx(40);
                    if (profile.getMiniTryoutsArrayList() != null) {
                        int count = Math.min(profile.getMiniTryoutsArrayList().size(), 10);
                        if (infoHolder.miniTryoutLinearLayout != null) {
                            infoHolder.miniTryoutLinearLayout.removeAllViews();
                        }
                        boolean placeholderShown = false;
                        float alpha = 1.0F;
                        for (int index = 0; index < count; index++) {
                            width -= Utils.dpToPx(2);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, Utils.dpToPx(40));
                            ImageView tryoutImageView = new ImageView(activity);
                            params.setMargins(0, 0, 3, 0);
                            tryoutImageView.setLayoutParams(params);
                            String image = profile.getMiniTryoutsArrayList().get(index).getImage();
                            if (Utils.isNonEmptyString(image)) {
                                tryoutImageView.setAlpha(1.0F);
                                tryoutImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                tryoutImageView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bar_color));
                                // The first five thumbnails load at IMMEDIATE priority and the
                                // rest at NORMAL; "?size=mini" is appended to each image URL.
                                if (index < 5) {
                                    Utils.loadImageWithCache(tryoutImageView, image + "?size=mini", Priority.IMMEDIATE, DiskCacheStrategy.AUTOMATIC);
                                } else {
                                    Utils.loadImageWithCache(tryoutImageView, image + "?size=mini", Priority.NORMAL, DiskCacheStrategy.AUTOMATIC);
                                }
                            } else {
                                // Empty slots become fading accent tiles. Alpha is applied before
                                // it is reduced, so the first empty slot is at 1.0 and the next at
                                // 0.9.
                                tryoutImageView.setAlpha(alpha);
                                alpha -= 0.1F;
                                tryoutImageView.setBackgroundColor(ContextCompat.getColor(activity, R.color.accent));
                                tryoutImageView.setScaleType(ImageView.ScaleType.CENTER);
                                // Only the first empty slot shows the placeholder icon
                                if (!placeholderShown) {
                                    tryoutImageView.setImageResource(R.drawable.no_tryouts);
                                    placeholderShown = true;
                                }
                            }
                            infoHolder.miniTryoutLinearLayout.addView(tryoutImageView);
                        }
                    } else {
                        infoHolder.myTryoutLayout.setVisibility(View.GONE);
                    }
                } else {
                    infoHolder.myTryoutLayout.setVisibility(View.GONE);
                }
                infoHolder.miniTryoutRelativeLayout.setOnClickListener(new MiniTryoutRowClickListener(this, profile));
                infoHolder.mProfileLinkSocialSuggestion.setOnClickListener(new SocialSuggestClickListener(this));
                infoHolder.campaignCardLayout.setOnClickListener(new CampaignClickListener(this, profile));
                // The view toggle is reset to grid-selected on every bind.
                infoHolder.listImageView.setImageResource(R.drawable.listview_normal);
                infoHolder.gridImageView.setImageResource(R.drawable.gridview_selcted);
                infoHolder.userImageView.setOnClickListener(NoOpClickListener.INSTANCE);
                if (Utils.isNonEmptyString(profile.getUserProfileData().getUserInfo().getBio())) {
                    infoHolder.bioTextView.setText(profile.getUserProfileData().getUserInfo().getBio());
                    infoHolder.bioTextView.setVisibility(View.VISIBLE);
                } else {
                    infoHolder.bioTextView.setText("");
                    infoHolder.bioTextView.setVisibility(View.GONE);
                }
                infoHolder.mProfileLinkAddIcon.setOnClickListener(new AddSocialLinkClickListener(this));
                infoHolder.myTryoutLayout.setOnClickListener(new MyTryoutClickListener(this));
            } else if (holder instanceof MiniGridTrailHolder) {
                bindTrailGrid((MiniGridTrailHolder) holder, item);
            } else if (holder instanceof FeaturedNearByLocationViewHolder) {
                // Like the title row, the location row reads its text from the info's photo-URL
                // field. An empty value switches to the hint string, the hint colour and the
                // unselected icon.
                FeaturedNearByLocationViewHolder locationHolder = (FeaturedNearByLocationViewHolder) holder;
                String location = item.getInfo().getUrlPhoto();
                if (Utils.isNonEmptyString(location)) {
                    locationHolder.nearbyCurrentLocationTextView.setText(location);
                    locationHolder.nearbyCurrentLocationTextView.setTextColor(Color.parseColor("#393b3d"));
                    locationHolder.nearbyCurrentLocationImageView.setImageResource(R.drawable.ic_location_selected);
                } else {
                    locationHolder.nearbyCurrentLocationTextView.setText(R.string.nearby_location_hint);
                    locationHolder.nearbyCurrentLocationTextView.setTextColor(Color.parseColor("#C3C9D1"));
                    locationHolder.nearbyCurrentLocationImageView.setImageResource(R.drawable.ic_location_unselected);
                }
                // A tap posts KEY_NEARBY_LOCATION on RxBus for whichever subscriber handles
                // choosing a location.
                locationHolder.nearbyCurrentLocationLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RxBus.get().post("KEY_NEARBY_LOCATION", Boolean.TRUE);
                    }
                });
            } else if (holder instanceof FeaturedNearByHolder) {
                bindNearbyPost((FeaturedNearByHolder) holder, item);
            } else if (holder instanceof FeaturedNearByCardHolder) {
                bindNearbyCards((FeaturedNearByCardHolder) holder, item);
            } else if (holder instanceof PeopleMayFollowHolder) {
                bindPeopleMayFollow((PeopleMayFollowHolder) holder, item);
            } else if (holder instanceof UploadCardViewHolder) {
                // The upload card is rebuilt from the database on every bind; nothing is read from
                // the Feed item.
                refreshUploads();
            } else if (holder instanceof FollowingEmptyViewHolder) {
                bindFollowingEmpty();
            } else if (holder instanceof InviteViewHolder) {
                bindInvite((InviteViewHolder) holder);
            }
        }
    }

    /**
     * The whole empty-state view is clickable and posts KEY_FOLLOWING_PEOPLE on RxBus.
     */
    public class FollowingEmptyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FollowingEmptyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            RxBus.get().post("KEY_FOLLOWING_PEOPLE", Boolean.TRUE);
        }
    }

    /**
     * Has no bound children; bindInvite attaches its click listener on each bind.
     */
    public class InviteViewHolder extends RecyclerView.ViewHolder {

        public InviteViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Publishes its footer views into the adapter fields, so each newly created footer replaces
     * the references held from an earlier one.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);
            footerProgressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            footerTextView = (TextView) itemView.findViewById(R.id.footerTextView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class InfluenceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.influencerLinearLayout)
        public LinearLayout influenceLinearLayout;

        public InfluenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the root view as cardView so that the whole card takes the click listener.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardTextView)
        public TextView cardTextView;
        @BindView(R.id.trelllCardView)
        public RelativeLayout trelllCardView;
        public View cardView;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.cardView = itemView;
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTextView)
        public TextView titleTextView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Concrete holder created for view type 51; all playback and binding fields live in
     * DemoVideoHolder.
     */
    public class VideosHolder extends DemoVideoHolder {

        public VideosHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Concrete holder created for view type 50. Like PhotoHolder it is static, so it holds no
     * reference to the adapter.
     */
    public static class PhotosHolder extends PhotoHolder {
        public PhotosHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for photo posts. Its constructor saves the body background's ConstantState so binds
     * can restore the original look after a suggested row turned it grey. A null background leaves
     * the saved state null, and binds then clear the background.
     */
    public static class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;
        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;
        @BindView(R.id.trailCommentLayout)
        public LinearLayout trailCommentLayout;
        @BindView(R.id.trailViewCountTextView)
        public ReadableCountTextView trailViewCountTextView;
        @BindView(R.id.trailViewCountLayout)
        public LinearLayout trailViewCountLayout;
        @BindView(R.id.trailLikeImageView)
        public ImageView trailLikeImageView;
        @BindView(R.id.trailLikeCountTextView)
        public ReadableCountTextView trailLikeCountTextView;
        @BindView(R.id.trailLikeLayout)
        public LinearLayout trailLikeLayout;
        @BindView(R.id.trailThumbImageView)
        public ImageView ivInfo;
        @BindView(R.id.trailCommentCountTextView)
        public ReadableCountTextView trailCommentCountTextView;
        @BindView(R.id.trailActionLayout)
        public LinearLayout trailActionLayout;
        @BindView(R.id.tagTextView)
        public TextView tagTextView;
        @BindView(R.id.trailSuggestRibbonImageView)
        public ImageView trailSuggestRibbonImageView;
        @BindView(R.id.trailSuggestIconImageView)
        public ImageView trailSuggestIconImageView;
        @BindView(R.id.trailHeaderLayout)
        public RelativeLayout trailHeaderLayout;
        @BindView(R.id.trailBodyLayout)
        public RelativeLayout mTrailBodyLayout;
        @BindView(R.id.trailShareLayout)
        public LinearLayout mTrailShareLayout;
        public Drawable.ConstantState bodyBackgroundState;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable bodyBackground = mTrailBodyLayout.getBackground();
            bodyBackgroundState = bodyBackground != null ? bodyBackground.getConstantState() : null;
        }
    }

    /**
     * Video post holder that the player container drives as a ToroPlayer: it reports whether it
     * wants to play and its order, and builds, plays, pauses and releases an ExoPlayerViewHelper
     * on request. The thumbnail covers the player until playback is ready and comes back when
     * playback ends or fails.
     */
    public class DemoVideoHolder extends RecyclerView.ViewHolder implements ToroPlayer {

        @BindView(app.selravo.R.id.playerView)
        public PlayerView mPlayerView;
        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;
        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;
        @BindView(R.id.trailCommentLayout)
        public LinearLayout trailCommentLayout;
        @BindView(R.id.trailViewCountTextView)
        public ReadableCountTextView trailViewCountTextView;
        @BindView(R.id.trailViewCountLayout)
        public LinearLayout trailViewCountLayout;
        @BindView(R.id.trailLikeImageView)
        public ImageView trailLikeImageView;
        @BindView(R.id.trailLikeCountTextView)
        public ReadableCountTextView trailLikeCountTextView;
        @BindView(R.id.trailLikeLayout)
        public LinearLayout trailLikeLayout;
        @BindView(R.id.trailThumbImageView)
        public ImageView ivInfo;
        @BindView(R.id.trailCommentCountTextView)
        public ReadableCountTextView trailCommentCountTextView;
        @BindView(R.id.trailActionLayout)
        public LinearLayout trailActionLayout;
        @BindView(R.id.tagTextView)
        public TextView tagTextView;
        @BindView(R.id.trailSuggestRibbonImageView)
        public ImageView trailSuggestRibbonImageView;
        @BindView(R.id.trailSuggestIconImageView)
        public ImageView trailSuggestIconImageView;
        @BindView(R.id.trailHeaderLayout)
        public RelativeLayout trailHeaderLayout;
        @BindView(R.id.trailBodyLayout)
        public RelativeLayout mTrailBodyLayout;
        @BindView(R.id.trailPlayImageView)
        public ImageView trailPlayImageView;
        @BindView(R.id.trailShareLayout)
        public LinearLayout mTrailShareLayout;
        public ExoPlayerViewHelper playerHelper;
        public Uri videoUri;
        public Drawable.ConstantState bodyBackgroundState;

        public DemoVideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable bodyBackground = mTrailBodyLayout.getBackground();
            bodyBackgroundState = bodyBackground != null ? bodyBackground.getConstantState() : null;
        }

        /**
         * Fades the thumbnail from alpha 0 to 1 over 300 ms. The listener is cleared when the fade
         * ends so it does not stay attached to the view's animator for later animations.
         */
        public void showThumbnailFadeIn() {
            ivInfo.setVisibility(View.VISIBLE);
            ivInfo.setAlpha(0.0f);
            ivInfo.animate()
                    .setDuration(300)
                    .alpha(1.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            ivInfo.animate().setListener(null);
                        }
                    });
        }

        @NonNull
        @Override
        public View getPlayerView() {
            return mPlayerView;
        }

        @Override
        public boolean wantsToPlay() {
            // Asks to play once at least 75% of the item is visible in its parent, as measured by
            // ToroUtil.getVisibleAreaOffset.
            return ToroUtil.getVisibleAreaOffset(this, itemView.getParent()) >= 0.75;
        }

        @Override
        public int getPlayerOrder() {
            // Uses the adapter position as the order value given to the container.
            return getAdapterPosition();
        }

        /**
         * Builds the helper only when none exists and bind supplied a videoUri, so suggested rows
         * and rows without a video URL get no player. Volume is set to 0 right after initialize,
         * so clips play muted.
         */
        @Override
        public void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
            if (playerHelper == null && videoUri != null) {
                playerHelper = new ExoPlayerViewHelper(this, videoUri);
                playerHelper.initialize(container, playbackInfo);
                playerHelper.playable.setVolume(0.0F);
                playerHelper.addEventListener(new Playable.EventListener() {
                    //this is called when player state is changed
                    @Override
                    public void onPlayerStateChanged(boolean b, int i) {

                        // READY hides the play icon and fades the thumbnail out over 300 ms,
                        // ending GONE. ENDED shows the play icon and fades the thumbnail back in.
                        // BUFFERING changes nothing. Any other state, such as IDLE, brings the
                        // thumbnail back without the play icon.
                        switch (i) {
                            case Player.STATE_READY:

                                trailPlayImageView.setVisibility(View.GONE);
                                ivInfo.animate()
                                        .setDuration(300)
                                        .alpha(0.0f)
                                        .setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                // Set to GONE after the fade so the thumbnail no
                                                // longer covers the player; the listener is then
                                                // cleared so later animations on the view do not
                                                // reuse it.
                                                ivInfo.setVisibility(View.GONE);
                                                ivInfo.animate().setListener(null);
                                            }
                                        });
                                break;
                            case Player.STATE_ENDED:
                                trailPlayImageView.setVisibility(View.VISIBLE);
                                showThumbnailFadeIn();
                                break;
                            case Player.STATE_BUFFERING:
                                break;
                            default:
                                showThumbnailFadeIn();
                                break;
                        }
                    }

                    //called on player error
                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // On a playback error the still thumbnail is faded back in over the
                        // player.
                        showThumbnailFadeIn();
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
            }
        }

        @NonNull
        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // Without a helper this returns a new PlaybackInfo, so callers always get a non-null
            // value.
            return playerHelper != null ? playerHelper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public boolean isPlaying() {
            return playerHelper != null && playerHelper.isPlaying();
        }

        @Override
        public void pause() {
            // Does nothing until initialize has built a helper; the same holds for play().
            if (playerHelper != null) playerHelper.playable.pause();
        }

        @Override
        public void play() {
            if (playerHelper != null) playerHelper.playable.play();
        }

        @Override
        public void release() {
            // Setting the helper to null lets a later initialize build a new one with whatever
            // videoUri the holder holds by then.
            if (playerHelper != null) {
                playerHelper.release();
                playerHelper = null;
            }
        }

    }

    public class NearbyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nearbyLinearLayout)
        public LinearLayout nearbyLinearLayout;

        public NearbyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FeaturedNearByLocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nearbyCurrentLocationLayout)
        public LinearLayout nearbyCurrentLocationLayout;
        @BindView(R.id.nearbyCurrentLocationTextView)
        public TextView nearbyCurrentLocationTextView;
        @BindView(R.id.nearbyCurrentLocationImageView)
        public ImageView nearbyCurrentLocationImageView;

        public FeaturedNearByLocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FeaturedNearByCardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nearbyCardLinearLayout)
        public LinearLayout nearbyCardLinearLayout;

        public FeaturedNearByCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FeaturedNearByHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mediaLayout)
        public CardView mediaLayout;
        @BindView(R.id.shareImageViewLayout)
        public LinearLayout shareImageViewLayout;
        @BindView(R.id.locationTextView)
        public TextView locationTextView;
        @BindView(R.id.distanceTextView)
        public TextView distanceTextView;
        @BindView(R.id.wishListCountTextView)
        public TextView wishListCountTextView;
        @BindView(R.id.tryoutLayout)
        public LinearLayout tryoutLayout;
        @BindView(R.id.tryoutImageView)
        public ImageView tryoutImageView;
        @BindView(R.id.thumbImageView)
        public ImageView thumbImageView;
        @BindView(R.id.lanraVoVideoIcon)
        public ImageView thumbVideoIcon;

        public FeaturedNearByHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Grid tile for a trail. bindTrailGrid stores the trail id, position and suggested flag on the
     * holder, and the holder's own click handler reads them.
     */
    public class MiniGridTrailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.trailCoverImageView)
        public ImageView trailCoverImageView;
        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;
        @BindView(R.id.trailViewIconImageView)
        public ImageView trailViewIconImageView;
        @BindView(R.id.trailViewCountTextView)
        public TextView trailViewCountTextView;
        @BindView(R.id.trailMiniLoveImageView)
        public ImageView trailMiniLoveImageView;
        @BindView(R.id.trailSuggestImageView)
        public ImageView trailSuggestImageView;
        @BindView(R.id.trailSuggestTextView)
        public TextView trailSuggestTextView;
        public String trailId = "";
        public int trailPosition;
        public boolean isSuggested = false;

        public MiniGridTrailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Suggested tiles open CreateGenericActivity on the SelectMediaFragment screen with
            // the trail id, asking for a result under request code 5.
            if (isSuggested) {
                Intent intent = new Intent(activity, CreateGenericActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("trailId", trailId);
                intent.putExtra("Fragment", "SelectMediaFragment");
                intent.putExtras(bundle1);
                activity.startActivityForResult(intent, 5);
            } else {
                // Regular tiles need a non-empty trail id and a network connection; otherwise the
                // tap does nothing. The landing-page value stored in AppPreference is sent as the
                // first analytics argument, and stories are rebuilt from the whole item list
                // before the story screen opens at index 0.
                if (Utils.isNonEmptyString(trailId) && NetUtil.isNetworkAvailable(activity)) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "GRID_TRAIL_VIEW");
                    Utils.sendFilterAnalytics(String.valueOf(AppPreference.getValue(activity, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "", "click", trailId, "", "", "", "");
                    stories = buildStories(items);
                    Utils.launchTrailStory(activity, trailId, 0);
                }
            }
        }
    }

    /**
     * Card for a suggested user. bindPeopleMayFollow stores userId and userHandle on the holder so
     * that a tap on the card can post the right id.
     */
    public class PeopleMayFollowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.followUserStatusTextView)
        public TextView followUserStatusTextView;
        @BindView(R.id.userBioTextView)
        public TextView userBioTextView;
        @BindView(R.id.userPlacesTextView)
        public TextView userPlacesTextView;
        @BindView(R.id.userHandleNameTextView)
        public TextView userHandleNameTextView;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;
        @BindView(R.id.userImageView)
        public CircleImageView userImageView;
        @BindView(R.id.postLinearLayout)
        public LinearLayout postLinearLayout;

        public String userId = "";
        public String userHandle = "";

        public PeopleMayFollowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Logs the click through two analytics paths, then posts the stored userId on RxBus as
            // KEY_USER_PROFILE; a holder that was never bound would post the empty default.
            FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "USER_PROFILE_CLICK");
            Utils.sendFilterAnalytics("pymf", "profile_card", "profile", "click", userId, "", "", "", "");
            HashMap<String, Object> options = new HashMap<>();
            options.put(AnalyticsParams.event_type.name(), Analytics2.EventName.creator_profile_action_taken.getEventType());
            options.put(AnalyticsParams.action.name(), "USER_PROFILE_CLICK");
            options.put(AnalyticsParams.user_id.name(), userId);
            RxBus.get().post("KEY_USER_PROFILE", userId);
        }
    }

    /**
     * Rebuilds the category strip from the item's list and replaces nearbyCards with it. Only the
     * first card gets 60px of left padding and the feature image, and the lint suppression covers
     * that left-only padding. Each card's click goes to CategoryClickListener2 with its category
     * name.
     */
    @SuppressLint("RtlSetPadding")
    public final void bindNearbyCards(FeaturedNearByCardHolder holder, Feed item) {
        nearbyCards = item.getInfo().gettList();
        if (holder.nearbyCardLinearLayout != null)
            holder.nearbyCardLinearLayout.removeAllViews();
        for (int index = 0; index < nearbyCards.size(); index++) {
            View mView =
                    LayoutInflater.from(activity).inflate(R.layout.layout_nearby_card_single, holder.nearbyCardLinearLayout, false);
            ImageView interestIcon = (ImageView) mView.findViewById(R.id.interestIcon);
            TextView interestText = (TextView) mView.findViewById(R.id.interestTextView);
            ImageView featureImageView = (ImageView) mView.findViewById(R.id.featureImageView);
            if (index == 0) {
                mView.setPadding(60, 0, 0, 0);
                featureImageView.setVisibility(View.VISIBLE);
            } else {
                featureImageView.setVisibility(View.GONE);
            }
            String categoryId = nearbyCards.get(index).getCategoryId();
            String categoryImage = nearbyCards.get(index).getCategoryImage();
            String categoryName = nearbyCards.get(index).getCategoryName();
            // A missing image or name leaves the inflated defaults in place.
            if (Utils.isNonEmptyString(categoryImage))
                Utils.loadImageHighPriority(interestIcon, categoryImage);
            if (Utils.isNonEmptyString(categoryName))
                interestText.setText(categoryName);
            mView.setOnClickListener(new CategoryClickListener2(categoryName));
            mView.setTag(holder.nearbyCardLinearLayout);
            if (holder.nearbyCardLinearLayout != null) {
                if (null == holder.nearbyCardLinearLayout.getChildAt(index)) {
                    holder.nearbyCardLinearLayout.addView(mView);
                } else {
                    holder.nearbyCardLinearLayout.removeView(mView);
                }
            }
        }
    }

    /**
     * Fills a nearby post card from the item's TypeNearByPostsData.Post model. Location and
     * distance are hidden when empty, distance has its first word bolded, a tryout count of 0
     * hides the count, and the tryout icon follows isTryoutStatus.
     */
    public final void bindNearbyPost(FeaturedNearByHolder holder, Feed item) {
        TypeNearByPostsData.Post post = (TypeNearByPostsData.Post) item.getInfo().gettModel();
        if (Utils.isNonEmptyString(post.getCheckIn())) {
            holder.locationTextView.setText(post.getCheckIn());
            holder.locationTextView.setVisibility(View.VISIBLE);
        } else {
            holder.locationTextView.setVisibility(View.GONE);
        }
        if (Utils.isNonEmptyString(post.getDistance())) {
            holder.distanceTextView.setText(Utils.boldFirstWord(post.getDistance(), activity));
            holder.distanceTextView.setVisibility(View.VISIBLE);
        } else {
            holder.distanceTextView.setVisibility(View.GONE);
        }
        if (post.getTryoutCount() != 0) {
            holder.wishListCountTextView.setText(String.valueOf(post.getTryoutCount()));
            holder.wishListCountTextView.setVisibility(View.VISIBLE);
        } else {
            holder.wishListCountTextView.setVisibility(View.GONE);
        }
        if (post.isTryoutStatus()) {
            holder.tryoutImageView.setImageResource(R.drawable.ic_tried_out_nearby);
        } else {
            holder.tryoutImageView.setImageResource(R.drawable.ic_try_nearby);
        }
        // The thumbnail uses the medium image on a fast connection and the mini image otherwise.
        if (Utils.isNonEmptyString(post.getPostImage())) {
            holder.thumbImageView.setVisibility(View.VISIBLE);
            if (Utils.isNonEmptyString(post.getPostImage())) {
                String thumbImage;
                if (Utils.isConnectionFast())
                    thumbImage = post.getImageList().getMedium();
                else
                    thumbImage = post.getImageList().getMini();
                Utils.loadImageHighPriority(holder.thumbImageView, thumbImage);
            }
        } else {
            holder.thumbImageView.setVisibility(View.GONE);
        }
        // isVideo is a string; "true" in any letter case shows the video badge.
        if (post.getIsVideo().equalsIgnoreCase("true"))
            holder.thumbVideoIcon.setVisibility(View.VISIBLE);
        else
            holder.thumbVideoIcon.setVisibility(View.GONE);
        // The media, tryout and share areas each get a fresh listener bound to this post.
        holder.mediaLayout.setOnClickListener(new NearbyPostClickListener(this, post));
        holder.tryoutLayout.setOnClickListener(new TryoutClickListener(this, post, holder));
        holder.shareImageViewLayout.setOnClickListener(new ShareImageClickListener(this));
    }

    /**
     * Posts KEY_INVITE_FRIENDS on RxBus when the invite row is tapped; the listener is set again
     * on each bind.
     */
    public final void bindInvite(InviteViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.get().post("KEY_INVITE_FRIENDS", Boolean.TRUE);
            }
        });
    }

    /**
     * Binding the footer is what triggers pagination: every bind asks loadMorePresenter for the
     * next page before the footer is updated. The footer also spans all columns under a
     * StaggeredGridLayoutManager, and shows either the no-connection text with no spinner or a
     * spinner with empty text; KEY_HIDE_PROGRESS later hides the spinner.
     */
    public final void bindLoader(LoaderViewHolder holder) {
        loadMorePresenter.loadMore();
        View itemView = holder.itemView;
        if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams volumeLayoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            volumeLayoutParams.setFullSpan(true);
        }
        if (!NetUtil.isNetworkAvailable(activity)) {
            if (null != footerTextView)
                footerTextView.setText(UiUtils.getString2(R.string.no_internet_connection));
            if (null != footerProgressBar)
                footerProgressBar.setVisibility(View.GONE);
        } else {
            if (null != footerProgressBar)
                footerProgressBar.setVisibility(View.VISIBLE);
            if (null != footerTextView)
                footerTextView.setText("");
        }
    }

    /**
     * Stores the id, adapter position and suggested flag on the holder for its click handler, then
     * shows either the suggestion marker or the view count, cover and love icon. Suggested tiles
     * skip the cover load and the love listener.
     */
    public final void bindTrailGrid(MiniGridTrailHolder holder, Feed item) {
        holder.trailPosition = holder.getAdapterPosition();
        holder.trailId = UiHelper.getTrailId(item);
        holder.isSuggested = item.getInfo().getTrailData().isSuggested();
        holder.trailNameTextView.setText(item.getInfo().getTrailData().getName());
        if (item.getInfo().getTrailData().isSuggested()) {
            holder.trailViewCountTextView.setVisibility(View.GONE);
            holder.trailMiniLoveImageView.setVisibility(View.GONE);
            holder.trailViewIconImageView.setVisibility(View.GONE);
            holder.trailSuggestImageView.setVisibility(View.VISIBLE);
            holder.trailSuggestTextView.setVisibility(View.VISIBLE);
        } else {
            holder.trailViewCountTextView.setVisibility(View.VISIBLE);
            holder.trailMiniLoveImageView.setVisibility(View.VISIBLE);
            holder.trailViewIconImageView.setVisibility(View.VISIBLE);
            holder.trailSuggestImageView.setVisibility(View.GONE);
            holder.trailSuggestTextView.setVisibility(View.GONE);
            // A view count of zero or less shows empty text instead of 0.
            if (item.getInfo().getTrailData().getLoveCount().getViews() <= 0) {
                holder.trailViewCountTextView.setText("");
            } else {
                holder.trailViewCountTextView.setText(String.valueOf(item.getInfo().getTrailData().getLoveCount
                        ().getViews()));
            }
            Utils.loadImageWithCache(holder.trailCoverImageView, item.getInfo().getTrailData().getTrailCover(),
                    com.bumptech.glide.Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
            Utils.setLoveIconForType(holder.trailMiniLoveImageView, item.getInfo().getTrailData().getLoveCount().getLoveCounter(), "FEED");

            holder.trailMiniLoveImageView.setOnClickListener(new LoveMiniClickListener(this, item, holder));
        }
    }

    /**
     * Fills a suggested-user card: avatar with a letter placeholder, handle, places count,
     * shortened bio, follow button and a strip of post thumbnails.
     */
    public final void bindPeopleMayFollow(PeopleMayFollowHolder holder, Feed item) {
        PeopleMayFollow peopleMayFollow = (PeopleMayFollow) item.getInfo().gettModel();
        String userAvatar = peopleMayFollow.getUserAvatar();
        holder.userId = peopleMayFollow.getUserId();
        holder.userHandle = peopleMayFollow.getUserHandle();
        // A named user with an avatar URL gets a Glide load with a letter placeholder; a named
        // user without an avatar gets the default picture; an unnamed user goes through the plain
        // circular loader.
        if (Utils.isNonEmptyString(peopleMayFollow.getUserName())) {
            if (!userAvatar.isEmpty()) {
                CircleImageView userImageView = holder.userImageView;
                String userName = peopleMayFollow.getUserName();
                Drawable placeholder = null;
                try {
                    // Letter avatar from the first visible character of the name
                    String cleanName = userName.replaceAll("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]", "")
                            .replaceAll(" ", "").trim();
                    TextDrawable.Builder textBuilder = new TextDrawable.Builder();
                    textBuilder.width = 70;
                    textBuilder.height = 70;
                    textBuilder.radius = 70;
                    textBuilder.textColor = -1;
                    textBuilder.fontSize = UiUtils.dpToPx(20);
                    textBuilder.isBold = true;
                    textBuilder.toUpperCase = true;
                    textBuilder.shape = new OvalShape();
                    if (cleanName.length() >= 1) {
                        String firstLetter = cleanName.substring(0, 1);
                        if (Utils.isNonEmptyString(firstLetter)) {
                            textBuilder.color = ContextCompat.getColor(Selravo.getInstance(), R.color.share_progress_button);
                            textBuilder.text = firstLetter;
                            placeholder = new TextDrawable(textBuilder);
                        }
                    }
                } catch (Exception ignored) {
                }
                // Any exception while building the letter avatar leaves the placeholder null, and
                // the default profile picture is then used, as it is for a name that cleans down
                // to nothing.
                RequestBuilder<Drawable> builder = Glide.with(Selravo.getInstance())
                        .load(userAvatar);
                RequestOptions options = new RequestOptions();
                if (placeholder == null) {
                    placeholder = Selravo.getInstance().getDrawable(R.drawable.ic_default_profile_pic);
                }
                // dontAnimate drops the transition from placeholder to avatar, and circleCrop
                // makes the loaded image round.
                builder.apply(options.placeholder(placeholder)
                        .priority(com.bumptech.glide.Priority.HIGH)
                        .dontAnimate()
                        .circleCrop())
                        .into(userImageView);
            } else {
                holder.userImageView.setImageResource(R.drawable.ic_default_profile_pic);
            }
            holder.userNameTextView.setText(peopleMayFollow.getUserName());
        } else {
            Utils.loadProfileImageCircle(holder.userImageView, peopleMayFollow.getUserAvatar());
        }
        if (Utils.isNonEmptyString(peopleMayFollow.getUserHandle())) {
            holder.userHandleNameTextView.setText(new StringBuilder().append("@").append(peopleMayFollow.getUserHandle()).toString());
            holder.userHandleNameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.userHandleNameTextView.setVisibility(View.GONE);
        }
        // Only a positive numeric count is shown, as " • 1 Place" or " • 5 Places"; zero, negative
        // or non-numeric values hide the view.
        if (Utils.isNonEmptyString(peopleMayFollow.getPlaces()) && Utils.isNumeric(peopleMayFollow.getPlaces())
                && Integer.parseInt(peopleMayFollow.getPlaces()) > 0) {
            if (Integer.parseInt(peopleMayFollow.getPlaces()) <= 1) {
                holder.userPlacesTextView.setText(new StringBuilder().append(" \u2022 ").append(peopleMayFollow.getPlaces()).append(" Place").toString());
            } else {
                holder.userPlacesTextView.setText(new StringBuilder().append(" \u2022 ").append(peopleMayFollow.getPlaces()).append(" Places").toString());
            }
            holder.userPlacesTextView.setVisibility(View.VISIBLE);
        } else {
            holder.userPlacesTextView.setVisibility(View.GONE);
        }
        String userBio;
        if (Utils.isNonEmptyString(peopleMayFollow.getBio())) {
            holder.userBioTextView.setVisibility(View.VISIBLE);
            userBio = peopleMayFollow.getBio();
            // A bio is shortened only when it is longer than 70 characters and also splits into
            // more than two lines. A 100-character bio over three lines shows its first 70
            // characters, HTML-escaped, then "... " and a grey "more"; a 100-character single-line
            // bio is shown whole.
            if (userBio.length() > 70 && userBio.split("\r\n|\r|\n").length > 2) {
                String truncatedText = userBio.substring(0, 70) + "... ";
                holder.userBioTextView.setText(Html.fromHtml(
                        Html.escapeHtml(truncatedText) + "<font color='#b8b8b8'>more</font>"));
            } else {
                holder.userBioTextView.setText(userBio);
            }
        } else {
            holder.userBioTextView.setVisibility(View.GONE);
        }
        holder.followUserStatusTextView.setOnClickListener(new FollowStatusClickListener(this, peopleMayFollow, holder));
        // The follow button is hidden on the viewer's own card; otherwise its text and background
        // come from following().
        if (currentUserId.equalsIgnoreCase(holder.userId)) {
            holder.followUserStatusTextView.setVisibility(View.GONE);
        } else {
            holder.followUserStatusTextView.setVisibility(View.VISIBLE);
            if (peopleMayFollow.following()) {
                holder.followUserStatusTextView.setText(activity.getString(R.string.following));
                holder.followUserStatusTextView.setBackgroundResource(R.drawable.rounded_publish_button_unselect);
            } else {
                holder.followUserStatusTextView.setText(activity.getString(R.string.follow));
                holder.followUserStatusTextView.setBackgroundResource(R.drawable.rounded_publish_button);
            }
        }
        // Each post thumbnail gets a 5dp right margin except the last. The params object is
        // already assigned to the view when the margin is set, and since it is the same object the
        // margin still applies.
        if (peopleMayFollow.getPostImagesList().size() > 0) {
            holder.postLinearLayout.setVisibility(View.VISIBLE);
            if (holder.postLinearLayout != null)
                holder.postLinearLayout.removeAllViews();
            for (int index = 0; index < peopleMayFollow.getPostImagesList().size(); index++) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                View mView =
                        LayoutInflater.from(activity).inflate(R.layout.pymf_images_item, holder.postLinearLayout, false);
                mView.setLayoutParams(params);
                String image = peopleMayFollow.getPostImagesList().get(index).toString();
                if (index < peopleMayFollow.getPostImagesList().size() - 1) {
                    params.setMargins(0, 0, Utils.dpToPx(5), 0);
                }
                ImageView vlogImageView = (ImageView) mView.findViewById(R.id.vlogImageView);
                if (Utils.isNonEmptyString(image))
                    Utils.loadPlaceholderImage(vlogImageView, image);
                mView.setTag(holder.postLinearLayout);
                if (holder.postLinearLayout != null) {
                    if (null == holder.postLinearLayout.getChildAt(index)) {
                        holder.postLinearLayout.addView(mView);
                    } else {
                        holder.postLinearLayout.removeView(mView);
                    }
                }
            }
        } else {
            holder.postLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called whenever the upload card binds; the rows are rebuilt from the database.
     */
    public final void refreshUploads() {
        reloadUploads();
    }

    /**
     * Upload complete listener
     *
     * @param upload Upload model
     */
    public final void onUploadSuccess(UploadModel upload) throws RuntimeException {
        // Finds the row tagged with the upload's id and switches it to the success state:
        // in-progress layout, bar hidden, success text. After 1000 ms UploadSuccessRunnable runs
        // with this upload. If DBHelper then reports an empty queue, the listener is told; only
        // the three-argument constructor supplies one, and the inner catch keeps a missing
        // listener from stopping the method.
        try {
            if (Utils.isNonEmptyString(upload.uploadId) && uploadContainer.findViewWithTag(upload.uploadId) != null) {
                View rowView = uploadContainer.findViewWithTag(upload.uploadId);
                LinearLayout uploadInProgressLayout = (LinearLayout) rowView.findViewById(R.id.uploadInProgressLayout);
                RelativeLayout uploadFailedLayout = (RelativeLayout) rowView.findViewById(R.id.uploadFailedLayout);
                TextView uploadStatusTextView = (TextView) rowView.findViewById(R.id.uploadStatusTextView);
                ProgressBar progressBar = (ProgressBar) rowView.findViewById(R.id.uploadProgressBar);
                ImageView lanraVoImageView = (ImageView) rowView.findViewById(R.id.lanraVoImageView);
                ImageView lanraVoVideoIcon = (ImageView) rowView.findViewById(R.id.lanraVoVideoIcon);
                uploadInProgressLayout.setVisibility(View.VISIBLE);
                uploadFailedLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                uploadStatusTextView.setText(activity.getString(R.string.upload_successful));
                try {
                    // The MIME type picks the thumbnail: video types get a MICRO_KIND frame taken
                    // from the file plus the video badge, and anything else is loaded as an image.
                    // createVideoThumbnail returns null when it cannot read a frame; getWidth then
                    // throws, and the catch leaves the thumbnail unchanged.
                    if (upload.lanraVo.type.startsWith("video/")) {
                        lanraVoVideoIcon.setVisibility(View.VISIBLE);
                        // Video thumbnail
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(upload.lanraVo.file,
                                MediaStore.Video.Thumbnails.MICRO_KIND);
                        // The bitmap is scaled to its own width and height, so the copy keeps the
                        // MICRO_KIND size.
                        Bitmap ThumbImage = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                                bitmap.getHeight(), true);
                        lanraVoImageView.setImageDrawable(new BitmapDrawable(UiUtils.getResources(), ThumbImage));
                    } else {
                        lanraVoVideoIcon.setVisibility(View.GONE);
                        Utils.loadImageCrossFade(lanraVoImageView, upload.lanraVo.file);
                    }
                } catch (Exception ignored) {
                }
                Handler handler = new Handler();
                // new Handler() binds to the calling thread's looper, so this method must run on a
                // thread that has one; the delayed runnable runs on that same thread.
                handler.postDelayed(new UploadSuccessRunnable(this, upload), 1000);
                try {
                    if (dbHelper.getUploads().size() < 1) {
                        uploadCompleteListener.onUploadComplete();
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Upload failed listener
     *
     * @param upload Upload model
     */
    public final void onUploadFailed(UploadModel upload) throws RuntimeException {
        // Switches the tagged row to its failed layout, redraws the thumbnail and attaches retry
        // and remove listeners for this upload. An upload whose row is not in the container is
        // ignored.
        try {
            if (Utils.isNonEmptyString(upload.uploadId) && uploadContainer.findViewWithTag(upload.uploadId) != null) {
                View rowView = uploadContainer.findViewWithTag(upload.uploadId);
                LinearLayout uploadInProgressLayout = (LinearLayout) rowView.findViewById(R.id.uploadInProgressLayout);
                RelativeLayout uploadFailedLayout = (RelativeLayout) rowView.findViewById(R.id.uploadFailedLayout);
                ImageView lanraVoImageView = (ImageView) rowView.findViewById(R.id.lanraVoImageView);
                ImageView uploadRetryImageView = (ImageView) rowView.findViewById(R.id.uploadRetryMenu);
                ImageView uploadOptionMenu = (ImageView) rowView.findViewById(R.id.uploadOptionMenu);
                ImageView lanraVoVideoIcon = (ImageView) rowView.findViewById(R.id.lanraVoVideoIcon);
                uploadInProgressLayout.setVisibility(View.GONE);
                uploadFailedLayout.setVisibility(View.VISIBLE);
                try {
                    if (upload.lanraVo.type.startsWith("video/")) {
                        lanraVoVideoIcon.setVisibility(View.VISIBLE);
                        // Video thumbnail
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(upload.lanraVo.file,
                                MediaStore.Video.Thumbnails.MICRO_KIND);
                        Bitmap ThumbImage = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                                bitmap.getHeight(), true);
                        lanraVoImageView.setImageDrawable(new BitmapDrawable(UiUtils.getResources(), ThumbImage));
                    } else {
                        lanraVoVideoIcon.setVisibility(View.GONE);
                        Utils.loadImageCrossFade(lanraVoImageView, upload.lanraVo.file);
                    }
                } catch (Exception ignored) {
                }
                // The listeners are attached again on each failure, so they always carry the
                // latest UploadModel.
                uploadRetryImageView.setOnClickListener(new UploadRetryClickListener(this, upload));
                uploadOptionMenu.setOnClickListener(new UploadRemoveClickListener(this, upload));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * on upload menu click
     *
     * @param upload Upload menu
     */
    public final void showUploadMenu(UploadModel upload) {
        // Builds the options dialog for one upload. With more than one upload queued in DBHelper a
        // third option to discard all is added, so 2 queued uploads give 3 options and 1 gives 2.
        // The chosen index goes to UploadOptionsClickListener.
        FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_MORE_CLICK");
        if (upload != null && Utils.isNonEmptyString(upload.uploadId)) {
            CharSequence[] menuOptions = null;
            // Check queued uploads size
            if (dbHelper.getUploads().size() > 1) {
                menuOptions = new CharSequence[]{
                        "Retry Now",
                        "Discard This Post",
                        "Discard All Posts"};
            } else {
                menuOptions = new CharSequence[]{
                        "Retry Now",
                        "Discard This Post"};
            }

            AlertDialog.Builder uploadOptionMenu = new AlertDialog.Builder(activity, R.style.CustomShapeDialogBox);
            uploadOptionMenu.setItems(menuOptions, new UploadOptionsClickListener(this, upload));
            uploadOptionMenu.show();
        }
    }

    /**
     * Upload progress listener
     *
     * @param upload Upload model
     */
    public final void updateUploadProgress(UploadModel upload, int progress, String serverMessage) throws RuntimeException {
        // Applies one progress event to the row tagged with the upload's id, and is skipped while
        // reloadUploads is rebuilding the rows. The server message becomes the status text, and on
        // API 24 and later the bar moves with animation.
        try {
            if (!uploadInProgress && Utils.isNonEmptyString(upload.uploadId) && uploadContainer.findViewWithTag(upload.uploadId) != null) {
                View rowView = uploadContainer.findViewWithTag(upload.uploadId);
                LinearLayout uploadInProgressLayout = (LinearLayout) rowView.findViewById(R.id.uploadInProgressLayout);
                RelativeLayout uploadFailedLayout = (RelativeLayout) rowView.findViewById(R.id.uploadFailedLayout);
                TextView uploadStatusTextView = (TextView) rowView.findViewById(R.id.uploadStatusTextView);
                ProgressBar progressBar = (ProgressBar) rowView.findViewById(R.id.uploadProgressBar);
                uploadInProgressLayout.setVisibility(View.VISIBLE);
                uploadFailedLayout.setVisibility(View.GONE);
                uploadStatusTextView.setText(serverMessage);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress(progress, true);
                } else {
                    progressBar.setProgress(progress);
                }
                // A progress event for an upload stored as failed marks it UPLOADING in the
                // database, so the next rebuild shows it in progress; the UploadModel passed in
                // keeps its old status.
                if (upload.status.equalsIgnoreCase("FAILED") || upload.status.equalsIgnoreCase("FAILED_UPLOADING")) {
                    dbHelper.updateUploadStatus(upload.uploadId, "UPLOADING");
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * on retry upload click
     *
     * @param upload Upload model
     */
    public final void retryUpload(UploadModel upload) {
        // Retries the whole queue, not only the given upload. With a network, each queued upload
        // is set to PENDING and announced by a SEND_VIEW_START broadcast carrying its model.
        // UploadIntentService is then started with the given upload only when Utils reports it is
        // not running. An empty queue shows a generic error toast; no network shows a
        // no-connection toast.
        if (NetUtil.isNetworkAvailable(activity)) {
            FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_RETRY_CLICK");
            if (upload != null && Utils.isNonEmptyString(upload.uploadId)) {
                Utils.showToast(activity, UiUtils.getString2(R.string.please_wait), false, false);
                ArrayList<UploadModel> models = dbHelper.getUploads();
                if (models.size() > 0) {
                    for (UploadModel uploadModel : models) {
                        dbHelper.updateUploadStatus(uploadModel.uploadId, "PENDING");
                        Intent intent = new Intent();
                        intent.setAction("SEND_VIEW_START");
                        intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
                        activity.sendBroadcast(intent);
                    }
                    uploadServiceRunning = Utils.isServiceRunning(UploadIntentService.class);
                    if (!uploadServiceRunning) {
                        Intent intent = new Intent(activity, UploadIntentService.class);
                        intent.putExtra("upload_model", upload);
                        intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", upload);
                        activity.startService(intent);
                    }
                } else {
                    Utils.showToast(activity, UiUtils.getString2(R.string.something_went_wrong), false, false);
                }
            }
        } else {
            Utils.showToast(activity, UiUtils.getString2(R.string.no_internet_connection), false, false);
        }
    }

    /**
     * Upload start listener
     *
     * @param upload Upload model
     */
    public final void addUploadRow(UploadModel upload) throws RuntimeException {
        // Inflates a new row tagged with the upload id, in the in-progress state. If a row with
        // that tag already exists, the new row takes its place at the same index, so repeated
        // start events for one upload keep a single row in its original position; otherwise the
        // row is appended.
        try {
            if (Utils.isNonEmptyString(upload.uploadId)) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_upload_row, uploadContainer, false);
                LinearLayout uploadInProgressLayout = (LinearLayout) view.findViewById(R.id.uploadInProgressLayout);
                RelativeLayout uploadFailedLayout = (RelativeLayout) view.findViewById(R.id.uploadFailedLayout);
                ImageView lanraVoImageView = (ImageView) view.findViewById(R.id.lanraVoImageView);
                ImageView lanraVoVideoIcon = (ImageView) view.findViewById(R.id.lanraVoVideoIcon);
                view.setTag(upload.uploadId);
                uploadInProgressLayout.setVisibility(View.VISIBLE);
                uploadFailedLayout.setVisibility(View.GONE);
                try {
                    if (upload.lanraVo.type.startsWith("video/")) {
                        lanraVoVideoIcon.setVisibility(View.VISIBLE);
                        // Video thumbnail
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(upload.lanraVo.file,
                                MediaStore.Video.Thumbnails.MICRO_KIND);
                        Bitmap ThumbImage = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                                bitmap.getHeight(), true);
                        lanraVoImageView.setImageDrawable(new BitmapDrawable(UiUtils.getResources(), ThumbImage));
                    } else {
                        lanraVoVideoIcon.setVisibility(View.GONE);
                        Utils.loadImageCrossFade(lanraVoImageView, upload.lanraVo.file);
                    }
                } catch (Exception ignored) {
                }
                if (uploadContainer.findViewWithTag(upload.uploadId) != null) {
                    int viewIndex = uploadContainer.indexOfChild(uploadContainer.findViewWithTag(upload.uploadId));
                    uploadContainer.removeViewAt(viewIndex);
                    uploadContainer.addView(view, viewIndex);
                } else {
                    uploadContainer.addView(view);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * check the like count flag and visibility on like count controller
     *
     * @param textView TextView
     * @param view     View on which visibility
     * @param count    Text
     */
    public final void showLikeCount(TextView textView, View view, int count) {
        // The like layout depends on showLikeCounts; the count text is set only when the layout is
        // shown.
        if (showLikeCounts) {
            view.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(count));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the tryout count and the tryout state icon of a nearby post
     *
     * @param post     Nearby post
     * @param textView TextView for the count
     * @param view     ImageView for the tryout state
     */
    public final void bindTryoutCount(TypeNearByPostsData.Post post, TextView textView, ImageView view) {
        // The count text is updated only for positive counts, so for zero the text view keeps what
        // it had. The icon always follows isTryoutStatus.
        if (post.getTryoutCount() > 0) {
            textView.setText(String.valueOf(post.getTryoutCount()));
        }
        if (post.isTryoutStatus()) {
            view.setImageResource(R.drawable.ic_tried_out_nearby);
        } else {
            view.setImageResource(R.drawable.ic_try_nearby);
        }
    }

    /**
     * Update uploads view
     */
    public final void reloadUploads() {
        // Rebuilds every upload row from DBHelper in queue order. uploadInProgress is true for the
        // whole rebuild so that updateUploadProgress leaves rows alone, and both the normal path
        // and the exception path reset it. Without a container, nothing is drawn.
        try {
            uploadInProgress = true;
            List<UploadModel> uploads = new ArrayList<UploadModel>();
            uploads.clear();
            uploads = dbHelper.getUploads();
            if (uploadContainer != null) {
                uploadContainer.removeAllViews();
                for (int index = 0; index < uploads.size(); index++) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.layout_upload_row, uploadContainer, false);
                    LinearLayout uploadInProgressLayout = (LinearLayout) view.findViewById(R.id.uploadInProgressLayout);
                    RelativeLayout uploadFailedLayout = (RelativeLayout) view.findViewById(R.id.uploadFailedLayout);
                    ImageView lanraVoImageView = (ImageView) view.findViewById(R.id.lanraVoImageView);
                    ImageView uploadRetryImageView = (ImageView) view.findViewById(R.id.uploadRetryMenu);
                    ImageView uploadOptionMenu = (ImageView) view.findViewById(R.id.uploadOptionMenu);
                    ImageView lanraVoVideoIcon = (ImageView) view.findViewById(R.id.lanraVoVideoIcon);
                    view.setTag(uploads.get(index).uploadId);

                    String uploadStatus = uploads.get(index).status;
                    // PENDING, UPLOADING and PROCESSING_COMPLETED show the in-progress layout;
                    // FAILED and FAILED_UPLOADING show the failed layout, with retry and option
                    // listeners given the list and the index. Any other status leaves the layout
                    // as inflated. A null status throws out of the switch into the outer catch,
                    // which ends the rebuild.
                    switch (uploadStatus) {
                        case "PROCESSING_COMPLETED":
                        case "PENDING":
                        case "UPLOADING":
                            uploadInProgressLayout.setVisibility(View.VISIBLE);
                            uploadFailedLayout.setVisibility(View.GONE);
                            break;
                        case "FAILED_UPLOADING":
                        case "FAILED":
                            uploadInProgressLayout.setVisibility(View.GONE);
                            uploadFailedLayout.setVisibility(View.VISIBLE);
                            uploadRetryImageView.setOnClickListener(new UploadRetryListener(this, uploads, index));
                            uploadOptionMenu.setOnClickListener(new UploadOptionMenuListener(this, uploads, index));
                            break;
                    }
                    try {
                        if (uploads.get(index).lanraVo.type.startsWith("video/")) {
                            lanraVoVideoIcon.setVisibility(View.VISIBLE);
                            // Video thumbnail
                            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(uploads.get(index).lanraVo.file,
                                    MediaStore.Video.Thumbnails.MICRO_KIND);
                            Bitmap ThumbImage = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
                                    bitmap.getHeight(), true);
                            lanraVoImageView.setImageDrawable(new BitmapDrawable(activity.getResources(), ThumbImage));
                        } else {
                            lanraVoVideoIcon.setVisibility(View.GONE);
                            // Image paths are URL-decoded before loading here.
                            Utils.loadImageCrossFade(lanraVoImageView, Utils.urlDecode(uploads.get(index).lanraVo.file));
                        }
                    } catch (Exception ignored) {
                    }
                    // The container was emptied above and gains one child per pass, so
                    // getChildAt(index) is null each time and every row is appended.
                    if (uploadContainer.getChildAt(index) == null)
                        uploadContainer.addView(view);
                    else
                        uploadContainer.removeView(view);
                }
            }
            uploadInProgress = false;
        } catch (Exception ignored) {
            uploadInProgress = false;
        }
    }

    /**
     * Creates a Story for each non-suggested photo or video item, in list order, copying the trail
     * id, name, thumbnail, gradient and author. Other models and suggested trails are skipped, and
     * an empty list gives an empty result.
     */
    public static ArrayList buildStories(List<Feed> items) {
        final ArrayList<Story> stories = new ArrayList<>();
        for (int index = 0; index < items.size(); index++) {
            if (items.get(index).getModel() == Feed.Model.TYPE_PHOTO ||
                    items.get(index).getModel() == Feed.Model.TYPE_VIDEO) {
                if (!items.get(index).getInfo().getTrailData().isSuggested()) {
                    Story story = new Story();
                    story.trailId = UiHelper.getTrailId(items.get(index));
                    story.trailName = items.get(index).getInfo().getTrailData().getName();
                    story.trailImage = items.get(index).getInfo().getTrailData().getThumbImage();
                    story.trailGradient = items.get(index).getInfo().getTrailData().getGradient();
                    story.userName = items.get(index).getInfo().getOtherUserInfo().getUserName();
                    story.userImage = items.get(index).getInfo().getOtherUserInfo().getUserAvatar();
                    stories.add(story);
                }
            }
        }
        return stories;
    }

    /**
     * Sends an ITEM_CLICK analytics event for the search-posts screen, carrying the adapter's
     * search term, the clicked index and the given item details, marked as a manual trigger.
     */
    public final void logSearchClick(String itemType, String clickedItemName, String clickAction, String trailId, int index) {
        Bundle params = new Bundle();
        params.putString(FireBaseAnalyticsParamKey.search_query.name(), searchTerm);
        params.putString(FireBaseAnalyticsParamKey.search_type.name(), AnalyticsValues.posts.name());
        params.putInt(FireBaseAnalyticsParamKey.click_item_index.name(), index);
        params.putString(FireBaseAnalyticsParamKey.item_type.name(), itemType);
        params.putString(FireBaseAnalyticsParamKey.item_name.name(), clickedItemName);
        params.putString(FireBaseAnalyticsParamKey.click_action.name(), clickAction);
        params.putString(FireBaseAnalyticsParamKey.current_page_name.name(), AnalyticsValues.SearchPostsScreen.name());
        params.putString(FireBaseAnalyticsParamKey.trail_id.name(), trailId);
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK, params, EventTriggerType.manual);
    }

    /**
     * The last position is always the loader footer, whatever item sits there. Other positions map
     * Feed.Model to the numbers onCreateViewHolder switches on; an unmapped model returns -1,
     * which has no case there.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == position + 1) {
            return 0;
        }
        Feed item = items.get(position);
        if (item.getModel() == Feed.Model.TYPE_PHOTO) {
            return 50;
        } else if (item.getModel() == Feed.Model.TYPE_VIDEO) {
            return 51;
        } else if (item.getModel() == Feed.Model.TYPE_TITLE) {
            return 1;
        } else if (item.getModel() == Feed.Model.TYPE_NEARBY) {
            return 3;
        } else if (item.getModel() == Feed.Model.TYPE_INFLUENCER) {
            return 24;
        } else if (item.getModel() == Feed.Model.TYPE_CARD_VIEW) {
            return 25;
        } else if (item.getModel() == Feed.Model.TYPE_PYMF_MINI) {
            return 8;
        } else if (item.getModel() == Feed.Model.TYPE_USER_PROFILE) {
            return 200;
        } else if (item.getModel() == Feed.Model.TYPE_MINI) {
            return 201;
        } else if (item.getModel() == Feed.Model.TYPE_NEARBY_FEED_LOCATION) {
            return 28;
        } else if (item.getModel() == Feed.Model.TYPE_NEARBY_FEED) {
            return 27;
        } else if (item.getModel() == Feed.Model.TYPE_NEARBY_FEED_CARD) {
            return 26;
        } else if (item.getModel() == Feed.Model.TYPE_PEOPLE_MAY_FOLLOW) {
            return 7;
        } else if (item.getModel() == Feed.Model.TYPE_UPLOAD_CARD) {
            return 100;
        } else if (item.getModel() == Feed.Model.TYPE_FOLLOWING_EMPTY) {
            return 22;
        } else if (item.getModel() == Feed.Model.TYPE_INVITE) {
            return 23;
        }
        return -1;
    }

    /**
     * Called by PersonalInfoAdapter with a position in externalHandles, the list that adapter was
     * built from. After logging analytics, type 2 builds a profile URL from the handle value and
     * opens it in that app's package when installed, and type 4 opens the stored link in its
     * package when installed. Any other type, or a missing app, opens the link in a browser.
     */
    @Override
    public void onItemClick(int position) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_SOCIAL_LINK_CLICK");
        Utils.sendFilterAnalytics("profile", "", "social_media", "click", "", "", "", "", "");
        if (externalHandles != null && externalHandles.size() > 0) {
            ExternalHandles handles = externalHandles.get(position);
            FirebaseAnalyticsEvent.logEvent("User Profile", handles.getHandleTypeName().toUpperCase() + "_PROFILE_LINK_CLICK");
            if (handles.getHandleType() == 2) {
                if (Utils.isAppInstalled("com.instagram.android")) {
                    Utils.openUrlInPackage(new StringBuilder().append("http://instagram.com/_u/").append(handles.getHandleValue()).toString(), "com.instagram.android", activity);
                } else {
                    Utils.openUrlInBrowser(handles.getLink(), activity);
                }
            } else if (handles.getHandleType() == 4) {
                if (Utils.isAppInstalled("com.google.android.youtube")) {
                    Utils.openUrlInPackage(handles.getLink(), "com.google.android.youtube", activity);
                } else {
                    Utils.openUrlInBrowser(handles.getLink(), activity);
                }
            } else {
                Utils.openUrlInBrowser(handles.getLink(), activity);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * Subscriber for KEY_HIDE_PROGRESS: hides the footer spinner and clears its text once loading
     * stops, whatever Boolean is posted.
     */
    @Subscribe(tags = {@Tag("KEY_HIDE_PROGRESS")})
    public void onResponse(Boolean value) {
        if (footerProgressBar != null) {
            footerProgressBar.setVisibility(View.GONE);
        }

        if (footerTextView != null) {
            footerTextView.setText("");
        }
    }


    public final void bindFollowingEmpty() {

    }

    /**
     * Returns the header to its normal layout after a share capture: tryout row shown, add-link
     * icon and follow icon hidden, and the suggestion prompt with its up space shown again if they
     * had been hidden.
     */
    @Subscribe(
            tags = {
                    @Tag("resetViewsVisibility")
            }
    )
    public void resetViewsVisibility(Boolean resetView) {

        if (headerView != null) {
            RelativeLayout mRelativeLayout = (RelativeLayout) headerView.findViewById(R.id.myTryoutLayout);
            ImageView mProfileAddLinkIcon = (ImageView) headerView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout mSocialSuggestLink = (LinearLayout) headerView.findViewById(R.id.socialSuggestLayout);
            Space mUpSpace = (Space) headerView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView mUserAvatar = (ImageView) headerView.findViewById(R.id.userStatusImageView);
            RelativeLayout mCaptureRatio = (RelativeLayout) headerView.findViewById(R.id.profileCardLayout);
            mRelativeLayout.setVisibility(View.VISIBLE);
            mProfileAddLinkIcon.setVisibility(View.GONE);
            mUserAvatar.setVisibility(View.GONE);
            if (mSocialSuggestLink.getVisibility() == View.GONE) {
                mSocialSuggestLink.setVisibility(View.VISIBLE);
                mUpSpace.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Prepares the header for a full-profile capture: tryout row hidden, add-link icon shown, and
     * the suggestion prompt and its space hidden if visible. The follow icon is hidden and then
     * shown again, so it ends visible. The received string is then forwarded as shareProfileAPI.
     */
    @Subscribe(
            tags =
                    {
                            @Tag("takeScreenShotFull")
                    }
    )
    public void takeScreenShotFull(String call) {
        if (headerView != null) {
            RelativeLayout mRelativeLayout = (RelativeLayout) headerView.findViewById(R.id.myTryoutLayout);
            ImageView mProfileAddLinkIcon = (ImageView) headerView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout mSocialSuggestLink = (LinearLayout) headerView.findViewById(R.id.socialSuggestLayout);
            Space mUpSpace = (Space) headerView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView mUserAvatar = (ImageView) headerView.findViewById(R.id.userStatusImageView);
            RelativeLayout mCaptureRatio = (RelativeLayout) headerView.findViewById(R.id.profileCardLayout);
            mRelativeLayout.setVisibility(View.GONE);
            mProfileAddLinkIcon.setVisibility(View.VISIBLE);
            mUserAvatar.setVisibility(View.GONE);
            if (mSocialSuggestLink.getVisibility() == View.VISIBLE) {
                mSocialSuggestLink.setVisibility(View.GONE);
                mUpSpace.setVisibility(View.GONE);
            }
            mUserAvatar.setVisibility(View.VISIBLE);
            RxBus.get().post("shareProfileAPI", call);
        }
    }

    @Subscribe(
            tags =
                    {
                            @Tag("takeScreenShotProfile")
                    }
    )
    public void takeScreenShotProfile(String userId) {
        // Captures the profile card to a file first and forwards the returned string as
        // shareProfileAPI, so the image shows the header as it was before the changes below. Those
        // changes match takeScreenShotFull's and are made only when SPUtils.isUserId accepts the
        // posted id.
        if (headerView != null) {
            RelativeLayout mRelativeLayout = (RelativeLayout) headerView.findViewById(R.id.myTryoutLayout);
            ImageView mProfileAddLinkIcon = (ImageView) headerView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout mSocialSuggestLink = (LinearLayout) headerView.findViewById(R.id.socialSuggestLayout);
            Space mUpSpace = (Space) headerView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView mUserAvatar = (ImageView) headerView.findViewById(R.id.userStatusImageView);
            RelativeLayout mCaptureRatio = (RelativeLayout) headerView.findViewById(R.id.profileCardLayout);
            String call = Utils.captureViewToFile(mCaptureRatio, activity);
            if (SPUtils.isUserId(userId)) {
                mRelativeLayout.setVisibility(View.GONE);
                mProfileAddLinkIcon.setVisibility(View.VISIBLE);
                mUserAvatar.setVisibility(View.GONE);
                if (mSocialSuggestLink.getVisibility() == View.VISIBLE) {
                    mSocialSuggestLink.setVisibility(View.GONE);
                    mUpSpace.setVisibility(View.GONE);
                }
                mUserAvatar.setVisibility(View.VISIBLE);
            }
            RxBus.get().post("shareProfileAPI", call);
        }
    }

    @Subscribe(
            tags =
                    {
                            @Tag("shareProfileViewsVisible")
                    }
    )
    public void changeViewsVisibility(Boolean resetView) {

        // Hides the tryout row, the add-link icon and the follow icon, and also the suggestion
        // prompt and its space if they are visible.
        if (headerView != null) {
            RelativeLayout mRelativeLayout = (RelativeLayout) headerView.findViewById(R.id.myTryoutLayout);
            ImageView mProfileAddLinkIcon = (ImageView) headerView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout mSocialSuggestLink = (LinearLayout) headerView.findViewById(R.id.socialSuggestLayout);
            Space mUpSpace = (Space) headerView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView mUserAvatar = (ImageView) headerView.findViewById(R.id.userStatusImageView);
            RelativeLayout mCaptureRatio = (RelativeLayout) headerView.findViewById(R.id.profileCardLayout);
            mRelativeLayout.setVisibility(View.GONE);
            mProfileAddLinkIcon.setVisibility(View.GONE);
            if (mSocialSuggestLink.getVisibility() == View.VISIBLE) {
                mSocialSuggestLink.setVisibility(View.GONE);
                mUpSpace.setVisibility(View.GONE);
            }
            mUserAvatar.setVisibility(View.GONE);
        }
    }

    @Subscribe(
            tags = {
                    @Tag("stop")
            }
    )
    public void onStopVideo(Boolean isStop) {
    }

    /**
     * Profile header holder; its constructor publishes the root view as headerView for the RxBus
     * subscribers.
     */
    public class UserInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.followingCountTextView)
        public ReadableCountTextView followingCountTextView;
        @BindView(R.id.followingInfoLayout)
        public LinearLayout followingInfoLayout;
        @BindView(R.id.trailCountTextView)
        public ReadableCountTextView trailCountTextView;
        @BindView(R.id.trailsTextView)
        public TextView trailsTextView;
        @BindView(R.id.followersCountTextView)
        public ReadableCountTextView followersCountTextView;
        @BindView(R.id.followerInfoLayout)
        public LinearLayout followerInfoLayout;
        @BindView(R.id.trailList)
        public View trailList;
        @BindView(R.id.listImageView)
        public ImageView listImageView;
        @BindView(R.id.gridImageView)
        public ImageView gridImageView;
        @BindView(R.id.followersTextView)
        public TextView followersTextView;
        @BindView(R.id.userHandleNameTextView)
        public TextView userHandleNameTextView;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;
        @BindView(R.id.bioTextView)
        public TextView bioTextView;
        @BindView(R.id.placesTextView)
        public TextView placesTextView;
        @BindView(R.id.placesCountTextView)
        public ReadableCountTextView placesCountTextView;
        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(R.id.campaignImageView)
        public ImageView campaignImageView;
        @BindView(R.id.campaignCardLayout)
        public RelativeLayout campaignCardLayout;
        @BindView(R.id.placesCountLayout)
        public LinearLayout placesCountLayout;
        @BindView(R.id.userStatusImageView)
        public ImageView userStatusImageView;
        @BindView(R.id.userInfoLayout)
        public LinearLayout mUserInfoLayout;
        @BindView(R.id.profileLinkAddIcon)
        public ImageView mProfileLinkAddIcon;
        @BindView(R.id.profileLinkRecyclerView)
        public RecyclerView mSocialRecyclerView;
        @BindView(R.id.socialSuggestLayout)
        public LinearLayout mProfileLinkSocialSuggestion;
        @BindView(R.id.bioTextBottomSpace)
        public Space mBioTextBottomSpace;
        @BindView(R.id.exploringNextPrefixInfoUpSpace)
        public Space mExploringNextPrefixInfoUpSpace;
        @BindView(R.id.profileLinkSocialSuggestionUpSpace)
        public Space mProfileLinkSocialSuggestionUpSpace;
        @BindView(R.id.socialLinkLayout)
        public LinearLayout mSocialLinkLayout;
        @BindView(R.id.miniTryoutRelativeLayout)
        public RelativeLayout miniTryoutRelativeLayout;
        @BindView(R.id.myTryoutLayout)
        public RelativeLayout myTryoutLayout;
        @BindView(R.id.miniTryoutLinearLayout)
        public LinearLayout miniTryoutLinearLayout;

        public UserInfoViewHolder(View itemView) {
            super(itemView);
            headerView = itemView;
            ButterKnife.bind(this, itemView);
            /*Set Up recycler view*/
            mSocialRecyclerView.setHasFixedSize(true);
            mSocialRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager
                    .HORIZONTAL, false);
            mSocialRecyclerView.setLayoutManager(mLinearLayoutManager);
        }
    }

    public class FollowPeopleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userLinearLayout)
        public LinearLayout userLinearLayout;

        public FollowPeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Creating this holder is what gives the adapter its uploadContainer; upload callbacks that
     * arrive before it exists find no container.
     */
    public class UploadCardViewHolder extends RecyclerView.ViewHolder {

        public UploadCardViewHolder(View itemView) {
            super(itemView);
            uploadContainer = (LinearLayout) itemView.findViewById(R.id.uploadLinearLayout);
        }
    }
}
