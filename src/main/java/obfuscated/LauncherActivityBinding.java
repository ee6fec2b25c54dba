/*
 * Data binding for the launcher screen with its bottom navigation bar. The public constructor has
 * mapBindings collect 18 views into an array, using VIEW_INDICES to place each ID. The private
 * constructor casts those slots into the superclass's view fields. The layout declares no
 * variables, so binding work reduces to tracking dirtyFlags under the object's lock.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class LauncherActivityBinding extends TrailLayoutBinding {

    /**
     * Maps view IDs to array slots 1 to 17; slot 0 is not listed here and is read below as the
     * root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    /**
     * Starts at -1 with every bit set; invalidateAll sets it to 1, executeBindings clears it, and
     * hasPendingBindings reports any nonzero value.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDICES.put(R.id.launcher_content, 1);
        VIEW_INDICES.put(R.id.bottomNavigationLayout, 2);
        VIEW_INDICES.put(R.id.homeLayout, 3);
        VIEW_INDICES.put(R.id.homeImageView, 4);
        VIEW_INDICES.put(R.id.discoverLayout, 5);
        VIEW_INDICES.put(R.id.discoverImageView, 6);
        VIEW_INDICES.put(R.id.creationLayout, 7);
        VIEW_INDICES.put(R.id.createImageView, 8);
        VIEW_INDICES.put(R.id.tvAmount_bottom, 9);
        VIEW_INDICES.put(R.id.chatLayout, 10);
        VIEW_INDICES.put(R.id.chatHighlightView, 11);
        VIEW_INDICES.put(R.id.chatImageView, 12);
        VIEW_INDICES.put(R.id.profileLayout, 13);
        VIEW_INDICES.put(R.id.profileHighlightView, 14);
        VIEW_INDICES.put(R.id.profileCardView, 15);
        VIEW_INDICES.put(R.id.profileImageView, 16);
        VIEW_INDICES.put(R.id.selected_user_profile_line, 17);
    }

    public LauncherActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 18 is the slot count for indices 0 to 17; a new entry in VIEW_INDICES needs this count
        // raised too.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, VIEW_INDICES));
    }

    private LauncherActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        // Each cast must match the view type in the layout for its slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, view,
                (LinearLayout) objArr[2],
                ( ( View) objArr[11] ),
                (ImageView ) objArr[12],
                ( ( ConstraintLayout ) objArr[10] ),

                ( ( ImageView) objArr[8] ),
                ( ( ConstraintLayout) objArr[7] ),

                ( ( ImageView) objArr[6] ),
                ( ( LinearLayout) objArr[5] ),

                ( ( ImageView) objArr[4] ),
                ( ( LinearLayout) objArr[3] ),
                (RelativeLayout) objArr[0], // container

                ( ( View) objArr[14] ),
                (ImageView  ) objArr[16],
                (LinearLayout  ) objArr[13],
                (ImageView  )objArr[17],

                (TextView  ) objArr[9]
        );

        FrameLayout launcherContent = (FrameLayout) objArr[1];
        CardView profileCardView = (CardView) objArr[15];

        // Clears the tag that mapBindings used on the root layout, then stores this binding as the
        // tag of the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags locks this object, so an invalidation on one thread
        // and a rebind on another do not interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
