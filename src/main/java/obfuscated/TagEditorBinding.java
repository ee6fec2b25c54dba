/*
 * Data binding for the add-tags panel with no variables or expressions: it only maps the layout's
 * views into the base binding's fields. The constructor finds 11 views through the static
 * id-to-index map, hands them to the superclass and marks the binding dirty. executeBindings then
 * just clears that flag.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.FlowLayout;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;
import app.selravo.R;

public final class TagEditorBinding extends AddTagsBinding2 {
   @Nullable
   public static final SparseIntArray sViewIdIndexMap = new SparseIntArray();
   public long mDirtyFlags = -1L;
   private TagEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Indexes follow the static map: 0 is the root, 3 the close button, 5 to 7 the custom tag
      // views, 9 cancel and 10 save. Slots 1, 2, 4 and 8 are found but not stored.
      super(bindingComponent, root, (TextView) bindings[9], (ImageView) bindings[3], (FlowLayout) bindings[5], (EditText) bindings[6], (RelativeLayout) bindings[0], (CircularProgressButton) bindings[10], (ImageView) bindings[7]);
      // The root's layout tag is cleared before setRootTag links the root view to this binding.
      this.rootLayout.setTag(null);
      super.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      // Every variable id is reported as accepted although nothing is stored.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   static {
      sViewIdIndexMap.put(R.id.tagHeaderLayout, 1);
      sViewIdIndexMap.put(R.id.tagHeaderTextView, 2);
      sViewIdIndexMap.put(R.id.closeButton, 3);
      sViewIdIndexMap.put(R.id.linearCustomTag, 4);
      sViewIdIndexMap.put(R.id.customTagLayout, 5);
      sViewIdIndexMap.put(R.id.customTagsEditText, 6);
      sViewIdIndexMap.put(R.id.sendButton, 7);
      sViewIdIndexMap.put(R.id.publishButtonLayout, 8);
      sViewIdIndexMap.put(R.id.cancelTextView, 9);
      sViewIdIndexMap.put(R.id.saveButton, 10);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      super.requestRebind();
   }

   public TagEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 11 is the number of view slots, indexes 0 to 10, matching the map's largest index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewIdIndexMap));
   }
}
