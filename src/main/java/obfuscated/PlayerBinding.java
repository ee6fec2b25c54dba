/*
 * Binds a video trimmer screen: eleven view slots are mapped once and split between the base
 * binding and this class, and three click callbacks route taps to the view model. Dirty bits
 * record what changed: 8 is the initial full bind, 2 the video path and 4 the view model.
 * executeBindings reads and clears the bits under the lock, then installs the click listeners on a
 * full bind and sets the path text when bit 2 or 8 is set.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.selravo.R;

import app.lanravo.selravo.vlogging.trimcut.views.TimeLineView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerBinding extends VideoTrimmerBinding implements ClickCallback.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickCallback mCallback1;
    @Nullable
    public final ClickCallback mCallback2;
    @Nullable
    public final ClickCallback mCallback3;
    public long mDirtyFlags;
    @NonNull
    public final Button topLoaderC;
    @NonNull
    public final TextView topLoaderIconC;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids here take slots 5 to 10; slots 0 to 4 are not listed in this map.
        sparseIntArray.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.playVideo, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.sliderParRl, 8);
        sViewsWithIds.put(R.id.timeLineView, 9);
        sViewsWithIds.put(R.id.slider, 10);
    }

    public PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // The views are mapped once so they can be handed to the base constructor.
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 6, 1, 5, 10, 8 and 9 are passed to the base binding in its constructor's
        // parameter order.
        super(bindingComponent, root, (RelativeLayout) bindings[3], (AppCompatImageView) bindings[6], (RelativeLayout) bindings[1], (PlayerView) bindings[5], (View) bindings[10], (RelativeLayout) bindings[8], (TimeLineView) bindings[9]);
        AppCompatImageView backButton = (AppCompatImageView) bindings[7];
        // All bits stay set until invalidateAll, at the end of the constructor, narrows them to 8.
        this.mDirtyFlags = -1;
        this.trimmerContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Button button = (Button) bindings[2];
        this.topLoaderC = button;
        button.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.topLoaderIconC = textView;
        textView.setTag(null);
        this.playerContainer.setTag(null);
        setRootTag(root);
        // Callback ids do not follow the field names: mCallback1 carries 3 and mCallback3 carries
        // 1, and _internalCallbackOnClick switches on that id.
        this.mCallback1 = new ClickCallback(this, 3);
        this.mCallback3 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.videoPath;
        // Mask 10 covers bits 8 and 2: after setVariable stores a path the flags are 2, so only
        // the text is updated.
        long j2 = dirtyFlags & 10;
        // Listeners are attached only on the full bind; they read viewModel at click time, so a
        // later view model change needs no rebind.
        if ((8 & dirtyFlags) != 0) {
            this.trimmerContainer.setOnClickListener(this.mCallback1);
            this.topLoaderC.setOnClickListener(this.mCallback2);
            this.playerContainer.setOnClickListener(this.mCallback3);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.topLoaderIconC, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 92 is accepted and its value cast to String but not kept; a non-String value throws
        // ClassCastException.
        if (92 == variableId) {
            String title = (String) variable;
            return true;
        }
        if (37 == variableId) {
            this.videoPath = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(37);
            // The rebind is requested after the flag is set, so the pending executeBindings sees
            // bit 2.
            super.requestRebind();
        } else if (9 != variableId) {
            return false;
        } else {
            setViewModel((InputEventListener) variable);
        }
        return true;
    }

    @Override
    public final void refreshBindings() {
    }

    @Override
    public void setViewModel(@Nullable InputEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is recorded, but executeBindings checks only bits 8 and 2, so a view model
            // change updates nothing on screen.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        InputEventListener mcallback1;
        // Id 1 (playerContainer) calls onClear, id 2 (topLoaderC) onCancel and id 3
        // (trimmerContainer) onSend; with a null view model the click does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3 && (mcallback1 = this.viewModel) != null) {
                    mcallback1.onSend();
                }
            } else {
                InputEventListener mcallback2 = this.viewModel;
                if (mcallback2 != null) {
                    mcallback2.onCancel();
                }
            }
        } else {
            InputEventListener mcallback3 = this.viewModel;
            if (mcallback3 != null) {
                mcallback3.onClear();
            }
        }
    }
}
