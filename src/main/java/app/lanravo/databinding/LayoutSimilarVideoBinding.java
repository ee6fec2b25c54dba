/*
 * Base binding for the similar-video section. It holds the section's ConstraintLayout and
 * RecyclerView and a bindable callbacks field, and declares abstract setters for the callbacks and
 * a TrailItemVM that a subclass implements.
 */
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

public abstract class LayoutSimilarVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvSimilarVideo;

  @Bindable
  public TrailItemClickCallbacks callbacks;

  public LayoutSimilarVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RecyclerView rvSimilarVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.rvSimilarVideo = rvSimilarVideo;
  }

  public abstract void setCallbacks(@Nullable TrailItemClickCallbacks callbacks);

  public abstract void setViewModel(@Nullable TrailItemVM viewModel);
}
