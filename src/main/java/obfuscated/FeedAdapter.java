/*
 * Shows a RecyclerView list of Feed items of several kinds, such as videos, trail photos, banners,
 * collections, uploads and scheduled posts, followed by a single footer row. getItemViewType maps
 * each Feed's model to a view-type id and gives the last position to the footer.
 * onCreateViewHolder builds the matching holder and hands it the adapter's current settings, and
 * onBindViewHolder fills each holder according to its class. Binding the footer asks the
 * LoadMoreListener for the next page. FooterHolder stores its views in adapter fields so that
 * showLoader, hideLoader and the KEY_NO_MORE_ITEMS bus event can update them later.
 */
package obfuscated;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.features.userprofile.ui.viewholders.UserProfileLikedVideosHolder;
import app.lanravo.revamp.features.userprofile.ui.viewholders.UserProfileSelfVideoHolder;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.TypeCollection;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.UploadInfo;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.watch.model.TrailModel;
import app.selravo.R;
import app.selravo.login.features.profile.model.ExternalHandles;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Feed list inherited from BaseAdapter2 as items, and handles external-handle taps
 * through onExternalHandleClick, the ListenerHost2.ItemListener method it overrides.
 */
public final class FeedAdapter extends BaseAdapter2<Feed> implements ListenerHost2.ItemListener {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder. They only
     * need to differ from each other and from -1, which getItemViewType returns for unknown
     * models.
     */
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_VIDEO = 51;
    private static final int TYPE_TRAIL_VIDEO = 52;
    private static final int TYPE_TRAIL_PHOTO = 53;
    private static final int TYPE_TRAIL_VIDEO_2 = 54;
    private static final int TYPE_LIKED_VIDEO = 55;
    private static final int TYPE_ANNOUNCEMENT = 29;
    private static final int TYPE_COLLECTIONS = 30;
    private static final int TYPE_UPLOAD = 20;
    private static final int TYPE_SCHEDULED = 15;

    /**
     * progressBar, footerText and loaderImage are filled in by FooterHolder's constructor and stay
     * null until a footer holder exists, so every use checks them for null first.
     */
    public ProgressBar progressBar;
    public TextView footerText;
    /**
     * Held weakly so the adapter does not keep the listener from being collected. The footer bind
     * checks get() before calling loadMore.
     */
    public final WeakReference<LoadMoreListener> listener;
    /**
     * Adapter position of the footer the last time loadMore fired. It starts at 0, so a footer
     * bound at position 0, where the list holds only the footer, never triggers a load.
     */
    public int lastLoadPosition = 0;
    public final Activity activity;
    public final DBHelper imageLoader;
    public WeakReference<Fragment> pageRef;
    /** Told when the viewer taps Follow in the unlock-video prompt (the profile tab sets it). */
    public WeakReference<FollowButtonListener> followButtonListener;
    /** The next-page token of the feed shown (the profile tab sets it after each page). */
    public String nextToken;
    /**
     * ownProfile, selectedIndex, sourceTag and autoPlay are copied into the video holders when
     * onCreateViewHolder builds them, so a later change reaches only holders built afterwards.
     * selectedIndex is also read at every collections bind.
     */
    public boolean ownProfile;
    /**
     * Raw list read by onExternalHandleClick, which casts the entry at the tapped index to
     * ExternalHandles. It starts empty in both constructors and is filled from outside.
     */
    public final ArrayList collectionItems;
    public int selectedIndex = 0;
    public ImageView loaderImage;
    public String sourceTag;
    /**
     * Read at bind time and passed to UserProfileSelfVideoHolder.bindTo, so a change takes effect
     * on the next bind.
     */
    public boolean showLikes = true;
    /**
     * titleText and subtitleText are written into every scheduled-post card when it binds, so all
     * such cards show the same two strings.
     */
    public String titleText = "";
    public String subtitleText = "";
    public boolean autoPlay = false;

    /**
     * Registers with RxBus at once so that onNoMoreItems receives KEY_NO_MORE_ITEMS posts. This
     * constructor keeps autoPlay at false and showLikes at true.
     */
    public FeedAdapter(Activity activity, WeakReference<LoadMoreListener> listener) {
        super(activity);
        this.listener = listener;
        RxBus.get().register(this);
        this.activity = activity;
        this.selectedIndex = 0;
        imageLoader = DBHelper.getInstance(activity);
        this.ownProfile = true;
        collectionItems = new ArrayList<>();
    }

