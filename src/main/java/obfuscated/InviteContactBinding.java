/*
 * Binding for a contact invite row that looks up its views by id at construction and passes them
 * to PhotoRowBinding. It binds no variables: the dirty flags only record that a rebind is pending,
 * and executeBindings just clears them.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class InviteContactBinding extends PhotoRowBinding {
    public long mDirtyFlags;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, so the eight slots cover the root plus these seven views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.cardLinearLayout, 1);
        viewsWithIds.put(R.id.contactNameTextView, 2);
        viewsWithIds.put(R.id.contactNumberTextView, 3);
        viewsWithIds.put(R.id.relativeInvite, 4);
        viewsWithIds.put(R.id.inviteImageView, 5);
        viewsWithIds.put(R.id.inviteTextView, 6);
        viewsWithIds.put(R.id.invitationSentView, 7);
    }

    public InviteContactBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, InviteContactBinding.sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor can receive them
    private InviteContactBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match its view's layout type and slot: 2 and 3 are the name and number
        // texts, 7 the sent view, 5 the invite image and 4 the invite container.
        super(dataBindingComponent, view, (TextView)bindings[2], (TextView)bindings[3], (ImageView)bindings[7], (ImageView)bindings[5], (RelativeLayout)bindings[4]);
        LinearLayout cardLayout = (LinearLayout)bindings[1];
        TextView inviteText = (TextView)bindings[6];
        // Starting at -1 marks every flag bit dirty. invalidateAll then sets the flags to 1 and
        // requests a rebind, so hasPendingBindings stays true until executeBindings runs.
        this.mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        // Links the root view to this binding so that the binding can later be found from the
        // view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        return true;
    }
}
