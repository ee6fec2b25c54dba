/*
 * Data-binding class for a ConstraintLayout holding an image and two text views, with no variables
 * or observed fields. Construction maps the root's views once, tags the root, and marks the
 * binding dirty. Executing the bindings only clears that dirty flag, because nothing is bound.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class NoNotificationsBinding extends ConstraintLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_no_notifications, 1);
        viewsWithIds.put(R.id.tv_no_notifications, 2);
        viewsWithIds.put(R.id.tv_no_notification_message, 3);
        sViewsWithIds = viewsWithIds;
    }

    public NoNotificationsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Lets the bindings be mapped once before the super constructor runs.
    private NoNotificationsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        final ImageView ivNoNotifications = (ImageView) bindings[1];
        final TextView tvNoNotificationMessage = (TextView) bindings[3];
        final TextView tvNoNotifications = (TextView) bindings[2];
        // Clears the root's own tag, and setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only marks the state clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings reports true until the scheduled
            // rebind runs executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any variable id and ignores the value.
        return true;
    }
}
