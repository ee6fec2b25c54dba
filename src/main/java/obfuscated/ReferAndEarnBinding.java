/*
 * Binds the refer-and-earn screen, which contains two included layouts: a toolbar and invite
 * options. It has no variables of its own. Its binding pass only clears its dirty bits and runs
 * the included bindings. Invalidation, pending checks and lifecycle owners are passed on to both
 * included layouts.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selravo.R;

public final class ReferAndEarnBinding extends ConstraintDataBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   // Dirty bits: 0x1 toolbar, 0x2 footer, 0x4 full rebind.
   public long mDirtyFlags = -1L;

   static {
      // The include inside slot 0 (the root) is layout_invite_options, bound at slot 3. The
      // include inside slot 1 is the toolbar layout, bound at slot 2.
      sIncludes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes.setIncludes(0, new String[]{"layout_invite_options"}, new int[]{3}, new int[]{R.layout.layout_invite_options});
      sIncludes.setIncludes(1, new String[]{"layout_refer_and_earn_toolbar"}, new int[]{2}, new int[]{R.layout.layout_refer_and_earn_toolbar});
      sViewsWithIds = new SparseIntArray();
      // Three plain views are mapped by id into slots 4 to 6.
      sViewsWithIds.put(R.id.header_art, 4);
      sViewsWithIds.put(R.id.header_msg, 5);
      sViewsWithIds.put(R.id.iv_know_more, 6);
   }

   public ReferAndEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
   }

   private ReferAndEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
      // Slot order: 1 is the constraint layout, 3 the invite options binding, 6 the know-more text
      // and 2 the toolbar binding. The casts must match the layout.
      super(bindingComponent, view, (ConstraintLayout) bindings[1], (MediaItemLayoutBinding) bindings[3], (TextView) bindings[6], (ImageAndTextBindingBase) bindings[2]);
      this.rootLayout.setTag(null);
      // Both included layouts are registered as contained bindings, so they rebind and share a
      // lifecycle with this one.
      this.setContainedBinding(this.mediaItem);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setContainedBinding(this.imageAndText);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing here reads the bits, so they are cleared before the included bindings run.
         this.mDirtyFlags = 0L;
      }
      // Each included binding does work here only if it has something pending.
      ViewDataBinding.executeBindingsOn(this.imageAndText);
      ViewDataBinding.executeBindingsOn(this.mediaItem);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in either included layout counts as pending here.
      if (this.imageAndText.hasPendingBindings()) {
         return true;
      }
      if (this.mediaItem.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 0x4 is the full-rebind bit. Invalidating the parent invalidates both included
         // layouts as well.
         this.mDirtyFlags = 4L;
      }
      this.imageAndText.invalidateAll();
      this.mediaItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // For field id 0, slot 0 sets bit 0x1 and slot 1 sets bit 0x2. Any other slot or field id
      // reports no change.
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
      this.imageAndText.setLifecycleOwner(owner);
      this.mediaItem.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      // Reports every id as handled without storing the value.
      return true;
   }
}
