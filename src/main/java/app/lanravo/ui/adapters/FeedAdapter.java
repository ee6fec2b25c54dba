/*
 * Drives a mixed home feed in a RecyclerView. Each Post's numeric type picks a view type and a
 * matching holder, and onBindViewHolder fills that holder and wires its taps to analytics events,
 * follow, love or wish-list calls, or the host's PostListener. When a PostPagination is given, one
 * extra footer row is added, and binding it asks the pagination for the next page. Horizontal
 * strips of avatars and thumbnails are built on worker threads and posted back to the UI thread,
 * and stripTokens drops rows from an older bind of the same layout. An upload card lists queued
 * uploads read from DBHelper, and the upload methods find those rows by uploadId tag, so they work
 * only after that card's holder has set uploadContainer.
 */
package app.lanravo.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.dump.services.GoogleLocationServiceApi;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.model.beans.SelravoCard;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.revamp.services.UploadIntentService;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.AppManager$38;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.BaseActivity;
import app.lanravo.ui.activities.CreateTaleActivity;
import app.lanravo.ui.activities.FeedbackActivity;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.ui.interfaces.UploadCompleteListener;
import app.lanravo.ui.widgets.SnappyRecyclerView;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.PostUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.lanravo.util.smallbang.SmallBang;

import co.selravo.video.model.UploadModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import obsfuctaed.UiHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the LoveListener handed to love toggles and as the PostUtilListener whose
 * onPostAction removes a post. Most fields are public and shared between holders: footer and
 * upload holders write footerProgress, footerText and uploadContainer back into the adapter when
 * they are created, so those fields always point at the latest such holder.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LanraVoManagers.LoveListener, PostUtils.PostUtilListener {
    /**
     * Used for inflation, toasts, starting activities and services, and as the runOnUiThread
     * target of the strip worker threads.
     */
    public Activity activity;
    /**
     * When null the adapter has no footer: getItemCount counts only posts, and getItemViewType
     * returns defaultType for every position.
     */
    public PostPagination pagination;
    /**
     * The caller's list, used directly. Adapter position i maps to posts.get(i), except the
     * trailing footer position when pagination is set. onPostAction removes items from it.
     */
    public ArrayList<Post> posts;
    /**
     * One Animation instance shared by every following, nearby and follow-people strip. Each tap
     * replaces its single listener, so the navigation runs for whichever strip was tapped last.
     */
    public Animation pulseAnimation;
    /**
     * Written by the most recently created FooterViewHolder and read by showFooterMessage and the
     * footer bind path. It is null until a footer holder exists.
     */
    public TextView footerText;
    /**
     * Used as the category argument of several logEvent calls. Neither constructor sets it, so the
     * caller assigns it after construction.
     */
    public String analyticsScreen;
    public PostListener postListener;
    public ProfileManager profileManager;
    public SharedPreferences preferences;
    public SmallBang smallBang;
    public CustomSmallBang customSmallBang;
    /**
     * Only the five-argument constructor sets this. With the four-argument constructor it stays
     * null.
     */
    public UploadCompleteListener uploadListener;
    public boolean isFeedVisible;
    /**
     * These are the view-type ids that getItemViewType returns. Some differ from the Post.type
     * they come from: type 5 maps to defaultType 44, and type 7 maps to peopleType 6.
     * bindFollowingRows also compares followingType and followPeopleType with raw Post.type
     * values, which works only because they equal types 2 and 8.
     */
    public int titleType = 1;
    public int followingType = 2;
    public int nearbyType = 3;
    public int defaultType = 44;
    public int footerType = 5;
    public int peopleType = 6;
    public int followPeopleType = 8;
    public int miniTrailType = 15;
    public int followingEmptyType = 22;
    public int peopleListType = 11;
    public int inviteType = 23;
    public int influenceType = 24;
    public int textCardType = 25;
    public int nearbyFeedType = 27;
    public int nearbyCardType = 26;
    public int nearbyLocationType = 28;
    /**
     * Post type 100 uses the same number as its view type. Its holder hosts the upload rows.
     */
    public int uploadCardType = 100;
    /**
     * Set to false once a following-empty row is bound. After that, binding the footer no longer
     * calls the pagination's showLoading (load the next page).
     */
    public boolean footerEnabled = true;
    /**
     * Set by the UploadCardViewHolder constructor. Every upload method looks rows up here by
     * uploadId tag, so while it is null those lookups throw inside their try blocks and the
     * methods have no effect.
     */
    public LinearLayout uploadContainer;
    public LanraVoManagers managers;
    /**
     * Read only in onCreateViewHolder for miniTrailType. True gives the cover-image grid cell, and
     * false gives the list row with a thumbnail strip. Holders that already exist are reused by
     * RecyclerView, so set this before rows are created.
     */
    public boolean useGridTrail = false;
    public DBHelper dbHelper;
    public ProgressBar footerProgress;
    /**
     * True while refreshUploads rebuilds the upload rows. updateUploadProgress returns early
     * during that time, so it does not write into rows that are being replaced.
     */
    public boolean isUploading = false;
    /**
     * Shared by the comment buttons of every row, so the one-second tap guard covers all rows
     * together rather than each row on its own.
     */
    public long lastClickTime = 0L;
    /**
     * Latest bind token per strip. Rows posted by an older bind's worker are not added.
     */
    private final Map<View, Object> stripTokens = new WeakHashMap<>();

    /**
     * Four-argument constructor, with no upload listener. The animation and the two burst effects
     * load inside a try block, so if one of them throws, that field and the ones after it stay
     * null.
     */
    public FeedAdapter(Activity activity, ArrayList<Post> posts, PostPagination pagination, PostListener pListener) {
        this.activity = activity;
        this.posts = posts;
        this.pagination = pagination;
        this.postListener = pListener;
        profileManager = new ProfileManager(activity);
        preferences = SharedPreferences.instance();
        managers = new LanraVoManagers(activity);
        dbHelper = DBHelper.getInstance(activity);

        try {
            pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
            smallBang = SmallBang.attach(activity);
            customSmallBang = CustomSmallBang.attach(activity);
        } catch (Exception e) {

        }
    }

    /**
     * Same setup as the other constructor, plus the UploadCompleteListener. showUploadOptions and
     * markUploadSuccess call it when no uploads remain.
     */
    public FeedAdapter(Activity activity, ArrayList<Post> posts, PostPagination pagination, PostListener pListener, UploadCompleteListener uListener) {
        this.activity = activity;
        this.posts = posts;
        this.pagination = pagination;
        this.postListener = pListener;
        this.uploadListener = uListener;
        profileManager = new ProfileManager(activity);
        preferences = SharedPreferences.instance();
        managers = new LanraVoManagers(activity);
        dbHelper = DBHelper.getInstance(activity);

        try {
            pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse);
            smallBang = SmallBang.attach(activity);
            customSmallBang = CustomSmallBang.attach(activity);
        } catch (Exception e) {

        }
    }

    /**
     * Refreshes a wish-list count and icon from the LanraVo. The count text changes only when the
     * count string is valid, so an invalid count leaves the old text in place.
     * Boolean.parseBoolean treats only "true", in any case, as added; any other value shows the
     * not-yet-tried icon.
     */
    public static void bindWishList(FeedAdapter adapter, LanraVo lanraVo, TextView wishListCountText, ImageView tryoutImage) {
        if (StringUtils.isValid(lanraVo.getWishListCount())) {
            wishListCountText.setText(lanraVo.getWishListCount());
        }
        if (Boolean.parseBoolean(lanraVo.isWishListAdded())) {
            tryoutImage.setImageResource(R.drawable.ic_tried_out_nearby);
        } else {
            tryoutImage.setImageResource(R.drawable.ic_try_nearby);
        }
    }

    /**
     * Re-queues one upload. With a network and a valid uploadId, the stored row is marked PENDING
     * and UploadIntentService restarts with the model as the upload_model extra. Offline, only a
     * toast appears. With a network but a null model or invalid id, nothing happens beyond the
     * analytics event.
     */
    public static void retryUpload(FeedAdapter adapter, UploadModel uploadModel) {
        if (NetworkManager.isNetworkAvailable(adapter.activity)) {
            FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_RETRY_CLICK");
            if (uploadModel != null && StringUtils.isValid(uploadModel.uploadId)) {
                Utils.showToast(adapter.activity, UiUtils.getString2(R.string.please_wait), false, false);
                // The status is written before the service starts, so a refreshUploads run at this
                // point already shows the row as in progress.
                adapter.dbHelper.updateUploadStatus(uploadModel.uploadId, "PENDING");
                Intent intent = new Intent(adapter.activity, UploadIntentService.class);
                intent.putExtra("upload_model", uploadModel);
                adapter.activity.startService(intent);
            }
        } else {
            Activity activity = adapter.activity;
            Utils.showToast(activity, activity.getString(R.string.no_internet_connection), false, false);
        }
    }

    /**
     * Shows the three upload actions in a dialog. The index passed to onClick follows the order of
     * items, so reordering the array changes which action runs. A null model or an invalid
     * uploadId shows no dialog.
     */
    public static void showUploadOptions(final FeedAdapter adapter, final UploadModel uploadModel) {
        FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_MORE_CLICK");
        if (uploadModel != null && StringUtils.isValid(uploadModel.uploadId)) {
            final CharSequence[] items = {"Retry Now", "Discard This Post", "Discard All Posts"};
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.CustomShapeDialogBox);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    switch (i) {
                        case 0:
                            retryUpload(adapter, uploadModel);
                            break;
                        case 1:
                            // Discarding one upload removes it from the database and removes its
                            // row. It does not call uploadListener, even when this was the last
                            // upload.
                            adapter.dbHelper.deleteUpload(uploadModel.uploadId);

                            if (adapter.uploadContainer.findViewWithTag(uploadModel.uploadId) != null) {
                                adapter.uploadContainer.removeView(adapter.uploadContainer.findViewWithTag(uploadModel.uploadId));
                            }
                            break;
                        case 2:
                            try {
                                // Clears every stored upload and row, shows a toast, then tells
                                // the listener uploads are finished. With the four-argument
                                // constructor the listener is null, so that call throws after the
                                // toast and the catch ignores it.
                                adapter.dbHelper.clearUploads();

                                if (adapter.uploadContainer != null) {
                                    adapter.uploadContainer.removeAllViews();
                                }

                                Utils.showToast(adapter.activity, "All upload cleared", false, false);
                                adapter.uploadListener.onUploadComplete();
                            } catch (Exception e) {

                            }
                            break;
                    }
                }
            });

            builder.show();
        }
    }

    /**
     * PostUtilListener callback. It receives the position that was passed to showPostOptions at
     * bind time. Only positions below posts.size() are removed; a negative one throws inside the
     * try and is ignored. notifyDataSetChanged then rebinds every row, footer included.
     */
    @Override
    public void onPostAction(int position) {
        try {
            if (position < posts.size()) {
                posts.remove(position);
                notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Inflates a layout and holder for the view type chosen by getItemViewType. Any view type not
     * listed falls back to a footer holder. Creating a footer holder or an upload card holder also
     * rewrites the adapter's footer or upload-container fields.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder viewHolder;

        if (viewType == defaultType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_trail_view, parent, false);
            viewHolder = new FeedViewHolder(v);
        } else if (viewType == footerType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_footer_view, parent, false);
            viewHolder = new FooterViewHolder(v);
        } else if (viewType == titleType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_title, parent, false);
            viewHolder = new TitleViewHolder(v);
        } else if (viewType == followingType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_following, parent, false);
            viewHolder = new FollowingViewHolder(v);
        } else if (viewType == nearbyType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_nearby, parent, false);
            viewHolder = new NearbyViewHolder(v);
        } else if (viewType == peopleType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_feed_people, parent, false);
            viewHolder = new PeopleViewHolder(v);
        } else if (viewType == miniTrailType) {
            // useGridTrail is read only here, when a holder is created, never at bind time.
            if (useGridTrail) {
                v = UiHelper.inflate(parent, R.layout.layout_trail_row, null);
                viewHolder = new MiniGridTrailView(v);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_trail_row, parent, false);
                viewHolder = new MiniTrailViewHolder(v);
            }
        } else if (viewType == followPeopleType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mini_pymf, parent, false);
            viewHolder = new FollowPeopleViewHolder(v);
        } else if (viewType == followingEmptyType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_tales, parent, false);
            v.setVisibility(View.VISIBLE);
            viewHolder = new FollowingEmptyViewHolder(v);
        } else if (viewType == peopleListType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_layout_row, parent, false);
            viewHolder = new PeopleListViewHolder(v);
        } else if (viewType == inviteType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_invite, parent, false);
            viewHolder = new InviteViewHolder(v);
        } else if (viewType == influenceType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_influencer_row, parent, false);
            viewHolder = new InfluenceViewHolder(v);
        } else if (viewType == textCardType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text_card, parent, false);
            viewHolder = new TextCardViewHolder(v);
        } else if (viewType == nearbyFeedType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nearby_row, parent, false);
            viewHolder = new NearbyFeedViewHolder(v);
        } else if (viewType == nearbyCardType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nearby_card_row, parent, false);
            viewHolder = new NearbyFeedCardViewHolder(v);
        } else if (viewType == nearbyLocationType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nearby_location_row, parent, false);
            viewHolder = new NearbyFeedLocationViewHolder(v);
        } else if (viewType == uploadCardType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upload, parent, false);
            viewHolder = new UploadCardViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_footer_view, parent, false);
            viewHolder = new FooterViewHolder(v);
        }
        return viewHolder;
    }

    /**
     * With pagination, the last position is checked first and always returns the footer, so
     * posts.get never receives posts.size(). For example, 10 posts give 11 items, and position 10
     * returns footerType. Other positions map Post.type to a view type, and any type not listed
     * here falls through to defaultType.
     */
    @Override
    public int getItemViewType(int position) {
        if (pagination != null) {
            if (position + 1 == getItemCount()) {
                return footerType;
            } else if (posts.get(position).type == 1) {
                return titleType;
            } else if (posts.get(position).type == 2) {
                return followingType;
            } else if (posts.get(position).type == 3) {
                return nearbyType;
            } else if (posts.get(position).type == 5) {
                return defaultType;
            } else if (posts.get(position).type == 7) {
                return peopleType;
            } else if (posts.get(position).type == 15) {
                return miniTrailType;
            } else if (posts.get(position).type == 8) {
                return followPeopleType;
            } else if (posts.get(position).type == 22) {
                return followingEmptyType;
            } else if (posts.get(position).type == 11) {
                return peopleListType;
            } else if (posts.get(position).type == 23) {
                return inviteType;
            } else if (posts.get(position).type == 24) {
                return influenceType;
            } else if (posts.get(position).type == 25) {
                return textCardType;
            } else if (posts.get(position).type == 27) {
                return nearbyFeedType;
            } else if (posts.get(position).type == 26) {
                return nearbyCardType;
            } else if (posts.get(position).type == 28) {
                return nearbyLocationType;
            } else if (posts.get(position).type == 100) {
                return uploadCardType;
            }
            // Unknown post types render as the default trail card.
            return defaultType;
        } else {
            return defaultType;
        }
    }

    /**
     * Chooses the branch by holder class, not by view type, so each branch relies on
     * onCreateViewHolder having built the matching holder. Listeners are attached again on every
     * bind and capture the bound post and position, so a recycled holder always acts on its newest
     * post.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
            // load more action performed
            if (pagination != null) {
                // Only the real last position asks for more. With an empty list, binding the
                // footer at position 0 (count 1) also calls showLoading.
                if (footerEnabled && position == getItemCount() - 1) {
                    if (NetworkManager.isNetworkAvailable(activity)) {
                        pagination.showLoading();
                    } else {
                        showFooterMessage(activity.getString(R.string.no_internet_connection));
                    }
                } else if (!footerEnabled) {
                    if (footerProgress != null) {
                        footerProgress.setVisibility(View.GONE);
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            footerText.setText("");
                        } else {
                            footerText.setText(activity.getString(R.string.no_internet_connection));
                        }
                    }
                }
            }
        } else {
            // With pagination, the footer position never reaches here, because its view type
            // always produces a FooterViewHolder.
            final Post post = posts.get(position);

            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).titleText.setText(post.title);
            } else if (holder instanceof FollowingViewHolder) {
                final FollowingViewHolder followingHolder = (FollowingViewHolder) holder;

                // Passes the raw post.type. bindFollowingRows compares it with followingType and
                // followPeopleType to choose full-size avatars and follow badges; nearby strips
                // get mini images and no badge.
                bindFollowingRows(followingHolder.followingLayout, post.data, post.type);

                followingHolder.followingLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pulse starts before its listener is replaced. The host navigation
                        // runs in onAnimationEnd, after the pulse has played.
                        v.startAnimation(pulseAnimation);
                        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (postListener != null) {
                                    postListener.openHomeFollowing();
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });
            } else if (holder instanceof NearbyViewHolder) {
                final NearbyViewHolder followingHolder = (NearbyViewHolder) holder;

                bindFollowingRows(followingHolder.nearbyLayout, post.data, post.type);

                followingHolder.nearbyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(pulseAnimation);
                        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // The nearby and follow-people strips log their analytics event
                                // when the pulse starts; the following strip logs none.
                                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "NEARBY_CLICK");
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (postListener != null) {
                                    postListener.openHomeNearby();
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });
            } else if (holder instanceof FollowPeopleViewHolder) {
                final FollowPeopleViewHolder peopleHolder = (FollowPeopleViewHolder) holder;

                bindFollowingRows(peopleHolder.userLayout, post.data, post.type);

                peopleHolder.userLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(pulseAnimation);
                        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "PYMF_CLICK");
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (postListener != null) {
                                    postListener.openPeopleFollow();
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });
            } else if (holder instanceof InfluenceViewHolder) {
                InfluenceViewHolder influenceViewHolder = (InfluenceViewHolder) holder;

                // Unlike the avatar strips, influencer rows are built synchronously on the UI
                // thread.
                bindInfluencers(influenceViewHolder.influencerLayout, post.data);

            } else if (holder instanceof PeopleViewHolder) {
                final PeopleViewHolder peopleViewHolder = (PeopleViewHolder) holder;

                // Stored on the holder so its own row tap opens this user's profile.
                peopleViewHolder.userId = post.user.getUserId();

                if (StringUtils.isValid(post.user.getUserName())) {
                    peopleViewHolder.userName.setText(post.user.getUserName());
                }

                if (StringUtils.isValid(post.user.getUserAvatar())) {
                    Utils.loadProfileImageCircle(peopleViewHolder.userImage, post.user.getUserAvatar());
                } else {
                    peopleViewHolder.userImage.setImageResource(R.drawable.ic_default_profile_pic);
                }

                if (StringUtils.isValid(post.user.getUserHandle())) {
                    peopleViewHolder.handleText.setText(String.valueOf(new StringBuilder().append("@").append(post.user.getUserHandle()).toString()));
                    peopleViewHolder.handleText.setVisibility(View.VISIBLE);
                } else {
                    peopleViewHolder.handleText.setVisibility(View.GONE);
                }

                // Example labels: 1 gives " • 1 Place", 3 gives " • 3 Places". A count of 0 or
                // less hides the text.
                if (post.user.placesCount > 0) {
                    peopleViewHolder.placesText.setVisibility(View.VISIBLE);
                    if (post.user.placesCount <= 1) {
                        peopleViewHolder.placesText.setText(String.valueOf(new StringBuilder().append(" \u2022 ").append(post.user.placesCount).append(" Place").toString()));
                    } else {
                        peopleViewHolder.placesText.setText(String.valueOf(new StringBuilder().append(" \u2022 ").append(post.user.placesCount).append(" Places").toString()));
                    }
                } else {
                    peopleViewHolder.placesText.setVisibility(View.GONE);
                }

                if (StringUtils.isValid(post.user.getUserBio())) {
                    peopleViewHolder.bioText.setVisibility(View.VISIBLE);
                    final String bioText = post.user.getUserBio();

                    // The bio is shortened when it is longer than 70 characters or has more than
                    // two lines. For example, a 120-character single line is cut to its first 70
                    // characters, while three short lines of 20 characters keep all their text but
                    // still get the grey more suffix. The text is escaped before it is wrapped in
                    // HTML, so any markup in a bio is shown as written.
                    if (bioText.length() > 70 || bioText.split("\r\n|\r|\n").length > 2) {
                        String moreBio = bioText.substring(0, Math.min(70, bioText.length()));
                        moreBio = moreBio + "... ";
                        peopleViewHolder.bioText.setText(Html.fromHtml(Html.escapeHtml(moreBio) + "<font color='#b8b8b8'>more</font>"));
                    } else {
                        peopleViewHolder.bioText.setText(bioText);
                    }
                } else {
                    peopleViewHolder.bioText.setVisibility(View.GONE);
                }

                // Taps do nothing offline or while the activity is finishing. The icon and
                // post.user status flip first, and the request then reads the flipped value.
                peopleViewHolder.statusImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (NetworkManager.isNetworkAvailable(activity)) {
                            if (!activity.isFinishing()) {
                                if (post.user.getUserStatus().trim().equalsIgnoreCase("true")) {
                                    peopleViewHolder.statusImage.setImageResource(R.drawable.ic_profile_follow);
                                    post.user.setUserStatus("false");
                                    FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "FEED_UNFOLLOW_CLICK");
                                } else {
                                    peopleViewHolder.statusImage.setImageResource(R.drawable.ic_profile_following);
                                    post.user.setUserStatus("true");
                                    FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "FEED_FOLLOW_CLICK");
                                }

                                // The request carries the new local status (1 follow, 0 unfollow);
                                // the local status above is what keeps the icon in step.
                                profileManager.setFollowStatus(post.user.getUserId(), Boolean.parseBoolean(post.user.getUserStatus()) ? 1 : 0, false);
                            }
                        }
                    }
                });

                // The follow icon is hidden on the signed-in user's own card. The id comparison
                // ignores case.
                if (SPUtils.getUserId().equalsIgnoreCase(post.user.getUserId())) {
                    peopleViewHolder.statusImage.setVisibility(View.GONE);
                } else {
                    peopleViewHolder.statusImage.setVisibility(View.VISIBLE);
                    if (post.user.getUserStatus().equalsIgnoreCase("true")) {
                        peopleViewHolder.statusImage.setImageResource(R.drawable.ic_profile_following);
                    } else {
                        peopleViewHolder.statusImage.setImageResource(R.drawable.ic_profile_follow);
                    }
                }

                // Replaces the card's thumbnail strip with this user's post images.
                bindPostImages(peopleViewHolder, post.user);

            } else if (holder instanceof PeopleListViewHolder) {

                final PeopleListViewHolder peopleListViewHolder = (PeopleListViewHolder) holder;

                peopleListViewHolder.userId = post.user.getUserId();

                if (StringUtils.isValid(post.user.getUserName())) {
                    peopleListViewHolder.userName.setText(post.user.getUserName());
                }

                // Builds one styled line from the handle, a bullet, the places count and a
                // follower or followers label read from resources. A count of 1 or less uses the
                // singular resource.
                if (StringUtils.isValid(post.user.getUserHandle())) {

                    String userHandle = post.user.getUserHandle();
                    String place_count = post.user.placesCount + "";
                    int followersCount;
                    TextView s = peopleListViewHolder.handleText;
                    String decodedHandleName;
                    Context context = this.activity;

                    if (Utils.isNonEmptyString(place_count)) {
                        followersCount = Integer.parseInt(place_count);

                        if (followersCount <= 1) {
                            decodedHandleName = new StringBuilder(UiHelper.buildString("@", userHandle, " \u2022 ", place_count, " "))
                                    .append(context.getResources().getString(R.string.follower)).toString();
                        } else {
                            decodedHandleName = new StringBuilder(UiHelper.buildString("@", userHandle, " \u2022 ", place_count, " "))
                                    .append(context.getResources().getString(R.string.followers)).toString();
                        }
                    } else {
                        decodedHandleName = null;
                    }

                    SpannableString ss1 = new SpannableString(decodedHandleName);

                    // The span ranges assume the text starts with @ and then the handle. Index 0
                    // to handle length plus one colours @handle. The span from just after the
                    // bullet to the last space, the count, gets the colour and 85 percent size.
                    // The part from the last space to the end, the label, gets the same.
                    ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.handleNameColor)), 0, userHandle.length() + 1, 0);

                    ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.handleNameColor)),
                            decodedHandleName.indexOf("\u2022") + 1, decodedHandleName.lastIndexOf(" "), 0);
                    ss1.setSpan(new RelativeSizeSpan(0.85f), decodedHandleName.indexOf("\u2022") + 1,
                            decodedHandleName.lastIndexOf(" "), 0);

                    ss1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.handleNameColor)),
                            decodedHandleName.lastIndexOf(" "), decodedHandleName.length(), 0);
                    ss1.setSpan(new RelativeSizeSpan(0.85f), decodedHandleName.lastIndexOf(" "),
                            decodedHandleName.length(), 0);

                    s.setText(ss1);
                }

                if (StringUtils.isValid(post.user.getUserName())) {
                    peopleListViewHolder.userName.setText(post.user.getUserName());
                }

                if (StringUtils.isValid(post.user.getUserAvatar())) {
                    Utils.loadProfileImageCircle(peopleListViewHolder.userImage, post.user.getUserAvatar());
                } else {
                    peopleListViewHolder.userImage.setImageResource(R.drawable.ic_default_profile_pic);
                }

                // The user's own row gets no follow button. On other rows the button style follows
                // the stored status string, where only "true", in any case, counts as following.
                if (SPUtils.getUserId().equalsIgnoreCase(post.user.getUserId())) {
                    peopleListViewHolder.statusButton.setVisibility(View.GONE);
                } else {
                    peopleListViewHolder.statusButton.setVisibility(View.VISIBLE);
                    if (post.user.getUserStatus().equalsIgnoreCase("true")) {
                        peopleListViewHolder.statusButton.setBackgroundResource(R.drawable.border_black);
                        peopleListViewHolder.statusButton.setText("Following");
                        peopleListViewHolder.statusButton.setTextColor(ContextCompat.getColor(activity, R.color.handleNameColor));
                    } else {
                        peopleListViewHolder.statusButton.setBackgroundResource(R.drawable.rounded_rect);
                        peopleListViewHolder.statusButton.setText("Follow");
                        peopleListViewHolder.statusButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    }
                }

                peopleListViewHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (NetworkManager.isNetworkAvailable(activity)) {
                            if (!activity.isFinishing()) {
                                // The button style is flipped locally first, then the new status
                                // is sent.
                                if (post.user.getUserStatus().trim().equalsIgnoreCase("true")) {
                                    peopleListViewHolder.statusButton.setBackgroundResource(R.drawable.rounded_rect);
                                    peopleListViewHolder.statusButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                    peopleListViewHolder.statusButton.setText("Follow");

                                    post.user.setUserStatus("false");
                                    // Unlike the card branch above, this sends an explicit 0 or 1
                                    // instead of reading the status back.
                                    profileManager.setFollowStatus(post.user.getUserId(), 0, false);
                                } else {
                                    peopleListViewHolder.statusButton.setTextColor(ContextCompat.getColor(activity, R.color.handleNameColor));
                                    peopleListViewHolder.statusButton.setBackgroundResource(R.drawable.border_black);
                                    peopleListViewHolder.statusButton.setText("Following");

                                    post.user.setUserStatus("true");
                                    profileManager.setFollowStatus(post.user.getUserId(), 1, false);
                                }
                            }
                        }
                    }
                });

            } else if (holder instanceof MiniTrailViewHolder) {
                final MiniTrailViewHolder miniTrailViewHolder = (MiniTrailViewHolder) holder;

                // Mini trail posts need a tale with a non-null trail and user, because this branch
                // uses them directly.
                Tale tale = post.tale;
                Trail trail = tale.trail;
                User user = tale.user;

                if (StringUtils.isValid(trail.getName())) {
                    miniTrailViewHolder.trailNameText.setText(Utils.urlDecode(trail.getName()));
                }

                if (StringUtils.isValid(user.getUserName())) {
                    miniTrailViewHolder.userNameText.setText(String.valueOf(new StringBuilder().append("By ").append(user.getUserName()).toString()));
                }

                // Suggested trails hide the author and action areas. INVISIBLE keeps the view and
                // action areas taking up space. The own-user check below runs afterwards and sets
                // followUserText again, so that check decides this view's final visibility.
                if (post.tale.trail.autoSuggested) {
                    miniTrailViewHolder.userNameText.setText("Suggested Post");
                    miniTrailViewHolder.followUserText.setVisibility(View.GONE);
                    miniTrailViewHolder.userImage.setVisibility(View.GONE);
                    miniTrailViewHolder.viewLayout.setVisibility(View.INVISIBLE);
                    miniTrailViewHolder.actionLayout.setVisibility(View.INVISIBLE);
                } else {
                    miniTrailViewHolder.followUserText.setVisibility(View.VISIBLE);
                    miniTrailViewHolder.userImage.setVisibility(View.VISIBLE);
                    miniTrailViewHolder.viewLayout.setVisibility(View.VISIBLE);
                    miniTrailViewHolder.actionLayout.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isValid(user.getUserAvatar())) {
                    Utils.loadProfileImageCircle(miniTrailViewHolder.userImage, user.getUserAvatar());
                } else {
                    miniTrailViewHolder.userImage.setImageResource(R.drawable.ic_default_profile_pic);
                }

                // Own trails show the more menu and drop the left padding of the view count. Other
                // users' trails show the follow link only when not yet followed, and get a 20dp
                // left padding.
                if (SPUtils.isUserId(post.tale.user.getUserId())) {
                    miniTrailViewHolder.followUserText.setVisibility(View.GONE);
                    miniTrailViewHolder.moreLayout.setVisibility(View.VISIBLE);
                    miniTrailViewHolder.viewLayout.setPadding(0, 0, 0, 0);
                } else {
                    if (Boolean.parseBoolean(post.tale.user.getUserStatus())) {
                        miniTrailViewHolder.followUserText.setVisibility(View.GONE);
                    } else {
                        miniTrailViewHolder.followUserText.setVisibility(View.VISIBLE);
                    }
                    miniTrailViewHolder.moreLayout.setVisibility(View.GONE);
                    miniTrailViewHolder.viewLayout.setPadding(Utils.dpToPx(20), 0, 0, 0);
                }


                // A missing view count shows 1. Love and comment counts of zero show empty text
                // instead of 0.
                if (StringUtils.isValid(post.tale.trail.getTrailViews())) {
                    miniTrailViewHolder.viewText.setText(post.tale.trail.getTrailViews());
                } else {
                    miniTrailViewHolder.viewText.setText("1");
                }

                if (StringUtils.isValid(String.valueOf(post.tale.trail.getTrailLoves()))) {
                    if (post.tale.trail.getTrailLoves() == 0) {
                        miniTrailViewHolder.loveCountText.setText("");
                    } else {
                        miniTrailViewHolder.loveCountText.setText(String.valueOf(post.tale.trail.getTrailLoves()));
                    }
                } else {
                    miniTrailViewHolder.loveCountText.setText("");
                }
                if (StringUtils.isValid(String.valueOf(post.tale.trail.getTrailComments()))) {
                    if (post.tale.trail.getTrailComments() == 0) {
                        miniTrailViewHolder.commentCountText.setText("");
                    } else {
                        miniTrailViewHolder.commentCountText.setText(String.valueOf(post.tale.trail.getTrailComments()));
                    }
                } else {
                    miniTrailViewHolder.commentCountText.setText("");
                }

                // The love icon is chosen from the trail's love counter for the FEED style,
                // independent of the count text set above.
                Utils.setLoveIconForType(miniTrailViewHolder.loveImage, post.tale.trail.getTrailLoveCounter(), "FEED");

                // Rebuilds the horizontal thumbnail strip on a worker thread, guarded by the strip
                // token.
                loadTaleGeoChats(miniTrailViewHolder, post.tale);

                miniTrailViewHolder.userNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            FirebaseAnalyticsEvent.logEvent("Trails", "USERNAME_CLICKED");
                            postListener.openUserProfile(post.tale.user.getUserId());
                        }
                    }
                });

                miniTrailViewHolder.userImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            FirebaseAnalyticsEvent.logEvent("Trails", "USERIMAGE_CLICKED");
                            postListener.openUserProfile(post.tale.user.getUserId());
                        }
                    }
                });

                miniTrailViewHolder.trailNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (NetworkManager.isNetworkAvailable(activity)) {
                                // A trail with no posts shows a toast instead of opening the story
                                // list. A trail with posts opens at index 0.
                                if (post.tale.lanraVoArrayList.size() > 0) {
                                    FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_NAME_CLICK");
                                    Utils.openTrailStoryList(activity, post.tale.trail.getTrailId(), 0);
                                } else {
                                    Utils.showToast(activity, activity.getString(R.string.no_post_in_vlog), false, false);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });

                // Toggles the author's follow status in the model first and then sends the new
                // value. The follow link hides after following and shows again after unfollowing.
                // Any exception, such as a null status string, is caught, and state changes made
                // before it stay in place.
                miniTrailViewHolder.followUserText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (Boolean.parseBoolean(post.tale.user.getUserStatus())) {
                                post.tale.user.setUserStatus("false");
                                miniTrailViewHolder.followUserText.setVisibility(View.VISIBLE);

                                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "FEED_UNFOLLOW_CLICK");
                                FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_UNFOLLOW_CLICK");
                            } else {
                                post.tale.user.setUserStatus("true");
                                miniTrailViewHolder.followUserText.setVisibility(View.GONE);

                                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "FEED_FOLLOW_CLICK");
                                FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_FOLLOW_CLICK");
                            }

                            profileManager.setFollowStatus(post.tale.user.getUserId(), Boolean.parseBoolean(post.tale.user.getUserStatus()) ? 1 : 0, false);
                        } catch (Exception e) {

                        }
                    }
                });

                miniTrailViewHolder.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_MORE_OPTION_CLICK");
                        // The PostUtils instance is created with this adapter as listener before
                        // the static showPostOptions call. A chosen action later comes back
                        // through onPostAction with the bind-time position.
                        new PostUtils(activity, FeedAdapter.this);
                        PostUtils.showPostOptions(post.tale, position);
                    }
                });

                miniTrailViewHolder.loveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The current count and counter are read at tap time and handed to
                        // toggleLove with the trail, the row's icon and count view, and this
                        // adapter as LoveListener.
                        int trailLoves = post.tale.trail.getTrailLoves();
                        int trailLoveCounter = post.tale.trail.getTrailLoveCounter();
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            app.lanravo.util.Utils.toggleLove(activity, trailLoves, trailLoveCounter, managers,
                                    post.tale.trail, FeedAdapter.this, customSmallBang,
                                    miniTrailViewHolder.loveImage, miniTrailViewHolder.loveCountText, "FEED");
                        }
                    }
                });

                miniTrailViewHolder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // ignore taps that come within a second of the previous one
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                            return;
                        }
                        // The timestamp lives on the adapter, so a tap on another row's comment
                        // button within the same second is also ignored.
                        lastClickTime = SystemClock.elapsedRealtime();

                        if (NetworkManager.isNetworkAvailable(activity)) {
                            Utils.openComments(activity, post.tale.trail.getTrailId(), false);
                        }
                    }
                });
                miniTrailViewHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SHARE_CLICK");
                        // Shares by trail id with an empty LanraVo id. The nearby share below
                        // passes the ids the other way round.
                        new AppManager(activity).onShareClicked(post.tale.trail.getTrailId(), "", activity, "UserProfile");
                    }
                });
            } else if (holder instanceof MiniGridTrailView) {
                final MiniGridTrailView miniGridTrailView = (MiniGridTrailView) holder;
                // The grid cell keeps the tale and trail id on the holder, and its own tap handler
                // uses them.
                miniGridTrailView.tale = post.tale;
                miniGridTrailView.trailId = post.tale.trail.getTrailId();

                miniGridTrailView.miniTrailLayout.setVisibility(View.VISIBLE);
                miniGridTrailView.createTrailLayout.setVisibility(View.GONE);

                if (StringUtils.isValid(post.tale.trail.getName())) {
                    miniGridTrailView.trailNameText.setText(Utils.urlDecode(post.tale.trail.getName()));
                }

                Utils.setLoveIconForType(miniGridTrailView.loveIcon, post.tale.trail.getTrailLoveCounter(), "FEED");

                // load trail images
                if (StringUtils.isValid(post.tale.trail.getCoverImage())) {
                    // Cover loads skip both Glide's memory cache and disk cache, so each bind
                    // loads the image from its source. The placeholder shows until the image
                    // arrives, and clearOnDetach clears the request when the cell leaves the
                    // window.
                    RequestBuilder builder = Glide.with(Selravo.appContext).load(post.tale.trail.getCoverImage())
                            .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.trail_map_bg).fitCenter().skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH));
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade();
                    builder.transition(transitionOptions).into(miniGridTrailView.coverImage).clearOnDetach();
                } else {
                    miniGridTrailView.coverImage.setImageResource(R.drawable.trail_map_bg);
                }

                // Suggested trails swap the love and view counters for the suggestion badge. Only
                // non-suggested cells set the view count, showing 1 when it is missing.
                if (post.tale.trail.autoSuggested) {
                    miniGridTrailView.loveIcon.setVisibility(View.GONE);
                    miniGridTrailView.viewIcon.setVisibility(View.GONE);
                    miniGridTrailView.viewCountText.setVisibility(View.GONE);
                    miniGridTrailView.suggestIcon.setVisibility(View.VISIBLE);
                    miniGridTrailView.suggestText.setVisibility(View.VISIBLE);
                } else {
                    miniGridTrailView.loveIcon.setVisibility(View.VISIBLE);
                    miniGridTrailView.viewIcon.setVisibility(View.VISIBLE);
                    miniGridTrailView.viewCountText.setVisibility(View.VISIBLE);
                    miniGridTrailView.suggestIcon.setVisibility(View.GONE);
                    miniGridTrailView.suggestText.setVisibility(View.GONE);

                    if (StringUtils.isValid(post.tale.trail.getTrailViews())) {
                        miniGridTrailView.viewCountText.setText(post.tale.trail.getTrailViews());
                    } else {
                        miniGridTrailView.viewCountText.setText("1");
                    }
                }

                miniGridTrailView.loveIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int trailLoves = post.tale.trail.getTrailLoves();
                        int trailLoveCounter = post.tale.trail.getTrailLoveCounter();
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            // The grid cell has no count view, so a new TextView that is never
                            // attached receives the count update.
                            app.lanravo.util.Utils.toggleLove(activity, trailLoves, trailLoveCounter, managers,
                                    post.tale.trail, FeedAdapter.this, customSmallBang,
                                    miniGridTrailView.loveIcon, new TextView(activity), "FEED");
                        }
                    }
                });
            } else if (holder instanceof FollowingEmptyViewHolder) {
                // Marks the list as having no more pages. Nothing in this class sets footerEnabled
                // back to true.
                footerEnabled = false;
                showFooterMessage("");
            } else if (holder instanceof TextCardViewHolder) {
                final TextCardViewHolder textCardViewHolder = (TextCardViewHolder) holder;

                // bind card
                final SelravoCard selravoCard = post.selravoCard;

                if (StringUtils.isValid(selravoCard.text)) {
                    textCardViewHolder.cardText.setText(selravoCard.text);
                }

                // Card colours are server strings passed to Color.parseColor, which accepts forms
                // such as #RRGGBB and throws on anything else. Missing values fall back to white
                // text on the accent colour.
                if (StringUtils.isValid(selravoCard.textColor)) {
                    textCardViewHolder.cardText.setTextColor(Color.parseColor(selravoCard.textColor));
                } else {
                    textCardViewHolder.cardText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }

                if (StringUtils.isValid(selravoCard.bgColor)) {
                    textCardViewHolder.container.setBackgroundColor(Color.parseColor(selravoCard.bgColor));
                } else {
                    textCardViewHolder.container.setBackgroundColor(ContextCompat.getColor(activity, R.color.accent));
                }

                textCardViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // call api for card click
                        profileManager.recordCardClick(selravoCard.id);

                        // The event name includes the target; for example, target CREATE logs
                        // CARD_CREATE_CLICK. Targets not in the switch only record the click and
                        // log the event.
                        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "CARD_" + selravoCard.target + "_CLICK");

                        switch (selravoCard.target) {
                            case "TRAIL_VIEW":
                            case "EDUCATE":

                                // Reads a trail id and an optional start index from the card's
                                // JSON. The position must be a numeric string, because
                                // Integer.parseInt parses it. Without a valid trailId nothing
                                // opens.
                                JSONObject jsonObject = selravoCard.valueJSON;

                                String trailId = JSONUtils.getJsonString(jsonObject, "trailId");
                                String startIndex = JSONUtils.getJsonString(jsonObject, "position");

                                if (StringUtils.isValid(trailId)) {
                                    Utils.openTrailStoryList(activity, trailId, StringUtils.isValid(startIndex) ? Integer.parseInt(startIndex) : 0);
                                }
                                break;
                            case "FEEDBACK":

                                Intent intent = new Intent(activity, FeedbackActivity.class);
                                activity.startActivity(intent);
                                break;

                            case "FACEBOOK":

                                // Facebook login runs only from a BaseActivity whose
                                // callbackManager is set; otherwise the tap only records the
                                // click. The result callback is an AppManager$38 built from a new
                                // AppManager and the activity.
                                if (activity instanceof BaseActivity) {
                                    BaseActivity baseActivity = (BaseActivity) activity;
                                    if (baseActivity.callbackManager != null) {
                                        AppManager appManager = new AppManager(baseActivity);
                                        CallbackManager callbackManager = baseActivity.callbackManager;
                                        LoginManager.getInstance().logInWithReadPermissions(baseActivity,
                                                Arrays.asList("public_profile", "email", "user_photos",
                                                        "user_friends", "user_birthday"));
                                        LoginManager.getInstance().registerCallback(callbackManager,
                                                new AppManager$38(appManager, baseActivity));
                                    }
                                }

                                break;

                            case "CREATE":

                                Intent i = new Intent(activity, CreateTaleActivity.class);
                                activity.startActivity(i);
                                break;
                        }
                    }
                });
            } else if (holder instanceof NearbyFeedViewHolder) {
                final NearbyFeedViewHolder nearbyViewHolder = (NearbyFeedViewHolder) holder;

                final LanraVo lanraVo = post.lanraVo;

                // Location, distance and wish-list count are hidden when missing. A count of "0"
                // is hidden too, so the count appears only for other valid values.
                if (StringUtils.isValid(lanraVo.getCheckInLocation())) {
                    nearbyViewHolder.locationText.setText(lanraVo.getCheckInLocation());
                    nearbyViewHolder.locationText.setVisibility(View.VISIBLE);
                } else {
                    nearbyViewHolder.locationText.setVisibility(View.GONE);
                }

                if (StringUtils.isValid(lanraVo.getDistance())) {
                    nearbyViewHolder.distanceText.setText(Utils.boldFirstWord(lanraVo.getDistance(), activity));
                    nearbyViewHolder.distanceText.setVisibility(View.VISIBLE);
                } else {
                    nearbyViewHolder.distanceText.setVisibility(View.GONE);
                }

                if (StringUtils.isValid(lanraVo.getWishListCount()) && !lanraVo.getWishListCount().equalsIgnoreCase("0")) {
                    nearbyViewHolder.wishListCountText.setText(lanraVo.getWishListCount());
                    nearbyViewHolder.wishListCountText.setVisibility(View.VISIBLE);
                } else {
                    nearbyViewHolder.wishListCountText.setVisibility(View.GONE);
                }

                // isWishListAdded must not be null here. Only "true", in any case, picks the
                // tried-out icon.
                if (lanraVo.isWishListAdded().equalsIgnoreCase("true")) {
                    nearbyViewHolder.tryoutImage.setImageResource(R.drawable.ic_tried_out_nearby);
                } else {
                    nearbyViewHolder.tryoutImage.setImageResource(R.drawable.ic_try_nearby);
                }

                if (StringUtils.isValid(lanraVo.getLanraVoImage())) {
                    nearbyViewHolder.thumbImage.setVisibility(View.VISIBLE);
                    if (StringUtils.isValid(lanraVo.getLanraVoImage())) {
                        try {
                            String lanraVoImage = lanraVo.getLanraVoImage();
                            // The image field comes in two forms. When the post has a caption it
                            // is parsed as JSON with medium and mini URLs; otherwise it is a plain
                            // URL and a size query is appended. Fast connections get the medium
                            // size. If the JSON fails to parse, the image load is skipped.
                            if (StringUtils.isValid(lanraVo.getCaption())) {
                                JSONObject jsonObject = new JSONObject(lanraVoImage);
                                lanraVoImage = (Utils.isConnectionFast()) ? JSONUtils.getJsonString(jsonObject, "medium") : JSONUtils.getJsonString(jsonObject, "mini");
                            } else {
                                lanraVoImage = (Utils.isConnectionFast()) ? lanraVoImage + "?size=medium" : lanraVo.getLanraVoImage() + "?size=mini";
                            }
                            Utils.loadImageHighPriority(nearbyViewHolder.thumbImage, lanraVoImage);
                        } catch (JSONException e) {

                        }
                    }
                } else
                    nearbyViewHolder.thumbImage.setVisibility(View.GONE);

                // isVideo must not be null. Only "true" shows the video badge.
                if (lanraVo.isVideo.equalsIgnoreCase("true"))
                    nearbyViewHolder.videoIcon.setVisibility(View.VISIBLE);
                else
                    nearbyViewHolder.videoIcon.setVisibility(View.GONE);

                // Opens the post view for this LanraVo through Utils.openUserProfiles, with a
                // bundle carrying the id and the fragment name.
                nearbyViewHolder.mediaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            Bundle bun = UiHelper.createBundle("HOME_NEARBY", "HOME_NEARBY_POST_CLICK");
                            bun.putString("lanraVoId", lanraVo.getLanraVoId());
                            bun.putString("fragment", "fragment_postview");
                            Utils.openUserProfiles(activity, bun);
                        }
                    }
                });

                nearbyViewHolder.tryoutLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkManager.isNetworkAvailable(activity) && !activity.isFinishing()) {
                            // An invalid count counts as 0. A valid count must be numeric. For
                            // example, count 3 and added becomes 2 and not added, and sends 0.
                            // Count 0 and added stays 0 because of the floor. Count 3 and not
                            // added becomes 4 and added, and sends 1.
                            int addInt = StringUtils.isValid(lanraVo.getWishListCount()) ? Integer.parseInt(lanraVo.getWishListCount()) : 0;

                            if (lanraVo.isWishListAdded().trim().equalsIgnoreCase("true")) {
                                addInt = Math.max(addInt - 1, 0);
                                lanraVo.setWishListCount(String.valueOf(addInt));
                                lanraVo.setWishListAdded("false");

                                FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_TRIED_CLICK");

                                new TrailPostManagers(activity).updateWishList(lanraVo.getLanraVoId(), "0");
                            } else {
                                addInt = addInt + 1;
                                lanraVo.setWishListCount(String.valueOf(addInt));
                                lanraVo.setWishListAdded("true");

                                FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_TRY_CLICK");

                                new TrailPostManagers(activity).updateWishList(lanraVo.getLanraVoId(), "1");
                            }

                            // Visibility follows the new count, and then bindWishList rewrites the
                            // text and icon from the updated model.
                            nearbyViewHolder.wishListCountText.setVisibility(addInt > 0 ? View.VISIBLE : View.GONE);
                            bindWishList(FeedAdapter.this, lanraVo, nearbyViewHolder.wishListCountText, nearbyViewHolder.tryoutImage);
                        }
                    }
                });

                nearbyViewHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_POST_SHARE_CLICK");
                            // Shares by LanraVo id with an empty trail id.
                            new AppManager(activity).onShareClicked("", lanraVo.getLanraVoId(), activity, "Feed Nearby");
                        }
                    }
                });
            } else if (holder instanceof NearbyFeedLocationViewHolder) {
                final NearbyFeedLocationViewHolder locationViewHolder = (NearbyFeedLocationViewHolder) holder;

                // The location row uses post.title as the chosen location name. An empty title
                // shows the hint in a lighter colour with the unselected icon.
                String locationName = post.title;

                if (StringUtils.isValid(locationName)) {
                    locationViewHolder.locationText.setText(locationName);
                    locationViewHolder.locationText.setTextColor(Color.parseColor("#393b3d"));
                    locationViewHolder.locationIcon.setImageResource(R.drawable.ic_location_selected);
                } else {
                    locationViewHolder.locationText.setText(R.string.nearby_location_hint);
                    locationViewHolder.locationText.setTextColor(Color.parseColor("#C3C9D1"));
                    locationViewHolder.locationIcon.setImageResource(R.drawable.ic_location_unselected);
                }

                locationViewHolder.locationLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_LOCATION_CLICK");
                        new GoogleLocationServiceApi(activity, 103);
                    }
                });

            } else if (holder instanceof NearbyFeedCardViewHolder) {
                final NearbyFeedCardViewHolder cardViewHolder = (NearbyFeedCardViewHolder) holder;

                final LinearLayout cardLayout = cardViewHolder.cardLayout;

                final ArrayList<String> cards = post.data;

                if (cardLayout != null) {
                    // Cards are rebuilt synchronously from post.data, one JSON string per card,
                    // with categoryId, categoryImage and categoryName.
                    cardLayout.removeAllViews();
                }

                for (int i = 0; i < cards.size(); i++) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.layout_nearby_card_single, cardLayout, false);
                    ImageView interestIcon = (ImageView) view.findViewById(R.id.interestIcon);
                    TextView interestName = (TextView) view.findViewById(R.id.interestTextView);
                    ImageView featureImage = (ImageView) view.findViewById(R.id.featureImageView);

                    // The first card gets a 60-pixel left padding (raw pixels, not dp) and the
                    // feature image. The other cards hide the feature image.
                    if (i == 0) {
                        view.setPadding(60, 0, 0, 0);
                        featureImage.setVisibility(View.VISIBLE);
                    } else {
                        featureImage.setVisibility(View.GONE);
                    }

                    try {
                        JSONObject jsonObject = new JSONObject(cards.get(i));
                        final String interestId = JSONUtils.getJsonString(jsonObject, "categoryId");
                        final String interestImage = JSONUtils.getJsonString(jsonObject, "categoryImage");
                        final String interestTitle = JSONUtils.getJsonString(jsonObject, "categoryName");

                        if (StringUtils.isValid(interestImage)) {
                            Utils.loadImageHighPriority(interestIcon, interestImage);
                        }
                        if (StringUtils.isValid(interestTitle)) {
                            interestName.setText(interestTitle);
                        }

                        // A card whose JSON fails to parse keeps the inflated defaults and gets no
                        // tap handler, but is still added below.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_INTEREST_CARD_CLICK");
                                // The host opens the interest's category feed.
                                postListener.openCategoryFeed(interestId, interestTitle);
                            }
                        });
                    } catch (JSONException e) {

                    }

                    // A card is added only while the layout has no child at index i. The layout
                    // was cleared above, so each card normally lands at its own index.
                    view.setTag(cardLayout);
                    if (cardLayout != null) {
                        if (cardLayout.getChildAt(i) == null) {
                            cardLayout.addView(view);
                        } else {
                            cardLayout.removeView(view);
                        }
                    }
                }
            } else if (holder instanceof FeedViewHolder) {
                final FeedViewHolder feedViewHolder = (FeedViewHolder) holder;

                // From the own-user check on, post.tale is used without a null check, so a
                // default-type post bound here must carry a tale.
                if (post.tale != null &&
                        StringUtils.isValid(post.tale.trail.getName())) {
                    feedViewHolder.trailNameText.setText(Utils.urlDecode(post.tale.trail.getName()));
                }

                if (post.tale != null && StringUtils.isValid(post.tale.user.getUserName())) {
                    feedViewHolder.userNameText.setText(String.valueOf(new StringBuilder().append("By ").append(post.tale.user.getUserName()).toString()));
                }

                if (post.tale != null && StringUtils.isValid(post.tale.user.getUserAvatar())) {
                    Utils.loadProfileImageCircle(feedViewHolder.userImage, post.tale.user.getUserAvatar());
                } else {
                    feedViewHolder.userImage.setImageResource(R.drawable.ic_default_profile_pic);
                }

                // Follows the same own-user rules as the mini trail row: own trails get the more
                // menu and no padding; other users' trails get the follow link when not followed,
                // and 20dp padding.
                if (SPUtils.isUserId(post.tale.user.getUserId())) {
                    feedViewHolder.followUserText.setVisibility(View.GONE);
                    feedViewHolder.moreLayout.setVisibility(View.VISIBLE);
                    feedViewHolder.viewLayout.setPadding(0, 0, 0, 0);
                } else {
                    if (Boolean.parseBoolean(post.tale.user.getUserStatus())) {
                        feedViewHolder.followUserText.setVisibility(View.GONE);

                    } else {
                        feedViewHolder.followUserText.setVisibility(View.VISIBLE);
                    }
                    feedViewHolder.moreLayout.setVisibility(View.GONE);

                    feedViewHolder.viewLayout.setPadding(Utils.dpToPx(20), 0, 0, 0);
                }


                if (StringUtils.isValid(post.tale.trail.getTrailViews())) {
                    feedViewHolder.viewText.setText(post.tale.trail.getTrailViews());
                } else {
                    feedViewHolder.viewText.setText("1");
                }

                if (StringUtils.isValid(String.valueOf(post.tale.trail.getTrailLoves()))) {
                    if (post.tale.trail.getTrailLoves() == 0) {
                        feedViewHolder.likeCountText.setText("");
                    } else {
                        feedViewHolder.likeCountText.setText(String.valueOf(post.tale.trail.getTrailLoves()));
                    }
                } else {
                    feedViewHolder.likeCountText.setText("");
                }
                if (StringUtils.isValid(String.valueOf(post.tale.trail.getTrailComments()))) {
                    if (post.tale.trail.getTrailComments() == 0) {
                        feedViewHolder.commentCountText.setText("");
                    } else {
                        feedViewHolder.commentCountText.setText(String.valueOf(post.tale.trail.getTrailComments()));
                    }
                } else {
                    feedViewHolder.commentCountText.setText("");
                }

                Utils.setLoveIconForType(feedViewHolder.likeImage, post.tale.trail.getTrailLoveCounter(), "FEED");

                // Installs a new nested adapter for the tale's posts on every bind.
                bindTaleGeoChats(feedViewHolder, post.tale, position);

                feedViewHolder.followUserText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (Boolean.parseBoolean(post.tale.user.getUserStatus())) {
                                post.tale.user.setUserStatus("false");
                                feedViewHolder.followUserText.setVisibility(View.VISIBLE);

                                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "FEED_UNFOLLOW_CLICK");
                                FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_UNFOLLOW_CLICK");
                            } else {
                                post.tale.user.setUserStatus("true");
                                feedViewHolder.followUserText.setVisibility(View.GONE);

                                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "FEED_FOLLOW_CLICK");
                                FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_FOLLOW_CLICK");
                            }

                            // The follow request reads the status just toggled in the model: 1
                            // after following, 0 after unfollowing.
                            profileManager.setFollowStatus(post.tale.user.getUserId(), Boolean.parseBoolean(post.tale.user.getUserStatus()) ? 1 : 0, false);
                        } catch (Exception e) {

                        }
                    }
                });

                feedViewHolder.userNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            postListener.openUserProfile(post.tale.user.getUserId());
                            FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_USERNAME_CLICK");
                            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "POST_USERNAME_CLICK");
                        }
                    }
                });

                feedViewHolder.userImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            postListener.openUserProfile(post.tale.user.getUserId());
                            FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_USERIMAGE_CLICK");
                            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "POST_USERIMAGE_CLICK");
                        }
                    }
                });

                feedViewHolder.trailNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (NetworkManager.isNetworkAvailable(activity)) {
                                FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_TRAIL_CLICK");
                                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "TRAIL_NAME_CLICK");
                                // Unlike the mini row, a trail with no posts does nothing here and
                                // shows no toast, although both analytics events are still logged.
                                if (post.tale.lanraVoArrayList.size() > 0) {
                                    Utils.openTrailStoryList(activity, post.tale.trail.getTrailId(), 0);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });

                feedViewHolder.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            if (!activity.isFinishing()) {
                                // Options open only for the signed-in user's own trail. This
                                // matches the bind rule that shows the more layout only on those
                                // rows.
                                if (SPUtils.isUserId(post.tale.user.getUserId())) {
                                    new PostUtils(activity, FeedAdapter.this);
                                    PostUtils.showPostOptions(post.tale, position);
                                    FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "TRAIL_MORE_OPTION_CLICK");
                                    FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_MORE_OPTION_CLICK");
                                }
                            }
                        }
                    }
                });

                feedViewHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "TRAIL_SHARE_CLICK");
                            // Both branches share in the same way. Only the per-screen
                            // POST_SHARE_CLICK event is limited to other users' trails.
                            if (SPUtils.isUserId(post.tale.user.getUserId())) {
                                new AppManager(activity).onShareClicked(post.tale.trail.getTrailId(), "", activity, "Feed");
                            } else {
                                new AppManager(activity).onShareClicked(post.tale.trail.getTrailId(), "", activity, "Feed");
                                FirebaseAnalyticsEvent.logEvent(analyticsScreen, "POST_SHARE_CLICK");
                            }
                        }
                    }
                });

                feedViewHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int trailLoves = post.tale.trail.getTrailLoves();
                        int trailLoveCounter = post.tale.trail.getTrailLoveCounter();
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            app.lanravo.util.Utils.toggleLove(activity, trailLoves, trailLoveCounter, managers,
                                    post.tale.trail, FeedAdapter.this, customSmallBang,
                                    feedViewHolder.likeImage, feedViewHolder.likeCountText, "FEED");
                        }
                    }
                });

                feedViewHolder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // ignore taps that come within a second of the previous one
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                            return;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();

                        if (NetworkManager.isNetworkAvailable(activity)) {
                            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "POST_ADD_COMMENT_CLICK");
                            Utils.openComments(activity, post.tale.trail.getTrailId(), false);
                        }
                    }
                });

            } else if (holder instanceof UploadCardViewHolder) {
                // Binding the upload card rebuilds every upload row from the database, so progress
                // shown earlier is replaced by each row's stored status.
                refreshUploads();
            }
        }
    }

    /**
     * Puts one upload row into its finished state: the progress bar is hidden, the status text is
     * set, the thumbnail reloads, and the row is removed one second later. Nothing happens when
     * the id is invalid or no row has that tag. The check of remaining uploads runs right away,
     * not after the removal, so whether onUploadComplete fires depends on what the database holds
     * at this call.
     */
    public final void markUploadSuccess(final UploadModel uploadModel) throws RuntimeException {

        try {

            if (!StringUtils.isValid(uploadModel.uploadId) ||
                    uploadContainer.findViewWithTag(uploadModel.uploadId) == null) {
                return;
            }

            View view = uploadContainer.findViewWithTag(uploadModel.uploadId);

            LinearLayout inProgressLayout = (LinearLayout) view.findViewById(R.id.uploadInProgressLayout);
            RelativeLayout failedLayout = (RelativeLayout) view.findViewById(R.id.uploadFailedLayout);
            TextView uploadStatusTextView = (TextView) view.findViewById(R.id.uploadStatusTextView);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.uploadProgressBar);
            final ImageView imageView = (ImageView) view.findViewById(R.id.lanraVoImageView);
            final ImageView videoIcon = (ImageView) view.findViewById(R.id.lanraVoVideoIcon);

            inProgressLayout.setVisibility(View.VISIBLE);
            failedLayout.setVisibility(View.GONE);

            progressBar.setVisibility(View.GONE);

            uploadStatusTextView.setText("Upload successful");


            try {
                // The thumbnail comes from the local file. Video MIME types get a micro-kind frame
                // and the video badge; other types load the file as an image. A failure here also
                // skips the delayed removal, because both are in this try.
                if (uploadModel.lanraVo.type.startsWith("video/")) {
                    videoIcon.setVisibility(View.VISIBLE);
                    Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(uploadModel.lanraVo.file, MediaStore.Video.Thumbnails.MICRO_KIND);
                    Bitmap resizedThumb = Bitmap.createScaledBitmap(thumbnailBitmap, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight(), true);
                    imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), resizedThumb));
                } else {
                    videoIcon.setVisibility(View.GONE);
                    Utils.loadImageCrossFade(imageView, uploadModel.lanraVo.file);
                }

                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, normally the UI thread. The row is looked up again by tag when the
                // delay ends, so if addUploadRow replaced it meanwhile, the replacement is the row
                // removed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            uploadContainer.removeView(uploadContainer.findViewWithTag(uploadModel.uploadId));
                        } catch (NullPointerException e) {

                        }
                    }
                }, 1000);
            } catch (Exception e) {

            }


            try {
                // uploadListener is null with the four-argument constructor. This inner catch
                // keeps that case from reaching the outer one.
                if (dbHelper.getUploads().size() < 1) {
                    uploadListener.onUploadComplete();
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the failed state for one upload row and points its retry and options menus at this
     * model. An invalid id or a missing row makes it a no-op.
     */
    public final void showUploadFailed(final UploadModel uploadModel) throws RuntimeException {

        try {

            if (!StringUtils.isValid(uploadModel.uploadId) ||
                    uploadContainer.findViewWithTag(uploadModel.uploadId) == null) {
                return;
            }

            View view = uploadContainer.findViewWithTag(uploadModel.uploadId);

            LinearLayout inProgressLayout = (LinearLayout) view.findViewById(R.id.uploadInProgressLayout);
            RelativeLayout failedLayout = (RelativeLayout) view.findViewById(R.id.uploadFailedLayout);

            final ImageView imageView = (ImageView) view.findViewById(R.id.lanraVoImageView);

            final ImageView retryMenu = (ImageView) view.findViewById(R.id.uploadRetryMenu);
            final ImageView optionMenu = (ImageView) view.findViewById(R.id.uploadOptionMenu);
            final ImageView videoIcon = (ImageView) view.findViewById(R.id.lanraVoVideoIcon);

            inProgressLayout.setVisibility(View.GONE);
            failedLayout.setVisibility(View.VISIBLE);

            try {
                if (uploadModel.lanraVo.type.startsWith("video/")) {
                    videoIcon.setVisibility(View.VISIBLE);
                    Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(uploadModel.lanraVo.file, MediaStore.Video.Thumbnails.MICRO_KIND);

                    Bitmap resizedThumb = Bitmap.createScaledBitmap(thumbnailBitmap, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight(), true);
                    imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), resizedThumb));
                } else {
                    videoIcon.setVisibility(View.GONE);
                    Utils.loadImageCrossFade(imageView, uploadModel.lanraVo.file);
                }
            } catch (Exception e) {

            }

            retryMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    retryUpload(FeedAdapter.this, uploadModel);
                }
            });

            optionMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showUploadOptions(FeedAdapter.this, uploadModel);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Returns early while refreshUploads is rebuilding rows, for an invalid id, or when no row has
     * this tag. On API level N and later the two-argument setProgress animates the bar.
     */
    public final void updateUploadProgress(UploadModel uploadModel, int progress, String statusText) throws RuntimeException {

        try {

            if (isUploading || !StringUtils.isValid(uploadModel.uploadId) ||
                    uploadContainer.findViewWithTag(uploadModel.uploadId) == null) {
                return;
            }

            View view = uploadContainer.findViewWithTag(uploadModel.uploadId);

            LinearLayout inProgressLayout = (LinearLayout) view.findViewById(R.id.uploadInProgressLayout);
            RelativeLayout failedLayout = (RelativeLayout) view.findViewById(R.id.uploadFailedLayout);

            TextView uploadStatusTextView = (TextView) view.findViewById(R.id.uploadStatusTextView);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.uploadProgressBar);


            inProgressLayout.setVisibility(View.VISIBLE);
            failedLayout.setVisibility(View.GONE);

            uploadStatusTextView.setText(statusText);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(progress, true);
            } else {
                progressBar.setProgress(progress);
            }

            // A progress report for an upload whose model still says FAILED or FAILED_UPLOADING
            // sets its stored status to UPLOADING, so the next refreshUploads shows it in
            // progress. The model's own status field is not changed.
            if (uploadModel.status.equalsIgnoreCase("FAILED") ||
                    uploadModel.status.equalsIgnoreCase("FAILED_UPLOADING")) {
                dbHelper.updateUploadStatus(uploadModel.uploadId, "UPLOADING");
            }

        } catch (Exception e) {

        }
    }

    /**
     * Builds a fresh in-progress row tagged with the uploadId and puts it in the container. The
     * tag is set before the lookup below, but the new row is not a child yet, so findViewWithTag
     * can only find an older row with the same id.
     */
    public final void addUploadRow(UploadModel uploadModel) throws RuntimeException {

        try {

            if (!StringUtils.isValid(uploadModel.uploadId)) {
                return;
            }

            View view = LayoutInflater.from(activity).inflate(R.layout.layout_upload_row, uploadContainer, false);

            LinearLayout inProgressLayout = (LinearLayout) view.findViewById(R.id.uploadInProgressLayout);
            RelativeLayout failedLayout = (RelativeLayout) view.findViewById(R.id.uploadFailedLayout);
            ImageView imageView = (ImageView) view.findViewById(R.id.lanraVoImageView);
            final ImageView videoIcon = (ImageView) view.findViewById(R.id.lanraVoVideoIcon);

            view.setTag(uploadModel.uploadId);

            inProgressLayout.setVisibility(View.VISIBLE);
            failedLayout.setVisibility(View.GONE);

            try {
                if (uploadModel.lanraVo.type.startsWith("video/")) {
                    videoIcon.setVisibility(View.VISIBLE);
                    Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(uploadModel.lanraVo.file, MediaStore.Video.Thumbnails.MICRO_KIND);

                    Bitmap resizedThumb = Bitmap.createScaledBitmap(thumbnailBitmap, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight(), true);
                    imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), resizedThumb));
                } else {
                    videoIcon.setVisibility(View.GONE);
                    Utils.loadImageCrossFade(imageView, uploadModel.lanraVo.file);
                }
            } catch (Exception e) {

            }

            // a row for this upload already exists: replace it at the same position
            if (uploadContainer.findViewWithTag(uploadModel.uploadId) != null) {
                // For example, an old row at index 2 is removed and the new one is inserted at
                // index 2, so the other rows keep their order.
                int viewPosition = uploadContainer.indexOfChild(uploadContainer.findViewWithTag(uploadModel.uploadId));

                uploadContainer.removeViewAt(viewPosition);
                uploadContainer.addView(view, viewPosition);
            } else {
                uploadContainer.addView(view);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fills a horizontal avatar strip with at most 15 rows, built from JSON strings holding img
     * and isFollowing. The layout is cleared and a new token stored on the calling thread.
     * Inflation, sizing and alpha run on a worker thread, and each row is added in its own
     * UI-thread post only if the token is still current.
     */
    public final void bindFollowingRows(final LinearLayout linearLayout, final ArrayList<String> stringArrayList, final int type) {

        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }

        final Object bindToken = new Object();
        // A later bind of the same layout replaces this token, so rows still queued from this bind
        // are dropped. The map holds its layout keys weakly, so it does not keep discarded views
        // alive.
        stripTokens.put(linearLayout, bindToken);

        new Thread(new Runnable() {
            @Override
            @SuppressLint("Range")
            public void run() {

                int si = Utils.dpToPx(40);
                float n = 1.1f;

                // For example, 20 strings give 15 rows, and an empty list gives none, leaving the
                // strip empty.
                int count = stringArrayList.size() > 15 ? 15 : stringArrayList.size();
                for (int i = 0; i < count; i++) {
                    final View view = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_following_row, linearLayout, false);
                    final ImageView userImage = (ImageView) view.findViewById(R.id.userImageView);
                    final ImageView plusImage = (ImageView) view.findViewById(R.id.plusImageView);

                    // If a string is not valid JSON, its row keeps status true and an empty photo
                    // URL.
                    boolean status = true;
                    String userPhoto = "";

                    try {
                        JSONObject jsonObject = new JSONObject(stringArrayList.get(i));

                        if (type == followingType || type == followPeopleType) {
                            userPhoto = JSONUtils.getJsonString(jsonObject, "img");
                        } else {
                            userPhoto = JSONUtils.getJsonString(jsonObject, "img") + "?size=mini";
                        }

                        status = JSONUtils.getJsonBoolean(jsonObject, "isFollowing");
                    } catch (JSONException e) {

                    }

                    final String imageurl = userPhoto;

                    // each following avatar is slightly narrower and fainter than the previous one
                    si -= Utils.dpToPx(1);
                    // Row widths run 39dp, 38dp, 37dp and so on. The alpha runs 1.0, 0.9, 0.8 and
                    // so on, down to a floor of 0.3 from the eighth row.
                    n = Math.max(n - 0.1f, 0.3f);
                    // Each row is si wide and 40dp tall, with a 3-pixel right margin.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(si, Utils.dpToPx(40));
                    params.setMargins(0, 0, 3, 0);
                    view.setLayoutParams(params);

                    // On following and follow-people strips, followed users show at alpha n with
                    // no plus badge. Other users are dimmed to 0.4, and their plus badge uses n
                    // minus 0.2; for example, an unfollowed third row (n is 0.8) gets a 0.6 badge.
                    // Nearby strips never show the badge.
                    if (type == followingType || type == followPeopleType) {
                        if (status) {
                            plusImage.setVisibility(View.GONE);
                            plusImage.setImageResource(R.drawable.ic_plus_black);
                            userImage.setAlpha(n);
                        } else {
                            plusImage.setVisibility(View.VISIBLE);
                            userImage.setAlpha(0.4f);
                            plusImage.setAlpha((n - 0.2f));
                        }
                    } else {
                        plusImage.setVisibility(View.GONE);
                        userImage.setAlpha(n);
                    }

                    // Load priority follows the row index: rows 1 to 4 are IMMEDIATE, rows 5 to 7
                    // HIGH, and row 0 plus rows 8 and up NORMAL. All use the RESOURCE disk cache
                    // strategy.
                    if (i > 0 && i <= 4) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.loadImageWithCache(userImage, imageurl, Priority.IMMEDIATE, DiskCacheStrategy.RESOURCE);
                            }
                        });
                    } else if (i > 4 && i <= 7) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.loadImageWithCache(userImage, imageurl, Priority.HIGH, DiskCacheStrategy.RESOURCE);
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.loadImageWithCache(userImage, imageurl, Priority.NORMAL, DiskCacheStrategy.RESOURCE);
                            }
                        });
                    }


                    view.setTag(linearLayout);

                    final int finalI1 = i;
                    // Posts run in order. With the layout cleared at the start, row i finds index
                    // i empty and is appended. If a child already sits at index i, the new row is
                    // not added.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (linearLayout != null && stripTokens.get(linearLayout) == bindToken) {
                                if (linearLayout.getChildAt(finalI1) == null) {
                                    linearLayout.addView(view);
                                } else {
                                    linearLayout.removeView(view);
                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Updates the footer only if a footer holder exists. Offline, it shows the no-connection text
     * instead of msg.
     */
    public void showFooterMessage(String msg) {
        if (footerProgress != null) {
            footerProgress.setVisibility(View.GONE);
            if (NetworkManager.isNetworkAvailable(activity)) {
                footerText.setText(msg);
            } else {
                footerText.setText(activity.getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Builds influencer cards synchronously from JSON strings with userId, userAvatar, userName,
     * placesCount and status. A card whose JSON fails to parse is skipped.
     */
    public final void bindInfluencers(LinearLayout linearLayout, ArrayList<String> stringArrayList) {

        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }

        for (int i = 0; i < stringArrayList.size(); i++) {

            try {
                final View view = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_influencer_user_row, linearLayout, false);
                ImageView userImage;
                TextView userName;
                TextView placesCount;
                final TextView status;

                userImage = (ImageView) view.findViewById(R.id.userImageView);
                userName = (TextView) view.findViewById(app.selravo.R.id.userNameTextView);
                placesCount = (TextView) view.findViewById(R.id.userPlacesTextView);
                status = (TextView) view.findViewById(R.id.userStatusTextView);


                // Edge padding: the first card gets 20dp on the left and 10dp on the right, and
                // the last card 20dp on the right. With a single card, only the first rule
                // applies.
                if (i == 0) {
                    view.setPadding(Utils.dpToPx(20), 0, Utils.dpToPx(10), 0);
                } else if (i == stringArrayList.size() - 1) {
                    view.setPadding(0, 0, Utils.dpToPx(20), 0);
                }

                String userId = "", userAvatar = "", userNameText = "", userPlacesCount = "", userStatus = "";

                JSONObject jsonObject = new JSONObject(stringArrayList.get(i));

                userId = JSONUtils.getJsonString(jsonObject, "userId");
                userAvatar = JSONUtils.getJsonString(jsonObject, "userAvatar");
                userNameText = JSONUtils.getJsonString(jsonObject, "userName");
                userPlacesCount = JSONUtils.getJsonString(jsonObject, "placesCount");
                userStatus = JSONUtils.getJsonString(jsonObject, "status");

                if (StringUtils.isValid(userAvatar)) {
                    Utils.loadProfileImageCircle(userImage, userAvatar);
                }

                if (StringUtils.isValid(userNameText)) {
                    userName.setText(userNameText);
                }

                // placesCount must be numeric. The label is "Place" up to 1 and "Places"
                // above.
                if (StringUtils.isValid(userPlacesCount)) {
                    if (Integer.parseInt(userPlacesCount) <= 1) {
                        placesCount.setText(String.valueOf(userPlacesCount + " Place"));
                    } else {
                        placesCount.setText(String.valueOf(userPlacesCount + " Places"));
                    }
                }

                // The status button appears only for other users who have a status value. Only
                // "false" gets a tap handler, so a card bound as Following cannot be toggled here.
                if (userId.equalsIgnoreCase(SPUtils.getUserId())) {
                    status.setVisibility(View.GONE);
                } else if (StringUtils.isValid(userStatus)) {
                    status.setVisibility(View.VISIBLE);
                    if (userStatus.equalsIgnoreCase("true")) {
                        status.setText("Following");

                        status.setBackground(activity.getDrawable(R.drawable.rounded_influencer_button_inactive));
                    } else if (userStatus.equalsIgnoreCase("false")) {
                        status.setText("Follow");
                        status.setBackground(activity.getDrawable(R.drawable.rounded_influencer_button_active));

                        final String finalUserId1 = userId;
                        status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkManager.isNetworkAvailable(activity)) {
                                    if (!activity.isFinishing()) {
                                        // The button's own text holds the state. A tap flips it,
                                        // then sends 1 if it now reads Following and 0 otherwise.
                                        if (status.getText().toString().equalsIgnoreCase("Following")) {
                                            status.setText("Follow");
                                            status.setBackground(activity.getDrawable(R.drawable.rounded_influencer_button_active));

                                            FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "FEED_UNFOLLOW_CLICK");
                                        } else {
                                            status.setText("Following");
                                            status.setBackground(activity.getDrawable(R.drawable.rounded_influencer_button_inactive));

                                            FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "FEED_FOLLOW_CLICK");
                                        }

                                        profileManager.setFollowStatus(finalUserId1, status.getText().toString().equalsIgnoreCase("Following") ? 1 : 0, false);
                                    }
                                }
                            }
                        });
                    }
                }


                // A tap anywhere else on the card opens this user's profile when online.
                final String finalUserId = userId;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkManager.isNetworkAvailable(activity)) {
                            postListener.openUserProfile(finalUserId);
                        }
                    }
                });

                view.setTag(linearLayout);
                if (linearLayout != null) {
                    if (linearLayout.getChildAt(i) == null) {
                        linearLayout.addView(view);
                    } else {
                        linearLayout.removeView(view);
                    }
                }
            } catch (JSONException e) {

            }
        }
    }

    /**
     * Shows the user's post images as 80dp squares in postLayout, or hides the layout when the
     * array is empty. Entries that cannot be read from the array are skipped.
     */
    public final void bindPostImages(PeopleViewHolder holder, User user) {
        if (user.postImageArray.length() > 0) {
            holder.postLayout.setVisibility(View.VISIBLE);
            if (holder.postLayout != null) {
                holder.postLayout.removeAllViews();
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dpToPx(80), Utils.dpToPx(80));

            for (int i = 0; i < user.postImageArray.length(); i++) {
                try {
                    String postImage = user.postImageArray.getString(i);
                    if (i < user.postImageArray.length() - 1) {
                        params.setMargins(0, 0, Utils.dpToPx(5), 0);
                    }
                    ImageView view = new ImageView(activity);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setLayoutParams(params);
                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.bar_color));

                    if (StringUtils.isValid(postImage)) {
                        Utils.loadPlaceholderImage(view, postImage);
                    }

                    view.setTag(holder.postLayout);
                    if (holder.postLayout.getChildAt(i) == null) {
                        holder.postLayout.addView(view);
                    } else {
                        holder.postLayout.removeView(view);
                    }
                } catch (JSONException e) {

                }
            }
        } else {
            holder.postLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the mini trail strip with one 100dp thumbnail per post, 4dp apart, with no margin
     * after the last. The views are made on a worker thread; loading the image and adding the view
     * happen in a UI-thread post that first checks this layout's bind token.
     */
    public final void loadTaleGeoChats(final MiniTrailViewHolder miniTrailViewHolder, final Tale tale) {
        if (miniTrailViewHolder.postLayout != null) {
            miniTrailViewHolder.postLayout.removeAllViews();
        }

        final Object bindToken = new Object();
        stripTokens.put(miniTrailViewHolder.postLayout, bindToken);

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tale.lanraVoArrayList.size(); i++) {
                    LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(Utils.dpToPx(100), Utils.dpToPx(100));

                    if (i < tale.lanraVoArrayList.size() - 1) {
                        ivParams.setMargins(0, 0, Utils.dpToPx(4), 0);
                    } else {
                        ivParams.setMargins(0, 0, 0, 0);
                    }

                    final ImageView miniTrailImage = new ImageView(activity);

                    miniTrailImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    miniTrailImage.setLayoutParams(ivParams);
                    miniTrailImage.setBackgroundColor(ContextCompat.getColor(activity, R.color.bar_color));
                    miniTrailImage.setTag(miniTrailViewHolder.postLayout);

                    final int finalI = i;
                    // Tapping thumbnail i opens the trail's story list at index i.
                    miniTrailImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.openTrailStoryList(activity, tale.trail.getTrailId(), finalI);
                        }
                    });

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (stripTokens.get(miniTrailViewHolder.postLayout) != bindToken) {
                                return;
                            }
                            String image = tale.lanraVoArrayList.get(finalI).getLanraVoImage();
                            if (StringUtils.isValid(image)) {
                                Utils.loadPlaceholderImage(miniTrailImage, image);
                            }

                            if (miniTrailViewHolder.postLayout.getChildAt(finalI) == null) {
                                miniTrailViewHolder.postLayout.addView(miniTrailImage);
                            } else {
                                miniTrailViewHolder.postLayout.removeView(miniTrailImage);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Gives the nested recycler a new LanraVoListAdapter for the tale's posts, passing this
     * adapter, the PostListener and the analytics screen. It then jumps to tale.defaultPosition
     * without animation.
     */
    public final void bindTaleGeoChats(final FeedViewHolder feedViewHolder, final Tale tale, int position) {

        final LanraVoListAdapter adapter = new LanraVoListAdapter(activity,
                tale.lanraVoArrayList, tale, position, this, postListener, analyticsScreen, tale.defaultPosition);
        feedViewHolder.postRecycler.setAdapter(adapter);
        feedViewHolder.postRecycler.scrollToPosition(tale.defaultPosition);
    }

    /**
     * Rebuilds every upload row from the database. isUploading stays true during the rebuild so
     * progress updates wait. Each row is tagged with its uploadId, which is how the other upload
     * methods find it later.
     */
    public final void refreshUploads() {

        try {
            isUploading = true;
            final ArrayList<UploadModel> uploads = dbHelper.getUploads();

            // clean upload container before add
            if (uploadContainer != null) {
                uploadContainer.removeAllViews();
            }

            for (int i = 0; i < uploads.size(); i++) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_upload_row, uploadContainer, false);

                final LinearLayout inProgressLayout = (LinearLayout) view.findViewById(R.id.uploadInProgressLayout);
                final RelativeLayout failedLayout = (RelativeLayout) view.findViewById(R.id.uploadFailedLayout);
                final ImageView imageView = (ImageView) view.findViewById(R.id.lanraVoImageView);

                final ImageView retryMenu = (ImageView) view.findViewById(R.id.uploadRetryMenu);
                final ImageView optionMenu = (ImageView) view.findViewById(R.id.uploadOptionMenu);

                final ImageView videoIcon = (ImageView) view.findViewById(R.id.lanraVoVideoIcon);

                final int position = i;

                view.setTag(uploads.get(i).uploadId);

                // PENDING, PROCESSING_COMPLETED and UPLOADING show the in-progress layout. FAILED
                // and FAILED_UPLOADING show the failed layout with retry and options. Any other
                // status keeps the layout as inflated and gets no menu handlers.
                switch (uploads.get(i).status) {
                    case "PENDING":
                    case "PROCESSING_COMPLETED":
                    case "UPLOADING":
                        inProgressLayout.setVisibility(View.VISIBLE);
                        failedLayout.setVisibility(View.GONE);
                        break;
                    case "FAILED":
                    case "FAILED_UPLOADING":
                        inProgressLayout.setVisibility(View.GONE);
                        failedLayout.setVisibility(View.VISIBLE);

                        retryMenu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The handler reads uploads.get(position) from this rebuild's
                                // list, so it acts on the model as loaded at that time.
                                retryUpload(FeedAdapter.this, uploads.get(position));
                            }
                        });

                        optionMenu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showUploadOptions(FeedAdapter.this, uploads.get(position));
                            }
                        });
                        break;
                }

                try {
                    if (uploads.get(i).lanraVo.type.startsWith("video/")) {
                        videoIcon.setVisibility(View.VISIBLE);
                        Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(uploads.get(i).lanraVo.file, MediaStore.Video.Thumbnails.MICRO_KIND);

                        Bitmap resizedThumb = Bitmap.createScaledBitmap(thumbnailBitmap, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight(), true);
                        imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), resizedThumb));
                    } else {
                        videoIcon.setVisibility(View.GONE);
                        Utils.loadImageCrossFade(imageView, uploads.get(i).lanraVo.file);
                    }
                } catch (Exception e) {

                }

                // The container was cleared above, so row i normally finds index i empty and is
                // appended.
                if (uploadContainer.getChildAt(i) == null) {
                    uploadContainer.addView(view);
                } else {
                    uploadContainer.removeView(view);
                }
            }

            isUploading = false;
        } catch (Exception e) {

        }
    }

    /**
     * Adds one footer item when pagination is set. A null list gives 0 items, so there is no
     * footer either.
     */
    @Override
    public int getItemCount() {
        if (pagination != null) {
            return posts != null ? posts.size() + 1 : 0;
        } else {
            return posts != null ? posts.size() : 0;
        }
    }

    /**
     * Love callbacks from LanraVoManagers are accepted and ignored; the toggle has already updated
     * the row.
     */
    @Override
    public void onLoveChanged(int type, String trailId, Trail trail) {

    }

    /**
     * Ignored in the same way as onLoveChanged.
     */
    @Override
    public void onLoveRemoved(int type, String trailId, Trail trail) {

    }

    /**
     * Its only job is to give its row container to the adapter's uploadContainer field, which
     * every upload method relies on.
     */
    public class UploadCardViewHolder extends RecyclerView.ViewHolder {

        public UploadCardViewHolder(View itemView) {
            super(itemView);

            uploadContainer = (LinearLayout) itemView.findViewById(R.id.uploadLinearLayout);
        }
    }

    /**
     * Holder for nearby post rows. All data and tap handlers are set in onBindViewHolder.
     */
    public class NearbyFeedViewHolder extends RecyclerView.ViewHolder {

        public CardView mediaLayout;
        public ImageView thumbImage;
        public ImageView videoIcon;
        public TextView locationText;
        public TextView distanceText;
        public LinearLayout shareLayout;
        public LinearLayout tryoutLayout;
        public ImageView tryoutImage;
        public TextView wishListCountText;


        public NearbyFeedViewHolder(View itemView) {
            super(itemView);

            mediaLayout = (CardView) itemView.findViewById(R.id.mediaLayout);
            tryoutImage = (ImageView) itemView.findViewById(R.id.tryoutImageView);
            videoIcon = (ImageView) itemView.findViewById(R.id.lanraVoVideoIcon);

            thumbImage = (ImageView) itemView.findViewById(R.id.thumbImageView);
            locationText = (TextView) itemView.findViewById(R.id.locationTextView);
            distanceText = (TextView) itemView.findViewById(R.id.distanceTextView);

            ImageView shareImage = (ImageView) itemView.findViewById(R.id.shareImageView);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.shareImageViewLayout);

            tryoutLayout = (LinearLayout) itemView.findViewById(R.id.tryoutLayout);
            wishListCountText = (TextView) itemView.findViewById(R.id.wishListCountTextView);
        }
    }

    public class NearbyFeedCardViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout cardLayout;

        public NearbyFeedCardViewHolder(View itemView) {
            super(itemView);

            cardLayout = (LinearLayout) itemView.findViewById(R.id.nearbyCardLinearLayout);
        }


    }

    public class NearbyFeedLocationViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout locationLayout;
        public ImageView locationIcon;
        public TextView locationText;

        public NearbyFeedLocationViewHolder(View itemView) {
            super(itemView);

            locationLayout = (LinearLayout) itemView.findViewById(R.id.nearbyCurrentLocationLayout);
            locationIcon = (ImageView) itemView.findViewById(R.id.nearbyCurrentLocationImageView);
            locationText = (TextView) itemView.findViewById(R.id.nearbyCurrentLocationTextView);
        }
    }

    public class TextCardViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public TextView cardText;

        public TextCardViewHolder(View itemView) {
            super(itemView);
            container = itemView;
            cardText = (TextView) itemView.findViewById(R.id.cardTextView);
        }
    }

    public class InfluenceViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout influencerLayout;

        public InfluenceViewHolder(View itemView) {
            super(itemView);

            influencerLayout = (LinearLayout) itemView.findViewById(R.id.influencerLinearLayout);
        }
    }

    /**
     * The whole invite row is the tap target. It logs two events and starts the invite flow.
     */
    public class InviteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public InviteViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "INVITE_CLICK");
            FirebaseAnalyticsEvent.logEvent(analyticsScreen, "INVITE_CLICK");
            Utils.inviteFriends(activity);
        }
    }

    /**
     * userId is set on every bind, so a row tap opens whichever user is currently bound.
     */
    public class PeopleListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public String userId;
        public ImageView userImage;
        public TextView userName;
        public TextView handleText;
        public TextView statusButton;

        public PeopleListViewHolder(View itemView) {
            super(itemView);

            userImage = (ImageView) itemView.findViewById(app.selravo.R.id.userImageImageView);
            userName = (TextView) itemView.findViewById(app.selravo.R.id.userNameTextView);
            handleText = (TextView) itemView.findViewById(R.id.userHandleNameTextView);
            statusButton = (TextView) itemView.findViewById(R.id.statusButton);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (NetworkManager.isNetworkAvailable(activity)) {
                postListener.openUserProfile(userId);
            }
        }
    }

    /**
     * Tapping the empty-following row opens the people-to-follow screen. Binding it also stops
     * paging.
     */
    public class FollowingEmptyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FollowingEmptyViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            postListener.openPeopleFollow();
        }
    }

    /**
     * Both the view-more link and the whole row use this listener, but only the view-more link
     * acts. Strip taps are handled by the listener set on bind.
     */
    public class FollowPeopleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout userLayout;
        public LinearLayout viewMoreLayout;

        public FollowPeopleViewHolder(View view) {
            super(view);

            userLayout = (LinearLayout) view.findViewById(R.id.userLinearLayout);
            viewMoreLayout = (LinearLayout) view.findViewById(R.id.viewMoreLayout);


            viewMoreLayout.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == viewMoreLayout) {
                postListener.openPeopleFollow();
            }
        }
    }

    /**
     * Grid cell used for miniTrailType when useGridTrail is true. The create-trail layout is
     * hidden on every bind.
     */
    public class MiniGridTrailView extends RecyclerView.ViewHolder implements View.OnClickListener {
        public String trailId;
        public Tale tale;
        public RelativeLayout createTrailLayout;
        public RelativeLayout miniTrailLayout;
        public TextView trailNameText;
        public ImageView coverImage;
        public ImageView loveIcon;
        public ImageView viewIcon;
        public TextView viewCountText;
        public ImageView suggestIcon;
        public TextView suggestText;

        public MiniGridTrailView(final View itemView) {
            super(itemView);

            createTrailLayout = (RelativeLayout) itemView.findViewById(R.id.createNewTrailLayout);
            miniTrailLayout = (RelativeLayout) itemView.findViewById(R.id.miniTrailLayout);


            trailNameText = (TextView) itemView.findViewById(R.id.trailNameTextView);
            coverImage = (ImageView) itemView.findViewById(R.id.trailCoverImageView);

            loveIcon = (ImageView) itemView.findViewById(R.id.trailMiniLoveImageView);
            viewIcon = (ImageView) itemView.findViewById(R.id.trailViewIconImageView);
            viewCountText = (TextView) itemView.findViewById(R.id.trailViewCountTextView);
            suggestIcon = (ImageView) itemView.findViewById(R.id.trailSuggestImageView);
            suggestText = (TextView) itemView.findViewById(R.id.trailSuggestTextView);

            itemView.setOnClickListener(this);
        }

        /**
         * Needs a valid trailId and a network. A trail with posts opens its story list at index 0;
         * an empty trail opens CreateTaleActivity with the trailId extra.
         */
        @Override
        public void onClick(View v) {
            if (StringUtils.isValid(trailId) &&
                    NetworkManager.isNetworkAvailable(activity)) {
                if (tale.lanraVoArrayList.size() > 0) {
                    FirebaseAnalyticsEvent.logEvent("Trails", "GRID_TRAIL_VIEW");
                    Utils.openTrailStoryList(activity, trailId, 0);
                } else {
                    Intent intent = new Intent(activity, CreateTaleActivity.class);
                    intent.putExtra("trailId", trailId);
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * List-style mini trail row. The whole row registers a click listener that does nothing, so
     * taps act only through the listeners set on bind.
     */
    public class MiniTrailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View itemView;
        public TextView trailNameText;
        public TextView viewText;
        public TextView userNameText;
        public TextView followUserText;
        public TextView loveCountText;
        public TextView commentCountText;
        public ImageView userImage;
        public ImageView loveImage;
        public LinearLayout postLayout;
        public LinearLayout loveLayout;
        public LinearLayout commentLayout;
        public LinearLayout shareLayout;
        public RelativeLayout moreLayout;
        public LinearLayout viewLayout;
        public LinearLayout actionLayout;
        public HorizontalScrollView horizontalScroll;

        public MiniTrailViewHolder(final View itemView) {
            super(itemView);

            this.itemView = itemView;

            trailNameText = (TextView) itemView.findViewById(R.id.trailNameTextView);
            viewText = (TextView) itemView.findViewById(R.id.miniTrailViewTextView);

            userNameText = (TextView) itemView.findViewById(app.selravo.R.id.userNameTextView);
            followUserText = (TextView) itemView.findViewById(R.id.followUserTextView);

            loveCountText = (TextView) itemView.findViewById(R.id.miniTrailLoveCountTextView);
            commentCountText = (TextView) itemView.findViewById(R.id.miniTrailCommentCountTextView);

            userImage = (ImageView) itemView.findViewById(R.id.userImageView);
            loveImage = (ImageView) itemView.findViewById(R.id.miniTrailLoveImage);
            postLayout = (LinearLayout) itemView.findViewById(R.id.postLinearLayout);

            loveLayout = (LinearLayout) itemView.findViewById(R.id.miniTrailLoveLayout);
            commentLayout = (LinearLayout) itemView.findViewById(R.id.miniTrailCommentLayout);
            shareLayout = (LinearLayout) itemView.findViewById(R.id.miniTrailShareLayout);
            moreLayout = (RelativeLayout) itemView.findViewById(R.id.miniTrailMoreLayout);
            viewLayout = (LinearLayout) itemView.findViewById(R.id.miniTrailViewLayout);
            actionLayout = (LinearLayout) itemView.findViewById(R.id.miniTrailActionLayout);
            horizontalScroll = (HorizontalScrollView) itemView.findViewById(R.id.horizontalLayout);
            horizontalScroll.setSmoothScrollingEnabled(false);

            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Card for a suggested user, with follow icon, bio and post images. The row tap opens the
     * profile of the bound userId when online.
     */
    public class PeopleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public String userId;
        public CircleImageView userImage;
        public TextView userName;
        public TextView handleText;
        public TextView placesText;
        public TextView bioText;
        public ImageView statusImage;
        public LinearLayout postLayout;

        public PeopleViewHolder(View view) {
            super(view);

            userImage = (CircleImageView) view.findViewById(R.id.userImageView);
            userName = (TextView) view.findViewById(app.selravo.R.id.userNameTextView);
            handleText = (TextView) view.findViewById(R.id.userHandleNameTextView);
            placesText = (TextView) view.findViewById(R.id.userPlacesTextView);
            bioText = (TextView) view.findViewById(R.id.userBioTextView);
            statusImage = (ImageView) view.findViewById(R.id.userStatusImageView);
            postLayout = (LinearLayout) view.findViewById(R.id.postLinearLayout);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (NetworkManager.isNetworkAvailable(activity)) {

                // App Log
                FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "USER_PROFILE_CLICK");

                postListener.openUserProfile(userId);
            }
        }
    }

    /**
     * Each footer holder overwrites the adapter's footerProgress and footerText, so those fields
     * point at the most recently created footer.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);

            footerProgress = (ProgressBar) view.findViewById(R.id.progressBar);
            footerProgress.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
            footerText = (TextView) view.findViewById(R.id.footerTextView);
        }
    }

    /**
     * The row registers an empty click handler. The strip's own listener, set on bind, does the
     * navigation.
     */
    public class NearbyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout nearbyLayout;

        public NearbyViewHolder(View itemView) {
            super(itemView);

            nearbyLayout = (LinearLayout) itemView.findViewById(R.id.nearbyLinearLayout);


            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Title rows only show post.title; their click handler does nothing.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.titleTextView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * The follow icon and the follow layout open the people-to-follow screen. Taps elsewhere on
     * the row do nothing here.
     */
    public class FollowingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout followingLayout;
        public ImageView followUserImage;
        public LinearLayout followLayout;

        public FollowingViewHolder(View itemView) {
            super(itemView);

            followingLayout = (LinearLayout) itemView.findViewById(R.id.followingLinearLayout);
            followUserImage = (ImageView) itemView.findViewById(R.id.followUserImageView);
            followLayout = (LinearLayout) itemView.findViewById(R.id.followLayout);


            itemView.setOnClickListener(this);
            followUserImage.setOnClickListener(this);
            followLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == followLayout || v == followUserImage) {
                FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "PYMF_CLICK");
                postListener.openPeopleFollow();
            }
        }
    }

    /**
     * Holds the default trail card. The nested post recycler is set up once here: horizontal, not
     * focusable, no nested scrolling, fixed size. Its adapter is replaced on every bind.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        public TextView trailNameText;
        public TextView userNameText;
        public TextView followUserText;
        public CircleImageView userImage;
        public SnappyRecyclerView postRecycler;
        public LinearLayout shareLayout;
        public LinearLayout likeLayout;
        public LinearLayout commentLayout;
        public RelativeLayout moreLayout;
        public ImageView likeImage;
        public TextView likeCountText;
        public TextView commentCountText;
        public LinearLayout viewLayout;
        public TextView viewText;

        public FeedViewHolder(View view) {
            super(view);

            trailNameText = (TextView) view.findViewById(R.id.trailNameTextView);
            userNameText = (TextView) view.findViewById(app.selravo.R.id.userNameTextView);
            followUserText = (TextView) view.findViewById(R.id.followUserTextView);
            userImage = (CircleImageView) view.findViewById(R.id.userImageView);
            postRecycler = (SnappyRecyclerView) view.findViewById(R.id.postRecyclerView);

            LinearLayoutManager postLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            postRecycler.setFocusable(false);
            postRecycler.setNestedScrollingEnabled(false);
            postRecycler.setHasFixedSize(true);
            postRecycler.setLayoutManager(postLayoutManager);

            shareLayout = (LinearLayout) view.findViewById(R.id.feedTrailShareLayout);
            likeLayout = (LinearLayout) view.findViewById(R.id.feedTrailLikeLayout);
            commentLayout = (LinearLayout) view.findViewById(R.id.feedTrailCommentLayout);
            moreLayout = (RelativeLayout) view.findViewById(R.id.feedTrailMoreLayout);
            likeImage = (ImageView) view.findViewById(R.id.feedTrailLikeImage);
            likeCountText = (TextView) view.findViewById(R.id.feedTrailLikeCountTextView);
            commentCountText = (TextView) view.findViewById(R.id.feedTrailCommentCountTextView);
            viewLayout = (LinearLayout) view.findViewById(R.id.feedTrailViewLayout);
            viewText = (TextView) view.findViewById(R.id.feedTrailViewTextView);
        }
    }

}
