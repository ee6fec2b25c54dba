/*
 * Data binding for an invite bottom sheet with a header, search field, tabs, pager and loader,
 * which includes the friends_share_link_options layout as a child binding. Its own state is only a
 * dirty-flag word. Invalidation, lifecycle owner, pending checks and execution are all forwarded
 * to the child so the two stay in step. Construction maps 12 view slots, registers the child as a
 * contained binding, then requests a first rebind.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding extends InviteBottomSheetBinding {

    /**
     * Declares that slot 1, the header layout, contains the friends_share_link_options include,
     * whose binding is placed at slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps the remaining view ids to slots 3 through 11; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 marks a change reported by the child binding and bit 0x2 is set by invalidateAll;
     * any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed, and the cast below shows it carries the included
        // share-link binding; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        final FriendsShareLinkOptionsBinding abstractScreenBinding = (FriendsShareLinkOptionsBinding) object;
        // Only field id 0 of the child sets the dirty bit and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the child as well makes its views rebind together with this one.
        this.shareLinkOptionsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so any LiveData it observes follows the host's
        // lifecycle.
        this.shareLinkOptionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    private TabsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (RelativeLayout) bindings[1], (ConstraintLayout) bindings[9], (EditText) bindings[5], (ImageView) bindings[10], (FriendsShareLinkOptionsBinding) bindings[2], (TabLayout) bindings[6], (ViewPager2) bindings[8], (View) bindings[7]);
        this.dirtyFlags = -1L;
        this.headerLayout.setTag(null);
        // This must come after super has stored shareLinkOptionsBinding and before invalidateAll,
        // which calls into it.
        this.setContainedBinding(this.shareLinkOptionsBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public TabsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The count 12 sizes the bindings array for slots 0 to 11, and includedLayouts lets
        // mapBindings bind the included layout into slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, TabsBinding.includedLayouts, TabsBinding.viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears its own flags, then runs the child's pending bindings; nothing else is evaluated
        // here.
        ViewDataBinding.executeBindingsOn(this.shareLinkOptionsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding too.
        return this.shareLinkOptionsBinding.hasPendingBindings();
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(12)).setIncludes(1, new String[] { "friends_share_link_options" }, new int[] { 2 }, new int[] { R.layout.friends_share_link_options });
        (viewIdMap = new SparseIntArray()).put(R.id.tv_heading, 3);
        TabsBinding.viewIdMap.put(R.id.iv_header_icon, 4);
        TabsBinding.viewIdMap.put(R.id.et_search, 5);
        TabsBinding.viewIdMap.put(R.id.tab_layout, 6);
        TabsBinding.viewIdMap.put(R.id.view_tab_bottom, 7);
        TabsBinding.viewIdMap.put(R.id.viewPager, 8);
        TabsBinding.viewIdMap.put(R.id.cl_loader, 9);
        TabsBinding.viewIdMap.put(R.id.iv_loader, 10);
        TabsBinding.viewIdMap.put(R.id.tv_loader_text, 11);
    }
}
