/*
 * Binds the trim screen's views to a VideoTemplateTrimVM. The view model's isPlaying observable
 * decides whether the play icon is shown. Five views pass their clicks to view model methods:
 * back, done, zoom in, zoom out and replace. setVm, change callbacks on the observable and
 * invalidateAll each set a bit in mDirtyFlags under this object's lock. executeBindings takes and
 * clears those bits and applies only the updates they call for. Click listeners hold a source id
 * that _internalCallbackOnClick switches on.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoTemplateTrimBindingImpl extends ActivityVideoTemplateTrimBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views with no binding expression to slots 7 to 13; slots 0 to 6 hold root, play,
        // done, back, zoom-out, zoom-in and the replace layout, which the constructor clears the
        // tags of.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_window_layout, 7);
        sViewsWithIds.put(R.id.live_window, 8);
        sViewsWithIds.put(R.id.top_View, 9);
        sViewsWithIds.put(R.id.trim_time_span, 10);
        sViewsWithIds.put(R.id.sq_layout, 11);
        sViewsWithIds.put(R.id.sq_view, 12);
        sViewsWithIds.put(R.id.replace_iv, 13);
    }
    @Nullable
    private final android.view.View.OnClickListener mReplaceCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mZoomInCallback;
    @Nullable
    private final android.view.View.OnClickListener mZoomOutCallback;
    @Nullable
    private final android.view.View.OnClickListener mDoneCallback;

    public ActivityVideoTemplateTrimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTemplateTrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, the isPlaying observable as field 0; the
        // slots follow the superclass order, for example backIv from slot 3 and zoomOutBtn from
        // slot 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.meicam.sdk.NvsLiveWindow) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.veltatix.sdkdemo.utils.CutSqLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the layout tags on the seven views read from slots 0 to 6, then setRootTag links
        // the root view to this binding.
        this.backIv.setTag(null);
        this.doneIv.setTag(null);
        this.playIv.setTag(null);
        this.replaceLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.zoomInBtn.setTag(null);
        this.zoomOutBtn.setTag(null);
        setRootTag(root);
        // Ids must agree with _internalCallbackOnClick: 1 done, 2 back, 3 zoom out, 4 zoom in, 5
        // replace; the replace callback goes on replaceLayout, not on replaceIv.
        mReplaceCallback = new OnClickListener(this, 5);
        mBackCallback = new OnClickListener(this, 2);
        mZoomInCallback = new OnClickListener(this, 4);
        mZoomOutCallback = new OnClickListener(this, 3);
        mDoneCallback = new OnClickListener(this, 1);
        // Sets flag 0x4 so the first pass attaches all five listeners and sets the play icon's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which still falls inside the 0x7 mask that
                // drives the visibility update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 8126479, which setVm also passes to notifyPropertyChanged; any other id
        // returns false without storing anything.
        if (8126479 == variableId) {
            setVm((com.veltatix.sdkdemo.videoTemplate.VideoTemplateTrimVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.videoTemplate.VideoTemplateTrimVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 makes the next pass read isPlaying from this view model and register its
            // observable in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so only it can mark the binding dirty.
                return onChangeVmIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.databinding.ObservableBoolean VmIsPlaying, int fieldId) {
        // Field id 0 sets flag 0x1 and is reported as handled; other field ids are ignored.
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
            // Reading and zeroing together under the lock keeps a change flagged during the
            // updates below pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsPlayingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmIsPlaying = null;
        com.veltatix.sdkdemo.videoTemplate.VideoTemplateTrimVM vm = mVm;
        boolean vmIsPlayingGet = false;

        // Mask 0x7 combines an isPlaying change, a new view model and a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isPlaying()
                    vmIsPlaying = vm.isPlaying();
                }
                // Registers even when vmIsPlaying is null, so local field 0 always follows the
                // observable that the current vm returns.
                updateRegistration(0, vmIsPlaying);


                if (vmIsPlaying != null) {
                    // read vm.isPlaying().get()
                    vmIsPlayingGet = vmIsPlaying.get();
                }
            // The 0x8 and 0x10 bits are local and not read again. isPlaying true gives GONE, so
            // the play icon hides while playing; false, or a null vm or observable, gives VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsPlayingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isPlaying() ? View.GONE : View.VISIBLE
                vmIsPlayingViewGONEViewVISIBLE = ((vmIsPlayingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind; they read mVm at click time, so a new view
        // model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIv.setOnClickListener(mBackCallback);
            this.doneIv.setOnClickListener(mDoneCallback);
            this.replaceLayout.setOnClickListener(mReplaceCallback);
            this.zoomInBtn.setOnClickListener(mZoomInCallback);
            this.zoomOutBtn.setOnClickListener(mZoomOutCallback);
        }
        // playIv is the only view whose state depends on the view model.
        if ((dirtyFlags & 0x7L) != 0) {

            this.playIv.setVisibility(vmIsPlayingViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.veltatix.sdkdemo.videoTemplate.VideoTemplateTrimVM vm = mVm;

        // mVm is read once; while it is null, every click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        switch(sourceId) {
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onDoneClick();
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onBackClick();
                }
                break;
            }
            case 3: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onZoomOutClick();
                }
                break;
            }
            case 4: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onZoomInClick();
                }
                break;
            }
            case 5: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onReplaceClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPlaying()
        flag 1 (0x2L): vm
        flag 2 (0x4L): rebind all
        flag 3 (0x8L): vm.isPlaying() is false
        flag 4 (0x10L): vm.isPlaying() is true
    flag mapping end*/
}
