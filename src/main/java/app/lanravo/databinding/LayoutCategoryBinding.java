/*
 * Base binding for a category tile with a thumbnail and a title, exposing a bindable
 * CategoryItemVM that a subclass applies through setViewModel.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.discover.CategoryItemVM;

public abstract class LayoutCategoryBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * viewModel is public, but setViewModel in the subclass is what marks it dirty and schedules a
   * rebind.
   */
  @Bindable
  public CategoryItemVM viewModel;

  public LayoutCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView title, CardView imageCardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CategoryItemVM viewModel);
}
