/*
 * Abstract data-binding base for a card header layout. It holds the badge, icon, label, subtitle
 * and title views handed in by a generated subclass, and declares the FriendEntity variable that
 * the subclass binds.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  public FriendEntity mViewModel;

  static {
    NONE = 0;
  }

  public CardHeaderBinding(Object _bindingComponent, View _root,
      TextView badge, TextView label, AppCompatImageView icon, TextView subtitle, TextView title) {
    // The 1 tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, 1);
    this.badge = badge;
    this.label = label;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FriendEntity viewModel);
}
