/*
 * Abstract data-binding base for a list item. It holds an artwork container, an icon view, a
 * rounded image and three text views, plus two bindable variables: an Integer index and a Link
 * item. The generated subclass implements both setters; the getters return the mIndex and mItem
 * fields directly, which may be null.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;

public abstract class RoundedItemBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ConstraintLayout artwork;

  @NonNull
  public final View iconArt;

  @NonNull
  public final RoundedCornerImageView imageView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @Bindable
  public Integer mIndex;

  @Bindable
  public Link mItem;

  static {
    NONE = 0;
  }

  public RoundedItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout artwork, View iconArt, RoundedCornerImageView imageView, TextView text1, TextView text2,
      TextView text3) {
    // The 0 tells ViewDataBinding that no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.artwork = artwork;
    this.iconArt = iconArt;
    this.imageView = imageView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setItem(@Nullable Link item);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public Link getItem() {
    return mItem;
  }
}