    /**
     * This matches the two-argument constructor except that autoPlay starts true and showLikes
     * is taken from the argument.
     */
    public FeedAdapter(Activity activity, WeakReference<LoadMoreListener> listener, int source, boolean isTrailAllowed, boolean showLikes) {
        super(activity);
        this.listener = listener;
        RxBus.get().register(this);
        this.activity = activity;
        this.selectedIndex = 0;
        imageLoader = DBHelper.getInstance(activity);
        this.autoPlay = true;
        this.showLikes = showLikes;
        collectionItems = new ArrayList<>();
        this.ownProfile = true;
    }

    /**
     * Opens the external profile link stored at index i of collectionItems, choosing an installed
     * app or the browser by the handle's type.
     */
    @Override
    public void onExternalHandleClick(int i) {
        // An empty list ignores the tap. A non-empty list still needs i below its size and an
        // ExternalHandles entry at that index, or get or the cast throws.
        if (collectionItems != null && collectionItems.size() > 0) {
            ExternalHandles handle = ((ExternalHandles) collectionItems.get(i));


            // The event name is the handle type name in upper case plus a fixed suffix, so a type
            // name "abc" logs "ABC_PROFILE_LINK_CLICK".
            AnalyticsLogger.logEvent("User Profile", handle.getHandleTypeName().toUpperCase() + "_PROFILE_LINK_CLICK");

            // For type 2 with the named package installed, the URL is built from the handle value
            // rather than from getLink(). Without the package, the handle's own link goes to the
            // browser, so the two paths can open different addresses.
            if (handle.getHandleType() == 2) {
                String instagramPackage = "com.instagram.android";
                if (AppUtils2.isPackageInstalled(instagramPackage)) {
                    String instagramURL = "http://instagram.com/_u/" + handle.getHandleValue();
                    AppUtils2.openUrlInPackage(instagramURL, instagramPackage, activity);
                } else {
                    AppUtils2.openUrlInBrowser(handle.getLink(), activity);
                }
            } else if (handle.getHandleType() == 4) {
                String youtubePackage = "com.google.android.youtube";
                if (AppUtils2.isPackageInstalled(youtubePackage)) {
                    AppUtils2.openUrlInPackage(handle.getLink(), youtubePackage, activity);
                } else {
                    AppUtils2.openUrlInBrowser(handle.getLink(), activity);
                }
            } else {
                AppUtils2.openUrlInBrowser(handle.getLink(), activity);
            }

        }
    }

    /**
     * Does nothing until a footer holder has set loaderImage.
     */
    public void hideLoader() {
        if(loaderImage!=null)
            loaderImage.setVisibility(View.GONE);
    }

    /**
     * Makes the footer loader visible if it was GONE. Every call starts a fresh GIF load into the
     * view through the application context, even when the view is already showing.
     */
    public void showLoader() {
        if (loaderImage != null) {
            if(loaderImage.getVisibility()== View.GONE){
                loaderImage.setVisibility(View.VISIBLE);
            }
            Context context = Selravo.getContext();
            com.bumptech.glide.Glide.with(context).asGif().load(R.raw.watch_loader).into(loaderImage);
        }
    }

    public void onItemRecycled(int pos) {
    }

    /**
     * Picks the view type from the position: the footer for the last one, otherwise from the
     * Feed's model.
     */
    @Override
    public int getItemViewType(int position) {

        // With getItemCount() equal to n, position n-1 is always the footer, so items is only read
        // for positions 0 to n-2.
        if (getItemCount() == position + 1) {
            return TYPE_FOOTER;
        }
        Feed item = items.get(position);
        if (item.getModel() == Feed.Model.TYPE_VIDEO) {
            return TYPE_VIDEO;
        } else if (item.getModel() == Feed.Model.TYPE_TRAIL_VIDEO) {
            return TYPE_TRAIL_VIDEO;
        } else if (item.getModel() == Feed.Model.TYPE_TRAIL_VIDEO_2) {
            return TYPE_TRAIL_VIDEO_2;
        } else if (item.getModel() == Feed.Model.TYPE_TRAIL_PHOTO) {
            return TYPE_TRAIL_PHOTO;
        } else if (item.getModel() == Feed.Model.TYPE_ANNOUNCEMENT) {
            return TYPE_ANNOUNCEMENT;
        } else if (item.getModel() == Feed.Model.TYPE_COLLECTION) {
            return TYPE_COLLECTIONS;
        } else if (item.getModel() == Feed.Model.TYPE_UPLOAD) {
            return TYPE_UPLOAD;
        } else if (item.getModel() == Feed.Model.TYPE_LIKED_VIDEO) {
            return TYPE_LIKED_VIDEO;
        } else if (item.getModel() == Feed.Model.TYPE_SCHEDULED) {
            return TYPE_SCHEDULED;
        }

        // A model not listed above yields -1. No case in onCreateViewHolder matches it, so its
        // holder comes out null.
        return -1;
    }

