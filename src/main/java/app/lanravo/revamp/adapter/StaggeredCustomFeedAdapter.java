/*
 * Drives one RecyclerView feed that mixes trail photos and videos, follow and influencer strips,
 * nearby cards, a profile header, an upload queue card, announcements, collections and ads, all
 * from a single list of Feed items. getItemViewType maps each Feed.Model to an int view type and
 * treats the last adapter position as a loading footer. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands each holder to its own bind method. Binding the footer asks
 * LoadMorePresenter for the next page, and the RxBus subscriptions registered in the constructors
 * hide its spinner or switch the profile header into and out of a shareable state. Some holder
 * constructors write adapter-wide fields such as progressBar, footerTextView, uploadLinearLayout
 * and userInfoView, so those fields always point at the most recently created holder of that kind.
 */
package app.lanravo.revamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lanravo.R;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.dump.services.GoogleLocationServiceApi;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.chromebrowser.ChromeBrowserInstance;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.fragment.HomeFragment;
import app.lanravo.revamp.fragment.LoginBottomSheetFragment;
import app.lanravo.revamp.model.AnnouncementCards;
import app.lanravo.revamp.model.Collection;
import app.lanravo.revamp.model.ExternalHandles;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.PeopleFollow;
import app.lanravo.revamp.model.PeopleMayFollow;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.model.TypeCardView;
import app.lanravo.revamp.model.TypeCollection;
import app.lanravo.revamp.model.TypeFeaturedNearByCard;
import app.lanravo.revamp.model.TypeNearBy;
import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.model.TypeSuggestions;
import app.lanravo.revamp.model.UserProfile;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.ui.activities.SavedActivity;
import app.lanravo.ui.widgets.CustomFontTextView;
import app.lanravo.ui.widgets.ReadableCountTextView;
import app.lanravo.util.JSONParser;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.ToroUtil;
import app.lanravo.util.toro.exoplayer.ExoPlayerViewHelper;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.selravo.video.model.UploadModel;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import obfuscated.AppUtils2;
import obfuscated.CollectionAdapter;

/**
 * Extends BaseAdapter of Feed, whose items list holds the feed and whose getItemCount decides
 * where the footer lands. It implements PersonalInfoAdapter.ClickListener so that the profile link
 * rows built in bindUserInfo report their taps back through onItemClick with the tapped position.
 */
