/*
 * Shows Feed items as RecyclerView cards. The last position gets view type 0 (footer), video feeds
 * get 51 and others get -1, and onCreateViewHolder builds a footer, a video card or an empty view
 * from these. Binding the footer calls loader.loadMore() and shows an offline message or a spinner
 * through the footerText and progressBar fields, which each new footer holder overwrites and a
 * KEY_HIDE_PROGRESS bus event clears. Binding a video card fills its views, stores its video Uri
 * and sets click listeners. The card's holder is a ToroPlayer that creates a muted player on
 * initialize and fades the thumbnail out once playback is ready.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.Story;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.selravo.R;
import app.selravo.login.features.profile.model.ExternalHandles;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.media.PlaybackInfo;
import app.lanravo.util.toro.widget.Container;
import app.lanravo.util.toro.exoplayer.Playable;

import java.util.ArrayList;
import java.util.List;

public final class TrailFeedAdapter extends BaseAdapter2<Feed> implements ListenerHost2.ItemListener {
    /**
     * Written by the FooterViewHolder constructor, then changed by onBindViewHolder and
     * onResponse.
     */
    public TextView footerText;
    /**
     * Asked for more items on every bind of the footer.
     */
    public final LoadMoreListener loader;

    public ProgressBar progressBar;
    /**
     * Sent as search_query in both analytics bundles. It may be null, which Bundle accepts.
     */
    public String searchQuery;
    /**
     * True from the constructor. When false, onBindViewHolder hides loveCountLayout, and the later
     * positive-count branch sets only the text, so the layout stays hidden.
     */
    public boolean showLoveCount;

    public ArrayList<Story> stories;
    public String pendingQuery;

    /**
     * Raw list: onExternalHandleClick casts each entry to ExternalHandles, so only those may be
     * added.
     */
    public final ArrayList externalHandles;

    /**
     * externalHandles starts empty and showLoveCount starts true. searchQuery is not final and can
     * be replaced later.
     */
    public TrailFeedAdapter(Activity activity, LoadMoreListener loader, String searchQuery) {
        super(activity);
        this.loader = loader;
        this.searchQuery = searchQuery;
        showLoveCount = true;
        externalHandles = new ArrayList<>();
    }

    /**
     * Keeps, in order, each video feed whose trail is not suggested, and copies its trail id,
     * name, thumbnail, gradient, user name and avatar into a new Story. Every entry must be a
     * Feed, or the cast throws. Example: [video, suggested video, non-video] gives one Story, and
     * an empty list gives an empty result.
     */
    public static ArrayList buildStoriesFromFeeds(List items) {
        ArrayList stories = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // && stops after the model check, so trail data is read only for video feeds.
            if (((Feed) items.get(i)).getModel() == Feed.Model.TYPE_VIDEO &&
                    !((Feed) items.get(i)).getInfo().getTrailData().isSuggested()) {
                Story story = new Story();
                story.trailId = ((Feed) items.get(i)).getInfo().getTrailData().getTrailId();
                story.trailName = ((Feed) items.get(i)).getInfo().getTrailData().getName();
                story.trailImage = ((Feed) items.get(i)).getInfo().getTrailData().getThumbImage();
                story.trailGradient = ((Feed) items.get(i)).getInfo().getTrailData().getGradient();
                story.userName = ((Feed) items.get(i)).getInfo().getOtherUserInfo().getUserName();
                story.userImage = ((Feed) items.get(i)).getInfo().getOtherUserInfo().getUserAvatar();

                stories.add(story);
            }
        }
        return stories;
    }

    public void onItemSelected(int position) {
    }

    /**
     * Does nothing while externalHandles is empty; otherwise position must index into it. The
     * event name is the handle's type name in upper case plus _PROFILE_LINK_CLICK, so a type name
     * "web" gives WEB_PROFILE_LINK_CLICK.
     */
    @Override
    public void onExternalHandleClick(int position) {
        if (externalHandles != null && externalHandles.size() > 0) {
            ExternalHandles eh = (ExternalHandles) externalHandles.get(position);
            AnalyticsLogger.logEvent("User Profile", eh.getHandleTypeName().toUpperCase() +
                    "_PROFILE_LINK_CLICK");

            // Handle types 2 and 4 each open in a specific app package when it is installed and
            // fall back to the browser otherwise. Type 2 builds its app URL from the handle value
            // rather than from getLink(). Every other type goes straight to the browser.
            if (eh.getHandleType() == 2) {
                if (AppUtils2.isPackageInstalled("com.instagram.android")) {
                    AppUtils2.openUrlInPackage("http://instagram.com/_u/" + eh.getHandleValue(), "com.instagram.android", activity);
                } else {
                    AppUtils2.openUrlInBrowser(eh.getLink(), activity);
                }
            } else if (eh.getHandleType() == 4) {
                if (AppUtils2.isPackageInstalled("com.google.android.youtube")) {
                    AppUtils2.openUrlInPackage(eh.getLink(), "com.google.android.youtube", activity);
                } else {
                    AppUtils2.openUrlInBrowser(eh.getLink(), activity);
                }
            } else {
                AppUtils2.openUrlInBrowser(eh.getLink(), activity);
            }

        }
    }

    /**
     * Builds an ITEM_CLICK event with a manual trigger from the click details plus searchQuery.
     * search_type and current_page_name come from TrimPathTypeHelper.trackingName with fixed
     * codes.
     */
    public final void sendItemClickEvent(String itemType, String itemName, String clickAction,
                                         String trailId, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.search_query.name(), searchQuery);
        bundle.putString(AnalyticsKey.search_type.name(), TrimPathTypeHelper.trackingName(9));
        bundle.putInt(AnalyticsKey.click_item_index.name(), position);
        bundle.putString(AnalyticsKey.item_type.name(), itemType);
        bundle.putString(AnalyticsKey.item_name.name(), itemName);
        bundle.putString(AnalyticsKey.click_action.name(), clickAction);
        bundle.putString(AnalyticsKey.current_page_name.name(), TrimPathTypeHelper.trackingName(98));
        bundle.putString(AnalyticsKey.trail_id.name(), trailId);
        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    /**
     * Sends the same ITEM_CLICK event as sendItemClickEvent, but with a fixed item name, search
     * type and page name, and without item_type or click_action.
     */
    public final void sendTrailClickEvent(int position, String trailId) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), "card_trail");
        bundle.putString(AnalyticsKey.search_query.name(), searchQuery);
        bundle.putString(AnalyticsKey.search_type.name(), "posts");
        bundle.putInt(AnalyticsKey.click_item_index.name(), position);
        bundle.putString(AnalyticsKey.current_page_name.name(), "search_posts_screen");
        bundle.putString(AnalyticsKey.trail_id.name(), trailId);
        AnalyticsLogger3.INSTANCE.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    /**
     * The footer check comes first, so the last position never reads its item. Example: with
     * getItemCount() of 5, position 4 gives 0, a video at position 2 gives 51, and any other model
     * gives -1, which onCreateViewHolder turns into an empty view.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == position + 1) {
            return 0;
        } else if (getItems().get(position).getModel() == Feed.Model.TYPE_VIDEO) {
            return 51;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footer = (FooterViewHolder) holder;
            // Runs on every bind of the footer, so each time it is bound again another load is
            // requested.
            loader.loadMore();
            View view = footer.itemView;
            // In a staggered grid the footer is made full-span, so it stretches across all columns
            // instead of filling one cell.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                params.setFullSpan(true);
            }
            // footerText and progressBar belong to the most recently created footer holder and are
            // null until one exists. Offline, the message is shown and the spinner is GONE.
            // Online, the spinner is VISIBLE and the message is cleared.
            if (!NetUtil.isConnected(this.activity)) {
                if (this.footerText != null) {
                    this.footerText.setText(ToastUtils.getString(R.string.no_internet_connection));
                }
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.GONE);
                }
            } else {
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.VISIBLE);
                }
                if (this.footerText != null) {
                    this.footerText.setText("");
                }
            }
        } else {
            // Stays 1 while the card has a visible tag and is set to 0 when none is found.
            int shownTags = 1;
            // Reached for video cards and for empty placeholder views alike; only VideoViewHolder
            // uses the feed.
            Feed feed = getItems().get(position);
            if (holder instanceof VideoViewHolder) {
                VideoViewHolder viewHolder = (VideoViewHolder) holder;
                FeedVideoBinding binding = viewHolder.binding;
                TextView tvLoveCount = binding.loveCountText;
                View lovesHolder = binding.loveCountLayout;
                // Read for every video card, suggested ones included, so trail data and its love
                // count must be present.
                int loves = feed.getInfo().getTrailData().getLoveCount().getLoveCount();
                if (this.showLoveCount) {
                    lovesHolder.setVisibility(View.VISIBLE);
                    tvLoveCount.setText(String.valueOf(loves));
                } else {
                    lovesHolder.setVisibility(View.GONE);
                }
                // An empty name leaves the recycled view's earlier text in place. A non-empty name
                // is URL-decoded before it is shown.
                if (AppUtils5.isNonEmpty(feed.getInfo().getTrailData().getName())) {
                    viewHolder.binding.trailNameText.setText(AppUtils2.urlDecode(feed.getInfo().getTrailData().getName()));
                }
                if (AppUtils5.isNonEmpty(feed.getInfo().getOtherUserInfo().getUserName())) {
                    StringBuilder userName = new StringBuilder(feed.getInfo().getOtherUserInfo().getUserName());
                    // Names longer than 16 characters keep their first 15 plus "...", so a
                    // 20-character name shows as 18 characters. A name of exactly 16 is shown
                    // whole.
                    if (userName.length() > 16) {
                        userName.delete(15, userName.length()).append("...");
                    }
                    viewHolder.binding.userNameText.setText(userName);
                }
                // Suggested trails show no media, view icon or tag, and videoUri is not assigned
                // on this path. INVISIBLE keeps the space those views take up, while the
                // avatar is GONE.
                if (feed.getInfo().getTrailData().isSuggested()) {
                    // Blanks the name set just above, so suggested cards show no user name even
                    // when one exists.
                    viewHolder.binding.userNameText.setText("");
                    viewHolder.binding.userAvatarImage.setVisibility(View.GONE);
                    viewHolder.binding.thumbnailImage.setVisibility(View.INVISIBLE);
                    viewHolder.binding.playerView.setVisibility(View.INVISIBLE);
                    viewHolder.binding.viewCountIcon.setVisibility(View.INVISIBLE);
                    viewHolder.binding.tagText.setVisibility(View.INVISIBLE);
                } else {
                    String tag;
                    List<String> visibleTags;
                    // Tags come from getStaggeredInfo(), not from getInfo(). Each level is
                    // null-checked and only the first tag is shown, so ["a", "b"] shows "a", and a
                    // null or empty list hides the tag.
                    if (feed.getStaggeredInfo() != null &&
                            feed.getStaggeredInfo().getTrailData() != null &&
                            (visibleTags = feed.getStaggeredInfo().getTrailData().getVisibleTags()) != null &&
                            !visibleTags.isEmpty()) {
                        tag = visibleTags.get(0);
                    } else {
                        tag = "";
                        shownTags = 0;
                    }
                    if (shownTags != 0) {
                        viewHolder.binding.tagText.setVisibility(View.VISIBLE);
                        viewHolder.binding.tagText.setText(tag);
                    } else {
                        viewHolder.binding.tagText.setVisibility(View.INVISIBLE);
                    }
                    // These views may have been hidden while the recycled holder showed a
                    // suggested trail, so they are made visible again.
                    viewHolder.binding.userAvatarImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.viewCountIcon.setVisibility(View.VISIBLE);
                    viewHolder.binding.thumbnailImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.playerView.setVisibility(View.VISIBLE);
                    // The thumbnail is loaded from getUrlPhoto() at high priority with full disk
                    // caching.
                    Utils.loadImageWithCache(
                            viewHolder.binding.thumbnailImage, feed.getInfo().getUrlPhoto(),
                            Priority.HIGH, DiskCacheStrategy.ALL);
                    // loadAvatarWithFallback also receives the user name. Without a name,
                    // loadDefaultProfileImage is used instead.
                    if (AppUtils5.isNonEmpty(feed.getInfo().getOtherUserInfo().getUserName())) {
                        Utils.loadAvatarWithFallback(viewHolder.binding.userAvatarImage,
                                feed.getInfo().getOtherUserInfo().getUserAvatar(),
                                feed.getInfo().getOtherUserInfo().getUserName(), 10);
                    } else {
                        AppUtils2.loadDefaultProfileImage(viewHolder.binding.userAvatarImage,
                                feed.getInfo().getOtherUserInfo().getUserAvatar());
                    }
                    // A view count of zero or less shows blank text instead of 0.
                    if (feed.getInfo().getTrailData().getLoveCount().getViews() <= 0) {
                        viewHolder.binding.viewCountText.setText("");
                    } else {
                        viewHolder.binding.viewCountText.setText(String.valueOf(
                                feed.getInfo().getTrailData().getLoveCount().getViews()));
                    }
                    // This check overrides the earlier love-count display. A count of 0 or less
                    // blanks the text and hides the layout even when showLoveCount is true, and a
                    // positive count such as 12 is rewritten as "12 " with a trailing space.
                    if (feed.getInfo().getTrailData().getLoveCount().getLoveCount() <= 0) {
                        viewHolder.binding.loveCountText.setText("");
                        viewHolder.binding.loveCountLayout.setVisibility(View.GONE);
                    } else {
                        viewHolder.binding.loveCountText.setText(feed.getInfo().getTrailData().getLoveCount().
                                getLoveCount() + " ");
                    }
                    // A null Uri makes initialize skip creating a player for this card.
                    if (AppUtils5.isNonEmpty(feed.getInfo().getVideoUrl())) {
                        viewHolder.videoUri = Uri.parse(feed.getInfo().getVideoUrl());
                    } else {
                        viewHolder.videoUri = null;
                    }
                }
                // Applied to suggested and normal cards alike, from getLoveCounter().
                AppUtils2.setLikeIcon(viewHolder.binding.likeIcon,
                        feed.getInfo().getTrailData().getLoveCount().getLoveCounter());
                // The card and the trail name each get their own TrailCardClickListener, and the
                // user name and avatar get profile and feed listeners. New listeners are made on
                // every bind and replace those set for the holder's previous item.
                viewHolder.binding.cardView.setOnClickListener(new TrailCardClickListener(this, feed, viewHolder)
                        );
                viewHolder.binding.trailNameText.setOnClickListener(new TrailCardClickListener(this, feed, viewHolder)
                        );
                viewHolder.binding.userNameText.setOnClickListener(new FeedProfileClickListener(this, feed, viewHolder));
                viewHolder.binding.userAvatarImage.setOnClickListener(new FeedClickListener(this, feed, viewHolder)
                        );
            }
        }
    }

    /**
     * View types 0 and 51 come from getItemViewType; any other type gets an empty view. The footer is
     * inflated with the activity's inflater and the video card with the parent's.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                view = this.activity.getLayoutInflater().inflate(
                        R.layout.layout_chat_footer_view, parent, false);
                return new FooterViewHolder(view);
            case 51:
                FeedVideoBinding feedVideoBinding = FeedVideoBinding.inflate(inflater, parent, false);
                return new VideoViewHolder(feedVideoBinding);
            default:
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a
                // blank View; onBindViewHolder sets nothing on it.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }

    /**
     * RxBus delivers this for the KEY_HIDE_PROGRESS tag. The Boolean is ignored, so any post hides
     * the spinner and clears the text of the latest footer.
     */
    @Subscribe(tags = @Tag("KEY_HIDE_PROGRESS"))
    public void onResponse(Boolean visibility) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
        if (this.footerText != null) {
            this.footerText.setText("");
        }
    }

    /**
     * Each new footer holder points the adapter's progressBar and footerText at its own views, so
     * binding and onResponse update only the latest footer.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
            TrailFeedAdapter.this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            TrailFeedAdapter.this.footerText = (TextView) view.findViewById(R.id.footerTextView);
        }
    }

    /**
     * Adds nothing to VideoPlayerViewHolder. onCreateViewHolder and onBindViewHolder use this type
     * for video cards.
     */
    public final class VideoViewHolder extends VideoPlayerViewHolder {
        public VideoViewHolder(FeedVideoBinding binding) {
            super(binding);
        }
    }

    /**
     * exoPlayerWrapper is null until initialize runs with a videoUri, and null again after
     * release. While it is null, play and pause do nothing and isPlaying reports false.
     */
    public class VideoPlayerViewHolder extends RecyclerView.ViewHolder
            implements ToroPlayer {
        public final FeedVideoBinding binding;
        public ToroExoPlayerHelper exoPlayerWrapper;
        public Uri videoUri;

        public VideoPlayerViewHolder(FeedVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public View getPlayerView() {
            return this.binding.playerView;
        }

        @Override
        public int getPlayerOrder() {
            // Players are ordered by adapter position, which is RecyclerView.NO_POSITION (-1)
            // while the holder has none.
            return getAdapterPosition();
        }

        @Override
        public boolean wantsToPlay() {
            // Wants to play when ToroVisibility.computeVisibleFraction for this holder and its
            // parent is at least 0.75, so 0.8 plays and 0.7 does not.
            return ToroVisibility.computeVisibleFraction(this, this.itemView.getParent()) >= 0.75;
        }

        @Override
        public void initialize(@NonNull Container container, @NonNull PlaybackInfo clip) {
            // Runs only when no player exists and a Uri is set, so repeat calls are ignored until
            // release clears the wrapper. The player is attached with the given playback info and
            // then muted.
            if (this.exoPlayerWrapper == null && this.videoUri != null) {
                this.exoPlayerWrapper = new ToroExoPlayerHelper(this, this.videoUri);
                this.exoPlayerWrapper.attach(container, clip);
                exoPlayerWrapper.mute();
                this.exoPlayerWrapper.addListener(new Playable.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // Buffering changes nothing, and ready fades the thumbnail out over 300 ms
                        // to uncover the video. Ended and any other state, such as STATE_IDLE,
                        // fade it back in through showElements.
                        switch (playbackState) {
                            case Player.STATE_BUFFERING:
                                break;
                            case Player.STATE_READY:
                                VideoPlayerViewHolder.this.binding.thumbnailImage.animate().setDuration(300).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        VideoPlayerViewHolder.this.binding.thumbnailImage.setVisibility(View.INVISIBLE);
                                        // A view's animator is reused by later animate() calls, so
                                        // this listener is removed before the next animation on
                                        // the thumbnail.
                                        VideoPlayerViewHolder.this.binding.thumbnailImage.animate().setListener(null);
                                    }
                                });
                                break;
                            case Player.STATE_ENDED:
                                VideoPlayerViewHolder.this.showElements();
                                break;
                            default:
                                VideoPlayerViewHolder.this.showElements();
                                break;
                        }
                    }

                    // Restores the thumbnail when playback fails with a PlaybackException.
                    public void onPlayerError(PlaybackException error) {
                        VideoPlayerViewHolder.this.showElements();
                    }

                    @Override
                    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                    }

                    @Override
                    public void onCues(List<Cue> cues) {
                    }

                    @Override
                    public void onEvents(Player player, Player.Events events) {
                    }

                    @Override
                    public void onIsLoadingChanged(boolean isLoading) {
                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                    }

                    @Override
                    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                    }

                    @Override
                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                    }

                    @Override
                    public void onMetadata(Metadata metadata) {
                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                    }

                    @Override
                    public void onPlaybackSuppressionReasonChanged(int reason) {
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // The served ExoPlayer (2.14) reports errors here, not as PlaybackException.
                        VideoPlayerViewHolder.this.showElements();
                    }

                    public void onPlayerErrorChanged(PlaybackException error) {
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {
                    }

                    @Override
                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                                                        Player.PositionInfo newPosition, int reason) {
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
                    public void onTimelineChanged(Timeline timeline, int reason) {
                    }

                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                    }

                    public void onTracksInfoChanged(TracksInfo tracksInfo) {
                    }
                });
            }
        }

        /**
         * Makes the thumbnail visible at alpha 0 and fades it to full opacity over 300 ms, which
         * reverses the ready-state fade-out. The listener is cleared at the end for the same
         * reason as there.
         */
        public final void showElements() {
            this.binding.thumbnailImage.setVisibility(View.VISIBLE);
            this.binding.thumbnailImage.setAlpha(0);
            this.binding.thumbnailImage.animate().setDuration(300).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    VideoPlayerViewHolder.this.binding.thumbnailImage.animate().setListener(null);
                }
            });
        }

        @NonNull
        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // Without a player an empty PlaybackInfo is returned instead of null, which keeps the
            // @NonNull contract.
            return this.exoPlayerWrapper != null ? this.exoPlayerWrapper.getPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public void play() {
            if (this.exoPlayerWrapper != null) {
                this.exoPlayerWrapper.play();
            }
        }

        @Override
        public void pause() {
            if (this.exoPlayerWrapper != null) {
                this.exoPlayerWrapper.pause();
            }
        }

        @Override
        public boolean isPlaying() {
            return this.exoPlayerWrapper != null && this.exoPlayerWrapper.isPlaying();
        }

        @Override
        public void release() {
            // Nulling the wrapper lets a later initialize build a new player for this holder.
            if (this.exoPlayerWrapper != null) {
                this.exoPlayerWrapper.release();
                this.exoPlayerWrapper = null;
            }
        }
    }
}
