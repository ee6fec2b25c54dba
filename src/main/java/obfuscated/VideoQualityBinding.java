/*
 * Data binding for a video quality dialog layout that maps the title, close button, radio group
 * and HD and SD buttons out of the inflated view and hands the controls to the base class. The
 * layout has no variables or observable fields, so the binding only tracks whether a rebind is
 * pending, under the instance lock.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.selravo.R;

public final class VideoQualityBinding extends RadioGroupDataBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Values are slots in the bindings array; slot 0 is the root, so mapBindings is sized for
        // 6.
        viewIdMap.put(R.id.tv_select_video_quality, 1);
        viewIdMap.put(R.id.btn_close, 2);
        viewIdMap.put(R.id.radio_group, 3);
        viewIdMap.put(R.id.radio_btn_hd, 4);
        viewIdMap.put(R.id.radio_btn_sd, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private VideoQualityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base receives the close button, HD button, SD button and radio group from slots 2,
        // 4, 5 and 3, in that order.
        super(dataBindingComponent, view, (ImageView) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[3]);
        TextView tvSelectVideoQuality = (TextView) bindings[1];
        RelativeLayout rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    public VideoQualityBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing bindings only clears the dirty state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
