/*
 * Binds sticker_list_item so that its thumbnail shows a StickerItem's cover URL. setSticker, or
 * setVariable with the matching id, stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads
 * getCoverUrl, and passes it to GlideBindingAdapter.setImageFromPost for stickerThumb. The loader
 * image is only exposed as a field, and no binding here touches it.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.clipEdit.sticker.StickerItem;

import androidx.databinding.DataBindingComponent;

public class StickerListItemBindingImpl extends StickerListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // loader_gif has no expression, so it needs an id entry; the root and the thumbnail reach
        // slots 0 and 1 through their binding tags.
        sViewsWithIds.put(R.id.loader_gif, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StickerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StickerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both tagged views have their tags cleared so that later scans do not treat them as bound
        // again.
        this.mboundView0.setTag(null);
        this.stickerThumb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to make the next executeBindings pass its 0x3 mask and
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setSticker notifies is accepted; any other id leaves state unchanged
        // and returns false.
        if (8126476 == variableId) {
            setSticker((com.veltatix.sdkdemo.edit.clipEdit.sticker.StickerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSticker(@Nullable StickerItem Sticker) {
        // The field is set outside the lock; only the dirty bit is synchronized.
        this.mSticker = Sticker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126476);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setSticker call during the pass sets a new
            // bit and schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stickerCoverUrl = null;
        com.veltatix.sdkdemo.edit.clipEdit.sticker.StickerItem sticker = mSticker;

        // Either bit passes the mask; for example, flags 0x2 after invalidateAll give 0x2 & 0x3 =
        // 2, so the cover URL is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no sticker set, the URL stays null and is still passed to the adapter.
                if (sticker != null) {
                    // read sticker.coverUrl
                    stickerCoverUrl = sticker.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is called for a null URL too, so the result for an empty row depends on
            // setImageFromPost.
            com.veltatix.sdkdemo.selravo.bindingadapters.GlideBindingAdapter.setImageFromPost(this.stickerThumb, stickerCoverUrl, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sticker
        flag 1 (0x2L): null
    flag mapping end*/
}