    /**
     * The second parameter, though named position, carries the view type chosen by
     * getItemViewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder viewHolder;
        switch (position) {

            case TYPE_FOOTER:
                // Building the footer also publishes its loader, progress bar and text views into
                // the adapter fields, through FooterHolder's constructor.
                viewHolder = new FooterHolder(activity.getLayoutInflater().inflate(R.layout.layout_chat_footer_view, viewGroup, false));
                break;


            default: {
                View view = null;
                switch (position) {
                    case TYPE_VIDEO: {
                        ItemPlayerBinding dataBinding = ItemPlayerBinding.inflate(inflater, viewGroup, false);
                        // Video holders get the shared items list and the adapter settings as they
                        // stand at this moment.
                        viewHolder = new FeedItemViewHolder(dataBinding, items, activity, ownProfile, selectedIndex, sourceTag, autoPlay);
                        break;
                    }


                    // TYPE_TRAIL_VIDEO and TYPE_TRAIL_VIDEO_2 build the same holder class from the
                    // same layout, so they differ only in their type id.
                    case TYPE_TRAIL_VIDEO: {
                        VideoItemBinding dataBinding = VideoItemBinding.inflate(inflater, viewGroup, false);
                        viewHolder = new UserProfileSelfVideoHolder(dataBinding, items, activity, ownProfile, selectedIndex, sourceTag, autoPlay);
                        break;
                    }
                    case TYPE_TRAIL_PHOTO: {
                        VideoItemBinding feedViewBinding = VideoItemBinding.inflate(inflater, viewGroup, false);
                        viewHolder = new FeedViewHolder(feedViewBinding, activity, autoPlay, items, ownProfile, sourceTag,selectedIndex);
                        break;
                    }

                    case TYPE_TRAIL_VIDEO_2: {
                        VideoItemBinding dataBinding = VideoItemBinding.inflate(inflater, viewGroup, false);
                        viewHolder = new UserProfileSelfVideoHolder(dataBinding, items, activity, ownProfile, selectedIndex, sourceTag, autoPlay);
                        break;
                    }

                    case TYPE_UPLOAD: {
                        view = activity.getLayoutInflater().inflate(R.layout.layout_upload_info, viewGroup, false);
                        viewHolder = new UploadHolder(view);
                        break;
                    }

                    case TYPE_LIKED_VIDEO: {
                        ItemPlayerBinding dataBinding = ItemPlayerBinding.inflate(inflater, viewGroup, false);
                        // Same arguments as the other video holders, plus a trailing false passed
                        // as it stands.
                        viewHolder = new UserProfileLikedVideosHolder(dataBinding, items, activity, ownProfile, selectedIndex, sourceTag, autoPlay,false);
                        break;
                    }

                    case TYPE_ANNOUNCEMENT: {
                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                        // Each BannerHolder builds its own pager adapter and auto-scroll handler
                        // in its constructor.
                        AutoSwipeBindingBase dataBinding = AutoSwipeBindingBase.inflate(layoutInflater, viewGroup, false);
                        viewHolder = new BannerHolder(dataBinding);
                        break;
                    }
                    case TYPE_COLLECTIONS: {
                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                        DiscoverTrailsLayoutBinding dataBinding = DiscoverTrailsLayoutBinding.inflate(layoutInflater, viewGroup, false);
                        viewHolder = new CollectionsHolder(dataBinding);
                        break;
                    }
                    case TYPE_SCHEDULED: {
                        // The scheduled-post card gets its height in ScheduledPostHolder's
                        // constructor, not at bind time.
                        view = activity.getLayoutInflater().inflate(R.layout.scheduled_post_overlay, viewGroup, false);
                        viewHolder = new ScheduledPostHolder(view);
                        break;
                    }
                    default:
                        viewHolder = null;
                }
            }
        }

        return viewHolder;
    }

    /**
     * Fills a holder according to its class. The footer drives paging, and each other branch reads
     * the Feed's staggered info, info, upload info or trail model as its type needs.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = viewHolder.getAdapterPosition();
        if (viewHolder instanceof FooterHolder) {
            FooterHolder footerViewHolder = (FooterHolder) viewHolder;
            // In a staggered grid the footer spans every column. Under other layout managers its
            // params are left as they are.
            if (footerViewHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) footerViewHolder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
            // A footer first bound at 20 calls loadMore and records 20, and rebinding at 20 is
            // skipped. Once more items arrive, a footer at 40 loads again. If the listener is
            // gone, the position is not recorded, so a later bind retries.
            if (position != lastLoadPosition) {
                if (listener != null && listener.get() != null) {
                    listener.get().loadMore();
                    lastLoadPosition = position;
                }
            }

            // The footer text is rechecked on every footer bind. Offline, it shows the
            // no-connection message and hides the loader. Online, it is cleared.
            boolean hasNetwork = NetUtil.isNetworkAvailable(activity);
            if (!hasNetwork) {
                if (footerText != null) {
                    footerText.setText(ToastUtils.getString(R.string.no_internet_connection));
                }
                hideLoader();
            } else {
                if (footerText != null) {
                    footerText.setText("");
                }
            }
            return;
        }

        // The Feed is looked up with viewType, which holds the holder's getAdapterPosition() read
        // at the top of this method.
        Feed feed = items.get(viewType);


            // Fills the player-style card: title, shortened user name, shop or footer rows, then
            // either the suggested layout or the normal thumbnail, counts and owner controls.
            if (viewHolder instanceof FeedItemViewHolder) {
                FeedItemViewHolder feedItemViewHolder = ((FeedItemViewHolder) viewHolder);
                if (StringChecks.isNonEmpty(feed.getStaggeredInfo().getTrailData().getName())) {
                    feedItemViewHolder.getBinding().trailTitleTextView.setText(AppUtils2.formatDisplayName(feed.getStaggeredInfo().getTrailData().getName()));
                }
                if (StringChecks.isNonEmpty(feed.getStaggeredInfo().getOtherUserInfo().getUserName())) {
                    String userName = feed.getStaggeredInfo().getOtherUserInfo().getUserName();
                    StringBuilder builder = new StringBuilder(userName);
                    // Long user names are cut to 15 characters followed by an ellipsis
                    if (builder.length() > 16) {
                        // A name of exactly 16 characters is kept whole. A 20-character name
                        // becomes its first 15 characters plus "...", 18 characters in all.
                        builder.delete(15, builder.length()).append("...");
                    }
                    feedItemViewHolder.getBinding().userNameTextView.setText(builder);
                }
                // When shopping is enabled, the footer and like rows are hidden and the commerce
                // layout is shown. Later steps in this branch can still change the like row.
                if (feed.getStaggeredInfo().getShopInfo() != null && feed.getStaggeredInfo().getShopInfo().isEnabled()) {
                    feedItemViewHolder.getBinding().trailFooterLayout.setVisibility(View.GONE);
                    feedItemViewHolder.getBinding().trailLikeLayout.setVisibility(View.GONE);
                    feedItemViewHolder.getBinding().shopCommerceLayout.setVisibility(View.VISIBLE);
                } else {
                    feedItemViewHolder.getBinding().trailFooterLayout.setVisibility(View.VISIBLE);
                    feedItemViewHolder.getBinding().trailLikeLayout.setVisibility(View.VISIBLE);
                    feedItemViewHolder.getBinding().shopCommerceLayout.setVisibility(View.GONE);
                }
                // A suggested trail clears the user name, fixes the container at 270 dp, hides the
                // avatar, footer, like and tag views, and shows the create-post layout instead of
                // the thumbnail details.
                if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                    feedItemViewHolder.getBinding().userNameTextView.setText("");
                    feedItemViewHolder.getBinding().trailContainer.getLayoutParams().height = ToastUtils.dpToPx(270.0f);
                    feedItemViewHolder.getBinding().userAvatarImageView.setVisibility(View.GONE);
                    feedItemViewHolder.getBinding().trailFooterLayout.setVisibility(View.GONE);
                    feedItemViewHolder.getBinding().trailLikeLayout.setVisibility(View.GONE);
                    feedItemViewHolder.getBinding().createPostLayout.setVisibility(View.VISIBLE);
                    feedItemViewHolder.getBinding().trailTagTextView.setVisibility(View.GONE);
                } else {
                    // Only the first visible tag is shown. A null or empty list hides the tag
                    // view.
                    List<String> visibleTags = feed.getStaggeredInfo().getTrailData().getVisibleTags();
                    if (visibleTags != null && !visibleTags.isEmpty()) {
                        feedItemViewHolder.getBinding().trailTagTextView.setText(visibleTags.get(0));
                        feedItemViewHolder.getBinding().trailTagTextView.setVisibility(View.VISIBLE);
                    } else {
                        feedItemViewHolder.getBinding().trailTagTextView.setVisibility(View.GONE);
                    }
                    feedItemViewHolder.getBinding().userAvatarImageView.setVisibility(View.VISIBLE);
                    feedItemViewHolder.getBinding().trailThumbImageView.setVisibility(View.VISIBLE);
                    feedItemViewHolder.getBinding().createPostLayout.setVisibility(View.INVISIBLE);
                    feedItemViewHolder.getBinding().trailFooterLayout.setVisibility(View.VISIBLE);
                    feedItemViewHolder.getBinding().trailLikeLayout.setVisibility(View.VISIBLE);
                    RequestManager requestManager = com.bumptech.glide.Glide.with(feedItemViewHolder.getBinding().trailThumbImageView);
                    ArrayList l2Media = feed.getStaggeredInfo().getL2media();
                    // With ads off and at least one L2 media entry, the trail preview image is
                    // loaded. Otherwise the feed's photo URL is used. Both loads are
                    // center-cropped at high priority.
                    if (!feedItemViewHolder.showAds && l2Media != null && l2Media.size() != 0) {
                        requestManager.load(feed.getStaggeredInfo().getTrailData().getPreview().getImage())
                                .apply(new RequestOptions().centerCrop().priority(Priority.HIGH)).into(feedItemViewHolder.getBinding().trailThumbImageView);
                    } else {
                        requestManager.load(feed.getStaggeredInfo().getUrlPhoto()).apply(new RequestOptions().centerCrop().priority(Priority.HIGH))
                                .into(feedItemViewHolder.getBinding().trailThumbImageView);
                    }
                    AppUtils2.loadAvatar(feedItemViewHolder.getBinding().userAvatarImageView, feed.getStaggeredInfo().getOtherUserInfo().getUserAvatar());
                    // A love count of zero or less clears the text and hides the like row. Any
                    // exception while reading the count is caught, so the rest of the bind still
                    // runs.
                    try {
                        if (feed.getStaggeredInfo().getTrailData() != null
                                && feed.getStaggeredInfo().getTrailData().getLoveCount() != null) {
                            if (feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() <= 0) {
                                feedItemViewHolder.getBinding().loveCountTextView.setText("");
                                feedItemViewHolder.getBinding().trailLikeLayout.setVisibility(View.GONE);
                            } else {
                                feedItemViewHolder.getBinding().loveCountTextView
                                        .setText(feed.getStaggeredInfo().getTrailData().getLoveCount().getLoveCount() + " ");
                            }
                        }
                    } catch (Exception e) {}
                    // An empty or missing video URL gives the holder a null media Uri.
                    feedItemViewHolder.setMediaUri(StringChecks.isNonEmpty(feed.getStaggeredInfo().getVideoUrl())
                            ? Uri.parse(feed.getStaggeredInfo().getVideoUrl()) : null);
                    // The options menu and long-press on the card are enabled only when the feed's
                    // user is the current user.
                    boolean isCurrentUser = DeviceInfo4.isCurrentUser(feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                    View moreOptionsMenu = feedItemViewHolder.getBinding().moreOptionsMenu;
                    moreOptionsMenu.setVisibility(isCurrentUser ? View.VISIBLE : View.GONE);
                    feedItemViewHolder.getBinding().trailContainer.setLongClickable(isCurrentUser);
                    // Stores the trail id on the holder; this is the last step of the
                    // non-suggested path.
                    feedItemViewHolder.setTrailId(feed.getStaggeredInfo().getTrailData().getTrailId());
                }
                // This runs after both the suggested and normal paths, so this visibility decides
                // the like row whatever was set above. When the row is shown and a count exists,
                // the text is replaced by CountUtils' formatting of the love count.
                View trailLikeLayout = feedItemViewHolder.getBinding().trailLikeLayout;
                trailLikeLayout.setVisibility(feedItemViewHolder.isExpanded || feedItemViewHolder.hasTrail ? View.VISIBLE : View.GONE);
                if ((feedItemViewHolder.isExpanded || feedItemViewHolder.hasTrail)
                        && feed.getStaggeredInfo().getTrailData().getLoveCount() != null) {
                    feedItemViewHolder.getBinding().loveCountTextView
                            .setText(CountUtils.INSTANCE.formatCount(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount()
                            .getLoveCount())));
                }
            } else if (viewHolder instanceof UserProfileSelfVideoHolder) {
                ((UserProfileSelfVideoHolder) viewHolder).bindTo(feed, showLikes);
            } else if (viewHolder instanceof UserProfileSelfVideoHolder) {
                ((UserProfileSelfVideoHolder) viewHolder).bindTo(feed, showLikes);
            } else if (viewHolder instanceof FeedViewHolder) {
                // Fills the photo-style card: title, tag, thumbnail, view and love counts, owner
                // controls and shop badge.
                FeedViewHolder feedViewHolder = (FeedViewHolder) viewHolder;
                if (StringChecks.isNonEmpty(feed.getStaggeredInfo().getTrailData().getName())) {
                    feedViewHolder.binding.titleText.setText(AppUtils2.formatDisplayName(feed.getStaggeredInfo().getTrailData().getName()));
                }
                if (StringChecks.isNonEmpty(feed.getStaggeredInfo().getOtherUserInfo().getUserName())) {
                    String userName = feed.getStaggeredInfo().getOtherUserInfo().getUserName();
                    StringBuilder builder = new StringBuilder(userName);
                    if (builder.length() > 16) {
                        builder.delete(15, builder.length()).append("...");
                    }
                }
                if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                    // A suggested trail only sets a 200 dp thumbnail height and hides the tag. The
                    // thumbnail, counts and menu steps below are skipped for it.
                    feedViewHolder.binding.thumbnailContainer.getLayoutParams().height = ToastUtils.dpToPx(200.0f);
                    feedViewHolder.binding.tagText.setVisibility(View.GONE);
                } else {
                    List<String> visibleTags = feed.getStaggeredInfo().getTrailData().getVisibleTags();
                    if (visibleTags != null && !visibleTags.isEmpty()) {
                        feedViewHolder.binding.tagText.setText(visibleTags.get(0));
                        feedViewHolder.binding.tagText.setVisibility(View.VISIBLE);
                    } else {
                        feedViewHolder.binding.tagText.setVisibility(View.GONE);
                    }
                    feedViewHolder.binding.trailThumbImageView.setVisibility(View.VISIBLE);
                    ArrayList l2Media = feed.getStaggeredInfo().getL2media();
                    // A holder that is not primary and has L2 media shows the first L2 media
                    // image. Otherwise it shows the photo URL. Both use high priority and
                    // automatic disk caching.
                    if (!feedViewHolder.isPrimary && l2Media != null && l2Media.size() != 0) {
                        String image = ((TypeStaggeredTrailsData.L2Media) l2Media.get(0)).getImage();
                        Utils.loadImageWithCache(feedViewHolder.binding.trailThumbImageView, image, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    } else {
                        Utils.loadImageWithCache(feedViewHolder.binding.trailThumbImageView, feed.getStaggeredInfo().getUrlPhoto(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                    }
                    View trailViewandLikeLayout = feedViewHolder.binding.trailViewandLikeLayout;
                    // isTrailAllowed shows or hides the views-and-likes row. When it is true,
                    // getLoveCount() must be non-null, because its views and love count are read
                    // without a check.
                    trailViewandLikeLayout.setVisibility(feedViewHolder.isTrailAllowed ? View.VISIBLE : View.GONE);
                    if (feedViewHolder.isTrailAllowed) {
                        feedViewHolder.binding.viewsCountText.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount().getViews()));
                        feedViewHolder.binding.loveCountText.setText(String.valueOf(feed.getStaggeredInfo().getTrailData().getLoveCount()
                                .getLoveCount()));
                    }
                    // As in the player card, the menu and long-press are enabled only for the
                    // current user's own posts.
                    boolean isCurrentUser = DeviceInfo4.isCurrentUser(feed.getStaggeredInfo().getOtherUserInfo().getUserId());
                    View moreOptionsMenu = feedViewHolder.binding.moreOptionsMenu;
                    moreOptionsMenu.setVisibility(isCurrentUser ? View.VISIBLE : View.GONE);
                    feedViewHolder.binding.thumbnailContainer.setLongClickable(isCurrentUser);
                    feed.getStaggeredInfo().getTrailData().getTrailId();
                }
                // The shop badge follows the shop info's enabled flag and is hidden when shop info
                // is null.
                if (feed.getStaggeredInfo().getShopInfo() != null && feed.getStaggeredInfo().getShopInfo().isEnabled()) {
                    feedViewHolder.binding.shopBadge.setVisibility(View.VISIBLE);
                } else {
                    feedViewHolder.binding.shopBadge.setVisibility(View.GONE);
                }
            } else if (viewHolder instanceof CollectionsHolder) {
                // Each bind sets up the inner horizontal list of collections from the Feed's
                // TypeCollection model.
                CollectionsHolder collectionsHolder = (CollectionsHolder) viewHolder;
                // The cast assumes a staggered grid parent; the row then spans every column.
                StaggeredGridLayoutManager.LayoutParams allCollections = (StaggeredGridLayoutManager.LayoutParams) collectionsHolder.itemView.getLayoutParams();
                allCollections.setFullSpan(true);
                TypeCollection collection = (TypeCollection) feed.getInfo().gettModel();
                collectionsHolder.binding.collectionsRecyclerView.setHasFixedSize(true);

                // use a linear layout manager

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Selravo.getContext(), RecyclerView.HORIZONTAL, false);
                collectionsHolder.binding.collectionsRecyclerView.setLayoutManager(mLayoutManager);

                // Clears any fling listener left on the reused inner list.
                collectionsHolder.binding.collectionsRecyclerView.setOnFlingListener(null);

                // The CollectionAdapter gets selectedIndex as it is at bind time, and a
                // NavigationHandler wrapped around this adapter.
                CollectionAdapter adapter = new CollectionAdapter(activity, collection.getcollections(), selectedIndex, new NavigationHandler(this));

                collectionsHolder.binding.collectionsRecyclerView.setAdapter(adapter);

                collectionsHolder.binding.collectionsRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

                // Turning off nested scrolling keeps the inner horizontal list out of the outer
                // list's nested-scroll handling.
                collectionsHolder.binding.collectionsRecyclerView.setNestedScrollingEnabled(false);

            } else if (viewHolder instanceof BannerHolder) {
                // The banner row spans every column only when the parent is a staggered grid.
                BannerHolder bannerHolder = (BannerHolder) viewHolder;
                if (bannerHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams allBannerList = (StaggeredGridLayoutManager.LayoutParams) bannerHolder.itemView.getLayoutParams();

                    allBannerList.setFullSpan(true);
                }

                // The shared banner list is cleared before refilling, so a reused holder does not
                // keep the previous feed's banners. A null list leaves it empty.
                bannerHolder.pagerAdapter.getBannerList().clear();

                List bannerList = feed.getInfo().gettList();

                if (bannerList != null) {
                    bannerHolder.pagerAdapter.getBannerList().addAll(bannerList);
                }

                // The indicator appears only with two or more banners. With zero or one banner,
                // the page margin is set to 0 and the indicator is hidden.
                if (bannerHolder.pagerAdapter.getBannerList().size() > 1) {
                    bannerHolder.binding.autoswipeIndicator.setVisibility(View.VISIBLE);
                } else {
                    bannerHolder.binding.autoswipePager.setPageMargin(0);
                    bannerHolder.binding.autoswipeIndicator.setVisibility(View.GONE);
                }

                // The pager is told the list changed after the clear and refill.
                bannerHolder.pagerAdapter.notifyDataSetChanged();

                // With two or more banners, message 1 is queued for five seconds later. The
                // handler turns one page per message it receives.
                if (bannerHolder.pagerAdapter.getBannerList().size() > 1) {
                    bannerHolder.autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
                }

            } else if (viewHolder instanceof UploadHolder) {
                // The card, cancel and retry listeners are rebuilt on every bind around this Feed
                // and its upload info. Nothing is set if the holder's binding is null.
                UploadHolder uploadHolder = (UploadHolder) viewHolder;
                UploadInfo uploadInfo = feed.getUploadInfo();
                UploadItemBindingBase dataBinding = uploadHolder.binding;
                if (dataBinding != null) {
                    dataBinding.setUploadInfo(uploadInfo);
                    dataBinding.uploadCard.setOnClickListener(new UploadCardClickListener(this, uploadInfo, feed));
                    dataBinding.cancelButton.setOnClickListener(new UploadCancelListener(this, uploadInfo, feed));
                    dataBinding.retryButton.setOnClickListener(new UploadRetryListener(feed));
                }
            } else if (viewHolder instanceof UserProfileLikedVideosHolder) {
                ((UserProfileLikedVideosHolder)viewHolder).bindTo(feed);
            }else if (viewHolder instanceof ScheduledPostHolder) {
                // Binds the trail model and the adapter-wide title and subtitle, and sets a
                // card-tap listener and an options-button listener for this Feed.
                ScheduledPostHolder scheduledPostHolder = (ScheduledPostHolder) viewHolder;
                TrailModel trailModel = feed.trailModel;
                ScheduledPostBinding dataBinding = scheduledPostHolder.binding;
                if (dataBinding != null) {
                    dataBinding.setTrailModel(trailModel);
                    dataBinding.titleTextView.setText(this.titleText);
                    dataBinding.subtitleTextView.setText(this.subtitleText);
                    dataBinding.postCard.setOnClickListener(new TrailClickListener(this, feed,scheduledPostHolder));
                    dataBinding.optionsButton.setOnClickListener(new FeedItemClickListener(this, feed));
                }
            }
        }



    /**
     * RxBus calls this for posts tagged KEY_NO_MORE_ITEMS. It hides the footer progress bar and
     * shows the no-more-data text, skipping any view no footer has created yet. The Boolean
     * argument is not read.
     */
    @Subscribe(tags = @Tag("KEY_NO_MORE_ITEMS"))
    public void onNoMoreItems(Boolean onNoMoreItems) {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (footerText != null) {
            footerText.setText(activity.getString(R.string.no_more_data));
        }
    }

