/*
 * Binds the people-and-trails search layout to typed view fields. mapBindings walks the root view
 * and uses the id-to-slot table from the static block to fill a seven-element array. The private
 * constructor casts those slots, in order, into the superclass fields. With no variables or
 * observed fields, rebinding does nothing; the constructor tags the root and requests one rebind.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of user_trail_search (the mapper's layout/user_trail_search_0), the people and trails search page of
 * UsersAndTrailsSearchFragment: the views ProfileBinding holds, found by id. It has no variables.
 */
public class UserTrailSearchBinding extends ProfileBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's value is its slot in the bindings array, and the casts in the private
        // constructor depend on these indices, so changing one means changing the matching cast.
        sViewsWithIds.put(R.id.root_layout, 0);
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.search_input, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    public UserTrailSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one per entry of sViewsWithIds; the null is for included layouts,
        // of which there are none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UserTrailSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (CoordinatorLayout) bindings[1], (ImageView) bindings[2],
                (ProgressBar) bindings[3], (TabLayout) bindings[4], (EditText) bindings[5], (ViewPager) bindings[6]);
        // Clears the layout tag that mapBindings has already read; setRootTag then stores this
        // binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings is empty, so the scheduled pass changes no
        // view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
