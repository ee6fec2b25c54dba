/*
 * Binds a live-comment row to a trail item view model. Two observable counters are each paired
 * with the shared trail model and passed to the view model's static helpers, which fill the first
 * and second comment slots. Counter and model changes set bits in mDirtyFlags through
 * onFieldChange, and setViewModel sets bit 0x8, which forces every value to be reread.
 * executeBindings clears the mask, reads the model and counters, and refreshes each slot whose
 * mask is hit.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

public class LiveCommentItemBindingImpl extends LiveCommentItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_1, 7);
        // The two comment containers take slots 7 and 8. Slots 0 to 6 hold the root and the six
        // views cast by index in the private constructor.
        sViewsWithIds.put(R.id.comment_2, 8);
    }

    public LiveCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LiveCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: count1, the trail model and count2. They follow the order of
        // onFieldChange's cases and the three lowest dirty bits.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.profileImage1.setTag(null);
        this.profileImage2.setTag(null);
        this.timestamp1.setTag(null);
        this.timestamp2.setTag(null);
        this.userName2.setTag(null);
        this.userName1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests, so this bit alone refreshes
                // both comment slots.
                mDirtyFlags = 0x20L;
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

    // a fieldId of 0 means that all properties of the observable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount1((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTrailModel((app.lanravo.util.NonNullObservableField<app.lanravo.revamp.watch.model.TrailModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCount2((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCount1(androidx.databinding.ObservableInt ViewModelCount1, int fieldId) {
        // Only fieldId 0 marks the counter dirty. An ObservableInt reports its value changes with
        // that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTrailModel(app.lanravo.util.NonNullObservableField<app.lanravo.revamp.watch.model.TrailModel> TrailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount2(androidx.databinding.ObservableInt ViewModelCount2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.lanravo.revamp.watch.vm.TrailItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 appears in both slot masks, so a new or null view model rewrites both slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCount2Get = 0;
        androidx.databinding.ObservableInt viewModelCount1 = null;
        androidx.databinding.ObservableInt viewModelCount2 = null;
        int viewModelCount1Get = 0;
        app.lanravo.revamp.watch.model.TrailModel trailModelGet = null;
        app.lanravo.revamp.watch.vm.TrailItemVM viewModel = mViewModel;
        app.lanravo.util.NonNullObservableField<app.lanravo.revamp.watch.model.TrailModel> trailModel = null;

        // 0x2f is every flag. 0x2b pairs count1 (0x1) with the model (0x2), the view model (0x8)
        // and full refresh (0x20), and 0x2e does the same for count2 (0x4). Example: only count2
        // changes, giving mask 0x4. 0x4 & 0x2b is zero, so slot 1 is skipped, while 0x4 & 0x2e is
        // nonzero, so slot 2 is refreshed.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count1
                        viewModelCount1 = viewModel.count1;
                    }
                    // Registering a null field removes the listener from the previous view model's
                    // counter.
                    updateRegistration(0, viewModelCount1);


                    // A null view model or counter leaves the value at 0, so the helpers receive
                    // 0.
                    if (viewModelCount1 != null) {
                        // read viewModel.count1.get()
                        viewModelCount1Get = viewModelCount1.get();
                    }
            }
                // The trail model is read under the outer mask because both slots use it. A model
                // change (0x2) hits both inner masks and rewrites both slots.
                if (viewModel != null) {
                    // read viewModel.trailModel
                    trailModel = viewModel.trailModel;
                }
                updateRegistration(1, trailModel);


                if (trailModel != null) {
                    // read viewModel.trailModel.get()
                    trailModelGet = trailModel.get();
                }
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count2
                        viewModelCount2 = viewModel.count2;
                    }
                    updateRegistration(2, viewModelCount2);


                    if (viewModelCount2 != null) {
                        // read viewModel.count2.get()
                        viewModelCount2Get = viewModelCount2.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Each slot passes the shared model with its own counter value, and a null view model
            // reaches the helpers as a null model.
            app.lanravo.revamp.watch.vm.TrailItemVM.loadUserImage(this.profileImage1, trailModelGet, viewModelCount1Get);
            app.lanravo.revamp.watch.vm.TrailItemVM.setCommentText(this.userName1, trailModelGet, viewModelCount1Get);
            app.lanravo.revamp.watch.vm.TrailItemVM.setUserName(this.timestamp1, trailModelGet, viewModelCount1Get);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            app.lanravo.revamp.watch.vm.TrailItemVM.loadUserImage(this.profileImage2, trailModelGet, viewModelCount2Get);
            app.lanravo.revamp.watch.vm.TrailItemVM.setCommentText(this.userName2, trailModelGet, viewModelCount2Get);
            app.lanravo.revamp.watch.vm.TrailItemVM.setUserName(this.timestamp2, trailModelGet, viewModelCount2Get);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count1
        flag 1 (0x2L): trailModel
        flag 2 (0x4L): viewModel.count2
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
