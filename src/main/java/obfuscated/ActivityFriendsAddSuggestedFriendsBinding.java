/*
 * Maps six views by id and has no variables. Five of them go to the ListViewBinding base; the add
 * button is kept as a field of its own. Construction maps the views, clears the tag on the root,
 * marks the root with this binding and requests a rebind that changes nothing.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.selravo.R;

/**
 * Binding of activity_friends_add_suggested_friends. The suggested-friends onboarding page: the list, its footer and error texts, the add button. It has no variables, so nothing is ever bound.
 */
public class ActivityFriendsAddSuggestedFriendsBinding extends ListViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow the order of the puts; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 1);
        sViewsWithIds.put(R.id.footer_text, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.button_add_friends, 4);
        sViewsWithIds.put(R.id.loading_bar, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
    }

    @NonNull
    public final Button buttonAddFriends;

    public ActivityFriendsAddSuggestedFriendsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The base takes the views in its own order: empty text (6), error text (3), loading bar (5),
     * list (1), footer (2). Three of these are TextViews, so mixing up their slots compiles but
     * wires the wrong text.
     */
    private ActivityFriendsAddSuggestedFriendsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The list screen's base (ListViewBinding) holds the list, texts and loading bar the screen's observer reads.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[3], (android.widget.ProgressBar) bindings[5], (RecyclerView) bindings[1], (TextView) bindings[2]);
        // The add button is the only view held by this class rather than the base.
        this.buttonAddFriends = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFriendsAddSuggestedFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component rather than the default one.
        return new ActivityFriendsAddSuggestedFriendsBinding(null, inflater.inflate(R.layout.activity_friends_add_suggested_friends, root, attachToRoot));
    }

    @NonNull
    public static ActivityFriendsAddSuggestedFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Refuses every variable id, since the layout declares none.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing can be pending without variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; executeBindings below does nothing.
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
