/*
 * Shows a PreviewItem's video description in the item's description view. setPreviewItem stores
 * the item, sets dirty bit 0x1, notifies property 9 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and writes the text when either the item bit or the
 * 0x2 first-pass bit is set. setVariable routes id 9 to the same setter.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.R;
import app.lanravo.revamp.watch.similarVideo.api.PreviewItem;

public class SimilarVideoItemBindingImpl extends SimilarVideoItemBinding  {

    /**
     * Only three views are found by id. Slot 0 (the root card) and slot 1 (the description view)
     * are located by their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.similarLayout, 2);
        sViewsWithIds.put(R.id.previewImage, 3);
        sViewsWithIds.put(R.id.loaderImageView, 4);
    }

    public SimilarVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the description view and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SimilarVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Both tagged views drop their lookup tag once they are mapped.
        this.descriptionView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks the first pass. An item set earlier is still bound, because
                // executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 9 is the id setPreviewItem notifies.
        if (9 == variableId) {
            setPreviewItem((PreviewItem) variable);
            return true;
        }
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setPreviewItem(@Nullable PreviewItem PreviewItem) {
        // The field is written before the flag, so the pass that the rebind starts reads the new
        // item.
        this.previewItem = PreviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.lanravo.revamp.watch.similarVideo.api.PreviewItem previewItem = this.previewItem;
        java.lang.String previewItemVideoDescription = null;

        // 0x3 covers both a new item and the first pass. A null item leaves the description null,
        // which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (previewItem != null) {
                    // read previewItem.videoDescription
                    previewItemVideoDescription = previewItem.getVideoDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, previewItemVideoDescription);
        }
    }

    // pending binding flags: 0x1 previewItem, 0x2 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
