/*
 * Binds a PostItemVM to one ImageView, showing it only when viewModel.trailItem.trail holds trail
 * details whose commerce detail has show set to true, and sending its clicks to
 * viewModel.onShopClick. The trail observable is registered as local field 0. Its changes set bit
 * 0x1 and invalidateAll sets 0x4, and each pass of executeBindings takes and clears the bits under
 * the lock. Visibility is recomputed when any bit in 0x7 is set, while the click listener is
 * attached only on a pass that carries 0x4.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.lanravo.revamp.watch.model.CommerceDetail;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.vm.PostItemVM;
import app.lanravo.revamp.watch.vm.TrailItemVM;

public class WatchDescriptionBindingImpl extends WatchDescriptionBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public WatchDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices: slot 0 holds the ImageView that becomes mboundView1, and
        // sViewsWithIds is null, so there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WatchDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, for the trail observable.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (android.widget.ImageView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after mCallback1 is created so the 0x4 pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so this pass recomputes the visibility and attaches the
                // listener.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; its handler marks bit 0x1 when fieldId is 0, and every other
        // case returns false.
        switch (localFieldId) {
            case 0 :
                ObservableField<TrailModel> viewModelTrailItemTrail = (ObservableField<TrailModel>) object;
                return onChangeViewModelTrailItemTrailDetailsCommerceDetailShow(fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    public final boolean onChangeViewModelTrailItemTrailDetailsCommerceDetailShow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a change that arrives mid-pass pending for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostItemVM viewModel = mViewModel;
        int commerceDetailShowVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                TrailItemVM viewModelTrailItem = null;
                ObservableField<TrailModel> viewModelTrailItemTrail = null;
                TrailModel viewModelTrailItemTrailGet = null;
                TrailDetailsModel viewModelTrailItemTrailGetTrailDetails = null;
                CommerceDetail viewModelTrailItemTrailDetailsCommerceDetail = null;
                boolean commerceDetailShow = false;

                if (viewModel != null) {
                    // read viewModel.trailItem
                    viewModelTrailItem = viewModel.getTrailItem();
                }

                if (viewModelTrailItem != null) {
                    // read viewModel.trailItem.trail
                    viewModelTrailItemTrail = viewModelTrailItem.getTrail();
                }
                // Re-registering on each pass moves listening to the current trail observable, or
                // drops it when an earlier link is null.
                updateRegistration(0, viewModelTrailItemTrail);

                if (viewModelTrailItemTrail != null) {
                    // read viewModel.trailItem.trail.get()
                    viewModelTrailItemTrailGet = viewModelTrailItemTrail.get();
                }

                if (viewModelTrailItemTrailGet != null) {
                    // read viewModel.trailItem.trail.trailDetails
                    viewModelTrailItemTrailGetTrailDetails = viewModelTrailItemTrailGet.getTrailDetails();
                }

                if (viewModelTrailItemTrailGetTrailDetails != null) {
                    // read viewModel.trailItem.trail.trailDetails.commerceDetail
                    viewModelTrailItemTrailDetailsCommerceDetail = viewModelTrailItemTrailGetTrailDetails.getCommerceDetail();
                }

                // Every null link leaves commerceDetailShow false. Example: a trail whose
                // trailDetails is null gives false, so the ImageView is GONE; show true gives
                // VISIBLE.
                if (viewModelTrailItemTrailDetailsCommerceDetail != null) {
                    // read viewModel.trailItem.trail.trailDetails.commerceDetail.show
                    commerceDetailShow = viewModelTrailItemTrailDetailsCommerceDetail.getShow();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(commerceDetailShow) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read (viewModel.trailItem.trail.trailDetails.commerceDetail.show) ? (View.VISIBLE) : (View.GONE)
                commerceDetailShowVisibility = ((commerceDetailShow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(commerceDetailShowVisibility);
        }
        // The listener is set only on the full pass; trail changes alone leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.lanravo.revamp.watch.vm.PostItemVM viewModel = mViewModel;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onShopClick(callbackArg_0);
        }
    }
    // dirty flags: 0x1 viewModel.trailItem.trail, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
