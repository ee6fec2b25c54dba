/*
 * Binds the share-vlog layout, which declares no variables, so the binding only has to track
 * whether a first pass is still pending. The public constructor has mapBindings walk the inflated
 * tree once into a 25-slot array. The private constructor casts each slot into the base class's
 * view fields, and then invalidateAll schedules a single pass. In that pass executeBindings writes
 * nothing and only clears the flags.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

public class ShareVlogLayoutBindingImpl extends ShareVlogLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array, covering slots 1 to 24. Slot 0 is the
     * root, which is found by its tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.thumbnail_download_progress_view, 2);
        sViewsWithIds.put(R.id.iv_trail_share_image, 3);
        sViewsWithIds.put(R.id.progress_wrapper, 4);
        sViewsWithIds.put(R.id.circular_progress_bar, 5);
        sViewsWithIds.put(R.id.progress_textview, 6);
        sViewsWithIds.put(R.id.tv_trail_share_text, 7);
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.tv_share_vlog, 9);
        sViewsWithIds.put(R.id.iv_instagram_share, 10);
        sViewsWithIds.put(R.id.tv_instagram_share, 11);
        sViewsWithIds.put(R.id.iv_whatsapp_share, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tv_whatsapp_share, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.iv_fb_share, 16);
        sViewsWithIds.put(R.id.tv_fb_share, 17);
        sViewsWithIds.put(R.id.share_more, 18);
        sViewsWithIds.put(R.id.download_video_iv, 19);
        sViewsWithIds.put(R.id.download_video_tv, 20);
        sViewsWithIds.put(R.id.copy_link_iv, 21);
        sViewsWithIds.put(R.id.copy_link_tv, 22);
        sViewsWithIds.put(R.id.imageView10, 23);
        sViewsWithIds.put(R.id.imageView11, 24);
    }

    public ShareVlogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root plus the 24 id-mapped views. A smaller count would leave
        // views out of the array, and null is passed for includes because nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base constructor expects at that position, so these
     * slot numbers must stay in line with sViewsWithIds. A local field count of 0 means no
     * observable is tracked.
     */
    private ShareVlogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the lookup tag on the root after mapping, then tags the root with this binding so
        // the binding can be found from the view.
        this.constraintLayout2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single 0x1 bit and requests the first
        // rebind. It runs after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it marks that a first pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings has cleared the flags.
     */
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
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // pending binding flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
