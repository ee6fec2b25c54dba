/*
 * Binds a navigation drawer layout of 20 views: the root NavigationView at index 0 and 19 more
 * found through the id table. Most views go to the base class constructor, and a few are cast and
 * then dropped. The binding has no variables or observed fields. Its single dirty bit only
 * schedules an `executeBindings` that clears the flags and touches no view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerBinding extends BaseNavigationDrawerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(R.id.profileInfoLayout, 1);
        sparseIntArray.put(R.id.profileImageLayout, 2);
        sparseIntArray.put(R.id.userImageView, 3);
        sparseIntArray.put(R.id.oval_bg, 4);
        sparseIntArray.put(R.id.userHandleTextView, 5);
        sparseIntArray.put(R.id.selectLanguageLayout, 6);
        sparseIntArray.put(R.id.inviteFriendsLayout, 7);
        sparseIntArray.put(R.id.inviteFriendsText, 8);
        sparseIntArray.put(R.id.rateSelravoLayout, 9);
        sparseIntArray.put(R.id.shareProfileLayout, 10);
        sparseIntArray.put(R.id.editProfileLayout, 11);
        sparseIntArray.put(R.id.feedbackLayout, 12);
        sparseIntArray.put(R.id.bookmarkLayout, 13);
        sparseIntArray.put(R.id.statisticsLayout, 14);
        sparseIntArray.put(R.id.insightsNewLayout, 15);
        sparseIntArray.put(R.id.newStatus, 16);
        sparseIntArray.put(R.id.signOutLayout, 17);
        sparseIntArray.put(R.id.signOut, 18);
        sparseIntArray.put(R.id.appVersionTextView, 19);
    }

    public NavigationDrawerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The size 20 covers the 19 mapped ids plus the root in slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds));
    }

    private NavigationDrawerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order must match the base constructor's parameter order, not slot order. For
        // example, slot 19 goes first as the app version text.
        super(dataBindingComponent, view, (TextView) bindings[19], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (TextView) bindings[8], (NavigationView) bindings[0], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[17], (LinearLayout) bindings[14], (TextView) bindings[5], (ImageView) bindings[3]);
        // These locals are never stored, but each cast still fails with ClassCastException if the
        // layout's view types change.
        RelativeLayout insightsNewLayout = (RelativeLayout) bindings[15];
        TextView newStatus = (TextView) bindings[16];
        ImageView ovalBackground = (ImageView) bindings[4];
        ConstraintLayout profileImageLayout = (ConstraintLayout) bindings[2];
        LinearLayout profileInfoLayout = (LinearLayout) bindings[1];
        TextView signOut = (TextView) bindings[18];
        // All bits are marked dirty until the first bind clears them.
        this.mDirtyFlags = -1;
        this.navigationView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is the only dirty state this binding has.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are registered, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only clears the flags that `hasPendingBindings` reads.
            this.mDirtyFlags = 0;
        }
    }
}
