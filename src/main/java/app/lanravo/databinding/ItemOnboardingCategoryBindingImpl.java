/*
 * Binds a category, a follow listener and a position to an onboarding item. The category's image
 * URL goes to the image view, and a click on the container calls the listener with the current
 * position. Each setter marks its own bit (category 0x1, position 0x2, listener 0x4), and
 * invalidateAll marks 0x8. executeBindings tests only 0x1 and 0x8, because the position and
 * listener are read at click time.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemOnboardingCategoryBindingImpl extends ItemOnboardingCategoryBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    /**
     * Built once with this binding and source id 1, and attached to the container under the
     * full-rebind bit 0x8.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemOnboardingCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map: both slots come from the layout itself, with container at 0 as the root and
        // imageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemOnboardingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        // R here is the data binding library's R, so dataBinding is its tag id.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        // 0x8 makes the first pass load the image and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        return false;
    }

    /**
     * Ids 2, 10 and 11 go to the category, follow listener and position setters, and any other id
     * reports false. A value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCategory((app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.Category) variable);
        }
        else if (10 == variableId) {
            setFollowListener((app.lanravo.scene.onboarding.category.OnboardingCategoryAdapter.OnFollowCategoryListener) variable);
        }
        else if (11 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.Category CategoryParam) {
        this.mCategory = CategoryParam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFollowListener(@Nullable app.lanravo.scene.onboarding.category.OnboardingCategoryAdapter.OnFollowCategoryListener FollowListenerParam) {
        this.mFollowListener = FollowListenerParam;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which executeBindings never tests, because the position matters only when onClick
     * reads mPosition. Example: setPosition(3) followed by a click calls onFollowCategory(3) with
     * no rebind in between.
     */
    @Override
    public void setPosition(@Nullable Integer PositionParam) {
        this.mPosition = PositionParam;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Both fields are read at click time. With no listener nothing happens, and a null position is
     * passed on as null.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // followListener
        app.lanravo.scene.onboarding.category.OnboardingCategoryAdapter.OnFollowCategoryListener followListener = mFollowListener;
        // followListener != null
        boolean followListenerJavaLangObjectNull = false;



        followListenerJavaLangObjectNull = (followListener) != (null);
        if (followListenerJavaLangObjectNull) {


            followListener.onFollowCategory(position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.Category category = mCategory;
        java.lang.String categoryImageUrl = null;

        // 0x9 matches a new category or a full rebind. A null category leaves the URL null, and
        // loadImage still receives it.
        if ((dirtyFlags & 0x9L) != 0) {



                if (category != null) {
                    // read category.imageUrl
                    categoryImageUrl = category.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.lanravo.revamp.bindingadapters.GlideBindingAdapters.loadImage(this.imageView, categoryImageUrl);
        }
        // Attached only on a full rebind, since mCallback1 is final and never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
    }
    // Bit set of pending changes; all bits are set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
