/*
 * Declares the typed view handles and the bindable post item for a watch body layout. A concrete
 * subclass receives the root view and the child views it has located, keeps five of them as public
 * final fields, and supplies setPostItem to push a PostItemVM into the layout.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.vm.PostItemVM;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class WatchBodyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CircularProgressView progressView;

  @Bindable
  public PostItemVM mPostItem;

  /**
   * mediaImageLayout, layout and editImage are accepted but not stored. The parameters are
   * positional, so callers must pass the views in exactly this order; swapping two of the
   * ImageViews would still compile but bind the wrong view.
   */
  public WatchBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, RelativeLayout mediaImageLayout, ImageView muteImage,
      RelativeLayout layout, ImageView shareImage, ImageView editImage, PlayerView playerView,
      CircularProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.muteImage = muteImage;
    this.shareImage = shareImage;
    this.playerView = playerView;
    this.progressView = progressView;
  }

  public abstract void setPostItem(@Nullable PostItemVM postItem);
}
