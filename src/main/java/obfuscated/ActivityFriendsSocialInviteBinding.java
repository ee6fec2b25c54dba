/*
 * Wraps the inflated social-invite layout and hands out its close, share and skip views. The
 * static table gives each view id a slot in the array that mapBindings fills by walking the view
 * tree, and the private constructor reads the views back from those slots. Nothing is bound:
 * setVariable accepts no variable and executeBindings is empty, so the pass that invalidateAll
 * requests changes no view.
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
 * Binding of activity_friends_social_invite. The social-invite onboarding page: share, skip and close. It has no variables, so nothing is ever bound.
 */
public class ActivityFriendsSocialInviteBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, which mapBindings finds by its layout tag; the three ids
        // take slots 1 to 3, the same numbers the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.share_invite_button, 2);
        sViewsWithIds.put(R.id.skip_button, 3);
    }

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Button shareInviteButton;

    @NonNull
    public final TextView skipButton;

    public ActivityFriendsSocialInviteBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 4 is the root slot plus the three id slots, so it must stay one more than the
        // highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityFriendsSocialInviteBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageView) bindings[1];
        this.shareInviteButton = (Button) bindings[2];
        this.skipButton = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared; setRootTag then stores this binding on the
        // root view, so a later lookup of the binding from that view finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFriendsSocialInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivityFriendsSocialInviteBinding(null, inflater.inflate(R.layout.activity_friends_social_invite, root, attachToRoot));
    }

    @NonNull
    public static ActivityFriendsSocialInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached, so the caller attaches the root itself, for
        // example as a content view.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for every id, because the layout declares no variables to store.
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
