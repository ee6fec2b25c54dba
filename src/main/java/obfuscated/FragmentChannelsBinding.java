/*
 * Collects the four id-tagged views of the chat tab layout into final fields that the fragment
 * reads directly. The static table pairs each id with its array slot, and the public constructor
 * asks the data-binding library to walk the view tree into a five-slot array. The private
 * constructor then casts the slots into fields before tagging the root. Only the three-argument
 * inflate exists, so callers always choose the parent and the attach flag.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_channels, the chat tab: the tab bar, the pager of its pages, the progress
 * view and the create-group button. It has no variables, so nothing is ever bound.
 */
public final class FragmentChannelsBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 follow the order of the fields below. Changing a number here needs the same
     * change in the casts of the private constructor, or a view lands in the wrong field and its
     * cast fails.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.btn_create, 4);
    }

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as a plain View, so any widget kind at btn_create fits; callers get only View methods,
     * such as click listeners.
     */
    @NonNull
    public final View btnCreate;

    public FragmentChannelsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 is the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentChannelsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.btnCreate = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind, but executeBindings is empty, so the pass changes nothing on screen.
        invalidateAll();
    }

    @NonNull
    public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentChannelsBinding(null, inflater.inflate(R.layout.fragment_channels, root, attachToRoot));
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variable is accepted.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
