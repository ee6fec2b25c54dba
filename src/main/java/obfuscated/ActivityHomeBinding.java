/*
 * Exposes the home screen's tab container, bottom bar, tabs, icons and markers as fields read from
 * a sixteen-slot mapBindings array. The id table fixes each view's slot, and the private
 * constructor casts the slots in that order, with the RelativeLayout root at 0. There are no
 * variables or expressions: the dirty flag only records a pending pass, which invalidateAll sets
 * and executeBindings clears.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of activity_home (no variables) for HomeGenericActivity: the tab container and the
 * bottom bar with its five tabs, their icons and the chat, profile and notification markers.
 * Written from HomeGenericActivity's uses, in the form of the other bindings: the mapper builds it
 * from the layout's tag with (component, view); bind builds it the same way.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 15 follow table order and the constructor reads them by the same numbers, so
        // a new view here needs a matching field, a matching cast and a higher count passed to
        // mapBindings.
        viewIdMap.put(R.id.launcher_content, 1);
        viewIdMap.put(R.id.bottomBar, 2);
        viewIdMap.put(R.id.homeLayout, 3);
        viewIdMap.put(R.id.homeImageView, 4);
        viewIdMap.put(R.id.discoverLayout, 5);
        viewIdMap.put(R.id.shopImageView, 6);
        viewIdMap.put(R.id.creationLayout, 7);
        viewIdMap.put(R.id.createImageView, 8);
        viewIdMap.put(R.id.chatLayout, 9);
        viewIdMap.put(R.id.chatImageView, 10);
        viewIdMap.put(R.id.chatDot, 11);
        viewIdMap.put(R.id.profileLayout, 12);
        viewIdMap.put(R.id.profileImageView, 13);
        viewIdMap.put(R.id.profileIndicator, 14);
        viewIdMap.put(R.id.notificationDot, 15);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout launcherContent;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final FrameLayout homeLayout;
    @NonNull
    public final ImageView homeImageView;
    @NonNull
    public final FrameLayout discoverLayout;
    @NonNull
    public final ImageView shopImageView;
    @NonNull
    public final FrameLayout creationLayout;
    @NonNull
    public final ImageView createImageView;
    @NonNull
    public final FrameLayout chatLayout;
    @NonNull
    public final ImageView chatImageView;
    @NonNull
    public final View chatDot;
    @NonNull
    public final FrameLayout profileLayout;
    @NonNull
    public final ImageView profileImageView;
    @NonNull
    public final View profileIndicator;
    @NonNull
    public final View notificationDot;

    /**
     * Starts nonzero, and the constructor's call to invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root slot plus the fifteen id slots, one more than the highest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its layout tag rather than listed by id.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.launcherContent = (FrameLayout) bindings[1];
        this.bottomBar = (LinearLayout) bindings[2];
        this.homeLayout = (FrameLayout) bindings[3];
        this.homeImageView = (ImageView) bindings[4];
        this.discoverLayout = (FrameLayout) bindings[5];
        this.shopImageView = (ImageView) bindings[6];
        this.creationLayout = (FrameLayout) bindings[7];
        this.createImageView = (ImageView) bindings[8];
        this.chatLayout = (FrameLayout) bindings[9];
        this.chatImageView = (ImageView) bindings[10];
        this.chatDot = (View) bindings[11];
        this.profileLayout = (FrameLayout) bindings[12];
        this.profileImageView = (ImageView) bindings[13];
        this.profileIndicator = (View) bindings[14];
        this.notificationDot = (View) bindings[15];
        // Clears the root's layout tag before setRootTag stores this binding on it, so a later
        // lookup from the root view finds this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Wraps a view the caller has already inflated, mapping its children through the public
        // constructor with no binding component.
        return new ActivityHomeBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and discards the value, since nothing is bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes; the views keep whatever the activity set on them.
            dirtyFlags = 0;
        }
    }
}
