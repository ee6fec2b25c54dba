/*
 * Abstract data-binding class for the item_series layout. It holds direct references to the
 * layout's views and its three included header, body and footer bindings, plus a bindable
 * SeriesItemVM that concrete subclasses apply through setViewModel.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.revamp.features.discover.trelltv.SeriesItemVM;

public abstract class SeriesItemBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final CardView card;

  @NonNull
  public final BodyBinding body;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SeriesItemVM viewModel;

  /**
   * Arguments are positional: textView to textView3 become title, subtitle and caption, and
   * textView4 to textView6 become labels 1 to 3, so callers must pass the views in exactly this
   * order.
   */
  public SeriesItemBinding(Object obj, View view, HeaderBinding headerBinding,
      BodyBinding bodyBinding, FooterBinding footerBinding, CardView cardView,
      ImageView imageView, ConstraintLayout constraintLayout, TextView textView,
      TextView textView2, TextView textView3, ConstraintLayout constraintLayout2,
      TextView textView4, TextView textView5, TextView textView6) {
    // The third argument is ViewDataBinding's local field count, the number of observable slots
    // this binding tracks.
    super(obj, view, 16);
    this.header = headerBinding;
    this.body = bodyBinding;
    this.footer = footerBinding;
    this.card = cardView;
    this.image = imageView;
    this.container = constraintLayout;
    this.titleText = textView;
    this.subtitleText = textView2;
    this.captionText = textView3;
    this.infoContainer = constraintLayout2;
    this.label1Text = textView4;
    this.label2Text = textView5;
    this.label3Text = textView6;
  }

  public abstract void setViewModel(@Nullable SeriesItemVM seriesItemListVM);

    @NonNull
    public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false, so the caller must attach the
        // returned root view itself; the default component from DataBindingUtil is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_series, null, false, DataBindingUtil.getDefaultComponent());
    }
}
