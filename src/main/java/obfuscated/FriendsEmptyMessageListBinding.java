/*
 * Maps the inflated layout's launch_games_button into launchGamesButton and registers the binding
 * on its root. There are no variables, so the rebind the constructor requests runs an empty
 * executeBindings, and any click handling must be set on the button by the caller.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of friends_empty_message_list. The empty one-to-one chat: the button that opens the games. It has no variables, so nothing is ever bound.
 */
public class FriendsEmptyMessageListBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.launch_games_button, 1);
    }

    @NonNull
    public final Button launchGamesButton;

    public FriendsEmptyMessageListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 2: slot 0 holds the root and slot 1 the button, as the id table assigns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FriendsEmptyMessageListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the view whose id the static table mapped to 1.
        this.launchGamesButton = (Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules an executeBindings pass, which does nothing here.
        invalidateAll();
    }

    @NonNull
    public static FriendsEmptyMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FriendsEmptyMessageListBinding(null, inflater.inflate(R.layout.friends_empty_message_list, root, attachToRoot));
    }

    @NonNull
    public static FriendsEmptyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returning false tells callers that no variable id is accepted, whatever the id.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports nothing pending, as there is nothing to bind.
        return false;
    }

    @Override
    public void invalidateAll() {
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
