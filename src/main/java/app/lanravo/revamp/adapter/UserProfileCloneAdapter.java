package app.lanravo.revamp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.lanravo.revamp.model.ExternalHandles;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.MiniTryouts;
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
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.EditProfileActivity;
import app.lanravo.ui.widgets.ReadableCountTextView;
import app.lanravo.util.JSONParser;
import app.lanravo.util.analytics.AnalyticsValues;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.lanravo.util.smallbang.SmallBang;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.ToroUtil;
import app.lanravo.util.toro.exoplayer.ExoPlayerViewHelper;
import app.lanravo.util.toro.exoplayer.Playable;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import obsfuctaed.PhotoBookmarkClickListener;
import obsfuctaed.UiHelper;
import obsfuctaed.VideoBookmarkClickListener;

/**
 * RecyclerView adapter over Feed items. It implements PersonalInfoAdapter.ClickListener so that
 * the horizontal social-link list built in bindUserInfo, which receives this adapter as its
 * listener, reports taps back to onItemClick and onItemLongClick here.
 */
public class UserProfileCloneAdapter extends BaseAdapter<Feed> implements PersonalInfoAdapter.ClickListener {
    /**
     * Screen callbacks for strip and card taps. bindUserInfo casts this to
     * UserProfilesCloneFragment for the grid, list, following, followers, places and tryout
     * controls, so any other implementation throws ClassCastException as soon as one of those
     * controls is tapped.
     */
    public LoadMorePresenter.ClickEventsOnUserCloneProfile clickEvents;
    /**
     * Rebuilt from the whole item list each time a normal trail card or grid cell is tapped; it
     * holds one Story per photo or video item, in list order.
     */
    public ArrayList<Story> stories;
    public Animation pulseAnimation;
    /**
     * Footer spinner and message, written by the LoaderViewHolder constructor. They stay null
     * until the footer row has been created, which is why updateFooter and both footer bus
     * handlers check each one before use; when several footer holders exist, the one created last
     * is the one these fields point to.
     */
    public ProgressBar footerProgressBar;
    public TextView footerTextView;
    /**
     * Root view of the most recently created UserInfoViewHolder. The sharing and visibility bus
     * handlers look up header children on it by id and do nothing while it is still null.
     */
    public View headerView;
    /**
     * When true, bindLikeCount shows the like layout with its count on photo and video cards and
     * hides their view-count layout; when false the like layout is hidden.
     */
    public boolean showCounts;
    public TrailPostManagers trailPostManagers;
    /**
     * Signed-in user id, read once from SPUtils in the constructor. Comparing it
     * case-insensitively with a profile's id decides own-profile behaviour: no follow button, the
     * add-link controls and the mini tryout strip.
     */
    public String currentUserId = "";
    public ProfileManager profileManager;
    public CustomSmallBang customSmallBang;
    public SmallBang smallBang;
    public DBHelper dbHelper;
    /**
     * List versus grid presentation. bindUserInfo reads it to choose which toggle icon looks
     * selected and, in grid mode, to change the header's staggered-grid layout params.
     */
    public boolean gridMode = false;
    /**
     * These lists hold the data of the last bound strip of each kind; every bind replaces them
     * with that item's own list, so each describes at most one row at a time.
     */
    public List<TypeNearBy> nearByList = new ArrayList<>();
    public List<PeopleFollow> followList = new ArrayList<>();
    public List<TypeSuggestions> suggestionsList = new ArrayList<>();
    public List<TypeFeaturedNearByCard> nearByCardList = new ArrayList<>();
    /**
     * Model of the last bound people-may-follow card; bindPeopleMayFollow replaces it on each bind
     * and hands a final copy to its click listener.
     */
    public PeopleMayFollow peopleMayFollow = new PeopleMayFollow();
    public LoadMorePresenter loadMorePresenter;
    /**
     * Social handles of the last bound header, filtered to those that have a link. The same list
     * object is handed to PersonalInfoAdapter, so the positions onItemClick receives index
     * straight into it.
     */
    public List<ExternalHandles> externalHandles;
    public String label;
    /**
     * Text-card model of the last bound CardViewHolder, replaced on every bind of that row type.
     */
    public TypeCardView cardModel = new TypeCardView();

    public UserProfileCloneAdapter(Activity activity, boolean showCounts,
                                   LoadMorePresenter.ClickEventsOnUserCloneProfile clickEvent, LoadMorePresenter loadMorePresenter) {
        super(activity);
        this.loadMorePresenter = loadMorePresenter;
        clickEvents = clickEvent;
        RxBus.get().register(this);
        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
        smallBang = SmallBang.attach(activity);
        dbHelper = DBHelper.getInstance(activity);
        trailPostManagers = new TrailPostManagers(activity);
        customSmallBang = CustomSmallBang.attach(activity);
        profileManager = new ProfileManager(activity);
        // Read once here; a later change of the stored user id is not seen by this adapter
        // instance.
        currentUserId = SPUtils.getUserId();
        this.showCounts = showCounts;
        externalHandles = new ArrayList<>();
    }

    /**
     * Sets a nearby post's tryout count and icon. The count text is written only when the count is
     * above zero, so for zero the view keeps whatever text it already had. The icon shows the
     * tried-out drawable when isTryoutStatus is true. Example: count 3 with status false gives the
     * text "3" and the try icon.
     */
    public static void updateTryoutViews(UserProfileCloneAdapter adapter, TypeNearByPostsData.Post post,
                                         TextView countTextView, ImageView tryoutImageView) {
        if (post.getTryoutCount() > 0) {
            countTextView.setText(String.valueOf(post.getTryoutCount()));
        }
        if (post.isTryoutStatus()) {
            tryoutImageView.setImageResource(R.drawable.ic_tried_out_nearby);
        } else {
            tryoutImageView.setImageResource(R.drawable.ic_try_nearby);
        }
    }

