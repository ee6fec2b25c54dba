/*
 * Shows a grid of Media thumbnails where tapping a loaded thumbnail adds it to or removes it from
 * the MultiSelectCenter selection and shows its 1-based order, and a long press opens an enlarged
 * popup of the same image. onBindViewHolder loads each image with Glide, and tap handling is
 * attached only from the request listener once the load succeeds or fails. The selection order
 * lives in MultiSelectCenter, not in the adapter, so the badge is read back from it after every
 * toggle. The popup callbacks share popupImage and the longPressPopup field, which each bind
 * replaces with the popup of the row just bound.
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
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.multiselect.MultiSelectCenter;
import app.selravo.network.GlideHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.util.ArrayList;

import obsfuctaed.UiHelper;

import rm.com.longpresspopup.LongPressPopup;
import rm.com.longpresspopup.LongPressPopupBuilder;
import rm.com.longpresspopup.PopupInflaterListener;
import rm.com.longpresspopup.PopupStateListener;

public class PhotosAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements PopupInflaterListener, PopupStateListener {

  /**
   * Holds the selection pulse played on a tapped thumbnail. It is loaded once in the constructor
   * and shared by every row.
   */
  public final Activity activity;
  public final ArrayList<Media> mediaList;
  public final Animation reverseAnimation;
  public RecyclerView recyclerView;
  /**
   * Set by b when the popup view is inflated and read by f, so b must run before f has anything to
   * load into.
   */
  public ImageView popupImage;
  /**
   * While this list is visible, a thumbnail tap hides it and restores the grid's alpha instead of
   * changing the selection.
   */
  public ListView listView;
  /**
   * Replaced on every bind, so it refers to the popup of the most recently bound row. i only acts
   * on that one.
   */
  public LongPressPopup longPressPopup;

  public PhotosAdapter(Activity activity, ArrayList<Media> mediaList, ListView listView,
      RecyclerView recyclerView) {
    this.activity = activity;
    this.mediaList = mediaList;
    this.listView = listView;
    this.recyclerView = recyclerView;
    reverseAnimation =
        AnimationUtils.loadAnimation(this.activity, R.anim.selected_pulse_reverse);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = UiHelper.inflateWithRoot(parent, R.layout.photo_layout_row, parent, false);
    return new PhotoViewHolder(view);
  }

  @Override public void b(@Nullable String sectionName, View popupView) {
    this.popupImage = (ImageView) popupView.findViewById(R.id.popup_img);
  }

  /**
   * Loads the given string into the popup image, skipping the disk cache. Null or invalid strings
   * are ignored, and any exception from logging or loading is swallowed.
   */
  @Override public void f(@Nullable String s) {

    if (StringUtils.isValid(s)) {
      try {
        FirebaseAnalyticsEvent.logEvent("Create Post", "IMAGE_POPUP");
        Utils.loadImageSkipDiskCache(popupImage, s, true);
      } catch (Exception e) {
      }
    }
  }

  @Override public void i(@Nullable String s) {
    if (longPressPopup != null && longPressPopup.z) {
      longPressPopup.e();
    }
  }

  public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView photoImage;
    public TextView positionText;
    public View selectedBorder;

    public PhotoViewHolder(View itemView) {
      super(itemView);
      photoImage = (ImageView) itemView.findViewById(R.id.lanraVoImageView);
      positionText = (TextView) itemView.findViewById(R.id.photoPositionTextView);
      selectedBorder = itemView.findViewById(R.id.selectedBorderView);
    }
  }

  @Override public int getItemCount() {
    // A null list gives zero rows instead of throwing.
    return mediaList != null ? mediaList.size() : 0;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof PhotoViewHolder) {
      final PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
      final Media media = mediaList.get(position);
      // Clears the previous media's tap handler from a recycled holder. Until the new Glide
      // request reports back, tapping does nothing.
      photoHolder.photoImage.setOnClickListener(null);

      String mediaLink = media.file;

      // Badge number is the selection index plus one. For example, indexOfMedia returning 2 gives
      // "3", and -1 leaves 0, which hides the badge below.
      int index = 0;
      if (MultiSelectCenter.indexOfMedia(media) >= 0) {
        index = MultiSelectCenter.indexOfMedia(media) + 1;
      }
      final int count = index;

      RequestListener requestListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
            boolean isFirstResource) {

          photoHolder.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
              Utils.showCustomToast(activity, "Sorry, this Image cannot be loaded.", false, true);
            }
          });

          // Returning false lets Glide go on with its default failure handling. The tap handler
          // above only shows a toast.
          return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target,
            DataSource dataSource, boolean isFirstResource) {
          Drawable drawable = (Drawable) resource;
          photoHolder.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
              // A tap while the list overlay is visible only dismisses the overlay and leaves the
              // selection unchanged.
              if (listView.getVisibility() == View.VISIBLE) {
                listView.setVisibility(View.GONE);
                recyclerView.setAlpha(1.0f);
              } else {
                // Animate
                view.startAnimation(reverseAnimation);
                MultiSelectCenter.toggleMedia(activity, media);
                NotificationCenter.sendMediaSelect(MultiSelectCenter.getSelectedCount());

                // Recomputed after the toggle because membership has just changed. A result of 0
                // means the media is now deselected.
                int index = 0;
                if (MultiSelectCenter.indexOfMedia(media) >= 0) {
                  index = MultiSelectCenter.indexOfMedia(media) + 1;
                }

                if (index >= 1) {
                  photoHolder.selectedBorder.setVisibility(View.VISIBLE); //show selection
                  photoHolder.positionText.setVisibility(View.VISIBLE);
                  photoHolder.positionText.setText(String.valueOf(index));

                  app.lanravo.revamp.utils.Utils.sendFilterAnalytics("select_page", "", "select_post",
                      "click", "", "", "", "", "");
                } else {
                  photoHolder.selectedBorder.setVisibility(View.GONE); //hide if not selected
                  photoHolder.positionText.setVisibility(View.GONE); //hide if not selected
                  // Only deselection broadcasts RefreshCreateAdapter. Selecting notifies listeners
                  // only through sendMediaSelect with the new count.
                  NotificationCenter.sendBroadcast(NotificationType.RefreshCreateAdapter);

                  app.lanravo.revamp.utils.Utils.sendFilterAnalytics("select_page", "", "deselect_post",
                      "click", "", "", "", "", "");
                }
              }
            }
          });
          return false;
        }
      };

      if (StringUtils.isValid(mediaLink)) {
        RequestBuilder requestBuilder;
        if (mediaLink == null || mediaLink.trim().length() == 0) {
          requestBuilder = null;
        } else if (mediaLink.startsWith(GlideHelper.localPathPrefix)) {
          // Local paths are loaded as files, everything else as a URL
          requestBuilder = Glide.h(GlideHelper.contextProvider.getContext()).q(new File(mediaLink));
        } else {
          requestBuilder = Glide.h(GlideHelper.contextProvider.getContext()).s(mediaLink);
        }
        // The same options, 150 by 150 with DiskCacheStrategy.e, and the listener are attached to
        // the builder before it is bound to photoImage.
        RequestOptions options = new RequestOptions().y(150, 150).i(DiskCacheStrategy.e);
        ViewTarget target = null;
        if (requestBuilder != null) {
          requestBuilder.a(options);
          requestBuilder.W(requestListener);
          target = requestBuilder.V(photoHolder.photoImage);
        }
        target.i();
      }

      // Badge state comes from count, captured before the load, so it is set even if the image
      // later fails.
      if (count >= 1) {
        photoHolder.selectedBorder.setVisibility(View.VISIBLE); //show selection
        photoHolder.positionText.setVisibility(View.VISIBLE);
        photoHolder.positionText.setText(String.valueOf(count));
      } else {
        photoHolder.selectedBorder.setVisibility(View.GONE); //hide if not selected
        photoHolder.positionText.setVisibility(View.GONE); //hide if not selected
      }

      // A fresh popup is built for every bind with this row's image view, the enlarge layout and
      // mediaLink. The adapter is passed in two fields, as it implements both popup listener
      // interfaces.
      LongPressPopupBuilder builder = new LongPressPopupBuilder(activity);
      builder.b = photoHolder.photoImage;
      builder.c = R.layout.layout_enlarge_photo;
      builder.d = this;
      builder.e = 200;
      builder.f = true;
      builder.h = true;
      builder.g = true;
      builder.i = this;
      builder.j = mediaLink;
      builder.k = 5;

      longPressPopup = new LongPressPopup(builder);
      longPressPopup.d();
    }
  }


}
