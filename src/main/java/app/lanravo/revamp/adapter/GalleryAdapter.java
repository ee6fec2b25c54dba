/*
 * Binds a grid of local photos and videos from mediaList, letting the user tap rows to add or
 * remove them in MultiSelectCenter and showing each selected row's 1-based place in that
 * selection. getItemViewType picks the row kind from the media type, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder loads a 150 by 150 thumbnail with Glide and wires up
 * the tap handling. Photo rows also get a LongPressPopup built over the enlarge layout; the
 * adapter is handed to it and answers through b, f and i, which share the popupImage and popup
 * fields. While listView is visible, a tap on any photo or video only dismisses that list instead
 * of changing the selection.
 */
package app.lanravo.revamp.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.multiselect.MultiSelectCenter;

import com.obsafen.video.trimmer.util.TrimVideoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;

import obsfuctaed.UiHelper;

import rm.com.longpresspopup.LongPressPopup;
import rm.com.longpresspopup.LongPressPopupBuilder;
import rm.com.longpresspopup.PopupInflaterListener;
import rm.com.longpresspopup.PopupStateListener;

/**
 * Keeps no selection state of its own: borders and numbers are rebuilt from MultiSelectCenter on
 * every bind, so rebinding a row always reflects the current selection.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PopupInflaterListener, PopupStateListener {

    /**
     * Kept by reference as passed in; a null list counts as zero items.
     */
    public final ArrayList<Media> mediaList;
    /**
     * Set by b from the popup's view and filled by f, which loads into whatever view b stored
     * last.
     */
    public ImageView popupImage;
    public final Activity activity;
    /**
     * While this list is visible, photo and video taps only hide it and set recyclerView's alpha
     * back to 1, without toggling any selection.
     */
    public ListView listView;
    public RecyclerView recyclerView;
    /**
     * Loaded once in the constructor, and the same instance is started by every row's tap.
     */
    public final Animation pulseAnimation;
    /**
     * Overwritten on each photo bind, so i acts only on the popup built for the most recently
     * bound photo row.
     */
    public LongPressPopup popup;

    public GalleryAdapter(Activity activity, ArrayList<Media> mediaList, ListView listView, RecyclerView recyclerView) {
        this.activity = activity;
        this.mediaList = mediaList;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.selected_pulse_reverse);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 is a photo and 1 a video; any other value, including the -1 that getItemViewType
        // returns on error, reuses the photo layout with UnsupportedViewHolder so the row can
        // still answer a tap.
        if(viewType == 0) {
            View view = UiHelper.inflate(viewGroup, R.layout.photo_layout_row, viewGroup, false);
            return new PhotoViewHolder(view);
        } else if(viewType == 1) {
            View view = UiHelper.inflate(viewGroup, R.layout.video_layout_row, viewGroup, false);
            return new VideoViewHolder(view);
        } else {
            View view = UiHelper.inflate(viewGroup, R.layout.photo_layout_row, viewGroup, false);
            return new UnsupportedViewHolder(view);
        }
    }

    /**
     * Only keeps the popup_img child of the given view so that f has a target to load into.
     */
    @Override
    public void b(@Nullable String s, View view) {
        popupImage = view.findViewById(R.id.popup_img);
    }

    /**
     * Loads the string as an image into popupImage when StringUtils accepts it, logging an
     * analytics event first; an exception from either step is swallowed and leaves the popup
     * without an image.
     */
    @Override
    public void f(@Nullable String s) {
        if (StringUtils.isValid(s)) {
            try {
                FirebaseAnalyticsEvent.logEvent("Create Post", "IMAGE_POPUP");
                Utils.loadImageSkipDiskCache(popupImage, s,true);
            } catch (Exception e) { }
        }
    }

    /**
     * Runs only when popup exists and its z field is true, and sets z to false at the end, so a
     * repeat call on the same popup does nothing; it also removes the touch listener from popup.b.
     */
    @Override
    public void i(@Nullable String s) {
        LongPressPopup popup = this.popup;
        if(popup!=null && popup.z) {
            popup.r.b(null);
            popup.a();
            popup.b.setOnTouchListener(null);
            popup.z = false;
        }
    }

    @Override
    public int getItemCount() {
        return (mediaList != null) ? mediaList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a type starting with "video/" gives 1: "video/mp4" is a video, while "image/png" or
        // any other type counts as a photo. A failure, such as a null type, gives -1 and so an
        // unsupported row.
        try {
            boolean isVideo = mediaList.get(position).type.startsWith("video/");
            if(isVideo)
                return 1;
            else
                return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PhotoViewHolder) {
            final PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
            final Media media = mediaList.get(position);
            final String file = media.file;
            // Place shown on the row: an item at index 2 of the selection shows 3, and a negative
            // index gives 0, which hides the border and number.
            int position1 = MultiSelectCenter.indexOfMedia(media) >= 0 ? MultiSelectCenter.indexOfMedia(media) + 1 : 0;

            // The photo tap handler is installed only from these Glide callbacks, so a photo
            // ignores taps until its load has either finished or failed.
            final RequestListener requestListener = new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                    photoHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.showCustomToast(activity, "Sorry, this Image cannot be loaded.", false, true);
                        }
                    });
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                    final Drawable resource = (Drawable) o;
                    photoHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An open list takes priority: the tap closes it and nothing is
                            // selected.
                            if(listView.getVisibility() == View.VISIBLE) {
                                listView.setVisibility(View.GONE);
                                recyclerView.setAlpha(1.0f);
                            } else {
                                v.startAnimation(pulseAnimation);
                                MultiSelectCenter.toggleMedia(activity, media);
                                NotificationCenter.sendMediaSelect(MultiSelectCenter.getSelectedCount());
                                // Recomputed after the toggle so the label shows the new place; 0
                                // means the item was just removed.
                                int position1 = MultiSelectCenter.indexOfMedia(media) >= 0 ? MultiSelectCenter.indexOfMedia(media) + 1 : 0;
                                if(position1 >= 1) {
                                    photoHolder.selectedBorder.setVisibility(View.VISIBLE);
                                    photoHolder.positionText.setVisibility(View.VISIBLE);
                                    photoHolder.positionText.setText(String.valueOf(position1));
                                    // Only the photo path sends these selection analytics; the
                                    // video handler below sends none.
                                    app.lanravo.revamp.utils.Utils.sendFilterAnalytics("select_page", "", "select_post", "click", "", "", "", "","");
                                } else {
                                    photoHolder.selectedBorder.setVisibility(View.GONE);
                                    photoHolder.positionText.setVisibility(View.GONE);
                                    // Only deselection broadcasts RefreshCreateAdapter; selecting
                                    // an item does not.
                                    NotificationCenter.sendBroadcast(NotificationType.RefreshCreateAdapter);
                                    app.lanravo.revamp.utils.Utils.sendFilterAnalytics("select_page", "", "deselect_post", "click", "", "", "", "","");
                                }
                            }
                        }
                    });
                    // Returning false lets Glide still put the loaded drawable into the image
                    // view.
                    return false;
                }
            };

            // Holders are recycled, so the old handler, which captured the previous row's media,
            // is dropped first; if the path is invalid no load starts and the row stays
            // untappable.
            photoHolder.imageView.setOnClickListener(null);
            if (StringUtils.isValid(file)) {
                // Thumbnails are requested through the application context at 150 by 150, not
                // through the activity.
                Glide.with(Selravo.appContext)
                        .load(new File(file))
                        .apply(new RequestOptions().override(150,150).diskCacheStrategy(DiskCacheStrategy.e))
                        .W(requestListener)
                        .into(photoHolder.imageView)
                        .i();
            }
            // Sets both the visible and hidden state on every bind so a recycled holder never
            // keeps another item's border or number.
            if(position1 >= 1) {
                photoHolder.selectedBorder.setVisibility(View.VISIBLE);
                photoHolder.positionText.setVisibility(View.VISIBLE);
                photoHolder.positionText.setText(String.valueOf(position1));
            } else {
                photoHolder.selectedBorder.setVisibility(View.GONE);
                photoHolder.positionText.setVisibility(View.GONE);
            }

            // A fresh popup is built on each photo bind from the row's image view, the
            // enlarge-photo layout, this adapter in two fields and the file path.
            LongPressPopupBuilder longPressPopupBuilder = new LongPressPopupBuilder(activity);
            longPressPopupBuilder.b = photoHolder.imageView;
            longPressPopupBuilder.c = R.layout.layout_enlarge_photo;
            longPressPopupBuilder.d = this;
            longPressPopupBuilder.e = 200;
            longPressPopupBuilder.f = true;
            longPressPopupBuilder.h = true;
            longPressPopupBuilder.g = true;
            longPressPopupBuilder.i = this;
            longPressPopupBuilder.j = file;
            longPressPopupBuilder.k = 5;
            popup = new LongPressPopup(longPressPopupBuilder);
            popup.d();
        } else if(holder instanceof VideoViewHolder) {

            final VideoViewHolder videoHolder = (VideoViewHolder) holder;
            final Media media = mediaList.get(position);
            String file = media.file;
            int position1 = MultiSelectCenter.indexOfMedia(media) >= 0 ? MultiSelectCenter.indexOfMedia(media) + 1 : 0;
            // An invalid path starts no load and blanks the duration label.
            if (StringUtils.isValid(file)) {
                Glide.with(Selravo.appContext)
                        .load(new File(file))
                        .apply(new RequestOptions().override(150,150).diskCacheStrategy(DiskCacheStrategy.e))
                        .into(videoHolder.imageView)
                        .i();
                // The duration is shown only when it is a valid string whose integer value is
                // above 0; otherwise the label is cleared so a recycled row shows no old time.
                if(StringUtils.isValid(media.duration) && Integer.parseInt(media.duration) > 0) {
                    String time = TrimVideoUtils.b(Integer.parseInt(media.duration));
                    videoHolder.durationText.setText(time);
                } else {
                    videoHolder.durationText.setText("");
                }
            } else {
                videoHolder.durationText.setText("");
            }
            // Unlike photos, the video tap handler is installed at once, without waiting for the
            // thumbnail to load.
            videoHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listView.getVisibility() == View.VISIBLE) {
                        listView.setVisibility(View.GONE);
                        recyclerView.setAlpha(1.0f);
                    } else {
                        v.startAnimation(pulseAnimation);
                        MultiSelectCenter.toggleMedia(activity, media);
                        NotificationCenter.sendMediaSelect(MultiSelectCenter.getSelectedCount());
                        int position1 = MultiSelectCenter.indexOfMedia(media) >= 0?MultiSelectCenter.indexOfMedia(media) + 1:0;
                        if(position1 >= 1) {
                            videoHolder.selectedBorder.setVisibility(View.VISIBLE);
                            videoHolder.positionText.setVisibility(View.VISIBLE);
                            videoHolder.positionText.setText(String.valueOf(position1));
                        } else {
                            videoHolder.selectedBorder.setVisibility(View.GONE);
                            videoHolder.positionText.setVisibility(View.GONE);
                            // Deselection broadcasts RefreshCreateAdapter as in the photo handler.
                            NotificationCenter.sendBroadcast(NotificationType.RefreshCreateAdapter);
                        }
                    }
                }
            });

            // Same bind-time restore of border and number as for photos.
            if(position1 >= 1) {
                videoHolder.selectedBorder.setVisibility(View.VISIBLE);
                videoHolder.positionText.setVisibility(View.VISIBLE);
                videoHolder.positionText.setText(String.valueOf(position1));
            } else {
                videoHolder.selectedBorder.setVisibility(View.GONE);
                videoHolder.positionText.setVisibility(View.GONE);
            }
        } else if (holder instanceof UnsupportedViewHolder) {
            UnsupportedViewHolder unsupportedViewHolder = (UnsupportedViewHolder) holder;
            // Unsupported rows load no thumbnail; a tap only shows the cannot-load toast.
            unsupportedViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showCustomToast(activity, "Sorry, this file cannot be loaded.",  false, true);
                }
            });
        }
    }

    /**
     * Photo and video rows both use lanraVoImageView and selectedBorderView. Only the position
     * text id differs between the two layouts.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView durationText;
        public TextView positionText;
        public View selectedBorder;
        public VideoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.lanraVoImageView);
            durationText = itemView.findViewById(R.id.lanraVoVideoDuration);
            positionText = itemView.findViewById(R.id.videoPositionTextView);
            selectedBorder = itemView.findViewById(R.id.selectedBorderView);

        }
    }

    /**
     * Unlike VideoViewHolder it has no duration label.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View selectedBorder;
        public TextView positionText;
        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.lanraVoImageView);
            positionText = itemView.findViewById(R.id.photoPositionTextView);
            selectedBorder = itemView.findViewById(R.id.selectedBorderView);
        }
    }

    /**
     * Built on the photo layout but only looks up the image view, since these rows show no border,
     * number or duration.
     */
    public class UnsupportedViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public UnsupportedViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.lanraVoImageView);
        }
    }
}