    /**
     * Shows a bottom-anchored "saved" bar for three seconds. It appears only when the flag is set
     * and bookMarkValue is non-empty and contains "Saved", matched case-sensitively so "saved"
     * alone is ignored; a null bookMarkValue throws at isEmpty. The bar spans the full width, sits
     * 140 px above the bottom edge, and either a tap on it or the 3000 ms timer dismisses it.
     */
    public static void showSavedToast(UserProfileCloneAdapter adapter, boolean shouldShowSaveToast, String bookMarkValue) {
        if (shouldShowSaveToast && !bookMarkValue.isEmpty() && bookMarkValue.contains("Saved")) {
            final Dialog dialog = new Dialog(adapter.activity, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.custom_toast_two);
            dialog.setCanceledOnTouchOutside(true);
            // The window attributes are edited in place and only take effect once setAttributes
            // runs below, after width and height have also been set.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
            lp.y = 140;
            LinearLayout mLayout = dialog.findViewById(R.id.customToastLayout);
            TextView myMsg = dialog.findViewById(R.id.customToastTextView);

            myMsg.setText(adapter.activity.getString(R.string.saved));

            mLayout.setOnClickListener(v -> dialog.dismiss());

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            dialog.show();

            // A TimerTask runs on the Timer's own background thread, so the dismiss is handed to
            // the UI thread through runOnUiThread; cancelling the timer afterwards lets that
            // thread end, since nothing else is scheduled on it.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    adapter.activity.runOnUiThread(dialog::dismiss);
                    timer.cancel();
                }
            }, 3000);
        }
    }

    /**
     * Collects one Story per photo or video Feed, in list order, copying the trail id, name,
     * preview image and gradient plus the poster's name and avatar; every other model is skipped.
     * Example: items [title, photo, nearby, video] give two stories. The list is raw, so each
     * element is cast to Feed, and a non-Feed element throws ClassCastException.
     */
    public static ArrayList buildStoriesFromFeeds(List feeds, int position) {
        ArrayList<Story> stories = new ArrayList<>();
        for (int i = 0; i < feeds.size(); i++) {
            if (((Feed) feeds.get(i)).getModel() == Feed.Model.TYPE_PHOTO || ((Feed) feeds.get(i)).getModel() == Feed.Model.TYPE_VIDEO) {
                Story story = new Story();
                story.trailId = UiHelper.getTrailId((Feed) feeds.get(i));
                story.trailName = ((Feed) feeds.get(i)).getStaggeredInfo().getTrailData().getName();
                story.trailImage = ((Feed) feeds.get(i)).getStaggeredInfo().getTrailData().getPreview().getImage();
                story.trailGradient = ((Feed) feeds.get(i)).getStaggeredInfo().getTrailData().getGradient();
                story.userName = ((Feed) feeds.get(i)).getStaggeredInfo().getOtherUserInfo().getUserName();
                story.userImage = ((Feed) feeds.get(i)).getStaggeredInfo().getOtherUserInfo().getUserAvatar();
                stories.add(story);
            }
        }
        return stories;
    }

    /**
     * Inflates the layout for a code from getItemViewType and wraps it in the matching holder.
     * Codes: 0 footer, 1 title, 3 nearby strip, 7 people-may-follow card, 8 follow strip, 24
     * influencer strip, 25 text card, 26 nearby category cards, 27 nearby post, 28 nearby
     * location, 50 photo, 51 video, 200 profile header, 201 grid cell. Any other code, including
     * the -1 returned for an unmapped model, reaches the final return null.
     */
    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 201: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_trail_grid_row, parent, false);
                return new MiniGridTrailHolder(view);
            }
            // Constructing UserInfoViewHolder also stores its root view in headerView, which the
            // sharing bus handlers depend on.
            case 200: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_fragment_header_profile, parent, false);
                return new UserInfoViewHolder(view);
            }
            case 28: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_nearby_location_row, parent, false);
                return new FeaturedNearByLocationViewHolder(view);
            }
            case 27: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_nearby_row, parent, false);
                return new FeaturedNearByHolder(view);
            }
            case 26: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_nearby_card_row, parent, false);
                return new FeaturedNearByCardHolder(view);
            }
            case 50: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_feed_trail_photo, parent, false);
                return new PhotosHolder(view);
            }
            case 51: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_feed_trail_video, parent, false);
                return new VideosHolder(view);
            }
            case 1: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_feed_title, parent, false);
                return new TitleViewHolder(view);
            }
            case 3: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_feed_nearby, parent, false);
                return new NearbyViewHolder(view);
            }
            case 7: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_feed_people, parent, false);
                return new PeopleMayFollowHolder(view);
            }
            case 24: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_influencer_row, parent, false);
                return new InfluenceViewHolder(view);
            }
            // Constructing LoaderViewHolder stores its spinner and message in the adapter's footer
            // fields.
            case 0: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_chat_footer_view, parent, false);
                return new LoaderViewHolder(view);
            }
            case 8: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_mini_pymf, parent, false);
                return new FollowPeopleViewHolder(view);
            }
            case 25: {
                view = activity.getLayoutInflater().inflate(R.layout.layout_text_card, parent, false);
                return new CardViewHolder(view);
            }
        }
        return null;
    }

    /**
     * Runs each time the footer row is bound. It asks the presenter for the next page first,
     * whatever the network state, then sets the footer: offline shows the no-internet text with
     * the spinner hidden, online shows the spinner with empty text. The two bus handlers below
     * replace this state once loading ends.
     */
    public final void updateFooter() {
        loadMorePresenter.loadMore();
        if (!NetUtil.isNetworkAvailable(activity)) {
            if (footerTextView != null)
                footerTextView.setText(UiUtils.getString2(R.string.no_internet_connection));
            if (footerProgressBar != null)
                footerProgressBar.setVisibility(View.GONE);
        } else {
            if (footerProgressBar != null)
                footerProgressBar.setVisibility(View.VISIBLE);
            if (footerTextView != null)
                footerTextView.setText("");
        }
    }

    /**
     * Bus handler for KEY_NO_MORE_ITEMS: hides the spinner and shows the no-more-data text; the
     * Boolean payload is ignored.
     */
    @Subscribe(tags = {
            @Tag("KEY_NO_MORE_ITEMS")
    })
    public void onNoMoreItems(Boolean unUsed) {
        if (footerProgressBar != null)
            footerProgressBar.setVisibility(View.GONE);
        if (footerTextView != null)
            footerTextView.setText(activity.getString(R.string.no_more_data));
    }

    /**
     * Bus handler for KEY_HIDE_PROGRESS: hides the spinner and clears the footer text, leaving an
     * empty footer; the payload is ignored.
     */
    @Subscribe(tags = {
            @Tag("KEY_HIDE_PROGRESS")
    })
    public void onResponse(Boolean unUsed) {
        if (footerProgressBar != null)
            footerProgressBar.setVisibility(View.GONE);
        if (footerTextView != null)
            footerTextView.setText("");
    }

    public final void bindPeopleMayFollow(final PeopleMayFollowHolder pymfHolder, Feed feed) {
        peopleMayFollow = (PeopleMayFollow) feed.getInfo().gettModel();

        // With a name, the avatar loader receives that name and size 20 so it can draw a fallback;
        // without one only the plain circular image load runs and the name view is left as it was.
        if (Utils.isNonEmptyString(peopleMayFollow.getUserName())) {
            Utils.loadAvatarWithFallback(pymfHolder.userImageView,
                    peopleMayFollow.getUserAvatar(), peopleMayFollow.getUserName(),
                    20);
            pymfHolder.userNameTextView.setText(peopleMayFollow.getUserName());
        } else {
            Utils.loadProfileImageCircle(pymfHolder.userImageView,
                    peopleMayFollow.getUserAvatar());
        }

        // The handle gets an @ prefix, e.g. "trailfan" shows as "@trailfan"; an empty handle hides
        // the view.
        if (Utils.isNonEmptyString(peopleMayFollow.getUserHandle())) {
            pymfHolder.userHandleNameTextView.setText(UiHelper.newStringBuilder("@")
                    .append(peopleMayFollow.getUserHandle())
                    .toString());
            pymfHolder.userHandleNameTextView.setVisibility(View.VISIBLE);
        } else {
            pymfHolder.userHandleNameTextView.setVisibility(View.GONE);
        }

        // getPlaces() must be a decimal integer string, or parseInt throws NumberFormatException.
        // "1" gives " • 1 Place", "3" gives " • 3 Places", and "0" or less hides the field.
        if (Utils.isNonEmptyString(peopleMayFollow.getPlaces()) && Utils.isNumeric(peopleMayFollow.getPlaces())
                && Integer.parseInt(peopleMayFollow.getPlaces()) > 0) {
            pymfHolder.userPlacesTextView.setVisibility(View.VISIBLE);
            if (Integer.parseInt(peopleMayFollow.getPlaces()) <= 1) {
                pymfHolder.userPlacesTextView.setText(String.valueOf(UiHelper.newStringBuilder(" \u2022 ")
                        .append(peopleMayFollow.getPlaces())
                        .append(" Place").toString()));
            } else {
                pymfHolder.userPlacesTextView.setText(String.valueOf(UiHelper.newStringBuilder(" \u2022 ")
                        .append(peopleMayFollow.getPlaces())
                        .append(" Places").toString()));
            }
        } else {
            pymfHolder.userPlacesTextView.setVisibility(View.GONE);
        }

        if (Utils.isNonEmptyString(peopleMayFollow.getBio())) {
            pymfHolder.userBioTextView.setVisibility(View.VISIBLE);

            String bio = peopleMayFollow.getBio();
            // A bio is cut when it is longer than 70 characters or splits into more than two lines
            // on CRLF, CR or LF. Example: a 100-character bio shows its first 70 characters plus
            // "... " and a grey "more"; a three-line bio of 20 characters keeps all 20 but still
            // gets the suffix. The cut text is HTML-escaped before the markup is appended, so
            // characters such as < in the bio appear literally instead of being read as tags.
            if (bio.length() > 70 || bio.split("\r\n|\r|\n").length > 2) {
                String bioTmp = bio.substring(0, Math.min(70, bio.length()));
                bioTmp = bioTmp + "... ";
                pymfHolder.userBioTextView.setText(Html.fromHtml(Html.escapeHtml(bioTmp) + "<font color='#b8b8b8'>more</font>"));
            } else
                pymfHolder.userBioTextView.setText(bio);
        } else {
            pymfHolder.userBioTextView.setVisibility(View.GONE);
        }

        // The field is overwritten by every later bind, so the listener works on this final copy,
        // keeping each card's button tied to its own user.
        final PeopleMayFollow boundPeopleMayFollow = peopleMayFollow;
        // Follow toggle. Offline taps do nothing. Following takes effect at once: the follow
        // source preference is recorded, the follow state is sent, the model flag and icon are
        // updated and the click is tracked. Unfollowing first asks for confirmation in a dialog,
        // and only its OK button changes the state, the flag and the icon.
        pymfHolder.userStatusImageView.setOnClickListener(v -> {
            PeopleMayFollow peopleMayFollow = boundPeopleMayFollow;
            if (NetUtil.isNetworkAvailable(activity)) {
                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "POST_FOLLOW_USER_CLICK");
                if (!peopleMayFollow.following()) {
                    AppPreference.putPreference(activity, "FOLLOW_SOURCE", AnalyticsValues.user_profile.name());
                    profileManager.updateFollowState(peopleMayFollow.getUserId(), 1);
                    peopleMayFollow.setFollowing(true);
                    pymfHolder.userStatusImageView.setImageResource(R.drawable.ic_profile_following);
                    Utils.trackFollowClick(peopleMayFollow.getUserId(), peopleMayFollow.getUserName(), peopleMayFollow.getUserHandle(),
                            peopleMayFollow.getUserAvatar(), "user_profile");
                    Utils.trackFollowUser(AnalyticsValues.user_profile.name(), peopleMayFollow.getUserId(), true);
                } else {
                    // The dialog text embeds the handle as bold HTML, e.g. the handle "trailfan"
                    // gives "Unfollow @trailfan?" with the @handle in bold.
                    FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "UNFOLLOW_USER_CLICK");
                    final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
                    dialog.setContentView(R.layout.layout_custom_default_dialog);
                    UiHelper.configureDialogWindow(0, dialog.getWindow(), dialog, false, false);
                    final TextView tv_info = dialog.findViewById(R.id.linkTitleInfoTextView);
                    Button ok = dialog.findViewById(R.id.ok_link_btn);
                    Button cancel = dialog.findViewById(R.id.cancel_link_btn);
                    ok.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.VISIBLE);
                    tv_info.setText(Html.fromHtml("Unfollow <b>@" + peopleMayFollow.getUserHandle() + "</b>" + "?"));
                    ok.setText("Unfollow");

                    ok.setOnClickListener(v1 -> {
                        profileManager.updateFollowState(peopleMayFollow.getUserId(), 0);
                        peopleMayFollow.setFollowing(false);
                        pymfHolder.userStatusImageView.setImageResource(R.drawable.ic_profile_follow);
                        dialog.dismiss();
                    });

                    cancel.setOnClickListener(v12 -> dialog.dismiss());

                    dialog.show();
                    // This tracking call runs as soon as the dialog is shown, before the user has
                    // chosen OK or Cancel.
                    Utils.trackFollowUser(AnalyticsValues.user_profile.name(), peopleMayFollow.getUserId(), false);
                }
            }
        });

        // On the signed-in user's own card the follow button is hidden; otherwise its icon
        // reflects the model's following flag at bind time.
        if (currentUserId.equalsIgnoreCase(peopleMayFollow.getUserId())) {
            pymfHolder.userStatusImageView.setVisibility(View.GONE);
        } else {
            pymfHolder.userStatusImageView.setVisibility(View.VISIBLE);

            if (peopleMayFollow.following()) {
                pymfHolder.userStatusImageView.setImageResource(R.drawable.ic_profile_following);
            } else {
                pymfHolder.userStatusImageView.setImageResource(R.drawable.ic_profile_follow);
            }
        }

        // Get the post images
        PeopleMayFollow tempPeopleMayFollow = peopleMayFollow;

        // Thumbnail row: shown only when the user has post images, hidden otherwise. Each image
        // becomes an 80 dp square, centre-cropped ImageView with a placeholder background colour,
        // loaded only when its URL is non-empty.
        if (tempPeopleMayFollow.getPostImagesList().size() > 0) {

            pymfHolder.postLinearLayout.setVisibility(View.VISIBLE);

            // Clearing first removes the thumbnails left from whichever card this recycled holder
            // showed before.
            if (pymfHolder.postLinearLayout != null)
                pymfHolder.postLinearLayout.removeAllViews();

            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(Utils.dpToPx(80), Utils.dpToPx(80));

            for (int imageIndex = 0; imageIndex < tempPeopleMayFollow.getPostImagesList().size(); imageIndex++) {
                String imageUrl = tempPeopleMayFollow.getPostImagesList().get(imageIndex).toString();
                if (imageIndex < tempPeopleMayFollow.getPostImagesList().size() - 1) {
                    imageLayoutParams.setMargins(0, 0, Utils.dpToPx(5), 0);
                }

                ImageView iv_info = new ImageView(activity);
                iv_info.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv_info.setLayoutParams(imageLayoutParams);
                iv_info.setBackgroundColor(ContextCompat.getColor(activity, R.color.bar_color));
                if (Utils.isNonEmptyString(imageUrl)) {
                    Utils.loadPlaceholderImage(iv_info, imageUrl);
                }
                iv_info.setTag(pymfHolder.postLinearLayout);

                // The layout was just emptied and one view is added per pass, so no child exists
                // yet at imageIndex on any pass and the images are appended in list order; e.g.
                // three URLs give children 0, 1 and 2.
                if (pymfHolder.postLinearLayout.getChildAt(imageIndex) == null) {
                    pymfHolder.postLinearLayout.addView(iv_info);
                } else {
                    pymfHolder.postLinearLayout.removeView(iv_info);
                }
            }
        } else {
            pymfHolder.postLinearLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Fills the profile header from a UserProfile item: avatar and name, handle, counts with
     * singular or plural labels, location lines, campaign card, social links, spacing, follow
     * button, the own mini tryout strip and the list/grid toggle, plus handlers that open
     * follower, following, places, tryout and edit screens. The model is cast from the item, so
     * only TYPE_USER_PROFILE items may reach it. It also replaces externalHandles, which
     * onItemClick reads.
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("unchecked")
    public final void bindUserInfo(final UserInfoViewHolder userInfoHolder, Feed feed) {

        if (gridMode) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) userInfoHolder.itemView.getLayoutParams();
            layoutParams.f = true;
        }
        final UserProfile userProfile = (UserProfile) feed.getInfo().gettModel();
        // Only handles that carry a link are kept; this one list feeds both the social
        // RecyclerView and onItemClick.
        externalHandles = new JSONParser().filterHandlesWithLink(userProfile.getUserProfileData().getExternalHandlesArrayList());

        // Names over 16 characters are cut to 15 plus "...": a 20-character name shows as 18
        // characters, while a 16-character name is kept whole. The avatar loader still receives
        // the full name, with size 60.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserName())) {
            StringBuilder su_name = new StringBuilder(userProfile.getUserProfileData().getUserName());
            Utils.loadAvatarWithFallback(userInfoHolder.userImageView,
                    userProfile.getUserProfileData().getUserAvatar(),
                    userProfile.getUserProfileData().getUserName(),
                    60);
            if (su_name.length() > 16) {
                su_name.delete(15, su_name.length()).append("...");
            }
            userInfoHolder.userNameTextView.setText(su_name);
            userInfoHolder.userNameTextView.setVisibility(View.VISIBLE);
        } else {
            Utils.loadProfileImageCircle(userInfoHolder.userImageView,
                    userProfile.getUserProfileData().getUserAvatar());
            userInfoHolder.userNameTextView.setVisibility(View.GONE);
        }

        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserHandle())) {
            userInfoHolder.userHandleNameTextView.setText(UiHelper.newStringBuilder("@")
                    .append(userProfile.getUserProfileData().getUserHandle())
                    .toString());
            userInfoHolder.userHandleNameTextView.setVisibility(View.VISIBLE);
        } else {
            userInfoHolder.userHandleNameTextView.setText("");
            userInfoHolder.userHandleNameTextView.setVisibility(View.GONE);
        }

        // The label is singular only when the count is numeric and exactly 1: "1" gives "Place",
        // while "0", "12" or any non-numeric text gives "Places". The count string is shown as
        // received; an empty count blanks the number and leaves the label untouched.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getPlacesCount())) {
            if (Utils.isNumeric(userProfile.getUserProfileData().getUserInfo().getPlacesCount()) &&
                    Integer.parseInt(userProfile.getUserProfileData().getUserInfo().getPlacesCount()) == 1) {
                userInfoHolder.placesTextView.setText("Place");
            } else {
                userInfoHolder.placesTextView.setText("Places");
            }
            userInfoHolder.placesCountTextView.setText(userProfile.getUserProfileData().getUserInfo().getPlacesCount());
        } else {
            userInfoHolder.placesCountTextView.setText("");
        }

        // The following count has no label to switch; an empty value clears the number.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getFollowingCount()))
            userInfoHolder.followingCountTextView.setText(userProfile.getUserProfileData().getUserInfo().getFollowingCount());
        else
            userInfoHolder.followingCountTextView.setText("");

        // Same singular rule as places: only a numeric "1" gives "Follower".
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getFollowersCount())) {
            if (Utils.isNumeric(userProfile.getUserProfileData().getUserInfo().getFollowersCount()) &&
                    Integer.parseInt(userProfile.getUserProfileData().getUserInfo().getFollowersCount()) == 1) {
                userInfoHolder.followersTextView.setText("Follower");
            } else {
                userInfoHolder.followersTextView.setText("Followers");
            }
            userInfoHolder.followersCountTextView.setText(userProfile.getUserProfileData().getUserInfo().getFollowersCount());
        } else {
            userInfoHolder.followersCountTextView.setText("");
        }

        // Trails use "Trail" for exactly 1 and the vlogs string resource for every other value.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getTrailsCount())) {
            if (Utils.isNumeric(userProfile.getUserProfileData().getUserInfo().getTrailsCount()) &&
                    Integer.parseInt(userProfile.getUserProfileData().getUserInfo().getTrailsCount()) == 1) {
                userInfoHolder.trailsTextView.setText("Trail");
            } else {
                String vlogs = UiUtils.getResources().getString(R.string.vlogs);
                userInfoHolder.trailsTextView.setText(vlogs);
            }
            userInfoHolder.trailCountTextView.setText(userProfile.getUserProfileData().getUserInfo().getTrailsCount());
        } else {
            userInfoHolder.trailCountTextView.setText("");
        }
        // Each location line and its prefix row are shown or hidden together, and the text is
        // cleared when absent so the reused header shows no value from an earlier profile.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getCurrentlyIn())) {
            userInfoHolder.currentlyInTextView.setText(userProfile.getUserProfileData().getUserInfo().getCurrentlyIn());
            userInfoHolder.currentlyInTextView.setVisibility(View.VISIBLE);
            userInfoHolder.currentlyInPrefixInfo.setVisibility(View.VISIBLE);
        } else {
            userInfoHolder.currentlyInTextView.setText("");
            userInfoHolder.currentlyInTextView.setVisibility(View.GONE);
            userInfoHolder.currentlyInPrefixInfo.setVisibility(View.GONE);
        }

        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getExploringNext())) {
            userInfoHolder.exploringNextTextView.setText(userProfile.getUserProfileData().getUserInfo().getExploringNext());
            userInfoHolder.exploringNextTextView.setVisibility(View.VISIBLE);
            userInfoHolder.exploringNextPrefixInfo.setVisibility(View.VISIBLE);
        } else {
            userInfoHolder.exploringNextTextView.setText("");
            userInfoHolder.exploringNextTextView.setVisibility(View.GONE);
            userInfoHolder.exploringNextPrefixInfo.setVisibility(View.GONE);
        }

        // The campaign card appears only when showFestiveCard equals "on", ignoring case, and its
        // image is then loaded at high priority.
        if (userProfile.getUserProfileData().getShowFestiveCard().equalsIgnoreCase("on")) {
            userInfoHolder.campaignCardLayout.setVisibility(View.VISIBLE);
            Utils.loadImageWithCache(userInfoHolder.campaignImageView, userProfile.getUserProfileData().getCampaignImage(), Priority.HIGH, DiskCacheStrategy.e);
        } else {
            userInfoHolder.campaignCardLayout.setVisibility(View.GONE);
        }

        // The grid and list icons ask the fragment to switch layouts; both calls cast clickEvents
        // to UserProfilesCloneFragment.
        userInfoHolder.gridImageView.setOnClickListener(v -> ((UserProfilesCloneFragment) clickEvents).setGridView(true));

        userInfoHolder.listImageView.setOnClickListener(v -> ((UserProfilesCloneFragment) clickEvents).setListView(false));

        // Following and followers open with the same bundle keys, told apart by user_type "1" for
        // following and "0" for followers, with the profile's id as friendId.
        userInfoHolder.followingInfoLayout.setOnClickListener(v -> {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWING_COUNT_CLICK");
            Bundle bundle = new Bundle();
            bundle.putString("user_type", "1");
            bundle.putString("friendId", userProfile.getUserProfileData().getUserInfo().getUserId());
            ((UserProfilesCloneFragment) clickEvents).openFollowingList(bundle);
        });

        userInfoHolder.followerInfoLayout.setOnClickListener(v -> {
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOWERS_CT_CLICK");
            Bundle bundle = new Bundle();
            bundle.putString("user_type", "0");
            bundle.putString("friendId", userProfile.getUserProfileData().getUserInfo().getUserId());
            ((UserProfilesCloneFragment) clickEvents).openFollowersList(bundle);
        });

        // The username passed on is read from the name view, so a name shortened above arrives
        // with its "..." suffix.
        userInfoHolder.placesCountLayout.setOnClickListener(v -> {
            Bundle bundle = UiHelper.createAnalyticsBundle("User Profile", "PROFILE_PLACES_COUNT_CLICK");
            bundle.putString("username", userInfoHolder.userNameTextView.getText().toString());
            bundle.putString("userId", userProfile.getUserProfileData().getUserInfo().getUserId());

            ((UserProfilesCloneFragment) clickEvents).openPlacesList(bundle);
        });

        // Social links have four cases. Own profile with links: list shown, suggestion hidden, add
        // icon while fewer than 4 links. Own profile without links: only the suggestion to add
        // links. Another user's profile with links: the list without an add icon. Another user's
        // profile without links: every link view hidden, and the whole info layout collapses
        // unless one of the checks in the nested condition passes.
        if(currentUserId.equalsIgnoreCase(userProfile.getUserProfileData().getUserInfo().getUserId())) {
            if(externalHandles.size() > 0) {
                PersonalInfoAdapter adapter = new PersonalInfoAdapter(activity, this, externalHandles);
                userInfoHolder.mSocialRecyclerView.setAdapter(adapter);
                userInfoHolder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                userInfoHolder.mSocialLinkLayout.setVisibility(View.VISIBLE);
                userInfoHolder.mSocialRecyclerView.setVisibility(View.VISIBLE);
                userInfoHolder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
                // Example: 3 links keep the add icon visible, while 4 or more hide it.
                if (externalHandles.size() < 4) {
                    userInfoHolder.mProfileLinkAddIcon.setVisibility(View.VISIBLE);
                }
                else {
                    userInfoHolder.mProfileLinkAddIcon.setVisibility(View.GONE); // Not possible to add
                }
            }
            else {
                userInfoHolder.mProfileLinkSocialSuggestion.setVisibility(View.VISIBLE);
                userInfoHolder.mSocialLinkLayout.setVisibility(View.GONE);
                userInfoHolder.mSocialRecyclerView.setVisibility(View.GONE);
                userInfoHolder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
            }
        }
        else {
            if(externalHandles.size() > 0) {
                PersonalInfoAdapter adapter = new PersonalInfoAdapter(activity, this, externalHandles);
                userInfoHolder.mSocialRecyclerView.setAdapter(adapter);
                userInfoHolder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                userInfoHolder.mSocialLinkLayout.setVisibility(View.VISIBLE);
                userInfoHolder.mSocialRecyclerView.setVisibility(View.VISIBLE);
                userInfoHolder.mProfileLinkAddIcon.setVisibility(View.GONE);
                userInfoHolder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
            }
            else { // Neither mine nor list exists
                userInfoHolder.mProfileLinkSocialSuggestion.setVisibility(View.GONE);
                userInfoHolder.mSocialLinkLayout.setVisibility(View.GONE);
                userInfoHolder.mProfileLinkAddIcon.setVisibility(View.GONE);
                // The info layout is hidden only when none of these three checks passes; when any
                // passes it is left in its current state.
                if(UiHelper.matchesVisibility(userInfoHolder.mProfileLinkSocialSuggestionUpSpace, View.GONE, userProfile) ||
                        UiHelper.hasCurrentlyIn(userProfile) || UiHelper.hasExploringNext(userProfile)) {
                    // Do nothing
                }
                else {
                    userInfoHolder.mUserInfoLayout.setVisibility(View.GONE);
                }
            }
        }

        // Sets the space under the bio from the two location lines. When at least one line is
        // present the space is first shown and then hidden again if the UiHelper visibility check
        // fails; that check expects VISIBLE when both lines exist and GONE when only one does.
        // When neither exists the space stays hidden, and if the check also fails the two other
        // spacers are hidden too.
        if(UiHelper.hasCurrentlyIn(userProfile) && UiHelper.hasExploringNext(userProfile)) {
            // Both exist
            userInfoHolder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
            if(UiHelper.matchesVisibility(userInfoHolder.mExploringNextPrefixInfoUpSpace, View.VISIBLE, userProfile)) {}
            else {
                userInfoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
            }
        }
        else if(!UiHelper.hasCurrentlyIn(userProfile) && UiHelper.hasExploringNext(userProfile)) {
            // First Not exists
            userInfoHolder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
            if(UiHelper.matchesVisibility(userInfoHolder.mExploringNextPrefixInfoUpSpace, View.GONE, userProfile)) {}
            else {
                userInfoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
            }
        }
        else if(UiHelper.hasCurrentlyIn(userProfile) && !UiHelper.hasExploringNext(userProfile)) {
            // Second not exists
            userInfoHolder.mBioTextBottomSpace.setVisibility(View.VISIBLE);
            if(UiHelper.matchesVisibility(userInfoHolder.mExploringNextPrefixInfoUpSpace, View.GONE, userProfile)) {}
            else {
                userInfoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
            }
        }

        else {
            // Both dont exist
            userInfoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
            if(UiHelper.matchesVisibility(userInfoHolder.mExploringNextPrefixInfoUpSpace, View.GONE, userProfile)) {}
            else {
                userInfoHolder.mBioTextBottomSpace.setVisibility(View.GONE);
                userInfoHolder.mExploringNextPrefixInfoUpSpace.setVisibility(View.GONE);
                userInfoHolder.mProfileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
            }
        }

        // The signed-in user's own header hides the follow button; for anyone else its image
        // reflects the following flag at bind time.
        if (currentUserId.equalsIgnoreCase(userProfile.getUserProfileData().getUserInfo().getUserId())) {
            userInfoHolder.userStatusImageView.setVisibility(View.GONE);
        } else {
            userInfoHolder.userStatusImageView.setVisibility(View.VISIBLE);

            if (userProfile.getUserProfileData().following()) {
                userInfoHolder.userStatusImageView.setImageResource(R.drawable.profile_following);
            } else {
                userInfoHolder.userStatusImageView.setImageResource(R.drawable.profile_follow);
            }
        }

        // Same follow and confirm-to-unfollow flow as the people-may-follow card, applied to the
        // profile's user data, with offline taps ignored.
        userInfoHolder.userStatusImageView.setOnClickListener(v -> {
            if (!NetUtil.isNetworkAvailable(activity)) {
                return;
            }
            if (!userProfile.getUserProfileData().following()) {
                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "PROFILE_FOLLOW_USER_CLICK");
                AppPreference.putPreference(activity, "FOLLOW_SOURCE", AnalyticsValues.user_profile.name());
                profileManager.updateFollowState(userProfile.getUserProfileData().getUserInfo().getUserId(), 1);
                userProfile.getUserProfileData().setFollowing(true);
                userInfoHolder.userStatusImageView.setImageResource(R.drawable.ic_profile_following);
                Utils.trackFollowClick(userProfile.getUserProfileData().getUserInfo().getUserId(),
                        userProfile.getUserProfileData().getUserName(),
                        userProfile.getUserProfileData().getUserHandle(),
                        userProfile.getUserProfileData().getUserAvatar(),
                        "user_profile");
                Utils.trackFollowUser(AnalyticsValues.user_profile.name(), userProfile.getUserProfileData().getUserInfo().getUserId(), true);
            } else {
                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "UNFOLLOW_USER_CLICK");
                final Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
                dialog.setContentView(R.layout.layout_custom_default_dialog);
                UiHelper.configureDialogWindow(0, dialog.getWindow(), dialog, false, false);
                final TextView tv_info = dialog.findViewById(R.id.linkTitleInfoTextView);
                Button ok = dialog.findViewById(R.id.ok_link_btn);
                Button cancel = dialog.findViewById(R.id.cancel_link_btn);
                ok.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                tv_info.setText(Html.fromHtml("Unfollow <b>@" + userProfile.getUserProfileData().getUserHandle() + "</b>" + "?"));
                ok.setText("Unfollow");

                ok.setOnClickListener(v1 -> {
                    profileManager.updateFollowState(userProfile.getUserProfileData().getUserInfo().getUserId(), 0);
                    userProfile.getUserProfileData().setFollowing(false);
                    userInfoHolder.userStatusImageView.setImageResource(R.drawable.ic_profile_follow);
                    dialog.dismiss();
                });

                cancel.setOnClickListener(v12 -> dialog.dismiss());

                dialog.show();
                Utils.trackFollowUser(AnalyticsValues.user_profile.name(), userProfile.getUserProfileData().getUserInfo().getUserId(), false);
            }
        });

        // The mini tryout strip is shown only on the signed-in user's own profile and only when
        // the tryout list is non-null; a null list or another user's profile hides it. At most 10
        // entries are drawn, each 40 dp tall.
        if (currentUserId.equalsIgnoreCase(userProfile.getUserProfileData().getUserInfo().getUserId())) {
            userInfoHolder.myTryoutLayout.setVisibility(View.VISIBLE);

            // Starting width. It shrinks by 2 dp before each entry, so the first image is 38 dp
            // wide, the second 36 dp and the tenth 20 dp.
            int height = Utils.dpToPx(40);

            if (userProfile.getMiniTryoutsArrayList() != null) {
                // Example: 12 tryouts draw 10, 4 tryouts draw 4, and an empty list leaves the
                // strip visible with no images.
                int endPoint = 0;
                if (userProfile.getMiniTryoutsArrayList().size() > 10)
                    endPoint = 10;
                else
                    endPoint = userProfile.getMiniTryoutsArrayList().size();

                if (userInfoHolder.miniTryoutLinearLayout != null)
                    userInfoHolder.miniTryoutLinearLayout.removeAllViews();

                // imageAlpha fades only the entries without an image URL, by 0.1 each: the first
                // such entry gets 1.0, the second 0.9. noTryoutsFound makes sure only the first of
                // those entries shows the no_tryouts icon.
                float imageAlpha = 1;
                boolean noTryoutsFound = false;

                for (int tryoutIndex = 0; tryoutIndex < endPoint; tryoutIndex++) {
                    height = height - Utils.dpToPx(2);

                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(height, Utils.dpToPx(40));
                    ImageView tryoutImage = new ImageView(activity);
                    // The right margin of 3 is in pixels, unlike the dp-based sizes around it.
                    imageParams.setMargins(0, 0, 3, 0);
                    tryoutImage.setLayoutParams(imageParams);

                    String tryoutURL = ((MiniTryouts) userProfile.getMiniTryoutsArrayList().get(tryoutIndex)).getImage();

                    if (tryoutURL != null) {

                        tryoutImage.setAlpha(1f);
                        tryoutImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        tryoutImage.setBackgroundColor(ContextCompat.getColor(activity, R.color.bar_color));

                        // The first five images load with IMMEDIATE priority and the rest with
                        // NORMAL, each URL marked with "?size=mini" through addImageSizeParam.
                        if (tryoutIndex < 5)
                            Utils.loadImageWithCache(tryoutImage, UiHelper.addImageSizeParam(tryoutURL, "?size=mini"), Priority.IMMEDIATE, DiskCacheStrategy.e);
                        else
                            Utils.loadImageWithCache(tryoutImage, UiHelper.addImageSizeParam(tryoutURL, "?size=mini"), Priority.NORMAL, DiskCacheStrategy.e);
                    } else {
                        // An entry without a URL gets the accent colour, centred scaling and the
                        // current fade level, which then drops by 0.1 for the next such entry.
                        tryoutImage.setAlpha(imageAlpha);
                        imageAlpha = imageAlpha - 0.1f;

                        tryoutImage.setBackgroundColor(ContextCompat.getColor(activity, R.color.accent));
                        tryoutImage.setScaleType(ImageView.ScaleType.CENTER);
                        if (!noTryoutsFound) {
                            tryoutImage.setImageResource(R.drawable.no_tryouts);
                            noTryoutsFound = true;
                        }
                    }
                    // Every entry is added, placeholder or not, so the strip ends up holding
                    // endPoint children.
                    userInfoHolder.miniTryoutLinearLayout.addView(tryoutImage);
                }
            } else
                userInfoHolder.myTryoutLayout.setVisibility(View.GONE);
        } else
            userInfoHolder.myTryoutLayout.setVisibility(View.GONE);

        // Tapping the tryout strip asks the fragment to open the tryouts screen.
        userInfoHolder.miniTryoutRelativeLayout.setOnClickListener(v -> ((UserProfilesCloneFragment) clickEvents).openTryouts(true));

        userInfoHolder.mProfileLinkSocialSuggestion.setOnClickListener(v -> {
            Intent editProfileIntent;
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
            editProfileIntent = new Intent(activity, EditProfileActivity.class);
            activity.startActivity(editProfileIntent);
        });

        // Campaign taps always send an ad_banner click event with the campaign's share-trail
        // value, but only a target of "html", in any case, opens that value as an external link.
        userInfoHolder.campaignCardLayout.setOnClickListener(v -> {
            Utils.sendFilterAnalytics("profile", "", "ad_banner", "click",
                    userProfile.getUserProfileData().getCampaignShareTrail(), "",
                    "", "", "");
            if (userProfile.getUserProfileData().getCampaignTarget().equalsIgnoreCase("html")) {
                Utils.openExternalLink(activity, userProfile.getUserProfileData().getCampaignShareTrail());
            }
        });

        // The toggle icons mirror gridMode: the grid icon looks selected in grid mode and the list
        // icon otherwise.
        if (gridMode) {
            userInfoHolder.listImageView.setImageResource(R.drawable.listview_normal);
            userInfoHolder.gridImageView.setImageResource(R.drawable.gridview_selcted);
        } else if (!gridMode) {
            userInfoHolder.listImageView.setImageResource(R.drawable.listview_selected);
            userInfoHolder.gridImageView.setImageResource(R.drawable.gridview_normal);
        }

        // The header shows the full bio, unlike the truncated bio on people-may-follow cards, and
        // clears it when empty.
        if (Utils.isNonEmptyString(userProfile.getUserProfileData().getUserInfo().getBio())) {
            userInfoHolder.bioTextView.setText(userProfile.getUserProfileData().getUserInfo().getBio());
            userInfoHolder.bioTextView.setVisibility(View.VISIBLE);
        } else {
            userInfoHolder.bioTextView.setText("");
            userInfoHolder.bioTextView.setVisibility(View.GONE);
        }

        // The add icon and the social suggestion both open EditProfileActivity and log the same
        // analytics event.
        userInfoHolder.mProfileLinkAddIcon.setOnClickListener(v -> {
            Intent editProfileIntent;
            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_ADD_LINK_CLICK");
            editProfileIntent = new Intent(activity, EditProfileActivity.class);
            activity.startActivity(editProfileIntent);
        });
    }

    /**
     * Sets the like area of a photo or video card. It runs before the rest of the card's binding,
     * and later steps override parts of it: normal cards make the view-count layout visible again
     * and rewrite the like count text.
     */
    public final void bindLikeCount(final TextView tvLikeCount, View likeLayout, View viewCountLayout, int loveCount) {
        if (showCounts) {
            likeLayout.setVisibility(View.VISIBLE);
            viewCountLayout.setVisibility(View.GONE);
            tvLikeCount.setText(String.valueOf(loveCount));
        } else {
            // With counts off only the like layout is hidden; the view-count layout keeps its
            // previous visibility.
            likeLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(tags = {
            @Tag("stop")
    })
    public void onStopVideo(Boolean unUsed) {
    }

    /**
     * Bus handler that strips the header before it is shared: hides the tryout strip, the add-link
     * icon and the follow button, and hides the social suggestion with its spacer when it was
     * visible. Views are found by id on headerView, so it acts on the latest header and does
     * nothing before one exists; the payload is ignored.
     */
    @Subscribe(
            tags = {
                    @Tag("shareProfileViewsVisibleClone")
            }
    )
    public void changeViewsVisibilty(Boolean finish) {

        if (headerView != null) {
            RelativeLayout myTryoutLayout = headerView.findViewById(R.id.myTryoutLayout);
            ImageView profileLinkAddIcon = headerView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout socialSuggestLayout = headerView.findViewById(R.id.socialSuggestLayout);
            Space profileLinkSocialSuggestionUpSpace = headerView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView userStatusImageView = headerView.findViewById(R.id.userStatusImageView);
            RelativeLayout mProfileCardLayout = headerView.findViewById(R.id.profileCardLayout);

            myTryoutLayout.setVisibility(View.GONE);
            profileLinkAddIcon.setVisibility(View.GONE);

            if(socialSuggestLayout.getVisibility() == View.VISIBLE) {
                socialSuggestLayout.setVisibility(View.GONE);
                profileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
            }
            userStatusImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Bus handler that undoes the sharing layout: shows the tryout strip again and restores the
     * social suggestion with its spacer when hidden. The add-link icon and the follow button stay
     * hidden.
     */
    @Subscribe(
            tags = {
                    @Tag("resetViewsVisibilityClone")
            }
    )
    public void resetViewsVisibility(Boolean finish) {
        if (headerView != null) {
            RelativeLayout myTryoutLayout = headerView.findViewById(R.id.myTryoutLayout);
            ImageView profileLinkAddIcon = headerView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout socialSuggestLayout = headerView.findViewById(R.id.socialSuggestLayout);
            Space profileLinkSocialSuggestionUpSpace = headerView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView userStatusImageView = headerView.findViewById(R.id.userStatusImageView);
            RelativeLayout mProfileCardLayout = headerView.findViewById(R.id.profileCardLayout);

            myTryoutLayout.setVisibility(View.VISIBLE);
            profileLinkAddIcon.setVisibility(View.GONE);
            userStatusImageView.setVisibility(View.GONE);

            if(socialSuggestLayout.getVisibility() == View.GONE) {
                socialSuggestLayout.setVisibility(View.VISIBLE);
                profileLinkSocialSuggestionUpSpace.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bus handler for a profile-card share. The card is captured to a file first, so the image
     * shows the header as it was when the event arrived; the visibility changes for the signed-in
     * user's id only happen after that capture. The resulting file URI is then posted under
     * shareProfileAPIClone.
     */
    @Subscribe(
            tags = {
                    @Tag("takeScreenShotProfileClone")
            }
    )
    public void takeScreenShotProfile(String id) {
        if (headerView != null) {
            RelativeLayout myTryoutLayout = headerView.findViewById(R.id.myTryoutLayout);
            ImageView profileLinkAddIcon = headerView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout socialSuggestLayout = headerView.findViewById(R.id.socialSuggestLayout);
            Space profileLinkSocialSuggestionUpSpace = headerView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView userStatusImageView = headerView.findViewById(R.id.userStatusImageView);
            RelativeLayout mProfileCardLayout = headerView.findViewById(R.id.profileCardLayout);
            String shareUri = Utils.captureViewToFile(mProfileCardLayout, activity);
            if (SPUtils.isUserId(id)) {
                myTryoutLayout.setVisibility(View.GONE);
                profileLinkAddIcon.setVisibility(View.VISIBLE);
                userStatusImageView.setVisibility(View.GONE);

                if (socialSuggestLayout.getVisibility() == View.VISIBLE) {
                    socialSuggestLayout.setVisibility(View.GONE);
                    profileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
                }
                userStatusImageView.setVisibility(View.VISIBLE);
            }
            RxBus.get().post("shareProfileAPIClone", shareUri);
        }
    }

    /**
     * Bus handler for a full share: it applies the sharing layout to the header and posts the
     * received id, not a captured file, under the same shareProfileAPIClone tag.
     */
    @Subscribe(
            tags = {
                    @Tag("takeScreenShotFullClone")
            }
    )
    public void takeScreenShotFull(String id) {
        if (headerView != null) {
            RelativeLayout myTryoutLayout = headerView.findViewById(R.id.myTryoutLayout);
            ImageView profileLinkAddIcon = headerView.findViewById(R.id.profileLinkAddIcon);
            LinearLayout socialSuggestLayout = headerView.findViewById(R.id.socialSuggestLayout);
            Space profileLinkSocialSuggestionUpSpace = headerView.findViewById(R.id.profileLinkSocialSuggestionUpSpace);
            ImageView userStatusImageView = headerView.findViewById(R.id.userStatusImageView);
            RelativeLayout mProfileCardLayout = headerView.findViewById(R.id.profileCardLayout);

            myTryoutLayout.setVisibility(View.GONE);
            profileLinkAddIcon.setVisibility(View.VISIBLE);
            userStatusImageView.setVisibility(View.GONE);

            if(socialSuggestLayout.getVisibility() == View.VISIBLE) {
                socialSuggestLayout.setVisibility(View.GONE);
                profileLinkSocialSuggestionUpSpace.setVisibility(View.GONE);
            }
            userStatusImageView.setVisibility(View.VISIBLE);
            RxBus.get().post("shareProfileAPIClone", id);
        }
    }

    /**
     * Maps a position to a view-type code. The last position is always the footer, checked before
     * any item is read, so whatever item sits there is never bound as content. Example: with a
     * count of 6, positions 0 to 4 map by model and 5 is the footer. A model not listed here
     * returns -1, for which onCreateViewHolder has no layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == position + 1)
            return 0;

        Feed feed = items.get(position);

        if (feed.getModel() == Feed.Model.TYPE_PHOTO)
            return 50;
        else if (feed.getModel() == Feed.Model.TYPE_VIDEO)
            return 51;
        else if (feed.getModel() == Feed.Model.TYPE_TITLE)
            return 1;
        else if (feed.getModel() == Feed.Model.TYPE_NEARBY)
            return 3;
        else if (feed.getModel() == Feed.Model.TYPE_INFLUENCER)
            return 24;
        else if (feed.getModel() == Feed.Model.TYPE_CARD_VIEW)
            return 25;
        else if (feed.getModel() == Feed.Model.TYPE_PYMF_MINI)
            return 8;
        else if (feed.getModel() == Feed.Model.TYPE_USER_PROFILE)
            return 200;
        else if (feed.getModel() == Feed.Model.TYPE_MINI)
            return 201;
        else if (feed.getModel() == Feed.Model.TYPE_NEARBY_FEED_LOCATION)
            return 28;
        else if (feed.getModel() == Feed.Model.TYPE_NEARBY_FEED)
            return 27;
        else if (feed.getModel() == Feed.Model.TYPE_NEARBY_FEED_CARD)
            return 26;
        else if (feed.getModel() == Feed.Model.TYPE_PEOPLE_MAY_FOLLOW)
            return 7;

        return -1;
    }

    /**
     * Binds a holder by its class rather than its view type. Binding the footer calls
     * updateFooter, so each time the footer is bound another page is requested. Other holders read
     * their Feed from items at the position read from the holder, and their click listeners
     * capture that position and feed for later taps.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int layoutPosition = holder.l();
        if (holder instanceof LoaderViewHolder) {
            final LoaderViewHolder loaderHolder = (LoaderViewHolder) holder;
            updateFooter();
        } else {
            final Feed feed = items.get(layoutPosition);

            if (holder instanceof PhotosHolder) {
                final PhotosHolder photoHolder = (PhotosHolder) holder;

                // Runs first; the normal-trail branch below then overrides the view-count
                // visibility and the like text that this call sets.
                bindLikeCount(photoHolder.trailLikeCountTextView, photoHolder.trailLikeLayout, photoHolder.trailViewCountLayout, feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount());

                if (Utils.isNonEmptyString(feed.getStaggeredInfo().getTrailData().getName())) {
                    // The trail name is URL-decoded before display.
                    photoHolder.trailNameTextView.setText(Utils.urlDecode(feed.getStaggeredInfo().getTrailData().getName()));
                }

                // Poster names over 16 characters become their first 15 characters plus "...".
                if (Utils.isNonEmptyString(feed.getStaggeredInfo().getOtherUserInfo().getUserName())) {
                    StringBuilder su_name = new StringBuilder(feed.getStaggeredInfo().getOtherUserInfo().getUserName());
                    if (su_name.length() > 16) {
                        su_name.delete(15, su_name.length()).append("...");
                    }
                    photoHolder.userNameTextView.setText(su_name);
                }

                if (feed.getStaggeredInfo().getTrailData().isHtml()) {
                    photoHolder.contentType.setVisibility(View.VISIBLE);
                } else {
                    photoHolder.contentType.setVisibility(View.GONE);
                }

                // The bookmark looks filled only when a bookmark object exists and isBookmarked is
                // true; the listener receives this adapter, the feed and the holder so it can
                // update them on a tap.
                if ((UiHelper.getBookmark(feed) != null) && UiHelper.isBookmarked(feed)) {
                    photoHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_filled);
                } else {
                    photoHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_empty);
                }
                photoHolder.bookmark.setOnClickListener(new PhotoBookmarkClickListener(this, feed, photoHolder));

                // Suggested trail: the card becomes a prompt with a grey body, a 200 dp header,
                // the suggest icon and ribbon, and the user, action, thumbnail, view-count and tag
                // views hidden. INVISIBLE keeps a view's space in the layout while GONE removes
                // it.
                if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                    photoHolder.userNameTextView.setText("");
                    photoHolder.mTrailBodyLayout.setBackgroundColor(activity.getResources().getColor(R.color.grey_color));
                    photoHolder.trailHeaderLayout.getLayoutParams().height = UiUtils.dpToPx(200);
                    photoHolder.trailSuggestIconImageView.setVisibility(View.VISIBLE);
                    photoHolder.trailSuggestRibbonImageView.setVisibility(View.VISIBLE);
                    photoHolder.userImageView.setVisibility(View.GONE);
                    photoHolder.mUserInfoLayout.setVisibility(View.GONE);
                    photoHolder.mActionLayout.setVisibility(View.GONE);
                    photoHolder.ivInfo.setVisibility(View.INVISIBLE);
                    photoHolder.trailViewCountLayout.setVisibility(View.INVISIBLE);
                    photoHolder.trailActionLayout.setVisibility(View.GONE);
                    photoHolder.tagTextView.setVisibility(View.INVISIBLE);
                } else {

                    // Only the first visible tag is shown; with no tags the tag view goes
                    // INVISIBLE so the row keeps its height.
                    Boolean hasVisitedTags = false;
                    String firstVisibleTag = "";
                    List<String> visibleTags = feed.getStaggeredInfo().getTrailData().getVisibleTags();
                    if (visibleTags != null && !visibleTags.isEmpty()) {
                        firstVisibleTag = visibleTags.get(0);
                        hasVisitedTags = true;
                    }

                    if (hasVisitedTags) {
                        photoHolder.tagTextView.setVisibility(View.VISIBLE);
                        photoHolder.tagTextView.setText(firstVisibleTag);
                    } else {
                        photoHolder.tagTextView.setVisibility(View.INVISIBLE);
                    }

                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    photoHolder.userImageView.setVisibility(View.VISIBLE);
                    photoHolder.trailViewCountLayout.setVisibility(View.VISIBLE);
                    photoHolder.trailActionLayout.setVisibility(View.GONE);
                    photoHolder.ivInfo.setVisibility(View.VISIBLE);
                    photoHolder.mUserInfoLayout.setVisibility(View.VISIBLE);
                    photoHolder.mActionLayout.setVisibility(View.VISIBLE);
                    photoHolder.trailSuggestIconImageView.setVisibility(View.GONE);
                    photoHolder.trailSuggestRibbonImageView.setVisibility(View.GONE);
                    Utils.loadImageWithCache(photoHolder.ivInfo, feed.getStaggeredInfo().getUrlPhoto(), Priority.HIGH, DiskCacheStrategy.e);
                    if (Utils.isNonEmptyString(feed.getStaggeredInfo().getOtherUserInfo().getUserName()))
                        Utils.loadAvatarWithFallback(photoHolder.userImageView,
                                feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar(),
                                feed.getStaggeredInfo().getOtherUserInfo().getUserName(),
                                10);
                    else
                        Utils.loadProfileImageCircle(photoHolder.userImageView,
                                feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar());

                    // The dot between counts appears only when comments and loves are both above
                    // zero.
                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() > 0 && feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() > 0) {
                        photoHolder.popularity_separator.setVisibility(View.VISIBLE);
                    } else {
                        photoHolder.popularity_separator.setVisibility(View.GONE);
                    }

                    // Photo cards show "0" for zero or negative views, whereas video cards leave
                    // the text empty.
                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getViews() <= 0) {
                        photoHolder.trailViewCountTextView.setText("0");
                    } else {
                        photoHolder.trailViewCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getViews()));
                    }

                    // Example: 0 comments give empty text, 1 gives "1 Comment" and 5 give "5
                    // Comments".
                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() <= 0) {
                        photoHolder.trailCommentCountTextView.setText("");
                    } else {
                        if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() == 1)
                            photoHolder.trailCommentCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments()) + " Comment");
                        else
                            photoHolder.trailCommentCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments()) + " Comments");
                    }

                    // Zero or negative loves clear the count and hide the heart; any positive
                    // count is shown as the plain number.
                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() <= 0) {
                        photoHolder.trailLikeCountTextView.setText("");
                        photoHolder.trailLikeImageView.setVisibility(View.GONE);
                    } else {
                        photoHolder.trailLikeImageView.setVisibility(View.VISIBLE);
                        if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() == 1)
                            photoHolder.trailLikeCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount()));
                        else {
                            photoHolder.trailLikeCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount()));

                        }
                    }
                }

                // Shop info is applied after both the suggested and normal branches, so it decides
                // the action layout last: enabled shop info hides it and shows the purchase text,
                // otherwise the action layout is made visible and the shop row hidden.
                if (feed.getStaggeredInfo().getShopInfo() != null && feed.getStaggeredInfo().getShopInfo().isEnabled()) {
                    photoHolder.mActionLayout.setVisibility(View.GONE);
                    photoHolder.llShop.setVisibility(View.VISIBLE);
                    String text = feed.getStaggeredInfo().getShopInfo().getText();
                    photoHolder.tvNumberPurchased.setText(text);
                } else {
                    photoHolder.mActionLayout.setVisibility(View.VISIBLE);
                    photoHolder.llShop.setVisibility(View.GONE);
                }

                // Action listeners

                photoHolder.trailHeaderLayout.setOnClickListener(v -> {
                    // Header tap. Normal trail: log, rebuild stories, send a click_trail event
                    // carrying the position as text, then open the trail story with mode 3.
                    // Suggested trail: open CreateGenericActivity hosting SelectMediaFragment with
                    // the trail id, expecting a result under request code 5.
                    if (!feed.getStaggeredInfo().getTrailData().isSuggested()) {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_PHOTO_TRAIL_CLICK");
                        stories = buildStoriesFromFeeds(items, layoutPosition);

                        Utils.sendFilterAnalytics("profile", "", "click_trail", "click",
                                feed.getStaggeredInfo().getTrailData().getImageUrl(), feed.getStaggeredInfo().getTrailData().getName(),
                                String.valueOf(layoutPosition), feed.getStaggeredInfo().getTrailData().getId(), feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                        Utils.launchTrailStory(activity, feed.getStaggeredInfo().getTrailData().getId(), 3);

                    } else {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_SUGGESTED_PHOTO_CLICK");
                        Intent intent = new Intent(activity, CreateGenericActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("trailId", feed.getStaggeredInfo().getTrailData().getId());
                        intent.putExtra("Fragment", "SelectMediaFragment");
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, 5);
                    }
                });

                // Taps on the signed-in user's own avatar do nothing. Another user's avatar opens
                // their profile with a shared-element transition on the name view, or, on a
                // suggested card, the story instructions screen.
                photoHolder.userImageView.setOnClickListener(v -> {
                    if (!feed.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(SPUtils.getUserId())) {
                        if (!feed.getStaggeredInfo().getTrailData().isSuggested()) {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_PHOTO_USER_IMAGE_CLICK");
                            Utils.setLeaderBoardTrailUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                            UiHelper.openProfileWithTransition(activity, photoHolder.userNameTextView, feed.getStaggeredInfo().getOtherUserInfo().getUserId(), "");
                        } else {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_QUICK_GUIDE_TEXT_CLICK");
                            Intent intent = new Intent(activity, CreateGenericActivity.class);
                            intent.putExtra("Fragment", "StoryInstructionsFragment");
                            activity.startActivityForResult(intent, 5);
                        }
                    }
                });

                // The heart style is chosen from the love counter for the "FEED" context.
                Utils.setLoveIconForType(photoHolder.trailLikeImageView, feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCounter(), "FEED");

                // A name tap opens another user's profile; taps on the signed-in user's own posts
                // are ignored.
                photoHolder.userNameTextView.setOnClickListener(v -> {
                    if (!feed.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(SPUtils.getUserId())) {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FEED_USER_NAME_CLICK");
                        Utils.setLeaderBoardTrailUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                        UiHelper.openProfileWithTransition(activity, photoHolder.userNameTextView, feed.getStaggeredInfo().getOtherUserInfo().getUserId(), "");
                    }
                });
                // The trail name tap matches the header tap, except that suggested trails open the
                // media picker without logging an event first.
                photoHolder.trailNameTextView.setOnClickListener(v -> {
                    if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                        Intent intent = new Intent(activity, CreateGenericActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("trailId", feed.getStaggeredInfo().getTrailData().getId());
                        intent.putExtra("Fragment", "SelectMediaFragment");
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, 5);
                    } else {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_PHOTO_TRAIL_CLICK");
                        stories = buildStoriesFromFeeds(items, layoutPosition);

                        Utils.sendFilterAnalytics("profile", "", "click_trail", "click", feed.getStaggeredInfo().getTrailData().getImageUrl(), feed.getStaggeredInfo().getTrailData().getName(), String.valueOf(layoutPosition), feed.getStaggeredInfo().getTrailData().getId(), feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                        Utils.launchTrailStory(activity, feed.getStaggeredInfo().getTrailData().getId(), 3);
                    }
                });
            } else if (holder instanceof VideosHolder) {
                // VideosHolder adds nothing of its own, so binding works on the DemoVideoHolder
                // base, which also carries the playback state.
                final DemoVideoHolder videoHolder = (VideosHolder) holder;

                // Video binding mirrors the photo binding above; the comments below note where it
                // differs.
                bindLikeCount(videoHolder.trailLikeCountTextView, videoHolder.trailLikeLayout, videoHolder.trailViewCountLayout, feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount());

                if (Utils.isNonEmptyString(feed.getStaggeredInfo().getTrailData().getName())) {
                    videoHolder.trailNameTextView.setText(Utils.urlDecode(feed.getStaggeredInfo().getTrailData().getName()));
                }

                if (Utils.isNonEmptyString(feed.getStaggeredInfo().getOtherUserInfo().getUserName())) {
                    StringBuilder su_name = new StringBuilder(feed.getStaggeredInfo().getOtherUserInfo().getUserName());
                    if (su_name.length() > 16) {
                        su_name.delete(15, su_name.length()).append("...");
                    }
                    videoHolder.userNameTextView.setText(su_name);
                }

                if ((UiHelper.getBookmark(feed) != null) && UiHelper.isBookmarked(feed)) {
                    videoHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_filled);
                } else {
                    videoHolder.bookmark.setImageResource(R.drawable.ic_bookmark_home_empty);
                }
                videoHolder.bookmark.setOnClickListener(new VideoBookmarkClickListener(this, feed, videoHolder));

                if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                    videoHolder.userNameTextView.setText("");

                    videoHolder.mTrailBodyLayout.setBackgroundColor(activity.getResources().getColor(R.color.grey_color));
                    // Suggested video cards use a 270 dp header instead of 200 dp and also hide
                    // the share layout; the player view is left visible in both branches.
                    videoHolder.trailHeaderLayout.getLayoutParams().height = UiUtils.dpToPx(270);
                    videoHolder.trailSuggestIconImageView.setVisibility(View.VISIBLE);
                    videoHolder.trailSuggestRibbonImageView.setVisibility(View.VISIBLE);
                    videoHolder.userImageView.setVisibility(View.GONE);
                    videoHolder.mTrailShareLayout.setVisibility(View.GONE);
                    videoHolder.mUserInfoLayout.setVisibility(View.GONE);
                    videoHolder.mActionLayout.setVisibility(View.GONE);
                    videoHolder.ivInfo.setVisibility(View.INVISIBLE);
                    videoHolder.mPlayerView.setVisibility(View.VISIBLE);
                    videoHolder.trailViewCountLayout.setVisibility(View.INVISIBLE);
                    videoHolder.trailActionLayout.setVisibility(View.GONE);
                    videoHolder.tagTextView.setVisibility(View.INVISIBLE);

                } else {
                    Boolean hasVisitedTags = false;
                    String firstVisibleTag = "";
                    List<String> visibleTags = feed.getStaggeredInfo().getTrailData().getVisibleTags();
                    if (visibleTags != null && !visibleTags.isEmpty()) {
                        firstVisibleTag = visibleTags.get(0);
                        hasVisitedTags = true;
                    }

                    if (hasVisitedTags) {
                        videoHolder.tagTextView.setVisibility(View.VISIBLE);
                        videoHolder.tagTextView.setText(firstVisibleTag);
                    } else {
                        videoHolder.tagTextView.setVisibility(View.INVISIBLE);
                    }

                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    videoHolder.userImageView.setVisibility(View.VISIBLE);
                    videoHolder.trailViewCountLayout.setVisibility(View.VISIBLE);
                    videoHolder.trailActionLayout.setVisibility(View.GONE);
                    videoHolder.ivInfo.setVisibility(View.VISIBLE);
                    videoHolder.mPlayerView.setVisibility(View.VISIBLE);
                    videoHolder.mUserInfoLayout.setVisibility(View.VISIBLE);
                    videoHolder.mActionLayout.setVisibility(View.VISIBLE);
                    videoHolder.trailSuggestIconImageView.setVisibility(View.GONE);
                    videoHolder.trailSuggestRibbonImageView.setVisibility(View.GONE);
                    Utils.loadImageWithCache(videoHolder.ivInfo, feed.getStaggeredInfo().getUrlPhoto(), Priority.HIGH, DiskCacheStrategy.e);
                    if (Utils.isNonEmptyString(feed.getStaggeredInfo().getOtherUserInfo().getUserName()))
                        Utils.loadAvatarWithFallback(videoHolder.userImageView,
                                feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar(),
                                feed.getStaggeredInfo().getOtherUserInfo().getUserName(),
                                10);
                    else
                        Utils.loadProfileImageCircle(videoHolder.userImageView,
                                feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar());
                    // Zero or negative views leave the video's view count empty rather than
                    // showing "0".
                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getViews() <= 0) {
                        videoHolder.trailViewCountTextView.setText("");
                    } else {
                        videoHolder.trailViewCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getViews()));
                    }

                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() > 0 && feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() > 0) {
                        videoHolder.popularity_separator.setVisibility(View.VISIBLE);
                    } else {
                        videoHolder.popularity_separator.setVisibility(View.GONE);
                    }

                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() <= 0) {
                        videoHolder.trailCommentCountTextView.setText("");
                    } else {
                        if (feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments() == 1)
                            videoHolder.trailCommentCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments()) + " Comment");
                        else
                            videoHolder.trailCommentCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getTotalComments()) + " Comments");
                    }

                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() <= 0) {
                        videoHolder.trailLikeCountTextView.setText("");
                        videoHolder.trailLikeImageView.setVisibility(View.GONE);
                    } else {
                        videoHolder.trailLikeImageView.setVisibility(View.VISIBLE);
                        if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() == 1)
                            videoHolder.trailLikeCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount()));
                        else {
                            videoHolder.trailLikeCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount()));
                        }
                    }

                    // The parsed URI is what prepare() later plays; with a null URI no player is
                    // created for this card.
                    if (Utils.isNonEmptyString(feed.getStaggeredInfo().getVideoUrl())) {
                        videoHolder.videoUri = Uri.parse(feed.getStaggeredInfo().getVideoUrl());
                    } else {
                        videoHolder.videoUri = null;
                    }
                }

                if (feed.getStaggeredInfo().getShopInfo() != null && feed.getStaggeredInfo().getShopInfo().isEnabled()) {
                    videoHolder.mActionLayout.setVisibility(View.GONE);
                    videoHolder.llShop.setVisibility(View.VISIBLE);
                    String text = feed.getStaggeredInfo().getShopInfo().getText();
                    videoHolder.tvNumberPurchased.setText(text);
                } else {
                    videoHolder.mActionLayout.setVisibility(View.VISIBLE);
                    videoHolder.llShop.setVisibility(View.GONE);
                }

                videoHolder.trailHeaderLayout.setOnClickListener(v -> {
                    if (!feed.getStaggeredInfo().getTrailData().isSuggested()) {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_VIDEO_TRAIL_CLICK");
                        stories = buildStoriesFromFeeds(items, layoutPosition);

                        Utils.sendFilterAnalytics("profile", "", "click_trail", "click", feed.getStaggeredInfo().getTrailData().getImageUrl(), feed.getStaggeredInfo().getTrailData().getName(), String.valueOf(layoutPosition), feed.getStaggeredInfo().getTrailData().getId(), feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                        Utils.launchTrailStory(activity, feed.getStaggeredInfo().getTrailData().getId(), 3);

                    } else {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_SUGGESTED_VIDEO_CLICK");
                        Intent intent = new Intent(activity, CreateGenericActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("trailId", feed.getStaggeredInfo().getTrailData().getId());
                        intent.putExtra("Fragment", "SelectMediaFragment");
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, 5);
                    }
                });

                videoHolder.userImageView.setOnClickListener(v -> {
                    if (!feed.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(SPUtils.getUserId())) {
                        if (!feed.getStaggeredInfo().getTrailData().isSuggested()) {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_VIDEO_USER_IMAGE_CLICK");
                            Utils.setLeaderBoardTrailUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                            UiHelper.openProfileWithTransition(activity, videoHolder.userNameTextView, feed.getStaggeredInfo().getOtherUserInfo().getUserId(), "");
                        } else {
                            FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_QUICK_GUIDE_TEXT_CLICK");
                            Intent intent = new Intent(activity, CreateGenericActivity.class);
                            intent.putExtra("Fragment", "StoryInstructionsFragment");
                            activity.startActivityForResult(intent, 5);
                        }
                    }
                });

                Utils.setLoveIconForType(videoHolder.trailLikeImageView, feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCounter(), "FEED");

                videoHolder.userNameTextView.setOnClickListener(v -> {
                    if (!feed.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(SPUtils.getUserId())) {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FEED_USER_NAME_CLICK");
                        Utils.setLeaderBoardTrailUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                        UiHelper.openProfileWithTransition(activity, videoHolder.userNameTextView, feed.getStaggeredInfo().getOtherUserInfo().getUserId(), "");
                    }
                });

                videoHolder.trailNameTextView.setOnClickListener(v -> {
                    if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                        Intent intent = new Intent(activity, CreateGenericActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("trailId", feed.getStaggeredInfo().getTrailData().getId());
                        intent.putExtra("Fragment", "SelectMediaFragment");
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, 5);
                    } else {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_VIDEO_TRAIL_CLICK");
                        stories = buildStoriesFromFeeds(items, layoutPosition);

                        Utils.sendFilterAnalytics("profile", "", "click_trail", "click", feed.getStaggeredInfo().getTrailData().getImageUrl(), feed.getStaggeredInfo().getTrailData().getName(), String.valueOf(layoutPosition), feed.getStaggeredInfo().getTrailData().getId(), feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                        Utils.launchTrailStory(activity, feed.getStaggeredInfo().getTrailData().getId(), 3);
                    }
                });

                // Sharing acts only on other users' trails and passes the share URL, share text,
                // trail id and position.
                videoHolder.mTrailShareLayout.setOnClickListener((View v) -> {
                    if (!feed.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(SPUtils.getUserId())) {
                        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_VIDEO_SHARE_CLICK");
                        Utils.share(feed.getStaggeredInfo().getTrailData().getShareUrl(), feed.getStaggeredInfo().getTrailData().getShareText(),
                                feed.getStaggeredInfo().getTrailData().getId(), layoutPosition);
                    }
                });

            } else if (holder instanceof TitleViewHolder) {
                // Title rows carry their text in the info's urlPhoto field.
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                titleHolder.titleTextView.setText(feed.getInfo().getUrlPhoto());
            } else if (holder instanceof NearbyViewHolder) {
                // Strip of up to 15 round images from the item's nearby list, each inflated from
                // layout_following_row with its plus icon hidden. Width shrinks by 1 dp and alpha
                // by 0.1 before each image, so the first is 39 dp wide at alpha 0.9 and the fifth
                // 35 dp at 0.5. Tapping the strip calls clickEvents.nearBy().
                NearbyViewHolder nearbyHolder = (NearbyViewHolder) holder;
                if (nearbyHolder.nearbyLinearLayout != null)
                    nearbyHolder.nearbyLinearLayout.removeAllViews();

                int height = UiUtils.dpToPx(40);
                nearByList = feed.getInfo().gettList();
                // Example: 20 places draw 15 images and 6 places draw 6.
                int endPoint = nearByList.size() > 15 ? 15 : nearByList.size();
                float imageAlpha = 1;

                for (int nearbyIndex = 0; nearbyIndex < endPoint; nearbyIndex++) {
                    View nearbyLayout = LayoutInflater.from(activity).inflate(R.layout.layout_following_row, nearbyHolder.nearbyLinearLayout, false);
                    ImageView userImageView = nearbyLayout.findViewById(R.id.userImageView);
                    ImageView plusIcon = nearbyLayout.findViewById(R.id.plusImageView);
                    String imageUrl = nearByList.get(nearbyIndex).getImg();

                    height = height - UiUtils.dpToPx(1);
                    imageAlpha = imageAlpha - 0.1f;

                    RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(height, UiUtils.dpToPx(40));
                    imageLayoutParams.setMargins(0, 0, 3, 0);
                    nearbyLayout.setLayoutParams(imageLayoutParams);
                    plusIcon.setVisibility(View.GONE);
                    userImageView.setAlpha(imageAlpha);
                    // Load priority by index: 1 to 4 IMMEDIATE, 5 to 7 HIGH, and index 0 plus 8
                    // onward NORMAL.
                    if (nearbyIndex > 0 && nearbyIndex <= 4)
                        Utils.loadImageWithCache(userImageView, imageUrl, Priority.IMMEDIATE, DiskCacheStrategy.d);
                    else if (nearbyIndex > 4 && nearbyIndex <= 7)
                        Utils.loadImageWithCache(userImageView, imageUrl, Priority.HIGH, DiskCacheStrategy.d);
                    else
                        Utils.loadImageWithCache(userImageView, imageUrl, Priority.NORMAL, DiskCacheStrategy.d);

                    nearbyLayout.setTag(nearbyHolder.nearbyLinearLayout);

                    // After the clear above, each pass finds no child at its index, so images are
                    // appended in list order.
                    if (nearbyHolder.nearbyLinearLayout != null) {
                        if (nearbyHolder.nearbyLinearLayout.getChildAt(nearbyIndex) == null) {
                            nearbyHolder.nearbyLinearLayout.addView(nearbyLayout);
                        } else {
                            nearbyHolder.nearbyLinearLayout.removeView(nearbyLayout);
                        }
                    }
                }
                nearbyHolder.nearbyLinearLayout.setOnClickListener(view -> clickEvents.nearBy());

            } else if (holder instanceof InfluenceViewHolder) {
                // Influencer strip. It is filled only when the container has no first child, so a
                // holder that already shows suggestions keeps them when bound again. Each
                // suggestion gets its own thread that inflates and fills a
                // layout_influencer_single view, then posts the add back through a Handler.
                InfluenceViewHolder influenceHolder = (InfluenceViewHolder) holder;
                if (influenceHolder.influenceLinearLayout != null && influenceHolder.influenceLinearLayout.getChildAt(0) == null) {
                    influenceHolder.influenceLinearLayout.removeAllViews();
                    suggestionsList = feed.getInfo().gettList();
                    for (int suggestionIndex = 0; suggestionIndex < suggestionsList.size(); suggestionIndex++) {
                        // The Handler is created on the thread running onBindViewHolder, so the
                        // posted add runs on that thread.
                        Handler handler = new Handler();
                        final int index = suggestionIndex;
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                View suggestionLayout = activity.getLayoutInflater().inflate(R.layout.layout_influencer_single, influenceHolder.influenceLinearLayout, false);
                                ImageView categoryIcon = suggestionLayout.findViewById(R.id.influencerCategoryLogo);
                                TextView categoryText = suggestionLayout.findViewById(R.id.protagonistTextView);
                                TextView titleText = suggestionLayout.findViewById(R.id.likeCountTextView);
                                // A blank image or the literal text "null", in any case, gets a
                                // coloured background instead of a loaded icon.
                                String img = suggestionsList.get(index).getSug_img();
                                if (Utils.isNonEmptyString(img) && !img.equalsIgnoreCase("null"))
                                    Utils.loadImageHighPriority(categoryIcon, img);
                                else
                                    categoryIcon.setBackgroundColor(ContextCompat.getColor(activity, R.color.seekbar_process_color));
                                // Names over 16 characters are shortened by subStringWith3Dots to
                                // 15 characters.
                                String protaginst = suggestionsList.get(index).getSug_name();
                                if (protaginst.length() > 16)
                                    categoryText.setText(UiHelper.subStringWith3Dots(protaginst, 15));
                                else
                                    categoryText.setText(protaginst);
                                titleText.setText(suggestionsList.get(index).getSuggestions());

                                suggestionLayout.setTag(influenceHolder.influenceLinearLayout);
                                handler.post(() -> {
                                    if (influenceHolder.influenceLinearLayout != null) {
                                        if (influenceHolder.influenceLinearLayout.getChildAt(index) == null) {
                                            influenceHolder.influenceLinearLayout.addView(suggestionLayout);
                                        } else {
                                            influenceHolder.influenceLinearLayout.removeView(suggestionLayout);
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                }
            } else if (holder instanceof CardViewHolder) {
                // Text card: the text is set when present and colours are parsed from strings such
                // as "#FFFFFF"; Color.parseColor throws IllegalArgumentException for text it
                // cannot parse. Missing colours fall back to white text on the accent background.
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                cardModel = (TypeCardView) feed.getInfo().gettModel();
                if (Utils.isNonEmptyString(cardModel.getText())) {
                    cardViewHolder.cardTextView.setText(cardModel.getText());
                }
                if (Utils.isNonEmptyString(cardModel.getTextColor())) {
                    cardViewHolder.cardTextView.setTextColor(Color.parseColor(cardModel.getTextColor()));
                } else {
                    cardViewHolder.cardTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
                if (Utils.isNonEmptyString(cardModel.getBgColor())) {
                    cardViewHolder.trelllCardView.setBackgroundColor(Color.parseColor(cardModel.getBgColor()));
                } else {
                    cardViewHolder.trelllCardView.setBackgroundColor(ContextCompat.getColor(activity, R.color.accent));
                }
            } else if (holder instanceof FollowPeopleViewHolder) {
                // Follow strip of up to 15 people, sized like the nearby strip. Followed people
                // fade by 0.1 per position with the plus icon hidden; others get a fixed image
                // alpha of 0.4 and a visible plus icon at the current fade minus 0.2. Example: an
                // unfollowed first person gets image alpha 0.4 and plus alpha 0.7. Tapping the
                // strip calls clickEvents.peopleMayFollow().
                final FollowPeopleViewHolder pymfViewHolder = (FollowPeopleViewHolder) holder;
                if (pymfViewHolder.userLinearLayout != null)
                    pymfViewHolder.userLinearLayout.removeAllViews();

                int height = UiUtils.dpToPx(40);
                followList = feed.getInfo().gettList();
                int endPoint = followList.size() > 15 ? 15 : followList.size();
                float imageAlpha = 1;

                for (int followIndex = 0; followIndex < endPoint; followIndex++) {
                    View followLayout = LayoutInflater.from(activity).inflate(R.layout.layout_following_row, pymfViewHolder.userLinearLayout, false);
                    ImageView userImageView = followLayout.findViewById(R.id.userImageView);
                    ImageView plusIcon = followLayout.findViewById(R.id.plusImageView);
                    String img = followList.get(followIndex).getImg();

                    height = height - UiUtils.dpToPx(1);
                    imageAlpha = imageAlpha - 0.1f;

                    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(height, UiUtils.dpToPx(40));
                    imageParams.setMargins(0, 0, 3, 0);
                    followLayout.setLayoutParams(imageParams);
                    if (followList.get(followIndex).isFollowing()) {
                        plusIcon.setVisibility(View.GONE);
                        plusIcon.setImageResource(R.drawable.ic_plus_black);
                        userImageView.setAlpha(imageAlpha);
                    } else {
                        plusIcon.setVisibility(View.VISIBLE);
                        userImageView.setAlpha(0.4f);
                        plusIcon.setAlpha(imageAlpha - 0.2f);
                    }

                    // Same priority bands as the nearby strip: 1 to 4 IMMEDIATE, 5 to 7 HIGH, the
                    // rest NORMAL.
                    if (followIndex > 0 && followIndex <= 4)
                        Utils.loadImageWithCache(userImageView, img, Priority.IMMEDIATE, DiskCacheStrategy.d);
                    else if (followIndex > 4 && followIndex <= 7)
                        Utils.loadImageWithCache(userImageView, img, Priority.HIGH, DiskCacheStrategy.d);
                    else
                        Utils.loadImageWithCache(userImageView, img, Priority.NORMAL, DiskCacheStrategy.d);
                    followLayout.setTag(pymfViewHolder.userLinearLayout);

                    if (pymfViewHolder.userLinearLayout != null) {
                        if (pymfViewHolder.userLinearLayout.getChildAt(followIndex) == null) {
                            pymfViewHolder.userLinearLayout.addView(followLayout);
                        } else {
                            pymfViewHolder.userLinearLayout.removeView(followLayout);
                        }
                    }
                }

                pymfViewHolder.userLinearLayout.setOnClickListener(v -> clickEvents.peopleMayFollow());

            } else if (holder instanceof UserInfoViewHolder) {
                UserInfoViewHolder userInfoViewHolder = (UserInfoViewHolder) holder;
                bindUserInfo(userInfoViewHolder, feed);

            } else if (holder instanceof MiniGridTrailHolder) {
                // Grid cell: the position, trail id and suggested flag are stored on the holder
                // for its onClick. Suggested cells hide the view count and hearts and show the
                // suggest marker; normal cells show the count ("0" when not positive), the cover
                // image and the heart.
                MiniGridTrailHolder gridHolder = (MiniGridTrailHolder) holder;

                gridHolder.position = layoutPosition;
                gridHolder.trailId = UiHelper.getTrailId(feed);
                gridHolder.suggested = feed.getStaggeredInfo().getTrailData().isSuggested();

                gridHolder.trailNameTextView.setText(feed.getStaggeredInfo().getTrailData().getName());
                if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                    gridHolder.trailViewCountTextView.setVisibility(View.GONE);
                    gridHolder.trailMiniLoveImageView.setVisibility(View.GONE);
                    gridHolder.trailViewIconImageView.setVisibility(View.GONE);
                    gridHolder.trailSuggestImageView.setVisibility(View.VISIBLE);
                    gridHolder.trailSuggestTextView.setVisibility(View.VISIBLE);
                } else {
                    gridHolder.trailViewCountTextView.setVisibility(View.VISIBLE);
                    gridHolder.trailMiniLoveImageView.setVisibility(View.VISIBLE);
                    gridHolder.trailViewIconImageView.setVisibility(View.VISIBLE);
                    gridHolder.trailSuggestImageView.setVisibility(View.GONE);
                    gridHolder.trailSuggestTextView.setVisibility(View.GONE);

                    if (feed.getStaggeredInfo().getTrailData().getLoveCount().getViews() <= 0) {
                        gridHolder.trailViewCountTextView.setText("0");
                    } else {
                        gridHolder.trailViewCountTextView.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getViews()));
                    }

                    Utils.loadImageWithCache(gridHolder.trailCoverImageView, feed.getStaggeredInfo().getTrailData().getCoverImage(), Priority.HIGH, DiskCacheStrategy.e);
                    Utils.setLoveIconForType(gridHolder.trailMiniLoveImageView, feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCounter(), "FEED");

                    gridHolder.trailMiniLoveImageView.setOnClickListener(v -> {
                        if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                            Intent intent = new Intent(activity, CreateGenericActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("trailId", feed.getStaggeredInfo().getTrailData().getId());
                            intent.putExtra("Fragment", "SelectMediaFragment");
                            intent.putExtras(bundle);
                            activity.startActivityForResult(intent, 5);
                        }
                    });
                }

            } else if (holder instanceof FeaturedNearByLocationViewHolder) {

                // Location row: a set location shows in a dark colour with the selected pin, an
                // empty one shows the hint in light grey with the unselected pin. Tapping asks the
                // screen to change the nearby location.
                final FeaturedNearByLocationViewHolder nearbyLocationHolder = (FeaturedNearByLocationViewHolder) holder;
                String locationText = feed.getInfo().getUrlPhoto();

                if (Utils.isNonEmptyString(locationText)) {
                    nearbyLocationHolder.nearbyCurrentLocationTextView.setText(locationText);
                    nearbyLocationHolder.nearbyCurrentLocationTextView.setTextColor(Color.parseColor("#393b3d"));
                    nearbyLocationHolder.nearbyCurrentLocationImageView.setImageResource(R.drawable.ic_location_selected);
                } else {
                    nearbyLocationHolder.nearbyCurrentLocationTextView.setText(R.string.nearby_location_hint);
                    nearbyLocationHolder.nearbyCurrentLocationTextView.setTextColor(Color.parseColor("#C3C9D1"));
                    nearbyLocationHolder.nearbyCurrentLocationImageView.setImageResource(R.drawable.ic_location_unselected);
                }

                nearbyLocationHolder.nearbyCurrentLocationLayout.setOnClickListener(v -> {
                    FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "changing nearby location from feed");
                    clickEvents.changeNearbyLocation();
                });

            } else if (holder instanceof FeaturedNearByCardHolder) {

                // Category cards are rebuilt from the item's list on each bind. Only the first
                // card gets a 60 px left padding and the feature image, and each card passes its
                // category name to clickNearByMiniCard when tapped.
                final FeaturedNearByCardHolder nearbyCardHolder = (FeaturedNearByCardHolder) holder;

                nearByCardList = feed.getInfo().gettList();
                if (nearbyCardHolder.nearbyCardLinearLayout != null)
                    nearbyCardHolder.nearbyCardLinearLayout.removeAllViews();
                for (int i = 0; i < nearByCardList.size(); i++) {
                    View nearbyCardLayoutNear = LayoutInflater.from(activity).inflate(R.layout.layout_nearby_card_single, nearbyCardHolder.nearbyCardLinearLayout, false);
                    ImageView interestIcon = nearbyCardLayoutNear.findViewById(R.id.interestIcon);
                    TextView interestTextView = nearbyCardLayoutNear.findViewById(R.id.interestTextView);
                    ImageView featureImageView = nearbyCardLayoutNear.findViewById(R.id.featureImageView);
                    if (i == 0) {
                        nearbyCardLayoutNear.setPadding(60, 0, 0, 0);
                        featureImageView.setVisibility(View.VISIBLE);
                    } else {
                        featureImageView.setVisibility(View.GONE);
                    }

                    String categoryId = nearByCardList.get(i).getCategoryId();
                    String categoryImage = nearByCardList.get(i).getCategoryImage();
                    String categoryName = nearByCardList.get(i).getCategoryName();

                    if (Utils.isNonEmptyString(categoryImage))
                        Utils.loadImageHighPriority(interestIcon, categoryImage);

                    if (Utils.isNonEmptyString(categoryName))
                        interestTextView.setText(categoryName);

                    nearbyCardLayoutNear.setOnClickListener(v -> {
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "card click feed nearby");
                        clickEvents.clickNearByMiniCard(categoryName);
                    });

                    nearbyCardLayoutNear.setTag(nearbyCardHolder.nearbyCardLinearLayout);

                    if (nearbyCardHolder.nearbyCardLinearLayout != null) {
                        if (nearbyCardHolder.nearbyCardLinearLayout.getChildAt(i) == null) {
                            nearbyCardHolder.nearbyCardLinearLayout.addView(nearbyCardLayoutNear);
                        } else {
                            nearbyCardHolder.nearbyCardLinearLayout.removeView(nearbyCardLayoutNear);
                        }
                    }
                }

            } else if (holder instanceof FeaturedNearByHolder) {
                // Nearby post row from a TypeNearByPostsData.Post model: check-in and distance
                // (first word bold) are hidden when empty, the tryout count is hidden only when it
                // is zero, and the icon follows the tryout status.
                final FeaturedNearByHolder featuredNearbyHolder = (FeaturedNearByHolder) holder;

                TypeNearByPostsData.Post model = (TypeNearByPostsData.Post) feed.getInfo().gettModel();

                if (Utils.isNonEmptyString(model.getCheckIn())) {
                    featuredNearbyHolder.locationTextView.setText(model.getCheckIn());
                    featuredNearbyHolder.locationTextView.setVisibility(View.VISIBLE);
                } else {
                    featuredNearbyHolder.locationTextView.setVisibility(View.GONE);
                }

                if (Utils.isNonEmptyString(model.getDistance())) {
                    featuredNearbyHolder.distanceTextView.setText(Utils.boldFirstWord(model.getDistance(), activity));
                    featuredNearbyHolder.distanceTextView.setVisibility(View.VISIBLE);
                } else {
                    featuredNearbyHolder.distanceTextView.setVisibility(View.GONE);
                }

                if (model.getTryoutCount() != 0) {
                    featuredNearbyHolder.wishListCountTextView.setText(String.valueOf(model.getTryoutCount()));
                    featuredNearbyHolder.wishListCountTextView.setVisibility(View.VISIBLE);
                } else {
                    featuredNearbyHolder.wishListCountTextView.setVisibility(View.GONE);
                }

                if (model.isTryoutStatus()) {
                    featuredNearbyHolder.tryoutImageView.setImageResource(R.drawable.ic_tried_out_nearby);
                } else {
                    featuredNearbyHolder.tryoutImageView.setImageResource(R.drawable.ic_try_nearby);
                }

                // A thumbnail is shown when the post has an image; its URL comes from the image
                // list, the medium size on a fast connection and the mini size otherwise.
                if (Utils.isNonEmptyString(model.getPostImage())) {
                    featuredNearbyHolder.thumbImageView.setVisibility(View.VISIBLE);
                    if (Utils.isNonEmptyString(model.getPostImage())) {
                        String thumbImage = "";
                        if (Utils.isConnectionFast())
                        thumbImage = model.getImageList().getMedium();
                        else
                        thumbImage = model.getImageList().getMini();
                        Utils.loadImageHighPriority(featuredNearbyHolder.thumbImageView,
                                thumbImage);
                    }
                } else {
                    featuredNearbyHolder.thumbImageView.setVisibility(View.GONE);
                }

                // getIsVideo is a string; only "true", in any case, shows the video badge.
                if (model.getIsVideo().equalsIgnoreCase("true")) {
                    featuredNearbyHolder.thumbVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    featuredNearbyHolder.thumbVideoIcon.setVisibility(View.GONE);
                }

                featuredNearbyHolder.mediaLayout.setOnClickListener(v -> {
                    FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "tryout click feed nearby");
                });

                // Tryout toggle: the shown count becomes the model count plus one when not yet
                // tried out, or minus one when already tried out; the tryout list is then updated
                // with the post id and the model's status is flipped.
                featuredNearbyHolder.tryoutLayout.setOnClickListener(v -> {
                    if (model.isTryoutStatus()) {
                        featuredNearbyHolder.wishListCountTextView.setText(String.valueOf(model.getTryoutCount() - 1));
                    } else {
                        featuredNearbyHolder.wishListCountTextView.setText(String.valueOf(model.getTryoutCount() + 1));
                    }

                    UiUtils.updateTryoutList(model.getPostId());
                    model.setTryoutStatus(!model.isTryoutStatus());
                });

                featuredNearbyHolder.shareImageViewLayout.setOnClickListener(v -> {
                });

            } else if (holder instanceof PeopleMayFollowHolder) {
                PeopleMayFollowHolder pymfViewHolder = (PeopleMayFollowHolder) holder;
                bindPeopleMayFollow(pymfViewHolder, feed);
            }
        }
    }

    /**
     * Long presses on a social link are not handled.
     */
    @SuppressWarnings("EmptyMethod")
    @Override
    public void onItemLongClick(int position) {
    }

    /**
     * Opens the social link at the tapped position in externalHandles, the same list bindUserInfo
     * gave to PersonalInfoAdapter. Type 2 opens the Instagram app with a profile URL built from
     * the handle value when that app is installed; type 4 opens the link in the YouTube app when
     * installed; otherwise, and for every other type, the link goes to the browser.
     */
    @Override
    public void onItemClick(int position) {
        FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_SOCIAL_LINK_CLICK");
        if (externalHandles != null && externalHandles.size() > 0) {
            ExternalHandles handle = externalHandles.get(position);
            // The event name comes from the upper-cased type name, e.g. "instagram" gives
            // INSTAGRAM_PROFILE_LINK_CLICK.
            FirebaseAnalyticsEvent.logEvent("User Profile", (handle.getHandleTypeName()).toUpperCase() + "_PROFILE_LINK_CLICK");

            if (handle.getHandleType() == 2) {
                if (Utils.isAppInstalled("com.instagram.android")) {
                    Utils.openUrlInPackage(UiHelper.newStringBuilder("http://instagram.com/_u/").append(handle.getHandleValue()).toString(), "com.instagram.android", activity);
                } else {
                    Utils.openUrlInBrowser(handle.getLink(), activity);
                }
            } else if (handle.getHandleType() == 4) {
                if (Utils.isAppInstalled("com.google.android.youtube")) {
                    Utils.openUrlInPackage(handle.getLink(), "com.google.android.youtube", activity);
                } else {
                    Utils.openUrlInBrowser(handle.getLink(), activity);
                }
            } else {
                Utils.openUrlInBrowser(handle.getLink(), activity);
            }
        }
    }

    /**
     * Footer holder. As an inner class it writes its spinner and text into the adapter's footer
     * fields, which updateFooter and the bus handlers then change.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
            footerProgressBar = itemView.findViewById(R.id.progressBar);
            footerTextView = itemView.findViewById(R.id.footerTextView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder with ButterKnife-bound views. Its constructor publishes itemView as headerView
     * and sets the social links list up as a horizontal LinearLayoutManager with fixed size and
     * nested scrolling disabled.
     */
    public class UserInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userHandleNameTextView)
        public TextView userHandleNameTextView;
        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;
        @BindView(R.id.trailList)
        public View trailList;
        @BindView(R.id.gridImageView)
        public ImageView gridImageView;
        @BindView(R.id.listImageView)
        public ImageView listImageView;
        @BindView(R.id.placesTextView)
        public TextView placesTextView;
        @BindView(R.id.placesCountLayout)
        public LinearLayout placesCountLayout;
        @BindView(R.id.placesCountTextView)
        public ReadableCountTextView placesCountTextView;
        @BindView(R.id.trailsTextView)
        public TextView trailsTextView;
        @BindView(R.id.trailCountTextView)
        public ReadableCountTextView trailCountTextView;
        @BindView(R.id.followingInfoLayout)
        public LinearLayout followingInfoLayout;
        @BindView(R.id.followingCountTextView)
        public ReadableCountTextView followingCountTextView;
        @BindView(R.id.followerInfoLayout)
        public LinearLayout followerInfoLayout;
        @BindView(R.id.followersTextView)
        public TextView followersTextView;
        @BindView(R.id.followersCountTextView)
        public ReadableCountTextView followersCountTextView;
        @BindView(R.id.bioTextView)
        public TextView bioTextView;
        @BindView(R.id.currentlyInTextView)
        public TextView currentlyInTextView;
        @BindView(R.id.exploringNextTextView)
        public TextView exploringNextTextView;
        @BindView(R.id.userStatusImageView)
        public ImageView userStatusImageView;
        @BindView(R.id.miniTryoutLinearLayout)
        public LinearLayout miniTryoutLinearLayout;
        @BindView(R.id.miniTryoutRelativeLayout)
        public RelativeLayout miniTryoutRelativeLayout;
        @BindView(R.id.myTryoutLayout)
        public RelativeLayout myTryoutLayout;

        @BindView(R.id.socialSuggestLayout)
        public LinearLayout mProfileLinkSocialSuggestion;
        @BindView(R.id.socialLinkLayout)
        public LinearLayout mSocialLinkLayout;
        @BindView(R.id.profileLinkRecyclerView)
        public RecyclerView mSocialRecyclerView;
        @BindView(R.id.profileLinkAddIcon)
        public ImageView mProfileLinkAddIcon;

        @BindView(R.id.campaignCardLayout)
        public RelativeLayout campaignCardLayout;
        @BindView(R.id.campaignImageView)
        public ImageView campaignImageView;

        @BindView(R.id.bioTextBottomSpace)
        public Space mBioTextBottomSpace;
        @BindView(R.id.exploringNextPrefixInfoUpSpace)
        public Space mExploringNextPrefixInfoUpSpace;
        @BindView(R.id.profileLinkSocialSuggestionUpSpace)
        public Space mProfileLinkSocialSuggestionUpSpace;

        @BindView(R.id.currentlyInPrefixInfo)
        public LinearLayout currentlyInPrefixInfo;
        @BindView(R.id.exploringNextPrefixInfo)
        public LinearLayout exploringNextPrefixInfo;
        @BindView(R.id.userInfoLayout)
        public LinearLayout mUserInfoLayout;

        public UserInfoViewHolder(View itemView) {
            super(itemView);
            headerView = itemView;
            ButterKnife.bind(this, itemView);

            mSocialRecyclerView.setHasFixedSize(true);
            mSocialRecyclerView.setNestedScrollingEnabled(false);
            mSocialRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    /**
     * Holder for a single nearby post row with its location, distance, thumbnail and tryout
     * controls.
     */
    public class FeaturedNearByHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mediaLayout)
        public CardView mediaLayout;

        @BindView(R.id.locationTextView)
        public TextView locationTextView;
        @BindView(R.id.distanceTextView)
        public TextView distanceTextView;

        @BindView(R.id.thumbImageView)
        public ImageView thumbImageView;
        @BindView(R.id.lanraVoVideoIcon)
        public ImageView thumbVideoIcon;

        @BindView(R.id.wishListCountTextView)
        public TextView wishListCountTextView;
        @BindView(R.id.tryoutImageView)
        public ImageView tryoutImageView;
        @BindView(R.id.tryoutLayout)
        public LinearLayout tryoutLayout;
        @BindView(R.id.shareImageViewLayout)
        public LinearLayout shareImageViewLayout;

        public FeaturedNearByHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder whose only view is the container that the nearby category cards are added to on each
     * bind.
     */
    public class FeaturedNearByCardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nearbyCardLinearLayout)
        public LinearLayout nearbyCardLinearLayout;

        public FeaturedNearByCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the nearby location row: a tappable layout with its text and pin icon.
     */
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

    /**
     * Grid cell that handles its own taps, using the position, trail id and suggested flag written
     * during binding.
     */
    public class MiniGridTrailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.trailCoverImageView)
        public ImageView trailCoverImageView;
        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;
        @BindView(R.id.trailViewCountTextView)
        public TextView trailViewCountTextView;
        @BindView(R.id.trailSuggestTextView)
        public TextView trailSuggestTextView;
        @BindView(R.id.trailViewIconImageView)
        public ImageView trailViewIconImageView;
        @BindView(R.id.trailMiniLoveImageView)
        public ImageView trailMiniLoveImageView;
        @BindView(R.id.trailSuggestImageView)
        public ImageView trailSuggestImageView;

        /**
         * Written on every bind; onClick reads them, so a tap always uses the values of the item
         * bound last.
         */
        public int position;
        public String trailId = "";
        public boolean suggested = false;

        public MiniGridTrailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Suggested: open the media picker for this trail under request code 5. Otherwise the
            // story opens only when the trail id is non-empty and the network is up; other taps do
            // nothing.
            if (suggested) {
                Intent intent = new Intent(activity, CreateGenericActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("trailId", trailId);
                intent.putExtra("Fragment", "SelectMediaFragment");
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 5);
            } else if (Utils.isNonEmptyString(trailId) && NetUtil.isNetworkAvailable(activity)) {
                FirebaseAnalyticsEvent.logEvent("Trails", "GRID_TRAIL_VIEW");

                stories = buildStoriesFromFeeds(items, position);

                Utils.launchTrailStory(activity, trailId, 3);
            }
        }
    }

    /**
     * Holder for the nearby image strip; its container is cleared and refilled on every bind.
     */
    public class NearbyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nearbyLinearLayout)
        public LinearLayout nearbyLinearLayout;

        public NearbyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a text card whose text and colours come from a TypeCardView model.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.trelllCardView)
        public RelativeLayout trelllCardView;
        @BindView(R.id.cardTextView)
        public TextView cardTextView;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FollowPeopleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.userLinearLayout)
        public LinearLayout userLinearLayout;
        @BindView(R.id.viewMoreLayout)
        public LinearLayout viewMoreLayout;

        public FollowPeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewMoreLayout.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Holder for the influencer strip, filled asynchronously on its first bind.
     */
    public class InfluenceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.influencerLinearLayout)
        public LinearLayout influenceLinearLayout;

        public InfluenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a people-may-follow card; bindPeopleMayFollow fills every field.
     */
    public class PeopleMayFollowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userImageView)
        public CircleImageView userImageView;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;
        @BindView(R.id.userHandleNameTextView)
        public TextView userHandleNameTextView;
        @BindView(R.id.userPlacesTextView)
        public TextView userPlacesTextView;
        @BindView(R.id.userStatusImageView)
        public ImageView userStatusImageView;
        @BindView(R.id.userBioTextView)
        public TextView userBioTextView;
        @BindView(R.id.postLinearLayout)
        public LinearLayout postLinearLayout;

        public PeopleMayFollowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a title row showing a single text.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView)
        public TextView titleTextView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static holder for photo cards; being static it holds no reference to the adapter. The
     * type-50 layout is wrapped in its subclass PhotosHolder.
     */
    public static class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.trailHeaderLayout)
        public RelativeLayout trailHeaderLayout;
        @BindView(R.id.trailBodyLayout)
        public RelativeLayout mTrailBodyLayout;
        @BindView(R.id.userInfoLayout)
        public LinearLayout mUserInfoLayout;
        @BindView(R.id.trailSuggestRibbonImageView)
        public ImageView trailSuggestRibbonImageView;
        @BindView(R.id.trailSuggestIconImageView)
        public ImageView trailSuggestIconImageView;
        @BindView(R.id.trailThumbImageView)
        public ImageView ivInfo;
        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;
        @BindView(R.id.contentType)
        public ImageView contentType;
        @BindView(R.id.trailActionLayout)
        public LinearLayout trailActionLayout;
        @BindView(R.id.actionLayout)
        public RelativeLayout mActionLayout;
        @BindView(R.id.userImageView)
        public ImageView userImageView;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;
        @BindView(R.id.trailLikeImageView)
        public ImageView trailLikeImageView;
        @BindView(R.id.trailLikeLayout)
        public LinearLayout trailLikeLayout;
        @BindView(R.id.trailLikeCountTextView)
        public ReadableCountTextView trailLikeCountTextView;

        @BindView(R.id.trailViewCountLayout)
        public LinearLayout trailViewCountLayout;
        @BindView(R.id.trailViewCountTextView)
        public ReadableCountTextView trailViewCountTextView;

        @BindView(R.id.trailCommentCountTextView)
        public ReadableCountTextView trailCommentCountTextView;
        @BindView(R.id.tagTextView)
        public TextView tagTextView;
        @BindView(R.id.popularity_separator)
        public CircleImageView popularity_separator;
        @BindView(R.id.bookmark)
        public ImageView bookmark;
        @BindView(R.id.ll_shop)
        public LinearLayout llShop;
        @BindView(R.id.tv_number_purchased)
        public TextView tvNumberPurchased;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Concrete holder created for view type 50; all bindings come from PhotoHolder.
     */
    public static class PhotosHolder extends PhotoHolder {
        public PhotosHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Concrete holder created for view type 51; all bindings and playback come from
     * DemoVideoHolder.
     */
    public class VideosHolder extends DemoVideoHolder {

        public VideosHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Video card holder that plays through the ToroPlayer contract: the player Container asks
     * isVisibleEnough and getPlayerOrder to choose which card plays, then calls prepare, play,
     * pause and release. The ExoPlayerViewHelper is created lazily in prepare from videoUri and
     * discarded in release.
     */
    public class DemoVideoHolder extends RecyclerView.ViewHolder implements ToroPlayer {

        @BindView(R.id.trailHeaderLayout)
        public RelativeLayout trailHeaderLayout;
        @BindView(R.id.trailBodyLayout)
        public RelativeLayout mTrailBodyLayout;
        @BindView(R.id.trailNameTextView)
        public TextView trailNameTextView;
        @BindView(app.selravo.R.id.userNameTextView)
        public TextView userNameTextView;

        @BindView(R.id.trailActionLayout)
        public LinearLayout trailActionLayout;
        @BindView(R.id.actionLayout)
        public RelativeLayout mActionLayout;

        @BindView(R.id.userInfoLayout)
        public LinearLayout mUserInfoLayout;
        @BindView(R.id.trailSuggestIconImageView)
        public ImageView trailSuggestIconImageView;
        @BindView(R.id.trailSuggestRibbonImageView)
        public ImageView trailSuggestRibbonImageView;
        @BindView(R.id.userImageView)
        public ImageView userImageView;

        @BindView(R.id.trailShareLayout)
        public LinearLayout mTrailShareLayout;
        @BindView(app.selravo.R.id.playerView)
        public PlayerView mPlayerView;
        @BindView(R.id.videoPlay)
        public ImageView mVideoPlay;

        @BindView(R.id.trailThumbImageView)
        public ImageView ivInfo;

        @BindView(R.id.trailLikeImageView)
        public ImageView trailLikeImageView;
        @BindView(R.id.trailLikeLayout)
        public LinearLayout trailLikeLayout;
        @BindView(R.id.trailLikeCountTextView)
        public ReadableCountTextView trailLikeCountTextView;

        @BindView(R.id.trailViewCountLayout)
        public LinearLayout trailViewCountLayout;
        @BindView(R.id.trailViewCountTextView)
        public ReadableCountTextView trailViewCountTextView;

        @BindView(R.id.trailCommentCountTextView)
        public ReadableCountTextView trailCommentCountTextView;
        @BindView(R.id.tagTextView)
        public TextView tagTextView;
        @BindView(R.id.popularity_separator)
        public CircleImageView popularity_separator;

        @BindView(R.id.bookmark)
        public ImageView bookmark;

        @BindView(R.id.ll_shop)
        public LinearLayout llShop;
        @BindView(R.id.tv_number_purchased)
        public TextView tvNumberPurchased;

        /**
         * Set during binding; prepare creates a player only when it is non-null.
         */
        public Uri videoUri;
        /**
         * Null until prepare has created a player and again after release.
         */
        public ExoPlayerViewHelper playerHelper;

        public DemoVideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Transition name taken from a string resource, the same for every video card.
            itemView.setTransitionName(itemView.getContext().getString(R.string.transition_name_watch));
        }

        /**
         * Returns the card to its still state: thumbnail opaque, player hidden, play icon shown.
         */
        public void showThumbnail() {
            ivInfo.setAlpha(1.0f);
            mPlayerView.setVisibility(View.INVISIBLE);
            mVideoPlay.setVisibility(View.VISIBLE);

        }

        @NonNull
        @Override
        public View getPlayerView() {
            return mPlayerView;
        }

        /**
         * A card counts as playable only when at least 75% of it is visible: 0.8 qualifies, 0.7
         * does not. If measuring throws, the player is released and the card reports not visible.
         */
        @Override
        public boolean isVisibleEnough() {
            boolean hasVisible = false;
            try {
                hasVisible = ToroUtil.getVisibleRatio(this, itemView.getParent()) >= 0.75;
            } catch (Exception e) {
                release();
                hasVisible = false;
            }

            return hasVisible;
        }

        @Override
        public int getPlayerOrder() {
            return l();
        }

        /**
         * Creates and prepares the player once per helper lifetime, at volume 0 so videos start
         * muted. The listener swaps views by state: READY hides the thumbnail and shows the
         * player, while ENDED and every other state, buffering included, show the thumbnail; a
         * player error shows it as well.
         */
        @SuppressLint("InlinedApi")
        @Override
        public void prepare(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
            if (playerHelper == null && videoUri != null) {
                playerHelper = new ExoPlayerViewHelper(this, videoUri);
                playerHelper.prepare(container, playbackInfo);
                playerHelper.playable.setVolume(0.0f);
                playerHelper.addEventListener(new Playable.EventListener() {

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        showThumbnail();
                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        switch (playbackState) {
                            case Player.STATE_READY:
                                ivInfo.setAlpha(0.0f);
                                mPlayerView.setVisibility(View.VISIBLE);
                                mVideoPlay.setVisibility(View.INVISIBLE);
                                break;
                            case Player.STATE_ENDED:
                            default:
                                showThumbnail();
                        }
                    }

                    @Override
                    public void onCues(List<Cue> cues) {

                    }

                    @Override
                    public void onMetadata(Metadata metadata) {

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
                    public void onLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {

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

                    @Override
                    public void onSurfaceSizeChanged(int width, int height) {

                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {

                    }

                });
            }
        }

        /**
         * Without a player a fresh PlaybackInfo is returned.
         */
        @NonNull
        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            return playerHelper != null ? playerHelper.getPlaybackInfo() : new PlaybackInfo();
        }

        /**
         * Any exception from the helper is treated as not playing.
         */
        @Override
        public boolean isPlaying() {
            boolean hasPlaying = false;
            try {
                hasPlaying = playerHelper != null && playerHelper.isPlaying();
            } catch (Exception e) {
                hasPlaying = false;
            }

            return hasPlaying;
        }

        /**
         * Pauses only a player that is playing; exceptions from the helper are ignored.
         */
        @Override
        public void pause() {
            if (playerHelper != null && playerHelper.isPlaying()) try {
                playerHelper.playable.pause();
            } catch (Exception e) {
            }

        }

        /**
         * Starts playback only when a player exists and is not already playing; exceptions are
         * ignored.
         */
        @SuppressLint("InlinedApi")
        @Override
        public void play() {
            if (playerHelper != null && !playerHelper.isPlaying()) {
                try {
                    playerHelper.playable.play();
                } catch (Exception e) {
                }

            }
        }

        /**
         * Releases and forgets the helper, so the next prepare builds a new one for the current
         * videoUri.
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
        public String toString() {
            return UiHelper.newStringBuilder("ExoPlayer {").append(hashCode()).append(" ").append(l()).append("}").toString();
        }
    }
}
