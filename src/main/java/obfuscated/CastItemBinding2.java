/*
 * Binds one cast list item to its view model: the user name goes to a text view and the user image
 * URL goes to an image view. Each change sets a bit in dirtyFlags under the object's lock and then
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * that the bits touch. Bit 0x1 means the user name field changed, 0x2 means the image URL field
 * changed, 0x4 means a new view model was set and 0x8 means a full invalidation.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.trelltvepisodedrawer.vm.CastItemVM;

public final class CastItemBinding2 extends CastItemBindingBase {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind.
     */
    public long dirtyFlags = -1L;

    public CastItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has three slots: 0 is the root layout, 1 is the image view and 2 is the
        // name text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CastItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.userImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are bound even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks used in executeBindings include it, so
                // every view is refreshed.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same id that setCastItem passes to notifyPropertyChanged. Any other id is not
        // stored and is reported with false.
        if (11 == variableId) {
            setCastItem((CastItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings: 0 is the user
        // name field and 1 is the image URL field. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCastItemUserName((ObservableField) object, fieldId);
            case 1 :
                return onChangeCastItemUserImageUrl((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastItemUserName(ObservableField CastItemUserName, int fieldId) {
        // Only field id 0 marks the name dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCastItemUserImageUrl(ObservableField CastItemUserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCastItem(@Nullable CastItemVM CastItem) {
        this.castItem = CastItem;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both the name and the image and
            // re-registers both field observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> castItemUserImageUrlField = null;
        ObservableField<String> castItemUserNameField = null;
        String castItemUserImageUrl = null;
        String castItemUserName = null;
        CastItemVM CastItem = this.castItem;

        // 0xd is 0x1|0x4|0x8, covering a name change, a new view model or a full invalidation. For
        // example, a name field change sets 0x1, and 0x1 & 0xe is 0, so the image is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {

                if (CastItem != null) {
                    castItemUserNameField = CastItem.getUserName();
                }
                // Called even when the field is null, so slot 0 follows whatever the current view
                // model offers.
                updateRegistration(0, castItemUserNameField);


                if (castItemUserNameField != null) {
                    castItemUserName = castItemUserNameField.get();
                }
        }
        // 0xe is 0x2|0x4|0x8, covering an image URL change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (CastItem != null) {
                    castItemUserImageUrlField = CastItem.getUserImageUrl();
                }
                updateRegistration(1, castItemUserImageUrlField);


                if (castItemUserImageUrlField != null) {
                    castItemUserImageUrl = castItemUserImageUrlField.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or field leaves the URL null, and it is passed on as null.
            ImageLoader2.loadImage(this.userImageView, castItemUserImageUrl, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The name works the same way: a null reaches the setter unchanged.
            CastItemVM.setUserName(this.userNameTextView, castItemUserName);
        }
    }
}
