/*
 * Declares an abstract data-binding class for a layout with one ImageView. It exposes two
 * @Bindable variables, a MediaItem and a CardEventListener, whose setters a subclass implements; 0
 * passed to ViewDataBinding declares no observable local fields.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;

  @Bindable public MediaItem viewModel;
  @Bindable public CardEventListener itemViewModel;

  public ItemBinding(Object component, View rootView, ImageView imageView) {
    super(component, rootView, 0);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable MediaItem viewModel);

  public abstract void setItem(@Nullable CardEventListener viewModel);
}