public class StaggeredCustomFeedAdapter extends BaseAdapter<Feed> implements
        PersonalInfoAdapter.ClickListener {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder, so each one
     * must stay distinct. TYPE_FOOTER's 0 is what the last position maps to. A Feed.Model with no
     * mapping yields -1, which onCreateViewHolder has no case for and answers with null.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_PHOTO = 50;
    private static final int TYPE_VIDEO = 51;
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_NEARBY = 3;
    private static final int TYPE_INFLUENCER = 24;
    private static final int TYPE_CARD_VIEW = 25;
    private static final int TYPE_NEARBY_FEED = 27;
    private static final int TYPE_NEARBY_FEED_LOCATION = 28;
    private static final int TYPE_NEARBY_FEED_CARD = 26;
    private static final int TYPE_ANNOUNCEMENT = 29;
    private static final int TYPE_MINI_PYMF = 8;
    private static final int TYPE_PYMF = 7;
    private static final int TYPE_USER_PROFILE = 200;
    private static final int TYPE_MINI_GRID = 201;
    private static final int TYPE_UPLOAD = 100;
    private static final int TYPE_FOLLOWING_EMPTY_VIEW = 22;
    private static final int TYPE_INVITE = 23;
    private static final int TYPE_COLLECTION = 30;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 31;
    private static final int BANNER_AD_VIEW_TYPE = 32;

    /**
     * Assigned only by LoaderViewHolder's constructor, so it is null until a footer row has been
     * created. Every method in this adapter that touches progressBar or footerTextView checks for
     * null first, which lets the RxBus handlers run safely before any footer exists.
     */
    public ProgressBar progressBar;
    public TextView footerTextView;
    /**
     * These lists are replaced, not filled: each bind of a nearby, mini-pymf, influencer,
     * nearby-card or announcement row assigns the bound Feed's list to the matching field. They
     * therefore hold the data of the last row of that kind that was bound, not a merged list
     * across rows.
     */
    public List<TypeNearBy> nearbyItems = new ArrayList<>();
    public List<PeopleFollow> peopleToFollow = new ArrayList<>();
    public List<TypeSuggestions> influencers = new ArrayList<>();
    public List<TypeFeaturedNearByCard> nearbyCards = new ArrayList<>();
    public List<AnnouncementCards> announcements = new ArrayList<>();
    private ArrayList<PeopleMayFollow> pymfTrails = new ArrayList<>();
    private PeopleMayFollow people = new PeopleMayFollow();
    private TypeCardView cardFeeds = new TypeCardView();
    /**
     * Asked for the next page on every bind of the footer row; see bindLoader.
     */
    public LoadMorePresenter loadMorePresenter;
    /**
     * The hosting activity, used for inflation, string lookups, dialogs, toasts and activity
     * launches. The bookmark tap casts it to HomeGenericActivity without checking, so those paths
     * assume that host, while the announcement PYMF route checks with instanceof first.
     */
    public Activity activity2;
    /**
     * One Animation object shared by every row. Each tap starts it on the tapped view and then
     * sets a new listener on it, so the listener in force is always the one from the latest tap.
     */
    public Animation clickAnimation;
    public CustomSmallBang smallBang;
    public DBHelper dbHelper;
    public List<ExternalHandles> externalHandles;
    public TrailPostManagers trailPostManager;
    /**
     * Handed to Utils.handleStaggeredLoveClick when the love icon of a mini grid card is tapped.
     */
    public CustomSmallBang customSmallBang;
    /**
     * Read once from SPUtils when the adapter is built. bindUserInfo and bindPeopleMayFollow
     * compare it case-insensitively with profile and suggestion user ids to decide between
     * own-profile and other-user layouts, so a change of signed-in user after construction is not
     * seen here.
     */
    public String currentUserId = "";
    public ProfileManager profileManager;

    //Upload View
    public LinearLayout uploadLinearLayout;
    //Collection View
    public TypeCollection collection;

    //Stories
    public ArrayList<Story> stories;

    //Ads
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Empty with the first constructor. Announcement and collection analytics then fall back to
     * HomeFragment.lastCategoryId.
     */
    public String screenName = "";
    /**
     * Position argument taken as given from the constructor and passed on to launchTrailStoryById
     * and to each CollectionAdapter.
     */
    public int feedPosition;
    /**
     * Item view of the most recently created UserInfoViewHolder. The four RxBus screenshot
     * handlers look their views up inside it and do nothing at all while it is null.
     */
    public View userInfoView;
    /**
     * Set only by the second constructor. bindCollection calls it on every collection item tap
     * without a null check, so adapters that show collection rows need to be built with that
     * constructor.
     */
    public OnItemClickListener itemClickListener;

    public StaggeredCustomFeedAdapter(Activity activity, LoadMorePresenter loadMorePresenter, int position) {
        super(activity);
        this.loadMorePresenter = loadMorePresenter;
        // Registers every @Subscribe method of this instance with the shared bus; events posted to
        // those tags before this point are not delivered to the adapter.
        RxBus.get().register(this);
        this.activity2 = activity;
        this.feedPosition = position;
        this.clickAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
        smallBang = CustomSmallBang.attach(activity);
        dbHelper = DBHelper.getInstance(activity);
        trailPostManager = new TrailPostManagers(activity);
        customSmallBang = CustomSmallBang.attach(activity);
        profileManager = new ProfileManager(activity);
        currentUserId = SPUtils.getUserId();
        externalHandles = new ArrayList<>();
    }

    /**
     * Same setup as the first constructor, plus screenName, which becomes the analytics category
     * for announcement and collection taps, and the listener that collection item taps are
     * forwarded to.
     */
    public StaggeredCustomFeedAdapter(Activity activity, String screenName, LoadMorePresenter loadMorePresenter, int position, OnItemClickListener onItemClickListener) {
        super(activity);
        this.loadMorePresenter = loadMorePresenter;
        RxBus.get().register(this);
        this.activity2 = activity;
        this.feedPosition = position;
        this.clickAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
        smallBang = CustomSmallBang.attach(activity);
        dbHelper = DBHelper.getInstance(activity);
        trailPostManager = new TrailPostManagers(activity);
        customSmallBang = CustomSmallBang.attach(activity);
        profileManager = new ProfileManager(activity);
        currentUserId = SPUtils.getUserId();
        this.itemClickListener = onItemClickListener;
        this.screenName = screenName;
        externalHandles = new ArrayList<>();
    }

    // Collects the non-suggested photo and video trails of the feed as stories
    public static ArrayList buildStories(List<Feed> items, int adapterPosition) {
        // Walks the feed in order and keeps photo and video trails that are not suggested.
        // Example: items photo A, title, suggested video B, video C give stories for A then C,
        // because the title is skipped by its model and B by its suggested flag.
        ArrayList<Story> storyList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getModel() == Feed.Model.TYPE_PHOTO || items.get(i).getModel() == Feed.Model.TYPE_VIDEO) {
                // getStaggeredInfo, getTrailData and getOtherUserInfo are read without null
                // checks, so every photo or video Feed passed in must carry all three.
                if (!items.get(i).getStaggeredInfo().getTrailData().isSuggested()) {
                    Story story = new Story();
                    // Copies the trail's id, name, preview image and gradient and the author's
                    // name and avatar into a new Story; the Feed object itself is not kept in the
                    // result.
                    story.trailId = items.get(i).getStaggeredInfo().getTrailData().getTrailId();
                    story.trailName = items.get(i).getStaggeredInfo().getTrailData().getName();
                    story.trailImage = items.get(i).getStaggeredInfo().getTrailData().getPreview().getImage();
                    story.trailGradient = items.get(i).getStaggeredInfo().getTrailData().getGradient();
                    story.userName = items.get(i).getStaggeredInfo().getOtherUserInfo().getUserName();
                    story.userImage = items.get(i).getStaggeredInfo().getOtherUserInfo().getUserAvatar();
                    storyList.add(story);
                }
            }
        }
        return storyList;
    }

    /**
     * Fired on the KEY_NO_MORE_ITEMS tag; the Boolean payload is not read. Stops the spinner and
     * puts the no-more-data string in the footer. A later rebind of the footer runs bindLoader
     * again, which clears that text and shows the spinner when online.
     */
    @Subscribe(tags = {@Tag("KEY_NO_MORE_ITEMS")})
    public void onNoMoreItems(Boolean noMoreItems) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (footerTextView != null) {
            footerTextView.setText(activity2.getString(R.string.no_more_data));
        }
    }

    /**
     * Fired on KEY_HIDE_PROGRESS once a page answer arrives; hides the spinner and clears the
     * footer text but leaves the footer row itself in the list. The payload is not read.
     */
    @Subscribe(tags = {@Tag("KEY_HIDE_PROGRESS")})
    public void onResponse(Boolean hideProgress) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (footerTextView != null) {
            footerTextView.setText("");
        }
    }

    /**
     * Shows the footer spinner while a page is requested; hideLoader hides it when the answer
     * comes. Both do nothing until a footer exists.
     */
    public void showLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Subscribe(tags = {@Tag("stop")})
    public void onStopVideo(Boolean stop) {
    }

    /**
     * Returns the profile header to its normal look after sharing: tryout strip shown, add-link
     * icon and follow button hidden, and the social suggestion with its spacer shown again only if
     * a screenshot handler had set it to GONE. Views are looked up again from userInfoView on each
     * event, so the handler always works on the header created last.
     */
    @Subscribe(tags = {@Tag("resetViewsVisibility")})
    public void resetViewsVisibility(Boolean resetViewsVisibility) {
        if (userInfoView != null) {
            RelativeLayout myTryoutLayout = (RelativeLayout) userInfoView.findViewById(R.id.myTryoutLayout);
            ImageView profileLinkAddIcon = (ImageView) userInfoView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout profileLinkSocialSuggestion = (LinearLayout) userInfoView.findViewById(R.id.socialSuggestLayout);
            Space profileLinkSocialSuggestionUpSpace = (Space) userInfoView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView userStatusImageView = (ImageView) userInfoView.findViewById(R.id.userStatusImageView);
            RelativeLayout profileCardLayout = (RelativeLayout) userInfoView.findViewById(R.id.profileCardLayout);

            myTryoutLayout.setVisibility(View.VISIBLE);
            profileLinkAddIcon.setVisibility(View.GONE);
            userStatusImageView.setVisibility(View.GONE);
            // The suggestion row is restored only from GONE, so a header whose suggestion was
            // never hidden keeps whatever visibility bindUserInfo gave it.
            if (profileLinkSocialSuggestion.getVisibility() == View.GONE) {
                profileLinkSocialSuggestion.setVisibility(View.VISIBLE);
                profileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Puts the header into share state by hiding the tryout strip, the add-link icon, the follow
     * button and, when visible, the social suggestion and its spacer; resetViewsVisibility
     * reverses these changes.
     */
    @Subscribe(tags = {@Tag("shareProfileViewsVisible")})
    public void changeViewsVisibility(Boolean changeViewsVisibility) {
        if (userInfoView != null) {
            RelativeLayout myTryoutLayout = (RelativeLayout) userInfoView.findViewById(R.id.myTryoutLayout);
            ImageView profileLinkAddIcon = (ImageView) userInfoView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout profileLinkSocialSuggestion = (LinearLayout) userInfoView.findViewById(R.id.socialSuggestLayout);
            Space profileLinkSocialSuggestionUpSpace = (Space) userInfoView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView userStatusImageView = (ImageView) userInfoView.findViewById(R.id.userStatusImageView);
            RelativeLayout profileCardLayout = (RelativeLayout) userInfoView.findViewById(R.id.profileCardLayout);

            myTryoutLayout.setVisibility(View.GONE);
            profileLinkAddIcon.setVisibility(View.GONE);
            if (profileLinkSocialSuggestion.getVisibility() == View.VISIBLE) {
                profileLinkSocialSuggestion.setVisibility(View.GONE);
                profileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
            }
            userStatusImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the same views as changeViewsVisibility but shows the add-link icon and the follow
     * button, then forwards the path it received on the shareProfileAPI tag. The path comes from
     * whoever posted takeScreenShotFull; this handler captures nothing itself.
     */
    @Subscribe(tags = {@Tag("takeScreenShotFull")})
    public void takeScreenShotFull(String screenshotPath) {
        if (userInfoView != null) {
            RelativeLayout myTryoutLayout = (RelativeLayout) userInfoView.findViewById(R.id.myTryoutLayout);
            ImageView profileLinkAddIcon = (ImageView) userInfoView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout profileLinkSocialSuggestion = (LinearLayout) userInfoView.findViewById(R.id.socialSuggestLayout);
            Space profileLinkSocialSuggestionUpSpace = (Space) userInfoView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView userStatusImageView = (ImageView) userInfoView.findViewById(R.id.userStatusImageView);
            RelativeLayout profileCardLayout = (RelativeLayout) userInfoView.findViewById(R.id.profileCardLayout);

            myTryoutLayout.setVisibility(View.GONE);
            profileLinkAddIcon.setVisibility(View.VISIBLE);
            userStatusImageView.setVisibility(View.GONE);
            if (profileLinkSocialSuggestion.getVisibility() == View.VISIBLE) {
                profileLinkSocialSuggestion.setVisibility(View.GONE);
                profileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
            }
            // The follow button ends VISIBLE: the GONE set a few steps earlier is overridden here
            // before the path is forwarded.
            userStatusImageView.setVisibility(View.VISIBLE);
            // Posted only while a header exists; with userInfoView null the event is dropped and
            // nothing reaches shareProfileAPI.
            RxBus.get().post("shareProfileAPI", screenshotPath);
        }
    }

    /**
     * Captures profileCardLayout to a file before any visibility changes, so the saved image shows
     * the header exactly as it looked at that moment. Only when the id belongs to the signed-in
     * user are views then switched to share state, and the path is posted on shareProfileAPI in
     * either case.
     */
    @Subscribe(tags = {@Tag("takeScreenShotProfile")})
    public void takeScreenShotProfile(String userId) {
        if (userInfoView != null) {
            RelativeLayout myTryoutLayout = (RelativeLayout) userInfoView.findViewById(R.id.myTryoutLayout);
            ImageView profileLinkAddIcon = (ImageView) userInfoView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout profileLinkSocialSuggestion = (LinearLayout) userInfoView.findViewById(R.id.socialSuggestLayout);
            Space profileLinkSocialSuggestionUpSpace = (Space) userInfoView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView userStatusImageView = (ImageView) userInfoView.findViewById(R.id.userStatusImageView);
            // Utils.captureViewToFile is given the card layout and the activity, and its returned
            // path is what gets forwarded below.
            String screenshotPath = Utils.captureViewToFile((RelativeLayout) userInfoView.findViewById(R.id.profileCardLayout), activity2);
            if (SPUtils.isUserId(userId)) {
                myTryoutLayout.setVisibility(View.GONE);
                profileLinkAddIcon.setVisibility(View.VISIBLE);
                userStatusImageView.setVisibility(View.GONE);
                if (profileLinkSocialSuggestion.getVisibility() == View.VISIBLE) {
                    profileLinkSocialSuggestion.setVisibility(View.GONE);
                    profileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
                }
                userStatusImageView.setVisibility(View.VISIBLE);
            }
            // Posted for any user id, own or not, as long as the header exists.
            RxBus.get().post("shareProfileAPI", screenshotPath);
        }
    }

    public void resetState() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates each layout against the parent with attachToRoot false, since RecyclerView
        // attaches item views itself, and wraps it in the holder matching the view type from
        // getItemViewType.
        View view;
        switch (viewType) {
            // Creating the footer holder also repoints the adapter-wide progressBar and
            // footerTextView at this footer layout through the holder's constructor.
            case TYPE_FOOTER:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_chat_footer_view, parent, false);
                return new LoaderViewHolder(view);
            case TYPE_TITLE:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_feed_title, parent, false);
                return new TitleViewHolder(view);
            case TYPE_NEARBY:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_feed_nearby, parent, false);
                return new NearbyViewHolder(view);
            case TYPE_INFLUENCER:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_influencer_row, parent, false);
                return new InfluenceViewHolder(view);
            case TYPE_CARD_VIEW:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_staggered_text_card, parent, false);
                return new CardViewHolder(view);
            // For Nearby Post Layout
            case TYPE_NEARBY_FEED:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_nearby_row, parent, false);
                return new FeaturedNearByHolder(view);
            case TYPE_NEARBY_FEED_LOCATION:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_nearby_location_row, parent, false);
                return new FeaturedNearByLocationViewHolder(view);
            case TYPE_NEARBY_FEED_CARD:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_nearby_card_row, parent, false);
                return new FeaturedNearByCardHolder(view);

            case TYPE_PHOTO:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_feed_trail_photo, parent, false);
                return new PhotosHolder(view);
            case TYPE_VIDEO:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_feed_trail_video, parent, false);
                return new VideosHolder(view);

            case TYPE_PYMF:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_feed_people, parent, false);
                return new PeopleMayFollowHolder(view);
            case TYPE_MINI_PYMF:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_mini_pymf, parent, false);
                return new FollowPeopleViewHolder(view);

            // User Profile & Grid Post Layout
            case TYPE_USER_PROFILE:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_fragment_header_profile, parent, false);
                return new UserInfoViewHolder(view);
            case TYPE_MINI_GRID:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_trail_grid_row, parent, false);
                return new MiniGridTrailHolder(view);

            // Upload Card
            case TYPE_UPLOAD:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_upload, parent, false);
                return new UploadCardViewHolder(view);
            // Empty Followings
            case TYPE_FOLLOWING_EMPTY_VIEW:
                // The empty-following layout is forced VISIBLE right after inflation, so the
                // visibility stored in that layout file does not matter.
                view = activity2.getLayoutInflater().inflate(R.layout.layout_empty_tales, parent, false);
                view.setVisibility(View.VISIBLE);
                return new FollowingEmptyViewHolder(view);
            case TYPE_INVITE:
                view = activity2.getLayoutInflater().inflate(R.layout.user_invite, parent, false);
                return new InviteViewHolder(view);
            case TYPE_ANNOUNCEMENT:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_announcement_card, parent, false);
                return new AnnouncementViewHolder(view);
            case TYPE_COLLECTION:
                view = activity2.getLayoutInflater().inflate(R.layout.layout_collections, parent, false);
                return new CollectionViewHolder(view);
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                view = activity2.getLayoutInflater()
                        .inflate(R.layout.ad_unified, parent, false);
                return new UnifiedNativeAdViewHolder(view);
            case BANNER_AD_VIEW_TYPE:
                view = activity2.getLayoutInflater()
                        .inflate(R.layout.ad_banner, parent, false);
                return new BannerAdViewHolder(view);


        }
        // Reached for -1 or any id without a case above, so every type id that getItemViewType can
        // return needs its own case here.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Re-reads the position from the holder instead of using the parameter; getAdapterPosition
        // returns RecyclerView.NO_POSITION, which is -1, while an adapter update is pending, so
        // binding assumes no update is in flight.
        position = holder.getAdapterPosition();
        // The footer branch never reads items, so the footer position needs no Feed behind it.
        if (holder instanceof LoaderViewHolder) {
            bindLoader((LoaderViewHolder) holder);
        } else {
            // Every other view type reads its Feed here. The branches below dereference
            // getStaggeredInfo, getInfo and their children with few null checks, so the Feed for
            // each view type must be fully populated by whoever builds the list.
            final Feed feed = items.get(position);
            if (holder instanceof PhotosHolder) {
                final PhotosHolder photosHolder = (PhotosHolder) holder;

                // Trail name and user name are written only when non-empty, so when the new item
                // lacks one, a recycled holder keeps the text of the item it showed before.
                if (Utils.isNonEmptyString(feed.getStaggeredInfo().getTrailData().getName())) {
                    photosHolder.trailNameTextView.setText(AppUtils2.formatDisplayName(feed.getStaggeredInfo().getTrailData().getName()));
                }
                if (Utils.isNonEmptyString(feed.getStaggeredInfo().getOtherUserInfo().getUserName())) {
                    photosHolder.userNameTextView.setText(String.valueOf(feed.getStaggeredInfo().getOtherUserInfo().getUserName()));
                }
                // The content-type badge shows only for trails flagged as HTML and is hidden for
                // all others.
                if(feed.getStaggeredInfo().getTrailData().isHtml())
                    photosHolder.contentType.setVisibility(View.VISIBLE);
                else
                    photosHolder.contentType.setVisibility(View.GONE);

                    // The bookmark icon mirrors the saved flag on the trail's love-count object; a
                    // missing love-count object shows the empty icon.
                    if (feed.getStaggeredInfo().getTrailData().getLoveCount()!=null && feed.getStaggeredInfo().getTrailData().getLoveCount().isSaved()) {
                        photosHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_filled);
                    } else {
                        photosHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_empty);
                    }

                    // A bookmark tap has three outcomes: guests get the login sheet with source
                    // save; a saved trail is unsaved with bookmarkTrail flag 0; anything else is
                    // saved with flag 1. The model flag and icon change before the request is
                    // sent, so the card updates without waiting for the server.
                    photosHolder.bookmark.setOnClickListener(view -> {
                        // KEY_LOGIN_MODE defaults to an empty string, so an unset preference is
                        // treated as not guest. The sheet is shown through HomeGenericActivity's
                        // fragment manager, which relies on that host activity.
                        if (AppPreference.getPreference(Selravo.appContext,"KEY_LOGIN_MODE","").equals("guest")){
                            Bundle loginArgs = new Bundle();
                            loginArgs.putString("source", "save");
                            LoginBottomSheetFragment loginSheet = new LoginBottomSheetFragment();
                            loginSheet.setArguments(loginArgs);
                            loginSheet.show(((HomeGenericActivity)activity2).getSupportFragmentManager(),"LoginBottomSheetFragment");
                        }else if (feed.getStaggeredInfo().getTrailData().getLoveCount()!=null  && feed.getStaggeredInfo().getTrailData().getLoveCount().isSaved()) {
                            feed.getStaggeredInfo().getTrailData().getLoveCount().setSaved(false);
                            Utils.sendFilterAnalytics("trail_view", SPUtils.isUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId()) ? "own" : "other", "unsave", "click",
                                    feed.getStaggeredInfo().getTrailData().getTrailId(), "", "", "", "");
                            photosHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_empty);
                            // Unsave sends flag 0 with a callback that ignores both methods, so no
                            // confirmation toast is shown for it.
                            trailPostManager.bookmarkTrail(feed.getStaggeredInfo().getTrailData().getTrailId(), 0, new TrailPostManagers.DismissListDialogCallback() {
                                @Override
                                public void callbackCall(int position1, String requestId) {
                                }

                                @Override
                                public void callbackCallBookmark() {
                                }
                            });

                        } else {
                            feed.getStaggeredInfo().getTrailData().getLoveCount().setSaved(true);
                            photosHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_filled);
                            Utils.sendFilterAnalytics("trail_view", SPUtils.isUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId()) ? "own" : "other", "save", "click",
                                    feed.getStaggeredInfo().getTrailData().getTrailId(), "", "", "", "");
                            // Save sends flag 1; its callbackCall receives a requestId string that
                            // is parsed with Boolean.parseBoolean, so only "true" in any letter
                            // case opens the saved toast, and any other text, including null,
                            // shows nothing.
                            trailPostManager.bookmarkTrail(feed.getStaggeredInfo().getTrailData().getTrailId(), 1, new TrailPostManagers.DismissListDialogCallback() {
                                @Override
                                public void callbackCall(int position1, String requestId) {
                                    showSavedToast(Boolean.parseBoolean(requestId), "Saved to ");
                                }

                                @Override
                                public void callbackCallBookmark() {
                                }
                            });
                        }
                    });
                // Suggested trails get a fixed 200 dp header and hide the author, share, user-info
                // and action areas while showing the suggestion icon and ribbon. The view count
                // goes INVISIBLE rather than GONE, so it still takes its space in the row.
                if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                    photosHolder.userNameTextView.setText("");
                    // Converts 200 dp to pixels for the current screen density and writes it
                    // straight into the header's existing LayoutParams.
                    photosHolder.trailHeaderLayout.getLayoutParams().height = UiUtils.dpToPx(200.0F);
                    photosHolder.trailSuggestIconImageView.setVisibility(View.VISIBLE);
                    photosHolder.trailSuggestRibbonImageView.setVisibility(View.VISIBLE);
                    photosHolder.mTrailShareLayout.setVisibility(View.GONE);
                    photosHolder.userImageView.setVisibility(View.GONE);
                    photosHolder.mUserInfoLayout.setVisibility(View.GONE);
                    photosHolder.mActionLayout.setVisibility(View.GONE);
                    photosHolder.trailViewCountLayout.setVisibility(View.INVISIBLE);
                    photosHolder.trailActionLayout.setVisibility(View.VISIBLE);
                    photosHolder.tagTextView.setVisibility(View.INVISIBLE);
                } else {
                    // Only the first visible tag is shown. With no tags the label goes INVISIBLE
                    // rather than GONE, keeping the row's height the same as tagged rows.
                    Boolean hasTag = false;
                    String tag = "";
                    List<String> tags = feed.getStaggeredInfo().getTrailData().getVisibleTags();
                    if (tags != null && !tags.isEmpty()) {
                        tag = tags.get(0);
                        hasTag = true;
                    }
                    if (hasTag) {
                        photosHolder.tagTextView.setVisibility(View.VISIBLE);
                        photosHolder.tagTextView.setText(tag);
                    } else {
                        photosHolder.tagTextView.setVisibility(View.INVISIBLE);
                    }

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity2.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    Float.parseFloat(feed.getStaggeredInfo().getTrailData().getHeight());
                    Float.parseFloat(feed.getStaggeredInfo().getTrailData().getWidth());
                    UiUtils.dpToPx(12.0F);
                    int dpWidth = displayMetrics.widthPixels;

                    // Non-suggested trails set every visibility the suggested branch may have
                    // changed on a recycled holder, so both paths leave the holder in a known
                    // state for their kind.
                    photosHolder.userImageView.setVisibility(View.VISIBLE);
                    photosHolder.trailViewCountLayout.setVisibility(View.VISIBLE);
                    photosHolder.trailActionLayout.setVisibility(View.VISIBLE);
                    photosHolder.ivInfo.setVisibility(View.VISIBLE);
                    photosHolder.mTrailShareLayout.setVisibility(View.VISIBLE);
                    photosHolder.mUserInfoLayout.setVisibility(View.VISIBLE);
                    photosHolder.mActionLayout.setVisibility(View.VISIBLE);
                    photosHolder.trailSuggestIconImageView.setVisibility(View.GONE);
                    photosHolder.trailSuggestRibbonImageView.setVisibility(View.GONE);

                    // Loads getUrlPhoto into the thumbnail through Utils.loadImageWithCache with
                    // HIGH priority and Glide's AUTOMATIC disk strategy, which lets Glide choose
                    // what to cache based on the data source.
                    Utils.loadImageWithCache(photosHolder.ivInfo, feed.getStaggeredInfo().getUrlPhoto(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    // With a user name present, loadAvatarWithFallback receives the avatar URL,
                    // the name and the size argument 10; without one, AppUtils2.loadAvatar gets
                    // only the URL.
                    if (Utils.isNonEmptyString(feed.getStaggeredInfo().getOtherUserInfo().getUserName())) {
                        Utils.loadAvatarWithFallback(photosHolder.userImageView,
                                feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar(),
                                feed.getStaggeredInfo().getOtherUserInfo().getUserName(),
                                10);
                    } else {
                        obfuscated.AppUtils2.loadAvatar(photosHolder.userImageView, feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar());
                    }

                    // The whole counter block sits in a try that swallows any exception, so an
                    // error part way through leaves the labels after it showing what the recycled
                    // holder had before.
                    try {
                        if (feed.getStaggeredInfo().getTrailData() != null) {
                            if (feed.getStaggeredInfo().getTrailData().getLoveCount() != null) {
                                // The separator dot shows only when both comments and likes are
                                // above zero. Example: 0 comments and 5 likes hide the dot, blank
                                // the comment label and show "5 Likes"; 1 comment and 1 like show
                                // "1 Comment", the dot and "1 Like".
                                if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() > 0 &&
                                        feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() > 0) {
                                    photosHolder.popularity_separator.setVisibility(View.VISIBLE);
                                } else {
                                    photosHolder.popularity_separator.setVisibility(View.GONE);
                                }

                                // Views fall back to the literal "0", while zero comments or likes
                                // blank their labels entirely.
                                if (feed.getStaggeredInfo().getTrailData().getLoveCount().getViews() <= 0) {
                                    photosHolder.trailViewCountTextView.setText("0");
                                } else {
                                    photosHolder.trailViewCountTextView.setText(String.valueOf(feed.getStaggeredInfo()
                                            .getTrailData().getLoveCount().getViews()));
                                }
                                if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() <= 0) {
                                    photosHolder.trailCommentCountTextView.setText("");
                                } else if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() == 1) {
                                    photosHolder.trailCommentCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                                            .getLoveCount().getTotalComments())
                                            + " Comment");
                                } else {
                                    photosHolder.trailCommentCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                                            .getLoveCount().getTotalComments())
                                            + " Comments");
                                }
                                if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() <= 0) {
                                    photosHolder.trailLikeCountTextView.setText("");
                                } else if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() == 1) {
                                    photosHolder.trailLikeCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                                            .getLoveCount().getLoveCount())
                                            + " Like");
                                } else {
                                    photosHolder.trailLikeCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                                            .getLoveCount().getLoveCount())
                                            + " Likes");
                                }
                                // The heart drawable is chosen from getLoveCounter, which is a
                                // separate field from the getLoveCount total used for the label,
                                // with the "FEED" type.
                                Utils.setLoveIconForType(photosHolder.trailLikeImageView,
                                        feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCounter(), "FEED");
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Both branches hide trailMoreLayout. Only the owner's header is marked
                    // long-clickable, which matches the long-press handler below that offers
                    // removal only when the author id belongs to the signed-in user.
                    if (SPUtils.isUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId())) {
                        photosHolder.trailMoreLayout.setVisibility(View.GONE);
                        photosHolder.trailHeaderLayout.setLongClickable(true);
                    } else {
                        photosHolder.trailHeaderLayout.setLongClickable(false);
                        photosHolder.trailMoreLayout.setVisibility(View.GONE);
                    }
                    photosHolder.trailId = feed.getStaggeredInfo().getTrailData().getTrailId();
                    // Photo rows clear videoUri, so PhotoHolder.play never creates a player for a
                    // photo card even if a Toro container asks it to play.
                    photosHolder.videoUri = null;
                }
                // Runs after both branches and decides the final visibility of mActionLayout: GONE
                // with the shop strip and its text when shop info is enabled, VISIBLE with the
                // strip hidden otherwise, whatever the suggested branch had set.
                if (feed.getStaggeredInfo().getShopInfo() != null && feed.getStaggeredInfo().getShopInfo().isEnabled()) {
                    photosHolder.mActionLayout.setVisibility(View.GONE);
                    photosHolder.llShop.setVisibility(View.VISIBLE);
                    photosHolder.tvNumberPurchased.setText(feed.getStaggeredInfo().getShopInfo().getText());
                } else {
                    photosHolder.mActionLayout.setVisibility(View.VISIBLE);
                    photosHolder.llShop.setVisibility(View.GONE);
                }
                // Opening the story needs a non-empty trailId on the holder and an available
                // network; offline taps do nothing and log nothing.
                photosHolder.trailHeaderLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isNonEmptyString(photosHolder.trailId)) {
                            if (NetUtil.isNetworkAvailable(activity2)) {
                                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "HOME_TRAIL_CLICK");
                                Utils.launchTrailStoryById(activity2, photosHolder.trailId, feedPosition);
                            }
                        }
                    }
                });
                // Avatar and name taps do the same work: log a Firebase event and a filter event
                // with the author's id, then post KEY_USER_PROFILE with that id for whichever
                // subscriber opens profiles.
                photosHolder.userImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "USER_IMAGE_CLICK");
                        Utils.sendFilterAnalytics("home_following", "trail_card", "", "click",
                                feed.getStaggeredInfo().getOtherUserInfo().getUserId(), "", "", "", "");
                        RxBus.get().post("KEY_USER_PROFILE", feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                    }
                });
                photosHolder.userNameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "USER_NAME_CLICK");
                        Utils.sendFilterAnalytics("home_following", "trail_card", "", "click",
                                feed.getStaggeredInfo().getOtherUserInfo().getUserId(), "", "", "", "");
                        RxBus.get().post("KEY_USER_PROFILE", feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                    }
                });
                // Launches the story without the network and empty-id checks that the header tap
                // applies, then sends the title analytics event with the trail id.
                photosHolder.trailNameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "TRAIL_NAME_CLICK");
                        Utils.launchTrailStoryById(activity2,
                                photosHolder.trailId,
                                feedPosition);
                        Utils.sendFilterAnalytics("home_following", "trail_card", "title", "click",
                                photosHolder.trailId, "", "", "", "");
                    }
                });
                photosHolder.mTrailShareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "SHARE_CLICK");
                    }
                });
                // Returns true so the long press is consumed and no click follows it. Registering
                // this listener makes the header long-clickable again, so the owner check inside
                // is what limits removal; non-owners get only the analytics event.
                photosHolder.trailHeaderLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "LONG_PRESS");
                        if (SPUtils.isUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId())) {
                            showRemoveTrailDialog(photosHolder.trailId);
                        }
                        return true;
                    }
                });
            } else if (holder instanceof VideosHolder) {
                // Follows the same steps as the photo branch with three differences: a 270 dp
                // suggested header, handling of the player view, and a video URI stored on the
                // holder for playback.
                final VideosHolder videosHolder = (VideosHolder) holder;
                if (Utils.isNonEmptyString(feed.getStaggeredInfo().getTrailData().getName())) {
                    videosHolder.trailNameTextView.setText(AppUtils2.formatDisplayName(feed.getStaggeredInfo().getTrailData().getName()));
                }
                if (Utils.isNonEmptyString(feed.getStaggeredInfo().getOtherUserInfo().getUserName())) {
                    videosHolder.userNameTextView.setText(String.valueOf(feed.getStaggeredInfo().getOtherUserInfo().getUserName()));
                }


                    // Same saved-flag rule as photo cards: a missing love-count object shows the
                    // empty bookmark icon.
                    if (feed.getStaggeredInfo().getTrailData().getLoveCount()!=null && feed.getStaggeredInfo().getTrailData().getLoveCount().isSaved()){
                        videosHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_filled);
                        } else{
                        videosHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_empty);
                    }

                    videosHolder.bookmark.setOnClickListener(view -> {
                    if (AppPreference.getPreference(Selravo.appContext,"KEY_LOGIN_MODE","").equals("guest")){
                        Bundle loginArgs = new Bundle();
                        loginArgs.putString("source", "save");
                        LoginBottomSheetFragment loginSheet = new LoginBottomSheetFragment();
                        loginSheet.setArguments(loginArgs);
                        loginSheet.show(((HomeGenericActivity)activity2).getSupportFragmentManager(),"LoginBottomSheetFragment");
                        }else if (feed.getStaggeredInfo().getTrailData().getLoveCount()!=null  && feed.getStaggeredInfo().getTrailData().getLoveCount().isSaved()) {
                            feed.getStaggeredInfo().getTrailData().getLoveCount().setSaved(false);
                            videosHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_empty);
                            Utils.sendFilterAnalytics("trail_view", SPUtils.isUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId()) ? "own" : "other", "unsave", "click",
                                    feed.getStaggeredInfo().getTrailData().getTrailId(), "", "", "", "");
                            trailPostManager.bookmarkTrail(feed.getStaggeredInfo().getTrailData().getTrailId(), 0, new TrailPostManagers.DismissListDialogCallback() {
                                @Override
                                public void callbackCall(int position1, String requestId) {
                                }

                                @Override
                                public void callbackCallBookmark() {
                                }
                            });

                        } else {
                            feed.getStaggeredInfo().getTrailData().getLoveCount().setSaved(true);
                        videosHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_filled);
                        Utils.sendFilterAnalytics("trail_view", SPUtils.isUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId()) ? "own" : "other", "save", "click",
                                feed.getStaggeredInfo().getTrailData().getTrailId(), "", "", "", "");
                        trailPostManager.bookmarkTrail(feed.getStaggeredInfo().getTrailData().getTrailId(), 1, new TrailPostManagers.DismissListDialogCallback() {
                                @Override
                                public void callbackCall(int position1, String requestId) {
                                    showSavedToast(Boolean.parseBoolean(requestId), "Saved to ");
                                }

                                @Override
                                public void callbackCallBookmark() {
                                }
                            });
                        }
                    });
                // Suggested videos use a 270 dp header and hide author, share, user-info and
                // action areas, but leave mPlayerView VISIBLE.
                if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                    videosHolder.userNameTextView.setText("");
                    videosHolder.trailHeaderLayout.getLayoutParams().height = UiUtils.dpToPx(270.0F);
                    videosHolder.trailSuggestIconImageView.setVisibility(View.VISIBLE);
                    videosHolder.trailSuggestRibbonImageView.setVisibility(View.VISIBLE);
                    videosHolder.userImageView.setVisibility(View.GONE);
                    videosHolder.mTrailShareLayout.setVisibility(View.GONE);
                    videosHolder.mUserInfoLayout.setVisibility(View.GONE);
                    videosHolder.mActionLayout.setVisibility(View.GONE);
                    videosHolder.mPlayerView.setVisibility(View.VISIBLE);
                    videosHolder.trailViewCountLayout.setVisibility(View.INVISIBLE);
                    videosHolder.trailActionLayout.setVisibility(View.VISIBLE);
                    videosHolder.tagTextView.setVisibility(View.INVISIBLE);
                } else {
                    Boolean hasTag = false;
                    String tag = "";
                    List<String> tags =  feed.getStaggeredInfo().getTrailData().getVisibleTags();
                    if (tags != null && !tags.isEmpty()) {
                        tag = tags.get(0);
                        hasTag = true;
                    }
                    if (hasTag) {
                        videosHolder.tagTextView.setVisibility(View.VISIBLE);
                        videosHolder.tagTextView.setText(tag);
                    } else {
                        videosHolder.tagTextView.setVisibility(View.INVISIBLE);
                    }

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity2.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    Float.parseFloat(feed.getStaggeredInfo().getTrailData().getHeight());
                    Float.parseFloat(feed.getStaggeredInfo().getTrailData().getWidth());
                    UiUtils.dpToPx(12.0F);
                    int dpWidth = displayMetrics.widthPixels;

                    videosHolder.userImageView.setVisibility(View.VISIBLE);
                    videosHolder.trailViewCountLayout.setVisibility(View.VISIBLE);
                    videosHolder.trailActionLayout.setVisibility(View.VISIBLE);
                    videosHolder.ivInfo.setVisibility(View.VISIBLE);
                    // The player view starts INVISIBLE behind the thumbnail; DemoVideoHolder's
                    // onPlayerStateChanged reveals it and fades the thumbnail out once playback
                    // reaches STATE_READY.
                    videosHolder.mPlayerView.setVisibility(View.INVISIBLE);
                    videosHolder.mTrailShareLayout.setVisibility(View.VISIBLE);
                    videosHolder.mUserInfoLayout.setVisibility(View.VISIBLE);
                    videosHolder.mActionLayout.setVisibility(View.VISIBLE);
                    videosHolder.trailSuggestIconImageView.setVisibility(View.GONE);
                    videosHolder.trailSuggestRibbonImageView.setVisibility(View.GONE);

                    Utils.loadImageWithCache(videosHolder.ivInfo, feed.getStaggeredInfo().getUrlPhoto(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    if (Utils.isNonEmptyString(feed.getStaggeredInfo().getOtherUserInfo().getUserName())) {
                        Utils.loadAvatarWithFallback(videosHolder.userImageView,
                                feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar(),
                                feed.getStaggeredInfo().getOtherUserInfo().getUserName(),
                                10);
                    } else {
                        obfuscated.AppUtils2.loadAvatar(videosHolder.userImageView, feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar());
                    }

                    try {
                        if (feed.getStaggeredInfo().getTrailData() != null) {
                            if (feed.getStaggeredInfo().getTrailData().getLoveCount() != null) {
                                if (feed.getStaggeredInfo().getTrailData().getLoveCount().getViews() <= 0) {
                                    videosHolder.trailViewCountTextView.setText("0");
                                } else {
                                    videosHolder.trailViewCountTextView.setText(String.valueOf(feed.getStaggeredInfo()
                                            .getTrailData().getLoveCount().getViews()));
                                }
                                if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() > 0 &&
                                        feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() > 0) {
                                    videosHolder.popularity_separator.setVisibility(View.VISIBLE);
                                } else {
                                    videosHolder.popularity_separator.setVisibility(View.GONE);
                                }
                                if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() <= 0) {
                                    videosHolder.trailCommentCountTextView.setText("");
                                } else if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() == 1) {
                                    videosHolder.trailCommentCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                                            .getLoveCount().getTotalComments())
                                            + " Comment");
                                } else {
                                    videosHolder.trailCommentCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                                            .getLoveCount().getTotalComments())
                                            + " Comments");
                                }
                                if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() <= 0) {
                                    videosHolder.trailLikeCountTextView.setText("");
                                } else if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() == 1) {
                                    videosHolder.trailLikeCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                                            .getLoveCount().getLoveCount())
                                            + " Like");
                                } else {
                                    videosHolder.trailLikeCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                                            .getLoveCount().getLoveCount())
                                            + " Likes");
                                }
                                Utils.setLoveIconForType(videosHolder.trailLikeImageView,
                                        feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCounter(), "FEED");
                            }
                        }
                    } catch (Exception e) {
                    }
                    // A non-empty video URL is parsed into the holder's videoUri, which
                    // DemoVideoHolder.play needs before it will build a player; an empty URL sets
                    // it to null so play creates nothing for this card.
                    if (Utils.isNonEmptyString(feed.getStaggeredInfo().getVideoUrl())) {
                        DemoVideoHolder.setVideoUri(videosHolder, Uri.parse(feed.getStaggeredInfo().getVideoUrl()));
                    } else {
                        DemoVideoHolder.setVideoUri(videosHolder, null);
                    }
                    if (SPUtils.isUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId())) {
                        videosHolder.trailMoreLayout.setVisibility(View.GONE);
                        videosHolder.trailHeaderLayout.setLongClickable(true);
                    } else {
                        videosHolder.trailHeaderLayout.setLongClickable(false);
                        videosHolder.trailMoreLayout.setVisibility(View.GONE);
                    }
                    // trailId feeds the tap handlers below and is also the id DemoVideoHolder
                    // records for feed tracking when playback becomes ready.
                    videosHolder.trailId = feed.getStaggeredInfo().getTrailData().getTrailId();
                }
                if (feed.getStaggeredInfo().getShopInfo() != null && feed.getStaggeredInfo().getShopInfo().isEnabled()) {
                    videosHolder.mActionLayout.setVisibility(View.GONE);
                    videosHolder.llShop.setVisibility(View.VISIBLE);
                    videosHolder.tvNumberPurchased.setText(feed.getStaggeredInfo().getShopInfo().getText());
                } else {
                    videosHolder.mActionLayout.setVisibility(View.VISIBLE);
                    videosHolder.llShop.setVisibility(View.GONE);
                }
                videosHolder.trailHeaderLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isNonEmptyString(videosHolder.trailId)) {
                            if (NetUtil.isNetworkAvailable(activity2)) {
                                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "HOME_TRAIL_CLICK");
                                Utils.launchTrailStoryById(activity2, videosHolder.trailId, feedPosition);
                            }
                        }
                    }
                });
                // Launches the story directly and then sends the trail_card analytics event with
                // an empty element name and the trail id.
                videosHolder.trailNameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "TRAIL_NAME_CLICK");
                        Utils.launchTrailStoryById(activity2,
                                videosHolder.trailId,
                                feedPosition);
                        Utils.sendFilterAnalytics("home_following", "trail_card", "", "click",
                                videosHolder.trailId, "", "", "", "");
                    }
                });
                videosHolder.userNameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "USER_NAME_CLICK");
                        Utils.sendFilterAnalytics("home_following", "trail_card", "", "click",
                                feed.getStaggeredInfo().getOtherUserInfo().getUserId(), "", "", "", "");
                        RxBus.get().post("KEY_USER_PROFILE", feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                    }
                });
                videosHolder.userImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "USER_IMAGE_CLICK");
                        Utils.sendFilterAnalytics("home_following", "trail_card", "", "click",
                                feed.getStaggeredInfo().getOtherUserInfo().getUserId(), "", "", "", "");
                        RxBus.get().post("KEY_USER_PROFILE", feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                    }
                });
                videosHolder.mTrailShareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "SHARE_CLICK");
                    }
                });
                videosHolder.trailHeaderLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "LONG_PRESS");
                        if (SPUtils.isUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId())) {
                            showRemoveTrailDialog(videosHolder.trailId);
                        }
                        return true;
                    }
                });
            } else if (holder instanceof TitleViewHolder) {
                // Title rows keep their display text in getInfo().getUrlPhoto(); no other field of
                // the Feed is read.
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.titleTextView.setText(feed.getInfo().getUrlPhoto());
            } else if (holder instanceof NearbyViewHolder) {
                NearbyViewHolder nearbyViewHolder = (NearbyViewHolder) holder;
                // Removes earlier bubbles first, so a recycled nearby row does not keep adding
                // avatars on every bind.
                if (nearbyViewHolder.nearbyLinearLayout != null) {
                    nearbyViewHolder.nearbyLinearLayout.removeAllViews();
                }
                // Each bubble is about 1 dp narrower and 0.1 more transparent than the one before
                // it. Example: the first bubble is about 39 dp wide at alpha 0.9 and the fifth
                // about 35 dp at alpha 0.5, all 40 dp high.
                int originalMargin = UiUtils.dpToPx(40.0F);
                nearbyItems = feed.getInfo().gettList();
                int commentSize = 0;
                // At most 15 bubbles are drawn whatever the list size; a list of 20 shows its
                // first 15.
                if (nearbyItems.size() > 15) {
                    commentSize = 15;
                } else {
                    commentSize = nearbyItems.size();
                }
                float initialAlpha = 1.0f;
                for (int index = 0; index < commentSize; index++) {
                    View itemView1 = LayoutInflater.from(activity2).inflate
                            (R.layout.layout_following_row, nearbyViewHolder.nearbyLinearLayout, false);
                    ImageView userImageView = itemView1.findViewById(R.id.userImageView);
                    ImageView plusImageView = itemView1.findViewById(R.id.plusImageView);
                    String userImage = nearbyItems.get(index).getImg();
                    originalMargin = originalMargin - UiUtils.dpToPx(1.0F);
                    initialAlpha = initialAlpha - 0.1f;
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(originalMargin, UiUtils.dpToPx(40.0F));
                    // The right margin of 3 is in raw pixels, unlike the dp-derived width and
                    // height.
                    lp.setMargins(0, 0, 3, 0);
                    itemView1.setLayoutParams(lp);
                    plusImageView.setVisibility(View.GONE);
                    userImageView.setAlpha(initialAlpha);
                    // Load priority drops with index: 1 to 4 load IMMEDIATE, 5 to 7 HIGH, and
                    // everything else NORMAL, which includes index 0 as well as 8 and above.
                    if (index > 0 && index <= 4) {
                        Utils.loadImageWithCache(userImageView, userImage, Priority.IMMEDIATE, DiskCacheStrategy.AUTOMATIC);
                    } else if (index > 4 && index <= 7) {
                        Utils.loadImageWithCache(userImageView, userImage, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    } else {
                        Utils.loadImageWithCache(userImageView, userImage, Priority.NORMAL, DiskCacheStrategy.AUTOMATIC);
                    }
                    itemView1.setTag(nearbyViewHolder.nearbyLinearLayout);
                    if (nearbyViewHolder.nearbyLinearLayout != null) {
                        // A bubble is appended only when no child sits at its index yet; since the
                        // layout was just cleared, each index is free during a normal bind.
                        if (nearbyViewHolder.nearbyLinearLayout.getChildAt(index) == null) {
                            nearbyViewHolder.nearbyLinearLayout.addView(itemView1);
                        } else {
                            nearbyViewHolder.nearbyLinearLayout.removeView(itemView1);
                        }
                    }
                }
                // The whole strip is a single tap target that sends the see_all analytics event
                // and posts KEY_FOLLOWING_BUBBLES with an empty Feed.
                nearbyViewHolder.nearbyLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.sendFilterAnalytics("home_following", "suggestions_card", "see_all", "click", "", "", "", "", "");
                        RxBus.get().post("KEY_FOLLOWING_BUBBLES", new Feed());
                    }
                });
            } else if (holder instanceof InfluenceViewHolder) {
                final InfluenceViewHolder influenceViewHolder = (InfluenceViewHolder) holder;
                if (influenceViewHolder.influenceLinearLayout != null) {
                    // Bubbles are built only when the layout is empty, so a recycled influencer
                    // row keeps its first set of bubbles and does not load a newer list.
                    if (influenceViewHolder.influenceLinearLayout.getChildAt(0) == null) {
                        influenceViewHolder.influenceLinearLayout.removeAllViews();
                        // The adapter-wide influencers field is replaced here, and the threads
                        // started below read it by index when they run.
                        influencers = feed.getInfo().gettList();
                        for (int index = 0; index < influencers.size(); index++) {
                            final int influencerIndex = index;
                            // new Handler() with no arguments binds to the Looper of the thread
                            // running onBindViewHolder, so each finished bubble is added back on
                            // that thread. Bubbles arrive in the order their threads finish, not
                            // necessarily in list order.
                            final Handler handler = new Handler();
                            // Each influencer gets its own thread that inflates its bubble, fills
                            // the name, sets the follow badge and starts the thumbnail load; any
                            // exception inside drops only that bubble without a trace.
                            Thread getDataThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        final View itemView1 = LayoutInflater.from(activity2).inflate
                                                (R.layout.layout_influencer_bubble_row, null);
                                        final String image = influencers.get(influencerIndex).getUserAvatar();
                                        final String name = influencers.get(influencerIndex).getUserName();
                                        ImageView userImageView = itemView1.findViewById(R.id.userImageView);
                                        ImageView addFollowingImageView = itemView1.findViewById(R.id.addFollowingImageView);
                                        TextView userNameTextView = itemView1.findViewById(R.id.userNameTextView);
                                        if (Utils.isNonEmptyString(name)) {
                                            userNameTextView.setText(name);
                                        }
                                        // isUserStatus true hides the add-following badge on the
                                        // bubble; false shows it.
                                        if (influencers.get(influencerIndex).isUserStatus()) {
                                            addFollowingImageView.setVisibility(View.GONE);
                                        } else {
                                            addFollowingImageView.setVisibility(View.VISIBLE);
                                        }
                                        if (Utils.isNonEmptyString(image)) {
                                            Utils.loadThumbnail(userImageView, image);
                                        }
                                        itemView1.setTag(influenceViewHolder.influenceLinearLayout);
                                        // Adds the view to the layout
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                influenceViewHolder.influenceLinearLayout.addView(itemView1);
                                            }
                                        });
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            getDataThread.start();
                        }
                    }
                }

            } else if (holder instanceof CardViewHolder) {
                final CardViewHolder cardViewHolder = (CardViewHolder) holder;
                // The model is cast to TypeCardView, so a card-view Feed must carry that type in
                // gettModel or the cast throws.
                final TypeCardView cardView = (TypeCardView) feed.getInfo().gettModel();
                if (Utils.isNonEmptyString(cardView.getText())) {
                    cardViewHolder.cardTextView.setText(cardView.getText());
                }
                // Color.parseColor throws IllegalArgumentException for text it cannot read, so
                // server colors must be in its accepted forms such as #RRGGBB. Missing colors fall
                // back to white text on the accent background.
                if (Utils.isNonEmptyString(cardView.getTextColor())) {
                    cardViewHolder.cardTextView.setTextColor(Color.parseColor(cardView.getTextColor()));
                }else{
                    cardViewHolder.cardTextView.setTextColor(ContextCompat.getColor(activity2, R.color.white));
                }
                if (Utils.isNonEmptyString(cardView.getBgColor())) {
                    cardViewHolder.trelllCardView.setBackgroundColor(Color.parseColor(cardView.getBgColor()));
                }else{
                    cardViewHolder.trelllCardView.setBackgroundColor(ContextCompat.getColor(activity2, R.color.accent));
                }
                cardViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else if (holder instanceof FollowPeopleViewHolder) {
                // The remaining types delegate to the bind methods below. None of these holder
                // classes inherit from one another, so the order of the instanceof checks does not
                // change which branch runs.
                bindFollowPeople((FollowPeopleViewHolder) holder, feed);
            } else if (holder instanceof UserInfoViewHolder) {
                bindUserInfo((UserInfoViewHolder) holder, feed);
            } else if (holder instanceof MiniGridTrailHolder) {
                bindMiniGridTrail((MiniGridTrailHolder) holder, feed);
            } else if (holder instanceof FeaturedNearByLocationViewHolder) {
                bindNearbyLocation((FeaturedNearByLocationViewHolder) holder, feed);
            } else if (holder instanceof FeaturedNearByHolder) {
                bindNearbyPost((FeaturedNearByHolder) holder, feed);
            } else if (holder instanceof FeaturedNearByCardHolder) {
                bindNearbyCards((FeaturedNearByCardHolder) holder, feed);
            } else if (holder instanceof PeopleMayFollowHolder) {
                bindPeopleMayFollow((PeopleMayFollowHolder) holder, feed);
            } else if (holder instanceof UploadCardViewHolder) {
                // Upload and empty-following rows do not use their holder here: the upload card
                // works through uploadLinearLayout, which UploadCardViewHolder's constructor set
                // on the adapter.
                UploadCardViewHolder uploadCardViewHolder = (UploadCardViewHolder) holder;
                refreshUploadCard();
            } else if (holder instanceof FollowingEmptyViewHolder) {
                final FollowingEmptyViewHolder followingEmptyViewHolder = (FollowingEmptyViewHolder) holder;
                bindFollowingEmpty();
            } else if (holder instanceof InviteViewHolder) {
                bindInvite((InviteViewHolder) holder);
            } else if (holder instanceof AnnouncementViewHolder) {
                bindAnnouncement((AnnouncementViewHolder) holder, feed);
            } else if (holder instanceof CollectionViewHolder) {
                bindCollection((CollectionViewHolder) holder, feed);
            } else if (holder instanceof UnifiedNativeAdViewHolder) {
                bindNativeAd((UnifiedNativeAdViewHolder) holder, feed);
            } else if (holder instanceof BannerAdViewHolder) {
                bindBannerAd((BannerAdViewHolder) holder);
            }
        }
    }

    /**
     * Shows the saved message only when status is true and save contains "Saved"; both callers
     * pass "Saved to ", so success alone decides. The message is a bottom-anchored Dialog, tapping
     * it opens SavedActivity when online, and the timer closes it otherwise.
     */
    public final void showSavedToast(boolean status, String save) {
        if (status){
            // An empty save string fails both checks and shows nothing, even when status is true.
            if (!save.isEmpty() && save.contains("Saved")){
                final Dialog dialog = new Dialog(activity2, R.style.Theme_Dialog);
                dialog.setContentView(R.layout.custom_toast_two);
                dialog.setCanceledOnTouchOutside(true);
                WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
                // FILL_HORIZONTAL together with BOTTOM stretches the dialog across the screen
                // width and pins it to the bottom edge; wlp.y then lifts it up from that edge by
                // that many pixels.
                wlp.gravity = Gravity.FILL_HORIZONTAL | Gravity.BOTTOM;
                wlp.y = 140;

                LinearLayout customToastLayout = (LinearLayout) dialog.findViewById(R.id.customToastLayout);
                TextView customToastTextView = (TextView) dialog.findViewById(R.id.customToastTextView);
                customToastTextView.setText(activity2.getString(R.string.saved));

                customToastLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        dialog.dismiss();
                        FirebaseAnalyticsEvent.logEvent("SAVED", "SHOW_SAVED_CLICK");
                        Utils.sendFilterAnalytics("trail_story", "", "show_saved","click","",
                                "", "", "", "");
                        // Tapping the toast closes it first and sends two analytics events, then
                        // startActivityIfOnline opens SavedActivity with null extras.
                        ActivityUtils.startActivityIfOnline(activity2, SavedActivity.class, null);
                    }
                });
                // Width, height, gravity and y are all set on the same attributes object, then
                // applied in one setAttributes call before the dialog is shown.
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(wlp);
                dialog.show();

                // Dismisses the toast after 3 seconds
                final Timer timer2 = new Timer();
                timer2.schedule(new TimerTask() {
                    public void run() {
                        dialog.dismiss();
                        timer2.cancel();
                    }
                }, 3000);
            }

        }
    }

    /**
     * Asks for confirmation before removing a trail. Yes calls ApiUtils.deleteTrail2 with a null
     * first argument and the trail id and then closes the dialog; Cancel only closes it.
     */
    public final void showRemoveTrailDialog(final String trailId) {
        final Dialog dialog = new Dialog(activity2, R.style.FullWidthDialogBox);
        dialog.setContentView(R.layout.layout_custom_dialog_with_title);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before its views are looked up; setContentView ran first, so
        // findViewById already finds the buttons and texts.
        dialog.show();
        TextView titleTextView = (TextView) dialog.findViewById(R.id.linkDialogTitleTextView);
        TextView messageTextView = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
        Button confirmButton = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel_dialog_btn);
        titleTextView.setText(activity2.getString(R.string.remove_trail_title));
        messageTextView.setText(activity2.getString(R.string.remove_trail_desc));
        confirmButton.setText(activity2.getString(R.string.yes));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUtils.deleteTrail2(null, trailId);
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The last position always maps to TYPE_FOOTER without reading items; other positions map by
     * Feed.Model, and an unmatched model gives -1. Example: with getItemCount() of 11, position 10
     * is the footer and positions 0 to 9 are read from items.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == position + 1)
            return TYPE_FOOTER;
        else {
            Feed item = items.get(position);
            if (item.getModel() == Feed.Model.TYPE_PHOTO) {
                return TYPE_PHOTO;
            } else if (item.getModel() == Feed.Model.TYPE_VIDEO) {
                return TYPE_VIDEO;
            } else if (item.getModel() == Feed.Model.TYPE_TITLE) {
                return TYPE_TITLE;
            } else if (item.getModel() == Feed.Model.TYPE_NEARBY) {
                return TYPE_NEARBY;
            } else if (item.getModel() == Feed.Model.TYPE_INFLUENCER) {
                return TYPE_INFLUENCER;
            } else if (item.getModel() == Feed.Model.TYPE_CARD_VIEW) {
                return TYPE_CARD_VIEW;
            } else if (item.getModel() == Feed.Model.TYPE_PYMF_MINI) {
                return TYPE_MINI_PYMF;
            } else if (item.getModel() == Feed.Model.TYPE_USER_PROFILE) {
                return TYPE_USER_PROFILE;
            } else if (item.getModel() == Feed.Model.TYPE_MINI) {
                return TYPE_MINI_GRID;
            } else if (item.getModel() == Feed.Model.TYPE_NEARBY_FEED_LOCATION) {
                return TYPE_NEARBY_FEED_LOCATION;
            } else if (item.getModel() == Feed.Model.TYPE_NEARBY_FEED) {
                return TYPE_NEARBY_FEED;
            } else if (item.getModel() == Feed.Model.TYPE_NEARBY_FEED_CARD) {
                return TYPE_NEARBY_FEED_CARD;
            } else if (item.getModel() == Feed.Model.TYPE_PEOPLE_MAY_FOLLOW) {
                return TYPE_PYMF;
            } else if (item.getModel() == Feed.Model.TYPE_UPLOAD_CARD) {
                return TYPE_UPLOAD;
            } else if (item.getModel() == Feed.Model.TYPE_FOLLOWING_EMPTY) {
                return TYPE_FOLLOWING_EMPTY_VIEW;
            } else if (item.getModel() == Feed.Model.TYPE_INVITE) {
                return TYPE_INVITE;
            } else if (item.getModel() == Feed.Model.TYPE_ANNOUNCEMENT) {
                return TYPE_ANNOUNCEMENT;
            } else if (item.getModel() == Feed.Model.TYPE_COLLECTION) {
                return TYPE_COLLECTION;
            } else if (item.getModel() == Feed.Model.UNIFIED_NATIVE_AD_VIEW_TYPE) {
                return UNIFIED_NATIVE_AD_VIEW_TYPE;
            } else if (item.getModel() == Feed.Model.TYPE_BANNER_AD) {
                return BANNER_AD_VIEW_TYPE;
            }
        }
        return -1;
    }

    /**
     * Binding the footer is what triggers paging: every bind calls loadMorePresenter.loadMore()
     * once, online or not, before the footer state is set.
     */
    public final void bindLoader(LoaderViewHolder holder) {
        // In a staggered grid the footer spans every column; with other layout managers the params
        // are a different type and this step is skipped.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
        loadMorePresenter.loadMore();

        // Offline, the footer shows the no-connection text without a spinner; online, it shows the
        // spinner with empty text. loadMore has already been called in both cases.
        if (!NetUtil.isNetworkAvailable(activity2)) {
            if (footerTextView != null) {
                footerTextView.setText(UiUtils.getString2(R.string.no_internet_connection));
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (footerTextView != null) {
                footerTextView.setText("");
            }
        }
    }

    /**
     * Draws up to 15 overlapping avatars for the people-to-follow strip and makes the whole row
     * post KEY_FOLLOWING_PEOPLE once the shared pulse animation ends.
     */
    public final void bindFollowPeople(FollowPeopleViewHolder holder, Feed feed) {
        if (holder.userLinearLayout != null) {
            holder.userLinearLayout.removeAllViews();
        }

        int originalMargin = UiUtils.dpToPx(40.0F);
        peopleToFollow = feed.getInfo().gettList();
        int imageSize = 0;
        // The same cap of 15 as the nearby strip; longer lists show only their first 15 people.
        if (peopleToFollow.size() > 15) {
            imageSize = 15;
        } else {
            imageSize = peopleToFollow.size();
        }
        float initialAlpha = 1.0f;
        for (int index = 0; index < imageSize; index++) {
            View itemView1 = LayoutInflater.from(activity2).inflate
                    (R.layout.layout_following_row, holder.userLinearLayout, false);
            ImageView userImageView = itemView1.findViewById(R.id.userImageView);
            ImageView plusImageView = itemView1.findViewById(R.id.plusImageView);
            String userImage = peopleToFollow.get(index).getImg();
            originalMargin = originalMargin - UiUtils.dpToPx(1.0F);
            initialAlpha = initialAlpha - 0.1f;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(originalMargin, UiUtils.dpToPx(40.0F));
            lp.setMargins(0, 0, 3, 0);
            itemView1.setLayoutParams(lp);
            // People already followed get the stepped alpha and no plus badge. Others are dimmed
            // to a fixed 0.4 and show the plus badge at the stepped alpha minus 0.2, for example
            // 0.7 on the first avatar.
            if (peopleToFollow.get(index).isFollowing()) {
                plusImageView.setVisibility(View.GONE);
                plusImageView.setImageResource(R.drawable.ic_plus_black);
                userImageView.setAlpha(initialAlpha);
            } else {
                plusImageView.setVisibility(View.VISIBLE);
                userImageView.setAlpha(0.4f);
                plusImageView.setAlpha(initialAlpha - 0.2f);
            }
            if (index > 0 && index <= 4) {
                Utils.loadImageWithCache(userImageView, userImage, Priority.IMMEDIATE, DiskCacheStrategy.AUTOMATIC);
            } else if (index > 4 && index <= 7) {
                Utils.loadImageWithCache(userImageView, userImage, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
            } else {
                Utils.loadImageWithCache(userImageView, userImage, Priority.NORMAL, DiskCacheStrategy.AUTOMATIC);
            }
            itemView1.setTag(holder.userLinearLayout);
            if (holder.userLinearLayout != null) {
                if (holder.userLinearLayout.getChildAt(index) == null) {
                    holder.userLinearLayout.addView(itemView1);
                } else {
                    holder.userLinearLayout.removeView(itemView1);
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics are split across the animation: the Firebase event is logged in
                // onAnimationStart and the filter event plus the RxBus post happen in
                // onAnimationEnd, after the pulse finishes.
                v.startAnimation(clickAnimation);
                clickAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "PYMF_CLICK");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Utils.sendFilterAnalytics("home_following", "pymf_card", "", "click",
                                "", "", "", "", "");
                        RxBus.get().post("KEY_FOLLOWING_PEOPLE", true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

    }

    /**
     * Fills the profile header from the Feed's UserProfile model and picks between the own-profile
     * and other-user layouts by comparing currentUserId with the profile's user id,
     * case-insensitively.
     */
    public final void bindUserInfo(UserInfoViewHolder holder, Feed feed) {
        // isGridView returns true in this class, so the header always spans the full width, and
        // the cast assumes a StaggeredGridLayoutManager is in use.
        if (isGridView()) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
        final UserProfile userProfile = (UserProfile) feed.getInfo().gettModel();
        final JSONParser jsonParser = new JSONParser();
        // externalHandles is replaced with only the handles that have a link. onItemClick later
        // indexes into this same list, so the positions PersonalInfoAdapter reports line up with
        // it.
        externalHandles = jsonParser.filterHandlesWithLink(userProfile.getUserProfileData().getExternalHandlesArrayList());

        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserName())) {
            Utils.loadAvatarWithFallback(holder.userImageView, userProfile.getUserProfileData().getUserAvatar(), userProfile.getUserProfileData().getUserName(), 60);
            holder.userNameTextView.setText(userProfile.getUserProfileData().getUserName());
            holder.userNameTextView.setVisibility(View.VISIBLE);
        } else {
            obfuscated.AppUtils2.loadAvatar(holder.userImageView, userProfile.getUserProfileData().getUserAvatar());
            holder.userNameTextView.setVisibility(View.GONE);
        }
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserHandle())) {
            holder.userHandleNameTextView.setText(String.valueOf("@" + userProfile.getUserProfileData().getUserHandle()));
            holder.userHandleNameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.userHandleNameTextView.setText("");
            holder.userHandleNameTextView.setVisibility(View.GONE);
        }

        // Counts arrive as strings. An empty one blanks the number, a numeric 1 picks the singular
        // label, and anything else, including text that is not a number, gets the plural label.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getPlacesCount())) {
            if (Utils.isNumeric(userProfile.getUserProfileData().getUserInfo().getPlacesCount()) &&
                    Integer.parseInt(userProfile.getUserProfileData().getUserInfo()
                            .getPlacesCount()) == 1) {
                holder.placesTextView.setText("Place");
            } else {
                holder.placesTextView.setText("Places");
            }
            holder.placesCountTextView.setText(userProfile.getUserProfileData().getUserInfo().getPlacesCount());
        } else {
            holder.placesCountTextView.setText("");
        }

        // Following has no singular or plural switch; only the number is written, or blanked when
        // empty.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getFollowingCount())) {
            holder.followingCountTextView.setText(userProfile.getUserProfileData().getUserInfo().getFollowingCount());
        } else {
            holder.followingCountTextView.setText("");
        }
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getFollowersCount())) {
            if (Utils.isNumeric(userProfile.getUserProfileData().getUserInfo().getFollowersCount()) &&
                    Integer.parseInt(userProfile.getUserProfileData().getUserInfo()
                            .getFollowersCount()) == 1) {
                holder.followersTextView.setText("Follower");
            } else {
                holder.followersTextView.setText("Followers");
            }
            holder.followersCountTextView.setText(userProfile.getUserProfileData().getUserInfo().getFollowersCount());
        } else {
            holder.followersCountTextView.setText("");
        }
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getTrailsCount())) {
            if (Utils.isNumeric(userProfile.getUserProfileData().getUserInfo().getTrailsCount()) &&
                    Integer.parseInt(userProfile.getUserProfileData().getUserInfo()
                            .getTrailsCount()) == 1) {
                // The trails label pair is "Vlog" for exactly 1 and "Posts" for any other value.
                holder.trailsTextView.setText("Vlog");
            } else {
                holder.trailsTextView.setText("Posts");
            }
            holder.trailCountTextView.setText(userProfile.getUserProfileData().getUserInfo().getTrailsCount());
        } else {
            holder.trailCountTextView.setText("");
        }
        // getShowFestiveCard is called on directly, so it must not be null. "on" in any case shows
        // the campaign card and loads its image with HIGH priority.
        if (userProfile.getUserProfileData().getShowFestiveCard().equalsIgnoreCase("on")) {
            holder.campaignCardLayout.setVisibility(View.VISIBLE);
            Utils.loadImageWithCache(holder.campaignImageView, userProfile.getUserProfileData().getCampaignImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
        } else {
            holder.campaignCardLayout.setVisibility(View.GONE);
        }
        // Grid and list icon taps each send analytics and then post GRID_VIEW with true or
        // LIST_VIEW with false.
        holder.gridImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("profile", "", "grid_view", "click", userProfile.getUserProfileData().getUserInfo().getUserId(),
                        "", "", "", "");
                RxBus.get().post("GRID_VIEW", true);
            }
        });
        holder.listImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("profile", "", "list_view", "click", userProfile.getUserProfileData().getUserInfo().getUserId(),
                        "", "", "", "");
                RxBus.get().post("LIST_VIEW", false);
            }
        });

        // Following and follower taps post Bundles that differ only in user_type, "1" for
        // following and "0" for followers, each with the profile id as friendId, on their own
        // tags.
        holder.followingInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWING_COUNT_CLICK");
                Utils.sendFilterAnalytics("profile", "", "following_click", "click", userProfile.getUserProfileData().getUserInfo().getUserId(),
                        "", "", "", "");
                Bundle args = new Bundle();
                args.putString("user_type", "1");
                args.putString("friendId", userProfile.getUserProfileData().getUserInfo().getUserId());
                RxBus.get().post("followingclick", args);
            }
        });
        holder.followerInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWERS_CT_CLICK");
                Utils.sendFilterAnalytics("profile", "", "followers_click", "click", userProfile.getUserProfileData().getUserInfo().getUserId(),
                        "", "", "", "");
                Bundle args1 = new Bundle();
                args1.putString("user_type", "0");
                args1.putString("friendId", userProfile.getUserProfileData().getUserInfo().getUserId());
                RxBus.get().post("followerclick", args1);
            }
        });
        // Posts on the palcesclick tag a Bundle with the name currently shown in userNameTextView
        // and the profile's user id.
        holder.placesCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_PLACES_COUNT_CLICK");
                Utils.sendFilterAnalytics("profile", "", "place_click", "click", userProfile.getUserProfileData().getUserInfo().getUserId(),
                        "", "", "", "");
                Bundle args = new Bundle();
                args.putString("username", holder.userNameTextView.getText().toString());
                args.putString("userId", userProfile.getUserProfileData().getUserInfo().getUserId());
                RxBus.get().post("palcesclick", args);
            }
        });

        // Own profile with links shows the link list and the add icon; own profile without links
        // shows the add-link suggestion. Another user's profile never shows the add icon or the
        // suggestion, and without links also hides the user-info block when bio, currently-in and
        // exploring-next are all empty.
        if (currentUserId.equalsIgnoreCase(userProfile.getUserProfileData().getUserInfo().getUserId())) {
            if (externalHandles.size() > 0) {
                // A new PersonalInfoAdapter is built on every bind with this adapter as its click
                // listener, so link taps come back through onItemClick.
                PersonalInfoAdapter adapter = new PersonalInfoAdapter(activity2, this, externalHandles);
                holder.mSocialRecyclerView.setAdapter(adapter);
                holder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                holder.mSocialLinkLayout.setVisibility(View.VISIBLE);
                holder.mSocialRecyclerView.setVisibility(View.VISIBLE);
                holder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
                // The add icon shows while fewer than four links exist. Example: three links keep
                // it visible; a fourth hides it.
                if (externalHandles.size() < 4) {
                    holder.mProfileLinkAddIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.mProfileLinkAddIcon.setVisibility(View.GONE);
                }
            } else {
                holder.mProfileLinkSocialSuggestion.setVisibility(View.VISIBLE);
                holder.mSocialLinkLayout.setVisibility(View.GONE);
                holder.mSocialRecyclerView.setVisibility(View.GONE);
                holder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
            }
        } else {
            if (externalHandles.size() > 0) {
                PersonalInfoAdapter adapter = new PersonalInfoAdapter(activity2, this, externalHandles);
                holder.mSocialRecyclerView.setAdapter(adapter);
                holder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                holder.mSocialLinkLayout.setVisibility(View.VISIBLE);
                holder.mSocialRecyclerView.setVisibility(View.VISIBLE);
                holder.mProfileLinkAddIcon.setVisibility(View.GONE);
                holder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
            } else {
                holder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                holder.mSocialLinkLayout.setVisibility(View.GONE);
                holder.mProfileLinkAddIcon.setVisibility(View.GONE);
                holder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
                if (!Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getBio())
                        && !Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getCurrentlyIn())
                        && !Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getExploringNext())) {
                    holder.mUserInfoLayout.setVisibility(View.GONE);
                }
            }
        }

        // Spacer rules: bioTextBottomSpace shows when a bio exists and at least one of
        // currently-in or exploring-next exists; exploringNextPrefixInfoUpSpace shows only when
        // both exist. With neither of them and no bio, the social-suggestion spacer is hidden as
        // well.
        boolean hasCurrentlyIn = Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getCurrentlyIn());
        boolean hasExploringNext = Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getExploringNext());
        if (hasCurrentlyIn && hasExploringNext) {
            holder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
            holder.mExploringNextPrefixInfoUpSpace.setVisibility(View.VISIBLE);
            if (!Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getBio())) {
                holder.mBioTextBottomSpace.setVisibility(View.GONE);
            }
        } else if (!hasCurrentlyIn && hasExploringNext) {
            holder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
            holder.mExploringNextPrefixInfoUpSpace.setVisibility(View.GONE);
            if (!Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getBio())) {
                holder.mBioTextBottomSpace.setVisibility(View.GONE);
            }
        } else if (hasCurrentlyIn && !hasExploringNext) {
            holder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
            holder.mExploringNextPrefixInfoUpSpace.setVisibility(View.GONE);
            if (!Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getBio())) {
                holder.mBioTextBottomSpace.setVisibility(View.GONE);
            }
        } else {
            holder.mBioTextBottomSpace.setVisibility(View.GONE);
            holder.mExploringNextPrefixInfoUpSpace.setVisibility(View.GONE);
            if (!Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getBio())) {
                holder.mBioTextBottomSpace.setVisibility(View.GONE);
                holder.mExploringNextPrefixInfoUpSpace.setVisibility(View.GONE);
                holder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
            }
        }

        // The follow button is hidden on the user's own profile; on others its image reflects
        // isFollowing.
        if (currentUserId.equalsIgnoreCase(userProfile.getUserProfileData().getUserInfo().getUserId())) {
            holder.userStatusImageView.setVisibility(View.GONE);
        } else {
            holder.userStatusImageView.setVisibility(View.VISIBLE);
            if (userProfile.getUserProfileData().isFollowing()) {
                holder.userStatusImageView.setImageResource(R.drawable.profile_following);
            } else {
                holder.userStatusImageView.setImageResource(R.drawable.profile_follow);
            }
        }

        // On the user's own profile the tap posts takeScreenShotProfile, which this adapter's own
        // subscriber handles; on other profiles it only flips isFollowing on the model and swaps
        // the image.
        holder.userStatusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utils.sendFilterAnalytics("profile", "", "", "", userProfile.getUserProfileData().getUserInfo().getUserId(), "",
                        "", "", "");
                if (SPUtils.isUserId(userProfile.getUserProfileData().getUserInfo().getUserId())) {
                    RxBus.get().post("takeScreenShotProfile", userProfile.getUserProfileData().getUserInfo().getUserId());
                } else {
                    userProfile.getUserProfileData().setFollowing(!userProfile.getUserProfileData().isFollowing());
                    if (userProfile.getUserProfileData().isFollowing()) {
                        holder.userStatusImageView.setImageResource(R.drawable.profile_following);
                    } else {
                        holder.userStatusImageView.setImageResource(R.drawable.profile_follow);
                    }
                }
            }
        });

        // The user's own profile shows up to 10 tryout tiles, each 2 dp narrower than the
        // previous, starting at 38 dp. Example: the tenth tile is 20 dp wide, and all are 40 dp
        // high.
        if (currentUserId.equalsIgnoreCase(userProfile.getUserProfileData().getUserInfo().getUserId())) {
            holder.myTryoutLayout.setVisibility(View.VISIBLE);
            int originalMargin = Utils.dpToPx(40);
            if (userProfile.getMiniTryoutsArrayList() != null) {
                int commentSize = 0;
                if (userProfile.getMiniTryoutsArrayList().size() > 10) {
                    commentSize = 10;
                } else {
                    commentSize = userProfile.getMiniTryoutsArrayList().size();
                }

                if (holder.miniTryoutLinearLayout != null) {
                    holder.miniTryoutLinearLayout.removeAllViews();
                }
                float alpha = 1.0f;
                boolean flag = false;
                for (int i = 0; i < commentSize; i++) {
                    originalMargin = originalMargin - (Utils.dpToPx(2));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(originalMargin, Utils.dpToPx(40));
                    ImageView tryoutImageView = new ImageView(activity2);
                    params.setMargins(0, 0, 3, 0);
                    tryoutImageView.setLayoutParams(params);
                    final String image = userProfile.getMiniTryoutsArrayList().get(i).getImage();
                    // Entries with an image load the URL with the mini size query appended, at
                    // full opacity, IMMEDIATE for the first five and NORMAL after. Entries without
                    // one become accent tiles whose alpha drops 0.1 per empty tile, and only the
                    // first empty tile carries the no_tryouts icon.
                    if (Utils.isNonEmptyString(image)) {
                        tryoutImageView.setAlpha(1.0f);
                        tryoutImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        if (i < 5) {
                            Utils.loadImageWithCache(tryoutImageView, image + "?size=mini", Priority.IMMEDIATE, DiskCacheStrategy.AUTOMATIC);
                        } else {
                            Utils.loadImageWithCache(tryoutImageView, image + "?size=mini", Priority.NORMAL, DiskCacheStrategy.AUTOMATIC);
                        }
                    } else {
                        tryoutImageView.setAlpha(alpha);
                        alpha = alpha - 0.1f;
                        tryoutImageView.setBackgroundColor(ContextCompat.getColor(activity2, R.color.accent));
                        tryoutImageView.setScaleType(ImageView.ScaleType.CENTER);
                        if (!flag) {
                            tryoutImageView.setImageResource(R.drawable.no_tryouts);
                            flag = true;
                        }
                    }
                    holder.miniTryoutLinearLayout.addView(tryoutImageView);
                }
            } else {
                // A null tryout list hides the strip even on the user's own profile.
                holder.myTryoutLayout.setVisibility(View.GONE);
            }
        } else {
            holder.myTryoutLayout.setVisibility(View.GONE);
        }

        // Tryout tap logs and sends analytics right away, then posts TRYOUTS_CLICK only when the
        // shared pulse animation ends.
        holder.miniTryoutRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_MY_TRYOUT");
                Utils.sendFilterAnalytics("profile", "", "my_bucket_card", "click", userProfile.getUserProfileData().getUserInfo().getUserId(),
                        "", "", "", "");
                v.startAnimation(clickAnimation);
                clickAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        RxBus.get().post("TRYOUTS_CLICK", true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        // The suggestion row and the add-link icon below both log the same event and open
        // EditProfileActivity with no extras.
        holder.mProfileLinkSocialSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
                Intent intent = new Intent(activity2, EditProfileActivity.class);
                activity2.startActivity(intent);
            }
        });

        // Campaign taps always send analytics with the campaign share trail, but open the in-app
        // browser only when the target is "html" in any case; other targets do nothing more.
        holder.campaignCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("profile", "", "ad_banner", "click", userProfile.getUserProfileData().getCampaignShareTrail(),
                        "", "", "", "");
                if (userProfile.getUserProfileData().getCampaignTarget().equalsIgnoreCase("html")) {
                    Utils.openUrlInAppBrowser(activity2, userProfile.getUserProfileData().getCampaignShareTrail());
                }
            }
        });

        // With isGridView returning true in this class, the grid icon is always the selected one
        // and the list icon the normal one.
        if (isGridView()) {
            holder.listImageView.setImageResource(R.drawable.listview_normal);
            holder.gridImageView.setImageResource(R.drawable.gridview_selcted);
        } else if (!isGridView()) {
            holder.listImageView.setImageResource(R.drawable.listview_selected);
            holder.gridImageView.setImageResource(R.drawable.gridview_normal);
        }

        // Avatar taps post OPEN_GALLERY with true for whichever subscriber handles it.
        holder.userImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_IMAGE_CLICK");
                RxBus.get().post("OPEN_GALLERY", true);
            }
        });


        // An empty bio clears the text and hides the view, so a recycled header does not keep an
        // old bio.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getBio())) {
            holder.bioTextView.setText(userProfile.getUserProfileData().getUserInfo().getBio());
            holder.bioTextView.setVisibility(View.VISIBLE);
        } else {
            holder.bioTextView.setText("");
            holder.bioTextView.setVisibility(View.GONE);
        }

        holder.mProfileLinkAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
                Intent intent = new Intent(activity2, EditProfileActivity.class);
                activity2.startActivity(intent);
            }
        });

        // Taps on the tryout layout outside the inner strip show the lock dialog; the inner
        // miniTryoutRelativeLayout has its own listener and handles taps that land on it.
        holder.myTryoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_LOCK_CLICK");
                Utils.showTryoutLockDialog(activity2);
            }
        });
    }

    /**
     * Stores position, id and suggested flag on the holder so its onClick can act later without
     * the Feed. Suggested trails show the suggest badge and text; others show the view count,
     * cover and love button.
     */
    public final void bindMiniGridTrail(MiniGridTrailHolder holder, Feed feed) {
        // Read at bind time and stored on the holder.
        holder.position = holder.getAdapterPosition();
        holder.trailId = feed.getStaggeredInfo().getTrailData().getTrailId();
        holder.suggested = feed.getStaggeredInfo().getTrailData().isSuggested();
        holder.trailNameTextView.setText(feed.getStaggeredInfo().getTrailData().getName());
        // Suggested cards neither load a cover nor set a love listener, so a recycled holder keeps
        // whatever cover it last showed.
        if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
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

            // Zero or negative views blank the label here, unlike photo and video cards, which
            // show "0".
            if (feed.getStaggeredInfo().getTrailData().getLoveCount().getViews() <= 0) {
                holder.trailViewCountTextView.setText("");
            } else {
                holder.trailViewCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData()
                        .getLoveCount().getViews()));
            }
            Utils.loadImageWithCache(holder.trailCoverImageView, feed.getStaggeredInfo().getTrailData().getCoverImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
            Utils.setLoveIconForType(holder.trailMiniLoveImageView,
                    feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCounter(), "FEED");
            // The love count object must be non-null for non-suggested trails, since both the icon
            // and this handler read it directly.
            holder.trailMiniLoveImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the count and counter from the model at tap time, not at bind time,
                    // before handing them to handleStaggeredLoveClick.
                    int trailLoveCount = feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount();
                    int trailLoveStatus2 = feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCounter();
                    Utils.handleStaggeredLoveClick(activity2,
                            trailLoveCount,
                            trailLoveStatus2,
                            trailPostManager,
                            feed.getStaggeredInfo().getTrailData().getLoveCount(),
                            customSmallBang,
                            holder.trailMiniLoveImageView,
                            holder.trailSuggestTextView,
                            "FEED",
                            feed.getStaggeredInfo().getTrailData().getTrailId()
                    );
                }
            });
        }
    }

    /**
     * An empty location shows the hint string in a lighter color with the unselected pin; a
     * non-empty one shows the location in a darker color with the selected pin. The tap builds
     * GoogleLocationServiceApi with the activity and request code 103 and keeps no reference to
     * it.
     */
    public final void bindNearbyLocation(FeaturedNearByLocationViewHolder holder, Feed feed) {
        String nearbyLocation = feed.getInfo().getUrlPhoto();
        if (Utils.isNonEmptyString(nearbyLocation)) {
            holder.nearbyCurrentLocationTextView.setText(nearbyLocation);
            holder.nearbyCurrentLocationTextView.setTextColor(Color.parseColor("#393b3d"));
            holder.nearbyCurrentLocationImageView.setImageResource(R.drawable.ic_location_selected);
        } else {
            holder.nearbyCurrentLocationTextView.setText(R.string.nearby_location_hint);
            holder.nearbyCurrentLocationTextView.setTextColor(Color.parseColor("#C3C9D1"));
            holder.nearbyCurrentLocationImageView.setImageResource(R.drawable.ic_location_unselected);
        }

        holder.nearbyCurrentLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_LOCATION_CLICK");
                new GoogleLocationServiceApi(activity2, 103);
            }
        });

    }

    /**
     * Binds a nearby post card from the Post model in gettModel; the tryout toggle edits that Post
     * directly and then redraws through setTryoutState.
     */
    public final void bindNearbyPost(FeaturedNearByHolder holder, Feed feed) {
        TypeNearByPostsData.Post post = (TypeNearByPostsData.Post) feed.getInfo().gettModel();
        if (Utils.isNonEmptyString(post.getCheckIn())) {
            holder.locationTextView.setText(post.getCheckIn());
            holder.locationTextView.setVisibility(View.VISIBLE);
        } else {
            holder.locationTextView.setVisibility(View.GONE);
        }
        if (Utils.isNonEmptyString(post.getDistance())) {
            holder.distanceTextView.setText(Utils.boldFirstWord(post.getDistance(), activity2));
            holder.distanceTextView.setVisibility(View.VISIBLE);
        } else {
            holder.distanceTextView.setVisibility(View.GONE);
        }
        // A count of 0 hides the label; any other value is written as is.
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
        if (Utils.isNonEmptyString(post.getPostImage())) {
            holder.thumbImageView.setVisibility(View.VISIBLE);
            if (Utils.isNonEmptyString(post.getPostImage())) {
                // Chooses the medium image on a fast connection and the mini one otherwise;
                // getImageList must be non-null whenever getPostImage is non-empty.
                final String imageUrl = Utils.isConnectionFast() ? post.getImageList().getMedium() : post.getImageList().getMini();
                Utils.loadThumbnail(holder.thumbImageView, imageUrl);
            }
        } else {
            holder.thumbImageView.setVisibility(View.GONE);
        }
        // getIsVideo is a string compared with "true" case-insensitively, so "TRUE" also shows the
        // video icon, and a null value would throw.
        if (post.getIsVideo().equalsIgnoreCase("true")) {
            holder.thumbVideoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.thumbVideoIcon.setVisibility(View.GONE);
        }

        // Online taps log an event and store the post id under
        // KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT.
        holder.mediaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.isNetworkAvailable(activity2)) {
                    FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_CLICK");
                    Bundle args = new Bundle();
                    args.putString("lanraVoId", post.getPostId());
                    AppPreference.putValue(Selravo.appContext, "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", post.getPostId());
                }


            }
        });

        holder.tryoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.isNetworkAvailable(activity2)) {
                    FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "POST_TRY");
                    // Example: a post with status false and count 4 becomes true and 5; a second
                    // tap gives false and 4. A count already at 0 is not decremented when the
                    // status turns off.
                    if (post.isTryoutStatus()) {
                        post.setTryoutStatus(false);
                        if (post.getTryoutCount() > 0) {
                            post.setTryoutCount(post.getTryoutCount() - 1);
                        }
                    } else {
                        post.setTryoutStatus(true);
                        post.setTryoutCount(post.getTryoutCount() + 1);
                    }
                    setTryoutState(post, holder.wishListCountTextView, holder.tryoutImageView);
                }
            }
        });

        holder.shareImageViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.isNetworkAvailable(activity2)) {
                    FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_SHARE_CLICK");
                }
            }
        });
    }

    /**
     * Writes and shows the count when it is above zero and hides it otherwise. The icon always
     * follows the tryout status.
     */
    public final void setTryoutState(TypeNearByPostsData.Post post, TextView wishListCountTextView, ImageView tryoutImageView) {
        if (post.getTryoutCount() > 0) {
            wishListCountTextView.setText(String.valueOf(post.getTryoutCount()));
            wishListCountTextView.setVisibility(View.VISIBLE);
        } else {
            wishListCountTextView.setVisibility(View.GONE);
        }
        if (post.isTryoutStatus()) {
            tryoutImageView.setImageResource(R.drawable.ic_tried_out_nearby);
        } else {
            tryoutImageView.setImageResource(R.drawable.ic_try_nearby);
        }
    }

    /**
     * Rebuilds the horizontal category strip on each bind from the Feed's list, clearing any older
     * cards first.
     */
    public final void bindNearbyCards(FeaturedNearByCardHolder holder, Feed feed) {
        nearbyCards = feed.getInfo().gettList();
        if (holder.nearbyCardLinearLayout != null) {
            holder.nearbyCardLinearLayout.removeAllViews();
        }
        for (int index = 0; index < nearbyCards.size(); index++) {
            View itemView1 = LayoutInflater.from(activity2).inflate(R.layout.layout_nearby_card_single, holder.nearbyCardLinearLayout, false);
            ImageView categoryImageView = itemView1.findViewById(R.id.interestIcon);
            TextView categoryTextView = itemView1.findViewById(R.id.interestTextView);
            ImageView featureImageView = itemView1.findViewById(R.id.featureImageView);

            // Only the first card gets 60 raw pixels of left padding and the feature badge; every
            // later card hides the badge.
            if (index == 0) {
                itemView1.setPadding(60, 0, 0, 0);
                featureImageView.setVisibility(View.VISIBLE);
            } else {
                featureImageView.setVisibility(View.GONE);
            }
            nearbyCards.get(index).getCategoryId();
            final String categoryImage = nearbyCards.get(index).getCategoryImage();
            final String categoryName = nearbyCards.get(index).getCategoryName();
            if (Utils.isNonEmptyString(categoryImage)) {
                Utils.loadThumbnail(categoryImageView, categoryImage);
            }

            if (Utils.isNonEmptyString(categoryName)) {
                categoryTextView.setText(categoryName);
            }
            // Each tap logs two events, the second named by the category name plus "_CT"; an empty
            // category name logs nothing.
            itemView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isNonEmptyString(categoryName)) {
                        FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_SUGGESTIONS_CLICK");
                        FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", categoryName + "_CT");
                    }
                }
            });
            itemView1.setTag(holder.nearbyCardLinearLayout);
            if (holder.nearbyCardLinearLayout != null) {
                // A card is appended only when its index holds no child yet; after the clear
                // above, each index is free on a normal bind.
                if (holder.nearbyCardLinearLayout.getChildAt(index) == null) {
                    holder.nearbyCardLinearLayout.addView(itemView1);
                } else {
                    holder.nearbyCardLinearLayout.removeView(itemView1);
                }
            }
        }

    }

    /**
     * The local people taken from this Feed shadows the adapter field of the same name, so the
     * follow toggle below changes this Feed's model.
     */
    public final void bindPeopleMayFollow(PeopleMayFollowHolder holder, Feed feed) {
        PeopleMayFollow people = (PeopleMayFollow) feed.getInfo().gettModel();
        // Copies id, handle and follow flag onto the holder; the holder's onClick reads userId to
        // open the profile.
        holder.userId = people.getUserId();
        holder.userHandle = people.getUserHandle();
        holder.following = people.isFollowing();
        if (Utils.isNonEmptyString(people.getUserName())) {
            Utils.loadAvatarWithFallback(holder.userImageView, people.getUserAvatar(), people.getUserName(), 20);
            holder.userNameTextView.setText(people.getUserName());
        } else {
            obfuscated.AppUtils2.loadAvatar(holder.userImageView, people.getUserAvatar());
        }
        if (Utils.isNonEmptyString(people.getUserHandle())) {
            holder.userHandleNameTextView.setText(String.valueOf("@" + people.getUserHandle()));
            holder.userHandleNameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.userHandleNameTextView.setVisibility(View.GONE);
        }
        // Places must be numeric and above zero to show, prefixed by a bullet. Example: "1" gives
        // " • 1 Place" and "3" gives " • 3 Places"; "0" or text that is not a number hides the
        // label.
        if (Utils.isNonEmptyString(people.getPlaces()) && Utils.isNumeric(people.getPlaces())
                && Integer.parseInt(people.getPlaces()) > 0) {
            holder.userPlacesTextView.setVisibility(View.VISIBLE);
            if (Integer.parseInt(people.getPlaces()) <= 1) {
                holder.userPlacesTextView.setText(String.valueOf(" " + "\u2022" + " " + people.getPlaces() + " Place"));
            } else {
                holder.userPlacesTextView.setText(String.valueOf(" " + "\u2022" + " " + people.getPlaces() + " Places"));
            }
        } else {
            holder.userPlacesTextView.setVisibility(View.GONE);
        }
        if (Utils.isNonEmptyString(people.getBio())) {
            holder.userBioTextView.setVisibility(View.VISIBLE);
            final String bioMesage = people.getBio();
            if (bioMesage.length() > 70 || bioMesage.split("\r\n|\r|\n").length > 2) {
                String text = "";
                text = bioMesage.substring(0, Math.min(70, bioMesage.length())) + "... ";
                String couponUrl = text + "<font color='#b8b8b8'>" + "more"
                        + "</font>";
                holder.userBioTextView.setText(Html.fromHtml(couponUrl));
            } else {

                holder.userBioTextView.setText(bioMesage);
            }
        } else {
            holder.userBioTextView.setVisibility(View.GONE);
        }
        // Sends analytics, flips isFollowing on the model and redraws the icon between the
        // following and follow drawables.
        holder.userStatusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("home_following", "pymf_card", "", "click", holder.userId,
                        "", "", "", "");
                people.setFollowing(!people.isFollowing());
                if (people.isFollowing()) {
                    holder.userStatusImageView.setImageResource(R.drawable.ic_profile_following);
                } else {
                    holder.userStatusImageView.setImageResource(R.drawable.ic_profile_follow);
                }
            }
        });

        // The follow icon is hidden when the suggested person is the signed-in user; otherwise its
        // first image matches isFollowing.
        if (currentUserId.equalsIgnoreCase(holder.userId)) {
            holder.userStatusImageView.setVisibility(View.GONE);
        } else {
            holder.userStatusImageView.setVisibility(View.VISIBLE);
            if (people.isFollowing()) {
                holder.userStatusImageView.setImageResource(R.drawable.ic_profile_following);
            } else {
                holder.userStatusImageView.setImageResource(R.drawable.ic_profile_follow);
            }
        }

        // getPostImagesList must be non-null. The strip is cleared and rebuilt with 80 dp square
        // thumbnails on a bar_color background, loaded through loadPlaceholderImage when the entry
        // is non-empty.
        if (people.getPostImagesList().size() > 0) {
            holder.postLinearLayout.setVisibility(View.VISIBLE);
            if (holder.postLinearLayout != null) {
                holder.postLinearLayout.removeAllViews();
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dpToPx(80), Utils.dpToPx(80));
            for (int index = 0; index < people.getPostImagesList().size(); index++) {
                String postImage = people.getPostImagesList().get(index).toString();
                if (index < people.getPostImagesList().size() - 1) {
                    params.setMargins(0, 0, Utils.dpToPx(5), 0);
                }
                ImageView postImageView = new ImageView(activity2);
                postImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                postImageView.setLayoutParams(params);
                postImageView.setBackgroundColor(ContextCompat.getColor(activity2, R.color.bar_color));
                if (Utils.isNonEmptyString(postImage)) {
                    Utils.loadPlaceholderImage(postImageView, postImage);
                }
                postImageView.setTag(holder.postLinearLayout);
                // A thumbnail is appended only when its index holds no child yet, which is every
                // index after the clear above.
                if (holder.postLinearLayout.getChildAt(index) == null) {
                    holder.postLinearLayout.addView(postImageView);
                } else {
                    holder.postLinearLayout.removeView(postImageView);
                }
            }
        } else {
            holder.postLinearLayout.setVisibility(View.GONE);
        }
    }

    public final void bindFollowingEmpty() {

    }

    public final void refreshUploadCard() {
        populateUploadRows();
    }

    /**
     * Builds one row per stored upload from dbHelper.getUploads, but only while uploadLinearLayout
     * has no children; once rows exist, later binds leave them untouched. Any exception stops the
     * rest of the loop without a trace.
     */
    public final void populateUploadRows() {
        try {
            int index = 0;
            ArrayList<UploadModel> uploadModelArrayList = new ArrayList<>();
            uploadModelArrayList.clear();
            // The list from the database replaces the freshly created one, so the uploads come
            // straight from dbHelper.
            uploadModelArrayList = dbHelper.getUploads();

            if (uploadLinearLayout != null) {
                if (uploadLinearLayout.getChildAt(0) == null) {
                    uploadLinearLayout.removeAllViews();
                    for (; index < uploadModelArrayList.size(); index++) {
                        View view = LayoutInflater.from(activity2).inflate(R.layout.layout_upload_row, uploadLinearLayout, false);
                        final LinearLayout uploadInProgressLayout = view.findViewById(R.id.uploadInProgressLayout);
                        final RelativeLayout uploadFailedLayout = view.findViewById(R.id.uploadFailedLayout);
                        final ImageView lanraVoImageView = view.findViewById(R.id.lanraVoImageView);
                        final ImageView uploadRetryMenu = view.findViewById(R.id.uploadRetryMenu);
                        final ImageView uploadOptionMenu = view.findViewById(R.id.uploadOptionMenu);
                        final ImageView videoIcon = view.findViewById(R.id.lanraVoVideoIcon);

                        view.setTag(uploadModelArrayList.get(index).uploadId);

                        String status = "Holder: " + uploadModelArrayList.get(index).status;

                        // PENDING and UPLOADING show the progress layout; FAILED shows the failed
                        // layout with retry and options menus wired to that upload. Any other
                        // status leaves both layouts as the row layout inflated them.
                        switch (uploadModelArrayList.get(index).status) {
                            case "PENDING":
                            case "UPLOADING":
                                uploadInProgressLayout.setVisibility(View.VISIBLE);
                                uploadFailedLayout.setVisibility(View.GONE);
                                break;
                            case "FAILED":
                                uploadInProgressLayout.setVisibility(View.GONE);
                                uploadFailedLayout.setVisibility(View.VISIBLE);
                                // Captured in a final local so each failed row's listeners act on
                                // their own upload and not on the loop index.
                                final UploadModel failedUpload = uploadModelArrayList.get(index);
                                uploadRetryMenu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        retryUpload(StaggeredCustomFeedAdapter.this, failedUpload);
                                    }
                                });
                                uploadOptionMenu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showUploadOptions(failedUpload);
                                    }
                                });
                                break;
                        }
                        try {
                            // Video uploads get a micro thumbnail from ThumbnailUtils, copied at
                            // its own size; other files are decoded at full size with
                            // BitmapFactory. A null thumbnail makes the copy throw, which the
                            // inner catch swallows, leaving the image empty while the row is still
                            // added.
                            if (uploadModelArrayList.get(index).lanraVo.type.startsWith("video/")) {
                                videoIcon.setVisibility(View.VISIBLE);
                                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(uploadModelArrayList.get(index).lanraVo.file, MediaStore.Video.Thumbnails.MICRO_KIND);
                                Bitmap bitmap = Bitmap.createScaledBitmap(thumbnail, thumbnail.getWidth(), thumbnail.getHeight(), true);
                                Drawable dr = new BitmapDrawable(activity2.getResources(), bitmap);
                                lanraVoImageView.setImageDrawable(dr);
                            } else {
                                videoIcon.setVisibility(View.GONE);
                                Bitmap bitmap = BitmapFactory.decodeFile(uploadModelArrayList.get(index).lanraVo.file);
                                lanraVoImageView.setImageBitmap(bitmap);
                            }
                        } catch (Exception e) {
                        }
                        // A row is appended only when its index holds no child yet; the outer
                        // check already required an empty layout, so each index is free.
                        if (uploadLinearLayout.getChildAt(index) == null) {
                            uploadLinearLayout.addView(view);
                        } else {
                            uploadLinearLayout.removeView(view);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Online with a non-empty uploadId, marks the upload PENDING in the database and then hands
     * the model off; offline, only the no-connection toast is shown.
     */
    public static void retryUpload(StaggeredCustomFeedAdapter adapter, UploadModel uploadModel) {
        if (NetUtil.isNetworkAvailable(adapter.activity2)) {
            FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_RETRY_CLICK");
            if (uploadModel != null && Utils.isNonEmptyString(uploadModel.uploadId)) {
                Utils.sendFilterAnalytics("home_following", "upload_card", "retry", "",
                        "", "", "", "", "");
                Utils.showToast(adapter.activity2, UiUtils.getString2(R.string.please_wait), false, false);
                // The status is written before the hand-off, so the stored row already reads
                // PENDING when the upload is resent.
                adapter.dbHelper.updateUploadStatus(uploadModel.uploadId, "PENDING");
                // From API 26 the model goes out in a SEND_VIEW_START broadcast under
                // KEY_UPLOAD_INTENT_FROM_SERVICE; below that, UploadIntentService is started with
                // it under upload_model.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent();
                    intent.setAction("SEND_VIEW_START");
                    intent.putExtra("KEY_UPLOAD_INTENT_FROM_SERVICE", uploadModel);
                    adapter.activity2.sendBroadcast(intent);
                } else {
                    Intent uploadIntent = new Intent(adapter.activity2, UploadIntentService.class);
                    uploadIntent.putExtra("upload_model", uploadModel);
                    adapter.activity2.startService(uploadIntent);
                }
            }
        } else {
            Utils.showToast(adapter.activity2, UiUtils.getString2(R.string.no_internet_connection), false, false);
        }
    }

    /**
     * Lists Retry Now and Discard This Post, plus Discard All Posts when the database holds more
     * than one upload. The switch indexes match the array, so index 2 can only arrive in the
     * three-item case.
     */
    public final void showUploadOptions(final UploadModel uploadModel) {
        FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_MORE_CLICK");
        if (uploadModel != null && Utils.isNonEmptyString(uploadModel.uploadId)) {
            CharSequence[] items;
            // Reads the database again to size the menu, so the option count follows the stored
            // uploads rather than the rows currently drawn.
            if (dbHelper.getUploads().size() > 1) {
                items = new CharSequence[]{"Retry Now", "Discard This Post", "Discard All Posts"};
            } else {
                items = new CharSequence[]{"Retry Now", "Discard This Post"};
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity2, R.style.CustomShapeDialogBox);
            // Retry goes through retryUpload with the same upload model as the retry icon on the
            // row.
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: //retry
                            retryUpload(StaggeredCustomFeedAdapter.this, uploadModel);
                            break;
                        case 1: //discard file
                            FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_DISCARD_CLICK");
                            break;
                        case 2: //discard all
                            FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_DISCARDALL_CLICK");
                            break;
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * Whole-card tap sends the invite analytics event and posts KEY_INVITE with an empty Bundle.
     */
    public final void bindInvite(InviteViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics("home_following", "invite_card", "", "click", "",
                        "", "", "", "");
                RxBus.get().post("KEY_INVITE", new Bundle());
            }
        });
    }

    /**
     * Shows only the first announcement of the Feed's list; an empty list makes get(0) throw, so
     * an announcement Feed must carry at least one.
     */
    public final void bindAnnouncement(AnnouncementViewHolder holder, Feed feed) {
        // The cast assumes the row sits in a StaggeredGridLayoutManager, where it is made to span
        // every column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
        // The tap handler reads the adapter-wide announcements field when the tap happens, so it
        // acts on the list set by the most recent announcement bind.
        announcements = feed.getInfo().gettList();
        Utils.loadImageWithCache(holder.announcementImageView, announcements.get(0).getImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendFilterAnalytics(screenName.isEmpty()? HomeFragment.lastCategoryId : screenName, "", "banner", "click",
                        announcements.get(0).getImage(), "", "", "", "");
                // Routes by screen type, compared case-insensitively: WEB opens the in-app
                // browser, TRAIL the story at position 0, CREATE opens CreateGenericActivity with
                // the target as trailId, PYMF the host's deep link, and EXTERNAL a custom tab; any
                // other type does nothing.
                if (announcements.get(0).getScreenType().equalsIgnoreCase("WEB")) {
                    Utils.openUrlInAppBrowser(activity2, announcements.get(0).getTargetId());
                } else if (announcements.get(0).getScreenType().equalsIgnoreCase("TRAIL")) {
                    Utils.launchTrailStoryById(activity2, announcements.get(0).getTargetId(), 0);
                } else if (announcements.get(0).getScreenType().equalsIgnoreCase("CREATE")) {
                    Intent createIntent = new Intent(activity2, CreateGenericActivity.class);
                    createIntent.putExtra("trailId", announcements.get(0).getTargetId());
                    activity2.startActivity(createIntent);
                } else if (announcements.get(0).getScreenType().equalsIgnoreCase("PYMF")) {
                    // The PYMF route needs HomeGenericActivity as host; under any other activity
                    // the tap does nothing beyond analytics.
                    if (activity2 instanceof HomeGenericActivity) {
                        ((HomeGenericActivity) activity2).openPymfDeepLink((Bundle) null);
                    }
                } else if (announcements.get(0).getScreenType().equalsIgnoreCase("EXTERNAL")) {
                    // If opening the custom tab throws, a plain ACTION_VIEW intent is tried, and
                    // when no installed app resolves it a browser-not-found toast is shown
                    // instead.
                    try {
                        ChromeBrowserInstance.openInCustomTab(activity2, announcements.get(0).getTargetId());
                    } catch (Exception e) {
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
                        launchBrowser.setData(Uri.parse(announcements.get(0).getTargetId()));
                        if (launchBrowser.resolveActivity(activity2.getPackageManager()) != null) {
                            activity2.startActivity(launchBrowser);
                        } else {
                            Utils.showToast(activity2, activity2.getString(R.string.browser_not_found), false, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Callback for collection item taps, receiving the tapped Collection and its view.
     */
    public interface OnItemClickListener {
        void onItemClick(Collection collection, View view);
    }

    /**
     * Builds a fresh horizontal CollectionAdapter for the row on every bind; item taps go to
     * itemClickListener first, then to Firebase and filter analytics with the collection id.
     */
    public final void bindCollection(CollectionViewHolder holder, Feed feed) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);

        // The lambda parameter below is also named collection and shadows this field, so inside
        // the callback it is the tapped item, not the row model.
        collection = (TypeCollection) feed.getInfo().gettModel();
        holder.rvDiscoverTrails.setHasFixedSize(true);
        // The inner list gets a new horizontal LinearLayoutManager built on the application
        // context each time the row is bound.
        holder.rvDiscoverTrails.setLayoutManager(new LinearLayoutManager(Selravo.appContext, LinearLayoutManager.HORIZONTAL, false));
        // Clears any fling listener the recycled inner RecyclerView had from an earlier bind.
        holder.rvDiscoverTrails.setOnFlingListener(null);
        // The screen name falls back to HomeFragment.lastCategoryId when empty, read at the moment
        // of each tap.
        CollectionAdapter collectionsAdapter = new CollectionAdapter(
                activity2,
                collection.getcollections(),
                feedPosition,
                (collection, view) -> {
                    itemClickListener.onItemClick(collection, view);
                    FirebaseAnalyticsEvent.logEventWithParam(
                            "feed_collections",
                            "feed_collections",
                            "collection_id",
                            "" + collection.getId()
                    );
                    Utils.sendFilterAnalytics(screenName.isEmpty() ? HomeFragment.lastCategoryId : screenName, "Feed_Collections", "",
                            "click", "" + collection.getId(), "", "",
                            "", "");
                });
        holder.rvDiscoverTrails.setAdapter(collectionsAdapter);
        holder.rvDiscoverTrails.setItemAnimator(new DefaultItemAnimator());
        holder.rvDiscoverTrails.setNestedScrollingEnabled(false);

    }

    /**
     * Uses only the first ad in the Feed's list; a null or empty list leaves the ad view as it
     * was.
     */
    public final void bindNativeAd(UnifiedNativeAdViewHolder holder, Feed feed) {
        nativeAds=feed.getInfo().gettList();
        if (nativeAds!=null && nativeAds.size()>0) {

            // Headline, body and call to action are set unconditionally; the optional assets below
            // are set INVISIBLE when missing so the layout keeps its shape.
            UnifiedNativeAd nativeAd = nativeAds.get(0);

            ((TextView) holder.nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) holder.nativeAdView.getBodyView()).setText(nativeAd.getBody());
            ((Button) holder.nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            if (nativeAd.getIcon() == null) {
                holder.nativeAdView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) holder.nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                holder.nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                holder.nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                holder.nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) holder.nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                holder.nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                holder.nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) holder.nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                holder.nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) holder.nativeAdView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                holder.nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                holder.nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) holder.nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                holder.nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Tells the ads SDK that the native ad view has been populated
            holder.nativeAdView.setNativeAd(nativeAd);
        }
    }

    /**
     * Loads a new banner on every bind. The device id is hashed, but the request registers no
     * test device.
     */
    public final void bindBannerAd(BannerAdViewHolder holder) {
        // The cast assumes a StaggeredGridLayoutManager; the banner spans every column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        String android_id = "";
        try {
            android_id = Settings.Secure.getString(Selravo.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        String md5AndroidId = null;
        if (!TextUtils.isEmpty(android_id)) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] array = messageDigest.digest(android_id.getBytes("UTF-8"));
                StringBuilder sb = new StringBuilder();
                for (byte anArray : array) {
                    sb.append(Integer.toHexString((anArray & 0xFF) | 0x100).substring(1, 3));
                }
                md5AndroidId = sb.toString().toUpperCase();
            } catch (NoSuchAlgorithmException ignored) {
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        // A fresh AdRequest is built and loaded each time the row is bound, so scrolling a banner
        // back into view requests a new ad.
        AdRequest adRequest = adRequestBuilder.build();
        holder.adView.loadAd(adRequest);
        // The listener is attached after loadAd and overrides none of AdListener's callbacks.
        holder.adView.setAdListener(new AdListener() {
        });
    }


    /**
     * Called by PersonalInfoAdapter with the tapped link's position, which indexes the filtered
     * externalHandles set in bindUserInfo. Handle type 2 builds a profile URL from the handle
     * value and type 4 uses the stored link, each opened in the package named in the call when
     * installed; every other type, or a missing app, opens the link in the browser.
     */
    @Override
    public void onItemClick(int position) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_SOCIAL_LINK_CLICK");
        Utils.sendFilterAnalytics("profile", "", "social_media", "click", "",
                "", "", "", "");
        // A null or empty list ignores the tap after the analytics events; a position past the end
        // of the list would throw from get.
        if (externalHandles != null && externalHandles.size() > 0) {
            ExternalHandles externalHandles2 = externalHandles.get(position);
            // The event name is the handle type name upper-cased plus "_PROFILE_LINK_CLICK", so a
            // null type name would throw here.
            FirebaseAnalyticsEvent.logEvent("User Profile", externalHandles2.getHandleTypeName()
                    .toUpperCase() + "_PROFILE_LINK_CLICK");
            if (externalHandles2.getHandleType() == 2) {
                if (Utils.isAppInstalled("com.instagram.android")) {
                    AppUtils2.openUrlInPackage("http://instagram.com/_u/" + externalHandles2.getHandleValue(), "com.instagram.android", activity2);
                } else {
                    AppUtils2.openUrlInBrowser(externalHandles2.getLink(), activity2);
                }
            } else if (externalHandles2.getHandleType() == 4) {
                if (Utils.isAppInstalled("com.google.android.youtube")) {
                    AppUtils2.openUrlInPackage(externalHandles2.getLink(), "com.google.android.youtube", activity2);
                } else {
                    AppUtils2.openUrlInBrowser(externalHandles2.getLink(), activity2);
                }
            } else {
                AppUtils2.openUrlInBrowser(externalHandles2.getLink(), activity2);
            }
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * Fixed at true in this class; bindUserInfo reads it for the full-span setting and for which
     * view-mode icon is selected.
     */
    public boolean isGridView() {
        return true;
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
     * Besides binding, its constructor repoints the adapter-wide progressBar and footerTextView at
     * this footer, which is how the RxBus handlers and bindLoader reach it.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            footerTextView = (TextView) itemView.findViewById(R.id.footerTextView);
            ButterKnife.bind(this, itemView);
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

    public class InfluenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.influencerLinearLayout)
        public LinearLayout influenceLinearLayout;

        public InfluenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.trelllCardView)
        public RelativeLayout trelllCardView;
        @BindView(R.id.cardTextView)
        public TextView cardTextView;
        @BindView(R.id.callToActionTextView)
        public TextView callToActionTextView;
        /**
         * Holds the whole item view so onBindViewHolder can attach the card's click listener to
         * it.
         */
        public View cardView;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.cardView = itemView;
        }
    }

    /**
     * Exists so onBindViewHolder can tell photo rows from video rows with instanceof; it adds
     * nothing to PhotoHolder.
     */
    public class PhotosHolder extends PhotoHolder {

        public PhotosHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Exists so onBindViewHolder can tell video rows apart with instanceof; it adds nothing to
     * DemoVideoHolder.
     */
    public class VideosHolder extends DemoVideoHolder {

        public VideosHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Implements ToroPlayer so a Toro Container can treat photo rows like players. With videoUri
     * left null, as photo rows set it, play creates no helper and isPlaying reports false.
     */
    public static class PhotoHolder extends RecyclerView.ViewHolder implements ToroPlayer {

        @BindView(R.id.trailHeaderLayout)
        public RelativeLayout trailHeaderLayout;
        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(R.id.userNameTextView)
        public CustomFontTextView userNameTextView;
        @BindView(R.id.trailNameTextView)
        public CustomFontTextView trailNameTextView;
        @BindView(R.id.trailMoreLayout)
        public LinearLayout trailMoreLayout;
        @BindView(R.id.tagTextView)
        public TextView tagTextView;
        @BindView(R.id.contentType)
        public ImageView contentType;
        @BindView(R.id.trailThumbImageView)
        public ImageView ivInfo;
        @BindView(R.id.playerView)
        public PlayerView mPlayerView;
        @BindView(R.id.userInfoLayout)
        public LinearLayout mUserInfoLayout;
        @BindView(R.id.actionLayout)
        public RelativeLayout mActionLayout;
        @BindView(R.id.trailViewCountLayout)
        public LinearLayout trailViewCountLayout;
        @BindView(R.id.trailViewCountTextView)
        public ReadableCountTextView trailViewCountTextView;
        @BindView(R.id.popularity_separator)
        public CircleImageView popularity_separator;
        @BindView(R.id.trailLikeCountTextView)
        public ReadableCountTextView trailLikeCountTextView;
        @BindView(R.id.trailCommentCountTextView)
        public ReadableCountTextView trailCommentCountTextView;
        @BindView(R.id.trailSuggestIconImageView)
        public ImageView trailSuggestIconImageView;
        @BindView(R.id.trailSuggestRibbonImageView)
        public ImageView trailSuggestRibbonImageView;
        @BindView(R.id.trailActionLayout)
        public LinearLayout trailActionLayout;
        @BindView(R.id.trailShareLayout)
        public LinearLayout mTrailShareLayout;
        @BindView(R.id.trailBodyLayout)
        public RelativeLayout mTrailBodyLayout;
        @BindView(R.id.trailLikeLayout)
        public LinearLayout trailLikeLayout;
        @BindView(R.id.trailCommentLayout)
        public LinearLayout trailCommentLayout;
        @BindView(R.id.trailLikeImageView)
        public ImageView trailLikeImageView;
        @BindView(R.id.ll_shop)
        public LinearLayout llShop;
        @BindView(R.id.tv_number_purchased)
        public TextView tvNumberPurchased;
        @BindView(R.id.bookmark)
        public ImageView bookmark;
        /**
         * Set in the non-suggested bind branch and read by the header, title and long-press
         * handlers.
         */
        public String trailId;
        public Uri videoUri;
        public ExoPlayerViewHelper playerHelper;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void stopPlayback() {
            if (playerHelper != null) playerHelper.isPlaying();
        }

        @Override
        @NonNull
        public View getPlayerView() {
            return mPlayerView;
        }

        @Override
        public void play(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
            // Creates the helper only once per holder and only with a URI; the volume is set to 0
            // so playback starts muted.
            if (playerHelper == null && videoUri != null) {
                playerHelper = new ExoPlayerViewHelper(this, videoUri);
                playerHelper.initialize(container, playbackInfo);
                playerHelper.playable.setVolume(0.0F);
                playerHelper.addEventListener(new Playable.EventListener() {

                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {

                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {

                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }

                    @Override
                    public void onSeekProcessed() {

                    }

                    @Override
                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                    }

                    @Override
                    public void onRenderedFirstFrame() {

                    }

                    @Override
                    public void onMetadata(Metadata metadata) {

                    }

                    @Override
                    public void onCues(List<Cue> cues) {

                    }
                });
            }
        }

        @Override
        public boolean isPlaying() {
            try {
                if (playerHelper != null) return playerHelper.isPlaying();
            } catch (Exception e) {
            }
            return false;
        }

        @Override
        public int getPlayerOrder() {
            // The adapter position orders this player among the others in the container.
            return getAdapterPosition();
        }

        @Override
        public boolean wantsToPlay() {
            try {
                // Wants playback when at least 75 percent of the item is visible; any exception
                // while measuring releases the player and declines.
                return ToroUtil.getVisibleAreaOffset(this, itemView.getParent()) >= 0.75;
            } catch (Exception e) {
                release();
                return false;
            }
        }

        @Override
        public void pause() {
            if (playerHelper != null) playerHelper.isPlaying();
        }

        /**
         * Nulls the helper after releasing it, so the next play call builds a new one.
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
        public PlaybackInfo getCurrentPlaybackInfo() {
            // Returns a new, empty PlaybackInfo when no helper exists yet.
            return playerHelper != null ? playerHelper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public String toString() {
            return "ExoPlayer {" + hashCode() + " " + getAdapterPosition() + "}";
        }
    }

    /**
     * Video row player: play builds a muted ExoPlayerViewHelper from videoUri; STATE_READY fades
     * the thumbnail out and records the trail for feed tracking, while any other state or an error
     * fades the thumbnail back in.
     */
    public static class DemoVideoHolder extends RecyclerView.ViewHolder implements ToroPlayer {

        @BindView(R.id.trailHeaderLayout)
        public RelativeLayout trailHeaderLayout;
        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(R.id.userNameTextView)
        public CustomFontTextView userNameTextView;
        @BindView(R.id.trailNameTextView)
        public CustomFontTextView trailNameTextView;
        @BindView(R.id.trailMoreLayout)
        public LinearLayout trailMoreLayout;
        @BindView(R.id.tagTextView)
        @Nullable
        public TextView tagTextView;
        @BindView(R.id.trailThumbImageView)
        public ImageView ivInfo;
        @BindView(R.id.videoPlay)
        public ImageView mVideoPlay;
        @BindView(R.id.playerView)
        public PlayerView mPlayerView;
        @BindView(R.id.userInfoLayout)
        public LinearLayout mUserInfoLayout;
        @BindView(R.id.actionLayout)
        public RelativeLayout mActionLayout;
        @BindView(R.id.trailViewCountLayout)
        public LinearLayout trailViewCountLayout;
        @BindView(R.id.trailViewCountTextView)
        public ReadableCountTextView trailViewCountTextView;
        @BindView(R.id.popularity_separator)
        public CircleImageView popularity_separator;
        @BindView(R.id.trailLikeCountTextView)
        public ReadableCountTextView trailLikeCountTextView;
        @BindView(R.id.trailCommentCountTextView)
        public ReadableCountTextView trailCommentCountTextView;
        @BindView(R.id.trailSuggestIconImageView)
        public ImageView trailSuggestIconImageView;
        @BindView(R.id.trailSuggestRibbonImageView)
        public ImageView trailSuggestRibbonImageView;
        @BindView(R.id.trailActionLayout)
        public LinearLayout trailActionLayout;
        @BindView(R.id.trailShareLayout)
        public LinearLayout mTrailShareLayout;
        @BindView(R.id.trailBodyLayout)
        public RelativeLayout mTrailBodyLayout;
        @BindView(R.id.trailLikeLayout)
        public LinearLayout trailLikeLayout;
        @BindView(R.id.trailCommentLayout)
        public LinearLayout trailCommentLayout;
        @BindView(R.id.trailLikeImageView)
        public ImageView trailLikeImageView;
        @BindView(R.id.trailPlayImageView)
        public ImageView trailPlayImageView;
        @BindView(R.id.ll_shop)
        public LinearLayout llShop;
        @BindView(R.id.tv_number_purchased)
        public TextView tvNumberPurchased;
        @Nullable
        @BindView(R.id.bookmark)
        public ImageView bookmark;

        public String trailId;
        public Uri videoUri;
        public ExoPlayerViewHelper playerHelper;

        public DemoVideoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Pauses only while the helper reports playing; an exception from pause is swallowed.
         */
        @Override
        public void stopPlayback() {
            if (playerHelper != null && playerHelper.isPlaying()) {
                try {
                    playerHelper.playable.pause();
                } catch (Exception e) {
                }
            }
        }

        @Override
        @NonNull
        public View getPlayerView() {
            return mPlayerView;
        }

        /**
         * Like the photo holder, play creates the helper once per holder and only when videoUri is
         * set, then mutes it.
         */
        @Override
        public void play(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
            if (playerHelper == null && videoUri != null) {
                playerHelper = new ExoPlayerViewHelper(this, videoUri);
                playerHelper.initialize(container, playbackInfo);
                playerHelper.playable.setVolume(0.0F);
                playerHelper.addEventListener(new Playable.EventListener() {

                    @Override
                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    // The listener is the only place that switches between thumbnail and video,
                    // keyed on ExoPlayer's playback state.
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        switch (playbackState) {
                            case Player.STATE_READY: {
                                // Records trailId under HomeFragment.lastCategoryId every time the
                                // state becomes READY, which can happen more than once per clip,
                                // for example after buffering.
                                SPUtils.addFeedTrackingTrailId(HomeFragment.lastCategoryId, trailId);
                                // The fade runs only while the thumbnail is not yet INVISIBLE, so
                                // repeated READY events do not restart it.
                                if (ivInfo.getVisibility() != View.INVISIBLE) {
                                    mVideoPlay.setVisibility(View.INVISIBLE);
                                    mPlayerView.setVisibility(View.VISIBLE);
                                    ivInfo.animate().setDuration(300L).alpha(0.0f)
                                            .setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    ivInfo.setVisibility(View.INVISIBLE);
                                                    // Clears the listener so the view's reused property
                                                    // animator does not call it again on later
                                                    // animations.
                                                    ivInfo.animate().setListener(null);
                                                }
                                            });
                                }
                                break;
                            }
                            // Every other state, including BUFFERING, IDLE and ENDED, brings the
                            // thumbnail back over the player.
                            default: {
                                showThumbnail();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {

                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                    }

                    // A playback error also brings the thumbnail back, so the card never stays on
                    // a blank player view.
                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        showThumbnail();
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                    }

                    @Override
                    public void onSeekProcessed() {

                    }

                    @Override
                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                    }

                    @Override
                    public void onRenderedFirstFrame() {

                    }

                    @Override
                    public void onMetadata(Metadata metadata) {

                    }

                    @Override
                    public void onCues(List<Cue> cues) {

                    }
                });
            }
        }

        @Override
        public boolean isPlaying() {
            try {
                if (playerHelper != null) return playerHelper.isPlaying();
            } catch (Exception e) {
            }
            return false;
        }

        @Override
        public int getPlayerOrder() {
            return getAdapterPosition();
        }

        /**
         * Same 75 percent visibility rule as the photo holder, releasing the player if measurement
         * throws.
         */
        @Override
        public boolean wantsToPlay() {
            try {
                return ToroUtil.getVisibleAreaOffset(this, itemView.getParent()) >= 0.75;
            } catch (Exception e) {
                release();
                return false;
            }
        }


        @Override
        public void pause() {
            if (playerHelper != null && playerHelper.isPlaying()) {
                try {
                    playerHelper.playable.pause();
                } catch (Exception e) {
                }

            }
        }

        /**
         * Nulls the helper so the next play call builds a fresh one for the current videoUri.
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
        public PlaybackInfo getCurrentPlaybackInfo() {
            return playerHelper != null ? playerHelper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        /**
         * Acts only while the thumbnail is not VISIBLE; it makes it visible, fades its alpha back
         * to 1 over 300 ms, and only then hides the player view and the play icon.
         */
        public void showThumbnail() {
            if (ivInfo.getVisibility() != View.VISIBLE) {
                ivInfo.setVisibility(View.VISIBLE);
                ivInfo.animate().setDuration(300L).alpha(1.0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mPlayerView.setVisibility(View.INVISIBLE);
                                mVideoPlay.setVisibility(View.INVISIBLE);
                                ivInfo.animate().setListener(null);
                            }
                        });
            }
        }

        /**
         * Static setter that stores the URI on the holder, null included, and returns the same
         * URI.
         */
        public static Uri setVideoUri(DemoVideoHolder demoVideoHolder, Uri parse) {
            demoVideoHolder.videoUri = parse;
            return parse;
        }

        @Override
        public String toString() {
            return "ExoPlayer {" + hashCode() + " " + getAdapterPosition() + "}";
        }
    }

    /**
     * Grid cell for a trail; bindMiniGridTrail fills the fields below, and the cell's own onClick
     * acts on them later.
     */
    public class MiniGridTrailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.trailCoverImageView)
        public ImageView trailCoverImageView;
        @BindView(R.id.trailNameTextView)
        public CustomFontTextView trailNameTextView;
        @BindView(R.id.trailViewCountTextView)
        public TextView trailViewCountTextView;
        @BindView(R.id.trailViewIconImageView)
        public ImageView trailViewIconImageView;
        @BindView(R.id.trailSuggestImageView)
        public ImageView trailSuggestImageView;
        @BindView(R.id.trailSuggestTextView)
        public TextView trailSuggestTextView;
        @BindView(R.id.trailMiniLoveImageView)
        public ImageView trailMiniLoveImageView;
        public String trailId = "";
        public boolean suggested = false;
        /**
         * Adapter position captured in bindMiniGridTrail.
         */
        public int position;

        public MiniGridTrailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Suggested cards open CreateGenericActivity on SelectMediaFragment with the trailId, for
         * result code 5. Other cards need a non-empty id and a network, then rebuild the adapter's
         * stories and open the story at index 0.
         */
        @Override
        public void onClick(View v) {
            if (suggested) {
                Intent intent = new Intent(activity2, CreateGenericActivity.class);
                Bundle args = new Bundle();
                args.putString("trailId", trailId);
                intent.putExtra("Fragment", "SelectMediaFragment");
                intent.putExtras(args);
                activity2.startActivityForResult(intent, 5);
            } else {
                if (Utils.isNonEmptyString(trailId)) {
                    if (NetUtil.isNetworkAvailable(activity2)) {
                        FirebaseAnalyticsEvent.logEvent("Trails", "GRID_TRAIL_VIEW");
                        Utils.sendFilterAnalytics(String.valueOf(AppPreference.getPreference(activity2, "KEY_MATRIX_LANDING_PAGE", "")), "trail_card", "", "click",
                                trailId, "", "", "", "");
                        // stories is the adapter-wide field; each tap replaces it with stories
                        // built from the whole current items list.
                        stories = buildStories(items, position);
                        Utils.launchTrailStory(activity2, trailId, 0);
                    }
                }
            }
        }

    }

    public class FollowingEmptyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FollowingEmptyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The tap posts KEY_FOLLOWING_PEOPLE with true, the same event the mini people strip
         * posts.
         */
        @Override
        public void onClick(View v) {
            RxBus.get().post("KEY_FOLLOWING_PEOPLE", true);
        }
    }

    public class UploadCardViewHolder extends RecyclerView.ViewHolder {

        public UploadCardViewHolder(View itemView) {
            super(itemView);
            // Repoints the adapter-wide uploadLinearLayout at this card, which populateUploadRows
            // then fills.
            uploadLinearLayout = (LinearLayout) itemView.findViewById(R.id.uploadLinearLayout);
        }
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder {

        public InviteViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.announcementImageView)
        public ImageView announcementImageView;
        public View itemContainer;

        public AnnouncementViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Holds the whole item view so the full card is the announcement's tap target.
            itemContainer = view;
        }
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llTrails)
        public LinearLayout llTrails;
        @BindView(R.id.rvDiscoverTrails)
        public RecyclerView rvDiscoverTrails;

        public CollectionViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Registers each asset view on the UnifiedNativeAdView once at creation; bindNativeAd reads
     * them back through the getters, so every id used here must exist in the ad layout.
     */
    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView nativeAdView;
        public UnifiedNativeAdViewHolder(@NonNull View view) {
            super(view);
            nativeAdView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);

            // Register the view used for each individual asset.
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        }
    }

    public class BannerAdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adView)
        public AdView adView;
        public BannerAdViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Whole-card tap opens the profile by posting KEY_USER_PROFILE with the userId stored at bind
     * time; the follow icon has its own listener set in bindPeopleMayFollow.
     */
    public class PeopleMayFollowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public boolean following;
        /**
         * Starts empty and is set in bindPeopleMayFollow; a tap before any bind posts an empty id.
         */
        public String userId = "";
        public String userHandle = "";
        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(R.id.userNameTextView)
        public TextView userNameTextView;
        @BindView(R.id.userHandleLayout)
        public LinearLayout userHandleLayout;
        @BindView(R.id.userHandleNameTextView)
        public TextView userHandleNameTextView;
        @BindView(R.id.userPlacesTextView)
        public TextView userPlacesTextView;
        @BindView(R.id.userBioTextView)
        public TextView userBioTextView;
        @BindView(R.id.postLinearLayout)
        public LinearLayout postLinearLayout;
        @BindView(R.id.userStatusImageView)
        public ImageView userStatusImageView;

        public PeopleMayFollowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "USER_PROFILE_CLICK");
            Utils.sendFilterAnalytics("pymf", "profile_card", "profile", "click", userId,
                    "", "", "", "");
            RxBus.get().post("KEY_USER_PROFILE", userId);
        }
    }

    public class FollowPeopleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userLinearLayout)
        public LinearLayout userLinearLayout;
        @BindView(R.id.viewMoreLayout)
        public LinearLayout viewMoreLayout;

        public FollowPeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class UserInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profileCard)
        public RelativeLayout profileCard;
        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(R.id.userNameTextView)
        public CustomFontTextView userNameTextView;
        @BindView(R.id.userStatusImageView)
        public ImageView userStatusImageView;
        @BindView(R.id.userHandleNameTextView)
        public CustomFontTextView userHandleNameTextView;
        @BindView(R.id.bioTextView)
        public TextView bioTextView;
        @BindView(R.id.trailCountTextView)
        public CustomFontTextView trailCountTextView;
        @BindView(R.id.followingCountTextView)
        public ReadableCountTextView followingCountTextView;
        @BindView(R.id.followersCountTextView)
        public ReadableCountTextView followersCountTextView;
        @BindView(R.id.placesCountTextView)
        public CustomFontTextView placesCountTextView;
        @BindView(R.id.trailsTextView)
        public CustomFontTextView trailsTextView;
        @BindView(R.id.followingInfoLayout)
        public LinearLayout followingInfoLayout;
        @BindView(R.id.followerInfoLayout)
        public LinearLayout followerInfoLayout;
        @BindView(R.id.placesCountLayout)
        public LinearLayout placesCountLayout;
        @BindView(R.id.followersTextView)
        public CustomFontTextView followersTextView;
        @BindView(R.id.placesTextView)
        public CustomFontTextView placesTextView;
        @BindView(R.id.trailList)
        public View trailList;
        @BindView(R.id.gridImageView)
        public ImageView gridImageView;
        @BindView(R.id.listImageView)
        public ImageView listImageView;
        @BindView(R.id.myTryoutLayout)
        public RelativeLayout myTryoutLayout;
        @BindView(R.id.campaignImageView)
        public ImageView campaignImageView;
        @BindView(R.id.campaignCardLayout)
        public RelativeLayout campaignCardLayout;
        @BindView(R.id.tryoutLockIcon)
        public ImageView tryoutLockIcon;
        @BindView(R.id.miniTryoutLinearLayout)
        public LinearLayout miniTryoutLinearLayout;
        @BindView(R.id.miniTryoutRelativeLayout)
        public RelativeLayout miniTryoutRelativeLayout;
        @BindView(R.id.profileLinkRecyclerView)
        public RecyclerView mSocialRecyclerView;
        @BindView(R.id.socialSuggestLayout)
        public LinearLayout mProfileLinkSocialSuggestion;
        @BindView(R.id.socialLinkLayout)
        public LinearLayout mSocialLinkLayout;
        @BindView(R.id.profileLinkAddIcon)
        public ImageView mProfileLinkAddIcon;
        @BindView(R.id.profileCardLayout)
        public RelativeLayout profileCardLayout;
        @BindView(R.id.userInfoLayout)
        public LinearLayout mUserInfoLayout;
        @BindView(R.id.currentlyInPrefixInfo)
        public LinearLayout currentlyInPrefixInfo;
        @BindView(R.id.currentlyInTextView)
        public CustomFontTextView currentlyInTextView;
        @BindView(R.id.exploringNextPrefixInfo)
        public LinearLayout exploringNextPrefixInfo;
        @BindView(R.id.exploringNextTextView)
        public CustomFontTextView exploringNextTextView;
        @BindView(R.id.bioTextBottomSpace)
        public Space mBioTextBottomSpace;
        @BindView(R.id.exploringNextPrefixInfoUpSpace)
        public Space mExploringNextPrefixInfoUpSpace;
        @BindView(R.id.profileLinkSocialSuggestionUpSpace)
        public Space mProfileLinkSocialSuggestionUpSpace;

        public UserInfoViewHolder(View itemView) {
            super(itemView);
            // Publishes its item view as userInfoView before ButterKnife binds, so the RxBus
            // screenshot handlers always work on the latest header. The links list gets its
            // horizontal layout manager here once, and bindUserInfo only swaps adapters on it.
            userInfoView = itemView;
            ButterKnife.bind(this, itemView);
            mSocialRecyclerView.setHasFixedSize(true);
            mSocialRecyclerView.setNestedScrollingEnabled(false);
            mSocialRecyclerView.setLayoutManager(new LinearLayoutManager(activity2, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public class FeaturedNearByHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mediaLayout)
        public CardView mediaLayout;
        @BindView(R.id.locationTextView)
        public TextView locationTextView;
        @BindView(R.id.distanceTextView)
        public TextView distanceTextView;
        @BindView(R.id.tryoutLayout)
        public LinearLayout tryoutLayout;
        @BindView(R.id.wishListCountTextView)
        public TextView wishListCountTextView;
        @BindView(R.id.tryoutImageView)
        public ImageView tryoutImageView;
        @BindView(R.id.shareImageViewLayout)
        public LinearLayout shareImageViewLayout;
        @BindView(R.id.shareImageView)
        public ImageView shareImageView;
        @BindView(R.id.thumbImageView)
        public ImageView thumbImageView;
        @BindView(R.id.lanraVoVideoIcon)
        public ImageView thumbVideoIcon;

        public FeaturedNearByHolder(View itemView) {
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

    public class FeaturedNearByLocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nearbyCurrentLocationTextView)
        public TextView nearbyCurrentLocationTextView;
        @BindView(R.id.nearbyCurrentLocationImageView)
        public ImageView nearbyCurrentLocationImageView;
        @BindView(R.id.nearbyCurrentLocationLayout)
        public LinearLayout nearbyCurrentLocationLayout;

        public FeaturedNearByLocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
