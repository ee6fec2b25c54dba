package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks;
import app.lanravo.revamp.watch.vm.TrailItemVM;

/**
 * The similar-videos block inside a trail card. It holds its own root and a RecyclerView list,
 * with bindable callbacks.
 */
public abstract class LayoutSimilarVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView similarVideosList;

  @Bindable
  public TrailItemClickCallbacks callbacks;

  public LayoutSimilarVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView similarVideosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.similarVideosList = similarVideosList;
  }

  public abstract void setCallbacks(@Nullable TrailItemClickCallbacks callbacks);

  public abstract void setViewModel(@Nullable TrailItemVM viewModel);
}