    /**
     * Inner class so that its constructor can write the footer views into the adapter's fields.
     */
    public final class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
            // The most recently created footer holder replaces the adapter's earlier view
            // references.
            loaderImage = itemView.findViewById(R.id.loaderImage);
            progressBar = itemView.findViewById(R.id.progressBar);
            footerText = itemView.findViewById(R.id.footerTextView);

        }
    }


    /**
     * Carries a banner pager with its own adapter and a main-thread handler that auto-advances it.
     */
    public final class BannerHolder extends RecyclerView.ViewHolder {

        public final AutoSwipeBindingBase binding;
        public final BannerAdapter pagerAdapter;

        // Moves the banner pager one page on, wrapping back to the first page
        public Handler autoScrollHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (pagerAdapter != null) {
                    int currentItem = binding.autoswipePager.getCurrentItem();
                    // With three banners, pages go 0 to 1, 1 to 2, then 2 back to 0.
                    if (currentItem < pagerAdapter.getBannerList().size() - 1) {
                        binding.autoswipePager.setCurrentItem(++currentItem);
                    } else {
                        binding.autoswipePager.setCurrentItem(0);
                    }
                } else {
                    // With no pager adapter, every pending message and callback on this handler is
                    // dropped.
                    autoScrollHandler.removeCallbacksAndMessages(null);
                }
            }
        };

        /**
         * Links the indicator to the pager and sets two offscreen pages, no padding, a
         * dimension-based page margin and a page transformer that gets this holder.
         */
        public BannerHolder(AutoSwipeBindingBase dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            pagerAdapter = new BannerAdapter(activity, BannerPlacement.OTHER);
            binding.autoswipeIndicator.setupWithViewPager(binding.autoswipePager, false);
            binding.autoswipePager.setAdapter(pagerAdapter);
            binding.autoswipePager.setOffscreenPageLimit(2);
            binding.autoswipePager.setClipToPadding(false);
            binding.autoswipePager.setPadding(0, 0, 0, 0);
            binding.autoswipePager.setPageMargin(binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.auto_scroll_vp_margin));
            binding.autoswipePager.setPageTransformer(false, new BannerPageTransformer(this));
        }

    }

    public final class CollectionsHolder extends RecyclerView.ViewHolder {

        public final DiscoverTrailsLayoutBinding binding;

        public CollectionsHolder(@NonNull DiscoverTrailsLayoutBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

    }

    /**
     * Inflated card for a scheduled post whose height is fixed once, from the screen width, in the
     * constructor.
     */
    public final class ScheduledPostHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final ScheduledPostBinding binding;

        public ScheduledPostHolder(View view) {
            super(view);
            this.itemView = view;
            this.binding = ScheduledPostBinding.bind(itemView);
            // Change the dimensions to maintain aspect ratio
            ViewGroup.LayoutParams params = binding.postCard.getLayoutParams();
            // Uses the whole display's width, not the parent's. A 1080-pixel-wide screen gives
            // 1080 × 1.5555556 / 2 = 840 pixels.
            params.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels * 1.5555556f) / 2);

            binding.postCard.setLayoutParams(params);
        }
    }

    /**
     * Inflated upload-progress card sized the same way as ScheduledPostHolder.
     */
    public final class UploadHolder extends RecyclerView.ViewHolder {

        public final UploadItemBindingBase binding;
        public final View itemView;

        public UploadHolder(View view) {
            super(view);
            this.itemView = view;
            this.binding = UploadItemBindingBase.bind(itemView);

            // Change the dimensions to maintain aspect ratio
            ViewGroup.LayoutParams params = binding.cardView.getLayoutParams();
            // The same formula as the scheduled card: a 720-pixel-wide display gives 720 ×
            // 1.5555556 / 2 = 560 pixels.
            params.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels * 1.5555556f) / 2);

            binding.cardView.setLayoutParams(params);
        }
    }
}
