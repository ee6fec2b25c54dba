/*
 * Binds an ad card layout, including an inner ad layout, to a view model and a handler. Each
 * setter sets a dirty bit under the object lock and asks for a rebind. executeBindings takes a
 * snapshot of the bits and clears them. It then follows the view model down to its showControls
 * observable, which decides whether a group is shown. It also passes the handler and the ads view
 * model to the inner binding. Two click callbacks are attached on a full rebind, and each one
 * gives the current view model to the handler.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selravo.R;

public final class AdsCardBinding extends AdsCardBindingBase implements ClickCallback.Listener {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   // Dirty bits: 0x1 showControls, 0x2 adInnerBinding, 0x4 viewModel, 0x8 handler, 0x10 full rebind.
   public long mDirtyFlags = -1L;
   @Nullable
   public final ClickCallback dismissListener;
   @Nullable
   public final ClickCallback mboundView5;

   static {
      // There are seven binding slots. The include inside slot 1 (the inner ConstraintLayout) is
      // layout_ads_view, which is bound at slot 5 and becomes adInnerBinding.
      sIncludes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes.setIncludes(1, new String[]{"layout_ads_view"}, new int[]{5}, new int[]{R.layout.layout_ads_view});
      sViewsWithIds = new SparseIntArray();
      // iv_sponsored is mapped by its id into slot 6.
      sViewsWithIds.put(R.id.iv_sponsored, 6);
   }

   public AdsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
   }

   private AdsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
      // The slot indices must match the layout: 5 is the included binding, 0 the card, 2 a button,
      // 4 a group and 3 a text view. If the layout changes and these casts do not, construction
      // fails.
      super(bindingComponent, view, (AdInnerBinding) bindings[5], (CardView) bindings[0], (Button) bindings[2], (Group) bindings[4], (TextView) bindings[3]);
      // Registering the included binding makes it rebind and share a lifecycle with this one.
      this.setContainedBinding(this.adInnerBinding);
      // Setting the tags to null removes the tags that mapBindings used to find these views.
      this.cardView.setTag(null);
      this.mboundView2.setTag(null);
      this.mboundView4.setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      this.mboundView6.setTag(null);
      this.setRootTag(view);
      // The ids 2 and 1 are the values _internalCallbackOnClick switches on.
      this.dismissListener = new ClickCallback(this, 2);
      this.mboundView5 = new ClickCallback(this, 1);
      // Sets only the full-rebind bit (0x10) and schedules the first binding pass.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // Both ids read the fields when the click happens, so a click sees the latest setter values.
      // With no handler the click does nothing, but a null view model is still passed on.
      if (sourceId != 1) {
         if (sourceId == 2) {
            AdButlerAdWrapper viewModel = this.viewModel;
            AdViewState handler = this.handler;
            if (handler != null) {
               handler.onAdButlerAdLoaded(viewModel);
            }
         }
      } else {
         AdButlerAdWrapper viewModel = this.viewModel;
         AdViewState handler = this.handler;
         if (handler != null) {
            handler.onAdButlerAdLoaded(viewModel);
         }
      }

   }

   @Override
   public final void setHandler(@Nullable AdViewState handler) {
      this.handler = handler;
      synchronized (this) {
         // Bit 0x8 makes the next pass push the handler into the inner binding. The 20 is the id
         // that setVariable maps to this setter.
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(20);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable AdButlerAdWrapper viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 0x4 makes the next pass redo the controls lookup and the inner setAdContent. The 98
         // matches setVariable's id for the view model.
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(98);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The bits are read and cleared under the lock, so any bit set by another thread during
         // this pass stays set for the next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      AdButlerAdWrapper viewModel = this.viewModel;
      AdViewState handler = this.handler;
      ObservableBoolean showControls = null;
      AdPlaybackController adsViewModel = null;
      int controlsVisibility = 0;
      // Mask 0x15 covers showControls, the view model and a full rebind. For example, setViewModel
      // alone gives 0x4 & 0x15 = 0x4, so the chain is followed again.
      long controlsFlags = dirtyFlags & 0x15L;
      if (controlsFlags != 0L) {
         if (viewModel != null) {
            adsViewModel = viewModel.getAdsVM();
         } else {
            adsViewModel = null;
         }
         AdAttributes controlsViewModel;
         if (adsViewModel != null) {
            controlsViewModel = adsViewModel.getSeekBarController();
         } else {
            controlsViewModel = null;
         }
         if (controlsViewModel != null) {
            showControls = controlsViewModel.getShowControls();
         }
         // Watches showControls in slot 0, or clears that slot when it is null, so toggling it
         // calls onFieldChange with slot 0.
         this.updateRegistration(0, showControls);
         boolean controlsShown;
         if (showControls != null) {
            controlsShown = showControls.get();
         } else {
            controlsShown = false;
         }
         if (controlsFlags != 0L) {
            dirtyFlags |= controlsShown ? 64L : 32L;
         }
         if (controlsShown) {
            // The group is removed while controls show. Otherwise it stays 0, which is
            // View.VISIBLE.
            controlsVisibility = View.GONE;
         }
      }
      // Mask 0x18 covers the handler and a full rebind. A pass triggered only by setViewModel
      // leaves the inner model untouched.
      if ((0x18L & dirtyFlags) != 0L) {
         this.adInnerBinding.setModel(handler);
      }
      if ((0x14L & dirtyFlags) != 0L) {
         // adsViewModel is computed only inside the 0x15 block. Mask 0x14 is a subset of 0x15, so
         // the value is always filled in when this branch runs.
         this.adInnerBinding.setAdContent(adsViewModel);
      }
      // The callbacks are final fields, so they are attached on a full rebind only.
      if ((0x10L & dirtyFlags) != 0L) {
         this.mboundView2.setOnClickListener(this.mboundView5);
         this.mboundView6.setOnClickListener(this.dismissListener);
      }
      if ((dirtyFlags & 0x15L) != 0L) {
         this.mboundView4.setVisibility(controlsVisibility);
      }
      // Runs the inner binding's pending pass now, so both layouts are up to date when this
      // returns.
      ViewDataBinding.executeBindingsOn(this.adInnerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included layout counts as pending here.
      if (this.adInnerBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This is an assignment, not an OR, because bit 0x10 is part of every mask that
         // executeBindings tests.
         this.mDirtyFlags = 16L;
      }
      this.adInnerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 is the showControls observable and sets bit 0x1, and slot 1 sets bit 0x2. Any other
      // slot, or a field id other than 0, reports no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Passes the same owner on so the included binding observes with it.
      this.adInnerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      // Id 98 is the view model and 20 is the handler, matching the ids given to
      // notifyPropertyChanged; any other id returns false. A value of the wrong type throws
      // ClassCastException.
      if (98 == variableId) {
         this.setViewModel((AdButlerAdWrapper) value);
      } else {
         if (20 != variableId) {
            return false;
         }

         this.setHandler((AdViewState) value);
      }

      return true;
   }
}
