/*
 * Binds a series-details bottom sheet to its view model and a click callback. The view model's
 * observable fields fill the series name, category, description, release time and subscriber count
 * texts, and they decide which of the subscribe and subscribed buttons is visible. Three click
 * listeners forward close, subscribe and subscribed taps to the current callback. Setters and
 * observable changes only set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits under the object lock, recomputes each group whose mask intersects them,
 * and then updates only the matching views.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesBottomSheetFragment;
import app.lanravo.revamp.features.trelltvepisodedrawer.vm.SeriesDetailsVM;
import app.selravo.R;

public final class SelravoTvEpisodesBinding extends FragmentSelravoTvEpisodesBottomSheetBinding implements OnClickListener.Listener {

  /**
   * Maps the ids of untagged views to slots 9 to 17 of the 18-entry bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @Nullable
  public final OnClickListener subscribedClickCallback;
  @Nullable
  public final OnClickListener closeClickCallback;
  @Nullable
  public final OnClickListener subscribeClickCallback;
  /**
   * Dirty bits: 0x1 category name, 0x2 release time, 0x4 subscriber count, 0x8 series name, 0x10
   * description, 0x20 subscribe state, 0x40 all episodes out, 0x80 release frequency, 0x100 view
   * model set, 0x200 click callback set, 0x400 full invalidation.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_content, 9);
    sViewsWithIds.put(R.id.constraintLayout_cast, 10);
    sViewsWithIds.put(R.id.tv_cast_text, 11);
    sViewsWithIds.put(R.id.rv_cast, 12);
    sViewsWithIds.put(R.id.iv_right_scroll, 13);
    sViewsWithIds.put(R.id.tv_info_episodes, 14);
    sViewsWithIds.put(R.id.v_episode_underline, 15);
    sViewsWithIds.put(R.id.rv_episodes, 16);
    sViewsWithIds.put(R.id.v_handle, 17);
  }

  public SelravoTvEpisodesBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  // The views are mapped once and shared by the super call and the tag setup.
  private SelravoTvEpisodesBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The argument order must match the superclass constructor's parameters; a cast fails if a
    // slot holds a different view type.
    super(bindingComponent, root,
        (TextView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[9],
        (ConstraintLayout) bindings[10], (ImageView) bindings[2], (ImageView) bindings[13],
        (RecyclerView) bindings[12], (RecyclerView) bindings[16], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3],
        (TextView) bindings[1], (View) bindings[15], (View) bindings[17]);
    // All bits stay set until invalidateAll at the end narrows them to 0x400.
    mDirtyFlags = -1;
    this.subscribeButton.setTag(null);
    this.subscribedButton.setTag(null);
    this.closeButton.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    this.releaseTimeText.setTag(null);
    this.subscriberCountText.setTag(null);
    this.categoryNameText.setTag(null);
    this.seriesNameText.setTag(null);
    setRootTag(root);
    // Source ids are 1 for close, 2 for subscribe and 3 for subscribed, matching the cases in
    // _internalCallbackOnClick.
    subscribedClickCallback = new OnClickListener(this, 3);
    closeClickCallback = new OnClickListener(this, 1);
    subscribeClickCallback = new OnClickListener(this, 2);
    // The listeners are created before invalidateAll, so they are already assigned when the first
    // bindings pass, marked 0x400, attaches them.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // The callback field is read at click time, so a callback set later takes effect without
    // rebinding. A null callback makes the tap do nothing.
    switch (sourceId) {
      case 1: {
        SelravoTvEpisodesBottomSheetFragment.EpisodesBottomSheetClickCallback callback = clickCallback;
        boolean callbackNotNull = (callback != null);
        if (callbackNotNull) {
          callback.onCloseClick();
        }
        break;
      }
      case 2: {
        SelravoTvEpisodesBottomSheetFragment.EpisodesBottomSheetClickCallback callback = clickCallback;
        boolean callbackNotNull = (callback != null);
        if (callbackNotNull) {
          callback.onSubscribeClick();
        }
        break;
      }
      case 3: {
        SelravoTvEpisodesBottomSheetFragment.EpisodesBottomSheetClickCallback callback = clickCallback;
        boolean callbackNotNull = (callback != null);
        if (callbackNotNull) {
          callback.onSubscribedClick();
        }
        break;
      }
    }
  }

  @Override
  public final void setClickCallback(@Nullable SelravoTvEpisodesBottomSheetFragment.EpisodesBottomSheetClickCallback clickCallback) {
    this.clickCallback = clickCallback;
    synchronized (this) {
      // 0x200 is in none of the masks in executeBindings; a new callback needs no rebind because
      // the listeners read the field on each click.
      mDirtyFlags |= 0x200;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void setSeriesDetailsViewModel(@Nullable SeriesDetailsVM seriesDetailsViewModel) {
    this.seriesDetailsViewModel = seriesDetailsViewModel;
    synchronized (this) {
      // 0x100 is in every group mask, so a new view model re-reads all eight observables.
      mDirtyFlags |= 0x100;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Because the bits are cleared under the lock, bits set by changes during this pass survive
      // for the next pass.
      mDirtyFlags = 0;
    }
    // A local copy of the view model is used for the whole pass, so a concurrent setter affects
    // only the next pass.
    SeriesDetailsVM seriesDetailsViewModel = this.seriesDetailsViewModel;
    String viewModelReleaseTimeGet = null;
    String viewModelSeriesNameGet = null;
    int viewModelSubscribeStateViewVISIBLEViewGONE = 0;
    boolean viewModelAllEpisodesOutGet = false;
    int viewModelSubscribeStateViewGONEViewVISIBLE = 0;
    String viewModelCategoryNameGet = null;
    String viewModelReleaseFrequencyGet = null;
    String viewModelDescriptionGet = null;
    long viewModelSubscriberCountSafeUnbox = 0;
    // 0x5ff covers every bit except the callback bit 0x200. Each group mask is 0x400|0x100 plus
    // that group's own change bits; for example, 0x501 adds 0x1 for the category name.
    if ((dirtyFlags & 0x5ffL) != 0) {
      if ((dirtyFlags & 0x501L) != 0) {
        ObservableField<String> categoryName = null;
        if (seriesDetailsViewModel != null) {
          categoryName = seriesDetailsViewModel.getCategoryName();
        }
        // Registration slot 0 matches case 0 in onFieldChange. Each slot number below must stay in
        // step with its case and its change bit.
        updateRegistration(0, categoryName);
        if (categoryName != null) {
          viewModelCategoryNameGet = categoryName.get();
        }
      }
      // Release time, all episodes out and release frequency share mask 0x5c2
      // (0x400|0x100|0x80|0x40|0x2) because one call uses all three. Example: if only all episodes
      // out flips, the bits are 0x40; 0x40 & 0x5c2 is nonzero, so all three are re-read and the
      // release text is set again.
      if ((dirtyFlags & 0x5c2L) != 0) {
        ObservableField<String> releaseTime = null;
        ObservableBoolean allEpisodesOut = null;
        ObservableField<String> releaseFrequency = null;
        if (seriesDetailsViewModel != null) {
          releaseTime = seriesDetailsViewModel.getReleaseTime();
          allEpisodesOut = seriesDetailsViewModel.getAllEpisodesOut();
          releaseFrequency = seriesDetailsViewModel.getReleaseFrequency();
        }
        // Slots 1, 6 and 7 correspond to change bits 0x2, 0x40 and 0x80.
        updateRegistration(1, releaseTime);
        updateRegistration(6, allEpisodesOut);
        updateRegistration(7, releaseFrequency);

        if (releaseTime != null) {
          viewModelReleaseTimeGet = releaseTime.get();
        }
        if (allEpisodesOut != null) {
          viewModelAllEpisodesOutGet = allEpisodesOut.get();
        }
        if (releaseFrequency != null) {
          viewModelReleaseFrequencyGet = releaseFrequency.get();
        }
      }
      if ((dirtyFlags & 0x504L) != 0) {
        ObservableField<Long> subscriberCount = null;
        if (seriesDetailsViewModel != null) {
          subscriberCount = seriesDetailsViewModel.getSubscriberCount();
        }
        updateRegistration(2, subscriberCount);
        Long viewModelSubscriberCount = null;
        if (subscriberCount != null) {
          viewModelSubscriberCount = subscriberCount.get();
        }
        // safeUnbox turns a missing count into 0, so a null view model or an unset count passes 0
        // to setSubscriberCount.
        viewModelSubscriberCountSafeUnbox = ViewDataBinding.safeUnbox(viewModelSubscriberCount);
      }
      if ((dirtyFlags & 0x508L) != 0) {
        ObservableField<String> seriesName = null;
        if (seriesDetailsViewModel != null) {
          seriesName = seriesDetailsViewModel.getSeriesName();
        }
        updateRegistration(3, seriesName);

        if (seriesName != null) {
          viewModelSeriesNameGet = seriesName.get();
        }
      }
      if ((dirtyFlags & 0x510L) != 0) {
        ObservableField<String> description = null;
        if (seriesDetailsViewModel != null) {
          description = seriesDetailsViewModel.getDescription();
        }
        updateRegistration(4, description);

        if (description != null) {
          viewModelDescriptionGet = description.get();
        }
      }
      // With a null view model the state reads false, which shows the subscribe button and hides
      // the subscribed one.
      if ((dirtyFlags & 0x520L) != 0) {
        ObservableBoolean subscribeState = null;
        if (seriesDetailsViewModel != null) {
          subscribeState = seriesDetailsViewModel.getSubscribeState();
        }
        updateRegistration(5, subscribeState);
        boolean viewModelSubscribeStateGet = false;
        if (subscribeState != null) {
          viewModelSubscribeStateGet = subscribeState.get();
        }
        if ((dirtyFlags & 0x520L) != 0) {
          if (viewModelSubscribeStateGet) {
            dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
          } else {
            dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
          }
        }
        // The two buttons get opposite visibilities. Example: subscribed true gives
        // subscribeButton GONE and subscribedButton VISIBLE.
        viewModelSubscribeStateViewVISIBLEViewGONE = viewModelSubscribeStateGet
            ? View.VISIBLE : View.GONE;
        viewModelSubscribeStateViewGONEViewVISIBLE = viewModelSubscribeStateGet
            ? View.GONE : View.VISIBLE;
      }
    }
    // Listeners are attached only under 0x400, that is, on a full invalidation, since the listener
    // fields are final and never change.
    if ((dirtyFlags & 0x400L) != 0) {
      this.subscribeButton.setOnClickListener(subscribeClickCallback);
      this.subscribedButton.setOnClickListener(subscribedClickCallback);
      this.closeButton.setOnClickListener(closeClickCallback);
    }
    if ((dirtyFlags & 0x520L) != 0) {
      this.subscribeButton.setVisibility(viewModelSubscribeStateViewGONEViewVISIBLE);
      this.subscribedButton.setVisibility(viewModelSubscribeStateViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x510L) != 0) {
      // With a null view model these strings stay null and are passed to the adapter as null.
      TextBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
    }
    if ((dirtyFlags & 0x5c2L) != 0) {
      // Hands all three values to a static method on the view model class, which sets the text.
      SeriesDetailsVM.setReleaseTime(this.releaseTimeText, viewModelReleaseTimeGet,
          viewModelReleaseFrequencyGet, viewModelAllEpisodesOutGet);
    }
    if ((dirtyFlags & 0x504L) != 0) {
      SeriesDetailsVM.setSubscriberCount(this.subscriberCountText, viewModelSubscriberCountSafeUnbox);
    }
    if ((dirtyFlags & 0x501L) != 0) {
      TextBindingAdapter.setText(this.categoryNameText, viewModelCategoryNameGet);
    }
    if ((dirtyFlags & 0x508L) != 0) {
      TextBindingAdapter.setText(this.seriesNameText, viewModelSeriesNameGet);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces all pending bits with 0x400, which every group mask and the listener check
      // include.
      mDirtyFlags = 0x400;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 7 map to change bits 0x1 to 0x80, in the same order as the
    // registrations.
    switch (localFieldId) {
      case 0:
        return onChangeSeriesDetailsViewModelCategoryName((ObservableField) object, fieldId);
      case 1:
        return onChangeSeriesDetailsViewModelReleaseTime((ObservableField) object, fieldId);
      case 2:
        return onChangeSeriesDetailsViewModelSubscriberCount((ObservableField) object, fieldId);
      case 3:
        return onChangeSeriesDetailsViewModelSeriesName((ObservableField) object, fieldId);
      case 4:
        return onChangeSeriesDetailsViewModelDescription((ObservableField) object, fieldId);
      case 5:
        return onChangeSeriesDetailsViewModelSubscribeState((ObservableBoolean) object, fieldId);
      case 6:
        return onChangeSeriesDetailsViewModelAllEpisodesOut((ObservableBoolean) object, fieldId);
      case 7:
        return onChangeSeriesDetailsViewModelReleaseFrequency((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSeriesDetailsViewModelCategoryName(ObservableField seriesDetailsViewModelCategoryName, int fieldId) {
    // Only field id 0 sets the bit and returns true; any other id is reported as unhandled. The
    // seven methods below follow the same pattern, each with its own bit.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeriesDetailsViewModelReleaseTime(ObservableField seriesDetailsViewModelReleaseTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeriesDetailsViewModelSubscriberCount(ObservableField seriesDetailsViewModelSubscriberCount, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeriesDetailsViewModelSeriesName(ObservableField seriesDetailsViewModelSeriesName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeriesDetailsViewModelDescription(ObservableField seriesDetailsViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeriesDetailsViewModelSubscribeState(ObservableBoolean seriesDetailsViewModelSubscribeState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeriesDetailsViewModelAllEpisodesOut(ObservableBoolean seriesDetailsViewModelAllEpisodesOut, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeriesDetailsViewModelReleaseFrequency(ObservableField seriesDetailsViewModelReleaseFrequency, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // Accepts variable id 84 for the view model and 20 for the click callback, the same ids the
    // setters notify; any other id returns false and has no effect.
    if (84 == variableId) {
      setSeriesDetailsViewModel((SeriesDetailsVM) value);
    } else if (20 == variableId) {
      setClickCallback((SelravoTvEpisodesBottomSheetFragment.EpisodesBottomSheetClickCallback) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
