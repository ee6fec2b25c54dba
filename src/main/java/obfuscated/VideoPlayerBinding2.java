/*
 * Data binding for a video-controls layout. It maps four views from the root, attaches one click
 * listener to the thumbnail, and tracks pending work in dirtyFlags. Bit 1 marks a new view model,
 * bit 2 a new model and bit 4 a full invalidation. executeBindings acts only on bit 4, by setting
 * the thumbnail's click listener. A click calls model.updateAdAttributes(viewModel) when a model
 * is set.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class VideoPlayerBinding2 extends ControlsBinding implements ClickCallback.Listener {
      @Nullable
      public final ClickCallback clickListener;
      /**
       * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
       */
      public long dirtyFlags = -1L;
      @Nullable
      public static final SparseIntArray viewIdMap = new SparseIntArray();

      public VideoPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Four slots are mapped and cast in the private constructor: 0 is the
            // ConstraintLayout, 1 the ImageView, 2 the SeekBar and 3 the TextView. Only indexes 2
            // and 3 have entries in viewIdMap.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
      }

      private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, (ImageView) bindings[1], (SeekBar) bindings[2], (TextView) bindings[3]);
            this.thumbnail.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            setRootTag(root);
            // A single ClickCallback with id 1 is created here and reused by every rebinding.
            this.clickListener = new ClickCallback(this, 1);
            this.invalidateAll();
      }

      @Override
      public final void _internalCallbackOnClick(int sourceId, View view) {
            // sourceId and view are not read. A null viewModel is passed on unchanged as long as a
            // model is set.
            AdAttributes viewModel = this.mViewModel;
            AdViewState model = this.mModel;
            if ((model != null ? 1 : 0) != 0) {
                  model.updateAdAttributes(viewModel);
            }
      }

      @Override
      public final void setModel(@Nullable AdViewState model) {
            this.mModel = model;
            synchronized (this) {
                  // Bit 2 marks the model as changed. The property id 21 is the same one that
                  // setVariable maps to setModel.
                  this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(21);
            super.requestRebind();
      }

      @Override
      public final void setViewModel(@Nullable AdAttributes viewModel) {
            this.mViewModel = viewModel;
            synchronized (this) {
                  // Bit 1 marks the view model as changed, under property id 98.
                  this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(98);
            super.requestRebind();
      }

      @Override
      public final void executeBindings() {
            long flags;
            // The flags are read and cleared under the lock, so bits set by a setter during this
            // pass wait for the next one. A pass started by setModel alone, with flags 2, changes
            // nothing.
            synchronized (this) {
                  flags = this.dirtyFlags;
                  this.dirtyFlags = 0L;
            }
            if ((flags & 4L) != 0L) {
                  this.thumbnail.setOnClickListener(this.clickListener);
            }
      }

      @Override
      public final boolean hasPendingBindings() {
            // Reports pending work while any bit is set, including bits 1 and 2 that
            // executeBindings does not act on.
            synchronized (this) {
                  if (this.dirtyFlags != 0L) {
                        return true;
                  }
                  return false;
            }
      }

      @Override
      public final void invalidateAll() {
            synchronized (this) {
                  // Assigns 4 instead of OR-ing it in, so bits 1 and 2 pending at that moment are
                  // dropped.
                  this.dirtyFlags = 4L;
            }
            this.requestRebind();
      }

      @Override
      public final boolean setVariable(int variableId, @Nullable Object value) {
            // Id 98 sets the view model and 21 sets the model; any other id returns false. A value
            // of the wrong type fails the cast with a ClassCastException.
            if (98 == variableId) {
                  this.setViewModel((AdAttributes) value);
            } else {
                  if (21 != variableId) {
                        return false;
                  }
                  this.setModel((AdViewState) value);
            }
            return true;
      }

      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
      }

      static {
            viewIdMap.put(R.id.sb_player, 2);
            viewIdMap.put(R.id.tv_duration, 3);
      }
}
