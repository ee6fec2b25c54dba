/*
 * Binding for a confirmation sheet that carries no data. The static table tells mapBindings which
 * slot each of the four views goes in, and the constructor casts those slots into typed fields.
 * Every binding override is a no-op, so callers use the class only to reach the close button, the
 * two texts and the action button.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of fragment_action_chat_group_confirmation. The confirmation sheet of a group action (leave, delete, report): title, warning, action and close. It has no variables, so nothing is ever bound.
 */
public class FragmentActionChatGroupConfirmationBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.btn_action_group, 4);
    }

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button btnActionGroup;

    public FragmentActionChatGroupConfirmationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count is 5: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentActionChatGroupConfirmationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivClose = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        this.btnActionGroup = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @NonNull
    public static FragmentActionChatGroupConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed; the views are found by mapBindings in the
        // constructor.
        return new FragmentActionChatGroupConfirmationBinding(null, inflater.inflate(R.layout.fragment_action_chat_group_confirmation, root, attachToRoot));
    }

    @NonNull
    public static FragmentActionChatGroupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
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
