/*
 * Declares the single image handle and the two bindable variables, a TrailItemVM and its click
 * callbacks, for a WhatsApp share button layout; a subclass implements the setters and reacts to
 * clicks.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks;
import app.lanravo.revamp.watch.vm.TrailItemVM;

public abstract class WhatsappShareButtonBinding extends ViewDataBinding {

  @NonNull
  public final ImageView waImage;

  @Bindable
  public TrailItemVM mTrailItem;

  @Bindable
  public TrailItemClickCallbacks mTrailItemClickCallbacks;

  public WhatsappShareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ivImage argument is stored under the name waImage.
    this.waImage = ivImage;
  }

  public abstract void setTrailItem(@Nullable TrailItemVM trailItem);

  public abstract void setTrailItemClickCallbacks(@Nullable TrailItemClickCallbacks trailItemClickCallbacks);
}
