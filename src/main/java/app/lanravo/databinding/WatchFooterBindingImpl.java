/*
 * Binds a TrailItemVM to a footer of comment, save, love and share controls. From vm.trail's trail
 * details it shows the comment count, a "Saved" or "Save" label and the love count, and it sets
 * the love and save icon states through TrailItemVM helpers. setVm marks bit 0x2, a trail change
 * marks 0x1 and invalidateAll sets 0x4. executeBindings takes and clears these bits under the
 * lock, recomputes all text and icon state when any of 0x7 is set, and attaches the four click
 * listeners only when 0x4 is set. Clicks reach _internalCallbackOnClick with each listener's
 * source id, which calls the matching vm method when vm is not null.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.vm.TrailItemVM;

public class WatchFooterBindingImpl extends WatchFooterBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // msgEditText and commentImageView have ids but no bound values, so they are listed here
        // to be placed at slots 10 and 11 of the bindings array.
        sViewsWithIds.put(app.lanravo.R.id.msgEditText, 10);
        sViewsWithIds.put(app.lanravo.R.id.commentImageView, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final app.lanravo.ui.widgets.CustomFontTextView mboundView3;
    @NonNull
    public final app.lanravo.ui.widgets.CustomFontTextView mboundView6;
    @NonNull
    public final app.lanravo.ui.widgets.CustomFontTextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public WatchFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, for indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WatchFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, for vm.trail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (app.lanravo.ui.widgets.CustomFontTextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.commentLayout.setTag(null);
        this.loveIcon.setTag(null);
        this.loveLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (app.lanravo.ui.widgets.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (app.lanravo.ui.widgets.CustomFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (app.lanravo.ui.widgets.CustomFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.saveIcon.setTag(null);
        this.saveLayout.setTag(null);
        this.shareLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.lanravo.generated.callback.OnClickListener(this, 4);
        mCallback2 = new app.lanravo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new app.lanravo.generated.callback.OnClickListener(this, 3);
        mCallback5 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        // invalidateAll follows the wrapper creation so the first 0x4 pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7 and also selects the listener step, so one bit
                // refreshes everything.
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
    public void setVm(@Nullable TrailItemVM Vm) {
        // Bit 0x2 is inside mask 0x7, so a new view model rereads every text and icon state and
        // moves the registration to the new model's trail; the listener step, which needs 0x4,
        // does not run again.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the trail observable; any other id, or any fieldId other than 0, returns
        // false.
        switch (localFieldId) {
            case 0 :
                ObservableField<TrailModel> vmTrail = (ObservableField<TrailModel>) object;
                return onChangeVmTrail(fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    public final boolean onChangeVmTrail(int fieldId) {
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps a change that arrives mid-pass pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrailItemVM vm = mViewModel;
        // Defaults apply when vm, its trail or its trail details is null: saved false, love value
        // 0 and love count 0.
        boolean trailDetailsGetSaved = false;
        Object vmTrailDetailsGetCommentCount = null;
        String vmTrailDetailsCommentCountConcatVmTrailDetailsCommentCount = null;
        String vmTrailDetailsSaveText = null;
        long trailDetailsUserLovesValue = 0;
        String vmTrailDetailsLoveCountConcat = null;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<TrailModel> vmTrail = null;
                TrailModel vmTrailGetValue = null;
                TrailDetailsModel vmTrailTrailDetails = null;
                Long vmTrailDetailsUserLoves = null;
                long vmTrailDetailsLoveCount = 0;

                if (vm != null) {
                    // read vm.trail
                    vmTrail = vm.getTrail();
                }
                // Registration happens before the null checks so a null or replaced trail
                // observable also updates what local id 0 listens to.
                updateRegistration(0, vmTrail);

                if (vmTrail != null) {
                    // read vm.trail.get()
                    vmTrailGetValue = vmTrail.get();
                }

                if (vmTrailGetValue != null) {
                    // read vm.trail.get().trailDetails
                    vmTrailTrailDetails = vmTrailGetValue.getTrailDetails();
                }

                if (vmTrailTrailDetails != null) {
                    // read vm.trail.get().trailDetails.commentCount
                    vmTrailDetailsGetCommentCount = vmTrailTrailDetails.getCommentCount();
                    // read vm.trail.get().trailDetails.saved
                    trailDetailsGetSaved = vmTrailTrailDetails.isSaved();
                    // read vm.trail.get().trailDetails.userLoves
                    vmTrailDetailsUserLoves = vmTrailTrailDetails.getUserLoves();
                    // read vm.trail.get().trailDetails.loveCount
                    vmTrailDetailsLoveCount = vmTrailTrailDetails.getLoveCount();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(trailDetailsGetSaved) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read "" + (vm.trail.get().trailDetails.commentCount)
                vmTrailDetailsCommentCountConcatVmTrailDetailsCommentCount = ("" + (vmTrailDetailsGetCommentCount));
                // read vm.trail.get().trailDetails.saved ? "Saved" : "Save"
                vmTrailDetailsSaveText = ((trailDetailsGetSaved) ? ("Saved") : ("Save"));
                // read vm.trail.get().trailDetails.userLoves, 0 when missing
                trailDetailsUserLovesValue = ((vmTrailDetailsUserLoves == null) ? (0L) : (vmTrailDetailsUserLoves.longValue()));
                // read "" + (vm.trail.get().trailDetails.loveCount)
                vmTrailDetailsLoveCountConcat = ("" + (vmTrailDetailsLoveCount));
        }
        // Listeners are attached only on the full pass; setVm and trail changes leave them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.commentLayout.setOnClickListener(mCallback2);
            this.loveLayout.setOnClickListener(mCallback4);
            this.saveLayout.setOnClickListener(mCallback3);
            this.shareLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TrailItemVM.Companion.setLoveIconState(this.loveIcon, trailDetailsUserLovesValue);
            TextViewBindingAdapter.setText(this.mboundView3, vmTrailDetailsCommentCountConcatVmTrailDetailsCommentCount);
            TextViewBindingAdapter.setText(this.mboundView6, vmTrailDetailsSaveText);
            TextViewBindingAdapter.setText(this.mboundView9, vmTrailDetailsLoveCountConcat);
            // The save icon gets the same saved flag that picked the label text, so icon and label
            // agree.
            TrailItemVM.Companion.setSaveIconState(this.saveIcon, trailDetailsGetSaved);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a view model set after binding still
        // receives clicks.
        switch(sourceId) {
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                app.lanravo.revamp.watch.vm.TrailItemVM vm = mViewModel;



                // A click while no view model is set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onLoveClicked(callbackArg_0, 0, false);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                app.lanravo.revamp.watch.vm.TrailItemVM vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCommentClicked(callbackArg_0, false);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                app.lanravo.revamp.watch.vm.TrailItemVM vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSaveClicked(callbackArg_0, false);
                }
                break;
            }
            // Source id 1 belongs to mCallback5 on shareLayout and makes the same onCommentClicked
            // call as source id 2.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                app.lanravo.revamp.watch.vm.TrailItemVM vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCommentClicked(callbackArg_0, false);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm.trail, 0x2 vm, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
