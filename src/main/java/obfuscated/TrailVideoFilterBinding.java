/*
 * Data binding for a player and filter layout with no bound variables; it only maps views to
 * fields. ID_MAP gives 22 view ids slots 1 to 22, mapBindings fills 23 entries with slot 0 as the
 * root ConstraintLayout, and the private constructor casts a chosen set of slots into the
 * superclass fields. Dirty flags follow one cycle: -1 at construction, 1 after invalidateAll with
 * a rebind request, 0 after executeBindings.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.util.SelravoPlayerHolder;
import app.selravo.R;

public final class TrailVideoFilterBinding extends PlayerLayoutBinding {

    @Nullable
    public static final SparseIntArray ID_MAP;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.cancelIV, 1);
        sparseIntArray.put(R.id.save_and_go_back, 2);
        sparseIntArray.put(R.id.nextTextView, 3);
        sparseIntArray.put(R.id.backPress, 4);
        sparseIntArray.put(R.id.videoCard, 5);
        sparseIntArray.put(R.id.video_layout, 6);
        sparseIntArray.put(R.id.player_view, 7);
        sparseIntArray.put(R.id.playVideo, 8);
        sparseIntArray.put(R.id.filter_layout, 9);
        sparseIntArray.put(R.id.popularLayout, 10);
        sparseIntArray.put(R.id.popularityUnderline, 11);
        sparseIntArray.put(R.id.travelLayout, 12);
        sparseIntArray.put(R.id.travelText, 13);
        sparseIntArray.put(R.id.travelUnderline, 14);
        sparseIntArray.put(R.id.beautyLayout, 15);
        sparseIntArray.put(R.id.beautyUnderline, 16);
        sparseIntArray.put(R.id.fashionLayout, 17);
        sparseIntArray.put(R.id.fashionUnderline, 18);
        sparseIntArray.put(R.id.recipeLayout, 19);
        sparseIntArray.put(R.id.recipeUnderline, 20);
        sparseIntArray.put(R.id.filterRecycler, 21);
        sparseIntArray.put(R.id.group, 22);
    }

    public TrailVideoFilterBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 23 covers slots 0 through 22 from ID_MAP.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, null, ID_MAP));
    }

    private TrailVideoFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index order follows the superclass parameters; slot 7 must be a SelravoPlayerHolder and
        // slot 21 a RecyclerView, or the cast throws ClassCastException. Renumbering ID_MAP
        // requires updating these indexes.
        super(dataBindingComponent, view, (View) objArr[16], (View) objArr[18], (RecyclerView) objArr[21], (ImageView) objArr[8], (SelravoPlayerHolder) objArr[7], (View) objArr[11], (View) objArr[20], (RelativeLayout) objArr[2], (View) objArr[14]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variableId by returning true without storing the value.
        return true;
    }
}
