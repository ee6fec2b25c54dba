/*
 * Binds a category tile to a CategoryItemVM: the image URL is loaded into the thumbnail through
 * GlideBindingAdapters, the name fills the title, and a tap on the root calls gotoWatchActivity.
 * Both values are ObservableFields, so executeBindings registers each under local ids 0 and 1.
 * Their later changes arrive through onFieldChange, which sets a per-field dirty bit. Each rebind
 * takes and clears the bits under the lock and refreshes only the outputs whose bits are set.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.generated.callback.OnClickListener;

public class LayoutCategoryBindingImpl extends LayoutCategoryBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // image_cardview has no bound expression, so it is found by id into slot 3 of four; slots
        // 0 to 2 hold the root, the thumbnail and the title.
        viewIdMap.put(R.id.image_cardview, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;

    public LayoutCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private LayoutCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one slot each for the imageUrl and name observables
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        rootClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 starts the first pass: it lies inside both the 0xd and 0xe masks, so image
                // and title are bound, and it also attaches the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.lanravo.revamp.features.discover.CategoryItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the image and title masks, so a new view model re-reads and
            // re-registers both observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 is the id setViewModel notifies; any other variable is not this layout's.
        if (16 == variableId) {
            setViewModel((app.lanravo.revamp.features.discover.CategoryItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration calls for imageUrl and name; returning
        // true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl(fieldId);
            case 1 :
                return onChangeName(fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in 0xd but not in 0xe, so an image change leaves the title untouched.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        app.lanravo.revamp.features.discover.CategoryItemVM viewModel = this.viewModel;


        // Without a view model a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.gotoWatchActivity();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelNameGet = null;
        app.lanravo.revamp.features.discover.CategoryItemVM viewModel = this.viewModel;
        java.lang.String viewModelImageUrlGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, after only imageUrl changes, dirtyFlags is 0x1; 0x1 & 0xd is nonzero
            // and 0x1 & 0xe is zero, so only the thumbnail reloads.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Registering on each pass replaces whatever slot 0 watched before, so an
                    // earlier view model's imageUrl stops triggering rebinds; passing null simply
                    // clears the slot.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The URL may be null here (no view model, no field or an empty field) and is still
            // passed to loadImage.
            app.lanravo.revamp.bindingadapters.GlideBindingAdapters.loadImage(this.thumbnail, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the initial pass attaches the listener, which reads this.viewModel at tap time.
            this.root.setOnClickListener(rootClickListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
