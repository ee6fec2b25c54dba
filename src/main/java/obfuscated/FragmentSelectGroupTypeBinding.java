/*
 * Captures the group-type sheet's seven views by the slot indices in sViewsWithIds and has no
 * binding logic. invalidateAll only requests a rebind, hasPendingBindings is always false and
 * executeBindings does nothing. The public constructor maps the root into an 8-slot array (slot 0
 * the root, 1 to 7 from the id map), and the private one casts each slot to its field.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of fragment_select_group_type. The group-type sheet: public or private, each with its title and description, and the continue button. It has no variables, so nothing is ever bound.
 */
public class FragmentSelectGroupTypeBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot indices into the array that mapBindings returns. The private
        // constructor's casts read the same numbers, so the two must change together.
        sViewsWithIds.put(R.id.rb_public_group, 1);
        sViewsWithIds.put(R.id.tv_public_group_title, 2);
        sViewsWithIds.put(R.id.tv_public_group_description, 3);
        sViewsWithIds.put(R.id.rb_private_group, 4);
        sViewsWithIds.put(R.id.tv_private_group_title, 5);
        sViewsWithIds.put(R.id.tv_private_group_description, 6);
        sViewsWithIds.put(R.id.button_create_group, 7);
    }

    @NonNull
    public final RadioButton rbPublicGroup;

    @NonNull
    public final TextView tvPublicGroupTitle;

    @NonNull
    public final TextView tvPublicGroupDescription;

    @NonNull
    public final RadioButton rbPrivateGroup;

    @NonNull
    public final TextView tvPrivateGroupTitle;

    @NonNull
    public final TextView tvPrivateGroupDescription;

    @NonNull
    public final Button buttonCreateGroup;

    public FragmentSelectGroupTypeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSelectGroupTypeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 declares no observable fields, so there is nothing for onFieldChange to report.
        super(bindingComponent, root, 0);
        this.rbPublicGroup = (RadioButton) bindings[1];
        this.tvPublicGroupTitle = (TextView) bindings[2];
        this.tvPublicGroupDescription = (TextView) bindings[3];
        this.rbPrivateGroup = (RadioButton) bindings[4];
        this.tvPrivateGroupTitle = (TextView) bindings[5];
        this.tvPrivateGroupDescription = (TextView) bindings[6];
        this.buttonCreateGroup = (Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This call only requests a rebind, since invalidateAll keeps no dirty state.
        invalidateAll();
    }

    @NonNull
    public static FragmentSelectGroupTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Wraps whatever view the inflater returns, with no binding component; the overload below
        // passes a null parent and false.
        return new FragmentSelectGroupTypeBinding(null, inflater.inflate(R.layout.fragment_select_group_type, root, attachToRoot));
    }

    @NonNull
    public static FragmentSelectGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because there are no dirty flags, so a forced pending-bindings pass finds
        // nothing to do.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind without marking anything; the scheduled pass runs the empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
