/*
 * Binds the create-blog layout to a CreateBlogVM. It keeps the title EditText and vm.title in sync
 * in both directions. It shows either the cover thumbnail with its attach button or the
 * placeholder image, depending on whether vm.coverImage is empty. Inputs arrive through
 * setViewModel or through the two observable fields registered in executeBindings, and each one
 * sets a bit in mDirtyFlags under the object lock. executeBindings then takes and clears those
 * bits and updates only the views they cover, and the included header gets the same view model and
 * is rebound at the end of every pass.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateBlogBindingImpl extends FragmentCreateBlogBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[] {"blog_header"},
            new int[] {7},
            new int[] {app.lanravo.R.layout.blog_header});

        // Views with ids but no expressions; mapBindings places them at indexes 8, 9 and 10, which
        // the private constructor casts to the editor and toolbar views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.selravo.R.id.visual_editor, 8);
        sViewsWithIds.put(app.selravo.R.id.source_editor, 9);
        sViewsWithIds.put(app.selravo.R.id.formatting_toolbar, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included header; it is registered as a contained binding, and invalidateAll,
     * hasPendingBindings and executeBindings each forward to it.
     */
    @Nullable
    public final app.lanravo.databinding.BlogHeaderBinding mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mAddCoverImageCallback;
    @Nullable
    public final android.view.View.OnClickListener mRemoveCoverImageCallback;
    // writes the edited title text back into vm.title
    public androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change; with no view model or a null title field the typed text is
            // not written anywhere. Setting the field notifies slot 0, which sets bit 0x1 and
            // schedules a rebind of tvTitle.
            java.lang.String tvTitleText = tvTitle.getText().toString();
            app.lanravo.revamp.blog.CreateBlogVM vm = mViewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmTitle = vm.getTitle();
                if (vmTitle != null) {
                    vmTitle.set(tvTitleText);
                }
            }
        }
    };

    public FragmentCreateBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array using sIncludes and sViewsWithIds;
        // the private constructor then reads each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches vm.title and slot 1 watches vm.coverImage, matching the
        // slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (app.lanravo.revamp.view.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (org.wordpress.aztec.toolbar.AztecToolbar) bindings[10]
            , (org.wordpress.aztec.source.SourceViewEditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (org.wordpress.aztec.AztecText) bindings[8]
            );
        this.blogThumbnail.setTag(null);
        this.ivAttachButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (app.lanravo.databinding.BlogHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mAddCoverImageCallback = new app.lanravo.generated.callback.OnClickListener(this, 1);
        mRemoveCoverImageCallback = new app.lanravo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x8 alone intersects every mask executeBindings tests
                // (0xf, 0xd, 0xe, 0xc), so all values are re-read and all views rewritten.
                mDirtyFlags = 0x8L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** The layout's one variable, under the id its setter notifies (16). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value of another type under id 16 fails the cast.
        if (16 == variableId) {
            setViewModel((app.lanravo.revamp.blog.CreateBlogVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.lanravo.revamp.blog.CreateBlogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both fields from the new model, move both
            // registrations and hand the model to the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle(fieldId);
            case 1 :
                return onChangeVmCoverImage(fieldId);
        }
        return false;
    }
    public final boolean onChangeVmCoverImage(int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports on set; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 falls only inside masks 0xf and 0xd, so a title change re-reads the
                    // title and calls setText without touching the cover views or the header.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        app.lanravo.revamp.blog.CreateBlogVM vm = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmCoverImage = null;
        boolean vmCoverImageJavaLangStringEmpty = false;
        int vmCoverImageJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmCoverImageGet = null;
        int vmCoverImageJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd: title (0x1), view model (0x4) or full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Re-registering moves the listener to the current title field, or drops it
                    // when that field or the view model is null, so an old model stops driving the
                    // layout.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0xe: cover image (0x2), view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.coverImage
                        vmCoverImage = vm.getCoverImage();
                    }
                    updateRegistration(1, vmCoverImage);


                    // A null model or field leaves vmCoverImageGet null, which TextUtils.isEmpty
                    // counts as empty, giving the no-cover state.
                    if (vmCoverImage != null) {
                        // read vm.coverImage.get()
                        vmCoverImageGet = vmCoverImage.get();
                    }


                    // read vm.coverImage.get() == ""
                    vmCoverImageJavaLangStringEmpty = android.text.TextUtils.isEmpty(vmCoverImageGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmCoverImageJavaLangStringEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.coverImage.get() == "" ? View.GONE : View.VISIBLE
                    vmCoverImageJavaLangStringEmptyViewGONEViewVISIBLE = ((vmCoverImageJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.coverImage.get() == "" ? View.VISIBLE : View.GONE
                    vmCoverImageJavaLangStringEmptyViewVISIBLEViewGONE = ((vmCoverImageJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: an empty coverImage gives thumbnail and attach button GONE and mboundView4
            // VISIBLE; a non-empty path flips all three.
            this.blogThumbnail.setVisibility(vmCoverImageJavaLangStringEmptyViewGONEViewVISIBLE);
            // The adapter receives the string even when it is null or empty, while the thumbnail
            // is hidden.
            app.lanravo.revamp.blog.GlideBindingAdapter.setMediaResource(this.blogThumbnail, vmCoverImageGet);
            this.ivAttachButton.setVisibility(vmCoverImageJavaLangStringEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmCoverImageJavaLangStringEmptyViewVISIBLEViewGONE);
        }
        // Only the constructor's pass or an explicit invalidateAll carries 0x8, so listeners and
        // the watcher are not reattached on ordinary changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAttachButton.setOnClickListener(mRemoveCoverImageCallback);
            this.mboundView3.setOnClickListener(mAddCoverImageCallback);
            // With no before, on or after callbacks, only the inverse listener is attached,
            // pushing typed text into vm.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, tvTitleandroidTextAttrChanged);
        }
        // 0xc: the header gets the model only when the model itself changes or on a full refresh,
        // not on field changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView7.setVm(vm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The 0xd mask mirrors the read block above, so vmTitleGet is applied only when it was
            // actually read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
        // The header runs its own pending bindings after this layout's, on every pass.
        executeBindingsOn(mboundView7);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // mViewModel is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        switch(sourceId) {
            case 1: {
                app.lanravo.revamp.blog.CreateBlogVM vm = mViewModel;
                if (vm != null) {
                    vm.addCoverImage();
                }
                break;
            }
            case 2: {
                app.lanravo.revamp.blog.CreateBlogVM vm = mViewModel;
                if (vm != null) {
                    // removeCoverImage receives the clicked view; addCoverImage takes no argument.
                    vm.removeCoverImage(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.coverImage
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of vm.coverImage.get() == ""
    flag mapping end*/
}
