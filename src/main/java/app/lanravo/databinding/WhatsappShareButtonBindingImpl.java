/*
 * Binds the WhatsApp share button layout. The constructor maps the root LinearLayout and its
 * waImage child, creates one click callback and marks the binding dirty. The setters store the
 * trail item or the callbacks, set a dirty bit and request a rebind. executeBindings clears the
 * bits under a lock and attaches the click listener to the root only when bit 0x4 is set, and only
 * invalidateAll sets that bit. A tap on the root passes the current trail item to the callbacks'
 * onDeleteClick; both are read at click time, so later setter calls take effect without a rebind.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.lanravo.R;
import app.lanravo.generated.callback.OnClickListener;
import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks;
import app.lanravo.revamp.watch.vm.TrailItemVM;

public class WhatsappShareButtonBindingImpl extends WhatsappShareButtonBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waImage, 1);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback27;

    public WhatsappShareButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from root: index 0 is the root LinearLayout and index
        // 1 is the view with id waImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private WhatsappShareButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped. That loses
                // nothing, because executeBindings reads only bit 0x4.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 1 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves both variables unchanged.
        if (16 == variableId) {
            setTrailItem((TrailItemVM) variable);
        }
        else if (1 == variableId) {
            setTrailItemClickCallbacks((TrailItemClickCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrailItem(@Nullable TrailItemVM TrailItem) {
        this.mTrailItem = TrailItem;
        synchronized(this) {
            // executeBindings ignores bit 0x1, because the item is only read inside onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTrailItemClickCallbacks(@Nullable TrailItemClickCallbacks TrailItemClickCallbacks) {
        this.mTrailItemClickCallbacks = TrailItemClickCallbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // trailItem
        TrailItemVM trailItem = mTrailItem;
        // trailItemClickCallbacks != null
        boolean trailItemClickCallbacksJavaLangObjectNull = false;
        // trailItemClickCallbacks
        TrailItemClickCallbacks trailItemClickCallbacks = mTrailItemClickCallbacks;

        // Without callbacks a tap does nothing; a null trailItem is still passed through to
        // onDeleteClick.
        trailItemClickCallbacksJavaLangObjectNull = (trailItemClickCallbacks) != (null);
        if (trailItemClickCallbacksJavaLangObjectNull) {

            trailItemClickCallbacks.onDeleteClick(trailItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trailItem
        flag 1 (0x2L): trailItemClickCallbacks
        flag 2 (0x4L): null
    flag mapping end*/
}
