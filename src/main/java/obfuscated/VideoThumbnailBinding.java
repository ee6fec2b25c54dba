/*
 * Binds a media item, its position and a selected flag to a video thumbnail row. The file is
 * loaded into the thumbnail, the duration text is set, and a selection overlay is shown or hidden.
 * Each setter stores its value, sets a dirty bit, notifies the property change and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and updates only the views
 * those bits affect.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.model.beans.Media;
import app.selravo.R;

public final class VideoThumbnailBinding extends VideoLayoutRowBinding {
   @Nullable
   public static final SparseIntArray sViewIdIndexMap = new SparseIntArray();
   /**
    * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with the
    * full-rebind bit 8.
    */
   public long mDirtyFlags = -1L;

   @Override
   public final void setSelected(@Nullable Boolean selected) {
      this.selected = selected;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(53);
      super.requestRebind();
   }

   private VideoThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Indexes 4, 5 and 6 come from the static id map; index 4 is located but not kept, and the
      // others are the tagged views.
      super(bindingComponent, root, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[5], (ImageView) bindings[6]);
      this.overlay.setTag(null);
      this.thumbnail.setTag(null);
      this.durationText.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      super.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setMedia(@Nullable Media media) {
      this.media = media;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(62);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      // Ids 74, 62 and 53 go to position, media and selected, and any other id returns false. A
      // value of the wrong type throws ClassCastException, and a null position throws when unboxed
      // to int.
      if (74 == variableId) {
         this.setPosition((Integer) value);
      } else if (62 == variableId) {
         this.setMedia((Media) value);
      } else {
         if (53 != variableId) {
            return false;
         }

         this.setSelected((Boolean) value);
      }

      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void setPosition(int position) {
      this.position = position;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(74);
      super.requestRebind();
   }

   // Dirty flags: 1 position, 2 media, 4 selected, 8 full rebind.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      int position = this.position;
      Media media = this.media;
      Boolean selected = this.selected;
      String duration = null;
      String file;
      // Mask 0xa is media or full rebind, so a change only in selection skips the image and text.
      // If media is null, file and duration stay null and are still pushed to the views.
      if ((dirtyFlags & 0xaL) != 0L && media != null) {
         file = media.file;
         duration = media.getMediaDurationStr();
      } else {
         file = null;
      }

      // Mask 0xd is position, selected or full rebind; a null selected unboxes to false. Bits 0x20
      // and 0x10 record the selected and unselected branches for the overlay step.
      long selectionFlags = dirtyFlags & 0xdL;
      boolean isSelected;
      if (selectionFlags != 0L) {
         isSelected = ViewDataBinding.safeUnbox(selected);
         if (selectionFlags != 0L) {
            if (isSelected) {
               dirtyFlags |= 0x20L;
            } else {
               dirtyFlags |= 0x10L;
            }
         }
      } else {
         isSelected = false;
      }

      // The overlay shows only when selected and position > 0. For example, a selected item at
      // position 0 gets GONE, not VISIBLE.
      boolean showOverlay = (dirtyFlags & 0x20L) != 0L && position > 0;
      // For example, after setSelected(true) with position 3, flags 4 gain 0x20, showOverlay is
      // true and the overlay becomes VISIBLE. Bits 128 and 64 only record which branch was taken.
      long overlayFlags = dirtyFlags & 0xdL;
      int overlayVisibility;
      if (overlayFlags != 0L) {
         if (!isSelected) {
            showOverlay = false;
         }

         if (overlayFlags != 0L) {
            dirtyFlags |= showOverlay ? 128L : 64L;
         }

         overlayVisibility = showOverlay ? View.VISIBLE : View.GONE;
      } else {
         // This value is never applied, because the overlay is only updated under the same 0xd
         // mask.
         overlayVisibility = 0;
      }

      if ((0xdL & dirtyFlags) != 0L) {
         this.overlay.setVisibility(overlayVisibility);
      }

      if ((dirtyFlags & 0xaL) != 0L) {
         ImageLoader2.loadImage(this.thumbnail, file, null, null);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, duration);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      sViewIdIndexMap.put(R.id.lanraVoVideoIcon, 4);
      sViewIdIndexMap.put(R.id.selectedTinge, 5);
      sViewIdIndexMap.put(R.id.videoSelected, 6);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }

      super.requestRebind();
   }

   public VideoThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewIdIndexMap));
   }
}
