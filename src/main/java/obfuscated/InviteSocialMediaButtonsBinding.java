/*
 * Binds the invite_social_media_buttons layout: the public constructor collects the layout's views
 * into a two-slot array and keeps the invite button from it; with no variables and no observed
 * fields, every bind pass does nothing.
 */
package obfuscated;

import android.widget.TextView;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of invite_social_media_buttons. Its views are read through the screen's own binding type, so it maps none yet. It has no variables, so nothing is ever bound.
 */
public class InviteSocialMediaButtonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonInvite;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 of the mapped array is the view with id button_invite; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_invite, 1);
    }

    public InviteSocialMediaButtonsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots, the root at 0 and the invite button at 1, matching the indices the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InviteSocialMediaButtonsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.buttonInvite = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InviteSocialMediaButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new InviteSocialMediaButtonsBinding(null, inflater.inflate(R.layout.invite_social_media_buttons, root, attachToRoot));
    }

    @NonNull
    public static InviteSocialMediaButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and false, so the layout is inflated detached.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
